/*
 * Supplies ViewPager pages from a list of items, inflating one data-binding layout per page and
 * binding the item to its item variable. The page's root view is attached to the container and
 * also returned as the page key, which isViewFromObject and destroyItem rely on.
 */
package com.dorriza.base.ui.adapters;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import com.dorriza.base.BR;

public abstract class BasePagerAdapter<T> extends PagerAdapter {
    private List<T> items = new ArrayList<>();
    private LayoutInflater inflater;

    public BasePagerAdapter() {
    }

    public BasePagerAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int layoutId = getLayoutId(position);
        if (inflater == null) {
            inflater = LayoutInflater.from(container.getContext());
        }
        // Inflated with attachToParent set to true, so the page is already in the container when
        // it is returned. Views are never reused, and each instantiation inflates a new one.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, container, true);
        bindItem(binding, getItem(position), position);
        return binding.getRoot();
    }

    protected abstract int getLayoutId(int position);

    protected void bindItem(ViewDataBinding binding, T item, int position) {
        binding.setVariable(BR.item, item);
        binding.executePendingBindings();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setItems(List<T> items) {
        // Only swaps the reference; the pager sees the change once notifyDataSetChanged is called.
        this.items = items;
    }

    public List<T> getItems() {
        return items;
    }


}
