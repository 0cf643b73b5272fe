/*
 * Displays a wallet account screen: a header with balance figures and period tabs, above an
 * expandable list with one income group and one outgoing bill group. A DataHandler holds the bound
 * observable values plus the selected tab position and account type. It is restored in onCreate,
 * saved in onSaveInstanceState through ParcelBundles, and bound into both the fragment layout and
 * the header layout. Selecting a tab stores its index and fetches bills for that index's TimeCache
 * range, and loadPeriod fetches both balance and bills. Network callbacks write into the handler
 * and the BillListAdapter, and click handlers open BillActivity with a type and time range.
 */
package com.dorriza.yhda.ui.fragments.users;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.error.callback.ApiCallback;
import com.dorriza.base.error.callback.DataCallback;
import com.dorriza.base.error.model.ApiError;
import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.ui.list.BaseFragment;
import com.dorriza.base.util.ApiErrorLogger;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.FragmentAccountBinding;
import com.dorriza.yhda.databinding.ViewHeaderAccountBinding;
import com.dorriza.yhda.model.BillGroup;
import com.dorriza.yhda.model.Brand;
import com.dorriza.yhda.model.Wallet;
import com.dorriza.yhda.ui.activities.users.BillActivity;
import com.dorriza.yhda.ui.order.bill.BillAdapter;
import com.dorriza.yhda.ui.order.bill.BillListAdapter;
import com.dorriza.yhda.ui.nearby.GenericPagerAdapter;
import com.dorriza.yhda.ui.components.SelectTabLayout;
import com.dorriza.yhda.util.DateUtils;
import com.dorriza.yhda.util.ListItem;
import com.dorriza.yhda.util.WalletConfig;
import com.dorriza.yhda.f.timing.TimeCache;

import retrofit2.Response;

import java.util.ArrayList;

import org.parceler.Parcel;

public class AccountFragment extends BaseFragment {

    /**
     * Argument key for the account type; newInstance stores tabIndex + 1, so tab 0 becomes type 1.
     */
    public static final String SET_TYPE_KEY = "SET_TYPE";

    private DataHandler handler;

