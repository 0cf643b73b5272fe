/*
 * Replacement for PhotoView (com.bm.library, not served).
 * This file: Info.
 */
package com.bm.library;

import android.graphics.RectF;

/**
 * Replacement for PhotoView's Info (com.bm.photoview, not served): where a PhotoView showed its
 * image on screen, used to animate another PhotoView from there.
 */
public class Info {
    final RectF rect;
    final float scale;

    Info(RectF rect, float scale) {
        this.rect = rect;
        this.scale = scale;
    }
}
