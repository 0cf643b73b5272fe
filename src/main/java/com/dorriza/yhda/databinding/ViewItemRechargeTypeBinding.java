/*
 * Binds one RechargeType to a row: its icon resource goes to the icon image and its name to the
 * name text, while selectedIcon is only exposed for callers to handle. setItem records a dirty bit
 * and requests a rebind. executeBindings later reads and clears the bits under the object's lock
 * and applies the item's values. Creation goes through inflate or bind, which insist on this
 * layout's root tag.
 */
package com.dorriza.yhda.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewItemRechargeTypeBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the selected icon is found by id, at slot 3. Slots 1 and 2 (icon and name) are
        // found by their binding tags and slot 0 is the root, giving the 4 slots passed to
        // mapBindings.
        sViewsWithIds.put(com.dorriza.yhda.R.id.ivSelected, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.ImageView selectedIcon;
    @NonNull
    private final android.widget.TextView nameText;
    // variables
    @Nullable
    private com.dorriza.yhda.ui.adapter.RechargeTypeAdapter.RechargeType item;

    /**
     * 0x1 marks item changed and 0x2 marks a full refresh. The constructor's invalidateAll
     * replaces the initial all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ViewItemRechargeTypeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.selectedIcon = (android.widget.ImageView) bindings[3];
        // selectedIcon keeps its tag and gets no binding in this class, so its state is left to
        // calling code.
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only id 18 is accepted; it is cast and passed to setItem. Any other id returns false
        // without storing anything.
        if (18 == variableId) {
            setItem((com.dorriza.yhda.ui.adapter.RechargeTypeAdapter.RechargeType) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.dorriza.yhda.ui.adapter.RechargeTypeAdapter.RechargeType item) {
        this.item = item;
        synchronized (this) {
            // Set under the lock that executeBindings uses, so an item set during a pass marks the
            // next pass rather than being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public com.dorriza.yhda.ui.adapter.RechargeTypeAdapter.RechargeType getItem() {
        return this.item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.dorriza.yhda.ui.adapter.RechargeTypeAdapter.RechargeType item = this.item;
        int itemIconRes = 0;

        // Mask 0x3 covers both an item change and a full refresh, so any pending flag refreshes
        // both views. Example: setItem(null) sets 0x1, so the icon gets resource 0 and the name
        // gets null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.name;
                    // read item.iconRes
                    itemIconRes = item.iconRes;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both calls share one mask and always run together, taking the icon resource and the
            // name from the same snapshot of item.
            com.dorriza.base.ui.binding.ImageBindingAdapter.setImageSrc(this.icon, itemIconRes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
        }
    }
    @NonNull
    public static ViewItemRechargeTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemRechargeTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ViewItemRechargeTypeBinding)android.databinding.DataBindingUtil.<ViewItemRechargeTypeBinding>inflate(inflater, com.dorriza.yhda.R.layout.view_item_recharge_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemRechargeTypeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemRechargeTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and attachToRoot false, then passed through bind, so the root
        // tag check still runs.
        return bind(inflater.inflate(com.dorriza.yhda.R.layout.view_item_recharge_type, null, false), bindingComponent);
    }
    @NonNull
    public static ViewItemRechargeTypeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemRechargeTypeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for a view from any other layout or with no tag, rather than
        // casting the wrong views.
        if (!"layout/view_item_recharge_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemRechargeTypeBinding(bindingComponent, view);
    }
}
