/*
 * Binds the view_recycler layout and exposes its top and bottom containers, pull-to-refresh layout
 * and RecyclerView as fields, while the root RelativeLayout stays private. With no declared
 * variables, binding work comes down to setting and clearing a dirty flag. The static inflate and
 * bind overloads all lead to the constructor, and bind first checks the view's layout tag.
 */
package com.dorriza.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.chanven.lib.cptr.PtrClassicFrameLayout;

import io.rong.imkit.R;

public class RecyclerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds slot indexes for the four views with ids. Slot 0, the root, is found without one.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flTop, 1);
        sViewsWithIds.put(R.id.flBottom, 2);
        sViewsWithIds.put(com.dorriza.yhda.R.id.pullRefresh, 3);
        sViewsWithIds.put(com.dorriza.yhda.R.id.recyclerView, 4);
    }
    // views
    @NonNull
    public final FrameLayout bottomContainer;
    @NonNull
    public final FrameLayout topContainer;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final PtrClassicFrameLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are five slots: the root and the four ids. Each cast below assumes the layout
        // places that view type in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.bottomContainer = (FrameLayout) bindings[2];
        this.topContainer = (FrameLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping. setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.refreshLayout = (PtrClassicFrameLayout) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit covers the whole layout because nothing else is bound.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true from construction until executeBindings runs, since the flag starts as all
        // ones and invalidateAll sets it to 1.
        synchronized(this) {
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
        // Nothing observable is registered, so changes are never reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock to stay in step with invalidateAll. There is
        // nothing further to bind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, and attaches it only when attachToRoot is
        // true.
        return (RecyclerBinding) DataBindingUtil.inflate(inflater, com.dorriza.yhda.R.layout.view_recycler, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so layout parameters on the root element are dropped.
        return bind(inflater.inflate(com.dorriza.yhda.R.layout.view_recycler, null, false), bindingComponent);
    }

    @NonNull
    public static RecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag marks the root of this layout. Any other view causes a
        // RuntimeException.
        if (!"layout/view_recycler_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecyclerBinding(bindingComponent, view);
    }
}
