/*
 * Stores the last known coordinates and two city names in the default SharedPreferences, with
 * fixed fallback values for keys never written. Coordinates are passed in as doubles but are kept
 * and returned as strings.
 */
package com.dorriza.yhda.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class LocationPrefs {

    public static void setLatitude(Context context, double lat) {
        // Stored by string concatenation, so Java's double formatting applies; for example, 23.5
        // is kept as "23.5".
        getPrefs(context).edit().putString("current_lat", lat + "").apply();
    }

    public static void setLongitude(Context context, double lng) {
        getPrefs(context).edit().putString("current_lng", lng + "").apply();
    }

    public static String getLatitude(Context context) {
        // Returns these fixed fallback coordinates until setLatitude or setLongitude has run.
        return getPrefs(context).getString("current_lat", "23.220434");
    }

    public static String getLongitude(Context context) {
        return getPrefs(context).getString("current_lng", "113.29948");
    }

    public static void setCurrentCity(Context context, String city) {
        getPrefs(context).edit().putString("current_city", city).apply();
    }

    public static String getCurrentCity(Context context) {
        // "current_city" and "my_city" are separate keys: this one defaults to an empty string,
        // while getMyCity falls back to a fixed city name.
        return getPrefs(context).getString("current_city", "");
    }

    // 设置用户所在的城市
    public static void setMyCity(Context context, String city) {
        getPrefs(context).edit().putString("my_city", city).apply();
    }

    public static String getMyCity(Context context) {
        return getPrefs(context).getString("my_city", "广州市");
    }

    private static SharedPreferences getPrefs(Context context) {
        // Uses the application context, so the preferences are not tied to the caller's Activity.
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

}
