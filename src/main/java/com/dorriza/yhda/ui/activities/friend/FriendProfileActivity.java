/*
 * Shows another user's profile and drives the friend actions on it. onCreateContent restores or
 * creates the DataHandler, binds it and a ProfileClickHandler to the layout, and fetches the user
 * named by the USER_ID extra; UserLoadCallback feeds the reply into DataHandler.updateUser, which
 * sets the button label. The single friend button then accepts, opens a chat or sends a request
 * depending on the loaded user, and delete asks for confirmation first. Each request shows the
 * loading view, and its callback hides it and acts on this activity through its fields and
 * package-private methods.
 */
package com.dorriza.yhda.ui.activities.friend;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.FriendProfileActivityBinding;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.activities.ImagePreviewActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import org.parceler.Parcel;

/**
 * Description:个人主页
 */
public class FriendProfileActivity extends AppActivity {

    /**
     * Intent extra key for the profile's user id; the same key carries the id back in the result
     * after a delete.
     */
    public static final String USER_ID = "USER_ID";

    public DataHandler data;

    /**
     * Kept as a field so AcceptFriendCallback can call notifyChange on it.
     */
    FriendProfileActivityBinding binding;

    @Override
    protected void onCreateContent(ViewGroup parent, Bundle savedInstanceState) {
        // data has to exist before loadUserFromIntent writes userId into it and before it is
        // bound to the layout.
        data = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_friend_profile, parent, true);
        // Runs on every create, including after a restore, so the user is fetched from the server
        // again rather than only taken from saved state.
        loadUserFromIntent();
        binding.setDataHandler(data);
        binding.setPresenter(new ProfileClickHandler());
    }

    private void loadUserFromIntent() {
        data.userId = getIntent().getStringExtra(USER_ID);
        loadUser(data.userId);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        ParcelBundles.putToBundle(outState, data);
        super.onSaveInstanceState(outState);
    }

    private void loadUser(String userId) {
        showLoading();
        ServiceHolder.getInstance(this)
                .getUser(userId)
                .enqueue(new UserLoadCallback(this));
    }

    public class ProfileClickHandler {
        public void onFriendButtonClick(View view) {
            User user = data.user.get();
            // The friendStatus 0 branch is checked first, so such a user is accepted whatever
            // isFriend returns; updateUser picks the label in the same order.
            if (user.friendStatus == 0) {
                acceptFriend(user);
            } else {
                if (data.user.get().isFriend()) {
                    openPrivateChat();
                } else {
                    sendFriendRequest(data.userId);
                }
            }
        }

        public void onAvatarClick(View view) {
            openAvatarPreview();
        }

        public void onDeleteClick(View view) {
            showDeleteDialog();
        }
    }

    private void sendFriendRequest(String userId) {
        showLoading();
        ServiceHolder.getInstance(this)
                .addFriend(userId)
                .enqueue(new SendRequestCallback(this));
    }

    private void acceptFriend(User user) {
        showLoading();
        ServiceHolder.getInstance(this)
                .updateFriend(user.id)
                .enqueue(new AcceptFriendCallback(this, user));
    }

    void onFriendAccepted(User user){

    }

    private void openPrivateChat() {
        User user = data.user.get();
        RongIM.getInstance().startPrivateChat(this, user.id, user.nickname);
    }

    private void deleteFriend(String userId) {
        showLoading();
        ServiceHolder.getInstance(this)
                .deleteFriend(userId)
                .enqueue(new DeleteFriendCallback(this, userId));
    }

    private void returnUserIdResult(String userId){
        Intent intent = new Intent();
        intent.putExtra(USER_ID, userId);
        // Only sets the result; the callers finish right after, so the caller receives USER_ID
        // with RESULT_OK.
        setResult(RESULT_OK, intent);
    }

    final void removeConversation3(final String userId){
        // The screen is closed whether or not the conversation could be removed
        RongIM.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, userId,
                new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        returnUserIdResult(userId);
                        finish();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        returnUserIdResult(userId);
                        finish();
                    }
                });
    }

    @Override
    protected String getTitle2() {
        return "好友资料";
    }

    private void openAvatarPreview() {
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        intent.putExtra("SINGLE_IMAGE", data.user.get().getAvatar());
        startActivity(intent);
    }

    private void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("点击确定删除好友");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteFriend(data.userId);
            }
        });
        // A null listener makes the negative button just dismiss the dialog, so deleteFriend runs
        // only from the positive button.
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    @Parcel
    public static class DataHandler {
        public String userId;

        public int form;

        /**
         * Starts as an empty User so data.user.get() is non-null before the load returns.
         */
        public ObservableField<User> user = new ObservableField<>(new User());

        public ObservableField<String> text = new ObservableField<>("");

        public void updateUser(User user) {
            this.user.set(user);
            if (user.friendStatus == 0) {
                text.set("通过");
            } else {
                if (user.isFriend()) {
                    text.set("开始聊天");
                } else {
                    text.set("添加好友");
                }
            }
            // ObservableField.set notifies only when handed a different reference;
            // AcceptFriendCallback passes the same mutated User and the labels are shared string
            // literals, so these calls force the bindings to refresh.
            this.user.notifyChange();
            this.text.notifyChange();
        }
    }
}
