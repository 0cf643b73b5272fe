/*
 * Lists shipping options and keeps one selected option. Each row binding gets the adapter itself
 * as its listener, so the layout can call isSelected and select. select stores the choice, redraws
 * the rows, and reports the choice to the ExpressSelectListener.
 */
package com.dorriza.yhda.ui.select;

import android.databinding.ViewDataBinding;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.ExpressItemBinding;
import com.dorriza.yhda.model.ShippingFee;

public class ExpressAdapter extends BaseListAdapter<ShippingFee> {

    private ShippingFee selected = null;
    private ExpressSelectListener listener = null;

    public interface ExpressSelectListener {
        void onSelect(ShippingFee item);
    }

    @Override
    protected void bindItem(ViewDataBinding binding, ShippingFee item, int position) {
        super.bindItem(binding, item, position);
        ExpressItemBinding expressItemBinding = (ExpressItemBinding) binding;
        expressItemBinding.setListener(this);
        expressItemBinding.setExpressItem(item);
    }

    @Override
    protected int getItemType(int position, int viewType) {
        return R.layout.view_item_settle_accounts_express;
    }

    public boolean isSelected(ShippingFee expressItem) {
        // Compares by reference, so an equal but separate ShippingFee object does not count as
        // selected.
        return this.selected == expressItem;
    }

    public void select(ShippingFee expressItem) {
        this.selected = expressItem;
        // Rows are redrawn before the listener is told. The listener is not checked for null, so
        // setListener has to be called before any select.
        notifyChanged();
        listener.onSelect(expressItem);
    }

    public void setListener(ExpressSelectListener listener) {
        this.listener = listener;
    }

    public void setSelected(ShippingFee selected) {
        // Unlike select, this neither redraws the rows nor calls the listener.
        this.selected = selected;
    }
}
