/*
 * Binds a Picture to one ImageView, which is the only mapped view of the store cover item layout.
 * The static inflate and bind factories create the binding. The constructor maps the view and
 * marks everything dirty, and setItem marks the item changed and schedules a pass. executeBindings
 * then takes and clears the dirty flags and hands the picture's string to
 * ImageBindingAdapter.loadImage. mDirtyFlags is the state shared between the setters and the
 * binding pass, and it is guarded by locking on the binding itself.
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
import com.dorriza.yhda.model.Picture;

public class StoreCoverItemBinding extends ViewDataBinding {
    /**
     * Both tables stay null, so mapBindings gets no included layouts and no extra id-only views to
     * collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ImageView image;
    @Nullable
    private Picture item;
    // bit 0: item changed, bit 1: full rebind requested
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public StoreCoverItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every bit is set before mapping; invalidateAll at the end narrows this to the
        // full-rebind bit.
        this.mDirtyFlags = -1;
        // Collects exactly one view, and its single entry is the ImageView.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.image.setTag(null);
        // Links this binding to the root view so the library can look it up from the view later.
        setRootTag(root);
        // Forces a first binding pass even with no item set, so loadImage is first called with
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of OR-ing them; bit 1 alone still passes the mask-3
            // test in executeBindings, so the image is rebound.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z;
            // Stays true after any setter or invalidation until executeBindings resets the flags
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
        // Variable id 18 is the only one accepted. Any other id returns false so the caller knows
        // it was not handled. A value here that is not a Picture throws ClassCastException.
        if (18 == variableId) {
            setItem((Picture) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Picture item) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies property observers under id 18, then schedules executeBindings instead of
        // binding at once.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public Picture getItem() {
        return this.item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares 0 local observed fields, so no field change ever asks for a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String str = null;
        synchronized (this) {
            // Reading and resetting the flags under one lock means a setItem during the pass sets
            // new bits and schedules another pass, so it is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Picture picture = this.item;
        // Example: after setItem the flags are 1, and 1 & 3 = 1, so the string is read; with a
        // null item str stays null.
        if ((3 & dirtyFlags) != 0 && picture != null) {
            str = picture.picture;
        }
        if ((dirtyFlags & 3) != 0) {
            // A null item still reaches loadImage, with a null string.
            ImageBindingAdapter.loadImage(this.image, str);
        }
    }

    @NonNull
    public static StoreCoverItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreCoverItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the binding through the binding mapper for this layout
        // and attaches to root only when asked.
        return (StoreCoverItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_store_cover, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StoreCoverItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreCoverItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, so no parent layout params apply.
        return bind(inflater.inflate(R.layout.view_item_store_cover, null, false), bindingComponent);
    }

    @NonNull
    public static StoreCoverItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreCoverItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view tagged for this layout's first variant; any other tag, null
        // included, throws.
        if ("layout/view_item_store_cover_0".equals(view.getTag())) {
            return new StoreCoverItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
