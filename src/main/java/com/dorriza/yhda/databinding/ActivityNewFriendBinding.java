/*
 * Wraps the activity_new_friend layout so callers get its RelativeLayout root and its ListView as
 * typed public fields. Construction maps the view tree into a two-slot array, assigns both fields
 * and marks the binding dirty. The layout has no variables or observables, so a rebind does
 * nothing beyond clearing that mark. Instances come from the inflate overloads, which end in
 * DataBindingUtil.inflate or in bind, and bind refuses any root not tagged
 * "layout/activity_new_friend_0".
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.dorriza.yhda.R;

public class ActivityNewFriendBinding extends ViewDataBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The list with id lv is placed in slot 1. Slot 0 holds the root, hence the count of 2
        // passed to mapBindings.
        sViewsWithIds.put(R.id.lv, 1);
    }

    @android.support.annotation.NonNull
    public final ListView listView;
    @android.support.annotation.NonNull
    public final RelativeLayout root;
    /**
     * -1 sets every bit, so a pending rebind is reported until executeBindings runs.
     */
    private long mDirtyFlags = -1l;

    public ActivityNewFriendBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.listView = (ListView) bindings[1];
        this.root = (RelativeLayout) bindings[0];
        // Only the root's layout tag is cleared; the list view is located by its id and its tag is
        // left as it is.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag, 0x1, marks a full rebind.
            mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // With no variables declared, every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable slots were requested from the superclass, so there is never a field to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clears the flags under the lock; with no bound expressions, nothing else happens on
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ActivityNewFriendBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityNewFriendBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_new_friend, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityNewFriendBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityNewFriendBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so the root's tag
        // is verified.
        return bind(inflater.inflate(R.layout.activity_new_friend, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityNewFriendBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityNewFriendBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A mismatched tag, including a missing one, ends in a RuntimeException carrying the tag
        // seen.
        if (!"layout/activity_new_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewFriendBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1l): null
    flag mapping end*/
}
