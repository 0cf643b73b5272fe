/*
 * Gives typed access to the address, name and phone TextViews of the settle-accounts contact
 * header so calling code can fill them directly. The layout has no bound variables, so the dirty
 * flag only records whether the initial pass has run. The constructor looks up the three text
 * views through the id table and keeps the root as slot 0. The static inflate and bind methods
 * create instances after checking the root's layout tag.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dorriza.yhda.R;

public class SettleAccountsContactBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the array mapBindings returns. Slot 0 is left for the
        // root and 1 to 3 are the text views, which matches the count of 4 passed below.
        viewsWithIds.put(R.id.address, 1);
        viewsWithIds.put(R.id.name, 2);
        viewsWithIds.put(R.id.phone, 3);
    }
    // views
    @NonNull
    public final android.widget.TextView addressView;
    /**
     * The root is private because nothing in this class writes to it. Only the three text views
     * are public.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView phoneView;

    /**
     * Starts at -1 until the constructor's invalidateAll sets the single bit 0x1.
     */
    private long dirtyFlags = -1;

    public SettleAccountsContactBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);
        // These three views are found by id rather than by binding tag, so unlike the root their
        // tags are not cleared.
        this.addressView = (android.widget.TextView) bindings[1];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.phoneView = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses; no variable setter adds others.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, because the layout declares no
        // variables to receive the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass: no view is written, and afterwards
        // hasPendingBindings reports false.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static SettleAccountsContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettleAccountsContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SettleAccountsContactBinding>inflate(inflater, com.dorriza.yhda.R.layout.view_header_settle_accounts_contact, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettleAccountsContactBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettleAccountsContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorriza.yhda.R.layout.view_header_settle_accounts_contact, null, false), bindingComponent);
    }
    @NonNull
    public static SettleAccountsContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettleAccountsContactBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for view_header_settle_accounts_contact is accepted; any other view
        // throws a RuntimeException that includes the tag it found.
        if (!"layout/view_header_settle_accounts_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettleAccountsContactBinding(bindingComponent, view);
    }
}
