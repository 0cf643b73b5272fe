/*
 * Copies plain text to the system clipboard, and does nothing if the clipboard service is
 * unavailable.
 */
package com.dorriza.yhda.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪贴板操作。
 */
public class ClipboardUtils {

    /**
     * 把文字复制到系统剪贴板；null 按空串复制
     */
    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return;
        }
        // The clip carries the fixed label "text" whatever the content is.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
    }
}
