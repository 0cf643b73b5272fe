/*
 * Holds the views of a banner detail screen: a title, a name, a post time and a web view inside a
 * scrolling root. Views with ids are placed through a static map from resource id to slot and
 * exposed as public fields. Storing a data handler sets no dirty bit and requests no rebind, and
 * executeBindings only takes and clears the flags, so this class writes nothing into the views and
 * their content is reached through the public fields. Instances come from the static inflate or
 * bind methods, which check the root tag first.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.BannerDetailActivity;

public class BannerDetailBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block; mapBindings uses it to put each id's view into a fixed
     * slot.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @android.support.annotation.NonNull
    public final TextView nameView;
    @android.support.annotation.NonNull
    public final TextView postTimeView;
    @android.support.annotation.NonNull
    public final TextView titleView;
    @android.support.annotation.NonNull
    public final WebView contentView;
    @android.support.annotation.NonNull
    private final NestedScrollView rootView;
    @android.support.annotation.Nullable
    private BannerDetailActivity.DataHandler dataHandler;
    /**
     * Outside the starting -1, which keeps hasPendingBindings true until the first pass, only bit
     * 0x2 is ever set, by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // These slot numbers must match the indices read in the constructor; tvTitle goes to slot
        // 1, which becomes titleView.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvPostTime, 3);
        sViewsWithIds.put(R.id.wvContent, 4);
    }
    public BannerDetailBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 plus the four id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.nameView = (TextView) bindings[2];
        this.postTimeView = (TextView) bindings[3];
        this.rootView = (NestedScrollView) bindings[0];
        // Only the root's tag is cleared; the other four views are reached through the id map.
        this.rootView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.contentView = (WebView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag this class uses, which executeBindings clears without any
                // other work.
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
        // Id 13 is the only variable accepted; any other id returns false.
        if (13 == variableId) {
            setDataHandler((BannerDetailActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataHandler(@android.support.annotation.Nullable BannerDetailActivity.DataHandler dataHandler) {
        // Only stores the reference; no flag is set and no rebind is requested, and the getter is
        // the only code here that reads it back.
        this.dataHandler = dataHandler;
    }
    @android.support.annotation.Nullable
    public BannerDetailActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags makes hasPendingBindings false after the pass; no view is changed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static BannerDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static BannerDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return (BannerDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_banner_detail, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static BannerDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static BannerDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_banner_detail, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static BannerDetailBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static BannerDetailBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // A root from another layout throws here, before the constructor casts the slots.
        if (!"layout/activity_banner_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BannerDetailBinding(bindingComponent, view);
    }
}
