/*
 * Shows one Brand in a filter row: the brand's name goes into the one bound TextView under a
 * LinearLayout root. setItem stores the brand, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock and writes
 * the name when either bit is set. Every static inflate and bind path ends in the constructor,
 * which maps both views and schedules the first rebind.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Brand;

public class ViewItemBillFilterBinding extends ViewDataBinding {

    public final TextView nameText;
    private Brand item;
    private static final IncludedLayouts sIncludes = null;
    /**
     * Private even though named, so callers reach the row only through getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full refresh; -1 sets every bit until the
     * constructor resets it.
     */
    private long dirtyFlags = -1L;

    public ViewItemBillFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots and no id map: the root at 0 and the name text at 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        // Schedules the first rebind so the name is written once the views are mapped.
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions so they will be recalculated in batch updates.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2, replacing any earlier bits with the full-refresh bit.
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
            setItem((Brand) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Brand item) {
        this.item = item;
        synchronized (this) {
            // ORing keeps a pending 0x2, so a queued full refresh survives a later setItem.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public Brand getItem() {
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
        java.lang.String itemName = null;
        Brand item = this.item;

        // 0x3 covers both bits, so a pass from setItem (0x1) or invalidateAll (0x2) both read the
        // name.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the name stays null and the text is cleared below.
                if (item != null) {
                    // read item.name
                    itemName = item.name;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, itemName);
        }
    }
    @NonNull
    public static ViewItemBillFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemBillFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewItemBillFilterBinding)DataBindingUtil.inflate(inflater, R.layout.view_item_bill_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemBillFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemBillFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.view_item_bill_filter, null, false), bindingComponent);
    }
    @NonNull
    public static ViewItemBillFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemBillFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag, otherwise a RuntimeException naming the
        // found tag is thrown.
        if (!"layout/view_item_bill_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemBillFilterBinding(bindingComponent, view);
    }
}
