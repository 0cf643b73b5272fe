/*
 * Binds a Brand item to the view_item_food_service layout, a LinearLayout with a circular avatar
 * image and a name text. setItem stores the item, sets bit 0x1 in mDirtyFlags, notifies listeners
 * with id 18 and requests a rebind; invalidateAll sets bit 0x2. When either bit is set,
 * executeBindings reads the brand's icon and name, loads the icon into the avatar with a default
 * drawable as placeholder and sets the name text. The static inflate and bind factories create
 * instances, and bind refuses any view whose tag does not name this layout.
 */
package com.dorriza.yhda.databinding;

import android.view.View;

import com.dorriza.yhda.R;

public class FoodServiceItemBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray views = null;
    /**
     * Starts all ones; the constructor's invalidateAll sets it to 0x2 before the first rebind
     * reads it.
     */
    private long mDirtyFlags = -1L;
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout root;
    @android.support.annotation.NonNull
    private final de.hdodenhof.circleimageview.CircleImageView avatar;
    @android.support.annotation.NonNull
    private final android.widget.TextView nameView;
    // variables
    @android.support.annotation.Nullable
    private com.dorriza.yhda.model.Brand item;

    public FoodServiceItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at index 0, the avatar at 1 and the name text at 2, all found by
        // binding tag since views is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, views);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.avatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        // Clears the tags mapBindings used, so the avatar and name views carry no binding tag
        // afterwards.
        this.avatar.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 is the full-refresh bit, separate from the 0x1 bit that setItem raises,
                // so a refresh runs even if no item was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 18, the id setItem passes to notifyPropertyChanged, is accepted; other ids
        // return false, and a value that is not a Brand fails at the cast.
        if (18 == variableId) {
            setItem((com.dorriza.yhda.model.Brand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@android.support.annotation.Nullable com.dorriza.yhda.model.Brand item) {
        // The item is stored before the flag is raised, so the rebind that follows sees the new
        // brand.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // Only schedules work; the avatar and name are updated later in executeBindings.
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dorriza.yhda.model.Brand getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        java.lang.String itemName = null;
        // Read once into a local so the icon and name come from the same Brand even if setItem
        // runs during the rebind.
        com.dorriza.yhda.model.Brand item = this.item;

        // The mask 0x3 takes in both bits: after setItem the flags are 0x1 and 0x1 & 0x3 = 1,
        // after invalidateAll they are 0x2 and 0x2 & 0x3 = 2, so either way the brand's fields are
        // read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both itemIcon and itemName null, and those nulls are still
                // passed to the avatar and text calls below.
                if (item != null) {
                    // read item.icon
                    itemIcon = item.icon;
                    // read item.name
                    itemName = item.name;
                }
        }
        // Same mask as the read, so the views are updated exactly when the values were refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder drawable is looked up from resources through the avatar view on
            // every rebind and passed together with the icon string.
            com.dorriza.base.ui.binding.ImageBindingAdapter.loadImageWithPlaceholder(this.avatar, itemIcon, getDrawableFromResource(this.avatar, R.drawable.img_default_square_small));
            // The library's TextViewBindingAdapter.setText skips the update when the new text
            // equals what the view already shows.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemName);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.FoodServiceItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.FoodServiceItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, attaching to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.inflate(inflater, com.dorriza.yhda.R.layout.view_item_food_service, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.FoodServiceItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.FoodServiceItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned root is detached, and bind checks its tag.
        return bind(inflater.inflate(com.dorriza.yhda.R.layout.view_item_food_service, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.FoodServiceItemBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.FoodServiceItemBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than this layout's marker string, including null, makes bind throw a
        // RuntimeException.
        if (!"layout/view_item_food_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.dorriza.yhda.databinding.FoodServiceItemBinding(bindingComponent, view);
    }
}
