/*
 * Wraps the single TextView of view_item_text with no variables and no observed fields, so the
 * only state it tracks is whether a pass is pending. Instances come from inflate or bind, and bind
 * checks the root's layout tag first.
 */
package com.dorriza.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Binding for the view_item_text layout, a single line of text. It has no variables.
 */
public class TextItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TextItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed slots, since nothing here is observable.
        super(bindingComponent, root, 0);
        // One slot, the TextView root; no view is looked up by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        // The binding tag is used only to find the view, then cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x1 keeps hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables: every id is reported as not part of this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only resets the flags; this binding never writes to the TextView.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TextItemBinding) DataBindingUtil.inflate(inflater, com.dorriza.yhda.R.layout.view_item_text, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent before bind checks its tag.
        return bind(inflater.inflate(com.dorriza.yhda.R.layout.view_item_text, null, false), bindingComponent);
    }

    @NonNull
    public static TextItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not view_item_text's root tag, so the TextView cast below
        // is never applied to a view from another layout.
        if (!"layout/view_item_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TextItemBinding(bindingComponent, view);
    }
}
