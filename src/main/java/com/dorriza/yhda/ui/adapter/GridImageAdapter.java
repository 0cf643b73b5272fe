/*
 * Lists Picture items in the grid image layout, with a single row type and the inherited binding.
 */
package com.dorriza.yhda.ui.adapter;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Picture;

public class GridImageAdapter extends BaseListAdapter<Picture> {

    @Override
    protected int getItemType(int p, int viewType) {
        return R.layout.view_gv_iv;
    }
}
