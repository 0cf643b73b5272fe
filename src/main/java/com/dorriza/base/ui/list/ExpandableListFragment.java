/*
 * Abstract fragment that shows paged data in an expandable list inside a pull-to-refresh layout,
 * with every group kept expanded. onCreateView inflates the layout and wires two gestures:
 * pull-down resets the page loader, and the load-more footer asks it for the next page. The loader
 * calls loadData for each page, and the callback from getDataSource is how a subclass's loadData
 * can pass a result back. When a page finishes, either the refresh indicator or the load-more
 * indicator is stopped, depending on whether it was the first page. setAdapter uses the list view
 * stored in onCreateView, so it must come after it.
 */
package com.dorriza.base.ui.list;

import android.database.DataSetObserver;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.dorriza.base.AppResources;
import com.dorriza.base.api.ServiceFactory;
import com.dorriza.base.error.callback.ApiCallback;
import com.dorriza.base.error.model.ApiError;
import com.dorriza.base.data.PageLoader;
import com.dorriza.base.databinding.ExpandableListBinding;
import com.dorriza.base.model.response.PageResponse;
import com.dorriza.base.ui.adapters.BaseExpandableAdapter;
import com.dorriza.base.util.EmptyViewHelper;

/**
 * 树状结构列表
 *
 * */
public abstract class ExpandableListFragment<T> extends BaseFragment{
    /**
     * Page loader shared by the refresh and load-more handlers. It holds the page number read by
     * getCurrentPage and is given the adapter in setAdapter.
     */
    private final PageLoader<T> dataSource = new PageLoader<T>() {

        @Override
        protected void onSuccess(PageResponse<T> response) {
            // The first page came from a pull-down refresh, so only the refresh header is stopped.
            // For later pages the footer is told through hasMore whether another page can be
            // requested.
            if(isFirstPage()) {
                refreshLayout.refreshComplete();
            }else {
                refreshLayout.loadMoreComplete(hasMore());
            }
        }

        @Override
        protected void onError(ApiError error) {
            // A failed page is reported to the refresh layout the same way as a successful one.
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
    private ExpandableListView expandableListView;
    private PtrFrameLayout refreshLayout;

    /**
     * Returns the loader's next page number, which a loadData implementation can read to pick the
     * page to request.
     */
    protected int getCurrentPage(){
        return dataSource.getNextPage();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ExpandableListBinding expandableListBinding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.view_list_expandable, container, false);
        expandableListBinding.refreshLayout.disableWhenHorizontalMove(true);
        initViews(expandableListBinding);
        return expandableListBinding.getRoot();
    }

    private void initViews(ExpandableListBinding binding) {
        addTopView(binding);
        addBottomView(binding);
        addEmptyView(binding);
        // The empty view is built with the binding's root view as parent, and the list shows it
        // while the adapter has no items. A null result leaves the list without an empty view.
        View emptyView = createEmptyView(binding.mboundView0);
        if(emptyView != null) {
            binding.expandableList.setEmptyView(emptyView);
        }
        expandableListView = binding.expandableList;
        refreshLayout = binding.refreshLayout;
        // isLoadMoreEnabled is read again at each refresh start below, so a subclass can switch
        // load-more on or off between refreshes.
        refreshLayout.setLoadMoreEnable(isLoadMoreEnabled());
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refreshLayout.setLoadMoreEnable(isLoadMoreEnabled());
                // A pull-down hands off to the loader by resetting it rather than calling loadData
                // directly.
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

    private void addTopView(ExpandableListBinding binding) {
        View topView = getTopView();
        if(topView != null) {
            binding.topContainer.addView(topView);
            binding.topContainer.setVisibility(View.VISIBLE);
        }
    }

    private void addBottomView(ExpandableListBinding binding) {
        View bottomView = getBottomView();
        if(bottomView != null) {
            binding.bottomContainer.addView(bottomView);
            binding.bottomContainer.setVisibility(View.VISIBLE);
        }
    }

    private void addEmptyView(ExpandableListBinding binding) {
        // The view from createLeadingView goes into the content container, and the container is
        // made visible only when such a view is supplied.
        View emptyView = createLeadingView(binding.contentContainer);
        if(emptyView != null) {
            binding.contentContainer.addView(emptyView);
            binding.contentContainer.setVisibility(View.VISIBLE);
        }
    }
    //刷新列表
    public void refresh() {
        // Starts the layout's refresh animation, which runs onRefreshBegin and so resets the
        // loader.
        refreshLayout.autoRefresh();
    }

    public void setAdapter(final BaseExpandableAdapter<T> adapter){
        // The loader is given the adapter before the list is. The list view stored in onCreateView
        // must already exist at this point.
        dataSource.setDataView(adapter);
        expandableListView.setAdapter(adapter);
        View header = createHeaderView(expandableListView);
        if(header != null) {
            expandableListView.addHeaderView(header);
        }
        View footer = createFooterView(expandableListView);
        if(footer != null) {
            expandableListView.addFooterView(footer);
        }
        // The groups present now get expanded. Groups added by later pages are expanded when the
        // adapter reports a change.
        expandAllGroups(adapter);
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                expandAllGroups(adapter);
            }
        });
        disableGroupClick();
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
        return dataSource.getLoadCallback();
    }

    public ExpandableListView getExpandableListView() {
        return expandableListView;
    }

    protected abstract void loadData();

    private void expandAllGroups(final BaseExpandableAdapter<T> adapter) {
        // With no groups the loop does nothing. Expanding a group that is already open leaves it
        // open, so running this on every change is harmless.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            expandableListView.expandGroup(i);
        }
    }

    private void disableGroupClick() {
        // The listener consumes every group click by returning true, so a group can never be
        // collapsed by tapping its header.
        getExpandableListView().setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // 拦截分组点击，分组保持展开
                return true;
            }
        });
    }
}
