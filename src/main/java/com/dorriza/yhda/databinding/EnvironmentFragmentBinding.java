/*
 * Binds the fragment_enviroment layout, a LinearLayout root holding a GridView, to a binding
 * object that takes no variables. mapBindings places the root at index 0 and, through the static
 * id map, the GridView at index 1. Each inflate and bind factory ends in the constructor, which
 * stores both views and calls invalidateAll to schedule a rebind. That rebind has nothing to copy
 * into the views, so executeBindings only resets the dirty flags.
 */
package com.dorriza.yhda.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.yhda.R;

public class EnvironmentFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps R.id.gv to slot 1, the index the constructor casts to GridView.
        sViewsWithIds.put(R.id.gv, 1);
    }
    // views
    @NonNull
    public final android.widget.GridView gridView;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Begins with every bit set; the constructor's invalidateAll replaces it with 0x1 and
     * executeBindings resets it to zero.
     */
    private long mDirtyFlags = -1L;

    public EnvironmentFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 for the root layout and 1 for the GridView found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.gridView = (android.widget.GridView) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once it is mapped; the GridView, located by id, keeps its own
        // tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock that executeBindings also takes, so a rebind running on another
            // thread reads either the old or the new flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever any bit is set; this stays true from construction until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // this layout has no bound values, so only the dirty flags are cleared
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static EnvironmentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EnvironmentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes the layout id to DataBindingUtil so the parent and attachToRoot are honoured; the
        // cast requires that id to map to this binding class.
        return (EnvironmentFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_enviroment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EnvironmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EnvironmentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes the root through bind, which checks its tag.
        return bind(inflater.inflate(R.layout.fragment_enviroment, null, false), bindingComponent);
    }
    @NonNull
    public static EnvironmentFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EnvironmentFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker, for example one inflated from another
        // layout, throws a RuntimeException that quotes the tag found.
        if (!"layout/fragment_enviroment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EnvironmentFragmentBinding(bindingComponent, view);
    }
}
