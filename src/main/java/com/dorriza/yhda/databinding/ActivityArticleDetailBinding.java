/*
 * Binds the activity_article_detail layout, whose only view is a WebView, to a binding object.
 * Each static inflate and bind factory ends in the constructor. The constructor maps the tagged
 * view, clears its tag and marks everything dirty so a first pass is scheduled. The single
 * variable, dataHandler, is only stored: it sets no dirty bit and requests no rebind.
 * executeBindings just clears the flags, so callers work with the WebView through the public
 * wvContent field.
 */
package com.dorriza.yhda.databinding;

import android.view.View;

public class ActivityArticleDetailBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @android.support.annotation.NonNull
    public final android.webkit.WebView wvContent;
    // variables
    @android.support.annotation.Nullable
    private com.dorriza.yhda.ui.activities.home.ArticleDetailActivity.DataHandler dataHandler;

    /**
     * Bit set of pending changes, read and written under this object's lock; per the flag mapping
     * at the bottom, 0x1 is dataHandler and 0x2 is the full-invalidate bit. It starts at -1, all
     * bits set, so hasPendingBindings reports true even before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityArticleDetailBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the root and collects 1 view into an array in this binding's own numbering; with
        // no includes and no id-only views, slot 0 is the WebView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.wvContent = (android.webkit.WebView) bindings[0];
        // Clears the layout marker that mapBindings used to find the view.
        this.wvContent.setTag(null);
        setRootTag(root);
        // Schedules the first pass through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidate bit 0x2, replacing any other pending bits rather than
            // OR-ing into them.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id this binding uses for dataHandler; any other id returns false, telling the
        // caller this layout has no such variable.
        if (13 == variableId) {
            setDataHandler((com.dorriza.yhda.ui.activities.home.ArticleDetailActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDataHandler(@android.support.annotation.Nullable com.dorriza.yhda.ui.activities.home.ArticleDetailActivity.DataHandler dataHandler) {
        // Only stored: no dirty bit is set and no rebind is requested, so the views are not
        // touched by this call.
        this.dataHandler = dataHandler;
    }

    @android.support.annotation.Nullable
    public com.dorriza.yhda.ui.activities.home.ArticleDetailActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable slots to super, so no field change is ever reported
        // as dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped out under the lock so that changes arriving during the pass start
        // a fresh batch; the copied value is not read again because no expression is bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.ActivityArticleDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to the default component held by
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.ActivityArticleDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it or not per attachToRoot, and
        // returns the binding for that layout, cast here to this type.
        return (com.dorriza.yhda.databinding.ActivityArticleDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, com.dorriza.yhda.R.layout.activity_article_detail, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.ActivityArticleDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.ActivityArticleDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then hands the view to bind for the tag check.
        return bind(inflater.inflate(com.dorriza.yhda.R.layout.activity_article_detail, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.ActivityArticleDetailBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.ActivityArticleDetailBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one whose tag is null,
        // makes this throw.
        if (!"layout/activity_article_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.dorriza.yhda.databinding.ActivityArticleDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): dataHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
