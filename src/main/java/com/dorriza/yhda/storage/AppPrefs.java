/*
 * Stores small app settings in the default SharedPreferences through static getters and setters:
 * the current phone, an ad image URL, a first-launch flag, named boolean flags, a per-group member
 * list and a download id. Every writer commits with apply(). Every getter passes a default for
 * keys that were never written. Group members are turned into JSON with Gson on save and rebuilt
 * into a List<User> on read.
 */
package com.dorriza.yhda.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorriza.yhda.model.User;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AppPrefs {

    /**
     * Stored under "current_phone"; getCurrentPhone reads the same key and returns an empty string
     * when it was never written.
     */
    public static void setCurrentPhone(Context context, String phone) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString("current_phone", phone)
                .apply();
    }

    public static String getCurrentPhone(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("current_phone", "");
    }

    /**
     * 获取 广告页面的 图片地址
     */
    public static String getAdImageUrl(Context context) {
        // Returns an empty string until setAdImageUrl has stored a URL.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("ad_image_url", "");
    }
    /**
     * 设置 广告页面的 图片地址
     */
    public static void setAdImageUrl(Context context,String url) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit().putString("ad_image_url", url).apply();
    }


    /**
     * 是否是刚安装app
     */
    public static boolean isFirstLaunch(Context ctx) {
        // Defaults to true, so a fresh install with no stored key reads as the first launch until
        // setFirstLaunchDone runs.
        return PreferenceManager.getDefaultSharedPreferences(ctx)
                .getBoolean("is_first_launch", true);
    }

    /**
     * 标记已不是第一次启动
     */
    public static void setFirstLaunchDone(Context ctx, boolean value) {
        // Always writes false to the key that isFirstLaunch reads, so every later isFirstLaunch
        // call returns false.
        PreferenceManager.getDefaultSharedPreferences(ctx)
                .edit().putBoolean("is_first_launch", false).apply();
    }

    /**
     * 获取标识符
     */
    public static boolean isFlagSet(Context ctx, String key) {
        // Any key that was never set reads as false.
        return PreferenceManager.getDefaultSharedPreferences(ctx)
                .getBoolean(key, false);
    }

    /**
     * 设置标识符
     */
    public static void setFlag(Context ctx, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(ctx)
                .edit().putBoolean(key, value).apply();
    }

    /**
     * 保存群组成员（最多保存前10个）
     */
    public static void saveGroupMembers(Context context, String groupId, List<User> members) {
        // Keeps at most the first 10 members in list order. For example, a list of 25 stores
        // entries 0 to 9, and a list of 4 stores all 4.
        List<User> temp = new ArrayList<>();
        if (members.size() > 10) {
            temp.addAll(members.subList(0, 10));
        } else {
            temp.addAll(members);
        }
        String str = new Gson().toJson(temp);
        // The key is the group id followed by "members", so group "42" uses "42members";
        // getGroupMembers must build exactly the same key.
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit().putString(groupId + "members", str).apply();
    }

    /**
     * 获取群组成员
     */
    public static List<User> getGroupMembers(Context context, String groupId) {
        String str = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(groupId + "members", "");
        List<User> members = null;
        // A group that was never saved yields an empty list rather than null.
        if (TextUtils.isEmpty(str)) {
            members = new ArrayList<>();
        } else {
            // The TypeToken captures the generic List<User> type, so Gson builds User objects
            // instead of generic maps.
            Type type = new TypeToken<List<User>>() {
            }.getType();
            members = new Gson().fromJson(str, type);
        }
        return members;
    }


    /**
     * 保存下载文件的downloadId
     */
    public static void setDownloadId(Context context, long id) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit().putLong("download_id", id).apply();
    }

    /**
     * 获取下载文件的downloadId
     */
    public static long getDownloadId(Context context) {
        // -1 means no download id has been stored.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getLong("download_id", -1);
    }
}
