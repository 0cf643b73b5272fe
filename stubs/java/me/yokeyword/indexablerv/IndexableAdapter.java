/*
 * Replacement for IndexableRecyclerView (me.yokeyword.indexablerv, not served).
 * This file: IndexableAdapter.
 */
package me.yokeyword.indexablerv;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for IndexableRecyclerView's IndexableAdapter (not served): the entries an
 * {@link IndexableLayout} shows grouped by index letter, each group under a title row.
 * Subclasses make and fill the title and entry rows.
 */
public abstract class IndexableAdapter<T extends IndexableEntity> {
    private List<T> datas = new ArrayList<>();
    private OnItemContentClickListener<T> contentClickListener;
    private OnItemTitleClickListener titleClickListener;
    IndexableLayout layout;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    /** Replaces the entries; the list is kept (see {@link #getItems()}). Null means none. */
    public void setDatas(List<T> datas) {
        this.datas = datas != null ? datas : new ArrayList<T>();
        notifyDataSetChanged();
    }

    /** The entries as given, in their original order; changes show after notifyDataSetChanged. */
    public List<T> getItems() {
        return datas;
    }

    /** Regroups and redraws the entries. */
    public void notifyDataSetChanged() {
        if (layout != null) {
            layout.rebuild();
        }
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        contentClickListener = listener;
    }

    public void setOnItemTitleClickListener(OnItemTitleClickListener listener) {
        titleClickListener = listener;
    }

    OnItemContentClickListener<T> getContentClickListener() {
        return contentClickListener;
    }

    OnItemTitleClickListener getTitleClickListener() {
        return titleClickListener;
    }

    /**
     * Told of a tap on an entry: its index in {@link #getItems()} and its row in the list.
     */
    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    /**
     * Told of a tap on a title row.
     */
    public interface OnItemTitleClickListener {
        void onItemClick(View v, int currentPosition, String indexTitle);
    }
}
