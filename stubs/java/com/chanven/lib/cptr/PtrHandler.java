/*
 * Replacement for CommonPullToRefresh (com.chanven.lib.cptr, not served).
 * This file: PtrHandler.
 */
package com.chanven.lib.cptr;

import android.view.View;

/**
 * Replacement for CommonPullToRefresh's PtrHandler: decides whether a pull may start and starts
 * the refresh.
 */
public interface PtrHandler {
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
