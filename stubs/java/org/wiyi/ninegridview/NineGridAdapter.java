/*
 * Replacement for XNineGridView (org.wiyi.ninegridview; source-only module, not published).
 * This file: NineGridAdapter.
 */
package org.wiyi.ninegridview;

import android.view.View;

/**
 * Replacement for XNineGridView's adapter contract (source-only module, not published): the
 * images a {@link NineGridView} shows.
 */
public interface NineGridAdapter<T> {
    int getCount();

    T getItem(int position);

    /** The view for the position; recycled is the view shown there before, or null. */
    View getView(int position, View recycled);
}
