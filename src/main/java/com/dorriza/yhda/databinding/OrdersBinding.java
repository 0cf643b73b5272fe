/*
 * Gives typed access to the views of the orders screen: a radio group holding two tab buttons, a
 * ViewPager and the root. It binds no data, so its dirty-flag cycle only tracks whether the first
 * pass has run. invalidateAll sets the one bit, and executeBindings clears it and writes nothing.
 * All the inflate and bind methods end in the constructor, which maps the five views.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dorriza.yhda.R;

/**
 * Binds activity_orders, shared by UserOrdersActivity and StoreOrdersActivity: the two
 * tabs (mall and take-out orders) in orderTabGroup and the pager below them. It has no
 * variables; the activities wire the views themselves.
 */
public class OrdersBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Four views are found by id and put in slots 1 to 4. Only the root, in slot 0, is found
        // by its binding tag and has that tag cleared.
        sViewsWithIds.put(R.id.order_tab_group, 1);
        sViewsWithIds.put(R.id.order_mall, 2);
        sViewsWithIds.put(R.id.order_food, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    // views
    @NonNull
    public final RadioButton orderFood;
    @NonNull
    public final RadioButton orderMall;
    @NonNull
    public final RadioGroup orderTabGroup;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 0x1 marks a full rebind; there is nothing else to bind.
     */
    private long mDirtyFlags = -1L;

    public OrdersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four views registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderTabGroup = (RadioGroup) bindings[1];
        this.orderMall = (RadioButton) bindings[2];
        this.orderFood = (RadioButton) bindings[3];
        this.viewPager = (ViewPager) bindings[4];
        setRootTag(root);
        // Sets the single bit, so hasPendingBindings reports true until the first executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables, every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the bit is the pass's only effect. Afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @NonNull
    public static OrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_orders, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then verifies the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_orders, null, false), bindingComponent);
    }

    @NonNull
    public static OrdersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrdersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_orders carries this tag. Any other view throws, with the tag
        // it has.
        if (!"layout/activity_orders_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrdersBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
