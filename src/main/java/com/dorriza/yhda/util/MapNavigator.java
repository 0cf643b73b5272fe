/*
 * Launches navigation in external map apps through their custom URI schemes via an ACTION_VIEW
 * intent. It also checks whether a package is installed by asking the package manager for its
 * info.
 */
package com.dorriza.yhda.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

public class MapNavigator {

    public static void openAmapNavigation(Context context, double lat, double lon, String buildingAddress) {
        // The address is URI-encoded for the poiname query value; lat and lon go in through %s, so
        // they appear as Double.toString text.
        String url = String.format("androidamap://navi?sourceApplication=示例应用&poiname=%s&lat=%s&lon=%s&dev=0&style=2", Uri.encode(buildingAddress), lat, lon);
        launchMapIntent(context, Uri.parse(url));
    }

    public static void openBaiduNavigation(Context context, double lat, double lon) {
        String url = String.format("baidumap://map/navi?location=%s,%s&mode=driving&coord_type=gcj02", lat, lon);
        launchMapIntent(context, Uri.parse(url));
    }

    private static void launchMapIntent(Context context, Uri uri) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(uri);
        context.startActivity(intent);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return packageInfo != null;
    }
}
