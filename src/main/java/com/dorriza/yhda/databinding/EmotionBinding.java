/*
 * Wraps a view inflated from the view_item_emotion layout, whose root is a GridView, in a binding
 * object that declares no variables. The static inflate and bind factories either inflate the
 * layout or take an existing view, check its layout tag, and hand it to the constructor. The
 * constructor collects the grid through mapBindings and marks the binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object's lock, and
 * executeBindings only clears it, so filling the grid is left to whoever holds the binding.
 */
package com.dorriza.yhda.databinding;

import android.view.View;

public class EmotionBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray views = null;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with the
     * single bit 0x1 before any rebind can read it.
     */
    private long mDirtyFlags = -1L;
    // views
    @android.support.annotation.NonNull
    private final android.widget.GridView gridView;

    public EmotionBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot is enough because the root grid is the only bound view; with includes and views
        // both null, nothing is looked up by view id.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, views);
        this.gridView = (android.widget.GridView) bindings[0];
        // Clears the tag that mapBindings used to find the grid.
        this.gridView.setTag(null);
        // Stores this binding on the root view so the data binding library can later find it from
        // the view alone.
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind, so hasPendingBindings reports true
        // until executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The write happens under the same lock executeBindings takes, so a reset cannot
                // land halfway through a rebind's snapshot and be lost.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Copies and zeroes the flags in one locked step; afterwards hasPendingBindings
            // returns false until invalidateAll sets the bit again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.EmotionBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.EmotionBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, com.dorriza.yhda.R.layout.view_item_emotion, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.EmotionBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.EmotionBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout's layout_* attributes have no parent to apply to,
        // and the tag check in bind confirms the view came from this layout.
        return bind(inflater.inflate(com.dorriza.yhda.R.layout.view_item_emotion, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.EmotionBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.EmotionBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout, or one whose tag is null, fails this equals test and
        // raises the exception instead of producing a binding.
        if (!"layout/view_item_emotion_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.dorriza.yhda.databinding.EmotionBinding(bindingComponent, view);
    }
}
