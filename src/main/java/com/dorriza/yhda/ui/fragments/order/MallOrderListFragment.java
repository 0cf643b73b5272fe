/*
 * Lists orders with a MallOrderAdapter and opens MallOrderDetailsActivity for the order the
 * adapter reports through onOrderSelected. The list is filled once in onCreateView from
 * createSampleOrders, since loadData does nothing.
 */
package com.dorriza.yhda.ui.fragments.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.ui.list.ListViewFragment;
import com.dorriza.yhda.model.Address;
import com.dorriza.yhda.model.Order;
import com.dorriza.yhda.model.OrderItem;
import com.dorriza.yhda.ui.activities.order.MallOrderDetailsActivity;
import com.dorriza.yhda.ui.order.MallOrderAdapter;

import java.util.ArrayList;

public class MallOrderListFragment extends ListViewFragment<Order> implements MallOrderAdapter.MallOrderSelectListener {


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        MallOrderAdapter adapter = new MallOrderAdapter(getContext());
        setAdapter(adapter);

        // The items and the listener are both set before the view is returned.
        adapter.setItems(createSampleOrders());
        adapter.setListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Only defers to the base class.
        super.onDestroyView();
    }

    private ArrayList<Order> createSampleOrders() {
        ArrayList<Order> orders = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            Order order = new Order();
            // (i % 4) + 1 gives status codes 1 to 4 in turn.
            order.orderStatus = (i % 4) + 1;
            order.trackingNumber = "8888888888888"+i;
            order.skus = new ArrayList<>();
            order.orderNumber = "1111111111111"+i;
            order.remark = i+"\u7559\u8a00\u7559\u7559\u8a00\u7559\u7559\u8a00\u7559\u7559\u8a00\u7559\u7559\u8a00\u7559\u7559\u8a00\u7559\u7559\u8a00\u7559\u7559\u8a00\u7559\u7559\u8a00\u7559\u7559\u8a00\u7559\u8a00\u8a00\u8a00\u8a00\u8a00\u8a00\u8a00\u8a00\u8a00\u8a00";
            order.address = new Address();
            order.address.name =  new String[]{"张三","李四","王五"}[i%3];
            order.express = new String[]{"顺丰","申通","联通"}[i%3];
            order.address.phone ="1234545634"+i%8;
            order.address.address ="区"+i;

            // When i is 1, 4 or 7, the order gets one item with quantity i. Other orders get i * 3
            // items with quantities i * j, so i = 3 gives nine items with quantities 0, 3, 6 and
            // so on up to 24.
            if ((i % 3) == 1) {
                OrderItem sku = new OrderItem();
                sku.skuId = (long) (Math.random() * 1000000000L);
                sku.quantity = i;
                sku.price = 1200000;
                sku.name = "红米Note5A 全网通版3GB+32GB";
                sku.specification = "颜色：铂银灰  容量：" + (32 + i) + "G";
                order.skus.add(sku);
            } else {
                for (int j = 0; j < i * 3; j++) {
                    OrderItem sku = new OrderItem();
                    sku.name = "小米手机 S" + j;
                    sku.skuId = (long) (Math.random() * 1000000000L);
                    sku.quantity = i * j;
                    sku.price = 1200000;
                    sku.specification = "66666";
                    order.skus.add(sku);
                }
            }
            // For i = 3 the quantities sum to 3 * (0 + 1 + ... + 8) = 108, so skuCount is 108 and
            // totalPrice is 108 * 1200000 = 129600000, held in a long.
            int skuCount = 0;
            for (OrderItem orderItem : order.skus) {
                skuCount += orderItem.quantity;
            }
            order.skuCount = skuCount;

            long totalPrice =0;

            for (OrderItem item : order.skus) {
                totalPrice += (item.quantity * item.price);
            }
            order.totalPrice = totalPrice;
            orders.add(order);
        }
        return orders;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onOrderSelected(Order order) {
        MallOrderDetailsActivity.start(getContext(),order);
    }
}
