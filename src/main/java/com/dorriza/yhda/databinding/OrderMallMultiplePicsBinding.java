/*
 * Holds a binding for a layout whose only captured view is its root FrameLayout, with no variables
 * and no bound expressions. The static inflate and bind methods build the binding after checking
 * the root's layout tag. The constructor captures the frame and marks it dirty, and
 * executeBindings only clears the dirty flags without touching any view. As a result,
 * hasPendingBindings reports true until executeBindings runs, and again after each invalidateAll.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorriza.yhda.R;

public class OrderMallMultiplePicsBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final IncludedLayouts sIncludes = null;

    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id, so the bindings array holds only the root.
        sViewsWithIds = null;
    }

    // views
    @android.support.annotation.NonNull
    private final FrameLayout frame;

    public OrderMallMultiplePicsBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // A single slot: index 0, the root FrameLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only flag; executeBindings clears it without writing anything to the
                // frame.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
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
        // Clearing the flags is all this pass does, and that is what makes hasPendingBindings
        // return false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static OrderMallMultiplePicsBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static OrderMallMultiplePicsBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return (OrderMallMultiplePicsBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_order_mall_multiple_pics, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static OrderMallMultiplePicsBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static OrderMallMultiplePicsBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and then passed to bind, so a layout whose root lacks the
        // expected tag ends in RuntimeException.
        return bind(inflater.inflate(R.layout.view_item_order_mall_multiple_pics, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static OrderMallMultiplePicsBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static OrderMallMultiplePicsBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The literal is compared with equals, so a null tag also fails, and the message then
        // shows "null".
        if (!"layout/view_item_order_mall_multiple_pics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderMallMultiplePicsBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
