/*
 * Abstract fragment that shows paged data in a plain list view inside a pull-to-refresh layout,
 * with optional views above, below and inside the list. onCreateView wires pull-down to reset the
 * page loader and load-more to request the next page. The loader calls loadData for each page, and
 * the refresh or load-more indicator is stopped when a page succeeds or fails. setAdapter relies
 * on the list view stored during onCreateView, so it has to come after it.
 */
package com.dorriza.base.ui.list;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.dorriza.base.AppResources;
import com.dorriza.base.api.ServiceFactory;
import com.dorriza.base.error.callback.ApiCallback;
import com.dorriza.base.error.model.ApiError;
import com.dorriza.base.data.PageLoader;
import com.dorriza.base.databinding.ListViewBinding;
import com.dorriza.base.model.response.PageResponse;
import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.base.util.EmptyViewHelper;

/**
 * 常规的ListView展示
 *
 * */
public abstract class ListViewFragment<T> extends BaseFragment{
    /**
     * Shared paging state: getCurrentPage reads its next page number, getDataSource exposes its
     * callback, and setAdapter hands it the adapter.
     */
    private final PageLoader<T> dataSource = new PageLoader<T>() {

        @Override
        protected void onSuccess(PageResponse<T> response) {
            // Page one ends the pull-down indicator. Any later page ends the footer and passes
            // hasMore, so the footer can stop offering more.
            if(isFirstPage()) {
                refreshLayout.refreshComplete();
            }else {
                refreshLayout.loadMoreComplete(hasMore());
            }
        }

        @Override
        protected void onError(ApiError error) {
            // A failed first page ends the refresh; a failed later page ends load-more and keeps it available.
            ServiceFactory.checkResponse(getActivity(), error);
            if(isFirstPage()) {
                refreshLayout.refreshComplete();
            }else {
                refreshLayout.loadMoreComplete(hasMore());
            }
        }

        @Override
        protected void fetchPage() {
            // Every page request is delegated to the subclass.
            loadData();
        }
    };
    private ListView listView;
    private PtrFrameLayout refreshLayout;

    protected int getCurrentPage(){
        return dataSource.getNextPage();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        ListViewBinding listViewBinding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.view_list, container, false);
        // Horizontal drags do not start a pull-down refresh.
        listViewBinding.pullRefresh.disableWhenHorizontalMove(true);
        initViews(listViewBinding);
        return listViewBinding.getRoot();
    }

    private void initViews(ListViewBinding binding) {
        addTopView(binding);
        addBottomView(binding);
        addEmptyView(binding);
        // The empty view gets the root layout as parent. The list shows it in its own place while
        // the adapter is empty, and null means no empty view.
        View emptyView = createEmptyView(binding.rootLayout);
        if(emptyView != null) {
            binding.lvList.setEmptyView(emptyView);
        }
        listView = binding.lvList;
        refreshLayout = binding.pullRefresh;
        refreshLayout.setLoadMoreEnable(isLoadMoreEnabled());
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // isLoadMoreEnabled is asked again on each refresh, so an override can change its
                // answer between refreshes.
                refreshLayout.setLoadMoreEnable(isLoadMoreEnabled());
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

    protected boolean isLoadMoreEnabled(){
        return true;
    }

    protected View createLeadingView(ViewGroup parent) {
        return null;
    }

    private void addTopView(ListViewBinding binding) {
        View topView = getTopView();
        if(topView != null) {
            binding.flTop.addView(topView);
            binding.flTop.setVisibility(View.VISIBLE);
        }
    }

    private void addBottomView(ListViewBinding binding) {
        View bottomView = getBottomView();
        if(bottomView != null) {
            binding.flBottom.addView(bottomView);
            binding.flBottom.setVisibility(View.VISIBLE);
        }
    }

    private void addEmptyView(ListViewBinding binding) {
        // Places whatever createLeadingView returns into the first content container and makes
        // that container visible; null leaves the container untouched.
        View emptyView = createLeadingView(binding.flContent1);
        if(emptyView != null) {
            binding.flContent1.addView(emptyView);
            binding.flContent1.setVisibility(View.VISIBLE);
        }
    }
    //刷新列表
    public void refresh() {
        // Starts the layout's refresh animation, whose handler then resets the loader, so a manual
        // refresh takes the same path as a pull-down.
        refreshLayout.autoRefresh();
    }
    public void setAdapter(final BaseListAdapter<T> adapter){
        dataSource.setDataView(adapter);
        listView.setAdapter(adapter);
        // Header and footer views come from overridable hooks that get the list as parent. A null
        // result skips them, and they are added only once the adapter is set.
        View header = createHeaderView(listView);
        if(header != null) {
            listView.addHeaderView(header);
        }
        View footer = createFooterView(listView);
        if(footer != null) {
            listView.addFooterView(footer);
        }
    }
    /**
     * fragment的主体内容为空时展示，值为null不展示。
     * */
    public View createEmptyView(ViewGroup parent) {
        return EmptyViewHelper.createEmptyView(parent);
    }

    /**
     * ListView顶部显示的View，值为null不显示此项。
     * */
    public View getTopView() {
        return null;
    }

    /**
     * ListView头部显示的View，值为null不显示此项。parent为ListView
     * */
    protected View createHeaderView(ViewGroup parent) {
        return null;
    }

    /**
     * ListView脚部显示的View，值为null不显示此项。parent为ListView
     * */
    protected View createFooterView(ViewGroup parent) {
        return null;
    }

    /**
     * ListView底部显示的View，值为null不显示此项。
     * */
    public View getBottomView() {
        return null;
    }

    public ApiCallback<PageResponse<T>> getDataSource() {
        // Returns the loader's callback, the route by which a loadData implementation can return a
        // page or an error to the loader.
        return dataSource.getLoadCallback();
    }

    public ListView getListView() {
        return listView;
    }

    protected abstract void loadData();

}
