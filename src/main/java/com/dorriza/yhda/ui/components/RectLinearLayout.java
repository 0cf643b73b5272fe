/*
 * Makes a LinearLayout square by measuring it with its width spec in both dimensions.
 */
package com.dorriza.yhda.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 正方形的 LinearLayout：按宽度测量后以同样的尺寸作为高度，子视图也按这个高度重新测量。
 * 用作服务网格的单元格。
 */
public class RectLinearLayout extends LinearLayout {

    public RectLinearLayout(Context context) {
        super(context);
    }

    public RectLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RectLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec gives the layout and its children the same
        // limit in both directions.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
