/*
 * Stand-in for Umeng Share (com.umeng.socialize; share SDK, not served).
 * This file: UMImage.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for Umeng Share's UMImage: an image to share, here from a bitmap.
 */
public class UMImage {
    public UMImage(Context context, Bitmap bitmap) {
    }
}
