/*
 * Locates the circular avatar view of view_item_ben_avatar and exposes it for the caller to fill.
 * No variables are bound: setVariable ignores its arguments, and executeBindings only clears the
 * dirty flag that invalidateAll set. Instances come from inflate or bind, and bind rejects a view
 * whose tag does not match this layout.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorriza.yhda.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemBenAvatarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // cv_avatar goes into slot 1 by id; the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_avatar, 1);
    }

    @NonNull
    public final CircleImageView avatar;
    /**
     * Only value 1 is used, set by invalidateAll and cleared by executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout rootLayout;

    public ItemBenAvatarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Two slots: the root and the avatar. Only the root's tag is cleared afterwards.
        Object[] views = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.avatar = (CircleImageView) views[1];
        this.rootLayout = (FrameLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overrides the -1 above with 1, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, so any variable passed in has no effect.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is written here; clearing the flag alone ends the pending state.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemBenAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBenAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Here DataBindingUtil inflates under the given parent and creates the binding.
        return (ItemBenAvatarBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_ben_avatar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBenAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBenAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.view_item_ben_avatar, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBenAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBenAvatarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's tag is accepted; any other throws with the tag it
        // carried.
        if ("layout/view_item_ben_avatar_0".equals(view.getTag())) {
            return new ItemBenAvatarBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
