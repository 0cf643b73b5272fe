/*
 * Binds the activity_x5_web layout and exposes a WebView class from a separate SDK package rather
 * than android.webkit.WebView. Inflate and bind lead to the constructor, which maps the root
 * LinearLayout and the WebView, tags the root and calls invalidateAll. With no layout variables,
 * executeBindings only clears the dirty flags, so hasPendingBindings turns false after the first
 * rebind.
 */
package com.dorriza.yhda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.yhda.R;

public class ActivityX5WebBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
    		null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
            new android.util.SparseIntArray();
    static {
        // The WebView is located by its id and placed in slot 1 of the mapped array; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.wvWeb, 1);
    }
    // bindings that still have to be applied
    private long mDirtyFlags = -1L;
    // views
    @android.support.annotation.NonNull
    public final com.tencent.smtt.sdk.WebView webView;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityX5WebBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and the WebView at 1. The cast below fails if the layout's view
        // under this id is of another WebView type.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the layout's binding tag from the root after mapping, so the tag is free for
        // other use.
        this.rootLayout.setTag(null);
        this.webView = (com.tencent.smtt.sdk.WebView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag this binding has, replacing the initial -1L; requestRebind
                // then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Accepts any id and returns true, but stores nothing because the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps a concurrent invalidateAll from
            // being overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @android.support.annotation.NonNull
    public static ActivityX5WebBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityX5WebBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_x5_web, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityX5WebBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityX5WebBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root is detached and its layout_ attributes are not
        // applied until it is added to a parent.
        return bind(inflater.inflate(R.layout.activity_x5_web, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityX5WebBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityX5WebBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag check ensures the view is the root of activity_x5_web. A null tag also fails and
        // ends in the RuntimeException.
        if (!"layout/activity_x5_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityX5WebBinding(bindingComponent, view);
    }
}
