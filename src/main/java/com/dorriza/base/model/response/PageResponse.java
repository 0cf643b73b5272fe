package com.dorriza.base.model.response;

import java.util.ArrayList;

/**
 * Answer of a paged list: the items of one page in data, the page number it is, the page size and
 * the number of items over all pages. PageLoader asks for the next page while
 * page * pageSize < totalRecord.
 */
public class PageResponse<T> extends ApiResponse<ArrayList<T>> {
    public int page;
    public int pageSize;
    public int totalRecord;

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalRecord() {
        return totalRecord;
    }
}
