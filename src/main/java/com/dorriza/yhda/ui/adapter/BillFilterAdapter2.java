/*
 * Shows Brand items in the bill filter row layout. A row is marked selected only when its item is
 * the very same object as the stored selection.
 */
package com.dorriza.yhda.ui.adapter;

import android.databinding.ViewDataBinding;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.ViewItemBillFilterBinding;
import com.dorriza.yhda.model.Brand;

public class BillFilterAdapter2 extends BaseListAdapter<Brand> {

    private Brand selected;

    @Override
    protected int getItemType(int position, int itemViewType) {
        return R.layout.view_item_bill_filter;
    }

    @Override
    protected void bindItem(ViewDataBinding data, Brand item, int position) {
        ViewItemBillFilterBinding filterBinding = (ViewItemBillFilterBinding) data;
        // This compares references, not equality, so an equal but different Brand object is not
        // marked. While no selection is stored, no non-null item matches.
        boolean isSelected = item==selected;
        super.bindItem(data, item, position);
        filterBinding.getRoot().setSelected(isSelected);
    }

    public void setSelected(Brand selected) {
        // This only stores the value, and it takes effect when rows are next bound. Nothing here
        // asks the list to refresh.
        this.selected = selected;
    }

    public Brand getSelected() {
        return selected;
    }
}
