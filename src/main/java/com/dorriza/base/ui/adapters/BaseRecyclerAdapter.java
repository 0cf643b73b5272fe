/*
 * Adapts a list of items to a RecyclerView with data binding. The view type of each position is a
 * layout id, and onCreateViewHolder inflates that layout into a ViewHolder carrying its binding.
 * onBindViewHolder sets the item variable and attaches the click listeners. As a page data view,
 * it lets a page loader replace, append and refresh its items.
 */
package com.dorriza.base.ui.adapters;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import com.dorriza.base.BR;
import com.dorriza.base.data.PageLoader.PageDataView;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter implements PageDataView<T> {
    private List<T> items = new ArrayList<>();
    private android.view.LayoutInflater inflater;
    private ItemClickListener itemClickListener;
    private ItemLongClickListener itemLongClickListener;

    /**
     * Must return a layout resource id for the position, because onCreateViewHolder inflates
     * whatever value it gives as the view type.
     */
    protected abstract int getItemType(int type);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast requires every holder to be this class's ViewHolder, which is what
        // createBindingViewHolder creates.
        bindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBindingViewHolder(parent, viewType);
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public ViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
        // With a non-null binding the holder's item view is the binding root, so the null second
        // argument is never used.
        return new ViewHolder(binding, null);
    }


    public void bindViewHolder(ViewHolder holder, int position) {
        T item = getItem(position);
        View itemView = holder.itemView;
        // Listeners are set again on every bind so they capture the new position. When no listener
        // is registered they are cleared, so a recycled view keeps nothing from an earlier bind.
        setListeners(itemView, position);
        bindItem(holder.binding, item, position);
    }

    protected void bindItem(ViewDataBinding binding, T item, int position) {
        binding.setVariable(BR.item, item);
        binding.executePendingBindings();
    }

    public View getHeaderView() {
        return null;
    }

    public View getFooterView() {
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemLongClickListener(ItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    @Override
    public void addItems(List<T> items) {
        // Appends without notifying; notifyChanged refreshes the whole list.
        this.items.addAll(items);
    }

    @Override
    public void notifyChanged() {
        notifyDataSetChanged();
    }

    private void setListeners(View view, final int position) {
        final BaseRecyclerAdapter<T> adapter = this;
        if (itemClickListener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(adapter, v, position);
                }
            });
        } else {
            view.setOnClickListener(null);
        }
        if (itemLongClickListener != null) {
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return itemLongClickListener.onItemLongClick(adapter, v, position);
                }
            });
        } else {
            view.setOnLongClickListener(null);
        }
    }

    @Override
    public void setItems(List<T> items) {
        this.items = items;
    }

    @Override
    public List<T> getItems() {
        return items;
    }

    public interface ItemClickListener {
        void onItemClick(BaseRecyclerAdapter<?> adapter, View v, int position);
    }

    public interface ItemLongClickListener {
        boolean onItemLongClick(BaseRecyclerAdapter<?> adapter, View v, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ViewHolder(ViewDataBinding binding, View itemView) {
            // With a null binding, the given view becomes the item view and binding stays null.
            this(binding != null ? binding.getRoot() : itemView);
            this.binding = binding;
        }
    }
}
