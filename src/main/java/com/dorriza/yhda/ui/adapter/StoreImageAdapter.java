/*
 * Lists store pictures, with every row using the view_item_store_image layout and the base
 * adapter's default binding.
 */
package com.dorriza.yhda.ui.adapter;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Picture;

/**
 * 商家图片列表适配器
 */

public class StoreImageAdapter extends BaseListAdapter<Picture> {
    @Override
    protected int getItemType(int position, int viewType) {
        return R.layout.view_item_store_image;
    }
}
