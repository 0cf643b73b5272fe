/*
 * Replacement for CommonPullToRefresh (com.chanven.lib.cptr, not served).
 * This file: PtrClassicFrameLayout.
 */
package com.chanven.lib.cptr;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Replacement for CommonPullToRefresh's PtrClassicFrameLayout: a {@link PtrFrameLayout} with the
 * classic text header ("下拉刷新" / "松开刷新" / "正在刷新...").
 */
public class PtrClassicFrameLayout extends PtrFrameLayout {

    public PtrClassicFrameLayout(Context context) {
        this(context, null);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView header = new TextView(context);
        int padding = (int) (18 * getResources().getDisplayMetrics().density);
        header.setPadding(0, padding, 0, padding);
        header.setGravity(Gravity.CENTER);
        header.setTextColor(Color.DKGRAY);
        header.setText("下拉刷新");
        setHeaderView(header);
    }
}
