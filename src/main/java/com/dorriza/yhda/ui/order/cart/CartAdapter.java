/*
 * Drives a shopping-cart expandable list in which each OrderDetail group holds OrderItem children,
 * bound through data binding. Selection keeps the checked state as a set of skuIds, and group and
 * all-items checks are worked out from that set. CartTotals reads the same set to add up the
 * selected amount and quantity. Both objects and the two listener interfaces are handed to every
 * bound row, so layouts can query and change selection directly.
 */
package com.dorriza.yhda.ui.order.cart;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dorriza.base.ui.adapters.BaseExpandableAdapter;
import com.dorriza.yhda.BR;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.CartBinding;
import com.dorriza.yhda.databinding.CartItemBinding;
import com.dorriza.yhda.model.OrderDetail;
import com.dorriza.yhda.model.OrderItem;

import java.util.ArrayList;
import java.util.HashSet;

public class CartAdapter extends BaseExpandableAdapter<OrderDetail> {

    private Selection selection = new Selection();
    private CartTotals totals = new CartTotals();
    private GroupListener groupListener;
    private ChildListener childListener;

    public class Selection {

        /**
         * Selection is keyed by skuId, not by row. Items with the same skuId in different groups
         * are therefore checked and unchecked together.
         */
        private HashSet<Long> skuIds = new HashSet<>();

        public boolean isGroupSelected(OrderDetail group) {
            // A group is selected only when every one of its items is in the set. A null item list
            // counts as not selected, while an empty list counts as selected because the loop
            // never fails.
            if (group.items != null) {
                for (OrderItem item : group.items) {
                    if (!skuIds.contains(item.skuId)) {
                        return false;
                    }
                }

                return true;
            } else {
                return false;
            }

        }

        /**
         * These methods change only the set and do not redraw anything. Views show the new state
         * once they are bound again.
         */
        public void selectGroup(OrderDetail group) {

            if (group.items != null) {
                for (OrderItem item : group.items) {
                    skuIds.add(item.skuId);
                }
            }
        }

        public void deselectGroup(OrderDetail group) {
            if (group.items != null) {
                for (OrderItem item : group.items) {
                    skuIds.remove(item.skuId);
                }
            }
        }

        public boolean isItemSelected(OrderItem orderItem) {
            return skuIds.contains(orderItem.skuId);
        }

        public void selectItem(OrderItem item) {
            skuIds.add(item.skuId);
        }

        public void deselectItem(OrderItem item) {
            skuIds.remove(item.skuId);
        }

        /**
         * Groups with a null item list are skipped, so a cart whose groups are all null or empty
         * counts as fully selected.
         */
        public boolean isAllSelected() {

            for (OrderDetail group : getItems()) {
                if (group.items == null) {
                    continue;
                }

                for (OrderItem item : group.items) {
                    if (!skuIds.contains(item.skuId)) {
                        return false;
                    }
                }
            }

            return true;
        }

        public void selectAll() {
            for (OrderDetail group : getItems()) {
                if (group.items != null) {
                    for (OrderItem item : group.items) {
                        skuIds.add(item.skuId);
                    }
                }
            }
        }

        public void deselectAll() {
            for (OrderDetail group : getItems()) {
                if (group.items != null) {
                    for (OrderItem item : group.items) {
                        skuIds.remove(item.skuId);
                    }
                }
            }
        }
    }

    public class CartTotals {
        /**
         * Adds price × quantity for each selected item. For example, price 1500 with quantity 2
         * adds 3000. The result is an int in the same units as price.
         */
        public int sumSelected() {

            int sum = 0;
            for (OrderDetail group : getItems()) {

                if (group.items == null) {
                    continue;
                }

                for (OrderItem item : group.items) {
                    if (selection.isItemSelected(item)) {
                        sum += item.price * item.quantity;
                    }
                }
            }

            return sum;
        }

        /**
         * Counts units, not lines: a selected item with quantity 3 adds 3.
         */
        public int countSelected() {

            int sum = 0;
            for (OrderDetail group : getItems()) {

                if (group.items == null) {
                    continue;
                }

                for (OrderItem item : group.items) {
                    if (selection.isItemSelected(item)) {
                        sum += item.quantity;
                    }
                }
            }

            return sum;

        }
    }

    public interface GroupListener {
        void onClickCheck(OrderDetail group);
        void onClickClear(OrderDetail group);
    }


    public interface ChildListener {
        void onClickAdd(OrderItem item);
        void onClickRemove(OrderItem item);
        void onClickCheck(OrderItem item);
    }

    @Override
    public int getChildrenCount(int i) {
        // A null item list shows as zero children, so getChild is never asked for a child of such
        // a group.
        final ArrayList<OrderItem> items = getGroup(i).items;
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getChild(int i, int i1) {

        final ArrayList items = getGroup(i).items;
        return items == null ? null : items.get(i1);
    }

    @Override
    protected int getGroupLayout(int i) {
        return R.layout.view_item_cart;
    }

    @Override
    protected int getChildLayout(int i, int i1, int i2) {
        return R.layout.view_item_cart_item;
    }

    @Override
    protected void bindGroup(ViewDataBinding viewDataBinding, int i, boolean b) {

        final CartBinding binding = (CartBinding) viewDataBinding;
        binding.setVariable(BR.item, getGroup(i));
        // The current listener is copied into the binding at bind time. A listener set later
        // reaches only rows bound after that point.
        binding.setActions(groupListener);
        binding.setSelector(selection);
        // Applies the bound values at once rather than on the next frame, so a recycled row does
        // not briefly show the previous group's data.
        binding.executePendingBindings();
    }

    @Override
    protected void bindChild(ViewDataBinding viewDataBinding, int i, int i1, int i2, boolean b) {

        final CartItemBinding binding = (CartItemBinding) viewDataBinding;

        binding.setVariable(BR.item, getChild(i, i1));
        binding.setActions(childListener);
        binding.setSelector(selection);
        binding.executePendingBindings();

        View divider = binding.divider;
        if (b) { //如果是最后一个divider就隐藏
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
    }

    public void setGroupListener(GroupListener listener) {
        groupListener = listener;
    }

    public void setChildListener(ChildListener childListener) {
        this.childListener = childListener;
    }

    public Selection getSelection() {
        return selection;
    }

    public CartTotals getTotals() {
        return totals;
    }
}
