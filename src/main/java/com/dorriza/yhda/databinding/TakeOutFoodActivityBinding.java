/*
 * Attaches a binding to the take-out food screen's root FrameLayout with no binding expressions.
 * It stores an ActionHandler and a DataHandler but nothing reads either. The setters mark no dirty
 * bits and request no rebind, no observable field is registered, and executeBindings only clears
 * the pending flag. Static inflate and bind methods create instances from the
 * activity_take_out_food layout after checking the root view's tag.
 */
package com.dorriza.yhda.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class TakeOutFoodActivityBinding extends ViewDataBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the layout has no id-only views, so mapBindings finds only the root.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @android.support.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;

    @android.support.annotation.Nullable
    private com.dorriza.yhda.ui.activities.takeoutfood.TakeOutFoodActivity.ActionHandler clickHandler;
    @android.support.annotation.Nullable
    private com.dorriza.yhda.ui.activities.takeoutfood.TakeOutFoodActivity.DataHandler dataHandler;

    /**
     * Only bit 0x4, full invalidation, is ever stored. The -1 start covers the time before the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public TakeOutFoodActivityBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Zero observable slots, since nothing in this layout is observed.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag used to find the root during lookup; setRootTag then ties this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag only makes hasPendingBindings return true until the next
                // executeBindings clears it.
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
        // Ids 8 and 13 reach the two setters. Any other id returns false.
        if (8 == variableId) {
            setClickHandler((com.dorriza.yhda.ui.activities.takeoutfood.TakeOutFoodActivity.ActionHandler) variable);
        }
        else if (13 == variableId) {
            setDataHandler((com.dorriza.yhda.ui.activities.takeoutfood.TakeOutFoodActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@android.support.annotation.Nullable com.dorriza.yhda.ui.activities.takeoutfood.TakeOutFoodActivity.ActionHandler ClickHandler) {
        // Only stores the handler. No dirty bit, property notification or rebind follows, so
        // setting it changes nothing on screen.
        this.clickHandler = ClickHandler;
    }
    @android.support.annotation.Nullable
    public com.dorriza.yhda.ui.activities.takeoutfood.TakeOutFoodActivity.ActionHandler getClickHandler() {
        return clickHandler;
    }
    public void setDataHandler(@android.support.annotation.Nullable com.dorriza.yhda.ui.activities.takeoutfood.TakeOutFoodActivity.DataHandler DataHandler) {
        // Like the click handler setter, it just stores the value and schedules no rebind.
        this.dataHandler = DataHandler;
    }
    @android.support.annotation.Nullable
    public com.dorriza.yhda.ui.activities.takeoutfood.TakeOutFoodActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every notification, since no field is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags is the whole rebind, because there are no views to
            // update.
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static TakeOutFoodActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static TakeOutFoodActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_take_out_food through DataBindingUtil, optionally attaching it to
        // root.
        return (com.dorriza.yhda.databinding.TakeOutFoodActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, com.dorriza.yhda.R.layout.activity_take_out_food, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static TakeOutFoodActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static TakeOutFoodActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root.
        return bind(inflater.inflate(com.dorriza.yhda.R.layout.activity_take_out_food, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static TakeOutFoodActivityBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static TakeOutFoodActivityBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws instead of being bound.
        if (!"layout/activity_take_out_food_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.dorriza.yhda.databinding.TakeOutFoodActivityBinding(bindingComponent, view);
    }
}
