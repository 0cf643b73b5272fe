/*
 * Binds the activity_web layout to an object that exposes its WebView. The static inflate and bind
 * methods all lead to the constructor. The constructor pulls the root LinearLayout and the WebView
 * out of the inflated tree with mapBindings, tags the root with this binding and marks everything
 * dirty. The layout declares no variables, so executeBindings only clears the pending flags that
 * invalidateAll set; after that, hasPendingBindings returns false.
 */
package com.dorriza.yhda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.yhda.R;

public class ActivityWebBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
    		null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
            new android.util.SparseIntArray();
    static {
        // Views that have an id but no binding expression are found by id. The value is the view's
        // slot in the array mapBindings returns: slot 1 for the WebView, while slot 0 is always
        // the root.
        sViewsWithIds.put(R.id.wvWeb, 1);
    }
    // bindings that still have to be applied
    private long mDirtyFlags = -1L;
    // views
    @android.support.annotation.NonNull
    public final android.webkit.WebView webView;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityWebBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 2 sizes the result array: slot 0 for the root LinearLayout and slot 1 for the
        // WebView found through the id map above.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag the layout put on the root, so the tag is free once the views are
        // mapped.
        this.rootLayout.setTag(null);
        this.webView = (android.webkit.WebView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding defines. It overwrites the initial -1L,
                // and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read consistent with invalidateAll and executeBindings, which write
        // the flags under the same monitor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a rebind requested during this call is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @android.support.annotation.NonNull
    public static ActivityWebBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityWebBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_web, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityWebBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityWebBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the inflated root unattached, and
        // LayoutInflater then ignores the root's layout_ attributes.
        return bind(inflater.inflate(R.layout.activity_web, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityWebBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityWebBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of activity_web carries this tag. Any other view, or one whose tag is
        // null, fails the equals check, and the exception message shows the tag that was found.
        if (!"layout/activity_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebBinding(bindingComponent, view);
    }
}
