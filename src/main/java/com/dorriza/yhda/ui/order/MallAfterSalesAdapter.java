/*
 * Lists order items and keeps, for each SKU, a chosen count between zero and the quantity ordered.
 * Every row gets the MallActionListener as its handler and the same SkuQuantityTracker as its
 * price calculator. The tracker's counts can be read per item or exported with toList.
 */
package com.dorriza.yhda.ui.order;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.ViewItemOrderMallAfterSalesApplyBinding;
import com.dorriza.yhda.model.CartItem;
import com.dorriza.yhda.model.OrderItem;

import java.util.ArrayList;
import java.util.HashMap;

public class MallAfterSalesAdapter extends BaseListAdapter<OrderItem> {

    private MallActionListener listener;
    /**
     * One tracker lasts for the adapter's whole life and is shared by all rows, so its counts stay
     * in place when the item list is replaced.
     */
    private SkuQuantityTracker quantityTracker = new SkuQuantityTracker();

    @Override
    protected int getItemType(int position, int viewType) {
        return R.layout.view_item_order_mall_after_sales_apply;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, OrderItem item, int index) {
        super.bindItem(binding, item, index);
        ViewItemOrderMallAfterSalesApplyBinding mallBinding = (ViewItemOrderMallAfterSalesApplyBinding) binding;
        mallBinding.setHandler(listener);
        mallBinding.setPriceCalculator(quantityTracker);
        hideTrailingView(mallBinding, index);
    }

    private void hideTrailingView(ViewItemOrderMallAfterSalesApplyBinding mallBinding, int index) {
        // Only the last row hides its divider. INVISIBLE still keeps the divider's space. The
        // other branch shows the divider again, because a reused row view may have hidden it
        // earlier.
        if (index == getCount() - 1) {
            mallBinding.dividerView.setVisibility(View.INVISIBLE);
        } else {
            mallBinding.dividerView.setVisibility(View.VISIBLE);
        }
    }

    public void setListener(MallActionListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the live tracker, not a copy.
     */
    public SkuQuantityTracker getQuantityTracker() {
        return quantityTracker;
    }

    public interface MallActionListener {
        void onClickAdd(OrderItem item);

        void onClickRemove(OrderItem item);
    }

    // Tracks the chosen quantity per SKU, bounded by the ordered quantity.
    public static class SkuQuantityTracker {
        /**
         * The map is keyed by SKU id, so two OrderItems with the same skuId share one count. A
         * count of zero is removed by decrease, not stored.
         */
        private HashMap<Long, CartItem> quantities = new HashMap<>();

        public void increase(OrderItem item) {
            CartItem cartItem = getOrCreate(item.skuId);
            // The count stops at the ordered quantity. With 3 ordered, increases go 1, 2, 3, and
            // then stay at 3.
            if (cartItem.quantity < item.quantity) {
                cartItem.quantity = cartItem.quantity + 1;
            }
        }

        public void decrease(OrderItem item) {
            // Decreasing a SKU with no entry creates one at zero and removes it again straight
            // away, so the map ends up unchanged.
            CartItem cartItem = getOrCreate(item.skuId);
            if (cartItem.quantity > 0) {
                cartItem.quantity = cartItem.quantity - 1;
            }
            removeIfEmpty(item, cartItem);
        }

        @NonNull
        private CartItem getOrCreate(long skuId) {
            CartItem cartItem = quantities.get(skuId);
            if (cartItem == null) {
                cartItem = new CartItem();
                cartItem.skuId = skuId;
                quantities.put(skuId, cartItem);
            }
            return cartItem;
        }

        private void removeIfEmpty(OrderItem item, CartItem cartItem) {
            if (cartItem.quantity == 0) {
                quantities.remove(item.skuId);
            }
        }

        /**
         * Reports 0 for a SKU with no entry and does not create one.
         */
        public int getQuantity(OrderItem item) {
            CartItem cartItem = quantities.get(item.skuId);
            return cartItem == null ? 0 : cartItem.quantity;
        }

        /**
         * Builds fresh CartItem copies, so changes to the returned list do not reach the tracker.
         * The list follows HashMap key order, which is not fixed.
         */
        public ArrayList<CartItem> toList() {
            ArrayList<CartItem> list = new ArrayList<>();
            for (long skuId : quantities.keySet()) {
                CartItem cartItem = new CartItem();
                cartItem.skuId = skuId;
                cartItem.quantity = quantities.get(skuId).quantity;
                list.add(cartItem);
            }
            return list;
        }
    }
}
