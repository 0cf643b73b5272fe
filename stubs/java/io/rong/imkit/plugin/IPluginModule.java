/*
 * Replacement for RongCloud IMKit's io.rong.imkit.plugin.IPluginModule (the IM kit is not served).
 * Part of the in-process IM replacement in stubs/java/io/rong.
 */
package io.rong.imkit.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;

import io.rong.imkit.RongExtension;

/**
 * One entry of the "+" panel under a conversation's text box.
 */
public interface IPluginModule {

    Drawable obtainDrawable(Context context);

    String obtainTitle(Context context);

    /**
     * The entry was tapped in the conversation shown by the fragment.
     */
    void onClick(Fragment fragment, RongExtension extension);

    /**
     * Result of a screen the plugin started through
     * {@link RongExtension#startActivityForPluginResult}.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
