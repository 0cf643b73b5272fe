/*
 * Replacement for RongCloud IMKit's io.rong.imkit.widget.provider.LocationPlugin (the IM kit is not
 * served). Part of the in-process IM replacement in stubs/java/io/rong.
 */
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import io.rong.imkit.R;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Message;
import io.rong.message.LocationMessage;

/**
 * "位置": asks the registered location provider for a place and sends it to the conversation.
 */
public class LocationPlugin implements IPluginModule {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.rc_ext_plugin_location);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.rc_plugin_location);
    }

    @Override
    public void onClick(Fragment fragment, final RongExtension extension) {
        RongIM.LocationProvider provider = RongIM.getInstance().getLocationProvider();
        if (provider == null || fragment.getActivity() == null) {
            return;
        }
        provider.onStartLocation(fragment.getActivity(), new RongIM.LocationProvider.LocationCallback() {
            @Override
            public void onSuccess(LocationMessage message) {
                Message msg = Message.obtain(extension.getTargetId(), extension.getConversationType(), message);
                RongIM.getInstance().sendMessage(msg, null, null, null);
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
