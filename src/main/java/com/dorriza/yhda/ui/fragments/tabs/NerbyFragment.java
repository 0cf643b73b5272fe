/*
 * Shows a nearby-stores tab: a paged store list under a header that holds a banner pager and a
 * pager of service categories, plus a top bar with search, notice and city actions. Each load
 * first reads location from LocationPrefs into the shared DataHandler, shows banners and services
 * from the disk cache, then requests banners, top categories and all categories, and caches fresh
 * results on a disk IO thread. Store pages are requested with the DataHandler's city, lat and lng.
 * The DataHandler is saved to and restored from the instance-state bundle through its generated
 * Parcelable, and it is bound into both the header and the top-bar layouts.
 */
package com.dorriza.yhda.ui.fragments.tabs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorriza.base.api.ServiceFactory;
import com.dorriza.base.error.callback.ApiCallback;
import com.dorriza.base.error.model.ApiError;
import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.ui.components.ScrollHelper;
import com.dorriza.base.ui.listener.ScrollListener;
import com.dorriza.base.ui.list.ListViewFragment;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.App;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.NerbyHeaderBinding;
import com.dorriza.yhda.databinding.ViewNerbyTopbarBinding;
import com.dorriza.yhda.model.Advertisement2;
import com.dorriza.yhda.model.Brand;
import com.dorriza.yhda.model.Store;
import com.dorriza.yhda.storage.LocationPrefs;
import com.dorriza.yhda.ui.adapter.StoreAdapter;
import com.dorriza.yhda.ui.activities.BannerDetailActivity;
import com.dorriza.yhda.ui.activities.WebActivity;
import com.dorriza.yhda.ui.activities.location.CityActivity;
import com.dorriza.yhda.ui.activities.search.SearchStoreActivity;
import com.dorriza.yhda.ui.activities.store.StoreDetailActivity;
import com.dorriza.yhda.ui.activities.store.StoreSortActivity;
import com.dorriza.yhda.ui.activities.users.notice.NoticeActivity;
import com.dorriza.yhda.ui.nearby.ImageAdapter;
import com.dorriza.yhda.ui.nearby.NearbyAdapter;
import com.dorriza.yhda.util.DiskCacheHelper;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

public class NerbyFragment extends ListViewFragment<Store> {

    private NerbyHeaderBinding headerBinding;

    //数据区
    private DataHandler dataHandler;
    /**
     * Set once checkCurrentCity has run, so the location prompt is offered at most once per
     * fragment instance.
     */
    private boolean cityChecked;

    private ScrollHelper scrollHelper;
    private final StoreAdapter storeAdapter = new StoreAdapter();
    private final NearbyAdapter serviceAdapter = new NearbyAdapter();

