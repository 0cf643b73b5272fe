/*
 * Replacement for the copied ViewPagerIndicator module (com.app.viewpagerindicator, not served).
 * This file: LinePageIndicator.
 */
package com.app.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * Replacement for LinePageIndicator of the copied ViewPagerIndicator module: a row of short
 * lines, one per page of its ViewPager, the current one highlighted.
 */
public class LinePageIndicator extends PageIndicatorView {

    public LinePageIndicator(Context context) {
        this(context, null);
    }

    public LinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        normalPaint.setStrokeWidth(2 * density);
        selectedPaint.setStrokeWidth(2 * density);
    }

    @Override
    protected void drawMarks(Canvas canvas, int count, int current) {
        float line = 12 * density;
        float gap = 4 * density;
        float left = (getWidth() - count * line - (count - 1) * gap) / 2;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            float x = left + i * (line + gap);
            canvas.drawLine(x, y, x + line, y, i == current ? selectedPaint : normalPaint);
        }
    }
}
