/*
 * Fills a row layout from a BenCountAdapter.BenCount item: the item's icon goes to an ImageView
 * and its value and title to two TextViews under a LinearLayout root. setItem stores the item,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the bits under the lock and, if either bit is set, reads the three fields and
 * writes all three views in one pass. Static inflate and bind methods reach the constructor, which
 * maps the four views and schedules the first rebind.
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
import com.dorriza.yhda.ui.adapter.BenCountAdapter;

public class ViewItemBenCountBinding extends ViewDataBinding {

    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private BenCountAdapter.BenCount item;
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full refresh; -1 sets every bit until the
     * constructor resets it.
     */
    private long dirtyFlags = -1L;

    public ViewItemBenCountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots with no id map: the root at 0, the image at 1 and the two texts at 2 and 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Each mapped view has its binding tag cleared once it has been matched.
        this.mboundView0.setTag(null);
        this.mboundView1 = ((ImageView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((TextView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((TextView) bindings[3]);
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first rebind so the views are filled from whatever item is set by then.
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions so they will be recalculated in batch updates.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2, dropping any earlier bits in favour of the full-refresh bit.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is accepted; any other id returns false.
        if (18 == variableId) {
            setItem((BenCountAdapter.BenCount) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable BenCountAdapter.BenCount item) {
        this.item = item;
        synchronized (this) {
            // ORing keeps a pending 0x2, so a full refresh queued before setItem is not lost; e.g.
            // 0x2 | 0x1 gives 0x3.
            dirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 18 changed before the rebind is scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public BenCountAdapter.BenCount getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under one lock means changes made during this pass set fresh
            // bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemValue = null;
        java.lang.String itemTitle = null;
        // These defaults stand when item is null: both texts get null and the icon value 0 goes to
        // setImageSrc.
        int itemIcon = 0;
        // Read once into a local so the whole pass uses the same item even if setItem runs
        // meanwhile.
        BenCountAdapter.BenCount item = this.item;

        // 0x3 covers both bits, so setItem alone (0x1 & 0x3 = 0x1) or invalidateAll alone (0x2 &
        // 0x3 = 0x2) both lead to reading the item.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.value
                    itemValue = item.value;
                    // read item.title
                    itemTitle = item.title;
                    // read item.icon
                    itemIcon = item.icon;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written together, so a null item clears both texts as well as
            // passing icon 0.
            ImageBindingAdapter.setImageSrc(this.mboundView1, itemIcon);
            TextViewBindingAdapter.setText(this.mboundView2, itemValue);
            TextViewBindingAdapter.setText(this.mboundView3, itemTitle);
        }
    }
    @NonNull
    public static ViewItemBenCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemBenCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewItemBenCountBinding)DataBindingUtil.inflate(inflater, R.layout.view_item_ben_count, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemBenCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemBenCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.view_item_ben_count, null, false), bindingComponent);
    }
    @NonNull
    public static ViewItemBenCountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemBenCountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag, otherwise a RuntimeException naming the
        // found tag is thrown.
        if (!"layout/view_item_ben_count_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemBenCountBinding(bindingComponent, view);
    }
}
