/*
 * Exposes the store environment layout's TabLayout and FixedViewPager as public fields, with no
 * data variables or expressions. The constructor maps the root and the two id-registered views
 * into a three-slot array and requests one rebind, which merely clears the dirty flag. Callers
 * reach the constructor through the inflate overloads or through bind, which checks the root's
 * layout tag first.
 */
package com.dorriza.yhda.databinding;

import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dorriza.base.ui.components.FixedViewPager;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import com.dorriza.yhda.R;

public class StoreEnvironmentBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        // The tabs take slot 1 and the pager slot 2; the root fills slot 0 without an id.
        sViewsWithIds.put(R.id.viewpager, 2);
    }

    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final TabLayout tabLayout;
    @android.support.annotation.NonNull
    public final FixedViewPager viewPager;
    /**
     * Only bit 0x1 is used, set by invalidateAll; it reads -1 until the constructor runs.
     */
    private long dirtyFlags = -1;

    public StoreEnvironmentBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[1];
        this.viewPager = (FixedViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables this is the only source of dirty bits.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // variableSet starts true and nothing changes it, so every variable id is reported as set
        // while the value itself is discarded.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flag is the whole rebind; afterwards hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
        // batch finished
    }
    @android.support.annotation.NonNull
    public static StoreEnvironmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static StoreEnvironmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_store_enviroment, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static StoreEnvironmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static StoreEnvironmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_store_enviroment, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static StoreEnvironmentBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static StoreEnvironmentBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The expected tag matches the resource name used by the inflate overloads; a view from
        // any other layout is rejected before the casts in the constructor.
        if (!"layout/activity_store_enviroment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StoreEnvironmentBinding(bindingComponent, view);
    }
}
