/*
 * Exposes the activity_notice layout's ListView, found by id lvList, through a typed binding whose
 * LinearLayout root stays private. The inflate overloads either delegate to
 * DataBindingUtil.inflate or inflate the layout unattached and call bind. bind checks for the
 * "layout/activity_notice_0" tag before constructing. The constructor assigns the fields and calls
 * invalidateAll to request a rebind; nothing in the layout is bound to data, so that rebind just
 * resets the dirty flags.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dorriza.yhda.R;

public class ActivityNoticeBinding extends ViewDataBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 receives the list; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.lvList, 1);
    }

    @android.support.annotation.NonNull
    public final ListView listView;
    @android.support.annotation.NonNull
    private final LinearLayout root;
    /**
     * Initialised with all bits on, so the binding counts as pending right after creation.
     */
    private long mDirtyFlags = -1l;

    public ActivityNoticeBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots cover the root and the one id-mapped view. No included layouts are resolved
        // because sIncludes is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.listView = (ListView) bindings[1];
        this.root = (LinearLayout) bindings[0];
        // Removes the root's layout marker; setRootTag then associates this binding with the root
        // view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1l;
        }
        // Schedules executeBindings rather than running it immediately.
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
        // Nothing to set: any id and value are ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call tracks zero observables, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock that invalidateAll also takes, so neither
        // write is lost midway.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ActivityNoticeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityNoticeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_notice, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityNoticeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityNoticeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Goes through bind so a layout inflated this way still passes the tag check.
        return bind(inflater.inflate(R.layout.activity_notice, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityNoticeBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityNoticeBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any root whose tag differs from this layout's marker.
        if (!"layout/activity_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNoticeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1l): null
    flag mapping end*/
}
