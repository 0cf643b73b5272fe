/*
 * Stand-in for Umeng Share (com.umeng.socialize; share SDK, not served).
 * This file: ShareAction.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for Umeng Share's ShareAction (the share targets' apps are not here). {@link #share()}
 * answers through the listener as the SDK does when the target app is not installed: onStart,
 * then onError with the SDK's "没有安装应用" error.
 */
public class ShareAction {
    private final Activity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private UMShareListener listener;
    private SHARE_MEDIA platform;
    private UMWeb web;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public void share() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStart(platform);
                    listener.onError(platform, new Throwable("错误码：2008 错误信息：没有安装应用"));
                }
            }
        });
    }
}
