/*
 * Shows the details of one mall after-sales request. A ListView lists the returned items, with a
 * header and a footer around it. One AfterSalesInfo instance is bound to the main layout, the
 * header and the footer, so all three read the same type, status and visibility flags. No data is
 * read from the launching Intent; the rows and flags come from fixed values in this class.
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
import com.dorriza.yhda.databinding.AfterSalesFooterBinding;
import com.dorriza.yhda.databinding.HeaderOrderMallAfterSalesDetailsBinding;
import com.dorriza.yhda.databinding.OrderMallAfterSalesDetailsBinding;
import com.dorriza.yhda.model.OrderItem;
import com.dorriza.yhda.ui.activities.AppActivity;

public class MallOrderAfterSalesDetailsActivity extends AppActivity {

    /**
     * Shared by the main, header and footer bindings, so any change to its answers shows up in all
     * three.
     */
    private AfterSalesInfo afterSalesInfo = new AfterSalesInfo();

    public static void start(Context context) {
        Intent intent = new Intent(context, MallOrderAfterSalesDetailsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreateContent(ViewGroup parent, Bundle savedInstanceState) {
        OrderMallAfterSalesDetailsBinding detailsBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_order_mall_after_sales_details, parent, true);

        detailsBinding.setAfterSales(afterSalesInfo);

        detailsBinding.cartItemList.setAdapter(new BaseListAdapter<OrderItem>() {

            @Override
            public OrderItem getItem(int position) {
                // Builds a new empty OrderItem on every call, so rows never share an item object.
                return createItem(position);
            }

            @Override
            protected int getItemType(int position, int viewType) {
                return R.layout.view_item_after_sales;
            }

            @Override
            public int getCount() {
                // Fixed at five rows, whatever data exists.
                return 5;
            }

            public OrderItem createItem(int position) {
                return new OrderItem();
            }
        });

        // Header and footer are added after the adapter is set; the list still draws them around
        // the five rows.
        detailsBinding.cartItemList.addHeaderView(createHeaderView(detailsBinding.cartItemList));
        detailsBinding.cartItemList.addFooterView(createFooterView(detailsBinding.cartItemList));
    }

    private View createHeaderView(ViewGroup parent) {

        HeaderOrderMallAfterSalesDetailsBinding rawBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_header_order_mall_after_sales_details, parent, false);

        rawBinding.setAfterSalesInfo(afterSalesInfo);

        return rawBinding.getRoot();
    }

    private View createFooterView(ViewGroup parent) {
        AfterSalesFooterBinding rawBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_footer_order_mall_after_sales_details, parent, false);

        rawBinding.setAfterSalesDetails(afterSalesInfo);

        return rawBinding.getRoot();
    }

    @Override
    protected String getTitle2() {
        return "售后详情";
    }

    /**
     * Each status flag returns a fixed value, and the show methods below build on them. For
     * example, the type text is exchange, so showCustomer is true; isShippable is true, so
     * showStore is true and showCustomerExpress is false; isClosed is false, so showService is
     * true; isExchanged is false, so showExpress is false.
     */
    public class AfterSalesInfo {

        public String getTypeText() {
            return "换货";
        }

        public String getStatusText() {
            return "正在完成";
        }

        public boolean isCancelled() {
            return false;
        }

        public boolean isUrgent() {
            return false;
        }

        public boolean isArchived() {
            return false;
        }

        public boolean isEditable() {
            return true;
        }

        public boolean isReviewed() {
            return false;
        }

        public boolean isShippable() {
            return true;
        }

        public boolean isClosed() {
            return false;
        }

        public boolean isExchanged() {
            return false;
        }

        public boolean isRefunded() {
            return false;
        }

        /**
         * 商家收货地址：等待买家寄回时显示
         */
        public boolean showStore() {
            return isShippable();
        }

        /**
         * 买家收货地址：换货时显示
         */
        public boolean showCustomer() {
            // Compares against the same literal that getTypeText returns, so the two strings must
            // be changed together.
            return "换货".equals(getTypeText());
        }

        /**
         * 买家寄回的物流：买家寄出后显示
         */
        public boolean showCustomerExpress() {
            // Always the opposite of showStore, so exactly one of the store address and the
            // buyer's return tracking is shown.
            return !isShippable();
        }

        /**
         * 售后服务说明：售后未关闭时显示
         */
        public boolean showService() {
            return !isClosed();
        }

        /**
         * 商家寄出的物流：换货完成后显示
         */
        public boolean showExpress() {
            return isExchanged();
        }
    }
}
