/*
 * Replacement for the copied ViewPagerIndicator module (com.app.viewpagerindicator, not served).
 * This file: CirclePageIndicator.
 */
package com.app.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * Replacement for CirclePageIndicator of the copied ViewPagerIndicator module: a row of dots,
 * one per page of its ViewPager, the current one highlighted.
 */
public class CirclePageIndicator extends PageIndicatorView {

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        normalPaint.setColor(0xFFCCCCCC);
        selectedPaint.setColor(0xFF888888);
    }

    @Override
    protected void drawMarks(Canvas canvas, int count, int current) {
        float radius = 3 * density;
        float step = 12 * density;
        float left = (getWidth() - (count - 1) * step) / 2;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * step, y, radius, i == current ? selectedPaint : normalPaint);
        }
    }
}
