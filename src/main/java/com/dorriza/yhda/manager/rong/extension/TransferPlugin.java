/*
 * Adds a transfer button to the chat extension bar, which ExtensionModule shows only in private
 * chats. A tap from a ChatActivity checks the stored current user. Users who are not VIP get a
 * dialog offering to open MemberActivity. VIP users open SendPaperActivity in transfer mode with
 * the chat's target, title and conversation type. That screen is started for a result from
 * ChatActivity, so this plugin's onActivityResult has nothing to handle.
 */
package com.dorriza.yhda.manager.rong.extension;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import com.dorriza.yhda.R;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.activities.friend.ChatActivity;
import com.dorriza.yhda.ui.activities.friend.redPaper.SendPaperActivity;
import com.dorriza.yhda.ui.activities.users.member.MemberActivity;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class TransferPlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context,R.drawable.ic_transfer);
    }

    @Override
    public String obtainTitle(Context context) {
        return "转账";
    }

    @Override
    public void onClick(Fragment fragment, RongExtension rongExtension) {
        FragmentActivity activity = fragment.getActivity();
        if(activity instanceof ChatActivity){
            ChatActivity chatActivity = (ChatActivity) activity;
           transfer(chatActivity,chatActivity.getTargetId(),chatActivity.getChatTitle());
        }
    }

    private void transfer(ChatActivity chatActivity,String targetId, String title){
        User user = UserDao.getInstance(chatActivity).getCurrentUser();
        // Users who are not VIP never reach the transfer screen; they only see the upgrade dialog.
        if(!user.isVip()){
            showVipDialog(chatActivity);
        }else{
            Intent intent = new Intent(chatActivity, SendPaperActivity.class);
            intent.putExtra("CHAT_TARGET_ID",targetId);
            intent.putExtra("CHAT_TARGET_NAME",title);
            intent.putExtra("CONVERSATION_TYPE",chatActivity.getConversationType());
            // SendPaperActivity also serves private red packets, and this true flag is what marks
            // the request as a transfer. The key must match exactly what that screen reads.
            intent.putExtra("IS_TFANSFER",true);
            chatActivity.startActivityForResult(intent,0);
        }
    }

    private void showVipDialog(Context context){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("\u60a8\u6682\u65f6\u4e0d\u662f\u94c2\u94bb\u4f1a\u5458\uff0c\u8bf7\u5347\u7ea7\u540e\u4f7f\u7528");
        // The positive button opens the membership page. The negative button has a null listener,
        // so it only dismisses the dialog.
        builder.setPositiveButton("升级", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                openMemberPage(context);
            }
        });
        builder.setNegativeButton("取消",null);
        builder.show();
    }

    private void openMemberPage(Context context){
        Intent intent = new Intent(context, MemberActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
