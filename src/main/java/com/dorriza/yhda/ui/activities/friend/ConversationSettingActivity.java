/*
 * Runs the settings screen for one group conversation, with its state held in a DataHandler that
 * the layout binds to and that is saved and restored through ParcelBundles. With no saved state,
 * initData fills that state from intent extras and AppPrefs, starts building a QR code bitmap on a
 * background thread, and shows the member list cached on disk. loadGroupInfo runs on every
 * creation: it replaces the adapter's members with the server's list and rewrites the disk cache.
 * Adding, removing and renaming go out to other activities under request codes 2002, 2007 and
 * 2004. onActivityResult then calls the API and reloads, or updates the bound name. The mute
 * switch updates the state and the pref first, then the IM client, and rolls back if the client
 * reports an error.
 */
package com.dorriza.yhda.ui.activities.friend;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.WriterException;
import com.google.zxing.encoding.EncodingHandler;
import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.ConversationSettingActivityBinding;
import com.dorriza.yhda.model.ChatGroup;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.storage.AppPrefs;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.activities.BigPhotoActivity;
import com.dorriza.yhda.ui.activities.friend.contact.PickContactActivity;
import com.dorriza.yhda.ui.activities.friend.redPaper.GroupMemberActivity;
import com.dorriza.yhda.ui.adapter.GroupMemberAdapter;
import com.dorriza.yhda.util.DiskCacheHelper;
import com.dorriza.yhda.util.ImageCache;
import com.dorriza.yhda.util.LinkParser;

import retrofit2.Response;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.parceler.Parcel;

public class ConversationSettingActivity extends AppActivity {

    private final ClickHandler clickHandler = new ClickHandler();
    /**
     * Shared by the disk-cache load and the server load; whichever fills it first decides what the
     * cache load does.
     */
    final GroupMemberAdapter adapter = new GroupMemberAdapter();

    private ConversationSettingActivityBinding binding;

    /**
     * Bound to the layout and written to the saved-state bundle, so every field here survives
     * recreation.
     */
    private DataHandler data;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onCreateContent(ViewGroup container, Bundle savedInstanceState) {
        // Restores the state saved in onSaveInstanceState; initData below reads and writes this
        // object, so it is expected to be non-null when there is no saved bundle.
        data = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);

        binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_conversation_setting, container, true);

        binding.memberGrid.setAdapter(adapter);

        // Only a fresh start reads the intent, the prefs and the cache; after recreation the
        // restored values, including the bitmap, are kept.
        if (savedInstanceState == null) {
            initData();
        }

        binding.setDataHandler(data);
        binding.setHandler(clickHandler);

        adapter.setListener(new GroupMemberAdapter.OnMemberClickListener() {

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

        // The server request runs on every creation, restored or not, so the member grid and title
        // are always refreshed.
        loadGroupInfo(data.groupId);

        binding.muteSwitch.setChecked(data.enableDistrubing);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The state is written before super so it is in the bundle the framework stores.
        ParcelBundles.putToBundle(outState, data);
        super.onSaveInstanceState(outState);
    }

    private void initData() {
        data.groupId = getIntent().getStringExtra("GROUP_ID");
        String groupName = getIntent().getStringExtra("GROUP_NAME");

        data.groupName.set(groupName);

        // The mute flag is kept in AppPrefs under the group id itself, the same key onNotifyToggle
        // and the error rollback write.
        data.enableDistrubing = AppPrefs.isFlagSet(this, data.groupId);
        data.innerAccount = true;

        // The QR code is 180dp square in pixels; at density 3.0 that is 540 px.
        int size = (int) (180 * getResources().getDisplayMetrics().density);

        String code = LinkParser.buildGroupLink(data.groupId);

        generateQrCode(code, size);

        loadMembers();

    }

    /**
     * Reads the cached member JSON on the disk-IO executor, parses it with Gson into a User list,
     * and hands it to the UI thread. A missing or empty cache gives an empty list.
     */
    private void loadMembers() {

        getAppExecutor().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                // Same key that cacheMembers writes, so the cache is per group.
                String cacheKey = data.groupId + "_members";

                String str = DiskCacheHelper.getInstance().getString(cacheKey);

                final List<User> members = new ArrayList<>();

                if (!TextUtils.isEmpty(str)) {

                    Type type = new TypeToken<List<User>>() {
                    }.getType();

                    members.addAll(
                            new Gson().<List<User>>fromJson(str, type)
                    );


                }


                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // the server's list, when it answered before the cache was read, stays
                        if (!adapter.getItems().isEmpty()) {
                            return;
                        }
                        adapter.setMembers(members);
                        adapter.refreshOwner(members, UserDao.getInstance(getApplicationContext()).getCurrentUser());
                        adapter.notifyChanged();

                    }
                });
            }
        });


    }


    /**
     * On an error response the activity closes; on success the adapter gets the full list, the
     * owner is marked against the current user, and the cache is rewritten.
     */
    private void loadGroupInfo(String groupId) {

        ServiceHolder.getInstance(this)
                .getGroupUsers(groupId)
                .enqueue(new ApiCallback<ArrayList<User>>() {
                    @Override
                    public void onSuccess(Response<?> call, ApiResponse2<ArrayList<User>> response) {

                        if (hasError(response)) {
                            finish();
                        } else {
                            adapter.setMembers(response.data);
                            adapter.refreshOwner(response.data, UserDao.getInstance(getApplication()).getCurrentUser());
                            adapter.notifyChanged();

                            // The title carries the member count, e.g. 25 members gives "群设置(25)".
                            getNavBar().setTitle(String.format("群设置(%s)", response.data.size()));

                            cacheMembers(response.data);

                        }
                    }
                });
    }

    /**
     * Runs on the disk-IO executor. With 25 members only indices 0 to 9 are serialized, so after a
     * restart the cached grid shows at most 10 members until the server answers.
     */
    private void cacheMembers(final ArrayList<User> members) {
        getAppExecutor().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                // only the first 10 members are kept in the cache
                final List<User> membersSub;

                if (members.size() > 10) {
                    membersSub = members.subList(0, 10);
                } else {
                    membersSub = members;
                }

                String cacheKey = data.groupId + "_members";

                String members = new Gson().toJson(membersSub);

                DiskCacheHelper.getInstance().putString(cacheKey, members);

                // Flushing makes the write reach disk before the runnable ends.
                DiskCacheHelper.getInstance().flush();


            }
        });


    }


    private void openPicker(int requestCode) {
        Intent intent = new Intent(this, PickContactActivity.class);
        // picker type 2 adds members, 3 removes them
        intent.putExtra("PICKER_TYPE", requestCode == 2002 ? 2 : 3);

        // The picker receives the members now shown in the grid as JSON; this may be the cached
        // list of at most 10 if the server has not answered.
        intent.putExtra("MEMBERS", new Gson().toJson(adapter.getItems()));

        startActivityForResult(intent, requestCode);
    }


    /**
     * Sends the group id and current name to the rename screen; its result comes back under
     * request code 2004.
     */
    private void openGroupNameChange() {
        Intent intent = new Intent(this, GroupNameChangeActivity.class);

        ChatGroup group = new ChatGroup();

        group.id = data.groupId;
        group.name = data.groupName.get();

        intent.putExtra("GROUP", group);

        startActivityForResult(intent, 2004);
    }

    private void showClearConfirm() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage("点击确定清空所有聊天信息");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clearMessages2();
            }
        });

        builder.show();
    }


    /**
     * Clears the group's messages through the IM client and only shows a toast for success or
     * failure; the member list and settings are untouched.
     */
    private void clearMessages2() {
        RongIM.getInstance()
                .clearMessages(Conversation.ConversationType.GROUP,
                        data.groupId, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        showToast("清除成功");
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        showToast("清除失败");
                    }
                });

    }

    /**
     * 消息通知
     */
    private void setNotifyStatus(final boolean isDisabled) {

        // onNotifyToggle has already saved the flag in AppPrefs before this call; an error rolls
        // the flag, the pref and the switch back.
        RongIM.getInstance().setConversationNotificationStatus(Conversation.ConversationType.GROUP,
                data.groupId,
                isDisabled ? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB : Conversation.ConversationNotificationStatus.NOTIFY
                ,
                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {

                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        data.enableDistrubing = !isDisabled;
                        AppPrefs.setFlag(ConversationSettingActivity.this, data.groupId, !isDisabled);
                        binding.muteSwitch.setChecked(!isDisabled);
                    }
                });

    }


    /**
     * The bitmap goes through the shared ImageCache singleton rather than the intent; onDestroy
     * clears that cache.
     */
    private void showQrCode() {

        ImageCache.getInstance().put(data.bitmap);

        Intent intent = new Intent(this, BigPhotoActivity.class);
        intent.putExtra("CODE_TYPE", 1);

        startActivity(intent);
    }


    /**
     * Builds the bitmap on a new cached thread pool and assigns data.bitmap from that thread. On
     * WriterException the field keeps its earlier value.
     */
    private void generateQrCode(final String content, final int imageSize) {
        Executors.newCachedThreadPool().submit(new Runnable() {
            @Override
            public void run() {

                try {
                    data.bitmap = EncodingHandler.createQRCode(content, imageSize);
                } catch (WriterException e) {
                    e.printStackTrace();
                }


            }
        });

    }


    private void openGroupMembers() {
        Intent intent = new Intent(this, GroupMemberActivity.class);
        intent.putExtra("GROUP_ID", data.groupId);

        startActivity(intent);
    }


    private void showQuitConfirm() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage("确定要退出群吗");

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                quitGroup(data.groupId);
            }
        });

        builder.setNegativeButton("取消", null);

        builder.show();

    }

    /**
     * Sends removeGroupUsers with an empty member id. On success it shows the server's message,
     * removes the local conversation, and sets REMOVE_GROUP as this activity's result.
     */
    private void quitGroup(final String groupId) {
        showLoading();


        ServiceHolder.getInstance(this).removeGroupUsers(groupId, "")
                .enqueue(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Response<?> call, ApiResponse2<Object> response) {
                        hideLoading();
                        if (!hasError(response)) {
                            showToast(response.message);

                            removeConversation2(groupId);

                            setResult(REMOVE_GROUP);

                        }
                    }
                });
    }


    /**
     * Success and error both open the group chat, so navigation happens whether or not the local
     * conversation was removed.
     */
    final void removeConversation2(final String groupId) {
        RongIM.getInstance().
                removeConversation(Conversation.ConversationType.GROUP, groupId,
                        new RongIMClient.ResultCallback<Boolean>() {

                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                openGroupChat(groupId);
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                                openGroupChat(groupId);
                            }
                        });
    }

    private void openGroupChat(String groupId) {

        Intent intent = new Intent(ConversationSettingActivity.this, GroupActivity.class);
        // CLEAR_TOP closes any activities above an existing GroupActivity in the task, this screen
        // included, before that activity receives the intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("GROUP_ID", groupId);

        startActivity(intent);
    }

    private void openProfile(User user) {
        // Tapping the current user's own entry does nothing; any other member opens their profile.
        if (!UserDao.getInstance(this).getCurrentUser().id.equals(user.id)) {
            Intent intent = new Intent(this, FriendProfileActivity.class);

            intent.putExtra("USER_ID", user.id);

            startActivity(intent);
        }
    }

    @Override
    protected String getTitle2() {
        return "群设置";
    }

    /**
     * Its methods are bound to the layout through binding.setHandler, and all of them use the
     * enclosing activity's state.
     */
    public class ClickHandler {
        public void onQrClick(View view) {
            showQrCode();

        }

        public void onGroupNameClick(View view) {
            // Renaming is offered only when the adapter reports an owner is present; other taps
            // are ignored.
            if (adapter.isOwnerPresent()) {
                openGroupNameChange();
            }

        }

        public void onClearClick(View view) {
            showClearConfirm();
        }

        public void onQuitClick(View view) {
            showQuitConfirm();
        }

        public void onMembersClick(View view) {
            openGroupMembers();
        }

        /**
         * Reads the switch after it has toggled, stores the value in data and AppPrefs, then tells
         * the IM client. True means do not disturb.
         */
        public void onNotifyToggle(View view) {

            data.enableDistrubing = binding.muteSwitch.isChecked();

            AppPrefs.setFlag(view.getContext(), data.groupId, data.enableDistrubing);

            setNotifyStatus(data.enableDistrubing);
        }

    }


    /**
     * Adds one member and, on success, reloads the whole list from the server, which also
     * refreshes the title count and the cache.
     */
    private void addMember(final String groupId, String memberId) {

        showLoading();
        ServiceHolder.getInstance(this)
                .joinGroup(groupId, memberId)
                .enqueue(new ApiCallback<ChatGroup>() {
                    @Override
                    public void onSuccess(Response<?> call, ApiResponse2<ChatGroup> response) {
                        hideLoading();
                        if (!hasError(response)) {
                            showToast(response.message);
                            loadGroupInfo(groupId);
                        }
                    }
                });

    }


    /**
     * Removes one member and, like addMember, reloads the list on success.
     */
    private void removeMember(final String groupId, String memberId) {
        showLoading();
        ServiceHolder.getInstance(this)
                .removeGroupUsers(groupId, memberId)
                .enqueue(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Response<?> call, ApiResponse2<Object> response) {
                        hideLoading();

                        if (!hasError(response)) {
                            showToast("操作成功");
                            loadGroupInfo(groupId);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled result or a missing intent is ignored for every request code.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }

        switch (requestCode) {

            case 2002:

                // An empty or missing USER_ID skips the call, so nothing is sent for an empty
                // pick.
                String userId = data.getStringExtra("USER_ID");
                if (!TextUtils.isEmpty(userId)) {
                    addMember(this.data.groupId, userId);
                }

                break;
            case 2007:


                String userId2 = data.getStringExtra("USER_ID");
                if (!TextUtils.isEmpty(userId2)) {
                    removeMember(this.data.groupId, userId2);
                }


                break;

            case 2004:

                String groupName = data.getStringExtra("GROUP_NAME");

                // The rename result intent is passed straight back to this activity's caller, and
                // the bound name is updated and notified so the layout refreshes.
                setResult(RESULT_OK, data);
                this.data.groupName.set(groupName);
                this.data.groupName.notifyChange();
                break;

            default:
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // Empties the shared ImageCache that showQrCode filled before this activity goes away.
        ImageCache.getInstance().clear();
        super.onDestroy();
    }

    /**
     * Result code sent after quitting; -2 differs from RESULT_OK (-1) and RESULT_CANCELED (0), so
     * the caller can tell them apart.
     */
    public static final int REMOVE_GROUP = -2;

    /**
     * Its fields are written by the generated wrapper in the order groupName, innerAccount,
     * bitmap, groupId, enableDistrubing.
     */
    @Parcel
    public static class DataHandler{
        /**
         * Starts as a field holding "" so initData can call set on it; restoring from a parcel can
         * set it to null if null was written.
         */
        public ObservableField<String> groupName = new ObservableField<>("");
        public boolean enableDistrubing;

        public String groupId;

        public boolean innerAccount;

        public Bitmap bitmap;


    }
}
