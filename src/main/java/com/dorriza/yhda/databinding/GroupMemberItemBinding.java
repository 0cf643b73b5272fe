/*
 * Holds references to the avatar and name views of a group member row, and has no bindable
 * variables. Both child views are found by id, so executeBindings only clears the dirty flags.
 * Callers set the avatar image and name through the public fields. Instances come from the inflate
 * and bind factories, and bind checks the root tag first.
 */
package com.dorriza.yhda.databinding;

import android.view.View;

import com.dorriza.yhda.R;

public class GroupMemberItemBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The avatar and name are located by resource id into slots 1 and 2; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvName, 2);
    }
    // views
    @android.support.annotation.NonNull
    public final com.makeramen.roundedimageview.RoundedImageView avatar;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout root;
    @android.support.annotation.NonNull
    public final android.widget.TextView name;
    // dirty flags
    private long mDirtyFlags = -1L;

    public GroupMemberItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has three slots: the root plus the two views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The cast needs the layout's avatar view to be a RoundedImageView; any other type throws
        // ClassCastException here.
        this.avatar = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.root = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the children were found by id.
        this.root.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and is never tested. It only keeps hasPendingBindings true
                // until the next pass.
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
        // Accepts no variables, yet returns true for every id and ignores the object.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resetting the flags is the entire pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static GroupMemberItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static GroupMemberItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (GroupMemberItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_item_group_member, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static GroupMemberItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static GroupMemberItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the root's layout parameters are not applied; bind then validates the
        // tag.
        return bind(inflater.inflate(R.layout.view_item_group_member, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static GroupMemberItemBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static GroupMemberItemBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's root tag, including one with a null tag, throws a
        // RuntimeException.
        if (!"layout/view_item_group_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GroupMemberItemBinding(bindingComponent, view);
    }
}
