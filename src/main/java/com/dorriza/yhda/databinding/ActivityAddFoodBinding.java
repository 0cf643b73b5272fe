/*
 * Binds the add-food screen layout to a Java object that exposes its next-arrow image and two flow
 * layouts, and holds a click handler and a data handler. The static inflate and bind methods build
 * the object, and the constructor maps the views and marks the whole binding dirty.
 * executeBindings later only consumes those dirty flags, because no view property here is computed
 * from either handler. Setting a handler therefore stores it for callers to read back and changes
 * nothing on screen.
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
import android.widget.ImageView;
import android.widget.ScrollView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.store.AddFoodActivity;
import com.dorriza.yhda.ui.components.FlowLayout;

public class ActivityAddFoodBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_next, 1);
        sViewsWithIds.put(R.id.fl_size, 2);
        sViewsWithIds.put(R.id.fl_extra, 3);
    }

    @NonNull
    public final FlowLayout flExtra;
    @NonNull
    public final FlowLayout flSize;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    private final ScrollView scrollView;
    @Nullable
    private AddFoodActivity.AddFoodClickHandler clickHandler;
    /**
     * Starts at -1 so the binding counts as pending from the moment it exists; the constructor
     * then narrows it to the single value set by invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private AddFoodActivity.DataHandler dataHandler;

    public ActivityAddFoodBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots are the root plus the three id-mapped views; the casts below rely on the
        // layout having these view types at these ids, or they throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.flExtra = (FlowLayout) bindings[3];
        this.flSize = (FlowLayout) bindings[2];
        this.ivNext = (ImageView) bindings[1];
        this.scrollView = (ScrollView) bindings[0];
        // Clears the plain tag on the root, which bind has already checked against this layout's
        // tag string.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Forces a first binding pass so the dirty flags are consumed once, even though nothing is
        // bound.
        invalidateAll();
    }

    @NonNull
    public static ActivityAddFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddFoodBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_food, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddFoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_add_food, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddFoodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddFoodBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's exact tag string is accepted; any other view,
        // including one with a null tag, ends in a RuntimeException that reports the tag it found.
        if ("layout/activity_add_food_0".equals(view.getTag())) {
            return new ActivityAddFoodBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier flags with the single value 0b100 instead of OR-ing into them,
            // then asks for a rebind.
            mDirtyFlags = 0b100;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending work.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero observable fields, so no field callback can mark this
        // binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 selects the click handler and id 13 the data handler; any other id is reported as
        // unhandled by returning false. An object of the wrong type for a known id fails the cast
        // with a ClassCastException.
        if (8 == variableId) {
            setClickHandler((AddFoodActivity.AddFoodClickHandler) variable);
        } else if (13 == variableId) {
            setDataHandler((AddFoodActivity.DataHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // The layout binds no expressions to these variables, so no rebind is requested.
    public void setClickHandler(@Nullable AddFoodActivity.AddFoodClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
    }

    @Nullable
    public AddFoodActivity.AddFoodClickHandler getClickHandler() {
        return clickHandler;
    }

    public void setDataHandler(@Nullable AddFoodActivity.DataHandler DataHandler) {
        this.dataHandler = DataHandler;
    }

    @Nullable
    public AddFoodActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the lock so hasPendingBindings reports false after
            // this pass; no view is written because nothing in the layout depends on the stored
            // handlers.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

}
