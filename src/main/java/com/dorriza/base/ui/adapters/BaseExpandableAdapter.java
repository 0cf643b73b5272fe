/*
 * Backs an expandable list with a list of group items and data-binding views. Group and child rows
 * are inflated from layout ids that the subclass picks, and the binding is stored as the row
 * view's tag. Recycled rows reuse that binding before bindGroup or bindChild fills them. Only
 * groups come from the item list; what children exist is left to the subclass. As a page data
 * view, it lets a page loader replace, append and refresh its items.
 */
package com.dorriza.base.ui.adapters;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.List;

import com.dorriza.base.data.PageLoader.PageDataView;

public abstract class BaseExpandableAdapter<T> extends BaseExpandableListAdapter implements PageDataView<T> {
    private List<T> items = new ArrayList<>();
    private LayoutInflater inflater;

    @Override
    public T getGroup(int position) {
        return items.get(position);
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are derived from positions: group 2 has id 200, and its child 5 has id 20005 (2 *
        // 10000 + 5).
        return groupPosition * 100;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return groupPosition * 10000 + childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int position, boolean isExpanded, View convertView, ViewGroup parent) {
        int layout = getGroupLayout(position);
        ViewDataBinding binding;
        // A recycled view is expected to carry the binding tag set here. getGroupType keeps the
        // default single type, so every group row shares one pool.
        if (convertView == null) {
            binding = createGroupBinding(position, layout, isExpanded, parent);
            binding.getRoot().setTag(binding);
        } else {
            binding = (ViewDataBinding) convertView.getTag();
        }
        bindGroup(binding, position, isExpanded);
        return binding.getRoot();
    }

    @Override
    public int getGroupType(int groupPosition) {
        return super.getGroupType(groupPosition);
    }


    protected abstract int getGroupLayout(int groupPosition);

    protected ViewDataBinding createGroupBinding(int position, int layoutId, boolean isExpanded, ViewGroup parent) {
        // The inflater is created lazily from the first parent and then kept. getChildView also
        // uses it, which works because a group row is built before any of its children can show.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        return DataBindingUtil.inflate(inflater, layoutId, parent, false);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // viewType comes from getChildType, which is 0 unless overridden, and is passed to both
        // layout selection and binding.
        int viewType = getChildType(groupPosition, childPosition);
        int layoutId = getChildLayout(groupPosition, childPosition, viewType);
        ViewDataBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ViewDataBinding) convertView.getTag();
        }
        bindChild(binding, groupPosition, childPosition, viewType, isLastChild);
        return convertView;
    }

    protected abstract int getChildLayout(int groupPosition, int childPosition, int viewType);

    protected abstract void bindChild(ViewDataBinding binding, int groupPosition, int childPosition, int viewType, boolean isLastChild);

    protected abstract void bindGroup(ViewDataBinding binding, int groupPosition, boolean isExpand);

    @Override
    public List<T> getItems() {
        return items;
    }

    @Override
    public void setItems(List<T> items) {
        // Replaces the list reference without notifying; notifyChanged must follow for the view to
        // update.
        this.items = items;
    }

    @Override
    public void addItems(List<T> items) {
        // Appends to whatever list is current, which after setItems is the caller's own list.
        this.items.addAll(items);
    }

    @Override
    public void notifyChanged() {
        notifyDataSetChanged();
    }

    /**
     * Null until the first group row has been created.
     */
    public LayoutInflater getInflater() {
        return inflater;
    }
}
