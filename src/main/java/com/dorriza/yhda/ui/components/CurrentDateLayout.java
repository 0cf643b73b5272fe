/*
 * A horizontal row of four date tabs inflated through data binding, where one tab at a time is
 * styled as selected. A click stores the tab's index, restyles all four, and notifies the listener
 * given to setOnTabSelectListener. setCurrentTab restyles only, and deselectCurrent greys out the
 * tab whose index was last stored by a click.
 */
package com.dorriza.yhda.ui.components;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.ViewCustomCurrentDateBinding;

public
class CurrentDateLayout extends LinearLayout {

    private ViewCustomCurrentDateBinding binding;

    /**
     * Keys 0 to 3 are the tab constants, and the loops rely on these keys being the same as
     * positions 0 to size minus one.
     */
    private SparseArray<TextView> tabViews = new SparseArray<>();

    /**
     * Starts at 0 and is set only by a tab click, not by setCurrentTab.
     */
    private int selectedIndex;
    private SelectTabLayout.OnTabSelectListener tabSelectListener;

    private static final int TAB_FIRST = 0;
    private static final int TAB_SECOND = 1;
    private static final int TAB_THIRD = 2;
    private static final int TAB_FOURTH = 3;

    public CurrentDateLayout(Context context) {
        this(context, null);
    }

    public CurrentDateLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CurrentDateLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        initViews();
        // The binding is inflated without attaching, so its root has to be added here once.
        addView(binding.getRoot());
    }

    private void initViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_custom_current_date, this, false);
        bindTabViews(binding);
        setTabClickListeners();
    }

    private void bindTabViews(ViewCustomCurrentDateBinding binding) {
        tabViews.put(TAB_FIRST, binding.todayText);
        tabViews.put(TAB_SECOND, binding.yesterdayText);
        tabViews.put(TAB_THIRD, binding.nearWeeklyText);
        tabViews.put(TAB_FOURTH, binding.nearMonthlyText);
    }

    private void setTabClickListeners() {

        for (int i = 0; i < tabViews.size(); i++) {
            // The index is copied into a final local so that each listener keeps its own tab
            // position.
            final int index = i;
            tabViews.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedIndex = index;
                    selectTab(index, (TextView) view);
                    // The listener is optional, and clicks still restyle the tabs when none is
                    // set.
                    if (tabSelectListener != null) {
                        tabSelectListener.onTabSelected(index);
                    }
                }
            });
        }
    }

    public void deselectCurrent() {
        setUnselectedStyle(tabViews.get(selectedIndex));
    }

    /**
     * The chosen view is styled as selected, and every other key is styled as unselected, so
     * exactly one tab looks active.
     */
    private void selectTab(int index, TextView view) {
        setSelectedStyle(view);
        for (int i = 0; i < tabViews.size(); i++) {
            if (index != i)
                setUnselectedStyle(tabViews.get(i));
        }
    }

    public void setCurrentTab(int index) {
        // The index should be one of the four tab constants, with the first tab's view used only
        // as a lookup fallback.
        selectTab(index, tabViews.get(index, tabViews.get(TAB_FIRST)));
    }

    private void setSelectedStyle(TextView view) {
        view.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
        view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.sp_corner_3dp_white_solid_blue_stroke));
    }

    private void setUnselectedStyle(TextView view) {
        view.setTextColor(ContextCompat.getColor(getContext(), R.color.colorLightGrey));
        view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.sl_bill_gv));
    }

    public void setOnTabSelectListener(SelectTabLayout.OnTabSelectListener listener) {
        tabSelectListener = listener;
    }

    public interface OnTabSelectListener {
        void onTabSelected(int position);
    }
}