    private ActionHandler actionHandler = new ActionHandler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // dataHandler must be set before super.onCreateView and the load calls below, since the
        // header and top-bar bindings and initLocationAndLoad all read it.
        dataHandler = ParcelBundles.getFromBundle(savedInstanceState,DataHandler.class);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setAdapter(storeAdapter);
        setupScrollListener();
        // headerBinding must already exist here, because loadCachedData and showBanners use it
        // directly.
        initLocationAndLoad();
        refresh();
        return view;
    }

    /**
     * Overwrites lat, lng and city with the values in LocationPrefs, so restored values for these
     * fields are replaced on every call. Cached banners and services are shown before the network
     * requests return.
     */
    private void initLocationAndLoad() {
        dataHandler.lat = LocationPrefs.getLatitude(getContext());
        dataHandler.lng = LocationPrefs.getLongitude(getContext());
        dataHandler.city.set(LocationPrefs.getMyCity(getContext()));
        loadCachedData();
        // Requests banners for channel 1 in the current city.
        loadBanners(1,dataHandler.city.get());
        loadServices();
        loadCategories();
    }

    private void setupScrollListener(){
        getListView().setOnScrollListener(new ScrollListener() {
            @Override
            public void onStateChanged(AbsListView view, int scrollState) {
                // scrollHelper is created in createLeadingView, which must have run before the
                // list delivers a scroll state change.
                scrollHelper.onScroll(scrollState);
            }
        });
    }



    @Override
    protected View createHeaderView(ViewGroup parent) {
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.view_header_home_nerby,parent,false);
        headerBinding.setPresenter(actionHandler);
        headerBinding.setDataHandler(dataHandler);
        headerBinding.bannerPager.setAutoScroll(5 * 1000);
        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Store item = (Store) parent.getAdapter().getItem(position);
                openStoreDetail(item.id);
            }
        });
        return headerBinding.getRoot();
    }

    @Override
    protected View createLeadingView(ViewGroup container) {
        ViewNerbyTopbarBinding topBarBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_nerby_topbar, container,false);
        // A separate ActionHandler instance from actionHandler; both call into this fragment, so
        // they behave the same.
        topBarBinding.setHandler(new ActionHandler());
        topBarBinding.setDataHandler(dataHandler);
        scrollHelper = ScrollHelper.attach(topBarBinding.getRoot(),120,false);
        scrollHelper.start();
        return topBarBinding.getRoot();
    }



    private void openStoreDetail(String id){
        Intent intent = new Intent(getContext(), StoreDetailActivity.class);
        intent.putExtra("STORE_ID",id);
        startActivity(intent);
    }

    private void openBanner(Advertisement2 ad){
        Intent intent = new Intent(getContext(), BannerDetailActivity.class);
        intent.putExtra("BANNER",ad);
        startActivity(intent);
    }

    /**
     * Reads the same keys that loadBanners and loadServices write through saveCache. If either
     * value is absent, Gson yields null and the null check skips it, as it also skips an empty
     * list.
     */
    private void loadCachedData(){
        DiskCacheHelper cacheHelper = DiskCacheHelper.getInstance();
        String bannerInfo = cacheHelper.getString("nerby_banner_data");
        String brandString = cacheHelper.getString("nerby_service");
        Gson gson = new Gson();
        List<Advertisement2> banners = gson.fromJson(bannerInfo, new TypeToken<List<Advertisement2>>() {
        }.getType());
        List<Brand> services = gson.fromJson(brandString, new TypeToken<List<Brand>>() {
        }.getType());
        if (banners !=null && !banners.isEmpty()){
            showBanners(banners);
        }
        if (services !=null && !services.isEmpty()){
            serviceAdapter.setItems2(services);
            setupHeader(headerBinding);
        }
    }
    private void loadBanners(int channel,String city) {
        ServiceHolder.getInstance(getContext()).getBanners(channel,city).enqueue(new ApiCallback<ApiResponse2<ArrayList<Advertisement2>>>() {
            @Override
            public void onSuccess(Response<?> call,ApiResponse2<ArrayList<Advertisement2>> response) {
                // Banners are shown and cached only when checkResponse returns false.
                if (!ServiceFactory.checkResponse(getContext(), response)) {
                    showBanners(response.data);
                    Gson gson = new Gson();
                    saveCache("nerby_banner_data",gson.toJson(response.data));
                }
            }

            @Override
            public void onError(ApiError apiError) {
                handleError(apiError);
            }
        });
    }

    private void showBanners(List<Advertisement2> ads){
        ImageAdapter imageAdapter = new ImageAdapter();
        imageAdapter.setListener(actionHandler);
        imageAdapter.setItems(ads);
        // An empty list gets one blank Advertisement2, so the pager and its indicator still have
        // one page.
        if (imageAdapter.getCount()==0) {
            imageAdapter.getItems().add(new Advertisement2());
        }
        headerBinding.bannerPager.setAdapter(imageAdapter);
        headerBinding.bannerPager.startAutoScroll();
        headerBinding.pageIndicator.setViewPager(headerBinding.bannerPager);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores dataHandler before super runs, under the key that ParcelBundles.getFromBundle
        // reads in onCreateView.
        ParcelBundles.putToBundle(outState,dataHandler);
        super.onSaveInstanceState(outState);
    }

    /**
     * Runs after each cached or fresh service load, and sets the pager adapter, indicator and
     * click listener again each time.
     */
    private void setupHeader(NerbyHeaderBinding headerBinding){
        headerBinding.servicePager.setAdapter(serviceAdapter);
        headerBinding.indicator.setViewPager(headerBinding.servicePager);
        serviceAdapter.setListener(new NearbyAdapter.NearbyItemClickListener() {
            @Override
            public void onNearbyItemClick(Brand item) {
                openStoreSort(item);
            }
        });
    }

    private void loadServices() {
        ServiceHolder.getInstance(getContext()).getTopStoreCategories().enqueue(new ApiCallback<ApiResponse2<ArrayList<Brand>>>() {
            @Override
            public void onSuccess(Response<?> call,ApiResponse2<ArrayList<Brand>> response) {
                // Items are shown and cached only when hasError2 reports no error for the
                // response.
                if (!hasError2(response)) {
                    serviceAdapter.setItems2(response.data);
                    setupHeader(headerBinding);
                    Gson gson = new Gson();
                    saveCache("nerby_service",gson.toJson(response.data));
                }
            }


            @Override
            public void onError(ApiError apiError) {
                handleError(apiError);
            }
        });
    }

    private void loadCategories() {
        // Empties the service adapter's full item list before the request. The result of this
        // request goes into dataHandler.categories, not into the adapter.
        serviceAdapter.getAllItems().clear();
        ServiceHolder.getInstance(getContext()).getStoreCategories(1).enqueue(new ApiCallback<ApiResponse2<ArrayList<Brand>>>() {
            @Override
            public void onSuccess(Response<?> call,ApiResponse2<ArrayList<Brand>> response) {
                if (!ServiceFactory.checkResponse(getContext(), response)) {
                    // Kept so openStoreSort can pass the whole category list to the sort screen as
                    // JSON.
                    dataHandler.categories = response.data;
                }
            }

            @Override
            public void onError(ApiError apiError) {
                handleError(apiError);
            }
        });
    }

    /**
     * The write runs on the app's disk IO executor, off the caller's thread. It is skipped when
     * the fragment has no activity, so a response that arrives after detach is not cached.
     */
    private void saveCache(final String key,final String value){
        if (getActivity()!=null) {
            ((App) getActivity().getApplication())
                    .getAppExecutor()
                    .diskIO()
                    .execute(new Runnable() {
                @Override
                public void run() {
                    DiskCacheHelper.getInstance().putString(key, value);
                }
            });
        }
    }


    private void openStoreSort(Brand category ) {
        Intent intent = new Intent(getContext(), StoreSortActivity.class);
        Gson gson = new Gson();
        // The category list is sent as a JSON string, while the clicked category is put in the
        // intent as an object extra.
        intent.putExtra("CATEGORIES", gson.toJson(dataHandler.categories));
        intent.putExtra("CITY", dataHandler.city.get());
        intent.putExtra("CATEGORY", category);
        startActivity(intent);
    }

    private void openNotice() {
        Intent intent = new Intent(getContext(), NoticeActivity.class);
        startActivity(intent);
    }

    private void openSearch() {
        Intent intent = new Intent(getContext(), SearchStoreActivity.class);
        intent.putExtra("CITY", dataHandler.city.get());
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 233 is the request code used by onCityClick. Only a successful pick that carries data is
        // handled.
        if (requestCode == 233 && resultCode == Activity.RESULT_OK && data != null) {
            String city = data.getStringExtra("picked_city");
            // Picking the city already shown does nothing. A new city is stored in LocationPrefs
            // and the list is refreshed.
            if (!dataHandler.city.get().equals(city)) {
                dataHandler.city.set(city);
                LocationPrefs.setMyCity(getContext(),city);
                refresh();
            }
        }
    }

    /**
     * cityChecked is set whether or not the dialog appears. The test uses contains, not equals: if
     * the stored city is "X City" and the detected city is "X", no prompt is shown.
     */
    public void checkCurrentCity() {
        if (!cityChecked && getActivity()!=null) {
            final String city = LocationPrefs.getCurrentCity(getActivity());
            if (!dataHandler.city.get().contains(city)) {
                showLocationDialog(city);
            }
            cityChecked = true;
        }
    }

    /**
     * The positive button saves the detected city and switches to it. The negative button has no
     * listener, so it only closes the dialog.
     */
    private void showLocationDialog(final String city) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("检测到您当前的位置为 "+city +" 是否切换到当前位置");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LocationPrefs.setMyCity(getContext(),city);
                changeCity(city);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    @Override
    public View createEmptyView(ViewGroup container) {
        // Returning null gives the list no empty view.
        return null;
    }

    @Override
    protected void loadData() {
        reloadData();
    }


    /**
     * The page number is read before initLocationAndLoad, so each page request also reloads the
     * location prefs, the cached header data and the three header requests. Results go to the list
     * through getDataSource.
     */
    private void reloadData() {
        final int currentPage = getCurrentPage();
        initLocationAndLoad();
        ServiceHolder.getInstance(getContext())
                .getNearbyStores(dataHandler.city.get(), dataHandler.lat, dataHandler.lng, currentPage)
                .enqueue(getDataSource());
    }


    /**
     * Does not write to LocationPrefs. showLocationDialog saves the city itself before calling
     * this.
     */
    public void changeCity(String city) {
        dataHandler.city.set(city);
        refresh();
    }




    @Parcel
    public static class DataHandler {
        String lat = "23.220434";
        String lng = "113.29948";
        public ObservableField<String> city = new ObservableField<>("广州市");
        public ArrayList<Brand> categories = new ArrayList<>();
    }

    /**
     * Click targets bound from the header, top-bar and banner layouts. Each one forwards to a
     * private method of the enclosing fragment.
     */
    public class ActionHandler  {
        public void onSearchClick(View v) {
            openSearch();
        }

        public void onNoticeClick(View v) {
            openNotice();
        }

        public void onCityClick(View v) {
            startActivityForResult(new Intent(getContext(), CityActivity.class), 233);
        }

        /**
         * Type 1 opens the banner detail. Type 2 passes content to WebActivity as the page to
         * open. Type 3 passes content as a store id. Any other type is ignored.
         */
        public void onBannerClick(View v,Advertisement2 ad) {
            if (ad.type == 1) {
                openBanner(ad);
            }
            else if(ad.type == 2) {
                WebActivity.newInstance(v.getContext(), ad.content, "详情");
            }
            else if(ad.type == 3) {
                openStoreDetail(ad.content);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the banner pager's auto-scroll when the fragment is destroyed.
        headerBinding.bannerPager.stopAutoScroll();
    }
}
