/*
 * Maps the view_custom_select_tab layout into a public root LinearLayout and four public tab text
 * views: today, yesterday, recent week and recent month. The binding carries no variables, so its
 * dirty flag only tracks a pending rebind, which executeBindings clears without touching any view.
 * Instances come from the static inflate or bind overloads, and bind checks the root tag before
 * the constructor casts the mapped slots.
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
import android.widget.TextView;

import com.dorriza.yhda.R;

public class ViewCustomSelectTabBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 hold today, yesterday, near_weekly and near_monthly and match the indices
        // the constructor casts from, so a slot changed here must change there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.today, 1);
        sViewsWithIds.put(R.id.yesterday, 2);
        sViewsWithIds.put(R.id.near_weekly, 3);
        sViewsWithIds.put(R.id.near_monthly, 4);
    }

    private long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView nearMonthlyText;
    @NonNull
    public final TextView nearWeeklyText;
    @NonNull
    public final TextView todayText;
    @NonNull
    public final TextView yesterdayText;

    public ViewCustomSelectTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every bit is set until invalidateAll narrows the flags to bit 0.
        this.dirtyFlags = -1;
        // Five slots: the root at 0 and the four registered ids at 1 to 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then ties the root to this binding.
        this.rootLayout.setTag(null);
        this.nearMonthlyText = (TextView) bindings[4];
        this.nearWeeklyText = (TextView) bindings[3];
        this.todayText = (TextView) bindings[1];
        this.yesterdayText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 alone, since no variable feeds these views.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the lock with invalidateAll and executeBindings.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and discards the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only consumes the pending bits; the tab texts are left to code holding this binding.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewCustomSelectTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCustomSelectTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast to this class; attachToRoot decides whether the tabs are added to
        // root.
        return (ViewCustomSelectTabBinding) DataBindingUtil.inflate(inflater, R.layout.view_custom_select_tab, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewCustomSelectTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCustomSelectTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.view_custom_select_tab, null, false), bindingComponent);
    }

    @NonNull
    public static ViewCustomSelectTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCustomSelectTabBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view tagged for this layout; a null tag or any other tag throws.
        if ("layout/view_custom_select_tab_0".equals(view.getTag())) {
            return new ViewCustomSelectTabBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
