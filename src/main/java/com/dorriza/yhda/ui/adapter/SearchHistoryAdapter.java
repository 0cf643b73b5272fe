/*
 * Shows search history strings, one per row, using the grid history item layout.
 */
package com.dorriza.yhda.ui.adapter;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;

/**
 * 搜索历史适配器
 */

public class SearchHistoryAdapter extends BaseListAdapter<String> {

    @Override
    protected int getItemType(int position, int viewType) {
        return R.layout.view_item_gv_history;
    }

}
