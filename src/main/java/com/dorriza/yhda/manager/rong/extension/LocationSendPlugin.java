/*
 * Sends a chosen location as a chat message. A tap records the conversation's target id and type,
 * then opens LocationChooseActivity for a result. The returned coordinates, thumbnail and POI text
 * are wrapped in a LocationMessage and sent through RongIM. The target fields are shared between
 * onClick and the later result, so a result is sent to the conversation of the most recent click
 * on this instance.
 */
package com.dorriza.yhda.manager.rong.extension;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.location.LocationChooseActivity;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.widget.provider.LocationPlugin;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.LocationMessage;

/**
 * 位置信息发送
 * @link LocationPlugin
 */
public class LocationSendPlugin extends LocationPlugin  {

    private String targetId;
    private Conversation.ConversationType conversationType;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context,R.drawable.ic_location);
    }

    @Override
    public void onClick(Fragment fragment, RongExtension extension) {
        super.onClick(fragment, extension);
        targetId = extension.getTargetId();
        conversationType = extension.getConversationType();
        openLocationChooser(fragment.getActivity(),extension);
    }

    /**
     * 打开位置选择界面
     */
    private void openLocationChooser(Context context,RongExtension extension){
        Intent intent = new Intent(context, LocationChooseActivity.class);
        // Request code 100 links the chooser's result to this plugin, and onActivityResult checks
        // for the same number.
        extension.startActivityForPluginResult(intent,100,this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result without data sends nothing. If the lat or lng extra is missing, it falls back
        // to 0.
        if(requestCode == 100 && data !=null){
            double lat = data.getDoubleExtra("lat",0);
            double lng = data.getDoubleExtra("lng",0);
            String thumb = data.getStringExtra("thumb");
            String poi = data.getStringExtra("poi");
            sendLocation(lat,lng,thumb,poi);
        }
    }

    private void sendLocation(double lat,double lng,String thumb, String poi){
        LocationMessage locationMessage = LocationMessage.obtain(lat, lng, poi, Uri.parse(thumb));
        Message message = Message.obtain(targetId, conversationType, locationMessage);

        // Both strings passed with the message are the same fixed label.
        String title = "[位置信息]";
        String push = "[位置信息]";

        // The attach, success and error callbacks take no action.
        RongIM.getInstance().sendMessage(message, title, push, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            }
        });
    }

}
