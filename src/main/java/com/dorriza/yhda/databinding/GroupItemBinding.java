/*
 * Shows a chat group's cover image and name in a list row. setGroup stores the group, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then reads the cover and name from the group and
 * writes them to the views, loading the cover with a placeholder drawable. All three views are
 * reached through tags, so sViewsWithIds is null. Factories create instances, and bind checks the
 * root's tag first.
 */
package com.dorriza.yhda.databinding;

import android.view.View;

import com.dorriza.yhda.R;
import com.dorriza.yhda.model.ChatGroup;

public class GroupItemBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView cover;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout root;
    @android.support.annotation.NonNull
    public final android.widget.TextView name;
    // variables
    @android.support.annotation.Nullable
    private ChatGroup group;
    // dirty flags
    private long mDirtyFlags = -1L;

    public GroupItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has three slots: the root at 0, the cover at 1 and the name at 2, all tagged
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cover = (android.widget.ImageView) bindings[1];
        this.cover.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full invalidation. It shares mask 0x3 with the group bit, so
                // either bit triggers the same refresh of both views.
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
        // Only this id is accepted; any other id returns false. A non-ChatGroup object makes the
        // cast throw ClassCastException.
        if (18 == variableId) {
            setGroup((com.dorriza.yhda.model.ChatGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroup(@android.support.annotation.Nullable ChatGroup Group) {
        this.group = Group;
        synchronized(this) {
            // Bit 0x1 marks a new group; the whole row is recomputed from it on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ChatGroup getGroup() {
        return group;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so a setGroup call during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupCover = null;
        com.dorriza.yhda.model.ChatGroup group = this.group;
        java.lang.String groupName = null;
        java.lang.String groupCover1 = null;

        // The mask 0x3 covers a new group and a full invalidation. With a null group, the cover
        // and name stay null, so both views are bound with null values.
        if ((dirtyFlags & 0x3L) != 0) {

                if (group != null) {
                    // read group.cover
                    groupCover = group.getCover();
                    // read group.name
                    groupName = group.name;
                }
            // read group.cover
            groupCover1 = groupCover;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder drawable is resolved from the cover view's resources on every pass.
            // The cover value passed in may be null.
            com.dorriza.base.ui.binding.ImageBindingAdapter.loadImageWithPlaceholder(this.cover, groupCover1, getDrawableFromResource(cover, R.drawable.img_default_square_small));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, groupName);
        }
    }
    @android.support.annotation.NonNull
    public static GroupItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static GroupItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (GroupItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_item_group, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static GroupItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static GroupItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_group, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static GroupItemBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static GroupItemBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/view_item_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GroupItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): null
    flag mapping end*/
}
