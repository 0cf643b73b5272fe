/*
 * Lists Brand items in the food service layout, using the inherited binding for each row.
 */
package com.dorriza.yhda.ui.adapter;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Brand;

public class FoodServiceAdapter extends BaseListAdapter<Brand> {

    @Override
    protected int getItemType(int i, int j) {
        return R.layout.view_item_food_service;
    }
}
