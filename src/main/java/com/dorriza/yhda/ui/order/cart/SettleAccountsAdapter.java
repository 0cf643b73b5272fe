/*
 * Drives the checkout expandable list: each OrderDetail group lists its OrderItem rows, then one
 * information row that shows the shop, the running totals and a pick-express action. getChildType
 * splits item rows from the information row by position, and both getChildLayout and bindChild
 * switch on that type. SettleTotals adds up quantities and prices over the same groups and adds a
 * fixed per-group shipping fee; the information row binds that totals object directly.
 */
package com.dorriza.yhda.ui.order.cart;

import android.databinding.ViewDataBinding;

import com.dorriza.base.ui.adapters.BaseExpandableAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.ChildSettleAccountsInfoBinding;
import com.dorriza.yhda.databinding.ChildSettleAccountsItemBinding;
import com.dorriza.yhda.databinding.GroupSettleAccountsItemBinding;
import com.dorriza.yhda.model.OrderDetail;
import com.dorriza.yhda.model.OrderItem;

import java.util.ArrayList;

public class SettleAccountsAdapter extends BaseExpandableAdapter<OrderDetail> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_INFO = 1;

    private SettleTotals totals = new SettleTotals();
    private PickExpressListener listener = null;

    public interface PickExpressListener {
        void onClickPickExpress(OrderDetail group);
    }

    public class SettleTotals {

        public int groupQuantity(OrderDetail group) {
            int sum = 0;
            // This loop and the totals below read group.items without a null check, so every group
            // must have a non-null item list.
            for (OrderItem item : group.items) {
                sum += item.quantity;
            }

            return sum;
        }

        public int groupPrice(OrderDetail group) {
            int sum = 0;
            for (OrderItem item : group.items) {
                sum += item.quantity * item.price;
            }

            return sum;
        }

        public int totalQuantity() {
            int sum = 0;
            for (OrderDetail group : getItems()) {
                for (OrderItem item : group.items) {
                    sum += item.quantity;
                }
            }

            return sum;
        }

        public int totalPrice() {
            int sum = 0;
            for (OrderDetail group : getItems()) {
                for (OrderItem item : group.items) {
                    sum += item.quantity * item.price;
                }
            }

            return sum;
        }

        public int shippingFee() {
            // The fee is 1200 per group, so three groups give 3600.
            return getItems().size() * 1200;
        }

        public int payableTotal() {
            // For example, two groups with a totalPrice of 5000 give 2400 + 5000 = 7400.
            return shippingFee() + totalPrice();
        }
    }

    @Override
    protected int getGroupLayout(int i) {
        return R.layout.view_item_group_settle_accounts;
    }

    @Override
    protected int getChildLayout(int i, int i1, int i2) {
        // Both types are known here, so the default branch returns the item layout.
        switch (getChildType(i, i1)) {
            case TYPE_ITEM:
                return R.layout.view_item_child_settle_accounts_item;
            case TYPE_INFO:
                return R.layout.view_item_child_settle_accounts_information;
            default:
                return R.layout.view_item_child_settle_accounts_item;
        }
    }

    @Override
    protected void bindGroup(ViewDataBinding viewDataBinding, int i, boolean b) {
        ((GroupSettleAccountsItemBinding) viewDataBinding).setSettleAccount(getGroup(i));
    }

    @Override
    protected void bindChild(ViewDataBinding viewDataBinding, int i, int i1, int i2, boolean b) {
        switch (getChildType(i, i1)) {
            case TYPE_ITEM:
                ((ChildSettleAccountsItemBinding) viewDataBinding).setItem((OrderItem) getChild(i, i1));
                break;
            case TYPE_INFO:
                // The information row gets the group it closes, the shared totals object and the
                // current express listener. That lets the layout show per-group and overall sums
                // and report which group's express option was tapped.
                final ChildSettleAccountsInfoBinding binding = (ChildSettleAccountsInfoBinding) viewDataBinding;
                binding.setShop(getGroup(i));
                binding.setStatistics(totals);
                binding.setExpressListener(listener);
                break;
            default:
                break;
        }
    }

    /**
     * Each group ends with one information row after its items.
     */
    @Override
    public int getChildType(int groupPosition, int childPosition) {
        final ArrayList<OrderItem> items = getGroup(groupPosition).items;

        // With 3 items, positions 0–2 are TYPE_ITEM and position 3 is TYPE_INFO.
        return childPosition < items.size() ? TYPE_ITEM : TYPE_INFO;
    }

    @Override
    public int getChildTypeCount() {
        return 2;
    }

    @Override
    public int getChildrenCount(int i) {
        // The extra child is the information row. getChild is called only for item positions, so
        // the list is never read at index items.size().
        return getGroup(i).items.size() + 1;
    }

    @Override
    public int getGroupCount() {
        return getItems().size();
    }

    @Override
    public Object getChild(int i, int i1) {

        final ArrayList<OrderItem> items = getGroup(i).items;
        return items.get(i1);
    }

    public SettleTotals getTotals() {
        return totals;
    }

    public void setListener(PickExpressListener listener) {
        this.listener = listener;
    }
}
