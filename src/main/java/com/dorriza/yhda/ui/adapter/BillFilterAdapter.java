/*
 * Lists brands as filter options and highlights one of them by text colour.
 */
package com.dorriza.yhda.ui.adapter;

import android.databinding.ViewDataBinding;
import android.support.v4.content.ContextCompat;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.ViewItemBillFilterBinding;
import com.dorriza.yhda.model.Brand;

/**
 * 账单筛选列表适配器
 */

public class BillFilterAdapter extends BaseListAdapter<Brand> {


    @Override
    protected void bindItem(ViewDataBinding binding, Brand item, int position) {
        super.bindItem(binding, item, position);
    }

    @Override
    protected int getItemType(int position, int viewType) {
        return R.layout.view_item_bill_filter;
    }

    /**
     * Walks the bindings returned by getBindings, colouring the name at index selected blue and
     * every other one light grey. An index outside that range leaves every row grey. The colours
     * are set directly on the views before notifyDataSetChanged.
     */
    public void setSelectedIndex(int selected) {
        for (int i = 0; i < getBindings().size(); i++) {
            ViewItemBillFilterBinding filterBinding = (ViewItemBillFilterBinding) getBindings().get(i);
            if (i == selected) {
                filterBinding.nameText.setTextColor(ContextCompat.getColor(filterBinding.nameText.getContext(), R.color.blue));
            } else {
                filterBinding.nameText.setTextColor(ContextCompat.getColor(filterBinding.nameText.getContext(), R.color.colorLightGrey2));
            }
        }
        notifyDataSetChanged();
    }
}
