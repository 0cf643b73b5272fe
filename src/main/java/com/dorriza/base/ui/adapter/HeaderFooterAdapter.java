package com.dorriza.base.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.ui.adapters.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseRecyclerAdapter with header rows before the items and footer rows after them, since
 * RecyclerView has none of its own. getItemType still receives item positions, counted without
 * the headers.
 */
public abstract class HeaderFooterAdapter<T> extends BaseRecyclerAdapter<T> {
    /**
     * View types of headers and footers are negative, so they never meet a layout id.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE / 2;

    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();

    public void addHeaderView(View view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        footers.add(view);
        notifyDataSetChanged();
    }

    @Override
    public View getHeaderView() {
        return headers.isEmpty() ? null : headers.get(0);
    }

    @Override
    public View getFooterView() {
        return footers.isEmpty() ? null : footers.get(0);
    }

    @Override
    public int getItemCount() {
        return headers.size() + super.getItemCount() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return TYPE_HEADER + position;
        }
        int itemPosition = position - headers.size();
        int itemCount = super.getItemCount();
        if (itemPosition >= itemCount) {
            return TYPE_FOOTER + itemPosition - itemCount;
        }
        return super.getItemViewType(itemPosition);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + headers.size()) {
            return new ViewHolder(detach(headers.get(viewType - TYPE_HEADER)));
        }
        if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + footers.size()) {
            return new ViewHolder(detach(footers.get(viewType - TYPE_FOOTER)));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemPosition = position - headers.size();
        if (itemPosition >= 0 && itemPosition < super.getItemCount()) {
            super.onBindViewHolder(holder, itemPosition);
        }
    }

    /**
     * A header view is the row itself, so it must not still hang in another parent.
     */
    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }
}
