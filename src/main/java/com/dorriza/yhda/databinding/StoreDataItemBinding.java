/*
 * Shows a StoreDataItem as three texts inside a RelativeLayout row: title, value and comparison.
 * The factories inflate or check the layout and build the binding. setItem and invalidateAll set
 * bits in mDirtyFlags and schedule a pass. executeBindings then takes and clears those bits under
 * the binding's lock and pushes the three strings into their TextViews in one go.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.adapter.StoreDataAdapter.StoreDataItem;

public class StoreDataItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout root;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView titleView;
    @Nullable
    private StoreDataItem item;
    // bit 0: item changed, bit 1: full rebind requested
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public StoreDataItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set before mapping; invalidateAll below replaces them with just the
        // full-rebind bit.
        this.mDirtyFlags = -1;
        // Four views are collected: the root layout at index 0, title at 1, subtitle at 2 and
        // detail at 3, matching the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.root = (RelativeLayout) bindings[0];
        // Each setTag(null) clears the tag mapBindings used to locate that view.
        this.root.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.detailView = (TextView) bindings[3];
        this.detailView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        // Registers this binding on the root so the library can find it from the view.
        setRootTag(root);
        // Schedules a first pass so all three texts get set, to null if no item has been given
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 rather than OR-ing still passes the mask-3 test, so all three texts are
            // rebound.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z;
            // True from any setter or invalidation until the next executeBindings clears the
            // flags.
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is handled, and the value is cast to StoreDataItem. Other ids return
        // false, and a wrong value type throws ClassCastException.
        if (18 == variableId) {
            setItem((StoreDataItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable StoreDataItem item) {
        // The assignment is outside the lock; only the flag bit is set under synchronization.
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers hear of the change under id 18; the views themselves update on the scheduled
        // pass.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public StoreDataItem getItem() {
        return this.item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 local fields in the constructor), so field
        // changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String str = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the flags atomically lets a setter that runs mid-pass schedule a
            // new pass rather than be dropped.
            this.mDirtyFlags = 0;
        }
        String title;
        String str2;
        StoreDataItem item = this.item;
        // With no bit in mask 3 or with no item, all three strings stay null and are still applied
        // below when any bit is set.
        if ((3 & dirtyFlags) == 0 || item == null) {
            str2 = null;
            title = null;
        } else {
            // Example: an item with title "Sales", value "120" and comparison "+5%" ends up as
            // titleView "Sales", subtitleView "120" and detailView "+5%".
            title = item.title;
            str2 = item.value;
            str = item.comparison;
        }
        if ((dirtyFlags & 3) != 0) {
            // The value field feeds subtitleView and the comparison field feeds detailView.
            TextViewBindingAdapter.setText(this.subtitleView, str2);
            TextViewBindingAdapter.setText(this.detailView, str);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @NonNull
    public static StoreDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil's mapper for this layout and attaches to root only if
        // attachToRoot is true.
        return (StoreDataItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_store_data, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StoreDataItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then validates the tag in bind.
        return bind(inflater.inflate(R.layout.view_item_store_data, null, false), bindingComponent);
    }

    @NonNull
    public static StoreDataItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreDataItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag names this layout's first variant is bound; any other tag,
        // including none, throws a RuntimeException.
        if ("layout/view_item_store_data_0".equals(view.getTag())) {
            return new StoreDataItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
