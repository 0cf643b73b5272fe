/*
 * Wraps the view_bill_fliter layout, whose one mapped view is the GridView at its root, exposed as
 * gridView. No ids are registered and no variables are bound, so mapBindings fills a single slot
 * and the dirty-flag methods only set and clear bit 0. The inflate overloads end either in
 * DataBindingUtil.inflate or in bind(View, DataBindingComponent), and bind accepts a view only
 * when its tag matches this layout.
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

public class ViewBillFliterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags;
    @NonNull
    public final GridView gridView;

    public ViewBillFliterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set until invalidateAll narrows them to bit 0 and asks for the first
        // rebind.
        this.dirtyFlags = -1;
        // One slot is enough because the root is the GridView itself, so slot 0 is both the root
        // and the public field.
        this.gridView = (GridView) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0];
        // Clears the tag that mapping matched on; setRootTag then ties the root to this binding.
        this.gridView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag bit, as no view here is fed by a variable.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Same lock as the writers, so the check sees a complete flag value.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and discards the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only consumes the pending bits; the grid's adapter and contents are left to code that
        // holds gridView.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewBillFliterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBillFliterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast to this class; attachToRoot decides whether the grid is added to
        // root.
        return (ViewBillFliterBinding) DataBindingUtil.inflate(inflater, R.layout.view_bill_fliter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewBillFliterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBillFliterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.view_bill_fliter, null, false), bindingComponent);
    }

    @NonNull
    public static ViewBillFliterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBillFliterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or another layout's tag throws, so the constructor's cast of slot 0 to
        // GridView runs only on this layout's tree.
        if ("layout/view_bill_fliter_0".equals(view.getTag())) {
            return new ViewBillFliterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
