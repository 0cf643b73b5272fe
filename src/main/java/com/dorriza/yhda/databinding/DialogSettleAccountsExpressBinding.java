/*
 * Binds the dialog_settle_accounts_express layout and exposes its title TextView and express
 * ListView to callers. Inflate and bind reach the constructor, which maps both views and the root
 * RelativeLayout and then calls invalidateAll. The layout has no variables, so executeBindings
 * does no view work; it only clears the dirty flags, after which hasPendingBindings returns false.
 */
package com.dorriza.yhda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.yhda.R;

public class DialogSettleAccountsExpressBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
    		null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
            new android.util.SparseIntArray();
    static {
        // The title takes slot 1 and the list slot 2, both found by id; slot 0 is the root.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.lvExpress, 2);
    }
    // bindings that still have to be applied
    private long mDirtyFlags = -1L;
    // views
    @android.support.annotation.NonNull
    public final android.widget.ListView expressList;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView titleText;

    public DialogSettleAccountsExpressBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: root, titleText and expressList.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.expressList = (android.widget.ListView) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root carried a binding tag, so only its tag is cleared.
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit. Writing it replaces the initial -1L, and requestRebind
                // schedules executeBindings to clear it again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until the next executeBindings zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Always true, with the value ignored, since there is nothing in this layout to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The locked swap to zero is what makes hasPendingBindings report false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @android.support.annotation.NonNull
    public static DialogSettleAccountsExpressBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogSettleAccountsExpressBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_settle_accounts_express, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DialogSettleAccountsExpressBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogSettleAccountsExpressBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are ignored and the view is
        // not attached.
        return bind(inflater.inflate(R.layout.dialog_settle_accounts_express, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DialogSettleAccountsExpressBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogSettleAccountsExpressBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view that is not the root of dialog_settle_accounts_express, including one
        // with a null tag, by throwing with the tag it found.
        if (!"layout/dialog_settle_accounts_express_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSettleAccountsExpressBinding(bindingComponent, view);
    }
}
