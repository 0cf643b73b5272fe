/*
 * Binds the activity_my_wallet layout to a typed holder that exposes its tab layout and pager
 * view. Every inflate overload either hands the layout id to DataBindingUtil.inflate or inflates
 * the layout itself and passes the view to bind. bind accepts only a root tagged
 * "layout/activity_my_wallet_0" and then runs the constructor. The constructor resolves the views
 * into fields and marks the whole binding dirty; with no layout variables, a rebind only clears
 * the dirty flags.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorriza.base.ui.components.FixedViewPager;
import com.dorriza.yhda.R;

public class ActivityMyWalletBinding extends ViewDataBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array that mapBindings fills. Slot 0 is the root, tabLayout goes
        // to 1 and viewpager to 2, which is why the constructor asks for an array of length 3.
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
    }

    @android.support.annotation.NonNull
    private final LinearLayout root;
    /**
     * Starts with all bits set (-1), so hasPendingBindings reports true from construction until
     * the first executeBindings clears it.
     */
    private long mDirtyFlags = -1l;

    @android.support.annotation.NonNull
    public final TabLayout tabLayout;

    @android.support.annotation.NonNull
    public final FixedViewPager viewPager;

    public ActivityMyWalletBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the view.
        this.root.setTag(null);
        this.tabLayout = (TabLayout) bindings[1];
        this.viewPager = (FixedViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0 is the only flag and stands for a full rebind.
            mDirtyFlags = 0x1l;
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
        // No variables exist, so the id and value are ignored and the call reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observable slots, so no field change can mark anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock as invalidateAll, so bits raised during a
        // rebind are kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ActivityMyWalletBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMyWalletBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_my_wallet, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityMyWalletBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMyWalletBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and routes through bind, so the tag check runs on this
        // path too.
        return bind(inflater.inflate(R.layout.activity_my_wallet, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityMyWalletBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMyWalletBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different tag and is rejected here with a
        // RuntimeException naming that tag.
        if (!"layout/activity_my_wallet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyWalletBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1l): null
    flag mapping end*/
}
