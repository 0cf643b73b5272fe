/*
 * Holds direct references to the views of fragment_order_mall: a RadioGroup of five RadioButton
 * tabs and a FixedViewPager inside a LinearLayout root. It declares no variables and no
 * observables. After the constructor finds the views and schedules one pass, executeBindings only
 * clears the dirty flags. Callers get an instance through inflate or bind and drive the tabs and
 * the pager themselves.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dorriza.base.ui.components.FixedViewPager;
import com.dorriza.yhda.R;

public class OrderMallFragmentBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab, 1);
        sViewsWithIds.put(R.id.tab_all, 2);
        sViewsWithIds.put(R.id.tab_delivered, 3);
        sViewsWithIds.put(R.id.tab_signed, 4);
        sViewsWithIds.put(R.id.tab_finished, 5);
        sViewsWithIds.put(R.id.tab_service, 6);
        sViewsWithIds.put(R.id.vp, 7);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final RadioGroup tabGroup;
    @android.support.annotation.NonNull
    public final RadioButton tabAll;
    @android.support.annotation.NonNull
    public final RadioButton tabDelivered;
    @android.support.annotation.NonNull
    public final RadioButton tabFinished;
    @android.support.annotation.NonNull
    public final RadioButton tabService;
    @android.support.annotation.NonNull
    public final RadioButton tabSigned;
    @android.support.annotation.NonNull
    public final FixedViewPager pager;

    public OrderMallFragmentBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 0 observable slots, since nothing here is observed; this is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        // 8 view slots: the root plus the seven ids above. tabSigned is slot 4 and tabFinished
        // slot 5, even though they are assigned below in a different order.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root has its tag cleared, since the children are located by id.
        this.rootLayout.setTag(null);
        this.tabGroup = (RadioGroup) bindings[1];
        this.tabAll = (RadioButton) bindings[2];
        this.tabDelivered = (RadioButton) bindings[3];
        this.tabFinished = (RadioButton) bindings[5];
        this.tabService = (RadioButton) bindings[6];
        this.tabSigned = (RadioButton) bindings[4];
        this.pager = (FixedViewPager) bindings[7];

        View rootView = root;
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between a rebind request and the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // There are no variable ids, yet every id is reported as accepted and the value is
        // ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is all a pass does; it ends the pending state that hasPendingBindings
        // reports, and no view is changed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static OrderMallFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static OrderMallFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The view is attached to root only when attachToRoot is true.
        return (OrderMallFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_order_mall, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static OrderMallFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static OrderMallFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the view to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.fragment_order_mall, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static OrderMallFragmentBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static OrderMallFragmentBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view's tag names fragment_order_mall, so a view from another layout
        // cannot be bound here.
        if (!"layout/fragment_order_mall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderMallFragmentBinding(bindingComponent, view);
    }
}
