/*
 * Shows up to ten group members, followed by an add cell. A remove cell follows as well when
 * refreshOwner has found the current user to be the group owner. getCount adds these extra cells
 * and getItem returns null for them. bindMemberView draws either a member's avatar and name or the
 * icon of the extra cell, and sends avatar taps to the OnMemberClickListener according to
 * position. Call setMembers and refreshOwner before the grid is drawn, since neither of them
 * refreshes it.
 */
package com.dorriza.yhda.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.GroupMemberItemBinding;
import com.dorriza.yhda.model.User;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GroupMemberAdapter extends BaseListAdapter {

    private OnMemberClickListener listener;

    /**
     * Decides whether the trailing remove cell is counted.
     */
    private boolean hasOwner = false;

    @Override
    protected void bindItem(ViewDataBinding d, Object o, int position) {
        // Positions past the members reach this point with a null User, which getItem supplies.
        bindMemberView(d, (User) o, position);
    }

    @Override
    public Object getItem(int position) {
        return getMember(position);
    }

    // Members plus an "add" slot, and a "remove" slot when the current user owns the group
    @Override
    public int getCount() {
        // For example, 4 members with the current user as owner give 4 + 2 = 6 cells, and 5 cells
        // otherwise. An empty list still gives the add cell.
        int offset = 1;
        int count = super.getCount();
        if (hasOwner) {
            offset++;
        }
        return count + offset;
    }

    public User getMember(int position) {
        // Positions at or beyond the member count belong to the add or remove cell and return
        // null.
        return position < getItems().size() ? (User) super.getItem(position) : null;
    }

    private boolean checkOwner(List<User> users, User currentUser) {
        boolean result = false;
        for (int i = 0; i < users.size(); i++) {
            User user = users.get(i);
            // A match needs a user who is flagged as owner and also has the current user's id.
            // user.id must not be null for equals to be called.
            if (user.isOwner() && user.id.equals(currentUser.id)) {
                result = true;
                break;
            }
        }
        return result;
    }

    public void refreshOwner(List<User> users, User currentUser) {
        hasOwner = checkOwner(users, currentUser);
    }

    public boolean isOwnerPresent() {
        return hasOwner;
    }

    @Override
    protected int getItemType(int position, int itemViewType) {
        return R.layout.view_item_group_member;
    }

    private void bindMemberItem(GroupMemberItemBinding d, final User user) {
        d.name.setText(user.nickname);
        // 50 dp in pixels for Picasso's resize, for example 100 px at density 2.0.
        int width = dpToPx(d.getRoot().getContext(), 50);
        Picasso.with(d.getRoot().getContext())
                .load(user.getAvatar())
                .placeholder(R.drawable.img_default_square_small)
                .resize(width,width)
                .centerCrop()
                .into(d.avatar);
    }

    private int dpToPx(Context context, int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // The cast truncates: 50 dp at density 1.5 gives 75, and at density 1.33 gives 66.
        return (int) (dp * scale);
    }

    protected void bindMemberView(ViewDataBinding d, final User user, final int position) {
        int initSize = getItems().size();
        GroupMemberItemBinding groupMemberItemBinding = (GroupMemberItemBinding) d;
        // The add cell sits right after the last member, and the remove cell one place after that.
        int index = initSize;

        groupMemberItemBinding.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position alone picks which callback runs, and the listener must be set before
                // any tap.
                if (position == index) {
                    listener.onAddClick(v);
                } else if (position == index + 1) {
                    listener.onRemoveClick(v);
                } else {
                    listener.onMemberClick(v, user);
                }
            }
        });

        if (position < initSize) {
            bindMemberItem(groupMemberItemBinding, user);
        } else {
            if (position == index) {
                groupMemberItemBinding.avatar.setImageResource(R.drawable.ic_add_member);
            } else if (position == ++initSize) {
                groupMemberItemBinding.avatar.setImageResource(R.drawable.ic_member_minus);
            }
            // Clears any member name left over in a reused cell.
            groupMemberItemBinding.name.setText("");
        }
    }

    /**
     * Replaces the held items in place and does not notify the grid.
     */
    public void setMembers(List<User> members) {
        getItems().clear();
        // Keeps at most the first 10 members, so 15 members become 10.
        if (members.size() <= 10) {
            getItems().addAll(members);
        } else {
            getItems().addAll(members.subList(0, 10));
        }

    }

    public void setListener(OnMemberClickListener listener) {
        this.listener = listener;
    }

    public interface OnMemberClickListener {
        void onAddClick(View v);

        void onRemoveClick(View v);

        void onMemberClick(View v, User user);
    }
}
