/*
 * Shows a bank card's description in a row layout of four views; only the text view gets a bound
 * value. The two image views are located by id and exposed for callers to set themselves. setItem
 * marks a dirty bit and requests a rebind; executeBindings then copies getCardDesc() into the text
 * view. The card is not observed, so changes made inside it appear only after another setItem or
 * invalidateAll.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import com.dorriza.yhda.R;

public class BankItemDialogBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final IncludedLayouts INCLUDES = null;
    /**
     * Maps the two image view ids to binding positions 2 and 3; positions 0 and 1 are found by
     * their binding tags.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.iv_bank, 2);
        VIEW_IDS.put(R.id.iv_check, 3);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView bankIcon;
    @android.support.annotation.NonNull
    public final android.widget.ImageView checkIcon;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    private final android.widget.TextView cardDescText;
    // variables
    @android.support.annotation.Nullable
    private com.dorriza.yhda.model.BankCard item;

    /**
     * Bit 0x1 marks a new item and 0x2 a full rebind. The constructor replaces the initial -1 with
     * 0x2.
     */
    private long dirtyFlags = -1L;
    public BankItemDialogBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Zero observer slots: nothing is registered, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS);
        this.bankIcon = (android.widget.ImageView) bindings[2];
        // Views found by id carry no binding tag, so unlike the other two their tags are not
        // cleared.
        this.checkIcon = (android.widget.ImageView) bindings[3];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardDescText = (android.widget.TextView) bindings[1];
        this.cardDescText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is accepted; a value that is not a BankCard fails at the cast.
        if (18 == variableId) {
            setItem((com.dorriza.yhda.model.BankCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x1 so the next pass re-reads the description, even when the same card is passed
     * again.
     */
    public void setItem(@android.support.annotation.Nullable com.dorriza.yhda.model.BankCard Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public com.dorriza.yhda.model.BankCard getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // With no registered observables no field change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemGetCardDesc = null;
        com.dorriza.yhda.model.BankCard item = this.item;

        // 0x3 covers a new item or a full rebind. With a null item the description stays null and
        // the text view is given null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.getCardDesc()
                itemGetCardDesc = item.getCardDesc();
            }
        }
        // The text is written under the same condition as the read, so the view changes only when
        // the item or a full rebind is pending.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardDescText, itemGetCardDesc);
        }
    }
    @android.support.annotation.NonNull
    public static BankItemDialogBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static BankItemDialogBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return (BankItemDialogBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_dialog_bank_item, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static BankItemDialogBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static BankItemDialogBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag before building the binding.
        return bind(inflater.inflate(R.layout.view_dialog_bank_item, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static BankItemDialogBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static BankItemDialogBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // A view that is not the root of this layout, or has no tag, is rejected with a
        // RuntimeException.
        if (!"layout/view_dialog_bank_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BankItemDialogBinding(bindingComponent, view);
    }
}
