/*
 * Posts a single notification that opens the given intent when tapped, with default sound, a
 * vibration pattern and auto-cancel, creating its channel first on Android O and later.
 */
package com.dorriza.yhda.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.dorriza.yhda.R;

public class NotificationHelper {

    public static void showNotification(Context context, Intent intent, String title, String content) {
        // Seconds since the epoch serve as both notification id and PendingIntent request code, so
        // two calls in the same second replace each other's notification and intent.
        int notificationId = (int) (System.currentTimeMillis() / 1000L);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channel_dorriza_yhda_01");
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentIntent(PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        Uri defaultSoundNotify = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // No delay, then vibrate one second, pause one second, vibrate one second.
        builder.setVibrate(new long[]{0, 1000, 1000, 1000});
        builder.setSound(defaultSoundNotify);

        builder.setAutoCancel(true);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id must match the one given to the builder.
            NotificationChannel channel = new NotificationChannel("channel_dorriza_yhda_01", "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
        }
        manager.notify(notificationId, builder.build());
    }

}
