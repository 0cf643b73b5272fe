/*
 * Shows a ShareItem as a CircleImageView icon and a title TextView inside a RelativeLayout. The
 * static factories inflate or check the layout and construct the binding, which maps three views.
 * setItem and invalidateAll record work in mDirtyFlags. executeBindings clears the flags under the
 * binding's lock, sets the icon from the item's int resource value and sets the title text. Unlike
 * the image bindings that load strings, the icon here comes from an int passed to
 * ImageBindingAdapter.setImageSrc.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.base.ui.binding.ImageBindingAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.ShareItem;

import de.hdodenhof.circleimageview.CircleImageView;

public class StoreManageItemBinding extends ViewDataBinding {
    /**
     * Both null, so mapBindings handles no included layouts and no additional id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CircleImageView icon;
    @NonNull
    private final RelativeLayout root;
    @NonNull
    private final TextView title;
    @Nullable
    private ShareItem item;
    // bit 0: item changed, bit 1: full rebind requested
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public StoreManageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set before mapping; the closing invalidateAll narrows this to bit 1.
        this.mDirtyFlags = -1;
        // Three views are collected: the root layout at index 0, the icon at 1 and the title at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.icon = (CircleImageView) bindings[1];
        // Each setTag(null) clears the tag used by mapBindings to locate that view.
        this.icon.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        // Registers the binding on the root view so the library can look it up later.
        setRootTag(root);
        // Schedules the first pass, which sets icon 0 and a null title when no item is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 2 passes the mask-3 test, so both views are refreshed.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z;
            // Reports true until executeBindings has consumed every set bit.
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
        // Variable id 18 maps to setItem after a cast to ShareItem. Other ids return false, and a
        // mismatched value throws ClassCastException.
        if (18 == variableId) {
            setItem((ShareItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ShareItem item) {
        // Written outside the lock; only the dirty bit is synchronized.
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers under id 18; the actual view update waits for the scheduled pass.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public ShareItem getItem() {
        return this.item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (0 local fields were declared), so this always returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        int i;
        long dirtyFlags;
        String str = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are taken and zeroed together so changes during the pass start a fresh
            // pass.
            this.mDirtyFlags = 0;
        }
        ShareItem item = this.item;
        if ((3 & dirtyFlags) == 0 || item == null) {
            // With a null item, or with no bit in mask 3, the icon value falls back to 0 and the
            // title to null. Both are still applied whenever a bit is set.
            i = 0;
        } else {
            // Example: an item with title "Orders" and icon resource id R becomes title text
            // "Orders" and setImageSrc(icon, R).
            str = item.title;
            i = item.icon;
        }
        if ((3 & dirtyFlags) != 0) {
            ImageBindingAdapter.setImageSrc(this.icon, i);
            TextViewBindingAdapter.setText(this.title, str);
        }
    }

    @NonNull
    public static StoreManageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreManageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil's mapper builds this binding for the manage layout, attaching to root if
        // asked.
        return (StoreManageItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_store_manage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StoreManageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreManageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.view_item_store_manage, null, false), bindingComponent);
    }

    @NonNull
    public static StoreManageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreManageItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view's tag must name this layout's first variant; anything else, including a missing
        // tag, throws.
        if ("layout/view_item_store_manage_0".equals(view.getTag())) {
            return new StoreManageItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
