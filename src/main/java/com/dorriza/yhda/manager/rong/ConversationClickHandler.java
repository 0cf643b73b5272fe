/*
 * Handles taps in the RongIM chat screen. A tap on another user's portrait opens their profile,
 * and a tap on an emotion message opens an image preview. A tap on a location message opens a
 * store navigation screen. A long press on an image or emotion message shows MessageMenu.
 * Returning true tells the kit the event was consumed, and false leaves the kit's default handling
 * in place. User data comes from UserDao, either the stored current user or a local record found
 * by id.
 */
package com.dorriza.yhda.manager.rong;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorriza.yhda.manager.rong.menu.MessageMenu;
import com.dorriza.yhda.manager.rong.message.EmotionMessage;
import com.dorriza.yhda.model.Store;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.activities.ImagePreviewActivity;
import com.dorriza.yhda.ui.activities.friend.FriendProfileActivity;
import com.dorriza.yhda.ui.activities.rong.RongImagePreviewActivity;
import com.dorriza.yhda.ui.activities.store.StoreNavActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;

public class ConversationClickHandler implements RongIM.ConversationClickListener {

    /**
     * True only when a current user is stored and its id equals userId. With no stored user, every
     * id counts as someone else. userId must be non-null because equals is called on it.
     */
    private boolean isSelfUser(Context context, String userId){
        UserDao manager = UserDao.getInstance(context);
        User currentUser = manager.getCurrentUser();
        return currentUser !=null && userId.equals(currentUser.id);
    }

    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo targetUserInfo, String targetId) {
        // A tap on your own portrait returns false, so the kit handles it by default. Any other
        // portrait opens FriendProfileActivity with that user's id under USER_ID.
        if(!isSelfUser(context,targetUserInfo.getUserId())){
            //别人的头像
            Intent intent = new Intent(context, FriendProfileActivity.class);
            intent.putExtra("USER_ID",targetUserInfo.getUserId());
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo targetUserInfo, String targetId) {
        return false;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {

        // An emotion message is previewed by its URL as a single image. Plain image messages are
        // not handled by this branch and return false at the end.
        if(message.getContent() instanceof EmotionMessage) {
            openImagePreview(context,((EmotionMessage)message.getContent()).getUrl());
            return true;
        }
        else if(message.getContent() instanceof LocationMessage){
            LocationMessage content = (LocationMessage) message.getContent();
            // Name and cover come from the local record for the message's sender id. If there
            // is no record, only the coordinates and POI text are passed on.
            User user = UserDao.getInstance(context).findById(message.getSenderUserId());

            Store store = new Store();
            store.lat = content.getLat();
            store.lng = content.getLng();
            if(user!=null){
                store.name=user.nickname;
                store.addCover(user.getAvatar());
            }
            // The POI text from the message becomes the address even when no sender record was
            // found.
            store.address = content.getPoi();

            openStore(context,store);

            return true;
        }
        return false;
    }

    private void openRongImagePreview(Context context,Message message){
        Intent intent = new Intent(context, RongImagePreviewActivity.class);
        // The whole Message goes in under the key "message", so the preview screen can read its
        // content directly.
        intent.putExtra("message",message);
        context.startActivity(intent);
    }

    private void openImagePreview(Context context,String imageUri){
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra("SINGLE_IMAGE",imageUri);
        context.startActivity(intent);
    }

    private void openStore(Context context,Store store){
        Intent intent = new Intent(context, StoreNavActivity.class);
        // The Store object is put directly as an extra, so it must be Parcelable or Serializable
        // for putExtra to accept it.
        intent.putExtra("STORE",store);
        context.startActivity(intent);
    }


    @Override
    public boolean onMessageLinkClick(Context context, String s, Message message) {
        return false;
    }


    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        MessageContent content = message.getContent();
        // Only image and emotion messages get the sticker and delete menu. Other long presses
        // return false and are left to the kit.
        if(content instanceof ImageMessage || content instanceof EmotionMessage) {

            showMessageMenu(context,view,message);
            return true;
        }
        return false;
    }

    private void showMessageMenu(Context context, View view, Message message){
        MessageMenu menu = new MessageMenu(context,view,message);
        menu.show();
    }

}
