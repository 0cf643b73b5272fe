package com.dorriza.base.ui.components;

import android.view.View;
import android.widget.AbsListView;

/**
 * Fades a bar that lies over a list out while the list scrolls and back in when it comes to rest,
 * so the bar does not cover the rows passing under it. Fed with the states of a ScrollListener.
 */
public class ScrollHelper {
    /**
     * Alpha of a bar that only dims while the list scrolls.
     */
    private static final float DIMMED_ALPHA = 0.5f;

    private final View bar;
    private final int duration;
    private final boolean hideWhileScrolling;

    private ScrollHelper(View bar, int duration, boolean hideWhileScrolling) {
        this.bar = bar;
        this.duration = duration;
        this.hideWhileScrolling = hideWhileScrolling;
    }

    /**
     * duration: length of the fade in milliseconds. The bar fades out completely while scrolling.
     */
    public static ScrollHelper attach(View bar, int duration) {
        return attach(bar, duration, true);
    }

    /**
     * hideWhileScrolling false only dims the bar while scrolling, so it stays readable.
     */
    public static ScrollHelper attach(View bar, int duration, boolean hideWhileScrolling) {
        return new ScrollHelper(bar, duration, hideWhileScrolling);
    }

    /**
     * Shows the bar fully, as for a list at rest.
     */
    public void start() {
        bar.animate().cancel();
        bar.setAlpha(1f);
    }

    /**
     * scrollState: an AbsListView.OnScrollListener SCROLL_STATE_* value.
     */
    public void onScroll(int scrollState) {
        float alpha;
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            alpha = 1f;
        } else {
            alpha = hideWhileScrolling ? 0f : DIMMED_ALPHA;
        }
        bar.animate().cancel();
        bar.animate().alpha(alpha).setDuration(duration).start();
    }
}
