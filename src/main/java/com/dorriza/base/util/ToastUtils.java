package com.dorriza.base.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts for messages and errors.
 */
public class ToastUtils {

    /**
     * Does nothing without a context, e.g. for a fragment that is no longer attached.
     */
    public static void show(Context context, String message) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
