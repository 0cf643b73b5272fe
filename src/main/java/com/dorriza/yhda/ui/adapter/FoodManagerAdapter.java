/*
 * Lists Food items in manager rows whose edit control shows only while edit mode is on. Toggling
 * the mode rebinds every row.
 */
package com.dorriza.yhda.ui.adapter;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.FoodManagerItemBinding;
import com.dorriza.yhda.model.Food;

public class FoodManagerAdapter extends BaseListAdapter<Food> {

    /**
     * Starts off, so rows first bind with the edit control GONE, which takes up no space.
     */
    private boolean editMode = false;

    @Override
    protected int getItemType(int position, int itemViewType) {
        return R.layout.view_item_food_manager;
    }

    @Override
    protected void bindItem(ViewDataBinding data, Food food, int position) {
        super.bindItem(data, food, position);
        FoodManagerItemBinding menuItemBinding = (FoodManagerItemBinding) data;
        // The visibility is set again on every bind, so reused rows follow the current mode.
        menuItemBinding.editMenu.setVisibility(getDeleteVisibility());
    }

    private int getDeleteVisibility() {
        return editMode ? View.VISIBLE : View.GONE;
    }

    public void toggleEditMode() {
        editMode = !editMode;
        // Forces the visible rows to rebind so they pick up the new visibility.
        notifyDataSetChanged();
    }

    public boolean isEditMode() {
        return editMode;
    }
}
