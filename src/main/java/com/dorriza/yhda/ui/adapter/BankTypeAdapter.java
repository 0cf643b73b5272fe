/*
 * Lists bank names as strings and marks the one equal to the current selection.
 */
package com.dorriza.yhda.ui.adapter;

import android.databinding.ViewDataBinding;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.BankTypeBinding;

import java.util.List;

/**
 * 开户银行适配器
 */

public class BankTypeAdapter extends BaseListAdapter<String> {

    private String selected;

    @Override
    protected int getItemType(int position, int viewType) {
        return R.layout.view_item_bank_type;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, String item, int position) {
        BankTypeBinding bankTypeBinding = (BankTypeBinding) binding;
        // The check uses equals, so a different String instance with the same text still counts as
        // selected.
        bankTypeBinding.setSelected(item.equals(selected));
        super.bindItem(binding, item, position);
    }

    /**
     * Does not refresh rows, so callers must notify the adapter for the mark to move.
     */
    public void setSelected(String selected) {
        this.selected = selected;
    }

    public String getSelected() {
        return selected;
    }

    @Override
    public void setItems(List<String> items) {
        // A non-empty list resets the selection to its first name; a null or empty list keeps the
        // previous selection.
        if (items != null && items.size() > 0) {
            selected = items.get(0);
        }
        super.setItems(items);
    }
}
