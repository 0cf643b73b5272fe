/*
 * Replacement for the copied ViewPagerIndicator module (com.app.viewpagerindicator, not served).
 * This file: PageIndicatorView.
 */
package com.app.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Common part of the replacements for the copied ViewPagerIndicator module's indicators: follows
 * a ViewPager and draws one mark per page, the current page's in the selected colour.
 */
abstract class PageIndicatorView extends View implements ViewPager.OnPageChangeListener {
    protected final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    private ViewPager viewPager;

    PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        normalPaint.setColor(Color.parseColor("#88FFFFFF"));
        selectedPaint.setColor(Color.WHITE);
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        pager.addOnPageChangeListener(this);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        if (count > 0) {
            drawMarks(canvas, count, viewPager.getCurrentItem() % count);
        }
    }

    /** Draws count marks centred in the view, the current one with selectedPaint. */
    protected abstract void drawMarks(Canvas canvas, int count, int current);

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
