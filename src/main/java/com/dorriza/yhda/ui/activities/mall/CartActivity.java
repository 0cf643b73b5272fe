/*
 * Shows a shopping cart as an expandable list of orders grouped by store, with item and store
 * check boxes, quantity buttons, a select-all toggle and a settle action. CartAdapter owns the
 * orders, the selection and the totals. The layout binding holds the adapter's totals and
 * selection objects, and the activity changes them through the adapter's listener callbacks. Every
 * change ends in refreshCart, which notifies the adapter and invalidates the binding so the list
 * and the summary redraw together. Generated orders are added in onCreate, start fully selected
 * and have all groups expanded.
 */
package com.dorriza.yhda.ui.activities.mall;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.ActivityCartBinding;
import com.dorriza.yhda.model.OrderDetail;
import com.dorriza.yhda.model.OrderItem;
import com.dorriza.yhda.model.Store;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.order.cart.CartAdapter;

import java.util.ArrayList;
import java.util.UUID;

public class CartActivity extends AppActivity implements CartAdapter.GroupListener, CartAdapter.ChildListener {
    private ActivityCartBinding binding;
    private CartAdapter adapter;
    /**
     * Bound as the layout's presenter; select-all checks the current state, so it deselects
     * everything when all are selected and otherwise selects everything.
     */
    public CartActionListener mOnClickListener = new CartActionListener() {
        @Override
        public void onSelectAllToggle() {
            CartAdapter.Selection selection = adapter.getSelection();
            if (selection.isAllSelected()) {
                selection.deselectAll();
            } else {
                selection.selectAll();
            }
            refreshCart();
        }

        @Override
        public void onSettle() {
            Intent intent = new Intent(CartActivity.this, SettleAccountsActivity.class);
            startActivity(intent);
        }
    };


    @Override
    protected void onCreateContent(ViewGroup viewGroup, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_cart, viewGroup, true);
        // fillSampleData runs after super.onCreate and uses both adapter and binding, so it
        // depends on this method having run by then.
        adapter = new CartAdapter();
        bindCartAdapter();
        setupCartList();

    }

    private void bindCartAdapter() {
        binding.cartList.setAdapter(adapter);
        adapter.setChildListener(this);
        adapter.setGroupListener(this);
        // The binding gets the adapter's own totals and selection objects, and refreshCart
        // invalidates the binding so these are re-read after each change.
        binding.setCartSummary(adapter.getTotals());
        binding.setPresenter(mOnClickListener);
        binding.setAgreement(adapter.getSelection());
    }


    private void setupCartList() {
        addCartFooter();
        disableGroupClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillSampleData();
    }

    private void fillSampleData() {
        // Builds three stores with four items each; skuId is i*10+j, so store 2 gets 20 to 23,
        // which stay unique while there are fewer than ten items per store.
        for (int i = 0; i < 3; i++) {
            OrderDetail suite = new OrderDetail();
            suite.id = UUID.randomUUID().toString();
            suite.store = new Store();
            suite.store.name = "Sony " + i + "";
            suite.items = new ArrayList<>();

            for (int j = 0; j < 4; j++) {
                OrderItem item = new OrderItem();
                item.skuId = i * 10 + j;
                item.name = "" + j;
                item.specification = "";
                item.price = 229900;
                item.quantity = 1;
                suite.items.add(item);
            }

            adapter.getItems().add(suite);
        }

        // Everything starts selected; expandAllGroups must come after the loop, since it iterates
        // up to getGroupCount, which is 0 before the orders are added.
        adapter.getSelection().selectAll();
        expandAllGroups();
    }

    private void expandAllGroups() {
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            binding.cartList.expandGroup(i);
        }
    }

    //    为ExpandableListView的Group设置一个点击事件
    private void disableGroupClick() {
        // Returning true consumes the click, so the user cannot collapse the groups expanded
        // above.
        binding.cartList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
    }

    private void addCartFooter() {
        View view = getLayoutInflater().inflate(R.layout.view_item_cart_footer, null);
        binding.cartList.addFooterView(view);
    }

    @Override
    protected String getTitle2() {
        return "";
    }

    @Override
    public void onClickAdd(OrderItem orderItem) {
        orderItem.quantity++;
        refreshCart();
    }

    @Override
    public void onClickRemove(OrderItem orderItem) {
        // Quantity never goes below 0; an item at 0 stays in its store group instead of being
        // removed.
        if (orderItem.quantity > 0) {
            orderItem.quantity--;
        }
        refreshCart();
    }

    @Override
    public void onClickCheck(OrderItem orderItem) {
        CartAdapter.Selection selection = adapter.getSelection();

        // Toggles one item's selection based on its current state.
        if (selection.isItemSelected(orderItem)) {
            selection.deselectItem(orderItem);
        } else {
            selection.selectItem(orderItem);
        }

        refreshCart();
    }

    @Override
    public void onClickCheck(OrderDetail orderDetail) {
        CartAdapter.Selection selection = adapter.getSelection();

        // Toggles a whole store group; the adapter's Selection decides which items that affects.
        if (selection.isGroupSelected(orderDetail)) {
            selection.deselectGroup(orderDetail);
        } else {
            selection.selectGroup(orderDetail);
        }

        refreshCart();
    }

    @Override
    public void onClickClear(OrderDetail orderDetail) {
        // Removes the whole store group from the adapter's list; refreshCart then redraws the list
        // and totals without it.
        adapter.getItems().remove(orderDetail);

        refreshCart();
    }

    private void refreshCart() {
        adapter.notifyChanged();
        binding.invalidateAll();
    }


    public interface CartActionListener {
        void onSelectAllToggle();

        void onSettle();
    }


}
