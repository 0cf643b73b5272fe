/*
 * Handles the system download-complete broadcast. When the finished download's id matches the id
 * stored in AppPrefs, it asks DownloadManager for that download's local URI and passes it to
 * ApkInstaller.installApk. Downloads with any other id are ignored.
 */
package com.dorriza.yhda.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.dorriza.yhda.storage.AppPrefs;
import com.dorriza.yhda.util.ApkInstaller;

public class DownloadAppReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            long refId = AppPrefs.getDownloadId(context);
            int completeId = (int) intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // -1 is the default used when the intent carries no id, so that case is excluded
            // before the comparison with the stored id.
            if (completeId != -1 && completeId == refId) {
                DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                String uri = getDownloadedUri(downloadManager, refId);
                ApkInstaller.installApk(context, uri);
            }
        }
    }

    /**
     * Returns the local URI of a successful download, or an empty string when the query finds no
     * row or the status is anything other than STATUS_SUCCESSFUL.
     */
    private String getDownloadedUri(DownloadManager manager, long downloadId) {
        String uri = "";
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = manager.query(query);
        if (cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
            int status = cursor.getInt(columnIndex);
            if (DownloadManager.STATUS_SUCCESSFUL == status) {
                int uriIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                uri = cursor.getString(uriIndex);
            }
        }
        cursor.close();
        return uri;
    }
}
