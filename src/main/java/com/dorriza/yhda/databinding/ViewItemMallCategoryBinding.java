/*
 * Binds one Brand to a linear-layout row that holds an icon image and a title text. The
 * constructor finds the views once through mapBindings. Passing a Brand to setItem, directly or
 * through setVariable with id 18, marks the row dirty and asks for a rebind. executeBindings then
 * loads the brand's icon URL into the image and its name into the title. The setters and the
 * rebind share a long of dirty bits guarded by the instance lock: bit 1 means the item changed,
 * and bit 2 means every view must be redrawn.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.base.ui.binding.ImageBindingAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Brand;

public class ViewItemMallCategoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private Brand item;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to 2.
     * It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView titleView;

    public ViewItemMallCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // The array has three slots indexed by the views' binding tags: 0 is the root, 1 the icon
        // and 2 the title. Each view's tag is cleared once it has been taken from the array.
        Object[] os = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) os[0];
        rootLayout.setTag(null);
        iconView = (ImageView) os[1];
        iconView.setTag(null);
        titleView = (TextView) os[2];
        titleView.setTag(null);
        setRootTag(view);
        // Forces a first full bind, so the views reflect the current item, initially null, even if
        // setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is replaced. That is harmless
            // because executeBindings tests the mask 3, and 2 alone still redraws every view.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean hasPending;
            // Stays true while any bit is set, for example 1 after setItem or 2 after
            // invalidateAll, until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0L) {
                hasPending = true;
            } else {
                hasPending = false;
            }
            return hasPending;
        }
    }

    @Override
    public boolean setVariable(int fieldId, @Nullable Object value) {
        boolean handled = true;
        // Only field id 18 is accepted. Any other id returns false so the caller knows this
        // binding has no such variable. A value of another type fails the cast with
        // ClassCastException.
        if (18 == fieldId) {
            setItem((Brand) value);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setItem(@Nullable Brand item) {
        // The reference is stored before the flag is raised, so the rebind this call requests
        // reads the new brand.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public Brand getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int localFieldId) {
        // No observable fields are registered, so changes made inside a Brand after setItem appear
        // only after setItem or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        String iconUrl = null;
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a setItem that arrives while the
            // views are being updated raises bit 1 again and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Brand item = this.item;

        String name;
        // With flags 1 or 2 and a non-null brand, name and icon are read. A null brand leaves both
        // null, so the title is set to null and loadImage receives a null URL.
        if ((dirtyFlags & 3L) != 0L && item != null) {
            name = item.name;
            iconUrl = item.icon;
        } else {
            name = null;
        }

        if ((dirtyFlags & 3L) != 0L) {
            ImageBindingAdapter.loadImage(this.iconView, iconUrl);
            TextViewBindingAdapter.setText(this.titleView, name);
        }
    }

    @NonNull
    public static ViewItemMallCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        // Overloads that take no component fall back to DataBindingUtil.getDefaultComponent().
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemMallCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds its binding class, which the cast narrows
        // to this type.
        return (ViewItemMallCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_mall_category, group, attachToParent, bindingComponent);
    }

    @NonNull
    public static ViewItemMallCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemMallCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked before
        // construction.
        return bind(inflater.inflate(R.layout.view_item_mall_category, null, false), bindingComponent);
    }

    @NonNull
    public static ViewItemMallCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemMallCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal also covers a view with no tag: the check fails and the
        // message prints "null". A view from any other layout is rejected here instead of failing
        // later in the constructor's casts.
        if (!"layout/view_item_mall_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemMallCategoryBinding(bindingComponent, view);
    }
}