    public static AccountFragment newInstance(int tabIndex) {
        Bundle bundle = new Bundle();
        bundle.putInt(SET_TYPE_KEY, tabIndex + 1);
        AccountFragment fragment = new AccountFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public FragmentAccountBinding binding;

    /**
     * Backing list for the expandable list; the BillListAdapter is created over this same list
     * after fillSummaryItems fills it.
     */
    private ArrayList<BillGroup> items = new ArrayList<>(2);
    /**
     * Header item built by loadStats; fetchAccount later overwrites its price.
     */
    public ListItem summary;

    private GenericPagerAdapter<BillDetailFragment> pagerAdapter;
    private BillAdapter simpleAdapter;
    private BillListAdapter expandableAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The handler is restored before super.onCreate, then type is reset from the arguments, so
        // the argument value replaces any saved type.
        handler = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);
        super.onCreate(savedInstanceState);
        handler.type = getArguments().getInt(SET_TYPE_KEY);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false);
        summary = loadStats(getContext(), handler.type);
        binding.setDataHandler(handler);
        binding.setPresenter(new ClickHandler());

        ViewHeaderAccountBinding headerViewBinding = DataBindingUtil.inflate(inflater, R.layout.view_header_account, null, true);
        headerViewBinding.setDataHandler(handler);
        ClickHandler clickHandler = new ClickHandler();
        headerViewBinding.setClickHandler(clickHandler);
        headerViewBinding.setAccountItem(summary);

        // Tab 0 is selected at the start; the listener below keeps handler.position in step with
        // later selections.
        headerViewBinding.llDataBill.setCurrentTab(0);
        headerViewBinding.llDataBill.setOnTabSelectListener(new SelectTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelected(int index) {
                // The index is stored before fetching so later category clicks open BillActivity
                // for the same period; the TimeCache bounds are cast to int for fetchBills.
                handler.position = index;
                int start = (int) TimeCache.getStart(handler.position);
                int end = (int) TimeCache.getEnd(handler.position);
                fetchBills(handler.type,start, end);
            }
        });
        // The header becomes the first row of the expandable list, so it scrolls with the groups.
        binding.expandableList.addHeaderView(headerViewBinding.getRoot());

        // items must be filled before BillListAdapter is built over it.
        fillSummaryItems();
        expandableAdapter = new BillListAdapter(items);
        expandableAdapter.setListener(clickHandler);

        binding.expandableList.setAdapter(expandableAdapter);
        expandableAdapter.notifyDataSetChanged();
        // Returning true consumes the click, so only this manual toggle expands or collapses the
        // group.
        binding.expandableList.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            if (parent.isGroupExpanded(groupPosition)) {
                parent.collapseGroup(groupPosition);
            } else {
                parent.expandGroup(groupPosition);
            }
            return true;
        });
        return binding.getRoot();
    }

    /**
     * Rebuilds exactly two groups, each with a label, a zero yen total and its records from
     * WalletConfig; fetchBills relies on this first-then-second order.
     */
    private void fillSummaryItems() {
        items.clear();
        items.add(new BillGroup("收入总计:", "\u00a50", WalletConfig.getRecordItems()));
        items.add(new BillGroup("支出总计:", "\u00a50", WalletConfig.getOutRecordItems()));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pagerAdapter = new GenericPagerAdapter<>(getChildFragmentManager());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves position and type along with the observable values, so onCreate can restore them.
        ParcelBundles.putToBundle(outState, handler);
        super.onSaveInstanceState(outState);
    }

    /**
     * Opens bills for one category over the selected period; the TimeCache bounds are multiplied
     * by 1000 here, while fetchBills gets them unscaled.
     */
    private void openBillForCategory(Brand category) {
        long start = TimeCache.getStart(handler.position) * 1000L;
        long end = TimeCache.getEnd(handler.position) * 1000L;
        Intent intent = new Intent(getContext(), BillActivity.class);
        intent.putExtra("CATEGORY", category);
        intent.putExtra("TYPE", handler.type);
        intent.putExtra("START_TIME", start);
        intent.putExtra("END_TIME", end);
        startActivity(intent);
    }

    /**
     * Opens bills of the given type from one year back up to now, with no category extra.
     */
    private void openRecentBills(int type) {
        long start = DateUtils.getYearsOffsetMillis(-1);
        long end = System.currentTimeMillis();
        Intent intent = new Intent(getContext(), BillActivity.class);
        intent.putExtra("TYPE", type);
        intent.putExtra("START_TIME", start);
        intent.putExtra("END_TIME", end);
        startActivity(intent);
    }

    private ListItem loadStats(Context context, int type) {
        return WalletConfig.createWalletItem(context, type);
    }

    /**
     * Refreshes balance and bills for type period + 1, so period 2 gives type 3; the bills always
     * use TimeCache range 0, not the selected tab.
     */
    public void loadPeriod(int period) {
        fetchAccount(period + 1);
        fetchBills(period + 1, (int) TimeCache.getStart(0), (int) TimeCache.getEnd(0));
    }

    /**
     * Setting the observable fields updates both bound layouts; only the balance gains a yen
     * prefix, the other two are stored as the wallet returns them.
     */
    private void updateBalances(Wallet wallet, int period) {
        handler.balance.set("￥" + wallet.getBalance());
        handler.totalIncome.set(wallet.getTotalIncome());
        handler.totalRecharge.set(wallet.getTodayRecharge(period));
    }

    private void fetchAccount(int type) {
        showLoading2();
        ServiceHolder.getInstance(getContext()).getWalletBalance(type).enqueue(new DataCallback<Wallet>() {
            @Override
            protected void onData(Wallet data) {
                hideLoading2();
                // The raw balance is divided by 100.0 for the header price, so 1234 becomes 12.34.
                summary.price = data.balance / 100.0;
                updateBalances(data, type);
            }

            @Override
            public void onError(ApiError error) {
                hideLoading2();
                handleError(error);
                ApiErrorLogger.logError(error);
            }
        });
    }

    private void fetchBills(int type, int start, int end) {
        showLoading2();
        ServiceHolder.getInstance(getContext()).getWalletSummary(type, (long) start, (long) end).enqueue(new ApiCallback<ApiResponse2<Wallet>>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<Wallet> response) {
                hideLoading2();
                // When hasError2 reports a failed response, the adapter keeps its previous bills.
                if (hasError2(response)) {
                    return;
                }
                Wallet wallet = response.data;
                // Income bills fill the first group and pay bills the second, in the order
                // fillSummaryItems created them.
                expandableAdapter.setFirstChildren(wallet.incomeBills);
                expandableAdapter.setSecondChildren(wallet.payBills);
                expandableAdapter.setSecondTotal(wallet.totalPay);
                expandableAdapter.setFirstTotal(wallet.totalIncome);

                // Groups are expanded only when both lists arrived non-null.
                if (wallet.incomeBills != null && wallet.payBills != null) {
                    expandableAdapter.expandAll(binding.expandableList);
                }
            }

            @Override
            public void onError(ApiError error) {
                hideLoading2();
                handleError(error);
            }
        });
    }

    /**
     * Bound into the layouts and the adapter; as an inner class it reads the fragment's current
     * handler, so onBillsClick always uses the current type.
     */
    public class ClickHandler {

        public void onCategoryClick(View view, Brand brand) {
            openBillForCategory(brand);
        }

        public void onBillsClick(View view) {
            openRecentBills(handler.type);
        }
    }

    /**
     * Kept across recreation; the fields are public, so the Parcel wrapper in this package reads
     * and assigns them directly.
     */
    @Parcel
    public static class DataHandler {
        public ObservableField<String> balance = new ObservableField<>();
        public ObservableField<String> totalIncome = new ObservableField<>();
        public ObservableField<String> totalRecharge = new ObservableField<>();
        public int position;
        public int type;
    }
}
