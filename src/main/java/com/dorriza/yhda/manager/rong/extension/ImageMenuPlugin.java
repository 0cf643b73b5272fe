/*
 * Keeps the kit's image-sending plugin behavior and only replaces its icon with the app's ic_photo
 * drawable.
 */
package com.dorriza.yhda.manager.rong.extension;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.dorriza.yhda.R;

import io.rong.imkit.plugin.ImagePlugin;

public class ImageMenuPlugin extends ImagePlugin {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context,R.drawable.ic_photo);
    }
}
