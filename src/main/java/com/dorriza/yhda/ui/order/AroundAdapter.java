/*
 * Binds each Order into view_item_order_around and gives the row binding two collaborators: the
 * OrderTextFormatter from the constructor as its presenter, and the AroundSelectListener from
 * setListener as its listener. The layout decides how each one is used.
 */
package com.dorriza.yhda.ui.order;

import android.databinding.ViewDataBinding;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.ViewItemOrderAroundBinding;
import com.dorriza.yhda.model.Order;
import com.dorriza.yhda.ui.fragments.order.AroundOrderListFragment.OrderTextFormatter;

public class AroundAdapter extends BaseListAdapter<Order> {
    private OrderTextFormatter listener;
    private AroundSelectListener itemListener;

    public AroundAdapter(OrderTextFormatter listener) {
        this.listener = listener;
    }

    @Override
    protected int getItemType(int position, int viewType) {
        return R.layout.view_item_order_around;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, Order order, int position) {
        super.bindItem(binding, order, position);
        ViewItemOrderAroundBinding aroundBinding = (ViewItemOrderAroundBinding) binding;
        // itemListener stays null until setListener is called. Rows bound before that call keep a
        // null listener until they are bound again.
        aroundBinding.setListener(itemListener);
        aroundBinding.setPresenter(listener);
    }

    public void setListener(AroundSelectListener listener) {
        this.itemListener = listener;
    }

    public interface AroundSelectListener {
        void onItemSelected(Order order);
    }
}
