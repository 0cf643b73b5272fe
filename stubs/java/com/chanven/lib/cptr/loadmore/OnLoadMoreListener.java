/*
 * Replacement for CommonPullToRefresh (com.chanven.lib.cptr, not served).
 * This file: OnLoadMoreListener.
 */
package com.chanven.lib.cptr.loadmore;

/**
 * Replacement for CommonPullToRefresh's OnLoadMoreListener: asked for the next page.
 */
public interface OnLoadMoreListener {
    void loadMore();
}
