/*
 * Replacement for IndexableRecyclerView (me.yokeyword.indexablerv, not served).
 * This file: IndexableHeaderAdapter.
 */
package me.yokeyword.indexablerv;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for IndexableRecyclerView's IndexableHeaderAdapter (not served): rows shown above
 * the indexed entries of an {@link IndexableLayout}, under their own index letter and, if given,
 * a title row.
 */
public abstract class IndexableHeaderAdapter<T> {
    final String index;
    final String indexTitle;
    final List<T> datas;
    private OnItemHeaderClickListener<T> headerClickListener;

    public IndexableHeaderAdapter(String index, String indexTitle, List<T> datas) {
        this.index = index;
        this.indexTitle = indexTitle;
        this.datas = datas != null ? datas : new ArrayList<T>();
    }

    /** The RecyclerView view type of this adapter's rows (distinct from the other adapters'). */
    public abstract int getItemViewType();

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setOnItemHeaderClickListener(OnItemHeaderClickListener<T> listener) {
        headerClickListener = listener;
    }

    OnItemHeaderClickListener<T> getHeaderClickListener() {
        return headerClickListener;
    }

    /**
     * Told of a tap on a header row: its row in the list and its item.
     */
    public interface OnItemHeaderClickListener<T> {
        void onItemClick(View v, int currentPosition, T entity);
    }
}
