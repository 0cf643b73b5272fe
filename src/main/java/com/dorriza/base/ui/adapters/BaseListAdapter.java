/*
 * Feeds a ListView from a list of items through data binding. getView picks a layout id for each
 * position from getItemType, inflates a binding for new rows or takes it from the recycled row's
 * tag, and binds the item to the layout's item variable. It implements the page data view
 * interface, so a page loader can set, append and refresh items.
 */
package com.dorriza.base.ui.adapters;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import com.dorriza.base.BR;
import com.dorriza.base.data.PageLoader.PageDataView;

public abstract class BaseListAdapter<T> extends BaseAdapter implements PageDataView<T> {
    /**
     * The list constructor keeps the caller's list itself, so changes made by the caller and by
     * addItems are shared.
     */
    private List<T> items = new ArrayList<>();
    private SparseArray<ViewDataBinding> bindings = new SparseArray<>();
    private LayoutInflater inflater;

    public BaseListAdapter() {

    }

    public BaseListAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T item = getItem(position);
        // getItemType must return a layout resource id. Its viewType argument is BaseAdapter's
        // default 0 unless getItemViewType is overridden, and with a single view type a recycled
        // row is reused whatever layout it was inflated from.
        int type = getItemType(position, getItemViewType(position));
        ViewDataBinding binding;
        if (convertView == null) {
            binding = createBinding(parent, type);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ViewDataBinding) convertView.getTag();
        }
        bindItem(binding, item, position);
        // Keyed by position, so each entry holds the binding last drawn at that position; a
        // recycled binding can also stay listed under earlier positions.
        bindings.put(position, binding);
        return convertView;
    }

    private ViewDataBinding createBinding(ViewGroup parent, int type) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        return DataBindingUtil.inflate(inflater, type, parent, false);
    }

    protected void bindItem(ViewDataBinding binding, T item, int position) {
        binding.setVariable(BR.item, item);
        binding.executePendingBindings();
    }

    protected abstract int getItemType(int position, int viewType);

    @Override
    public List<T> getItems() {
        return items;
    }

    @Override
    public void addItems(List<T> items) {
        // Does not notify; unlike setItems, a call to notifyChanged must follow.
        this.items.addAll(items);
    }

    @Override
    public void setItems(List<T> items) {
        // Clears the previous list object before dropping it, unless it is the list passed in.
        // Anyone still holding a dropped list sees it emptied.
        if (this.items != items) {
            this.items.clear();
        }
        this.items = items;
        notifyDataSetChanged();
    }

    public SparseArray<ViewDataBinding> getBindings() {
        return bindings;
    }

    @Override
    public void notifyChanged() {
        notifyDataSetChanged();
    }


}
