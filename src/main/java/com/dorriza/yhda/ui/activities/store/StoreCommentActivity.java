/*
 * Lists store reviews in one fixed row layout beneath a rating header. The base ListActivity
 * drives loading: onCreateContent installs the adapter and calls reload(), and the base class in
 * turn reaches loadData(), which adds 20 default Food items and refreshes the list.
 */
package com.dorriza.yhda.ui.activities.store;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.ui.activities.ListActivity;
import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.HeaderRatingBinding;
import com.dorriza.yhda.model.Food;

public class StoreCommentActivity extends ListActivity<Food> {
    /**
     * Every position returns the same review row layout.
     */
    private final BaseListAdapter<Food> adapter = new BaseListAdapter<Food>() {
        @Override
        protected int getItemType(int position, int itemType) {
            return R.layout.view_item_store_comment;
        }
    };


    @Override
    protected void onCreateContent(ViewGroup container, Bundle savedInstanceState) {
        super.onCreateContent(container, savedInstanceState);
        setAdapter(adapter);
        reload();
    }

    @Override
    public View onCreateHeaderView(ViewGroup container) {
        // No variables are set on the binding, so the header shows only what its layout defines;
        // it is inflated without a parent for the base class to attach.
        HeaderRatingBinding headerRatingBinding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.view_header_rating,null,false);

        return headerRatingBinding.getRoot();
    }

    @Override
    protected void loadData() {
        // Adds 20 new Food objects without clearing the list first.
        for (int i = 0; i < 20; i++) {
            adapter.getItems().add(new Food());
        }
        adapter.notifyDataSetChanged();

    }
}
