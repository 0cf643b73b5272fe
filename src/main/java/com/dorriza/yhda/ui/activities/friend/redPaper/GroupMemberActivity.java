/*
 * Shows the members of one chat group in a grid and lets the user add or remove members or open a
 * member's profile. The group id comes from the intent, and loadMembers fetches the member list
 * from the server, then fills the adapter and the title count. The adapter's add and remove
 * callbacks open the contact picker with request code 2002 or 2007. onActivityResult sends the
 * picked user id to joinGroup or removeGroupUsers. Each successful change reloads the whole member
 * list, so the grid and the count follow the server.
 */
package com.dorriza.yhda.ui.activities.friend.redPaper;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.GroupMemberActivityBinding;
import com.dorriza.yhda.model.ChatGroup;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.adapter.GroupMemberAdapter;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.activities.friend.FriendProfileActivity;
import com.dorriza.yhda.ui.activities.friend.contact.PickContactActivity;

import retrofit2.Response;

import java.util.ArrayList;

public class GroupMemberActivity extends AppActivity {

    /**
     * Shared by the grid, the load callback and openPicker, which serializes the adapter's current
     * items to hand to the picker.
     */
    GroupMemberAdapter memberAdapter = new GroupMemberAdapter();

    private String groupId;

    @Override
    protected void onCreateContent(ViewGroup container, Bundle savedInstanceState) {
        GroupMemberActivityBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_gorup_member, container, true);
        initViews(binding);
    }

    private void initViews(GroupMemberActivityBinding binding) {
        // Kept in a field because onActivityResult needs it later for addMembers or removeMembers.
        // The first load starts before the listener and adapter are attached, and its result
        // reaches the adapter asynchronously.
        groupId = getIntent().getStringExtra("GROUP_ID");
        loadMembers(groupId);
        memberAdapter.setListener(new GroupMemberAdapter.OnMemberClickListener() {
            @Override
            public void onAddClick(View view) {
                openPicker(2002);
            }

            @Override
            public void onRemoveClick(View view) {
                openPicker(2007);
            }

            @Override
            public void onMemberClick(View view, User user) {
                openProfile(user);
            }
        });
        binding.gridView.setAdapter(memberAdapter);
    }


    /**
     * Sends one user id to join the group. When hasError reports no error, it shows the server's
     * message and refetches the members instead of changing the adapter locally.
     */
    private void addMembers(final String groupId, String userId) {
        showLoading();
        ServiceHolder.getInstance(this).joinGroup(groupId, userId).enqueue(new ApiCallback<ChatGroup>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<ChatGroup> response) {
                hideLoading();
                if (!hasError(response)) {
                    showToast(response.message);
                    loadMembers(groupId);
                }
            }
        });
    }

    /**
     * Same flow as addMembers for removal, but shows a fixed success text instead of the server's
     * message.
     */
    private void removeMembers(final String groupId, String userId) {
        showLoading();
        ServiceHolder.getInstance(this).removeGroupUsers(groupId, userId).enqueue(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<Object> response) {
                hideLoading();
                if (!hasError(response)) {
                    showToast("操作成功");
                    loadMembers(groupId);
                }
            }
        });
    }

    private void loadMembers(String groupId) {
        showLoading();
        ServiceHolder.getInstance(this).getGroupUsers(groupId).enqueue(new ApiCallback<ArrayList<User>>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<ArrayList<User>> response) {
                hideLoading();
                // A failed load closes the screen instead of leaving an empty grid.
                if (hasError(response)) {
                    finish();
                } else {
                    memberAdapter.setItems(response.data);
                    // refreshOwner gets the fresh list and the signed-in user. notifyChanged comes
                    // after both, so the grid redraws once with the items and owner state already
                    // set.
                    memberAdapter.refreshOwner(response.data, UserDao.getInstance(getApplication()).getCurrentUser());
                    memberAdapter.notifyChanged();
                    // The title shows the member count. For example, 12 members gives 群成员(12).
                    getNavBar().setTitle(String.format("群成员(%s)", response.data.size()));
                }
            }
        });
    }

    private void openProfile(User user) {
        // Tapping one's own entry does nothing; only other members open a profile.
        if (!UserDao.getInstance(this).getCurrentUser().id.equals(user.id)) {
            Intent intent = new Intent(this, FriendProfileActivity.class);
            intent.putExtra("USER_ID", user.id);
            startActivity(intent);
        }
    }

    private void openPicker(int requestCode) {
        Intent intent = new Intent(this, PickContactActivity.class);
        // The picker gets mode 2 for adding (request 2002) and 3 for removing (request 2007), plus
        // the current members as JSON.
        intent.putExtra("PICKER_TYPE", requestCode == 2002 ? 2 : 3);
        intent.putExtra("MEMBERS", new Gson().toJson(memberAdapter.getItems()));
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without data is ignored. An empty USER_ID is also
        // ignored, so no request is sent.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 2002:
                    String userId2 = data.getStringExtra("USER_ID");
                    if (!TextUtils.isEmpty(userId2)) {
                        addMembers(groupId, userId2);
                    }
                    break;
                case 2007:
                    String userId1 = data.getStringExtra("USER_ID");
                    if (!TextUtils.isEmpty(userId1)) {
                        removeMembers(groupId, userId1);
                    }
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    protected String getTitle2() {
        return "群成员";
    }
}
