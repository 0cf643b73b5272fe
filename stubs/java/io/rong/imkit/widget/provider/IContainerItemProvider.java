/*
 * Replacement for RongCloud IMKit's io.rong.imkit.widget.provider.IContainerItemProvider (the IM
 * kit is not served). Part of the in-process IM replacement in stubs/java/io/rong.
 */
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.MessageContent;

/**
 * Makes and fills the view of one item of a list.
 */
public interface IContainerItemProvider<T> {

    View newView(Context context, ViewGroup group);

    void bindView(View view, int position, T data);

    /**
     * Shows one message content type (named by its {@link io.rong.imkit.model.ProviderTag}) in the
     * conversation screen, and sums it up for the conversation list.
     */
    abstract class MessageProvider<K extends MessageContent> implements IContainerItemProvider<UIMessage> {

        @Override
        @SuppressWarnings("unchecked")
        public final void bindView(View view, int position, UIMessage data) {
            bindView(view, position, (K) data.getContent(), data);
        }

        public abstract void bindView(View view, int position, K content, UIMessage message);

        public abstract Spannable getContentSummary(K data);

        public abstract void onItemClick(View view, int position, K content, UIMessage message);
    }
}
