/*
 * Receives push broadcasts whose actions use the cn.jpush.android prefix, and acts only on custom
 * messages. handleMessage parses the EXTRA string with Gson into a PaymentRecord and speaks its
 * title through SpeechManager when the type is 3. If the app is in the background, it then posts a
 * notification that opens MainActivity; otherwise it sends a local broadcast to in-app listeners.
 * The SpeechManager is created on the first onReceive of this receiver instance and reused after
 * that. Registration, notification-received and notification-opened actions lead to nothing
 * further, and unknown actions are only logged.
 */
package com.dorriza.yhda.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.dorriza.yhda.App;
import com.dorriza.yhda.manager.SpeechManager;
import com.dorriza.yhda.model.PaymentRecord;
import com.dorriza.yhda.ui.activities.MainActivity;
import com.dorriza.yhda.util.NotificationHelper;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";

    private SpeechManager messageManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (messageManager == null)
            messageManager = SpeechManager.create(context);
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            bundle.getString("cn.jpush.android.REGISTRATION_ID");
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "[PushReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.EXTRA"));
            handleMessage(context, bundle);
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {

        } else {
            Log.d(TAG, "[PushReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    // 打印所有的 intent extra 数据
    private static String bundleToString(Bundle bundle) {
        // Builds a readable dump of every extra. The notification id and the connection flag use
        // their typed getters, the EXTRA JSON becomes one line per field, and all other keys are
        // read as strings.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has not Extra data");
                    // An empty or missing EXTRA adds nothing to the dump.
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A malformed EXTRA throws in the JSONObject constructor before any line is
                    // appended, so it only produces this log entry.
                    Log.e(TAG, "Get message extra JSON error!");
                }
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    private void handleMessage(Context context, Bundle extra) {
        App app = (App) context.getApplicationContext();
        String json = extra.getString("cn.jpush.android.EXTRA");
        PaymentRecord message = new Gson().fromJson(json, PaymentRecord.class);
        // Gson returns null for a null or empty JSON string, so a push without an EXTRA payload
        // stops here.
        if (message == null) return;
        // Speech happens before the routing below, so a type 3 record is spoken and also shown or
        // dispatched.
        if (message.type == 3) {
            messageManager.speak(message.title);
        }
        // When the app is not in front, the record goes to a notification; otherwise it goes out
        // as a local broadcast.
        if (app.isBackground()) {
            showNotification(context, message);
        } else {
            dispatchMessage(context, message);
        }
    }

    private void showNotification(Context context, PaymentRecord message) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("PUSH_MESSAGE", message);
        NotificationHelper.showNotification(context, intent, message.getTitle(), message.content);
    }

    private void dispatchMessage(Context context, PaymentRecord message) {
        Intent intent = new Intent();
        intent.putExtra("PUSH_MESSAGE", message);
        // Types 1 and 2 map to separate actions; for any other type, the intent is broadcast with
        // no action set.
        if (message.type == 1) {
            intent.setAction("ACTION_PUSH_MESSAGE");
        } else if (message.type == 2) {
            intent.setAction("ACTION_PUSH_TOPUP_MESSAGE");
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
