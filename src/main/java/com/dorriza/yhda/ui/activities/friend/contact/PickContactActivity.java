/*
 * Shows the friend list and lets the user either browse it or pick friends, depending on the
 * PICKER_TYPE extra. With type 0, a row tap opens a profile, a group-chat header row opens the
 * group list, and the top-right button opens search. With any other type, rows toggle check marks
 * and the button returns the chosen ids. Members passed as JSON in MEMBERS are locked as
 * preselected; in delete mode they instead become the whole list in place of friends loaded from
 * the server. Results go back to the caller as an underscore-joined string under USER_ID.
 */
package com.dorriza.yhda.ui.activities.friend.contact;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.activities.friend.FriendProfileActivity;
import com.dorriza.yhda.ui.activities.friend.GroupActivity;
import com.squareup.picasso.Picasso;

import retrofit2.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableLayout;
import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableHeaderAdapter;

/**
 * 选择联系人
 */
public class PickContactActivity extends AppActivity {
    /**
     * Picker modes read from PICKER_TYPE. The value 0, which is also the default when the extra is
     * absent, means plain browsing.
     */
    public static final int PICK_TYPE_ADD = 2;
    public static final int PICK_TYPE_CHOOSE = 1;
    public static final int PICK_TYPE_DELETE = 3;
    ContactAdapter contactAdapter;
    private int pickerType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_contact);
        pickerType = getIntent().getIntExtra("PICKER_TYPE", 0);
        String members = getIntent().getStringExtra("MEMBERS");
        Type type = new TypeToken<List<User>>() {
        }.getType();
        // Gson yields null when MEMBERS is absent. The list serves either as locked users or as
        // the delete candidates.
        List<User> lockedUsers = new Gson().fromJson(members, type);
        IndexableLayout indexableLayout = (IndexableLayout) findViewById(R.id.indexableLayout);
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));
        contactAdapter = new ContactAdapter(this);
        contactAdapter.setSelectMode(pickerType != 0);
        // 设置快速 Overlay
        indexableLayout.setOverlayStyle_MaterialDesign(Color.parseColor("#03A9F4"));
        indexableLayout.setCompareMode(0);
        // In browse mode a row tap opens the profile; in other modes it toggles the selection at
        // the reported currentPosition.
        contactAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<User>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, User entity) {
                if (pickerType == 0) {
                    openProfile(entity);
                } else {
                    contactAdapter.toggleSelection(currentPosition, entity);
                }
            }
        });
        // Taps on section titles do nothing.
        contactAdapter.setOnItemTitleClickListener(new IndexableAdapter.OnItemTitleClickListener() {
            @Override
            public void onItemClick(View v, int originalPosition, String currentPosition) {

            }
        });
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickContactActivity.this.finish();
            }
        });
        TextView tvCreate = (TextView) findViewById(R.id.tvCreate);
        // 添加顶部的项
        if (pickerType == 0) {
            // The header sits under index "A" with no title and holds a single group-chat entry.
            // Any tap on it opens the group list.
            HeaderMenuAdapter headerAdapter = new HeaderMenuAdapter("A", null, buildHeaderMenu());
            indexableLayout.addHeaderAdapter(headerAdapter);
            headerAdapter.setOnItemHeaderClickListener(new IndexableHeaderAdapter.OnItemHeaderClickListener<ContactMenuItem>() {
                @Override
                public void onItemClick(View v, int adapterPosition, ContactMenuItem entity) {
                    openGroupList();
                }
            });
        } else if (pickerType == PICK_TYPE_ADD) {
            // The button label follows the mode: finish for adding, create for a new group, remove
            // for deleting.
            tvCreate.setText("完成");
        } else if (pickerType == PICK_TYPE_CHOOSE) {
            tvCreate.setText("创建");
        } else if (pickerType == PICK_TYPE_DELETE) {
            tvCreate.setText("移除");
        }

        // One button serves both roles: it opens search in browse mode and submits the selection
        // otherwise.
        tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pickerType == 0) {
                    openContactSearch();
                } else {
                    submitSelection();
                }
            }
        });

        // Outside delete mode, the list comes from the server asynchronously and the passed
        // members are only locked. In delete mode, the members themselves are the rows and no
        // request is made.
        if (pickerType != PICK_TYPE_DELETE) {
            loadContacts();
            contactAdapter.addLockedUsers(lockedUsers);
        } else {
            contactAdapter.setDatas(lockedUsers);
        }
        // 设置适配器
        indexableLayout.setAdapter(contactAdapter);
        contactAdapter.notifyDataSetChanged();
    }


    private void openContactSearch() {
        // Hands the users currently shown to the search screen as JSON, so it filters this list
        // instead of loading its own.
        List<User> users = contactAdapter.getItems();
        String data = new Gson().toJson(users);
        Intent intent = new Intent(this, SearchContactActivity.class);
        intent.putExtra("MEMBERS", data);
        startActivity(intent);
    }

    private void submitSelection() {
        // 发起群聊
        if (pickerType == PICK_TYPE_CHOOSE) {
            // Creating a group needs at least two selected users, locked ones included. With
            // fewer, a toast is shown and the screen stays open.
            if (contactAdapter.getSelectedMap().size() < 2) {
                showToast("请至少选择两个好友");
                return;
            }
            String ids = contactAdapter.getSelectedIds();
            finishWithUserIds(ids);
        } else if (pickerType == PICK_TYPE_ADD || pickerType == PICK_TYPE_DELETE) {
            // Delete mode never calls addLockedUsers, so every selected id is returned. In add
            // mode, the passed-in members are left out.
            String ids = contactAdapter.getUnlockedIds();
            finishWithUserIds(ids);
        }
    }

    private void finishWithUserIds(String ids) {
        Intent intent = new Intent();
        intent.putExtra("USER_ID", ids);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void openProfile(User entity) {
        Intent intent = new Intent(this, FriendProfileActivity.class);
        intent.putExtra("USER_ID", entity.id);
        // Uses request code 100; the profile's result is handled in onActivityResultOk.
        startActivityForResult(intent, 100);
    }


    private void openGroupList() {
        startActivity(new Intent(this, GroupActivity.class));
    }


    private void loadContacts() {
        // Fetches the friend list. On success, the response data replace the adapter's rows and
        // are also written to local storage through UserDao.
        showLoading();
        ServiceHolder.getInstance(this)
                .getFriends().enqueue(new ApiCallback<ArrayList<User>>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<ArrayList<User>> response) {
                hideLoading();
                // An error response leaves the list unchanged.
                if (hasError(response)) {
                    return;
                }
                contactAdapter.setDatas(response.data);
                contactAdapter.notifyDataSetChanged();
                UserDao.getInstance(getApplicationContext()).insertAll(response.data);
            }
        });
    }


    /**
     * The layout is set directly in onCreate, so this hook adds nothing.
     */
    @Override
    protected void onCreateContent(ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    protected String getTitle2() {
        return "通讯录";
    }

    @Override
    protected void onActivityResultOk(int requestCode, Intent data) {
        // Removes the user whose id the profile screen sent back under USER_ID, then redraws the
        // list.
        String user_id = data.getStringExtra("USER_ID");
        contactAdapter.removeUser(user_id);
        contactAdapter.notifyDataSetChanged();
    }


    /**
     * 构建顶部按钮的数据
     */
    private List<ContactMenuItem> buildHeaderMenu() {
        List<ContactMenuItem> options = new ArrayList<>();
        options.add(new ContactMenuItem("群聊", R.drawable.ic_group));
        return options;
    }

    /**
     * Adapter for the menu rows above the contact index. Each item is inflated from
     * header_contact_menu and shows its title and icon resource.
     */
    class HeaderMenuAdapter extends IndexableHeaderAdapter<ContactMenuItem> {
        private static final int VIEW_TYPE_HEADER = 1;

        public HeaderMenuAdapter(String index, String indexTitle, List<ContactMenuItem> datas) {
            super(index, indexTitle, datas);
        }

        @Override
        public int getItemViewType() {
            return VIEW_TYPE_HEADER;
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            return new HeaderMenuViewHolder(LayoutInflater.from(PickContactActivity.this).inflate(
                    R.layout.header_contact_menu, parent, false));
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, ContactMenuItem entity) {
            HeaderMenuViewHolder vh = (HeaderMenuViewHolder) holder;
            vh.titleView.setText(entity.getTitle());
            // Picasso loads the drawable resource id directly.
            Picasso.with(vh.iconView.getContext()).load(entity.getIconRes()).into(vh.iconView);
        }

        private class HeaderMenuViewHolder extends RecyclerView.ViewHolder {

            private TextView titleView;
            private ImageView iconView;

            public HeaderMenuViewHolder(View itemView) {
                super(itemView);
                titleView = (TextView) itemView.findViewById(R.id.tv_title);
                iconView = (ImageView) itemView.findViewById(R.id.img);
            }

        }

    }
}
