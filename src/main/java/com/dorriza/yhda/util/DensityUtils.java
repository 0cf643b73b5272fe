/*
 * Converts dp to pixels with the display density, and reads the screen width in pixels, from the
 * context's resources.
 */
package com.dorriza.yhda.util;

import android.content.Context;

/**
 * dp 与像素的换算，以及屏幕宽度。
 */
public class DensityUtils {

    /**
     * dp 转像素，四舍五入：密度 1.5 时 3dp 为 5px
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Truncation after adding 0.5 rounds toward positive values: -3dp at density 1.5 gives
        // -4.5 + 0.5 = -4.
        return (int) (dp * density + 0.5f);
    }

    /**
     * 屏幕宽度（像素）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
