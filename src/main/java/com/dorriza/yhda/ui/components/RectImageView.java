/*
 * Keeps an image view square by measuring it normally, then replacing the height with the measured
 * width.
 */
package com.dorriza.yhda.ui.components;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 正方形的 ImageView：高度总是等于测量出的宽度，用于网格里的表情和二维码大图。
 */
public class RectImageView extends AppCompatImageView {

    public RectImageView(Context context) {
        super(context);
    }

    public RectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height spec is ignored, so a measured width of 120 px gives 120 × 120 whatever
        // height the parent allows.
        int width = getMeasuredWidth();
        setMeasuredDimension(width, width);
    }
}
