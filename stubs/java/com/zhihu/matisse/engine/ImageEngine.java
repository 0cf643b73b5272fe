/*
 * Replacement for Matisse (com.zhihu.matisse; image picker, not served).
 * This file: ImageEngine.
 */
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Replacement for Matisse's ImageEngine: how the picker loads its thumbnails.
 */
public interface ImageEngine {
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);
}
