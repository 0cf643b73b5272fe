/*
 * Binds view_item_guide_normal, whose FrameLayout root holds two ImageViews and a TextView, all
 * three reached by id and exposed as ivImg1, ivImg2 and tvTitle. The binding holds no variables,
 * so these public fields are the only link to the views and executeBindings() writes nothing.
 * State is limited to mDirtyFlags, set by invalidateAll() and cleared by executeBindings() under
 * one lock, which hasPendingBindings() reads. bind() and the inflate factories all reach the
 * constructor, and only bind() checks the root tag.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.dorriza.yhda.R;

public class GuideNormalItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1, 2 and 3 of the bindings array are filled by id lookup of ivImg1, ivImg2 and
     * tvTitle; slot 0 stays the root.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivImg1;
    @NonNull
    public final ImageView ivImg2;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final TextView tvTitle;
    /**
     * -1 sets every bit, so hasPendingBindings() reports dirty from construction on.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImg1, 1);
        sViewsWithIds.put(R.id.ivImg2, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
    }

    public GuideNormalItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 is the root plus three id-mapped views, matching the highest index 3 in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivImg1 = (ImageView) bindings[1];
        this.ivImg2 = (ImageView) bindings[2];
        this.rootLayout = (FrameLayout) bindings[0];
        // Only the root has its tag cleared; the id-mapped views keep whatever tags the layout
        // gave them.
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    // marks all bindings dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so the -1 from construction collapses to the single bit
            // 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // whether any binding is still dirty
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and its value dropped; nothing is stored and no rebind is
        // requested.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field can ever trigger a rebind, because the constructor registered zero
        // fields.
        return false;
    }

    // applies the dirty bindings
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the same lock that invalidateAll() uses, so no flag set in
            // between is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static GuideNormalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuideNormalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the view is added to root; the binding is returned either way.
        return (GuideNormalItemBinding)DataBindingUtil.inflate(inflater, R.layout.view_item_guide_normal, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GuideNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuideNormalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_guide_normal, null, false), bindingComponent);
    }

    @NonNull
    public static GuideNormalItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuideNormalItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The public constructor does not check the tag itself, so calling it directly skips this
        // guard.
        if (!"layout/view_item_guide_normal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GuideNormalItemBinding(bindingComponent, view);
    }

}
