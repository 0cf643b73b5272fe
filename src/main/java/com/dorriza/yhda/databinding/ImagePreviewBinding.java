/*
 * Gives typed access to the views of the activity_image_preview layout: the root frame, a back
 * icon, a count label and a FixedViewPager. There are no binding expressions, so invalidateAll,
 * hasPendingBindings and executeBindings only set, report and clear a single refresh bit. Callers
 * get an instance through inflate or bind, which check the root's tag before running the
 * constructor.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorriza.base.ui.components.FixedViewPager;
import com.dorriza.yhda.R;

public class ImagePreviewBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1, 2 and 3 of the bindings array are filled by finding these ids; slot 0 is the
        // tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
        sViewsWithIds.put(R.id.tvCount, 3);
    }

    // views
    @android.support.annotation.NonNull
    public final FrameLayout flRoot;
    @android.support.annotation.NonNull
    public final ImageView ivBack;
    @android.support.annotation.NonNull
    public final TextView tvCount;
    @android.support.annotation.NonNull
    public final FixedViewPager viewPager;
    /**
     * Starting with every bit set makes hasPendingBindings report true until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1;

    public ImagePreviewBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, one per view field. ivBack, tvCount and viewPager come from the id table, so
        // only the root's tag is cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.flRoot = (FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.ivBack = (ImageView) bindings[1];
        this.tvCount = (TextView) bindings[3];
        this.viewPager = (FixedViewPager) bindings[2];
        setRootTag(root);
        // Schedules a bind pass, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit this class uses.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is all the pass does, since no view depends on bound
        // data.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ImagePreviewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ImagePreviewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root.
        return (ImagePreviewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_image_preview, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ImagePreviewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ImagePreviewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_image_preview, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ImagePreviewBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ImagePreviewBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly layout/activity_image_preview_0, including a null tag,
        // is refused with a RuntimeException.
        if (!"layout/activity_image_preview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImagePreviewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
