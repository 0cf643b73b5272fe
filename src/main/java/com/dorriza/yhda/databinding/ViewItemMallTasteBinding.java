/*
 * Binds one Preview to a linear-layout row made of a title text and two preview images. The
 * constructor picks the four views out of the inflated tree. setItem, or setVariable with id 18,
 * stores the preview, raises dirty bit 1 and requests a rebind. executeBindings later copies the
 * title and both image URLs into the views. The dirty long is shared under the instance lock: bit
 * 1 marks a new item, bit 2 marks a full redraw, and a pass runs when either bit of mask 3 is set.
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
import com.dorriza.yhda.model.Preview;

public class ViewItemMallTasteBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private Preview item;
    /**
     * Initialised to -1, all bits dirty, and replaced with 2 by the invalidateAll call at the end
     * of the constructor. Every access happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final ImageView preview1View;
    @NonNull
    private final ImageView preview2View;

    public ViewItemMallTasteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Four slots come back, ordered by binding tag: 0 root, 1 title, 2 first preview, 3 second
        // preview. The casts below depend on that order matching the layout.
        Object[] os = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) os[0];
        rootLayout.setTag(null);
        titleView = (TextView) os[1];
        titleView.setTag(null);
        preview1View = (ImageView) os[2];
        preview1View.setTag(null);
        preview2View = (ImageView) os[3];
        preview2View.setTag(null);
        setRootTag(view);
        // Guarantees an initial full bind, so the title and both images are set even before any
        // item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 2 instead of adding the bit. Since 2 & 3 is non-zero, the
            // next pass still refreshes all three views.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean hasPending;
            // Any non-zero value counts as pending: 1 after setItem, 2 after invalidateAll, or -1
            // before construction finishes.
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
        // Id 18 is the only variable handled. Other ids return false, and a non-Preview value
        // throws ClassCastException at the cast.
        if (18 == fieldId) {
            setItem((Preview) value);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setItem(@Nullable Preview item) {
        // Stored first so that the rebind requested below reads this preview, not the previous
        // one.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public Preview getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int localFieldId) {
        // Returns false because nothing inside a Preview is observed. Edits to its fields show
        // only after setItem or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        String preview2 = null;
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock lets a concurrent setItem set bit 1
            // again and trigger a fresh pass rather than be swallowed by this one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String preview1;
        String title;
        Preview preview = this.item;

        // When flags are 1 or 2 and the preview is non-null, all three strings are read. Otherwise
        // preview1 and title fall to null here, and preview2 keeps its null initial value, so a
        // null item clears the title and hands both image loads a null URL.
        if ((dirtyFlags & 3L) != 0L && preview != null) {
            preview1 = preview.preview1;
            title = preview.title;
            preview2 = preview.preview2;
        } else {
            preview1 = null;
            title = null;
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
            ImageBindingAdapter.loadImage(this.preview1View, preview1);
            ImageBindingAdapter.loadImage(this.preview2View, preview2);
        }
    }

    @NonNull
    public static ViewItemMallTasteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        // Without a component argument, these factories use DataBindingUtil.getDefaultComponent().
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemMallTasteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns its binding
        // instance, narrowed here by the cast.
        return (ViewItemMallTasteBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_mall_taste, group, attachToParent, bindingComponent);
    }

    @NonNull
    public static ViewItemMallTasteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemMallTasteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and then validated by bind before the binding is
        // created.
        return bind(inflater.inflate(R.layout.view_item_mall_taste, null, false), bindingComponent);
    }

    @NonNull
    public static ViewItemMallTasteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemMallTasteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal-first equals also rejects a view whose tag is null. That stops a view
        // inflated from another layout before the constructor casts its children.
        if (!"layout/view_item_mall_taste_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemMallTasteBinding(bindingComponent, view);
    }
}
