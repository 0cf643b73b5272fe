/*
 * Shows orders in an expandable list where each order is a group and each of its items is a child
 * row, with one extra footer row closing every group. OrderExpandableAdapter picks the header,
 * item or footer layout for a row. It binds the order or item to that row together with the shared
 * statusHelper and actionHandler. The list is filled once in onCreateView from createSampleOrders,
 * and loadData does nothing.
 */
package com.dorriza.yhda.ui.fragments.order;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.ui.adapters.BaseExpandableAdapter;
import com.dorriza.base.ui.list.ExpandableListFragment;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.FooterOrderStoreBinding;
import com.dorriza.yhda.databinding.OrderStoreAroundBinding;
import com.dorriza.yhda.databinding.StoreAroundHeaderBinding;
import com.dorriza.yhda.model.Address;
import com.dorriza.yhda.model.Order;
import com.dorriza.yhda.model.OrderItem;
import com.dorriza.yhda.ui.activities.order.AroundOrderDetailsActivity;

import java.util.ArrayList;

public class StoreOrderListFragment extends ExpandableListFragment<Order> {
    /**
     * One helper and one handler serve every row; the adapter hands the same instances to each
     * binding.
     */
    public OrderStatusHelper statusHelper =new OrderStatusHelper();
    public OrderActionHandler actionHandler =new OrderActionHandler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        OrderExpandableAdapter adapter = new OrderExpandableAdapter();
        // Orders go into the adapter's own list before setAdapter, so they are in place when the
        // adapter is attached.
        adapter.getItems().addAll(createSampleOrders());
        setAdapter(adapter);
        return view;
    }



    @Override
    public View createEmptyView(ViewGroup parent) {
        return null;
    }

    private ArrayList<Order> createSampleOrders() {
        ArrayList<Order> orders = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            Order order = new Order();
            // i % 5 cycles through 0 to 4, covering every STATUS constant in OrderStatusHelper.
            order.orderStatus = (i % 5);
            order.trackingNumber = "8888888888888"+i;
            order.skus = new ArrayList<>();
            order.orderNumber = "1111111111111"+i;
            order.remark = i+"\u7559\u8a00\u7559\u7559\u8a00\u7559\u7559\u8a00\u7559\u7559\u8a00\u7559\u7559\u8a00\u7559\u7559\u8a00\u7559\u7559\u8a00\u7559\u7559\u8a00\u7559\u7559\u8a00\u7559\u7559\u8a00\u7559\u8a00\u8a00\u8a00\u8a00\u8a00\u8a00\u8a00\u8a00\u8a00\u8a00";
            order.address = new Address();
            order.address.name =  new String[]{"张三","李四","王五"}[i%3];
            order.express = new String[]{"顺丰","申通","联通"}[i%3];
            order.address.phone ="1234545634"+i%8;
            order.address.address ="区"+i;

            // i % 3 gives 0, 1 or 2 items. For i = 5 that is two items of quantity 5 at price
            // 1200, so skuCount is 10 and totalPrice is 12000. Orders with i = 0, 3, 6 or 9 get no
            // items and show only the footer row.
            for (int j = 0; j < i % 3; j++) {
                OrderItem sku = new OrderItem();
                sku.skuId = (long) (Math.random() * 1000000000L);
                sku.quantity = i;
                sku.price = 1200;
                sku.name = "现场手工烘焙，健康新鲜好口味"+j;
                sku.specification = "12"+i+"寸、一对鸡中翅";
                order.skus.add(sku);
            }
            int skuCount = 0;
            for (OrderItem orderItem : order.skus) {
                skuCount += orderItem.quantity;
            }
            order.skuCount = skuCount;

            int totalPrice =0;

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

    public class OrderStatusHelper{

        private static final int STATUS_NEW = 0;
        private static final int STATUS_PENDING = 1;
        private static final int STATUS_SHIPPING = 2;
        private static final int STATUS_DONE = 3;
        private static final int STATUS_CANCELLED = 4;

        /**
         * Codes outside 0 to 4 give an empty string.
         */
        public String getStatusText(Order order) {
            String text = "";
            switch (order.orderStatus) {
                case STATUS_NEW:
                    text = "新的订单";
                    break;
                case STATUS_PENDING:
                    text = "待配送";
                    break;
                case STATUS_SHIPPING:
                    text = "配送中";
                    break;
                case STATUS_DONE:
                    text = "已完成";
                    break;
                case STATUS_CANCELLED:
                    text = "已取消";
                    break;
                default:
                    break;
            }
            return text;
        }

        /**
         * New, pending and shipping orders are cancellable; done, cancelled and any unknown code
         * are not.
         */
        public boolean isCancellable(Order order) {
            return order.orderStatus == STATUS_NEW || order.orderStatus == STATUS_PENDING || order.orderStatus == STATUS_SHIPPING;
        }

        public boolean isNew(Order order) {
            return order.orderStatus == STATUS_NEW;
        }

        public boolean isPending(Order order) {
            return order.orderStatus == STATUS_PENDING;
        }


    }

    /**
     * Only openDetails navigates; the other actions show a toast naming the order number or the
     * customer.
     */
    public class OrderActionHandler {

        public void openDetails(Order order) {
            AroundOrderDetailsActivity.start(getContext(), order);
        }

        /**
         * Reads order.address.name, so the order must carry an address.
         */
        public void callCustomer(Order order) {
            showToast("call " + order.address.name);
        }

        public void takeOrder(Order order) {
            showToast("take " + order.orderNumber);
        }

        public void deliverOrder(Order order) {
            showToast("deliver " + order.orderNumber);
        }

    }

    private class OrderExpandableAdapter extends BaseExpandableAdapter<Order> {
        private static final int TYPE_ITEM = 0;
        private static final int TYPE_FOOTER = 1;
        private static final int TYPE_EXTRA = 2;
        /**
         * Same value as TYPE_FOOTER, so the footer type that getChildType returns matches the
         * TYPE_FOOTER cases in getChildLayout and bindChild.
         */
        private static final int TYPE_FOOTER_CHILD = 1;

        @Override
        protected int getChildLayout(int groupPosition, int childPosition, int viewType) {
            // Item rows use this layout; only the footer type switches it.
            int layout = R.layout.view_item_order_store_around;
            switch (getChildType(groupPosition, childPosition)){
                case TYPE_FOOTER:
                    layout = R.layout.view_item_footer_order_store_around;
                    break;
            }
            return layout;
        }

        @Override
        public int getChildTypeCount() {
            // Two child types, item and footer, matching the two values getChildType returns.
            return 2;
        }

        @Override
        public int getChildType(int groupPosition, int childPosition) {
            int itemType = TYPE_ITEM;
            // The last child is the footer. With two items getChildrenCount is 3, so child 2 is
            // the footer and children 0 and 1 are items.
            if (childPosition == getChildrenCount(groupPosition) - 1) {
                itemType = TYPE_FOOTER_CHILD;
            }
            return itemType;
        }

        @Override
        protected int getGroupLayout(int groupPosition) {
            return R.layout.view_item_header_order_store_around;
        }

        @Override
        protected void bindGroup(ViewDataBinding viewBinding, int groupPosition,
                                 boolean isExpand) {
            // The cast matches the binding of the header layout that getGroupLayout returns.
            StoreAroundHeaderBinding binding = (StoreAroundHeaderBinding) viewBinding;
            Order order = (Order) getGroup(groupPosition);
            bindHeader(binding, order);
        }

        @Override
        protected void bindChild(ViewDataBinding viewBinding, int groupPosition, int childPosition,
                                 int viewType, boolean isLastChild) {

            // viewType decides which binding class the view is cast to, so it must agree with the
            // layout getChildLayout chose for the same position.
            switch (viewType) {
                case TYPE_ITEM:
                    // getChild is read only for item rows, whose positions lie inside skus.
                    Order order = (Order) getGroup(groupPosition);
                    OrderItem sku = (OrderItem) getChild(groupPosition, childPosition);
                    bindItem((OrderStoreAroundBinding) viewBinding, order, sku);
                    break;
                case TYPE_FOOTER:
                    FooterOrderStoreBinding footer = (FooterOrderStoreBinding) viewBinding;
                    bindFooter(footer, (Order) getGroup(groupPosition));
                    break;
                case TYPE_EXTRA:
                    break;
            }
        }

        private void bindHeader(StoreAroundHeaderBinding binding, Order order) {
            binding.setStore(order);
            binding.setLocationFormatter(statusHelper);
            binding.setListener(actionHandler);
        }

        private void bindItem(OrderStoreAroundBinding binding, Order order,
                              OrderItem sku) {
            binding.setGoods(sku);
            binding.setStore(order);
            binding.setListener(actionHandler);
        }


        private void bindFooter(FooterOrderStoreBinding footer, Order order) {
            footer.setOrder(order);
            footer.setPresenter(statusHelper);
            footer.setListener(actionHandler);
        }

        @Override
        public int getChildrenCount(int groupPosition) {

            // If skus is null the group still gets one child, so it shows just its footer.
            ArrayList<OrderItem> orderItems = ((Order) getGroup(groupPosition)).skus;
            // one extra child for the footer row
            int size = orderItems == null ? 1 : orderItems.size() + 1;

            return size;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            ArrayList<OrderItem> orderItems = ((Order) getGroup(groupPosition)).skus;
            // childPosition must be below skus.size(). The footer position lies one past the end
            // of the list, and bindChild never passes it here. Null skus give null.
            return orderItems == null ? null : orderItems.get(childPosition);
        }
    }
}
