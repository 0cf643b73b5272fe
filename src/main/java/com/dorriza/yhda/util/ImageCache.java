/*
 * A process-wide singleton that holds at most one bitmap. A put replaces any earlier one, and all
 * three accessors synchronize on the instance.
 */
package com.dorriza.yhda.util;

import android.graphics.Bitmap;

/**
 * 在两个界面之间传递一张图片（如二维码），避免把大图放进 Intent。
 * 打开方放入，被打开的界面取出，用完后清除引用。
 */
public class ImageCache {

    private static final ImageCache INSTANCE = new ImageCache();

    /**
     * A later put overwrites this reference without clearing the previous bitmap first.
     */
    private Bitmap bitmap;

    private ImageCache() {
    }

    public static ImageCache getInstance() {
        return INSTANCE;
    }

    public synchronized void put(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * 没有放入或已清除时为 null
     */
    public synchronized Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * 只清除引用，不回收图片：放入的界面可能仍在显示它
     */
    public synchronized void clear() {
        bitmap = null;
    }
}
