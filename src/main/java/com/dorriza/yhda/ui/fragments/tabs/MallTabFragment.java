/*
 * Builds the mall tab: a list fragment whose header holds a banner pager, a category grid and a
 * "taste" grid. Each of these is filled by its own network request, started by initSections from
 * onCreateView. initSections reads binding, so it relies on createHeaderView having run inside
 * super.onCreateView. loadData is empty, so this class never adds items to the Food list itself.
 */
package com.dorriza.yhda.ui.fragments.tabs;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.api.ServiceFactory;
import com.dorriza.base.error.callback.ApiCallback;
import com.dorriza.base.error.model.ApiError;
import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.base.ui.adapters.BasePagerAdapter;
import com.dorriza.base.ui.list.ListViewFragment;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.HomeMailHeaderBinding;
import com.dorriza.yhda.model.Advertisement2;
import com.dorriza.yhda.model.Brand;
import com.dorriza.yhda.model.Food;
import com.dorriza.yhda.model.Preview;
import com.dorriza.yhda.storage.LocationPrefs;
import com.dorriza.yhda.ui.activities.mall.CartActivity;

import retrofit2.Response;

import java.util.ArrayList;

public class MallTabFragment extends ListViewFragment<Food> {
    private HomeMailHeaderBinding binding;
    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base onCreateView builds the list and header, and the adapter and sections are set
        // up afterwards.
        View view=super.onCreateView(inflater,container,savedInstanceState);

        setAdapter(new BaseListAdapter<Food>() {
            @Override
            protected int getItemType(int position, int viewType) {
                // Every Food row uses the same item_contact layout.
                return R.layout.item_contact;
            }
        });
        initSections();
        return  view;
    }


    private void initSections(){
        //banner
        loadBannerSection();
        //分类
        loadCategorySection();
        //滋味
        loadTasteSection();

    }

    private  void loadTasteSection(){
        final BaseListAdapter<Preview> adapter=new BaseListAdapter<Preview>() {
            @Override
            protected int getItemType(int position, int viewType) {
                return R.layout.view_item_mall_taste;
            }
        };
        binding.tasteGrid.setAdapter(adapter);
        // Makes the same getStoreCategories(1) request as loadCategorySection, but turns the
        // brands into previews.
        ServiceHolder.getInstance(getContext()).getStoreCategories(1).enqueue(new ApiCallback<ApiResponse2<ArrayList<Brand>>>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<ArrayList<Brand>> response) {
                if (!ServiceFactory.checkResponse(getContext(),response)){
                    ArrayList<Preview> data=new ArrayList<>();
                    // Builds up to four previews. Preview i takes the name and first icon of brand i
                    // and the second icon of brand i*2, so indexes 0, 2, 4 and 6 are read. Fewer
                    // previews are built when the response holds fewer than seven brands.
                    for (int i=0;i<4 && i*2<response.data.size();i++){
                        Preview preview=new Preview();
                        preview.title=response.data.get(i).name;
                        preview.preview1=response.data.get(i).icon;
                        // Preview 1, for example, pairs brand 1's name and icon with brand 2's
                        // icon, and preview 3 pairs brand 3 with brand 6.
                        preview.preview2=response.data.get(i*2).icon;
                        data.add(preview);
                    }
                    adapter.setItems(data);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiError error) {
                handleError(error);
            }
        });

    }


    private void loadCategorySection(){
        final BaseListAdapter<Brand> adapter=new BaseListAdapter<Brand>() {
            @Override
            protected int getItemType(int position, int viewType) {
                return R.layout.view_item_mall_category;
            }
        };
        binding.categoryGrid.setAdapter(adapter);
        // Shows every returned brand as a category cell.
        ServiceHolder.getInstance(getContext()).getStoreCategories(1).enqueue(new ApiCallback<ApiResponse2<ArrayList<Brand>>>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<ArrayList<Brand>> response) {
                if (!ServiceFactory.checkResponse(getContext(),response)){
                    adapter.setItems(response.data);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiError error) {
                handleError(error);
            }
        });
    }

    private void loadBannerSection(){

        ServiceHolder.getInstance(getContext()).getBanners(1, LocationPrefs.getMyCity(getContext())).enqueue(new ApiCallback<ApiResponse2<ArrayList<Advertisement2>>>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<ArrayList<Advertisement2>> response) {
                if (!ServiceFactory.checkResponse(getContext(),response)){

                    // A new pager adapter is created for each successful response, because the
                    // banner depends on the city from LocationPrefs.
                    BasePagerAdapter<Advertisement2> adapter=new BasePagerAdapter<Advertisement2>() {
                        @Override
                        protected int getLayoutId(int position) {
                            return R.layout.view_item_image;
                        }
                    };
                    adapter.setItems(response.data);
                    // An empty banner list gets one blank Advertisement2, so the pager and
                    // indicator still show a page. This relies on getItems returning the adapter's
                    // own list.
                    if (adapter.getCount()==0){
                        adapter.getItems().add(new Advertisement2());
                    }

                    binding.bannerPager.setAdapter(adapter);
                    // The indicator is attached after the adapter is set, so it reads the final
                    // page count. Auto-scroll is configured and then started.
                    binding.pageIndicator.setViewPager(binding.bannerPager);
                    binding.bannerPager.setAutoScroll(5000);
                    binding.bannerPager.startAutoScroll();
                }

            }

            @Override
            public void onError(ApiError error) {
                handleError(error);
            }
        });
    }

    @Override
    protected View createHeaderView(ViewGroup parent) {
        binding=DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.view_header_home_mail,parent,false);
        View root=binding.getRoot();
        binding.setPresenter(new CartClickHandler());
        return root;
    }

    @Override
    public View createEmptyView(ViewGroup parent) {
        // Supplies no empty view for the Food list.
        return  null;
    }

    @Override
    protected void loadData() {
    }

    /**
     * Bound as the header's presenter in createHeaderView, and opens the cart screen.
     */
    public  class  CartClickHandler{
        public  void  onCartClick(View view){
            Intent intent=new Intent(getContext(),CartActivity.class);
            startActivity(intent);
        }
    }
}
