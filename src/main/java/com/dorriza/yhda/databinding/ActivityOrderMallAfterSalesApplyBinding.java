/*
 * Gives typed access to the ListView of the activity_order_mall_after_sales_apply layout, whose
 * FrameLayout root is kept private. Creation goes through inflate, which ends either in
 * DataBindingUtil.inflate or in bind. bind throws unless the root carries the
 * "layout/activity_order_mall_after_sales_apply_0" tag. The constructor maps two views, clears the
 * root's tag and calls invalidateAll; the layout binds no data, so each rebind only resets the
 * dirty flags.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.dorriza.yhda.R;

public class ActivityOrderMallAfterSalesApplyBinding extends ViewDataBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The list with id lvCartItem gets slot 1 of the two-slot array built in the constructor.
        sViewsWithIds.put(R.id.lvCartItem, 1);
    }

    @android.support.annotation.NonNull
    public final ListView cartListView;
    @android.support.annotation.NonNull
    private final FrameLayout root;
    /**
     * Every bit starts set, so the binding reports pending work until its first rebind.
     */
    private long mDirtyFlags = -1l;

    public ActivityOrderMallAfterSalesApplyBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // The cast requires the view with id lvCartItem to be a ListView; otherwise construction
        // fails with a ClassCastException.
        this.cartListView = (ListView) bindings[1];
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        // Stores this binding on the root view so the view can later be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag, 0x1, stands for a full rebind.
            mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as a pending rebind.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // The layout declares no variables, so the id and value are ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots were requested, so nothing is ever marked dirty from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reset under the lock that invalidateAll also takes, so an invalidation arriving
            // after the reset is kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ActivityOrderMallAfterSalesApplyBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityOrderMallAfterSalesApplyBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_order_mall_after_sales_apply, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityOrderMallAfterSalesApplyBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityOrderMallAfterSalesApplyBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then applies bind's tag check.
        return bind(inflater.inflate(R.layout.activity_order_mall_after_sales_apply, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityOrderMallAfterSalesApplyBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityOrderMallAfterSalesApplyBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root from any other layout, or one with no tag, leads to a RuntimeException naming the
        // tag.
        if (!"layout/activity_order_mall_after_sales_apply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderMallAfterSalesApplyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1l): null
    flag mapping end*/
}
