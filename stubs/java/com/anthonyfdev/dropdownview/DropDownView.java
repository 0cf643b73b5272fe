/*
 * Replacement for DropDownView (com.anthonyfdev.dropdownview, not served).
 * This file: DropDownView.
 */
package com.anthonyfdev.dropdownview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Replacement for DropDownView (com.anthonyfdev.dropdownview, not served): holds an expanded view
 * that {@link #expandDropDown()} shows and {@link #collapseDropDown()} hides.
 */
public class DropDownView extends RelativeLayout {
    private View expandedView;
    private boolean expanded;

    public DropDownView(Context context) {
        super(context);
    }

    public DropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpandedView(View view) {
        if (expandedView != null) {
            removeView(expandedView);
        }
        expandedView = view;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view.setVisibility(expanded ? VISIBLE : GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expandDropDown() {
        expanded = true;
        if (expandedView != null) {
            expandedView.setVisibility(VISIBLE);
        }
    }

    public void collapseDropDown() {
        expanded = false;
        if (expandedView != null) {
            expandedView.setVisibility(GONE);
        }
    }
}
