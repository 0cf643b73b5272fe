package com.dorriza.yhda.ui.activities.store;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.FilterBinding;
import com.dorriza.yhda.databinding.StoreSortActivityBinding;
import com.dorriza.yhda.model.Brand;
import com.dorriza.yhda.model.DescParams;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.adapter.FilterItemAdapter;
import com.dorriza.yhda.ui.fragments.info.StoreSortFragment;
import com.dorriza.yhda.ui.nearby.TabPagerAdapter;
import com.dorriza.yhda.util.WalletConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * 分类店铺: one tab per store category, each a StoreSortFragment listing that category's stores,
 * with the tapped category selected. The 筛选 text opens a drop-down of sort options; the chosen
 * sort (its index: 综合排序 0, 人气优先 1, 离我最近 2) is read by the fragments through getSort().
 * Extras: "CATEGORIES" (JSON of the category list), "CATEGORY" (the tapped Brand).
 */
public class StoreSortActivity extends AppActivity {

    private StoreSortActivityBinding binding;
    private final DataHandler dataHandler = new DataHandler();
    private final ActionHandler actionHandler = new ActionHandler();
    private final FilterItemAdapter filterAdapter = new FilterItemAdapter();
    private final TabPagerAdapter tabAdapter = new TabPagerAdapter(getSupportFragmentManager());

    @Override
    protected void onCreateContent(ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_store_sort, container, true);
        binding.setDataHandler(dataHandler);
        binding.setActionHandler(actionHandler);
        setupFilter();
        setupTabs(getIntent());
    }

    @Override
    protected String getTitle2() {
        Brand category = (Brand) getIntent().getSerializableExtra("CATEGORY");
        return category != null && category.name != null ? category.name : "分类";
    }

    /**
     * 当前排序方式
     */
    public int getSort() {
        return dataHandler.sort;
    }

    private void setupFilter() {
        FilterBinding filterBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_fliter, binding.dropDown, false);
        filterAdapter.setItems(WalletConfig.getSortGroups());
        filterAdapter.setListener(actionHandler);
        filterBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        filterBinding.recyclerView.setAdapter(filterAdapter);
        binding.dropDown.setExpandedView(filterBinding.getRoot());
    }

    private void setupTabs(Intent intent) {
        Brand current = (Brand) intent.getSerializableExtra("CATEGORY");
        String json = intent.getStringExtra("CATEGORIES");
        ArrayList<Brand> categories = json == null ? null
                : new Gson().<ArrayList<Brand>>fromJson(json, new TypeToken<ArrayList<Brand>>() {
        }.getType());
        if (categories == null || categories.isEmpty()) {
            // Only the tapped category; with none at all its page says "请选择分类".
            categories = new ArrayList<>();
            categories.add(current);
        }

        int selected = 0;
        for (int i = 0; i < categories.size(); i++) {
            Brand brand = categories.get(i);
            tabAdapter.getFragments().add(StoreSortFragment.newInstance(brand));
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(brand != null ? brand.name : ""));
            if (current != null && brand != null && TextUtils.equals(brand.id, current.id)) {
                selected = i;
            }
        }
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.viewPager.setNoScroll(true);
        binding.viewPager.setAdapter(tabAdapter);
        TabLayout.Tab tab = binding.tabLayout.getTabAt(selected);
        if (tab != null) {
            tab.select();
        }
    }

    /**
     * Reloads the pages that are shown; the others read the sort when they are created again.
     */
    private void refreshStores() {
        for (StoreSortFragment fragment : tabAdapter.getFragments()) {
            if (fragment.getView() != null) {
                fragment.refresh();
            }
        }
    }

    public static class DataHandler {
        /**
         * Whether the sort drop-down is open; the divider under 筛选 shows only while it is.
         */
        public ObservableField<Boolean> isDropDown = new ObservableField<>(false);
        public int sort;
    }

    public class ActionHandler {

        /**
         * 筛选: opens or closes the sort drop-down.
         */
        public void onClick(View view) {
            if (binding.dropDown.isExpanded()) {
                binding.dropDown.collapseDropDown();
            } else {
                binding.dropDown.expandDropDown();
            }
            dataHandler.isDropDown.set(binding.dropDown.isExpanded());
        }

        /**
         * A sort option was tapped; index is its place among the options.
         */
        public void onItemSelected(View view, int index) {
            DescParams option = filterAdapter.getItem(0).items.get(index);
            binding.textView.setText(option.des);
            binding.dropDown.collapseDropDown();
            dataHandler.isDropDown.set(false);
            if (dataHandler.sort != index) {
                dataHandler.sort = index;
                refreshStores();
            }
        }
    }
}
