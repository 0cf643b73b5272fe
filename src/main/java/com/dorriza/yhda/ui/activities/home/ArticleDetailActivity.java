/*
 * Shows one notice passed in the "ARTICLE" intent extra. It first shows the notice from the extra,
 * fetches the full notice by its id, and renders it as an HTML page in a WebView. The notice lives
 * in an ObservableField on a DataHandler that is saved to and restored from the instance-state
 * Bundle through ParcelBundles. onCreateContent depends on this order: inflate the binding,
 * configure the WebView, then load, because the loading steps dereference binding.
 */
package com.dorriza.yhda.ui.activities.home;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.ActivityArticleDetailBinding;
import com.dorriza.yhda.model.Notice;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.util.HtmlFormatter;

import retrofit2.Response;

import org.parceler.Parcel;

/**
 * 文章详情界面
 */
public class ArticleDetailActivity extends AppActivity {

    /**
     * This is assigned only in onCreateContent. loadArticleFromIntent and showArticle read it, so
     * they must run after the inflate.
     */
    private ActivityArticleDetailBinding binding;

    private DataHandler dataHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Restore the handler before super.onCreate. loadArticleFromIntent dereferences
        // dataHandler, so it must be set before any content setup that super.onCreate triggers.
        dataHandler = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContent(ViewGroup container, Bundle savedInstanceState) {
        // Passing true attaches the inflated layout to the container that the base activity
        // supplies.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_article_detail, container, true);
        setupWebView(binding);
        loadArticleFromIntent();

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView(ActivityArticleDetailBinding binding) {
        binding.wvContent.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        binding.wvContent.getSettings().setSupportZoom(true);
        binding.wvContent.getSettings().setBuiltInZoomControls(true);
        // Built-in zoom allows pinch zoom, and hiding the display controls keeps the on-screen
        // zoom buttons away.
        binding.wvContent.getSettings().setDisplayZoomControls(false);
        binding.wvContent.getSettings().setJavaScriptEnabled(true);
    }


    @Override
    protected String getTitle2() {
        return "资讯详情";
    }

    private void loadArticleFromIntent() {
        // The key must match the one NoticeBoardActivity uses when it starts this screen.
        Notice notice = (Notice) getIntent().getSerializableExtra("ARTICLE");
        if (notice == null) {
            showToast("资讯不存在");
            // With no extra, the screen closes without making a request.
            finish();
        } else {
            // This needs dataHandler and its notice field to be non-null. A fresh DataHandler
            // creates the field, but read leaves it null when the saved flag was negative.
            dataHandler.notice.set(notice);
            binding.wvContent.setScrollBarStyle(android.view.View.SCROLLBARS_INSIDE_OVERLAY);
            // Only the id from the extra is used for the request. The complete notice replaces
            // this one in showArticle.
            loadArticle(notice.id);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the handler, including the current Notice, so it can be restored in onCreate.
        ParcelBundles.putToBundle(outState, dataHandler);
        super.onSaveInstanceState(outState);
    }


    /**
     * 显示文章
     */
    private void showArticle(Notice notice) {
        dataHandler.notice.set(notice);
        String html = HtmlFormatter.buildDetailPage(
                notice.getTitle(),
                notice.categoryName,
                notice.getCreateTimeStr(),
                notice.content);
        // The data is loaded with no base URL, so relative links in the content have nothing to
        // resolve against.
        binding.wvContent.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        // ObservableField.set notifies only when the reference changes. This call makes observers
        // refresh even if the same instance was set again.
        dataHandler.notice.notifyChange();
    }

    private void loadArticle(String id) {
        // Only the success callback shown here hides the indicator again.
        showLoading();

        ServiceHolder.getInstance(this)
                .getNotice(id)
                .enqueue(new ApiCallback<Notice>() {
                    @Override
                    public void onSuccess(Response<?> response, ApiResponse2<Notice> result) {
                        hideLoading();

                        // On an error result the page stays empty, and dataHandler keeps the
                        // notice from the intent.
                        if (!hasError(result)) {
                            showArticle(result.data);
                        }
                    }
                });
    }


    @Parcel
    public static class DataHandler {
        public int type;
        /**
         * The field starts holding a blank Notice, so set can be called on a handler that was
         * never restored.
         */
        public ObservableField<Notice> notice = new ObservableField<>(new Notice());
    }


}
