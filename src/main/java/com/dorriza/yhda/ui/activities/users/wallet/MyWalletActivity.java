/*
 * Shows one AccountFragment per wallet account name, each with its own tab, over a view pager. It
 * also remembers which tab is selected so the choice survives recreation. onCreate restores
 * DataHandler from the saved Bundle, or on a fresh start takes curTab from the CURRENT_TAB extra,
 * before calling super.onCreate. onCreateContent inflates the layout, builds the tabs and pages
 * through loadData, then selects the stored tab. From then on the tab listener switches the page,
 * asks that fragment to loadPeriod and records curTab. onResume reloads that fragment and
 * onSaveInstanceState parcels the handler.
 */
package com.dorriza.yhda.ui.activities.users.wallet;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.ViewGroup;

import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.ActivityMyWalletBinding;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.nearby.GenericPagerAdapter;
import com.dorriza.yhda.ui.fragments.users.AccountFragment;
import com.dorriza.yhda.util.WalletConfig;

import java.util.ArrayList;

import org.parceler.Parcel;

public class MyWalletActivity extends AppActivity {


    /**
     * Position i in this fragment list matches tab i and pager page i, and curTab indexes into it.
     */
    private final GenericPagerAdapter<AccountFragment> pagerAdapter = new GenericPagerAdapter<>(getSupportFragmentManager());

    @Parcel
    static public class DataHandler {
        public int curTab;
    }

    public ActivityMyWalletBinding binding;
    public static final String CURRENT_TAB = "CURRENT_TAB";
    private DataHandler dataHandler;

    @Override
    protected String getTitle2() {
        return "我的钱包";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        dataHandler = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);
        // On a fresh start the intent extra sets curTab; a restored curTab is kept. When the extra
        // is absent, the first tab (0) is used.
        if (savedInstanceState == null) {
            dataHandler.curTab = getIntent().getIntExtra(CURRENT_TAB, 0);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContent(ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_my_wallet, parent, true);
        loadData(WalletConfig.getAccountNames());
        // curTab must be a valid tab index, so CURRENT_TAB 2 needs at least three account names.
        // For tab 0, which becomes selected when it is added and before the listener exists,
        // select() counts as a reselect and does nothing, so its first load comes from onResume.
        binding.tabLayout.getTabAt(dataHandler.curTab).select();
    }

    @Override
    protected void onResume() {
        (pagerAdapter.getFragments().get(dataHandler.curTab)).loadPeriod(dataHandler.curTab);
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        ParcelBundles.putToBundle(outState, dataHandler);
        super.onSaveInstanceState(outState);
    }

    public void loadData(ArrayList<String> tabNames) {
        // Tabs and fragments are both cleared so a repeat call rebuilds the lists instead of
        // appending, which keeps the indexes aligned.
        binding.tabLayout.removeAllTabs();

        pagerAdapter.getFragments().clear();
        for (int i = 0; i < tabNames.size(); i++) {
            // Each fragment is created with its position, matching the index of the tab added just
            // after it.
            AccountFragment fragment = AccountFragment.newInstance(i);
            pagerAdapter.getFragments().add(fragment);
            TabLayout.Tab tab = binding.tabLayout.newTab().setText(tabNames.get(i));
            binding.tabLayout.addTab(tab);
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int i = tab.getPosition();
                binding.viewPager.setCurrentItem(i, false);
                (pagerAdapter.getFragments().get(i))
                        .loadPeriod(i);

                // Storing the position here is what onResume and onSaveInstanceState later read
                // back.
                dataHandler.curTab = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The pager opens on page 0 whatever curTab holds; onCreateContent's tab selection then
        // moves it.
        pagerAdapter.notifyDataSetChanged();
        binding.viewPager.setCurrentItem(0, false);
        binding.viewPager.setNoScroll(true);
        binding.viewPager.setAdapter(pagerAdapter);
    }

    public class EmptyTab{


    }
}
