/*
 * Shows takeout pictures through the recycler-based base adapter, whose getItemType takes only the
 * position and returns view_item_takeout.
 */
package com.dorriza.yhda.ui.adapter;

import com.dorriza.base.ui.adapters.BaseRecyclerAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Picture;

/**
 * 外卖适配器
 */

public class TakeoutAdapter extends BaseRecyclerAdapter<Picture> {
    @Override
    protected int getItemType(int position) {
        return R.layout.view_item_takeout;
    }
}
