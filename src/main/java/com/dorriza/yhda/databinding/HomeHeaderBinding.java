/*
 * Shows one HomeHeaderItem as an icon and a title. setItem stores the entry and sets a dirty bit.
 * executeBindings reads title and iconRes from the entry and passes them to the image and text
 * adapters. mDirtyFlags is guarded by the instance lock and marks whether a new entry or a full
 * rebind is pending. The constructor starts with a full rebind. The static inflate and bind
 * methods create view_item_home_header or wrap an inflated view of it.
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
import com.dorriza.yhda.ui.adapter.HomeHeaderAdapter.HomeHeaderItem;

/**
 * Binds one quick entry of the home header (scan, pay, collect): its icon and title.
 */
public class HomeHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    // variables
    @Nullable
    private HomeHeaderItem mItem;
    /**
     * Bit 0x1 marks a new entry and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public HomeHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots in layout order: root, icon and title. The casts fail if the layout's view
        // types change.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // A full rebind runs the first pass even before an entry is set, writing icon 0 and a null
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 passes the 0x3 test by itself, so any pending entry bit is replaced.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 18 is accepted; any other id returns false, and a wrong value type throws
        // ClassCastException.
        if (18 == variableId) {
            setItem((HomeHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable HomeHeaderItem Item) {
        // The entry is stored before its bit is set; the OR keeps a pending full-rebind bit.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // Schedules the pass instead of running it, so several calls in one frame bind the last
        // entry once.
        super.requestRebind();
    }

    @Nullable
    public HomeHeaderItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The fields of HomeHeaderItem are not observed; changing one on a shown entry needs
        // another setItem.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-and-clear under the lock, so a concurrent setItem after this point sets new
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        int itemIconRes = 0;
        HomeHeaderItem item = mItem;

        // With a null entry, the title stays null and iconRes stays 0; both are still written
        // below, so a reused view loses the previous entry.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemTitle = item.title;
                itemIconRes = item.iconRes;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // iconRes is passed as the int resource id itself, 0 when there is no entry; no
            // drawable is looked up here.
            ImageBindingAdapter.setImageSrc(this.iconImage, itemIconRes);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }

    @NonNull
    public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates view_item_home_header through DataBindingUtil with the caller's component.
        return DataBindingUtil.inflate(inflater, R.layout.view_item_home_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and wraps the view through bind.
        return bind(inflater.inflate(R.layout.view_item_home_header, null, false), bindingComponent);
    }

    @NonNull
    public static HomeHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for view_item_home_header; other views throw RuntimeException
        // naming their tag.
        if (!"layout/view_item_home_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeHeaderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mItem
        flag 1 (0x2L): null
    flag mapping end*/
}
