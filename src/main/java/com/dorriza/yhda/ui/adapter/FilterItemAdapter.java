/*
 * Binds each ParamItem to a recycler row whose FlowLayout is filled with that item's entries. Taps
 * on an entry are passed to the StoreSortActivity.ActionHandler listener.
 */
package com.dorriza.yhda.ui.adapter;

import android.databinding.ViewDataBinding;

import com.dorriza.base.ui.adapters.BaseRecyclerAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.FilterItemBinding;
import com.dorriza.yhda.model.ParamItem;
import com.dorriza.yhda.ui.activities.store.StoreSortActivity;
import com.dorriza.yhda.ui.components.FlowLayout;

public class FilterItemAdapter extends BaseRecyclerAdapter<ParamItem> {

    private StoreSortActivity.ActionHandler listener;

    @Override
    protected int getItemType(int position) {
        return R.layout.view_fliter_item;
    }

    @Override
    protected void bindItem(final ViewDataBinding d, final ParamItem t, final int position) {
        // The base binding runs first. Then the flow layout is refilled and its click listener
        // replaced, on every bind.
        super.bindItem(d, t, position);
        FilterItemBinding filterItemBinding = (FilterItemBinding) d;
        ((FilterItemBinding) d).flowLayout.setUpData(t.items);
        filterItemBinding.flowLayout.setOnItemClickListener(new FlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int i, String s) {
                // Only the tapped index is passed on; the row's ParamItem and the tapped text are
                // not. The listener must be set before any tap.
                listener.onItemSelected(null, i);
            }
        });
    }

    public void setListener(StoreSortActivity.ActionHandler listener) {
        this.listener = listener;
    }
}
