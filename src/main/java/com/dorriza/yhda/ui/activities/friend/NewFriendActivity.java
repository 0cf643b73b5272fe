/*
 * Lists incoming friend requests fetched from the server and lets the user accept one inline or
 * open the requester's profile. onCreateContent wires the shared adapter to the list and starts
 * loadNewFriends, whose callback fills that adapter. Tapping a row's accept view sends
 * updateFriend for that user. On success it edits the same User object held in the adapter's list
 * and refreshes the adapter, so both the row and any later profile launch see the accepted status.
 */
package com.dorriza.yhda.ui.activities.friend;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.base.util.EmptyViewHelper;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.ActivityNewFriendBinding;
import com.dorriza.yhda.databinding.NewFriendItemBinding;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.ui.activities.AppActivity;

import retrofit2.Response;

import java.util.ArrayList;

public class NewFriendActivity extends AppActivity {

    public ActivityNewFriendBinding binding;
    /**
     * Every row uses the same new-friend layout. bindItem attaches the accept listener before
     * delegating, so the base binding still runs. The listener captures that row's User, so
     * acceptFriend edits the exact instance the adapter holds.
     */
    final BaseListAdapter<User> adapter = new BaseListAdapter<User>() {

        @Override
        protected int getItemType(int viewType, int position) {
            return R.layout.view_item_new_friend;
        }

        @Override
        protected void bindItem(ViewDataBinding binding, final User item, int position) {
            NewFriendItemBinding binding2 = (NewFriendItemBinding) binding;
            binding2.acceptedView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    acceptFriend(item);
                }
            });
            super.bindItem(binding, item, position);
        }
    };

    @Override
    protected void onCreateContent(ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_new_friend, parent, true);
        binding.listView.setAdapter(adapter);
        // The empty view is built from the binding's root and is what the list shows while the
        // adapter has no items, including before the first load returns.
        binding.listView.setEmptyView(EmptyViewHelper.createEmptyView(binding.root));
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                User item = (User) parent.getAdapter().getItem(position);
                openProfile(item);
            }
        });
        // Loading starts only after the adapter and listeners are attached, so a fast response has
        // somewhere to land.
        loadNewFriends();
    }

    @Override
    protected String getTitle2() {
        return "新的朋友";
    }

    private void openProfile(User user) {
        Intent intent = new Intent(this, FriendProfileActivity.class);
        intent.putExtra("USER_ID", user.id);
        // request not accepted yet: let the profile page offer to accept it
        if (user.friendStatus == 0) {
            intent.putExtra("IS_ACCEPT", true);
        }
        startActivity(intent);
    }

    private void loadNewFriends() {
        showLoading();
        ServiceHolder.getInstance(this).getNewFriends().enqueue(new ApiCallback<ArrayList<User>>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<ArrayList<User>> response) {
                hideLoading();
                if (!hasError(response)) {
                    // Items are replaced only when hasError reports no error; otherwise the
                    // previous list stays shown, though hideLoading has already run either way.
                    adapter.setItems(response.data);
                    adapter.notifyChanged();
                }
            }
        });
    }

    private void acceptFriend(final User user) {
        showLoading();
        ServiceHolder.getInstance(this).updateFriend(user.id).enqueue(new ApiCallback<Object>() {

            @Override
            public void onSuccess(Response<?> call, ApiResponse2<Object> response) {
                hideLoading();
                if (!hasError(response)) {
                    // The timestamp is in seconds: for example, 12,345,678 ms becomes 12,345. Once
                    // friendStatus is set to 1, a later tap on this row no longer adds IS_ACCEPT
                    // in openProfile.
                    user.updateTime = (int) (System.currentTimeMillis() / 1000);
                    user.friendStatus = 1;
                    // A refresh is enough here because the User was changed in place. No reload
                    // from the server is requested.
                    adapter.notifyChanged();
                    onFriendAccepted(user);
                }
            }
        });
    }

    final void onFriendAccepted(User user) {

    }
}
