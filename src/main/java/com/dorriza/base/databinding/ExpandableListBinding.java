/*
 * Binds the view_list_expandable layout, giving typed access to its top, bottom and content
 * containers, its pull-to-refresh layout and its expandable list. The layout declares no
 * variables, so setVariable, onFieldChange and executeBindings have nothing to apply, and only the
 * dirty flag changes. Each inflate overload ends in a binding built by the constructor, which maps
 * views to fields. bind rejects any view whose tag does not name this layout.
 */
package com.dorriza.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.chanven.lib.cptr.PtrClassicFrameLayout;

import io.rong.imkit.R;

public class ExpandableListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, which
     * needs no id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flTop, 1);
        sViewsWithIds.put(R.id.flBottom, 2);
        sViewsWithIds.put(com.dorriza.yhda.R.id.pullRefresh, 3);
        sViewsWithIds.put(com.dorriza.yhda.R.id.lvList, 4);
        sViewsWithIds.put(com.dorriza.yhda.R.id.flContent1, 5);
    }
    // views
    @NonNull
    public final FrameLayout bottomContainer;
    @NonNull
    public final ExpandableListView expandableList;
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final PtrClassicFrameLayout refreshLayout;
    @NonNull
    public final FrameLayout topContainer;

    public ExpandableListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are six slots: the root plus the five ids above. Each cast below relies on its
        // slot holding the view type of its field.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bottomContainer = (FrameLayout) bindings[2];
        this.contentContainer = (FrameLayout) bindings[5];
        this.expandableList = (ExpandableListView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked. setRootTag then ties this binding to the root
        // view.
        this.mboundView0.setTag(null);
        this.refreshLayout = (PtrClassicFrameLayout) bindings[3];
        this.topContainer = (FrameLayout) bindings[1];
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit stands for the whole layout, since there are no variables to track
            // separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag field starts with all bits set, so this returns true from construction
            // until executeBindings clears it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock that invalidateAll and hasPendingBindings
        // use. No expressions follow, so nothing is applied.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ExpandableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExpandableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, honouring root and
        // attachToRoot.
        return (ExpandableListBinding) DataBindingUtil.inflate(inflater, com.dorriza.yhda.R.layout.view_list_expandable, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ExpandableListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExpandableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so the root's layout parameters are not applied
        // until it is added to a container.
        return bind(inflater.inflate(com.dorriza.yhda.R.layout.view_list_expandable, null, false), bindingComponent);
    }

    @NonNull
    public static ExpandableListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExpandableListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout has a different tag, or none, and is rejected with a
        // RuntimeException.
        if (!"layout/view_list_expandable_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExpandableListBinding(bindingComponent, view);
    }
}
