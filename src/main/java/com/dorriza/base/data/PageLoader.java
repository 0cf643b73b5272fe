/*
 * Loads a list one page at a time into a PageDataView. loadNextPage sets a loading flag and calls
 * the subclass's fetchPage. Responses handled through the callback from getLoadCallback either
 * report an error through onError, or replace or extend the view's items and record the page,
 * total and page size. The loading flag stops a second load from starting while one is in flight,
 * and reset starts over from page zero. A data view must be set, through the constructor or
 * setDataView, before a successful response arrives.
 */
package com.dorriza.base.data;

import com.dorriza.base.api.ServiceFactory;
import com.dorriza.base.error.callback.ApiCallback;
import com.dorriza.base.error.model.ApiError;
import com.dorriza.base.model.response.PageResponse;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页数据加载
 */
public abstract class PageLoader<T> {


    private int page;
    private int totalRecord;
    private int pageSize;

    private boolean loading;


    /**
     * Error responses skip the page check and go to handleError. A stale success returns before
     * loading is cleared, so the flag stays set for the newer request.
     */
    private ApiCallback<PageResponse<T>> loadCallback = new ApiCallback<PageResponse<T>>() {
        @Override
        public void onSuccess(Response<?> call, PageResponse<T> response) {
            // A response for a page other than the one now expected was requested before a reset.
            if (ServiceFactory.toApiException(response) == null && response.getPage() != getNextPage()) {
                return;
            }
            loading = false;
            boolean errorHandled = handleError(response);
            if (!errorHandled) {
                // This is checked before page is updated below, so page 0 marks this response as
                // the first page, and it replaces the old items.
                if (isFirstPage()) {
                    dataView.getItems().clear();
                }

                ArrayList<T> data = response.data;
                appendItems(data);

                PageLoader.this.onSuccess(response);
                // This is set after the subclass's onSuccess, so that method still sees the
                // previous page number.
                PageLoader.this.page = response.getPage();
                totalRecord = response.getTotalRecord();
                pageSize = response.getPageSize();
            }
        }

        @Override
        public void onError(ApiError error) {
            // A failed call is no longer in flight, so the next loadNextPage (a retry) goes through.
            loading = false;
            PageLoader.this.onError(error);
        }
    };

    private boolean handleError(PageResponse<T> response) {
        ApiError apiException = ServiceFactory.toApiException(response);
        if (apiException != null) {
            // The error goes through the callback's onError, so loading is cleared just as it is
            // for a transport failure.
            loadCallback.onError(apiException);
            return true;
        }
        return false;
    }


    public PageLoader() {

    }

    public PageLoader(PageDataView<T> dataView) {
        this.dataView = dataView;
    }


    public void loadNextPage() {
        if (loading) {
            return;
        }
        loading = true;
        fetchPage();
    }

    /**
     * 清空数据,并加载第一页
     */
    public void reset() {

        // Old items stay visible until the next successful response clears them. A request still
        // in flight does not block the new fetch; its response is dropped.
        page = 0;
        totalRecord = 0;
        loading = false;
        loadNextPage();

    }

    public boolean hasMore() {
        // Example: page 2, page size 20 and total 45 give 40 < 45, so more remain. At page 3, 60
        // is not below 45. With total 0, as after reset, this is false.
        return page * pageSize < totalRecord;
    }

    public int getNextPage() {
        return page + 1;
    }

    public boolean isFirstPage() {
        return page == 0;
    }

    private void appendItems(ArrayList<T> items) {
        if (items != null) {
            dataView.addItems(items);
            dataView.notifyChanged();
        }
    }


    protected abstract void onError(ApiError error);

    protected abstract void fetchPage();

    protected abstract void onSuccess(PageResponse<T> data);

    public ApiCallback<PageResponse<T>> getLoadCallback() {
        return loadCallback;
    }

    public int getPage() {
        return page;
    }


    private PageDataView<T> dataView;

    public void setDataView(PageDataView<T> dataView) {
        this.dataView = dataView;
    }

    public PageDataView<T> getDataView() {
        return dataView;
    }

    public interface PageDataView<T> {
        List<T> getItems();

        void setItems(List<T> items);

        void notifyChanged();

        void addItems(List<T> data);
    }
}
