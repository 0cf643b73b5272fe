/*
 * Binds users into an indexed contact list with optional check marks and tracks which rows are
 * picked. Each row shows a nickname, an avatar scaled to 40dp and, in select mode, a check icon.
 * Picks live in selectedMap, keyed by layout position. Users passed to addLockedUsers are put into
 * selectedMap whenever their row is bound, and toggleSelection cannot uncheck them. getSelectedIds
 * and getUnlockedIds read the picks back as id strings joined by underscores.
 */
package com.dorriza.yhda.ui.activities.friend.contact;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorriza.base.api.ServiceFactory;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.User;
import com.squareup.picasso.Picasso;

import java.util.HashSet;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * 通讯录列表
 */

public class ContactAdapter extends IndexableAdapter<User> {
    private LayoutInflater inflater;
    private boolean selectMode;
    /**
     * Picked users keyed by list layout position. SparseArray keeps its keys in ascending order,
     * so the id strings follow row order.
     */
    private SparseArray<User> selectedMap = new SparseArray<>();
    /**
     * Membership is tested with HashSet.contains, so it depends on User's equals and hashCode.
     */
    private HashSet<User> lockedUsers = new HashSet<>();

    public ContactAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_index_contact, parent, false);
        return new IndexViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_contact, parent, false);
        return new ContactViewHolder(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        IndexViewHolder vh = (IndexViewHolder) holder;
        vh.indexView.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(final RecyclerView.ViewHolder holder, final User user) {

        ContactViewHolder vh = (ContactViewHolder) holder;
        vh.nameView.setText(user.nickname);

        String url = user.getAvatar();
        // Converts 40dp to pixels so Picasso decodes the avatar at its display size. At density
        // 3.0 this gives 120px.
        int avatarSize = dpToPx(vh.nameView.getContext(), 40);
        Picasso.with(vh.avatarView.getContext()).load(ServiceFactory.resolveUrl(url))
                .resize(avatarSize, avatarSize)
                .centerCrop()
                .placeholder(R.drawable.ic_group)
                .error(R.drawable.ic_group)
                .into(vh.avatarView);
        // Locked users are marked again on every bind, so they show as checked even if nobody
        // tapped them.
        if (lockedUsers.contains(user)) {
            selectedMap.put(holder.getLayoutPosition(), user);
        }
        if (selectMode) {
            vh.checkView.setVisibility(View.VISIBLE);
            boolean checked = selectedMap.get(holder.getLayoutPosition()) != null;
            vh.checkView.setImageResource(checked ? R.drawable.ic_select_option : R.drawable.ic_default_option);
            vh.checkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read from the holder when the click happens, not taken from
                    // the bind call.
                    int pos = holder.getLayoutPosition();
                    toggleSelection(pos, user);
                }
            });
        }
    }


    /**
     * 选择或取消选择
     */
    public void toggleSelection(int pos, User user) {
        // Adds the user if nothing is stored at pos. Otherwise it removes the entry unless that
        // user is locked, so tapping a locked row leaves it checked. The full refresh redraws
        // every check icon.
        User record = selectedMap.get(pos);
        if (record == null) {
            selectedMap.put(pos, user);
        } else if (!lockedUsers.contains(record)) {//禁止取消
            selectedMap.remove(pos);
        }
        notifyDataSetChanged();
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    private int dpToPx(Context context, int dp) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The cast truncates toward zero: density 1.5 and 25dp give 37px.
        int pixel = (int) (dm.density * dp);
        return pixel;
    }

    private class IndexViewHolder extends RecyclerView.ViewHolder {
        TextView indexView;

        public IndexViewHolder(View itemView) {
            super(itemView);
            indexView = (TextView) itemView.findViewById(R.id.tv_index);
        }
    }

    private class ContactViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        ImageView avatarView;
        ImageView checkView;

        public ContactViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            avatarView = (ImageView) itemView.findViewById(R.id.img_avatar);
            checkView = (ImageView) itemView.findViewById(R.id.ivChoose);
        }
    }

    /**
     * Joins every selected user's id with underscores in ascending position order and drops the
     * trailing separator. Ids 7 and 9 give "7_9", and no selection gives an empty string.
     */
    public String getSelectedIds() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < selectedMap.size(); i++) {
            int index = selectedMap.keyAt(i);
            User user = selectedMap.get(index);
            sb.append(user.id);
            sb.append("_");
        }
        String temp = sb.toString();
        if (selectedMap.size() > 0) {
            return temp.substring(0, temp.length() - 1);
        }
        return temp;
    }


    /**
     * Returns the ids of selected users that are not locked, joined the same way as
     * getSelectedIds.
     */
    public String getUnlockedIds() {
        // 选中数等于已有成员数减一时返回空串
        if (lockedUsers.size() - 1 == selectedMap.size()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < selectedMap.size(); i++) {
            int index = selectedMap.keyAt(i);
            User user = selectedMap.get(index);
            // Locked users are skipped, so with locked users plus new picks holding ids 12 and 15
            // the result is "12_15".
            if (!lockedUsers.contains(user)) {
                sb.append(user.id);
                sb.append("_");
            }
        }
        String temp = sb.toString();
        // The trim runs only when something was appended, so a selection made up only of locked
        // users yields an empty string.
        if (temp.length() > 0) {
            temp = temp.substring(0, temp.length() - 1);
        }
        return temp;
    }

    public void addLockedUsers(List<User> users) {
        // A null list, which Gson returns when no members were passed, adds nothing.
        if (users != null) {
            lockedUsers.addAll(users);
        }
    }

    /**
     * 删除联系人
     */
    public void removeUser(String user_id) {
        // Drops only the first item whose id equals user_id. Callers refresh the view themselves
        // afterwards.
        List<User> users = getItems();
        for (int i = 0; i < users.size(); i++) {
            User user = users.get(i);
            if (user.id.equals(user_id)) {
                users.remove(i);
                break;
            }
        }
    }

    /**
     * Returns the field itself, so any change a caller makes also shows up in the id methods.
     */
    public SparseArray<User> getSelectedMap() {
        return selectedMap;
    }
}
