package com.dorriza.base.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's version as the settings and about screens show it.
 */
public class AppVersionUtils {

    /**
     * The versionName of the manifest, or "" when the package can't be read.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
