/*
 * Holds a binding for the view_item_emotion_item layout, whose single bound view is a
 * RectImageView at the root, and declares no variables. Callers get an instance from inflate,
 * which either goes through DataBindingUtil or inflates without a parent and calls bind, or from
 * bind on an existing view whose tag must name this layout. Construction maps the image view, tags
 * the root with the binding and schedules a first rebind. mDirtyFlags is the only mutable state;
 * it is read and written under the object's lock by invalidateAll, hasPendingBindings and
 * executeBindings, and executeBindings only resets it to zero.
 */
package com.dorriza.yhda.databinding;

import android.view.View;

public class EmotionItemBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray views = null;
    /**
     * All bits start set; invalidateAll in the constructor overwrites this with 0x1 before any
     * rebind reads it.
     */
    private long mDirtyFlags = -1L;
    // views
    @android.support.annotation.NonNull
    private final com.dorriza.yhda.ui.components.RectImageView imageView;

    public EmotionItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // A count of one gives the array a single slot, index 0, for the root image view; no view
        // ids are mapped because views is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, views);
        this.imageView = (com.dorriza.yhda.ui.components.RectImageView) bindings[0];
        // Clears the tag that located the image view during mapBindings.
        this.imageView.setTag(null);
        setRootTag(root);
        // Without this call hasPendingBindings would still report true from the all-ones start
        // value, but no rebind would be scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Taken under the lock shared with executeBindings and hasPendingBindings so the
                // three never see a half-updated value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending; with only bit 0x1 in use, this is true exactly
            // between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        {
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so an invalidateAll that
            // arrives right after still leaves the bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.EmotionItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.EmotionItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses DataBindingUtil, which creates the binding for this layout and attaches the view to
        // root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.inflate(inflater, com.dorriza.yhda.R.layout.view_item_emotion_item, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.EmotionItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.EmotionItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the returned root is detached and must be added to a container by
        // the caller.
        return bind(inflater.inflate(com.dorriza.yhda.R.layout.view_item_emotion_item, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.EmotionItemBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.EmotionItemBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's marker string is accepted; any other tag,
        // including null, throws.
        if (!"layout/view_item_emotion_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.dorriza.yhda.databinding.EmotionItemBinding(bindingComponent, view);
    }
}
