/*
 * Binds the view_item_takeout layout, a LinearLayout holding an ImageView, to one Brand item.
 * setItem stores the item, raises dirty bit 0x1 and requests a rebind. On the next pass
 * executeBindings reads the item's icon string and hands it to ImageBindingAdapter.loadImage for
 * the image view. The factories all end in the constructor, which maps both views and schedules a
 * first full pass.
 */
package com.dorriza.yhda.databinding;

import android.view.View;

public class ViewItemTakeoutBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout layoutRoot;
    @android.support.annotation.NonNull
    private final android.widget.ImageView ivIcon;
    // variables
    @android.support.annotation.Nullable
    private com.dorriza.yhda.model.Brand mItem;

    /**
     * Pending-change bits, guarded by this object's lock: 0x1 means item changed, 0x2 means full
     * invalidate; -1 at start so bindings count as pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ViewItemTakeoutBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 2 slots: index 0 is the root LinearLayout and index 1 is the ImageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[1];
        this.ivIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x2 is enough to reload the icon, since executeBindings tests the mask
            // 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the item variable id, the same id that setItem sends in notifyPropertyChanged;
        // other ids return false.
        if (18 == variableId) {
            setItem((com.dorriza.yhda.model.Brand) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@android.support.annotation.Nullable com.dorriza.yhda.model.Brand item) {
        this.mItem = item;
        synchronized(this) {
            // OR keeps other pending bits, so a pending 0x2 survives and the next pass sees 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 18 changed; requestRebind then schedules
        // executeBindings rather than running it inside this call.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public com.dorriza.yhda.model.Brand getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered (0 is passed to super), so nothing is ever marked
        // dirty from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemIcon = null;
        // Read once into a local so the whole pass uses one item even if setItem runs meanwhile.
        com.dorriza.yhda.model.Brand item = mItem;

        // 0x3 covers both item change and invalidate; after setItem alone, dirtyFlags is 0x1, and
        // 0x1 & 0x3 = 0x1, so the icon is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, itemIcon stays null and that null is still passed to loadImage
                // below.
                if (item != null) {
                    // read item.icon
                    itemIcon = item.icon;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same 0x3 test, so each pass that re-reads the icon also reloads the
            // image, even if the URL string is unchanged.
            com.dorriza.base.ui.binding.ImageBindingAdapter.loadImage(this.ivIcon, itemIcon);
        }
    }

    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.ViewItemTakeoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.ViewItemTakeoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates view_item_takeout and returns its binding, cast to this type.
        return (com.dorriza.yhda.databinding.ViewItemTakeoutBinding)android.databinding.DataBindingUtil.inflate(inflater, com.dorriza.yhda.R.layout.view_item_takeout, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.ViewItemTakeoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.ViewItemTakeoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the tag through bind.
        return bind(inflater.inflate(com.dorriza.yhda.R.layout.view_item_takeout, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.ViewItemTakeoutBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.ViewItemTakeoutBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag; a different or null tag throws.
        if (!"layout/view_item_takeout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.dorriza.yhda.databinding.ViewItemTakeoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
