/*
 * Lists the stores of one category, sorted by the host activity's current choice, and opens a
 * store's detail on tap. newInstance stores the Brand in the arguments. onCreateView lets
 * ListViewFragment build the list, attaches the adapter and click handler, then calls refresh.
 * loadData combines the Brand, saved location, page and sort into one request whose results go to
 * the base class's data source.
 */
package com.dorriza.yhda.ui.fragments.info;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.base.ui.list.ListViewFragment;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.StoreSortItemBinding;
import com.dorriza.yhda.model.Brand;
import com.dorriza.yhda.model.Store;
import com.dorriza.yhda.storage.LocationPrefs;
import com.dorriza.yhda.ui.activities.store.StoreDetailActivity;
import com.dorriza.yhda.ui.activities.store.StoreSortActivity;

/**
 * 分类店铺列表
 */

public class StoreSortFragment extends ListViewFragment<Store> {

    private final BaseListAdapter<Store> adapter = new BaseListAdapter<Store>() {
        StoreSortItemBinding binding;
        @Override
        protected int getItemType(int index, int indexInPage) {
             return R.layout.view_item_store_sort;
        }
    };


    /**
     * The Brand must be Serializable; loadData reads it back under the same "CATEGORY" key.
     */
    public static StoreSortFragment newInstance(Brand brand) {
        Bundle args = new Bundle();
        StoreSortFragment fragment = new StoreSortFragment();
        args.putSerializable("CATEGORY", brand);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // super must run first so that getListView in setupViews has a list to return.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setupViews();
        refresh();
        return view;
    }

    private void setupViews() {
        setAdapter(adapter);
        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Store store = (Store) parent.getAdapter().getItem(position);
                openStoreDetail(store);
            }
        });
    }

    private void openStoreDetail(Store store) {
        Intent intent = new Intent(getContext(), StoreDetailActivity.class);
        intent.putExtra("STORE_ID", store.id);
        startActivity(intent);
    }

    private int currentSort() {
        // Falls back to sort 0 when detached; otherwise the host must be a StoreSortActivity, or
        // the cast fails.
        if (getActivity() == null) return 0;
        return ((StoreSortActivity) getActivity()).getSort();
    }

    @Override
    protected void loadData() {
        // Missing arguments or a missing Brand only show a toast and send no request.
        if (getArguments() == null) {
            showToast("无法获取参数");
            return;
        }

        Brand brand = (Brand) getArguments().getSerializable("CATEGORY");
        if (brand == null) {
            showToast("请选择分类");
            return;
        }

        String latitude = LocationPrefs.getLatitude(getContext());
        String longitude = LocationPrefs.getLongitude(getContext());
        String city = LocationPrefs.getMyCity(getContext());
        // The page comes from ListViewFragment, and the sort is read fresh on each load, so a
        // reload picks up a changed sort.
        int page = getCurrentPage();
        int sort = currentSort();

        ServiceHolder.getInstance(getContext()).getCategoryStores(brand.id, latitude, longitude, 0, sort,  page, city).enqueue(getDataSource());
    }
}
