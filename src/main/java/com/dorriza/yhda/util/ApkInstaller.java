/*
 * Opens the system installer for a downloaded apk given as a URI string. On Android 7.0 and later
 * a file URI is turned into a content URI through FileProvider, and read access is granted for any
 * non-file URI.
 */
package com.dorriza.yhda.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;

/**
 * 安装下载完成的新版本 apk。Android 7.0 起不能把 file:// 地址交给其他应用，
 * 这时通过 FileProvider（授权名为 包名 + ".fileprovider"）换成 content:// 地址。
 */
public class ApkInstaller {
    private static final String TAG = "ApkInstaller";

    public static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    /**
     * @param uri 下载管理器给出的本地地址（file:// 或 content://），为空时什么也不做
     */
    public static void installApk(Context context, String uri) {
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        Uri apkUri = Uri.parse(uri);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed to start an activity from a context that may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if ("file".equals(apkUri.getScheme()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File file = new File(apkUri.getPath());
            try {
                // Throws IllegalArgumentException when the file lies outside the provider's
                // configured paths; the install is then dropped.
                apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "no file provider for " + file, e);
                return;
            }
        }
        // Content URIs need a read grant; below 7.0, file URIs are passed as they are.
        if (!"file".equals(apkUri.getScheme())) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(apkUri, APK_MIME_TYPE);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app can handle the apk, the failure is only logged.
            Log.e(TAG, "no installer found", e);
        }
    }
}
