/*
 * Lists stores, with every row using the view_item_store layout and no extra binding logic.
 */
package com.dorriza.yhda.ui.adapter;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Store;

/**
 * 店铺列表
 */

public class StoreAdapter extends BaseListAdapter<Store> {

    @Override
    protected int getItemType(int position, int viewType) {
        return R.layout.view_item_store;
    }
}
