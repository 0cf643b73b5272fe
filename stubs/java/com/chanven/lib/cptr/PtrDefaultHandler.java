/*
 * Replacement for CommonPullToRefresh (com.chanven.lib.cptr, not served).
 * This file: PtrDefaultHandler.
 */
package com.chanven.lib.cptr;

import android.view.View;

/**
 * Replacement for CommonPullToRefresh's PtrDefaultHandler: a pull may start when the content is
 * scrolled to its top.
 */
public abstract class PtrDefaultHandler implements PtrHandler {

    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return !content.canScrollVertically(-1);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return checkContentCanBePulledDown(frame, content, header);
    }
}
