/*
 * Provides a binding for the view_item_food_menu layout, whose only bound view is a LinearLayout
 * root, with no variables and no expressions. Instances come from the static inflate methods,
 * which inflate the layout through DataBindingUtil or inflate it detached and pass it to bind, or
 * from bind on a view already tagged for this layout. The constructor maps the root, clears its
 * binding tag, stores the binding on it and marks the binding dirty. Rebinding only clears
 * mDirtyFlags under the object's lock, so the layout's content is whatever it was inflated with or
 * what callers set on it.
 */
package com.dorriza.yhda.databinding;

import android.view.View;

public class FoodMenuItemBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray views = null;
    /**
     * Every bit starts set; invalidateAll in the constructor lowers it to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout root;

    public FoodMenuItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // A single slot, index 0, holds the root; views is null, so nothing is found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, views);
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root; setRootTag then stores the binding
        // on that same view.
        this.root.setTag(null);
        setRootTag(root);
        // Schedules the first rebind so hasPendingBindings is true until executeBindings clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Guarded by the same lock as executeBindings, so a reset during a rebind snapshot
                // is kept for the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true only while the flag set by invalidateAll has not yet been cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        {
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step; no expression reads the copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.FoodMenuItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.FoodMenuItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.inflate(inflater, com.dorriza.yhda.R.layout.view_item_food_menu, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.FoodMenuItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.FoodMenuItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the view's tag.
        return bind(inflater.inflate(com.dorriza.yhda.R.layout.view_item_food_menu, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.FoodMenuItemBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.FoodMenuItemBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or one naming another layout makes this equals test false and bind throws.
        if (!"layout/view_item_food_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.dorriza.yhda.databinding.FoodMenuItemBinding(bindingComponent, view);
    }
}
