/*
 * Shows a store's environment pictures as tabs, with one EnvironmentFragment per image type from
 * WalletConfig, each given the store id. onCreate fills DataHandler.id from the STORE_ID extra
 * before super.onCreate, and onSaveInstanceState writes the handler back to the bundle. Tab
 * selection drives the ViewPager directly.
 */
package com.dorriza.yhda.ui.activities.store;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.ViewGroup;

import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.StoreEnvironmentBinding;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.nearby.GenericPagerAdapter;
import com.dorriza.yhda.ui.fragments.info.EnvironmentFragment;
import com.dorriza.yhda.util.WalletConfig;

import java.util.ArrayList;

import org.parceler.Parcel;

public class StoreEnviromentActivity extends AppActivity {

    public StoreEnvironmentBinding binding;

    private DataHandler dataHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The handler comes from the saved bundle, then the intent's STORE_ID overwrites its id.
        // This happens before super.onCreate, so id is already set for onCreateContent.
        dataHandler= ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);
        Intent intent = getIntent();
        dataHandler.id = intent.getStringExtra("STORE_ID");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContent(ViewGroup rootView, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_store_enviroment, rootView, true);
        loadData(WalletConfig.getImageTypes());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        ParcelBundles.putToBundle(outState,dataHandler);
        super.onSaveInstanceState(outState);
    }

    /**
     * The fragment list in this adapter is cleared and rebuilt by every call to loadData.
     */
    private final GenericPagerAdapter<EnvironmentFragment> tabAdapter = new GenericPagerAdapter<>(getSupportFragmentManager());

    /**
     * Tabs and fragments are cleared first, so a repeated call replaces the pages instead of
     * appending. For example, three image types give fragments for pages 0, 1 and 2, each with the
     * store id as its category, plus tabs labelled in the same order. Tab position i therefore
     * maps to pager item i.
     */
    public void loadData(ArrayList<String> data) {
        binding.tabLayout.removeAllTabs();
        tabAdapter.getFragments().clear();
        for (int i = 0; i < data.size(); i++) {
           final EnvironmentFragment fragment = EnvironmentFragment.newInstance();
            fragment.setPage(i);
            fragment.setCategory(dataHandler.id);
            tabAdapter.getFragments().add(fragment);
            TabLayout.Tab tab = binding.tabLayout.newTab()
                    .setText(data.get(i));
            binding.tabLayout.addTab(tab);
        }

        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Jumps to the matching page without animation; unselect and reselect need no
                // action.
                binding.viewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        tabAdapter.notifyDataSetChanged();
        binding.viewPager.setCurrentItem(0, false);
        binding.viewPager.setNoScroll(true);
        binding.viewPager.setAdapter(tabAdapter);
    }


    @Override
    protected String getTitle2() {
        return "店铺环境";
    }

    /**
     * Only id is parceled, through StoreEnviromentActivity$DataHandler$$Parcelable.
     */
    @Parcel
    public static class DataHandler {
        public String id;
    }

    public class ClickHandler {

    }
}
