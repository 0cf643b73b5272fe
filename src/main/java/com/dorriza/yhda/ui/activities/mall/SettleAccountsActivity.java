/*
 * Shows the checkout page: the same grouped order list as the cart, with a contact header, a
 * totals footer and a delivery-option choice for each store. SettleAccountsAdapter holds the
 * orders and totals, and those totals are bound both to the page summary and to the footer.
 * onCreateContent sets up the adapter and binding first, then the header and footer, then adds
 * generated orders, expands every group and keeps groups from collapsing. Picking a delivery
 * option opens ExpressDialog with three fixed fees and reports the choice in a toast.
 */
package com.dorriza.yhda.ui.activities.mall;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.FooterSettleAccountsInformationBinding;
import com.dorriza.yhda.databinding.SettleAccountsBinding;
import com.dorriza.yhda.model.OrderDetail;
import com.dorriza.yhda.model.OrderItem;
import com.dorriza.yhda.model.ShippingFee;
import com.dorriza.yhda.model.Store;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.order.cart.SettleAccountsAdapter;
import com.dorriza.yhda.ui.dialogs.express.ExpressDialog;

import java.util.ArrayList;
import java.util.UUID;

public class SettleAccountsActivity extends AppActivity implements SettleAccountsAdapter.PickExpressListener {

    private SettleAccountsAdapter adapter;
    private SettleAccountsBinding binding;

    @Override
    protected void onCreateContent(ViewGroup viewGroup, Bundle savedInstanceState) {
        adapter = new SettleAccountsAdapter();
        adapter.setListener(this);

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_settle_accounts, viewGroup, true);
        // The page summary and the footer built in createFooter share this same totals object from
        // the adapter.
        binding.setSummary(adapter.getTotals());
        binding.cartList.setAdapter(adapter);

        binding.cartList.addHeaderView(createContactHeader());
        binding.cartList.addFooterView(createFooter());
        fillSampleData();
        // Must follow fillSampleData, since expandAllGroups loops up to getGroupCount, which is 0
        // before the orders are added.
        expandAllGroups();
        disableGroupClick();


    }

    private void fillSampleData() {
        for (int i = 0; i < 3; i++) {
            OrderDetail suite = new OrderDetail();
            suite.id = UUID.randomUUID().toString();
            suite.store = new Store();
            suite.store.name = "" + i + "";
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
    }

    private void expandAllGroups() {
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            binding.cartList.expandGroup(i);
        }
    }

    private void disableGroupClick() {
        binding.cartList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });

    }

    private View createContactHeader() {
        // Inflated against the list as parent but not attached, so the header gets layout params
        // suited to the list and is attached only by addHeaderView.
        return DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_header_settle_accounts_contact, binding.cartList, false).getRoot();
    }

    private View createFooter() {
        FooterSettleAccountsInformationBinding information = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_footer_settle_accounts_information, binding.cartList, false);
        information.setData(adapter.getTotals());
        return information.getRoot();
    }

    @Override
    protected String getTitle2() {
        return "";
    }

    @Override
    public void onClickPickExpress(final OrderDetail group) {
        // A fresh list is built for each dialog; the select call below preselects options.get(1),
        // the 1650 fee, so the list must hold at least two entries.
        ArrayList<ShippingFee> options = createExpressOptions();

        ExpressDialog.newInstance(options, new ExpressDialog.OnExpressSelectListener() {
            @Override
            public void onExpressSelected(ShippingFee fee) {
                // A toast appears only for groups with a non-null store; group is final so the
                // anonymous listener can read it.
                if (group.store != null)
                    showToast(group.store.name + " choose express" + fee.name);
            }
        }).select(options.get(1)).withContext(this).showDialog(getSupportFragmentManager());
    }


    /**
     * Builds three options, in order, with fees 1800, 1650 and 1401.
     */
    private static ArrayList<ShippingFee> createExpressOptions() {
        ArrayList<ShippingFee> shippingList = new ArrayList<>();


        ShippingFee sf = new ShippingFee();
        sf.name = "";
        sf.fee = 1800;
        shippingList.add(sf);

        sf = new ShippingFee();
        sf.name = "";
        sf.fee = 1650;
        shippingList.add(sf);

        sf = new ShippingFee();
        sf.name = "";
        sf.fee = 1401;
        shippingList.add(sf);
        return shippingList;
    }
}
