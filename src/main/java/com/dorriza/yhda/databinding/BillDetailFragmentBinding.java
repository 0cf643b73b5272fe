/*
 * Binds the fragment_bill_detail layout, a LinearLayout root holding a RecyclerView, to a binding
 * object without variables. The static id map lets mapBindings find the RecyclerView by its id and
 * place it at index 1, while the root sits at index 0. Each inflate and bind factory ends in the
 * constructor, which fills the two view fields and calls invalidateAll. The rebind that follows
 * only resets the dirty flags, since no view here takes a value from data.
 */
package com.dorriza.yhda.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.yhda.R;

public class BillDetailFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps R.id.recyclerview to slot 1 of the bindings array, which the constructor reads back
        // as recyclerView.
        sViewsWithIds.put(R.id.recyclerview, 1);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * All bits set at first; the constructor's invalidateAll narrows this to 0x1 and the next
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public BillDetailFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Requests two slots: the root at 0 and the id-mapped RecyclerView at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared here; the RecyclerView was found by id, so its tag is
        // left alone.
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock shared with executeBindings and hasPendingBindings, so a flag
            // set on one thread is seen by a rebind on another.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the initial -1 before the constructor's
        // invalidateAll runs.
        synchronized (this) {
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
    public static BillDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BillDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the layout id so a parent and attachToRoot can be
        // given; the cast requires the layout to map to this class.
        return (BillDetailFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_bill_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BillDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BillDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then hands the root to bind so its tag is checked before the
        // constructor runs.
        return bind(inflater.inflate(R.layout.fragment_bill_detail, null, false), bindingComponent);
    }
    @NonNull
    public static BillDetailFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BillDetailFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other view, even one with
        // a null tag, throws a RuntimeException showing the tag found.
        if (!"layout/fragment_bill_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BillDetailFragmentBinding(bindingComponent, view);
    }
}
