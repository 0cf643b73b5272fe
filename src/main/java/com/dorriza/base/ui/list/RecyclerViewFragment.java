/*
 * Abstract fragment that shows paged data in a RecyclerView inside a pull-to-refresh layout, with
 * optional top and bottom views and a layout manager chosen by the subclass. The refresh and
 * load-more handlers are installed only in setAdapter, and only when the adapter is a
 * HeaderFooterAdapter; otherwise the loader is driven only through refresh. As in the list
 * fragments, the loader calls loadData for each page and stops the refresh or footer indicator
 * when a page succeeds or fails. setAdapter must come after onCreateView.
 */
package com.dorriza.base.ui.list;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.dorriza.base.AppResources;
import com.dorriza.base.api.ServiceFactory;
import com.dorriza.base.error.callback.ApiCallback;
import com.dorriza.base.error.model.ApiError;
import com.dorriza.base.data.PageLoader;
import com.dorriza.base.databinding.RecyclerBinding;
import com.dorriza.base.model.response.PageResponse;
import com.dorriza.base.ui.adapter.HeaderFooterAdapter;
import com.dorriza.base.ui.adapters.BaseRecyclerAdapter;

public abstract class RecyclerViewFragment<T> extends BaseFragment {
    private final PageLoader<T> dataSource = new PageLoader<T>() {

        @Override
        protected void onSuccess(PageResponse<T> response) {
            // The first page stops the pull-down indicator. Later pages stop the footer, which
            // hasMore tells whether another page exists.
            if(isFirstPage()) {
                refreshLayout.refreshComplete();
            }else {
                refreshLayout.loadMoreComplete(hasMore());
            }
        }

        @Override
        protected void onError(ApiError error) {
            ServiceFactory.checkResponse(getActivity(), error);
            if(isFirstPage()) {
                refreshLayout.refreshComplete();
            }else {
                refreshLayout.loadMoreComplete(hasMore());
            }
        }

        @Override
        protected void fetchPage() {
            loadData();
        }
    };
    private RecyclerView recyclerView;
    private PtrFrameLayout refreshLayout;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){

        RecyclerBinding binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.view_recycler, container, false);
        refreshLayout = binding.refreshLayout;
        binding.refreshLayout.disableWhenHorizontalMove(true);
        addTopView(binding);
        addBottomView(binding);
        recyclerView = binding.recyclerView;
        // hasFixedSize defaults to true, which tells the RecyclerView that adapter changes do not
        // change its own size; override it when the list's size follows its contents.
        recyclerView.setHasFixedSize(hasFixedSize());
        // The layout manager comes from the subclass and must be set before the RecyclerView can
        // lay out any items.
        recyclerView.setLayoutManager(createLayoutManager());
        return binding.getRoot();
    }

    protected abstract RecyclerView.LayoutManager createLayoutManager();

    protected void refresh() {
        // Unlike the list fragments, this resets the loader directly, without running the refresh
        // animation.
        dataSource.reset();
    }

    private void addTopView(RecyclerBinding binding) {
        View topView = getTopView();
        if(topView != null) {
            binding.topContainer.addView(topView);
            binding.topContainer.setVisibility(View.VISIBLE);
        }
    }

    private void addBottomView(RecyclerBinding binding) {
        View bottomView = getBottomView();
        if(bottomView != null) {
            binding.bottomContainer.addView(bottomView);
            binding.bottomContainer.setVisibility(View.VISIBLE);
        }
    }

    public void setAdapter(BaseRecyclerAdapter<T> adapter) {
        dataSource.setDataView(adapter);
        recyclerView.setAdapter(adapter);
        // Pull-down and load-more are wired only for a HeaderFooterAdapter. With any other adapter
        // the layout gets no refresh handler here, and loading goes through refresh().
        if(adapter instanceof HeaderFooterAdapter) {
            setupRefresh();
            HeaderFooterAdapter<T> headerFooterAdapter = (HeaderFooterAdapter<T>)adapter;
            View headerView = getHeaderView();
            if(headerView != null) {
                // The header from getHeaderView is added to the adapter rather than the
                // RecyclerView, because RecyclerView has no header API of its own.
                headerFooterAdapter.addHeaderView(headerView);
            }
        }
    }

    private void setupRefresh() {
        // Load-more is always switched on here, with no isLoadMoreEnabled hook as in the list
        // fragments.
        refreshLayout.setLoadMoreEnable(true);
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                dataSource.reset();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                dataSource.loadNextPage();
            }
        });
    }

    public boolean hasFixedSize() {
        return true;
    }

    public View getTopView() {
        return null;
    }

    protected View getHeaderView(){
        return null;
    }

    protected View createFooterView() {
        return null;
    }

    public View getBottomView() {
        return null;
    }

    public ApiCallback<PageResponse<T>> getDataSource() {
        return dataSource.getLoadCallback();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    protected abstract void loadData();
}
