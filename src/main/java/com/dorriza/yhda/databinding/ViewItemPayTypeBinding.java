/*
 * Binds one payment-option row: a RechargeType item supplies the title text and the left drawable
 * of titleText, and the check icon is shown only when selectedItem is the very same object as
 * item. Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings
 * later takes and clears those bits under the object's lock and pushes only the values whose bits
 * were set. Instances come from the static inflate and bind factories, which require the root to
 * carry this layout's tag.
 */
package com.dorriza.yhda.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewItemPayTypeBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout container;
    @NonNull
    private final android.widget.ImageView checkIcon;
    @NonNull
    public final android.widget.TextView titleText;
    // variables
    @Nullable
    private com.dorriza.yhda.ui.adapter.RechargeTypeAdapter.RechargeType item;
    @Nullable
    private com.dorriza.yhda.ui.adapter.RechargeTypeAdapter.RechargeType selectedItem;

    /**
     * Bit 0x1 marks item changed, 0x2 marks selectedItem changed and 0x4 marks a full refresh. The
     * constructor's invalidateAll replaces the initial all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewItemPayTypeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: slot 0 is the root container, and slots 1 and 2 are the title and check
        // views. No id map is passed, so these views are found through their layout tags, which
        // are cleared once captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.checkIcon = (android.widget.ImageView) bindings[2];
        this.checkIcon.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x4 passes both masks used in
            // executeBindings, so every view is refreshed.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Variable id 18 goes to setItem and 26 goes to setSelectedItem. Any other id leaves both
        // untouched and returns false. The cast throws ClassCastException if a non-null value of
        // another type is passed.
        if (18 == variableId) {
            setItem((com.dorriza.yhda.ui.adapter.RechargeTypeAdapter.RechargeType) variable);
        } else if (26 == variableId) {
            setSelectedItem((com.dorriza.yhda.ui.adapter.RechargeTypeAdapter.RechargeType) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.dorriza.yhda.ui.adapter.RechargeTypeAdapter.RechargeType item) {
        this.item = item;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change arriving after that clear sets a fresh bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public com.dorriza.yhda.ui.adapter.RechargeTypeAdapter.RechargeType getItem() {
        return this.item;
    }

    public void setSelectedItem(@Nullable com.dorriza.yhda.ui.adapter.RechargeTypeAdapter.RechargeType selectedItem) {
        this.selectedItem = selectedItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public com.dorriza.yhda.ui.adapter.RechargeTypeAdapter.RechargeType getSelectedItem() {
        return this.selectedItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen together: any bit set after this point waits for the next
            // executeBindings call.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.dorriza.yhda.ui.adapter.RechargeTypeAdapter.RechargeType item = this.item;
        com.dorriza.yhda.ui.adapter.RechargeTypeAdapter.RechargeType selectedItem = this.selectedItem;
        int itemIconRes = 0;
        boolean selectedItemItem = false;

        // Mask 0x5 means item changed or full refresh. A null item leaves the name null and the
        // icon resource 0, and those defaults are still applied below.
        if ((dirtyFlags & 0x5L) != 0) {


                if (item != null) {
                    // read item.name
                    itemName = item.name;
                    // read item.iconRes
                    itemIconRes = item.iconRes;
                }
        }
        // Example: after only setSelectedItem the flags are 0x2. 0x2 & 0x5 is 0, so the title and
        // drawable are skipped, while 0x2 & 0x7 is 2, so only the check icon's visibility is
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {


                // read selectedItem == item
                selectedItemItem = (selectedItem) == (item);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.dorriza.base.ui.binding.VisibilityBindingAdapter.setVisible(this.checkIcon, selectedItemItem);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemName);
            com.dorriza.yhda.ui.binding.BindingAdapters.setDrawableLeft(this.titleText, itemIconRes);
        }
    }
    @NonNull
    public static ViewItemPayTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemPayTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ViewItemPayTypeBinding)android.databinding.DataBindingUtil.<ViewItemPayTypeBinding>inflate(inflater, com.dorriza.yhda.R.layout.view_item_pay_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemPayTypeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemPayTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind, so the root's
        // tag check applies here too.
        return bind(inflater.inflate(com.dorriza.yhda.R.layout.view_item_pay_type, null, false), bindingComponent);
    }
    @NonNull
    public static ViewItemPayTypeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemPayTypeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for any view not inflated from this layout, including a view
        // with no tag at all.
        if (!"layout/view_item_pay_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemPayTypeBinding(bindingComponent, view);
    }
}
