/*
 * Gives typed access to the six views of view_list: the root, the top and bottom containers, the
 * pull-to-refresh frame, the ListView and flContent1. All of them except the root are looked up by
 * id through sViewsWithIds. Nothing is observed or bound, so executeBindings only clears the dirty
 * flags. Callers get an instance through inflate or bind and then work with the public view fields
 * directly.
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
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.chanven.lib.cptr.PtrClassicFrameLayout;

/**
 * Binding for the view_list layout: a pull-to-refresh ListView between optional top and bottom
 * containers, and flContent1 over the list for a leading view. It only holds the views; the
 * layout declares no variables.
 */
public class ListViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root (rootLayout); the constructor casts these same slots.
        sViewsWithIds.put(com.dorriza.yhda.R.id.flTop, 1);
        sViewsWithIds.put(com.dorriza.yhda.R.id.flBottom, 2);
        sViewsWithIds.put(com.dorriza.yhda.R.id.pullRefresh, 3);
        sViewsWithIds.put(com.dorriza.yhda.R.id.lvList, 4);
        sViewsWithIds.put(com.dorriza.yhda.R.id.flContent1, 5);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final FrameLayout flTop;
    @NonNull
    public final FrameLayout flBottom;
    @NonNull
    public final PtrClassicFrameLayout pullRefresh;
    @NonNull
    public final ListView lvList;
    @NonNull
    public final FrameLayout flContent1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed slots: the layout has no variables or observable fields.
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 plus the five ids registered above at 1 to 5. The array size
        // must exceed the highest index used.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root had a binding tag to clear. The five views below are found by id, and
        // their tags are left untouched.
        this.rootLayout.setTag(null);
        this.flTop = (FrameLayout) bindings[1];
        this.flBottom = (FrameLayout) bindings[2];
        this.pullRefresh = (PtrClassicFrameLayout) bindings[3];
        this.lvList = (ListView) bindings[4];
        this.flContent1 = (FrameLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 just marks a pending pass; there is no view to update.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables: every id is reported as not part of this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change ever asks for a redraw.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, so hasPendingBindings turns false after it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListViewBinding) DataBindingUtil.inflate(inflater, com.dorriza.yhda.R.layout.view_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind like any other root.
        return bind(inflater.inflate(com.dorriza.yhda.R.layout.view_list, null, false), bindingComponent);
    }

    @NonNull
    public static ListViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that is not the root of view_list throws here rather than being mapped into the
        // wrong slots.
        if (!"layout/view_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListViewBinding(bindingComponent, view);
    }
}
