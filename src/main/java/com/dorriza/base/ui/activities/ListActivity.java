/*
 * Builds a paged list screen. onCreateContent inflates a pull-to-refresh ListView layout, fills
 * optional top, bottom and empty slots from subclass hooks, and wires pull-to-refresh to
 * pageLoader.reset and load-more to pageLoader.loadNextPage. The loader asks for data through
 * fetchPage, which calls the subclass's loadData; that request can use nextPage and getCallback.
 * Results come back through onSuccess and onError, which close whichever indicator was running.
 * setAdapter must follow onCreateContent, since it uses the list view set there.
 */
package com.dorriza.base.ui.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.dorriza.base.AppResources;
import com.dorriza.base.error.callback.ApiCallback;
import com.dorriza.base.error.model.ApiError;
import com.dorriza.base.data.PageLoader;
import com.dorriza.base.databinding.ListViewBinding;
import com.dorriza.base.model.response.PageResponse;
import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.base.util.EmptyViewHelper;

public abstract class ListActivity<T> extends BaseActivity {
    private final PageLoader<T> pageLoader = new PageLoader<T>() {

        @Override
        protected void onSuccess(PageResponse<T> response) {
            // A first-page result ends the pull-to-refresh and re-applies the load-more switch. A
            // later page ends load-more and passes hasMore, so the footer can stop offering more.
            if (isFirstPage()) {
                refreshLayout.setLoadMoreEnable(isLoadMoreEnabled());
                refreshLayout.refreshComplete();
            } else {
                refreshLayout.loadMoreComplete(hasMore());
            }
        }

        @Override
        protected void onError(ApiError error) {
            // A failed load still ends the refresh or load-more before the error is shown.
            if (isFirstPage()) {
                refreshLayout.refreshComplete();
            } else {
                refreshLayout.loadMoreComplete(hasMore());
            }
            showError(error);
        }

        @Override
        protected void fetchPage() {
            ListActivity.this.loadData();
        }
    };

    public int nextPage() {
        return pageLoader.getNextPage();
    }

    protected boolean isLoadMoreEnabled() {
        return true;
    }

    public void setRefreshComplete() {
        refreshLayout.refreshComplete();
    }

    @Override
    protected void onCreateContent(ViewGroup container, Bundle savedInstanceState) {
        // Attached directly to the base container; the binding is kept so that setAdapter can
        // reach rootLayout and lvList.
        binding = DataBindingUtil.inflate(getLayoutInflater(), AppResources.LayoutIds.view_list, container, true);
        initViews(binding);
    }

    private PtrFrameLayout refreshLayout;
    private ListView listView;
    private ListViewBinding binding;

    private void initViews(ListViewBinding binding) {
        // Slot views are added before the list and refresh layout are looked up, and each slot is
        // made visible only when its hook returns a view.
        addTopView(binding);
        addBottomView(binding);
        addEmptyView(binding);
        listView = binding.lvList;
        refreshLayout = binding.pullRefresh;
        refreshLayout.setLoadMoreEnable(isLoadMoreEnabled());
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


    private void addTopView(ListViewBinding binding) {
        View view = onCreateTopView(binding.flTop);
        if (view != null) {
            binding.flTop.addView(view);
            binding.flTop.setVisibility(View.VISIBLE);
        }
    }

    private void addBottomView(ListViewBinding binding) {
        View view = onCreateBottomView(binding.flBottom);
        if (view != null) {
            binding.flBottom.addView(view);
            binding.flBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the separate flContent1 slot; the list's own empty view comes from getEmptyView in
     * setAdapter.
     */
    private void addEmptyView(ListViewBinding binding) {
        View view = onCreateEmptyView(binding.flContent1);
        if (view != null) {
            binding.flContent1.addView(view);
            binding.flContent1.setVisibility(View.VISIBLE);
        }
    }

    protected View onCreateEmptyView(ViewGroup parent) {
        return null;
    }

    public void setAdapter(BaseListAdapter<T> adapter) {
        // The adapter becomes the loader's data view before the list shows it, and header and
        // footer views are added before the adapter is set.
        pageLoader.setDataView(adapter);
        View header = onCreateHeaderView(listView);
        if (header != null) {
            listView.addHeaderView(header);
        }
        View footer = onCreateFooterView(listView);
        if (footer != null) {
            listView.addFooterView(footer);
        }
        // ListView shows this view in place of its rows while the adapter is empty.
        View emptyView = getEmptyView(binding.rootLayout);
        if (emptyView != null) {
            binding.lvList.setEmptyView(emptyView);
        }
        listView.setAdapter(adapter);
    }

    /**
     * colour is passed to ContextCompat.getDrawable, so it must be a resource id that call
     * accepts. The height is converted from dp to pixels and truncated: 1 dp at density 3.0 gives
     * 3 px, while 0.5 dp at density 1.5 gives 0.75, which becomes 0.
     */
    public void setDivier(float heightDp, int colour) {
        listView.setDivider(ContextCompat.getDrawable(this, colour));
        listView.setDividerHeight((int) (heightDp * getResources().getDisplayMetrics().density));
    }

    protected View onCreateHeaderView(ViewGroup parent) {
        return null;
    }

    protected View onCreateFooterView(ViewGroup parent) {
        return null;
    }

    public View onCreateTopView(ViewGroup parent) {
        return null;
    }

    public View onCreateBottomView(ViewGroup parent) {
        return null;
    }

    public View getEmptyView(ViewGroup parent) {
        return EmptyViewHelper.createEmptyView(parent);
    }

    public void reload() {
        // Starts the refresh layout's own refresh rather than calling the loader directly.
        refreshLayout.autoRefresh();
    }

    public ApiCallback<PageResponse<T>> getCallback() {
        return pageLoader.getLoadCallback();
    }

    public ListView getListView() {
        return listView;
    }

    @Override
    protected String getTitle2() {
        // With no title here, BaseActivity sets the navigation bar title to null on a fresh start.
        return null;
    }

    protected abstract void loadData();


}
