package com.dorriza.base.ui.listener;

import android.widget.AbsListView;

/**
 * List scroll listener that reports only changes of the scroll state (idle, touch scroll, fling)
 * to onStateChanged, not every scroll offset.
 */
public abstract class ScrollListener implements AbsListView.OnScrollListener {

    /**
     * scrollState is one of AbsListView.OnScrollListener's SCROLL_STATE_* values.
     */
    public abstract void onStateChanged(AbsListView view, int scrollState);

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        onStateChanged(view, scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
