/*
 * Binds the activity_gorup_member layout, whose root view is a GridView exposed as gridView; the
 * binding has no variables and no observed fields. The inflate and bind factories check the root's
 * layout tag and build the binding, and the constructor maps the single view and requests a first
 * rebind. executeBindings only takes and clears the dirty flags.
 */
package com.dorriza.yhda.databinding;

import com.dorriza.yhda.R;

public class GroupMemberActivityBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no view is looked up by id; the only mapped view is the root itself.
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.GridView gridView;

    private long mDirtyFlags = -1;

    @android.support.annotation.NonNull
    public static GroupMemberActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static GroupMemberActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent; bind then checks the root tag before building the binding.
        return bind(inflater.inflate(R.layout.activity_gorup_member, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static GroupMemberActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static GroupMemberActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (GroupMemberActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_gorup_member, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static GroupMemberActivityBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static GroupMemberActivityBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any root without this layout's tag, including one whose tag is null, makes bind throw a
        // RuntimeException.
        if (!"layout/activity_gorup_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GroupMemberActivityBinding(bindingComponent, view);
    }
    public GroupMemberActivityBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // A single slot, 0, which holds the root GridView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.gridView = (android.widget.GridView) bindings[0];
        // Clears the layout tag that bind checked, and setRootTag then attaches this binding to
        // the root view.
        this.gridView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only dirty bit this class sets, so any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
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
        // Reports every variable id as set and stores nothing, since this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable slots, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock; nothing else reads them in this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
