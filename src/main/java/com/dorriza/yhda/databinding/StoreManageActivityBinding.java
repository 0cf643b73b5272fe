/*
 * Wraps the inflated store-manage layout. The static inflate and bind methods lead to the
 * constructor, which pulls the root LinearLayout and two GridViews out of the view tree into
 * fields. The activity's DataHandler and ActionHandler can be attached through setVariable or the
 * typed setters, but they are only held; no view reads them here. The dirty-flag field is set by
 * the constructor and invalidateAll and cleared by executeBindings, and hasPendingBindings reports
 * only on that field.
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
import android.widget.GridView;
import android.widget.LinearLayout;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.store.StoreManageActivity;

public class StoreManageActivityBinding extends ViewDataBinding  {

    @NonNull
    public final GridView gvStoreData;
    @NonNull
    public final GridView gvStoreManage;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * -1 sets every bit, so a new binding reports pending bindings until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private StoreManageActivity.DataHandler mDataHandler;
    @Nullable
    private StoreManageActivity.ActionHandler mActionHandler;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, so the
     * two grid views land in slots 1 and 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.gv_store_data, 1);
        sViewsWithIds.put(R.id.gv_store_manage, 2);
    }

    public StoreManageActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 is the number of observable fields this binding can register; none are
        // watched here.
        super(bindingComponent, root, 0);
        // 3 is the slot count: the root plus the two id'd grid views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.gvStoreData = (GridView) bindings[1];
        this.gvStoreManage = (GridView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; requestRebind then schedules executeBindings.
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
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type for id 8 or 13 fails the cast with ClassCastException.
        if (8 == variableId) {
            setActionHandler((StoreManageActivity.ActionHandler) variable);
        }
        else if (13 == variableId) {
            setDataHandler((StoreManageActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty flag is set and no rebind is requested.
     */
    public void setActionHandler(@Nullable StoreManageActivity.ActionHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
    }
    @Nullable
    public StoreManageActivity.ActionHandler getActionHandler() {
        return mActionHandler;
    }

    public void setDataHandler(@Nullable StoreManageActivity.DataHandler DataHandler) {
        this.mDataHandler = DataHandler;
    }
    @Nullable
    public StoreManageActivity.DataHandler getDataHandler() {
        return mDataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing reaches here to mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock is what makes hasPendingBindings return false
        // afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static StoreManageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreManageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout by resource id and returns the binding class for it.
        // The cast relies on that layout producing this type.
        return (StoreManageActivityBinding)DataBindingUtil.inflate(inflater, R.layout.activity_store_manage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StoreManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreManageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and wraps the result
        // through bind.
        return bind(inflater.inflate(R.layout.activity_store_manage, null, false), bindingComponent);
    }
    @NonNull
    public static StoreManageActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreManageActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry exactly the tag layout/activity_store_manage_0. Any other view,
        // including one with a null tag, throws instead of being wrapped.
        if (!"layout/activity_store_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StoreManageActivityBinding(bindingComponent, view);
    }
}
