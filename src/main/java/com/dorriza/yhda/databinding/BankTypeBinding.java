/*
 * Connects one bank-list row to a String name and a boolean selected flag, writing the name into a
 * TextView and passing the flag to VisibilityBindingAdapter.setShown for the check icon. Each
 * setter records its own dirty bit and requests a rebind; executeBindings then updates only the
 * view whose bit, or the full-rebind bit, is set, so changing the selection alone leaves the name
 * text untouched.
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

import com.dorriza.base.ui.binding.VisibilityBindingAdapter;
import com.dorriza.yhda.R;

/**
 * Binds one bank name of view_item_bank_type. The check icon shows only on the row
 * BankTypeAdapter marks as selected.
 */
public class BankTypeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ImageView checkIcon;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final RelativeLayout rootLayout;
    // variables
    @Nullable
    private String mItem;
    /**
     * Starts false, so a row whose selection is never set is bound with false passed for the icon.
     */
    private boolean mSelected;
    /**
     * Bit 0x1 marks a new bank name, 0x2 a new selected state and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public BankTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All three views carry binding tags, so mapBindings fills slots 0 to 2 and sViewsWithIds
        // can stay null.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.checkIcon = (ImageView) bindings[2];
        this.checkIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls in both masks 0x5 and 0x6, so the next pass writes the name and the icon.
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
        // 18 and 26 are the BR ids of item and selected.
        if (18 == variableId) {
            setItem((String) variable);
        }
        else if (26 == variableId) {
            // The cast unboxes a Boolean, so passing null for id 26 throws NullPointerException
            // and a non-Boolean throws ClassCastException.
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable String Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public String getItem() {
        return mItem;
    }

    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        // OR-ing under the same lock that executeBindings uses keeps this bit from being dropped
        // by its read-and-clear.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public boolean isSelected() {
        return mSelected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing here before reading the fields means a setter arriving mid-pass re-marks
            // itself and triggers one more pass.
            mDirtyFlags = 0;
        }
        String item = mItem;
        boolean selected = mSelected;

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, item);
        }
        // Example: setSelected(true) alone leaves flags 0x2; 0x2 & 0x5 is 0, so the name stays,
        // and 0x2 & 0x6 is 2, so setShown gets true.
        if ((dirtyFlags & 0x6L) != 0) {
            VisibilityBindingAdapter.setShown(this.checkIcon, selected);
        }
    }

    @NonNull
    public static BankTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BankTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_item_bank_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BankTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BankTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_bank_type, null, false), bindingComponent);
    }

    @NonNull
    public static BankTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BankTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from view_item_bank_type, whose root alone carries this
        // tag.
        if (!"layout/view_item_bank_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BankTypeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mItem
        flag 1 (0x2L): mSelected
        flag 2 (0x4L): null
    flag mapping end*/
}
