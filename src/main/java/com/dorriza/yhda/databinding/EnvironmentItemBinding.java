/*
 * Binds a Picture item to the view_item_enviroment layout, a LinearLayout container holding an
 * ImageView. setItem stores the item, sets bit 0x1 in mDirtyFlags, notifies listeners with id 18
 * and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings later snapshots and
 * clears the flags under the lock and, if either bit was set, reads the item's picture string and
 * passes it to ImageBindingAdapter.loadImage for the ImageView. The static inflate and bind
 * factories produce instances, with bind rejecting any view whose tag does not name this layout.
 */
package com.dorriza.yhda.databinding;

import android.view.View;

public class EnvironmentItemBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray views = null;
    /**
     * All bits set at first; the constructor's invalidateAll narrows this to 0x2 before the first
     * rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout container;
    @android.support.annotation.NonNull
    private final android.widget.ImageView picture;
    // variables
    @android.support.annotation.Nullable
    private com.dorriza.yhda.model.Picture item;

    public EnvironmentItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 receives the root container and index 1 the picture view, both found
        // through their binding tags since views is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, views);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.picture = (android.widget.ImageView) bindings[1];
        this.picture.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 is the full-refresh bit, kept apart from bit 0x1 that setItem uses, so
                // either one alone is enough to trigger the image load.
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
        // Only id 18, the same id setItem reports through notifyPropertyChanged, is handled; any
        // other id returns false and leaves item as it was, and a non-Picture value fails at the
        // cast with ClassCastException.
        if (18 == variableId) {
            setItem((com.dorriza.yhda.model.Picture) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@android.support.annotation.Nullable com.dorriza.yhda.model.Picture item) {
        // The field is assigned before the flag is raised, so the rebind that the flag triggers
        // reads the new item.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // Only schedules the rebind; the image is loaded later, inside executeBindings, not during
        // this call.
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dorriza.yhda.model.Picture getItem() {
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
        java.lang.String itemPicture = null;
        // Reads the field once into a local so both checks below work on the same object even if
        // setItem runs meanwhile.
        com.dorriza.yhda.model.Picture item = this.item;

        // The mask 0x3 covers both bits: after setItem the flags are 0x1 and 0x1 & 0x3 = 1, after
        // invalidateAll they are 0x2 and 0x2 & 0x3 = 2, and in both cases the picture is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemPicture null, and loadImage is still called with that
                // null below.
                if (item != null) {
                    // read item.picture
                    itemPicture = item.picture;
                }
        }
        // Uses the same mask as the read above, so the image is loaded exactly when the picture
        // value was refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorriza.base.ui.binding.ImageBindingAdapter.loadImage(this.picture, itemPicture);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.EnvironmentItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.EnvironmentItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, com.dorriza.yhda.R.layout.view_item_enviroment, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.EnvironmentItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.EnvironmentItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent before handing the view to bind, which checks its tag.
        return bind(inflater.inflate(com.dorriza.yhda.R.layout.view_item_enviroment, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.EnvironmentItemBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.EnvironmentItemBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is null or names another layout fails this equals test and makes bind
        // throw.
        if (!"layout/view_item_enviroment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.dorriza.yhda.databinding.EnvironmentItemBinding(bindingComponent, view);
    }
}
