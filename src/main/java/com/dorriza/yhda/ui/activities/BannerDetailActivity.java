/*
 * Shows one advertisement banner in detail. It puts the banner passed in the intent into the bound
 * data handler, then requests the full record by its id. On success the response replaces the
 * banner, and showBanner renders its HTML content in a web view along with the title and post
 * time. The handler comes from the saved-state bundle through ParcelBundles.
 */
package com.dorriza.yhda.ui.activities;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.ViewGroup;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.BannerDetailBinding;
import com.dorriza.yhda.model.Advertisement2;
import com.dorriza.yhda.util.HtmlFormatter;

import retrofit2.Response;

import org.parceler.Parcel;

public class BannerDetailActivity extends AppActivity {
    private BannerDetailBinding binding;
    DataHandler viewData;

    @Parcel
    public static class DataHandler{
        /**
         * Starts with an empty Advertisement2, so bindings have a value before the intent's banner
         * is set.
         */
        public ObservableField<Advertisement2> banner = new ObservableField<>(new Advertisement2());
    }

    @Override
    protected void onCreateContent(ViewGroup content, Bundle savedInstanceState) {
        // Must run before initBanner, which writes into viewData.banner.
        viewData = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_banner_detail, content, true);
        initBanner();
    }

    private void initBanner(){
        // The intent must carry the banner under "BANNER"; its id is read with no null check.
        Advertisement2 advertisement = (Advertisement2) getIntent().getSerializableExtra("BANNER");
        viewData.banner.set(advertisement);
        loadBannerDetail(advertisement.id);
    }

    private void loadBannerDetail(String id){
        showLoading();
        ServiceHolder.getInstance(this).getBanner(id).enqueue(new AppActivity.ApiCallback<Advertisement2>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<Advertisement2> body) {
                hideLoading();
                if(hasError(body)){
                    return;
                }
                viewData.banner.set(body.data);
                // ObservableField.set notifies only when the reference changes, so notifyChange
                // makes observers refresh in every case.
                viewData.banner.notifyChange();

                showBanner(body.data);

            }
        });
    }

    private void showBanner(Advertisement2 advertisement) {
        viewData.banner.set(advertisement);
        String content = HtmlFormatter.wrapHtml(advertisement.getContent());
        // Null base and history URLs; the wrapped HTML is loaded as UTF-8 text.
        binding.contentView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        binding.titleView.setText(advertisement.title);
        binding.postTimeView.setText(advertisement.getPostTime());
    }

    @Override
    protected String getTitle2() {
        return "图文详情";
    }
}
