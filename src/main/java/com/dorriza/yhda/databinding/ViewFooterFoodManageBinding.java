/*
 * Binds a footer layout's single text label to a click handler, so tapping the label calls the
 * handler's onClick. setPresenter records bit 0x1 in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and, when the presenter bit or the
 * full-refresh bit 0x2 is set, attaches or removes a reused listener. No observable fields are
 * watched, so only setPresenter or invalidateAll can schedule a pass.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.takeoutfood.FoodManageActivity;

public class ViewFooterFoodManageBinding extends ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Null because no extra view ids are mapped; the two views the constructor reads are the whole
     * bindings array.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    private final TextView manageLabel;
    // variables
    @android.support.annotation.Nullable
    private FoodManageActivity.AddExpressClickHandler presenter;
    // listeners
    private FoodManageClickListener listener;

    // runtime
    private long dirtyFlags = -1;

    public ViewFooterFoodManageBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 0 means this binding watches no observable fields, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0);
        // The array has 2 entries: slot 0 is the root LinearLayout and slot 1 the clickable label.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.manageLabel = (TextView) bindings[1];
        this.manageLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the full-refresh bit; the 0x3 mask in executeBindings covers it together
                // with the presenter bit 0x1, so the first pass always sets the label's listener.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 belongs to this layout; any other id returns false and nothing is
        // stored.
        if (8 == variableId) {
            setPresenter((FoodManageActivity.AddExpressClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@android.support.annotation.Nullable FoodManageActivity.AddExpressClickHandler presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Setting bit 0x1 under the lock before requestRebind makes the next pass reattach the
            // listener with this presenter.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public FoodManageActivity.AddExpressClickHandler getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step keeps a concurrent setPresenter from
        // being lost; its bit lands in the cleared field and schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        FoodManageActivity.AddExpressClickHandler presenter = this.presenter;

        if ((dirtyFlags & 0x3L) != 0) {
            FoodManageClickListener foodManageClickListener;
            // A null presenter yields a null listener, which removes any earlier one so tapping
            // the label does nothing.
            if (presenter != null) {
                foodManageClickListener = (listener == null ? (listener = new FoodManageClickListener()) : listener).setPresenter(presenter);
            }
            else {

                foodManageClickListener = null;
            }

            this.manageLabel.setOnClickListener(foodManageClickListener);
        }
    }

    @android.support.annotation.NonNull
    public static ViewFooterFoodManageBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ViewFooterFoodManageBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return (ViewFooterFoodManageBinding)DataBindingUtil.inflate(inflater, R.layout.view_footer_food_manage, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ViewFooterFoodManageBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ViewFooterFoodManageBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout parameters apply, then hands the view to
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.view_footer_food_manage, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ViewFooterFoodManageBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ViewFooterFoodManageBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view fails with a RuntimeException that
        // shows the tag found.
        if (!"layout/view_footer_food_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFooterFoodManageBinding(bindingComponent, view);
    }
    public static class FoodManageClickListener implements android.view.View.OnClickListener {
        private FoodManageActivity.AddExpressClickHandler presenter;
        public FoodManageClickListener setPresenter(FoodManageActivity.AddExpressClickHandler presenter) {
            this.presenter = presenter;
            // Returns null for a null presenter so the result can go straight into
            // setOnClickListener and clear it.
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only attaches this listener after a non-null presenter was set, so
            // presenter is present when a click arrives.
            presenter.onClick(arg0);
        }
    }
}
