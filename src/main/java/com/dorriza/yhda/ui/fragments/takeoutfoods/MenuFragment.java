/*
 * Shows a list of Food rows in the food-menu item layout and fills it with new, unpopulated Food
 * objects on each load.
 */
package com.dorriza.yhda.ui.fragments.takeoutfoods;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.base.ui.list.ListViewFragment;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Food;

public class MenuFragment extends ListViewFragment<Food> {

    /**
     * A single layout serves every row, whatever position or view type is passed.
     */
    private final BaseListAdapter<Food> adapter = new BaseListAdapter<Food>() {
        @Override
        protected int getItemType(int position, int viewType) {
            return R.layout.view_item_food_menu;
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Setting the adapter first matters, since refresh() leads to loadData, which fills and
        // notifies this adapter.
        setAdapter(adapter);
        refresh();
        return v;
    }


    @Override
    protected void loadData() {
        // Adds 20 fresh Food objects on top of the current items and notifies the adapter once
        // after the loop.
        for (int i = 0; i < 20; i++) {
            Food food = new Food();
            adapter.getItems().add(food);
        }
        adapter.notifyDataSetChanged();
    }
}
