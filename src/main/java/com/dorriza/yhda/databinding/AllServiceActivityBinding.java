/*
 * Binds the activity_all_service layout, whose root view is a single ListView exposed as
 * serviceList. Every static inflate and bind factory ends in the constructor, which maps the
 * tagged views, stores this binding on the root and marks the binding dirty. No variable is ever
 * stored, so mDirtyFlags only records whether a pass is pending, and executeBindings() has no view
 * to write. invalidateAll(), hasPendingBindings() and executeBindings() all touch the flags under
 * the object's lock.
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

public class AllServiceActivityBinding extends ViewDataBinding {
    /**
     * Null here and in sViewsWithIds means mapBindings finds views only through their binding
     * tags, with no included layouts and no id lookups.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ListView serviceList;
    /**
     * Starts at -1, every bit set, so a new instance already reports pending bindings;
     * invalidateAll() then narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1;

    public AllServiceActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 1 sizes the result array, and slot 0 holds the root, which is the ListView itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.serviceList = (ListView) bindings[0];
        // Clearing the tag means a second bind() on this same view throws, because its tag no
        // longer matches the expected string.
        this.serviceList.setTag(null);
        // Stores this binding on the root view, so it can be looked up from that view later.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    // marks all bindings dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // whether any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and drops the value; nothing is stored and no rebind is requested.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since the constructor registered zero observed fields.
        return false;
    }

    // applies the dirty bindings
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under one lock, so a concurrent invalidateAll() is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static AllServiceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AllServiceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AllServiceActivityBinding)DataBindingUtil.inflate(inflater, R.layout.activity_all_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AllServiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AllServiceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind(), so a layout whose root
        // tag differs makes this throw.
        return bind(inflater.inflate(R.layout.activity_all_service, null, false), bindingComponent);
    }

    @NonNull
    public static AllServiceActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AllServiceActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal is on the left, so a view with a null tag fails the check and throws with
        // "null" in the message rather than a NullPointerException.
        if (!"layout/activity_all_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AllServiceActivityBinding(bindingComponent, view);
    }

}
