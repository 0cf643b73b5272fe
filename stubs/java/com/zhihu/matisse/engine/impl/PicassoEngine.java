/*
 * Replacement for Matisse (com.zhihu.matisse; image picker, not served).
 * This file: PicassoEngine.
 */
package com.zhihu.matisse.engine.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * Replacement for Matisse's PicassoEngine: loads thumbnails with Picasso.
 */
public class PicassoEngine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Picasso.with(context).load(uri).placeholder(placeholder).resize(resize, resize).centerCrop().into(imageView);
    }
}
