/*
 * Holds direct references to the views of a date picker layout and binds no data: it declares no
 * variables, and executeBindings only clears its dirty flags. Views are located through
 * sViewsWithIds, which maps each resource id to a slot in the array filled by mapBindings. Callers
 * create the binding with inflate or bind and then reach the views through the public fields.
 */
package com.dorriza.yhda.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewItemPickerTimeBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 come from this map and slot 0 is the root, so mapBindings is asked for 11
        // slots. Adding a view here needs a matching slot count and a field assignment in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorriza.yhda.R.id.tv_account_title, 1);
        sViewsWithIds.put(com.dorriza.yhda.R.id.sure, 2);
        sViewsWithIds.put(com.dorriza.yhda.R.id.d1, 3);
        sViewsWithIds.put(com.dorriza.yhda.R.id.flContainer, 4);
        sViewsWithIds.put(com.dorriza.yhda.R.id.tv_zhi_text, 5);
        sViewsWithIds.put(com.dorriza.yhda.R.id.tv_selected_date, 6);
        sViewsWithIds.put(com.dorriza.yhda.R.id.vTab1, 7);
        sViewsWithIds.put(com.dorriza.yhda.R.id.tv_to_date, 8);
        sViewsWithIds.put(com.dorriza.yhda.R.id.d3, 9);
        sViewsWithIds.put(com.dorriza.yhda.R.id.wheelLayout, 10);
    }
    // views
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final android.view.View divider2;
    @NonNull
    public final com.dorriza.yhda.ui.components.CurrentDateLayout dateLayout;
    @NonNull
    public final android.widget.TextView confirmButton;
    @NonNull
    public final android.widget.TextView accountTitleText;
    @NonNull
    public final android.widget.TextView selectedDateText;
    @NonNull
    public final android.widget.TextView toDateText;
    @NonNull
    public final android.widget.TextView zhiText;
    @NonNull
    public final android.view.View tab1View;
    @NonNull
    public final android.widget.FrameLayout wheelLayout;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Only bit 0x1 is used, for a full refresh; with no variables, nothing else ever sets a bit.
     */
    private long mDirtyFlags = -1L;
    public ViewItemPickerTimeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.divider1 = (android.view.View) bindings[3];
        this.divider2 = (android.view.View) bindings[9];
        this.dateLayout = (com.dorriza.yhda.ui.components.CurrentDateLayout) bindings[4];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root has its tag cleared; every other view is found by its id rather than by a
        // binding tag.
        this.rootLayout.setTag(null);
        this.confirmButton = (android.widget.TextView) bindings[2];
        this.accountTitleText = (android.widget.TextView) bindings[1];
        this.selectedDateText = (android.widget.TextView) bindings[6];
        this.toDateText = (android.widget.TextView) bindings[8];
        this.zhiText = (android.widget.TextView) bindings[5];
        this.tab1View = (android.view.View) bindings[7];
        this.wheelLayout = (android.widget.FrameLayout) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single refresh bit suffices, because no view here depends on a variable.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so nothing is stored and the result is true for any id and
        // value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the super call passes 0, so no field change
        // ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags is the whole pass: hasPendingBindings then reports false until
            // invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ViewItemPickerTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemPickerTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout and returns its binding, cast to
        // this type.
        return (ViewItemPickerTimeBinding)android.databinding.DataBindingUtil.<ViewItemPickerTimeBinding>inflate(inflater, com.dorriza.yhda.R.layout.view_item_picker_time, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemPickerTimeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemPickerTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root gets no layout parameters from a container; bind
        // then validates its tag.
        return bind(inflater.inflate(com.dorriza.yhda.R.layout.view_item_picker_time, null, false), bindingComponent);
    }
    @NonNull
    public static ViewItemPickerTimeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemPickerTimeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view with a different or missing tag makes bind throw instead of wiring views from the
        // wrong layout.
        if (!"layout/view_item_picker_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemPickerTimeBinding(bindingComponent, view);
    }
}
