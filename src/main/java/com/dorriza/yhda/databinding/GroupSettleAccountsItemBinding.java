/*
 * Shows the store name of one order detail in a settle-accounts row. setSettleAccount stores the
 * detail, sets bit 0x1 and requests a rebind. executeBindings follows settleAccount.store.name,
 * stopping at the first null, and writes the result to storeName. Both views are reached through
 * tags, so sViewsWithIds is null. Factories create instances, and bind checks the root tag first.
 */
package com.dorriza.yhda.databinding;

import android.view.View;

import com.dorriza.yhda.R;
import com.dorriza.yhda.model.OrderDetail;

public class GroupSettleAccountsItemBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout root;
    @android.support.annotation.NonNull
    private final android.widget.TextView storeName;
    // variables
    @android.support.annotation.Nullable
    private OrderDetail settleAccount;
    // dirty flags
    private long mDirtyFlags = -1L;

    public GroupSettleAccountsItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has two slots: the root at 0 and the tagged store name text at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.storeName = (android.widget.TextView) bindings[1];
        this.storeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full invalidation. It is part of mask 0x3, so the first pass
                // binds the text even if no detail was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted. Any other id returns false, and a non-OrderDetail object makes
        // the cast throw ClassCastException.
        if (4 == variableId) {
            setSettleAccount((com.dorriza.yhda.model.OrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettleAccount(@android.support.annotation.Nullable OrderDetail SettleAccount) {
        this.settleAccount = SettleAccount;
        synchronized(this) {
            // Bit 0x1 marks a new detail; the store name is recomputed from it on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public OrderDetail getSettleAccount() {
        return settleAccount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a setter called mid-pass is handled on the following
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriza.yhda.model.OrderDetail settleAccount = this.settleAccount;
        com.dorriza.yhda.model.Store settleAccountStore = null;
        java.lang.String settleAccountStoreName = null;

        // The mask 0x3 covers a new detail and a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each step checks for null, so a missing detail or a missing store leaves the
                // name null instead of throwing.
                if (settleAccount != null) {
                    // read settleAccount.store
                    settleAccountStore = settleAccount.store;
                }

                if (settleAccountStore != null) {
                    // read settleAccount.store.name
                    settleAccountStoreName = settleAccountStore.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null name is passed on as is, so a row without a detail or store shows no store
            // name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.storeName, settleAccountStoreName);
        }
    }
    @android.support.annotation.NonNull
    public static GroupSettleAccountsItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static GroupSettleAccountsItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (GroupSettleAccountsItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_item_group_settle_accounts, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static GroupSettleAccountsItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static GroupSettleAccountsItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs the tag check through bind.
        return bind(inflater.inflate(R.layout.view_item_group_settle_accounts, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static GroupSettleAccountsItemBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static GroupSettleAccountsItemBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view that lacks this layout's root tag, including a null tag, throws a
        // RuntimeException naming the tag found.
        if (!"layout/view_item_group_settle_accounts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GroupSettleAccountsItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): settleAccount
        flag 1 (0x2L): null
    flag mapping end*/
}
