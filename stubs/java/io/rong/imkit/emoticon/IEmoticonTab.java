/*
 * Replacement for RongCloud IMKit's io.rong.imkit.emoticon.IEmoticonTab (the IM kit is not served).
 * Part of the in-process IM replacement in stubs/java/io/rong.
 */
package io.rong.imkit.emoticon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * One tab of the emoticon panel under a conversation's text box: its icon and its page.
 */
public interface IEmoticonTab {

    Drawable obtainTabDrawable(Context context);

    View obtainTabPager(Context context);

    void onTableSelected(int position);
}
