/*
 * Connects the view_item_location layout to two PoiItem variables. The row's own item supplies the
 * title text. The selected item decides, through VisibilityBindingAdapter.setShown, whether the
 * check icon is shown. Each setter raises its own dirty bit and requests a rebind. executeBindings
 * tests separate masks, so a change of selection alone leaves the title untouched. Selection is
 * decided by object identity, so the same PoiItem instance has to reach both setters for a row to
 * count as selected.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.dorriza.base.ui.binding.VisibilityBindingAdapter;
import com.dorriza.yhda.R;

/**
 * Binds one PoiItem of the location list: its title, and a check icon on the row that
 * equals selectedPoi.
 */
public class LocationItemBinding extends ViewDataBinding {
    /**
     * Neither included layouts nor id-only views; all three views are reached through binding
     * tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ImageView checkIcon;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView titleText;
    // variables
    @Nullable
    private PoiItem mItem;
    @Nullable
    private PoiItem mSelectedPoi;
    /**
     * Bit 0x1 marks a new item, 0x2 a new selected item and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public LocationItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three bound views: slot 0 the RelativeLayout root, slot 1 the title TextView, slot 2 the
        // check ImageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Each setTag(null) removes the binding tag mapBindings relied on, once the view is held
        // in its field.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.checkIcon = (ImageView) bindings[2];
        this.checkIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone matches both masks used in executeBindings, 0x5 and 0x7, so the next
            // pass sets the title and the icon.
            mDirtyFlags = 0x4L;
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
        // Id 18 goes to the row's item and id 27 to the selected PoiItem; any other id returns
        // false and changes neither field.
        if (18 == variableId) {
            setItem((PoiItem) variable);
        }
        else if (27 == variableId) {
            setSelectedPoi((PoiItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable PoiItem Item) {
        // Only bit 0x1 is raised, yet 0x1 also falls inside the 0x7 mask, so replacing the item
        // also updates the check icon.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public PoiItem getItem() {
        return mItem;
    }

    public void setSelectedPoi(@Nullable PoiItem SelectedPoi) {
        // Each binding holds its own mSelectedPoi, so a row's icon changes only when this setter
        // is called on that row's binding.
        this.mSelectedPoi = SelectedPoi;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Nullable
    public PoiItem getSelectedPoi() {
        return mSelectedPoi;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and zero the bits under the lock, so a setter called during this pass raises
        // bits for the following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        boolean itemSelected = false;
        PoiItem item = mItem;
        PoiItem selectedPoi = mSelectedPoi;

        // Mask 0x5 covers the item and full-rebind bits. Example: setSelectedPoi alone leaves 0x2,
        // and 0x2 & 0x5 = 0, so the title is neither read nor set.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemTitle = item.getTitle();
            }
        }
        // Mask 0x7 takes all three bits because the result depends on both variables; 0x2 & 0x7 =
        // 0x2, so a new selection reaches here. The test is == on references, not PoiItem.equals:
        // an equal but distinct object gives false, and two nulls give true.
        if ((dirtyFlags & 0x7L) != 0) {
            // read item == selectedPoi
            itemSelected = (item) == (selectedPoi);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item itemTitle stays null and null is handed to the text adapter, so no
            // stale title from a previous item remains.
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs under the same 0x7 mask as the comparison, so itemSelected is never passed here
            // without having been computed in this pass.
            VisibilityBindingAdapter.setShown(this.checkIcon, itemSelected);
        }
    }

    @NonNull
    public static LocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_item_location, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LocationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_location, null, false), bindingComponent);
    }

    @NonNull
    public static LocationItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocationItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found when the view's root tag is not the one
        // this layout sets, such as a view from another layout.
        if (!"layout/view_item_location_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LocationItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mItem
        flag 1 (0x2L): mSelectedPoi
        flag 2 (0x4L): null
    flag mapping end*/
}
