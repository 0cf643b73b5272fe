/*
 * Adds a red packet button to the chat extension bar, and a tap acts only when the host activity
 * is ChatActivity. Private conversations open SendPaperActivity with the target id, title, private
 * flag and conversation type. Every other conversation type opens SendGroupRedPacketActivity with
 * only the target id and title. Both screens are started for a result with request code 0 from
 * ChatActivity, so the result goes to that activity and not to this plugin's empty
 * onActivityResult.
 */
package com.dorriza.yhda.manager.rong.extension;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.friend.ChatActivity;
import com.dorriza.yhda.ui.activities.friend.redPaper.SendGroupRedPacketActivity;
import com.dorriza.yhda.ui.activities.friend.redPaper.SendPaperActivity;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

public class RedPacketPlugin implements IPluginModule {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context,R.drawable.ic_rong_red_packet);
    }

    @Override
    public String obtainTitle(Context context) {
        return "红包";
    }

    @Override
    public void onClick(Fragment fragment, RongExtension rongExtension) {
        FragmentActivity activity = fragment.getActivity();
        // With any other host activity the tap does nothing, because the target id and chat title
        // come from ChatActivity's getters.
        if(activity instanceof ChatActivity){
            ChatActivity chatActivity = (ChatActivity) activity;
            if(rongExtension.getConversationType() == Conversation.ConversationType.PRIVATE){
                openPrivateRedPacket(chatActivity,chatActivity.getTargetId(),chatActivity.getChatTitle());
            }else {
                openGroupRedPacket(chatActivity,chatActivity.getTargetId(),chatActivity.getChatTitle());
            }
        }
    }

    private void openPrivateRedPacket(ChatActivity fragment,String targetId,String title){
        // The private flag is read from the activity itself, not from the extension's conversation
        // type that chose this branch.
        boolean isPrivate = fragment.isPrivateChat();
        Intent intent = new Intent(fragment, SendPaperActivity.class);
        intent.putExtra("CHAT_TARGET_ID",targetId);
        intent.putExtra("CHAT_TARGET_NAME",title);
        intent.putExtra("CHAT_IS_PRIVATE",isPrivate);
        intent.putExtra("CONVERSATION_TYPE",fragment.getConversationType());
        fragment.startActivityForResult(intent,0);
    }

    /**
     * The group screen gets no conversation type or private flag, only the target and title.
     */
    private void openGroupRedPacket(ChatActivity fragment, String targetId, String title){
        Intent intent = new Intent(fragment, SendGroupRedPacketActivity.class);
        intent.putExtra("CHAT_TARGET_ID",targetId);
        intent.putExtra("CHAT_TARGET_NAME",title);
        fragment.startActivityForResult(intent,0);
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
