/*
 * Wraps a layout whose only captured view is its root list view, stored in a public field. There
 * is no id table and no variable. setVariable stores nothing, and executeBindings only clears the
 * dirty flags that the constructor set through invalidateAll. The inflate helpers either go
 * through DataBindingUtil or inflate without a parent and call bind, which checks the root's
 * layout tag before constructing.
 */
package com.dorriza.yhda.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dorriza.yhda.R;

public class ActivityListBankTypeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, only slot 0 (the root) is captured, so child views get no fields even if
     * they have ids.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ListView listView;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityListBankTypeBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot, holding the root list view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.listView = (android.widget.ListView) bindings[0];
        // Clears the layout tag so that bind rejects this view if it is bound a second time;
        // setRootTag then stores the binding on it.
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Returns true for every id and every value, though nothing is stored. A caller cannot
        // tell from the result that an id is unknown.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Only takes and clears the flags, because there are no expressions to evaluate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ActivityListBankTypeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityListBankTypeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityListBankTypeBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_list_bank_type, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityListBankTypeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityListBankTypeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent means the caller must attach the returned root view itself.
        return bind(inflater.inflate(R.layout.activity_list_bank_type, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityListBankTypeBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityListBankTypeBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries "layout/activity_list_bank_type_0" after inflation. A
        // view without that tag, including one already bound, throws a RuntimeException.
        if (!"layout/activity_list_bank_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ActivityListBankTypeBinding(bindingComponent, view);
    }
}
