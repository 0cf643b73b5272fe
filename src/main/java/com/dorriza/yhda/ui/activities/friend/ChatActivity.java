/*
 * Chat screen that hosts a RongIM ConversationFragment. targetId and title are read from query
 * parameters of the launch Intent's data Uri before super.onCreate. When a Uri is present, it also
 * shows a right nav button and hooks the first EmoticonTab so that a picked emoticon is sent as an
 * EmotionMessage to targetId. The right button opens group or private settings according to the
 * fragment's conversation type. Coming back from group settings can rename the title or close the
 * chat. The conversation-type and target-id getters read from the fragment, so they need
 * onCreateContent to have run.
 */
package com.dorriza.yhda.ui.activities.friend;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.yhda.R;
import com.dorriza.yhda.manager.rong.extension.EmoticonTab;
import com.dorriza.yhda.manager.rong.extension.ExtensionModule;
import com.dorriza.yhda.manager.rong.message.EmotionMessage;
import com.dorriza.yhda.storage.RedPacketDao;

import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

public class ChatActivity extends BaseActivity {

    /**
     * 聊天目标
     */
    public String targetId;
    /**
     * 如果聊天目标是群，通过获取到群名字显示或者好友名称等
     */
    public String title;

    private ConversationFragment conversationFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so targetId, title and the nav bar flags are set while the
        // base class creates the screen.
        readIntentExtras();
        super.onCreate(savedInstanceState);
    }

    private void readIntentExtras() {
        Uri myUri = getIntent().getData();
        if (myUri != null){
            // getQueryParameter returns null for a missing key; with no Uri at all, both fields
            // stay null.
            targetId = myUri.getQueryParameter("targetId");
            title = myUri.getQueryParameter("title");
            // The right button and the emoticon hook apply only when the activity was launched
            // with a data Uri.
            setupEmoticonListener(myUri);
        }
    }

    @Override
    protected void onCreateContent(ViewGroup container, Bundle savedInstanceState) {
        DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_chat, container, true);
        conversationFragment = new ConversationFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, conversationFragment).commit();
    }

    private void setupEmoticonListener(Uri uri) {
        getNavBar().showRight = true;
        getNavBar().rightIcon = R.drawable.ic_chat_more;
        // Takes the first registered extension module and casts it to ExtensionModule to reach its
        // emoticon tabs.
        List<IEmoticonTab> emoticonTabs = ((ExtensionModule) RongExtensionManager.getInstance().getExtensionModules().get(0))
                .getEmoticonTabs();
        for (int i = 0; i < emoticonTabs.size(); i++) {
            IEmoticonTab tab = emoticonTabs.get(i);
            if (tab instanceof EmoticonTab) {
                ((EmoticonTab) tab).setListener(new EmoticonTab.EmoticonSelectListener() {
                    @Override
                    public void onEmoticonSelected(String emoticonId) {
                        sendEmoticon(emoticonId);
                    }
                });
                // Only the first EmoticonTab found gets the listener; the break skips any later
                // ones.
                break;
            }
        }
    }

    /**
     * 发送表情
     */
    private void sendEmoticon(String emoticonId) {
        // The type comes from the fragment, while the target is the targetId read from the Uri.
        Conversation.ConversationType conversationType = getConversationType();
        EmotionMessage emotionMessage = new EmotionMessage(emoticonId);
        Message message = Message.obtain(targetId, conversationType, emotionMessage);
        // The two "[表情]" strings are the push content and push data that go with the message.
        RongIM.getInstance().sendMessage(message, "[表情]", "[表情]", new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                // Only failures are acted on, by logging the error code; attach and success are
                // ignored.
                Log.e("send error", errorCode.getMessage());
            }
        });
    }

    @Override
    public void onClickRightButton(View view) {
        // Any type other than PRIVATE, such as a group, goes to the group settings screen.
        if (getConversationType() == Conversation.ConversationType.PRIVATE) {
            openPrivateSettings();
        } else {
            openGroupSettings();
        }
    }


    private void openGroupSettings() {
        //聊天群设置界面
        Intent intent = new Intent(this, ConversationSettingActivity.class);
        intent.putExtra("GROUP_NAME", title);
        intent.putExtra("GROUP_ID", targetId);
        // Request code 0; group settings is the only screen started for a result, so only it can
        // reach onActivityResult.
        startActivityForResult(intent, 0);
    }

    private void openPrivateSettings() {
        //聊天单人设置界面
        Intent intent = new Intent(this,PrivateConversationSettingActivity.class);
        // Started without a result, so nothing returned from private settings changes this screen.
        intent.putExtra("CHAT_TARGET_ID",targetId);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A result code of -2 closes this chat as well.
        if (resultCode == -2) {
            finish();
        } else if (resultCode == RESULT_OK) {
            if (intent != null) {
                String groupName = intent.getStringExtra("GROUP_NAME");
                // A missing or empty name keeps the current title.
                if (!TextUtils.isEmpty(groupName)) {
                    title = groupName;
                    getNavBar().setTitle(title);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 1s 后刷新数据
     */
    private void refreshMessages() {
        // The Handler posts to the Looper of the calling thread and runs the refresh 1000 ms
        // later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                conversationFragment.getMessageAdapter().notifyDataSetChanged();
            }
        }, 1000);

    }

    @Override
    protected String getTitle2() {
        // Null when the activity was started without a data Uri.
        return title;
    }


    public String getChatTitle(){
        return title;
    }

    public String getTargetId() {
        // Returns the fragment's own target id rather than the targetId field, so
        // conversationFragment must already exist.
        return conversationFragment.getTargetId();
    }

    /**
     * 是否私聊
     *
     * @return true 私聊
     */
    public boolean isPrivateChat(){
      return   conversationFragment.getConversationType() == Conversation.ConversationType.PRIVATE;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationFragment.getConversationType();
    }

    @Override
    protected void onDestroy() {
        // The RedPacketDao instance is closed before the base class tears down the activity.
        RedPacketDao.getInstance(this).close();
        super.onDestroy();
    }
}
