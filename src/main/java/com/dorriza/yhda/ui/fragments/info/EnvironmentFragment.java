/*
 * Shows a store album as a picture grid and opens a full-screen preview on tap. The page and
 * category values come from the setters or from saved state. onCreateView binds the grid and
 * starts one request through loadData, and the success callback replaces the adapter's items.
 * onSaveInstanceState writes both keys back so they survive recreation.
 */
package com.dorriza.yhda.ui.fragments.info;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dorriza.base.api.ServiceFactory;
import com.dorriza.base.error.callback.ApiCallback;
import com.dorriza.base.error.model.ApiError;
import com.dorriza.base.model.response.PageResponse;
import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.base.ui.list.BaseFragment;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.EnvironmentFragmentBinding;
import com.dorriza.yhda.model.Picture;
import com.dorriza.yhda.ui.activities.ImagePreviewActivity;

import retrofit2.Response;

import java.util.ArrayList;

public class EnvironmentFragment extends BaseFragment {

    /**
     * Every cell uses the same layout, whatever its index or position in the page.
     */
    private final BaseListAdapter<Picture> adapter = new BaseListAdapter<Picture>(){
        @Override
        protected int getItemType(int index, int indexInPage) {
            return R.layout.view_item_enviroment;
        }
    };

    /**
     * Set through setPage before the view is created; onCreateView passes it as loadData's second
     * argument (named brand there), not as the page number.
     */
    private int page;
    private String category;

    public static EnvironmentFragment newInstance(){
        EnvironmentFragment fragment = new EnvironmentFragment();
        return  fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        EnvironmentFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_enviroment, container, false);

        // Saved values take precedence over the setters, so after recreation the same album is
        // reloaded; the current field value is the fallback when a key is absent.
        if (savedInstanceState != null) {
            page = savedInstanceState.getInt("page", page);
            category = savedInstanceState.getString("category", category);
        }

        binding.gridView.setAdapter(adapter);
        binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openPreview(position);
            }
        });

        // The request page is fixed at 1, so only the first page of results is shown.
        loadData(category,page,1);

        return binding.getRoot();
    }

    /**
     * 打开图片预览
     */
    private void openPreview(int position){
        // Collects the picture URL of every loaded item in adapter order, so the tapped grid
        // position points at the same image in the preview list.
        Intent intent = new Intent(getContext(), ImagePreviewActivity.class);
        ArrayList<String> images = new ArrayList<>();
        for (int index = 0; index < adapter.getItems().size(); index++) {
            Picture picture = adapter.getItems().get(index);
            images.add(picture.picture);
        }

        intent.putExtra("MULTI_IMAGES", images);
        intent.putExtra("POSITION", position);
        startActivity(intent);
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setCategory(String category){
        this.category = category;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("page", page);
        outState.putString("category", category);
    }

    /**
     * Replaces rather than appends: earlier items are cleared before the new ones are added.
     */
    private void updateList(ArrayList<Picture> pictures){
        adapter.getItems().clear();
        adapter.getItems().addAll(pictures);
        adapter.notifyDataSetChanged();
    }

    private void loadData(String category ,int brand,int page){
        ServiceHolder.getInstance(getContext()).getStoreAlbum(category, brand, page).enqueue(new ApiCallback<PageResponse<Picture>>() {
            @Override
            public void onSuccess(Response<?> call, PageResponse<Picture> response) {
                // The grid changes only when checkResponse returns false; any other outcome leaves
                // the current pictures in place.
                if(!ServiceFactory.checkResponse(getContext(),response)){
                    updateList(response.data);
                }
            }

            @Override
            public void onError(ApiError error) {
            handleError(error);
            }
        });
    }
}
