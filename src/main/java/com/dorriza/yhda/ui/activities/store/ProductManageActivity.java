/*
 * Lists products in one fixed row layout under a bottom banner that is text only and has no click
 * handler. The base ListActivity drives the flow: onCreateContent installs the adapter and calls
 * reload(), and the base class in turn reaches loadData(), which adds 10 default Food items and
 * refreshes the list. The banner is built in code rather than inflated from a layout.
 */
package com.dorriza.yhda.ui.activities.store;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorriza.base.ui.activities.ListActivity;
import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Food;
import com.dorriza.yhda.util.DensityUtils;

public class ProductManageActivity extends ListActivity<Food> {
    /**
     * Every position maps to the same row layout, so the list has one view type.
     */
    private final BaseListAdapter<Food> adapter = new BaseListAdapter<Food>() {
        @Override
        protected int getItemType(int position, int itemType) {
            return R.layout.view_item_sort_detail;
        }
    };

    @Override
    protected void onCreateContent(ViewGroup container, Bundle savedInstanceState) {
        super.onCreateContent(container, savedInstanceState);
        // Set before reload() so that loadData() populates the adapter the list is actually
        // showing.
        setAdapter(adapter);
        reload();
    }

    @Override
    public View onCreateBottomView(ViewGroup container) {

        TextView textView = new TextView(this);
        // The height is converted from 48dp to pixels for the current screen density; the width
        // fills the parent.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(this, 48));
        textView.setLayoutParams(params);
        textView.setBackgroundColor(ContextCompat.getColor(this, R.color.blue));
        // The size unit is sp, so 18 follows the user's font-scale setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView.setTextColor(ContextCompat.getColor(this, R.color.white));
        textView.setGravity(Gravity.CENTER);
        textView.setText("请前往电脑版管理商品");

        return textView;
    }

    @Override
    protected String getTitle2() {
        return "商品列表";
    }

    @Override
    protected void loadData() {
        // Adds 10 new Food objects without clearing the list first.
        for (int i = 0; i < 10; i++) {
            adapter.getItems().add(new Food());
        }
        adapter.notifyDataSetChanged();
    }
}
