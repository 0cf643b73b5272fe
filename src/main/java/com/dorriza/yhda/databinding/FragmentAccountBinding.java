/*
 * Binds the fragment_account layout, exposes its ExpandableListView, and holds two variables, a
 * ClickHandler presenter and a DataHandler, which setVariable routes by id. The setters only store
 * the values for their getters: they set no dirty bit and request no rebind. executeBindings
 * touches no view; it only clears the flags that invalidateAll set. The construction path is the
 * same as in the other bindings: inflate or bind, tag check, mapBindings, then invalidateAll.
 */
package com.dorriza.yhda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.fragments.users.AccountFragment.ClickHandler;
import com.dorriza.yhda.ui.fragments.users.AccountFragment.DataHandler;

public class FragmentAccountBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
    		null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
            new android.util.SparseIntArray();
    static {
        // The expandable list is found by id and placed in slot 1; the root is slot 0.
        sViewsWithIds.put(R.id.elv, 1);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ExpandableListView expandableList;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @android.support.annotation.Nullable
    private ClickHandler presenter;
    /**
     * Read back only through getDataHandler; no binding step here uses it.
     */
    @android.support.annotation.Nullable
    private DataHandler dataHandler;
    // bindings that still have to be applied
    private long mDirtyFlags = -1L;

    public FragmentAccountBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root LinearLayout and the ExpandableListView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.expandableList = (android.widget.ExpandableListView) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is cleared once mapping no longer needs it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit is 0x4 here, and it replaces the initial -1L at
                // construction.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero only between invalidateAll, or construction, and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 goes to setPresenter and id 13 to setDataHandler. Any other id returns false, and a
        // value of the wrong type throws ClassCastException in the cast.
        if (8 == variableId) {
            setPresenter((ClickHandler) variable);
        }
        else if (13 == variableId) {
            setDataHandler((DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@android.support.annotation.Nullable ClickHandler Presenter) {
        // Stores the reference only. No flag is set and no rebind is requested, so
        // hasPendingBindings is unaffected.
        this.presenter = Presenter;
    }
    @android.support.annotation.Nullable
    public ClickHandler getPresenter() {
        return presenter;
    }

    public void setDataHandler(@android.support.annotation.Nullable DataHandler DataHandler) {
        // Like setPresenter, this only replaces the field, and null is accepted.
        this.dataHandler = DataHandler;
    }
    @android.support.annotation.Nullable
    public DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is the whole effect, since no view is bound to either
        // variable.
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
    public static FragmentAccountBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentAccountBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_account, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentAccountBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentAccountBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the returned binding's root is detached and
        // its layout_ attributes are not applied.
        return bind(inflater.inflate(R.layout.fragment_account, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentAccountBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentAccountBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag check ensures the view is the root of fragment_account. A null or different tag
        // throws, and the message names the tag that was found.
        if (!"layout/fragment_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAccountBinding(bindingComponent, view);
    }
}
