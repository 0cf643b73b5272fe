/*
 * Wraps the location-choosing layout: a linear root holding a map view and a list view. The
 * constructor maps three slots, where the root is slot 0 and the ids mapview and lvList take slots
 * 1 and 2, and casts them into fields. There are no variables or observed fields, so setVariable
 * stores nothing and executeBindings only clears the dirty flags set by invalidateAll. Every
 * inflate path ends in bind, which checks the root's layout tag before constructing.
 */
package com.dorriza.yhda.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dorriza.yhda.R;

public class ActivityLocationChooseBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers here must match the indexes the constructor reads: 1 for the map view and 2
        // for the list view.
        sViewsWithIds.put(R.id.mapview, 1);
        sViewsWithIds.put(R.id.lvList, 2);
    }
    // views
    public final android.widget.ListView listView;
    /**
     * The map view comes from slot 1. The list view above it holds the view with id lvList from
     * slot 2.
     */
    public final com.amap.api.maps.MapView mapView;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityLocationChooseBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two ids in the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listView = (android.widget.ListView) bindings[2];
        this.mapView = (com.amap.api.maps.MapView) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag so a repeat bind on this view fails, then setRootTag stores this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a pending rebind; executeBindings clears it without touching any view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Accepts every id and value without storing anything, so the result never reveals an
        // unknown id.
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
        synchronized(this) {
            // Takes and clears the flags under the lock; with no bound expressions there is
            // nothing more to run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ActivityLocationChooseBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLocationChooseBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLocationChooseBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_location_choose, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityLocationChooseBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLocationChooseBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_location_choose, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityLocationChooseBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLocationChooseBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout root carries "layout/activity_location_choose_0" after inflation. Any other
        // tag, including null on a view already bound, raises a RuntimeException.
        if (!"layout/activity_location_choose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ActivityLocationChooseBinding(bindingComponent, view);
    }
}
