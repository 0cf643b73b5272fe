/*
 * Holds the grid view from the nearby service row layout and has no data variables, so a binding
 * only hands servicesGrid to the caller. setVariable accepts any id, and executeBindings just
 * clears the pending flags under the lock without touching the view.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.dorriza.yhda.R;

public class NearbyServiceItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final GridView servicesGrid;
    /**
     * Starts at -1, so every bit reads as pending; the constructor's invalidateAll then narrows it
     * to 1.
     */
    private long dirtyFlags = -1L;

    public NearbyServiceItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A single slot: the root at index 0 is the grid itself.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.servicesGrid = (GridView) bindings[0];
        this.servicesGrid.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. Setting it makes hasPendingBindings true until the next
            // executeBindings pass.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for every id, including ones this layout has no variable for, and stores
        // nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long l;
        synchronized (this) {
            // The flags are read into a local and zeroed so that hasPendingBindings reports false
            // afterward; no view depends on them.
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

    }

    @NonNull
    public static NearbyServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NearbyServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NearbyServiceItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_nerby_servie, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NearbyServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NearbyServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_nerby_servie, null, false), bindingComponent);
    }

    @NonNull
    public static NearbyServiceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NearbyServiceItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the nearby service layout tag throws, and the message reports the tag it
        // had.
        if (!"layout/view_item_nerby_servie_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new NearbyServiceItemBinding(bindingComponent, view);
        }
    }
}
