/*
 * Sets or deletes the JPush alias for this device, using sequence number 1 for both calls.
 */
package com.dorriza.yhda.util;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

public class PushAliasHelper {

    public static void setAlias(Context context, String alias) {
        JPushInterface.setAlias(context.getApplicationContext(), 1, alias);
    }

    public static void clearAlias(Context context) {
        JPushInterface.deleteAlias(context, 1);
    }

}
