/*
 * Shows one mall order passed in the launching Intent, with a header, a ListView of its items and
 * a footer, all bound to that same order. A missing order shows a toast and closes the screen
 * before anything is inflated. MallOrderStatusHelper turns orderStatus into the label and the
 * flags the layouts use, and OrderActions handles copying the tracking number and opening the
 * after-sales request screen for the order.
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
import com.dorriza.yhda.databinding.HeaderOrderMallDetailsBinding;
import com.dorriza.yhda.databinding.OrderDetailsFooterBinding;
import com.dorriza.yhda.databinding.OrderMallDetailsBinding;
import com.dorriza.yhda.model.Order;
import com.dorriza.yhda.model.OrderItem;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.util.ClipboardUtils;

import java.io.Serializable;

public class MallOrderDetailsActivity extends AppActivity {
    public static final String EXTRA_ORDER = "EXTRA_ORDER";

    public static void start(Context context, Order order) {
        Intent intent = new Intent(context, MallOrderDetailsActivity.class);
        intent.putExtra(EXTRA_ORDER, order);
        context.startActivity(intent);
    }

    /**
     * Returns null after scheduling finish() and a toast, so callers must stop when the result is
     * null.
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
        // finish() does not end onCreateContent, so this check keeps a null order out of the
        // bindings.
        if (order == null)
            return;
        OrderMallDetailsBinding rawBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_order_mall_details, parent, true);

        rawBinding.setOrderDetail(order);

        // The main layout and the footer each get their own OrderActions; the class keeps no
        // state, so the two behave the same.
        rawBinding.setHandler(new OrderActions());

        OrderItemAdapter adapter = new OrderItemAdapter();
        rawBinding.cartItemList.setAdapter(adapter);

        // An order with no items still shows its header and footer.
        if (order.skus != null) {
            adapter.getItems().addAll(order.skus);
        }

        rawBinding.cartItemList.addHeaderView(createHeaderView(rawBinding.cartItemList, order));
        rawBinding.cartItemList.addFooterView(createFooterView(rawBinding.cartItemList, order));
    }

    @Override
    protected String getTitle2() {
        return "订单详情";
    }

    private View createHeaderView(ViewGroup parent, Order order) {
        HeaderOrderMallDetailsBinding rawBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_header_order_mall_details, parent, false);

        rawBinding.setOrder(order);

        return rawBinding.getRoot();
    }

    private View createFooterView(ViewGroup parent, Order order) {
        OrderDetailsFooterBinding rawBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_footer_order_mall_details, parent, false);

        rawBinding.setOrder(order);

        rawBinding.setOrderDetails(new OrderActions());

        return rawBinding.getRoot();
    }

    /**
     * Every method reads order.orderStatus without a null check, so the order must not be null.
     * Status 2 means packing, 3 shipped and 4 done; any other value is labelled unknown and makes
     * every flag false.
     */
    public static class MallOrderStatusHelper {
        private static final int STATUS_ACCEPTED = 2;
        private static final int STATUS_SHIPPED  = 3;
        private static final int STATUS_DONE     = 4;

        /**
         * True for 3 or 4, for example after delivery finishes; a packing order (2) gives false.
         */
        public static boolean isShippedOrDone(Order order) {
            return order.orderStatus == STATUS_SHIPPED || order.orderStatus == STATUS_DONE;
        }

        public static String getStatusText(Order item) {
            String statusText;
            switch (item.orderStatus) {
                case STATUS_ACCEPTED:
                    statusText = "订单正在仓库包装";
                    break;
                case STATUS_SHIPPED:
                    statusText = "订单包裹已寄出";
                    break;
                case STATUS_DONE:
                    statusText = "订单已完成";
                    break;
                default:
                    statusText = "未知状态";
                    break;
            }
            return statusText;
        }

        public static boolean isPacking(Order order) {
            return order.orderStatus == STATUS_ACCEPTED;
        }

        /**
         * Tracking and after-sales returns are both offered only while the status is exactly 3, so
         * a finished order (4) offers neither.
         */
        public static boolean isTrackable(Order order) {
            return order.orderStatus == STATUS_SHIPPED;
        }

        public static boolean isReturnable(Order order) {
            return order.orderStatus == STATUS_SHIPPED;
        }

        public static boolean isCompleted(Order order) {
            return order.orderStatus == STATUS_DONE;
        }
    }

    public class OrderActions {
        public void copyTrackingNumber(Order order) {
            // The toast is shown before the copy and does not depend on how the copy turns out.
            showToast("已复制到剪贴板");
            ClipboardUtils.copyText(getBaseContext(), order.trackingNumber);
        }

        public void applyAfterSales(Order order) {
            // Passes the same order on, so the request screen lists this order's items.
            ApplyMallOrderAfterSalesActivity.start(MallOrderDetailsActivity.this, order);
        }
    }

    /**
     * Every item row uses the same mall details layout.
     */
    private static class OrderItemAdapter extends BaseListAdapter<OrderItem> {

        @Override
        protected int getItemType(int position, int viewType) {
            return R.layout.view_item_order_mall_details;
        }
    }
}
