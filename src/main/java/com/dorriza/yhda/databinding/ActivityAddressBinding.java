/*
 * Connects the address screen layout to code: it finds the one ListView in an inflated view,
 * stores the handler passed through setVariable or setHandler, and runs the dirty-flag cycle of
 * its ViewDataBinding base. Each static inflate and bind path ends in the constructor, which maps
 * the view, clears its tag and schedules a first rebind. No view property is written from the
 * handler, so executeBindings only takes and resets the pending flags.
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
import android.widget.ListView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.location.AddressActivity;

public class ActivityAddressBinding extends ViewDataBinding {

    @NonNull
    public final ListView addressList;
    /**
     * Only read back through getHandler; no binding step uses it.
     */
    private AddressActivity.DataHandler handler;
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit set of pending work; -1 sets every bit until the constructor's invalidateAll narrows it
     * to 0x2.
     */
    private long dirtyFlags = -1L;

    public ActivityAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot and no id map, so bindings[0] is the root ListView itself.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.addressList = (ListView) bindings[0];
        // Clears the tag that mapBindings matched on, so the view's tag is free again.
        this.addressList.setTag(null);
        setRootTag(root);
        // Schedules the first rebind once the views are mapped.
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions so they will be recalculated in batch updates.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the single full-refresh
            // bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 13 is accepted; any other id returns false to tell the caller this
        // layout has no such variable.
        if (13 == variableId) {
            setHandler((AddressActivity.DataHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the handler without raising a dirty bit or requesting a rebind.
     */
    public void setHandler(@Nullable AddressActivity.DataHandler handler) {
        this.handler = handler;
    }
    @Nullable
    public AddressActivity.DataHandler getHandler() {
        return handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given 0 observable fields, so no field change can ever call for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under one lock means bits set during a pass wait for the next
            // pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddressBinding)DataBindingUtil.inflate(inflater, R.layout.activity_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check still
        // runs.
        return bind(inflater.inflate(R.layout.activity_address, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; a view from another layout fails here with
        // a RuntimeException rather than a bad cast later.
        if (!"layout/activity_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddressBinding(bindingComponent, view);
    }
}
