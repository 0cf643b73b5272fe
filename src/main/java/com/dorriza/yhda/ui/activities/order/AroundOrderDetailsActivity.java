/*
 * Shows one "around" order passed in the launching Intent: a header and a footer around a ListView
 * of its items, all bound to that same order. A missing order shows a toast and closes the screen
 * before any layout is inflated. The static OrderStatusHelper gives the layouts a status label and
 * the flags that decide which parts and actions appear.
 */
package com.dorriza.yhda.ui.activities.order;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.ActivityAroundOrderDetailsBinding;
import com.dorriza.yhda.databinding.FooterAroundOrderDetailsBinding;
import com.dorriza.yhda.databinding.ViewHeaderAroundOrderDetailsBinding;
import com.dorriza.yhda.model.Order;
import com.dorriza.yhda.model.OrderItem;
import com.dorriza.yhda.ui.activities.AppActivity;

import java.io.Serializable;

public class AroundOrderDetailsActivity extends AppActivity {
    public static final String EXTRA_ORDER = "EXTRA_ORDER";

    public static void start(Context context, Order order) {
        Intent intent = new Intent(context, AroundOrderDetailsActivity.class);
        intent.putExtra(EXTRA_ORDER, order);
        context.startActivity(intent);
    }

    /**
     * Returns null after scheduling finish() and showing a toast, so callers must stop when the
     * result is null.
     */
    private Order getOrderFromIntent() {
        Order order = null;
        Intent intent = getIntent();
        Serializable serializable = intent.getSerializableExtra(EXTRA_ORDER);
        if (serializable != null && serializable instanceof Order) {
            order = (Order) serializable;
        } else {
            showToast("没有订单数据");
            finish();
        }
        return order;
    }

    @Override
    protected void onCreateContent(ViewGroup parent, Bundle savedInstanceState) {
        Order order = getOrderFromIntent();
        // Stops here because finish() does not end this method; otherwise the layout would be
        // inflated with a null order.
        if (order == null)
            return;
        ActivityAroundOrderDetailsBinding rawBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_around_order_details, parent, true);

        rawBinding.setItem(order);

        // An empty object, so the listener variable in the layout is never null.
        rawBinding.setListener(new NoOpListener());

        OrderItemAdapter adapter = new OrderItemAdapter();
        rawBinding.orderList.setAdapter(adapter);

        // An order with no items shows only its header and footer.
        if (order.skus != null) {
            adapter.getItems().addAll(order.skus);
        }

        // The header and footer receive the same order instance as the main binding, so all three
        // show the same data.
        rawBinding.orderList.addHeaderView(createHeaderView(rawBinding.orderList, order));
        rawBinding.orderList.addFooterView(createFooterView(rawBinding.orderList, order));
    }

    @Override
    protected String getTitle2() {
        return "订单详情";
    }

    private View createHeaderView(ViewGroup parent, Order order) {
        ViewHeaderAroundOrderDetailsBinding rawBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_header_around_order_details, parent, false);

        rawBinding.setAroundOrder(order);

        return rawBinding.getRoot();
    }

    private View createFooterView(ViewGroup parent, Order order) {
        FooterAroundOrderDetailsBinding rawBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_footer_around_order_details, parent, false);

        rawBinding.setOrder(order);

        rawBinding.setPresenter(new NoOpListener());

        return rawBinding.getRoot();
    }

    public static class OrderStatusHelper {

        /**
         * Status codes used in getStatusText; any other value, including 0 or an unknown code, is
         * shown as waiting for acceptance.
         */
        private static final int STATUS_ACCEPTED   = 2;
        private static final int STATUS_DELIVERING = 3;
        private static final int STATUS_DONE       = 4;

        /**
         * Cancelling, reviewing and refunding are hidden for every order, whatever its status.
         */
        public static boolean isCancellable(Order item) {
            return false;
        }

        public static boolean isReviewable(Order item) {
            return false;
        }

        public static boolean isRefundable(Order item) {
            return false;
        }

        /**
         * Reads item.orderStatus without a null check, so the order must not be null. For example,
         * status 3 gives the delivering label.
         */
        public static String getStatusText(Order item) {
            String statusText;
            switch (item.orderStatus) {
                case STATUS_ACCEPTED:
                    statusText = "已接单";
                    break;
                case STATUS_DELIVERING:
                    statusText = "配送中";
                    break;
                case STATUS_DONE:
                    statusText = "已完成";
                    break;
                default:
                    statusText = "待接单";
                    break;
            }
            return statusText;
        }

        /**
         * Delivery, tracking and accept flags are true for every order.
         */
        public static boolean isDeliverable(Order item) {
            return true;
        }

        public static boolean isDeliveryTracked(Order item) {
            return true;
        }

        public static boolean isAcceptable(Order item) {
            return true;
        }

        /**
         * 名称、单价、数量、合计和服务各栏在有订单时显示；规格栏只在订单带有商品规格时显示。
         */
        public static boolean isNameVisible(Order item) {
            return item != null;
        }

        public static boolean isPriceVisible(Order item) {
            return item != null;
        }

        public static boolean isQuantityVisible(Order item) {
            return item != null;
        }

        public static boolean isTotalVisible(Order item) {
            return item != null;
        }

        public static boolean isSpecificationVisible(Order item) {
            // An order whose skus list is null or empty hides the specification column while the
            // other columns stay visible.
            return item != null && item.skus != null && !item.skus.isEmpty();
        }

        public static boolean isServiceVisible(Order item) {
            return item != null;
        }
    }

    /**
     * Has no methods; it only fills the listener and presenter variables of the layouts.
     */
    public class NoOpListener {
    }

    /**
     * Every row uses the same mall item layout, whatever its position.
     */
    private static class OrderItemAdapter extends BaseListAdapter<OrderItem> {

        @Override
        protected int getItemType(int position, int viewType) {
            return R.layout.view_item_order_mall_details;
        }
    }
}
