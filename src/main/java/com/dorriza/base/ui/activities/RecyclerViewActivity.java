/*
 * Builds a paged RecyclerView screen. The loader fetches through the subclass's loadData, and
 * pull-to-refresh and load-more drive pageLoader.reset and loadNextPage. Those two listeners and
 * the load-more switch are set up only in setAdapter, and only when the adapter is a
 * HeaderFooterAdapter. setAdapter must follow onCreateContent, which creates the recycler view and
 * applies createLayoutManager.
 */
package com.dorriza.base.ui.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.dorriza.base.AppResources;
import com.dorriza.base.error.callback.ApiCallback;
import com.dorriza.base.error.model.ApiError;
import com.dorriza.base.data.PageLoader;
import com.dorriza.base.databinding.RecyclerBinding;
import com.dorriza.base.model.response.PageResponse;
import com.dorriza.base.ui.adapter.HeaderFooterAdapter;
import com.dorriza.base.ui.adapters.BaseRecyclerAdapter;

public abstract class RecyclerViewActivity<T> extends BaseActivity {
    private final PageLoader<T> pageLoader = new PageLoader<T>() {
        @Override
        protected void onSuccess(PageResponse<T> response) {
            // A first-page success does not re-apply the load-more switch; initRefresh turns it on
            // once.
            if (isFirstPage()) {
                refreshLayout.refreshComplete();
            } else {
                refreshLayout.loadMoreComplete(hasMore());
            }
        }

        @Override
        protected void onError(ApiError error) {
            // Like onSuccess, this completes the refresh or load-more indicator.
            if (isFirstPage()) {
                refreshLayout.refreshComplete();
            } else {
                refreshLayout.loadMoreComplete(hasMore());
            }
            showError(error);
        }

        @Override
        protected void fetchPage() {
            RecyclerViewActivity.this.loadData();
        }
    };

    protected abstract void loadData();

    protected int nextPage() {
        return pageLoader.getNextPage();
    }

    protected abstract RecyclerView.LayoutManager createLayoutManager();

    @Override
    protected void onCreateContent(ViewGroup content, Bundle savedInstanceState) {
        RecyclerBinding binding = DataBindingUtil.inflate(getLayoutInflater(), AppResources.LayoutIds.view_recycler, content, true);
        addTopView(binding);
        addBottomView(binding);
        recyclerView = binding.recyclerView;
        refreshLayout = binding.refreshLayout;
        // Horizontal drags are not taken as pull-to-refresh, which leaves them to horizontally
        // scrolling children.
        refreshLayout.disableWhenHorizontalMove(true);
        // The layout manager is applied once here, before any adapter is set.
        recyclerView.setLayoutManager(createLayoutManager());
    }

    private PtrFrameLayout refreshLayout;
    private RecyclerView recyclerView;

    private void addTopView(RecyclerBinding binding) {
        View view = onCreateTopView();
        if (view != null) {
            binding.topContainer.addView(view);
            binding.topContainer.setVisibility(View.VISIBLE);
        }
    }

    private void addBottomView(RecyclerBinding binding) {
        View view = onCreateBottomView();
        if (view != null) {
            binding.bottomContainer.addView(view);
            binding.bottomContainer.setVisibility(View.VISIBLE);
        }
    }

    public void setAdapter(BaseRecyclerAdapter<T> adapter) {
        pageLoader.setDataView(adapter);
        recyclerView.setAdapter(adapter);
        // The view from onCreateEmptyView is added as a header of the adapter, not shown in place
        // of an empty list. With any other adapter initRefresh is skipped, so pull-to-refresh and
        // load-more get no handlers from this class.
        if (adapter instanceof HeaderFooterAdapter) {
            View empty = onCreateEmptyView(recyclerView);
            if (empty != null) {
                ((HeaderFooterAdapter) adapter).addHeaderView(empty);
            }
            initRefresh();
        }
    }

    private void initRefresh() {
        // Load-more is switched on unconditionally; there is no isLoadMoreEnabled hook here.
        refreshLayout.setLoadMoreEnable(true);
        refreshLayout.setPtrHandler(new com.chanven.lib.cptr.PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageLoader.reset();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                pageLoader.loadNextPage();
            }
        });
    }

    public View onCreateTopView() {
        return null;
    }

    public View onCreateBottomView() {
        return null;
    }

    protected View onCreateEmptyView(ViewGroup parent) {
        return null;
    }

    protected View onCreateFooterView() {
        return null;
    }

    public void reload() {
        // Starts the layout's refresh; the handler that resets the loader exists only after
        // initRefresh has run.
        refreshLayout.autoRefresh();
    }


    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public ApiCallback<PageResponse<T>> getCallback() {
        return pageLoader.getLoadCallback();
    }
}
