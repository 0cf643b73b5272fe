/*
 * Binds the activity_food_manage layout. The static inflate and bind factories either inflate the
 * layout or take an existing root view, check the root's layout tag, and build the binding. The
 * constructor maps the tagged views into fields and asks for a first rebind. Two variables, a
 * click handler and a data handler, can be stored through setVariable or their setters, while
 * executeBindings only takes and clears the dirty flags. Every read and write of the dirty flags
 * is synchronized on the binding itself.
 */
package com.dorriza.yhda.databinding;

import com.dorriza.yhda.R;

public class FoodManageActivityBinding extends android.databinding.ViewDataBinding  {

    /**
     * No layouts are included, so mapBindings gets null here and fills slots only from this
     * layout's own views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings returns; R.id.lvfoods goes to slot
     * 1, which the constructor reads back as bindings[1].
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lvfoods, 1);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ListView foodList;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @android.support.annotation.Nullable
    private com.dorriza.yhda.ui.activities.takeoutfood.FoodManageActivity.AddExpressClickHandler listener;
    @android.support.annotation.Nullable
    private com.dorriza.yhda.ui.activities.takeoutfood.FoodManageActivity.DataHandler dataHandler;

    /**
     * Starts with every bit set, so the binding counts as pending from construction until the
     * first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    @android.support.annotation.NonNull
    public static FoodManageActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FoodManageActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then hands the root to bind, which checks the root's tag
        // before building the binding.
        return bind(inflater.inflate(R.layout.activity_food_manage, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FoodManageActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FoodManageActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FoodManageActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_food_manage, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FoodManageActivityBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FoodManageActivityBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one whose tag is null,
        // makes bind throw a RuntimeException.
        if (!"layout/activity_food_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FoodManageActivityBinding(bindingComponent, view);
    }
    public FoodManageActivityBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // Two slots: slot 0 is the root LinearLayout and slot 1 is the list view found through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.foodList = (android.widget.ListView) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, and setRootTag then attaches this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the only dirty bit this class sets, so any nonzero value means a rebind is
            // pending.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is cast to the click handler and id 13 to the data handler, and a value of
        // the wrong type throws ClassCastException. Any other id is left alone and reported as not
        // set.
        if (8 == variableId) {
            setListener((com.dorriza.yhda.ui.activities.takeoutfood.FoodManageActivity.AddExpressClickHandler) variable);
        }
        else if (13 == variableId) {
            setDataHandler((com.dorriza.yhda.ui.activities.takeoutfood.FoodManageActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@android.support.annotation.Nullable com.dorriza.yhda.ui.activities.takeoutfood.FoodManageActivity.AddExpressClickHandler Listener) {
        // Stores the handler only; it does not mark anything dirty or ask for a rebind.
        this.listener = Listener;
    }
    @android.support.annotation.Nullable
    public com.dorriza.yhda.ui.activities.takeoutfood.FoodManageActivity.AddExpressClickHandler getListener() {
        return listener;
    }
    public void setDataHandler(@android.support.annotation.Nullable com.dorriza.yhda.ui.activities.takeoutfood.FoodManageActivity.DataHandler DataHandler) {
        this.dataHandler = DataHandler;
    }
    @android.support.annotation.Nullable
    public com.dorriza.yhda.ui.activities.takeoutfood.FoodManageActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable field slots (the 0 passed to super), so no field
        // change can arrive here, and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the lock, so an invalidation that happens after
        // this point sets new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
