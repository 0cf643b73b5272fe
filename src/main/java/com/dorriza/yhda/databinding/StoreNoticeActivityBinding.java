/*
 * Wraps the inflated store-notice layout, whose only mapped view is its root LinearLayout. Callers
 * reach the constructor through inflate or bind, and bind first checks the root's layout tag.
 * DataHandler and ActionHandler values passed through setVariable or the setters are stored for
 * later retrieval by the getters. No view is updated from them. The dirty flags follow the same
 * cycle as the other bindings: set on construction and in invalidateAll, cleared in
 * executeBindings.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.store.StoreNoticeActivity;

public class StoreNoticeActivityBinding extends ViewDataBinding  {

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starting at -1 means hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private StoreNoticeActivity.DataHandler mDataHandler;
    @Nullable
    private StoreNoticeActivity.ActionHandler mActionHandler;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view has an id that needs a field; only the root is mapped.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public StoreNoticeActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A single slot holds the root, found at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag was only needed for bind's check and for mapping, so it is cleared
        // here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero so the binding counts as pending. requestRebind schedules the pass that
            // clears it.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Returns true only for ids 8 and 13. A mismatched value type for either id fails the
        // cast.
        if (8 == variableId) {
            setActionHandler((StoreNoticeActivity.ActionHandler) variable);
        }
        else if (13 == variableId) {
            setDataHandler((StoreNoticeActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler without touching the dirty flags or asking for a rebind.
     */
    public void setActionHandler(@Nullable StoreNoticeActivity.ActionHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
    }
    @Nullable
    public StoreNoticeActivity.ActionHandler getActionHandler() {
        return mActionHandler;
    }

    public void setDataHandler(@Nullable StoreNoticeActivity.DataHandler DataHandler) {
        this.mDataHandler = DataHandler;
    }
    @Nullable
    public StoreNoticeActivity.DataHandler getDataHandler() {
        return mDataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is ever registered, so this always
        // declines.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step so a concurrent invalidateAll is not lost
        // between the two.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static StoreNoticeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreNoticeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil choose the binding for the layout id and attach to the parent as
        // requested.
        return (StoreNoticeActivityBinding)DataBindingUtil.inflate(inflater, R.layout.activity_store_notice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StoreNoticeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreNoticeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached with a null parent, so layout params from a parent are not applied.
        return bind(inflater.inflate(R.layout.activity_store_notice, null, false), bindingComponent);
    }
    @NonNull
    public static StoreNoticeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreNoticeActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards against wrapping a view inflated from another layout. The tag check runs before
        // any cast in the constructor.
        if (!"layout/activity_store_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StoreNoticeActivityBinding(bindingComponent, view);
    }
}
