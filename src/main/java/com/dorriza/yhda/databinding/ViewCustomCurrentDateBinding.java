/*
 * Maps the view_custom_current_date layout into four public text views for today, yesterday, the
 * recent week and the recent month, plus a private root LinearLayout. Nothing is bound to
 * variables, so the dirty flag only records that a rebind is pending, and executeBindings just
 * clears it. Any text or behaviour on those views is left to code that holds this binding. The
 * inflate overloads go through DataBindingUtil.inflate or through bind(View,
 * DataBindingComponent), which rejects a view that lacks this layout's tag.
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

public class ViewCustomCurrentDateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers that the constructor reads back: 1 today, 2 yesterday, 3 nearWeekly, 4
        // nearMonthly; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.today, 1);
        sViewsWithIds.put(R.id.yesterday, 2);
        sViewsWithIds.put(R.id.nearWeekly, 3);
        sViewsWithIds.put(R.id.nearMonthly, 4);
    }

    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView nearMonthlyText;
    @NonNull
    public final TextView nearWeeklyText;
    @NonNull
    public final TextView todayText;
    @NonNull
    public final TextView yesterdayText;

    public ViewCustomCurrentDateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits stay set until invalidateAll lowers them to bit 0.
        this.dirtyFlags = -1;
        // Five slots: the root plus the four ids registered above.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the four text views were mapped by id, and setRootTag
        // then ties the root to this binding.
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
            // A single flag, since no variable feeds these views.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that the flag writers use.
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
        // Nothing is observed, so no change notification leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Consuming the flags is all a rebind does; the binding writes to none of these views.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewCustomCurrentDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCustomCurrentDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast to this class; attachToRoot decides whether the layout is added to
        // root.
        return (ViewCustomCurrentDateBinding) DataBindingUtil.inflate(inflater, R.layout.view_custom_current_date, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewCustomCurrentDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCustomCurrentDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.view_custom_current_date, null, false), bindingComponent);
    }

    @NonNull
    public static ViewCustomCurrentDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCustomCurrentDateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's marker tag passes; a null tag or a foreign one throws with the tag in
        // the message.
        if ("layout/view_custom_current_date_0".equals(view.getTag())) {
            return new ViewCustomCurrentDateBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
