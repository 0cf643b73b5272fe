/*
 * Settings screen for one private chat, offering a do-not-disturb switch and a clear-history
 * action. onCreateContent restores DataHandler from saved state; initData then overwrites its
 * target id from the launching intent and its flag from AppPrefs. The handler and a SettingActions
 * presenter are bound to the layout. Toggling the switch stores the flag and asks the IM SDK to
 * change the conversation's notification status. Clearing asks for confirmation in a dialog before
 * deleting the conversation's messages.
 */
package com.dorriza.yhda.ui.activities.friend;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.PrivateConversationSettingBinding;
import com.dorriza.yhda.storage.AppPrefs;
import com.dorriza.yhda.ui.activities.AppActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import org.parceler.Parcel;

public class PrivateConversationSettingActivity extends AppActivity {

    private DataHandler dataHandler;
    private PrivateConversationSettingBinding binding;

    @Override
    protected void onCreateContent(ViewGroup parent, Bundle savedInstanceState) {
        // initData must run after this and before binding, since it writes into dataHandler and
        // the layout then reads the filled-in handler.
        this.dataHandler = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);
        initData();
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_private_conversation_setting, parent, true);
        binding.setHandler(dataHandler);
        binding.setPresenter(new SettingActions());
        // The switch is set from the flag here. onNotifyToggled later reads the flag back from the
        // switch, so the two start aligned.
        binding.switchView.setChecked(dataHandler.enableDistrubing);
    }

    @Override
    protected String getTitle2() {
        return "聊天详情";
    }

    private void initData() {
        dataHandler.targetId = getIntent().getStringExtra("CHAT_TARGET_ID");
        // The stored per-target flag replaces any value restored from saved state. AppPrefs is
        // keyed by the target id itself.
        dataHandler.enableDistrubing = AppPrefs.isFlagSet(this, dataHandler.targetId);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        ParcelBundles.putToBundle(outState, dataHandler);
        super.onSaveInstanceState(outState);
    }

    public class SettingActions {

        public void onNotifyToggled(View view) {
            // The stored flag is written before the IM call, and is rolled back along with the
            // switch if the call fails.
            dataHandler.enableDistrubing = binding.switchView.isChecked();
            AppPrefs.setFlag(view.getContext(), dataHandler.targetId, dataHandler.enableDistrubing);
            setNotificationStatus(dataHandler.enableDistrubing);
        }

        public void onClearClicked(View view) {
            showClearDialog();
        }

    }

    private void showClearDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("点击确定清空所有聊天信息");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                clearMessages();
            }
        });
        builder.show();
    }

    private void clearMessages() {
        // Only the private conversation with targetId is cleared, and either outcome is reported
        // by a toast alone.
        RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, dataHandler.targetId, new RongIMClient.ResultCallback() {

            @Override
            public void onSuccess(Object o) {
                onClearSuccess((Boolean) o);
            }

            public void onClearSuccess(Boolean cleared) {
                showToast("清除成功");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                showToast("清除失败");
            }
        });

    }

    @Parcel
    public static class DataHandler {
        public String targetId;
        public boolean enableDistrubing;
    }

    private void setNotificationStatus(final boolean disturb) {
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        // true maps to DO_NOT_DISTURB and false maps to NOTIFY.
        Conversation.ConversationNotificationStatus newStatus = disturb ? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB : Conversation.ConversationNotificationStatus.NOTIFY;
        RongIM.getInstance().setConversationNotificationStatus(conversationType, dataHandler.targetId, newStatus, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                onStatusSet(conversationNotificationStatus);
            }

            public void onStatusSet(Conversation.ConversationNotificationStatus conversationNotificationStatus) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // The rollback uses the negation of the requested value. For example, a failed
                // request to enable leaves the field, the stored flag and the switch all false.
                dataHandler.enableDistrubing = !disturb;
                AppPrefs.setFlag(PrivateConversationSettingActivity.this, dataHandler.targetId, !disturb);
                binding.switchView.setChecked(!disturb);
                showToast("设置失败");
            }
        });
    }
}
