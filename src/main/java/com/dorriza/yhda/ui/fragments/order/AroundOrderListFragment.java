/*
 * Lists orders with an AroundAdapter and opens AroundOrderDetailsActivity for the order the
 * adapter reports as selected. The list is filled once in onCreateView from createSampleOrders;
 * loadData does nothing, so nothing else feeds it. OrderTextFormatter is created in the
 * constructor and handed to the adapter, and it turns an order's status code and item names into
 * display text.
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
import com.dorriza.yhda.ui.activities.order.AroundOrderDetailsActivity;
import com.dorriza.yhda.ui.order.AroundAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public class AroundOrderListFragment extends ListViewFragment<Order> implements
        AroundAdapter.AroundSelectListener {


    /**
     * Created in the constructor so it already exists when onCreateView passes it to the adapter.
     */
    private OrderTextFormatter formatter;

    public AroundOrderListFragment() {
        formatter = new OrderTextFormatter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        AroundAdapter adapter = new AroundAdapter(formatter);
        setAdapter(adapter);
        adapter.setListener(this);
        adapter.setItems(createSampleOrders());
        return view;
    }

    private ArrayList<Order> createSampleOrders() {
        ArrayList<Order> orders = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            Order order = new Order();
            // (i % 4) + 1 cycles through 1 to 4, each of which is a status that formatStatus
            // names.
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

            // When i is 1, 4 or 7, the order gets one item with quantity i; the other orders get i
            // * 3 items with quantities i * j. For i = 2 that is six items with quantities 0, 2,
            // 4, 6, 8 and 10, while i = 0 gives no items at all.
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
            // skuCount sums the quantities, not the number of items: it is 30 for i = 2, 4 for i =
            // 4 and 0 for i = 0.
            int skuCount = 0;
            for (OrderItem orderItem : order.skus) {
                skuCount += orderItem.quantity;
            }
            order.skuCount = skuCount;

            // Each item adds quantity times price. For i = 2, 30 units at 1200000 give 36000000,
            // held in a long.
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
    public void onItemSelected(Order order) {
        AroundOrderDetailsActivity.start(getContext(),order);
    }

    public class OrderTextFormatter {

        /**
         * Every formatSkuNames call reuses this builder and clears it at the start, so each result
         * holds only the current order's names.
         */
        private StringBuilder nameBuilder = new StringBuilder();

        /**
         * 格式化订单状态
         */
        public String formatStatus(Order order) {
            // Codes 1 to 4 each get their own text; any other code falls through to the default.
            String text;
            switch (order.orderStatus) {
                case 1:
                    text = "待接单";
                    break;
                case 2:
                    text = "已接单";
                    break;
                case 3:
                    text = "配送中";
                    break;
                case 4:
                    text = "已完成";
                    break;
                default:
                    text = "未知";
            }
            return text;
        }

        /**
         * 格式化订单商品名称
         */
        public String formatSkuNames(Order order) {
            String text = "";
            ArrayList<OrderItem> orderItems = order.skus;
            // A null or empty item list gives an empty string.
            if (orderItems == null || orderItems.size() == 0) return text;
            nameBuilder.delete(0, nameBuilder.length());
            nameBuilder.append(orderItems.get(0).name);
            // The first name is already appended, so the iterator skips it and then adds the rest
            // with " + " between them. Names A, B and C give "A + B + C", and a single item gives
            // just its name.
            Iterator<OrderItem> iterator = orderItems.iterator();
            iterator.next();
            while (iterator.hasNext()) {
                nameBuilder.append(" + ").append(iterator.next().name);
            }
            text = nameBuilder.toString();

            return text;
        }
    }

}
