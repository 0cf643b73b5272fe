/*
 * Binds a Picture to a RoundedImageView that is the single mapped view of the store image item
 * layout. The inflate and bind factories create the binding. setItem or invalidateAll sets bits in
 * mDirtyFlags and requests a rebind. executeBindings snapshots and clears those bits under the
 * binding's lock and passes the picture's string to ImageBindingAdapter.loadImage.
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

import com.dorriza.base.ui.binding.ImageBindingAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Picture;
import com.makeramen.roundedimageview.RoundedImageView;

public class StoreImageItemBinding extends ViewDataBinding {
    /**
     * Null tables tell mapBindings there are no included layouts and no id-only views to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RoundedImageView image;
    @Nullable
    private Picture item;
    // bit 0: item changed, bit 1: full rebind requested
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public StoreImageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set first; invalidateAll at the end leaves only the full-rebind bit.
        this.mDirtyFlags = -1;
        // One view is mapped, and entry 0 is the RoundedImageView.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.image = (RoundedImageView) bindings[0];
        // Removes the tag mapBindings relied on to find this view.
        this.image.setTag(null);
        // Ties the binding to its root view so the library can retrieve it from the view.
        setRootTag(root);
        // Ensures one binding pass happens even before setItem, loading a null image string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment of 2 still satisfies the mask-3 check in executeBindings, so the
            // image is reloaded.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z;
            // Any nonzero flag means a pass is still owed; executeBindings brings the flags back
            // to 0.
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 18 and casts it to Picture. Other ids give false, and a
        // non-Picture value throws ClassCastException.
        if (18 == variableId) {
            setItem((Picture) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Picture item) {
        // Only the flag update is locked; the item field itself is set unguarded.
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers learn of the change through id 18 before the rebind is scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public Picture getItem() {
        return this.item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares 0 observed local fields, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String str = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The snapshot and reset share one lock, so a concurrent setItem leaves new bits for a
            // later pass.
            this.mDirtyFlags = 0;
        }
        Picture picture = this.item;
        // Example: after invalidateAll the flags are 2, and 2 & 3 = 2, so the string is read if an
        // item exists and stays null otherwise.
        if ((3 & dirtyFlags) != 0 && picture != null) {
            str = picture.picture;
        }
        if ((dirtyFlags & 3) != 0) {
            // loadImage runs whenever a bit is set, even with a null string.
            ImageBindingAdapter.loadImage(this.image, str);
        }
    }

    @NonNull
    public static StoreImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Built through DataBindingUtil's mapper for this layout, attaching to root when
        // requested.
        return (StoreImageItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_store_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StoreImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is used, so the view is created detached and then tag-checked by bind.
        return bind(inflater.inflate(R.layout.view_item_store_image, null, false), bindingComponent);
    }

    @NonNull
    public static StoreImageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreImageItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binding proceeds only for a view tagged with this layout's first variant; otherwise a
        // RuntimeException is thrown.
        if ("layout/view_item_store_image_0".equals(view.getTag())) {
            return new StoreImageItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
