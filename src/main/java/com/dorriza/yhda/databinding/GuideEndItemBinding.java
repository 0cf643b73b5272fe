/*
 * The layout's only non-root view is a TextView exposed as startText and found through its
 * R.id.tvStart id; the FrameLayout root stays private. State is limited to mDirtyFlags: the
 * constructor calls invalidateAll(), which sets bit 0x1 and requests a rebind, and
 * executeBindings() later zeroes the flags under the same lock that hasPendingBindings() reads
 * them with. Every inflate overload and the one-argument bind() reach the constructor, either
 * through DataBindingUtil or through bind(), which checks the root tag first.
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
import android.widget.TextView;

import com.dorriza.yhda.R;

/**
 * Holds the views of the view_item_guide_end layout. It takes no variables, so there is nothing
 * for executeBindings() to write to the views.
 */
public class GuideEndItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.tvStart to slot 1 of the bindings array; views listed here are found by id rather
     * than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView startText;
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * -1 sets every bit, so the binding counts as dirty from the moment it exists, even before invalidateAll()
     * runs.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvStart, 1);
    }

    public GuideEndItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Count 2 covers slot 0 for the root and slot 1 for the id-mapped TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // No setTag(null) here, because this view is found by id and its tag is left as the layout
        // set it.
        this.startText = (TextView) bindings[1];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    // marks all bindings dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces the initial -1, so from here on 0x1 is the
            // only bit that can be set.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // whether any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        // This stays true until executeBindings() zeroes the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id although nothing is stored, so a caller cannot tell a
        // variable the layout lacks from one that was applied.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to the superclass, so there is never a field
        // change to react to.
        return false;
    }

    // applies the dirty bindings
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static GuideEndItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuideEndItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; the cast relies on
        // DataBindingUtil returning the binding for view_item_guide_end.
        return (GuideEndItemBinding)DataBindingUtil.inflate(inflater, R.layout.view_item_guide_end, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GuideEndItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuideEndItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, layout_ attributes on the layout's root are not turned into
        // LayoutParams until the view is added somewhere.
        return bind(inflater.inflate(R.layout.view_item_guide_end, null, false), bindingComponent);
    }

    @NonNull
    public static GuideEndItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuideEndItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout fails this check, e.g. one tagged
        // "layout/view_item_guide_normal_0" throws here instead of being cast.
        if (!"layout/view_item_guide_end_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GuideEndItemBinding(bindingComponent, view);
    }

}
