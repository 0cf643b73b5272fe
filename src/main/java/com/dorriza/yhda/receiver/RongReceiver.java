/*
 * Extends the io.rong PushMessageReceiver. Arrival of a notification is only logged, while a click
 * opens MainActivity with the PushNotificationMessage attached under "IM_MESSAGE".
 */
package com.dorriza.yhda.receiver;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dorriza.yhda.ui.activities.MainActivity;

import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class RongReceiver extends PushMessageReceiver {
    @Override
    public boolean onNotificationMessageArrived(Context context, PushNotificationMessage pushNotificationMessage) {
        Log.e("RongReceiver", "onNotificationMessageArrived");
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushNotificationMessage pushNotificationMessage) {
        //点击推送消息时回调
        openMainActivity(context, pushNotificationMessage);
        return true;
    }

    private void openMainActivity(Context context, PushNotificationMessage message) {
        Intent intent=new Intent(context, MainActivity.class);
        // A receiver context is not an activity, so NEW_TASK is needed to start one. CLEAR_TASK,
        // which works only together with NEW_TASK, drops any activities already in that task so
        // MainActivity starts fresh.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("IM_MESSAGE",message);
        context.startActivity(intent);
    }
}
