/*
 * Replacement for RongCloud IMKit's io.rong.imkit.RongContext (the IM kit is not served).
 * Part of the in-process IM replacement in stubs/java/io/rong.
 */
package io.rong.imkit;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The kit's context: the application context, plus the listeners the conversation list asks.
 */
public class RongContext extends ContextWrapper {

    private static RongContext instance;

    private RongContext(Context base) {
        super(base);
    }

    /**
     * Made by {@link RongIM#init}, or by the first conversation screen when init wasn't called.
     */
    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new RongContext(context.getApplicationContext());
        }
    }

    public static synchronized RongContext getInstance() {
        return instance;
    }

    public RongIM.ConversationListBehaviorListener getConversationListBehaviorListener() {
        return RongIM.getInstance().getConversationListBehaviorListener();
    }
}
