/*
 * Connects the view_item_image layout to one Advertisement2 through the Android data binding
 * library, so the root ImageView loads the item's cover with img_default_article as a placeholder.
 * setItem stores the item, raises a dirty bit and asks for a rebind. Later, executeBindings takes
 * and clears the bits under the object's lock and pushes the cover to the view. The constructor
 * ends with invalidateAll, so the first pass runs even before any item is set. The static inflate
 * and bind methods are the ways instances are created from a view.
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
import android.widget.ImageView;

import com.dorriza.base.ui.binding.ImageBindingAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Advertisement2;

/**
 * Binds one banner page (Advertisement2): the root ImageView shows the cover. The
 * adapters set the click listener on the root themselves.
 */
public class ImageItemBinding extends ViewDataBinding {
    /**
     * No included layouts and no views found by id, so mapBindings locates the single view only
     * through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ImageView imageView;
    // variables
    @Nullable
    private Advertisement2 mItem;
    /**
     * Bit 0x1 marks a new advertisement and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ImageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One bound view: slot 0 is the root, which is also the ImageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[0];
        // Clears the tag mapBindings used to find the view, so the tag is free again once binding
        // is set up.
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because bit 0x2 alone already satisfies the 0x3 mask in
            // executeBindings, so any pending item bit adds nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true from the moment a setter or invalidateAll raises a bit until executeBindings
     * zeroes them; there are no included bindings to ask as well.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 18 is the one setItem notifies with. Any other id returns false so a caller can tell
        // the variable is not part of this layout. A value of the wrong type fails at the cast
        // with ClassCastException.
        if (18 == variableId) {
            setItem((Advertisement2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Advertisement2 Item) {
        // The field is written outside the lock; only the flag update is synchronized, and
        // executeBindings reads mItem after taking its locked snapshot of the bits.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // Only schedules the work; the view changes when executeBindings runs, so several calls
        // before then end up in one pass with the last item.
        super.requestRebind();
    }

    @Nullable
    public Advertisement2 getItem() {
        return mItem;
    }

    /**
     * The super constructor was told there are 0 observable fields, so there is never a field
     * change to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a setter that runs during this
        // pass raises fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemCover = null;
        Advertisement2 item = mItem;

        // Mask 0x3 joins the item bit and the full-rebind bit. Example: after setItem only 0x1 is
        // set, and 0x1 & 0x3 = 0x1, so the cover is read again; with a null item itemCover stays
        // null and is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemCover = item.cover;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder drawable is fetched from resources on each pass that reaches this
            // line, together with the cover URL.
            ImageBindingAdapter.loadImageWithPlaceholder(this.imageView, itemCover, getDrawableFromResource(this.imageView, R.drawable.img_default_article));
        }
    }

    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_item_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_image, null, false), bindingComponent);
    }

    @NonNull
    public static ImageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects, with a RuntimeException naming the tag it found, any view whose root tag is not
        // the one this layout sets, such as a view inflated from another layout.
        if (!"layout/view_item_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImageItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mItem
        flag 1 (0x2L): null
    flag mapping end*/
}
