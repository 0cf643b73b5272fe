package com.dorriza.base.ui.components;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that can refuse swiping (pages then change only through setCurrentItem, e.g. from
 * tabs), turns pages by itself for banners, and ignores the IllegalArgumentException ViewPager
 * throws on some multi-touch gestures (zoomable pages).
 */
public class FixedViewPager extends ViewPager {
    private boolean noScroll;
    private int autoScrollInterval;
    private boolean autoScrolling;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                // After the last page the banner starts again at the first.
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            }
            postDelayed(this, autoScrollInterval);
        }
    };

    public FixedViewPager(Context context) {
        super(context);
    }

    public FixedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * true: swiping does not turn pages.
     */
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    /**
     * Interval of startAutoScroll, in milliseconds.
     */
    public void setAutoScroll(int intervalMs) {
        this.autoScrollInterval = intervalMs;
    }

    /**
     * Turns to the next page every interval set with setAutoScroll, until stopAutoScroll.
     */
    public void startAutoScroll() {
        removeCallbacks(nextPage);
        if (autoScrollInterval > 0) {
            autoScrolling = true;
            postDelayed(nextPage, autoScrollInterval);
        }
    }

    public void stopAutoScroll() {
        autoScrolling = false;
        removeCallbacks(nextPage);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        }
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // No page turns are posted for a pager that is not shown.
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScrolling) {
            startAutoScroll();
        }
    }
}
