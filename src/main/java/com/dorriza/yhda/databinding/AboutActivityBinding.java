package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;

/**
 * Binds activity_about: the app logo, the version text and the copyright line that
 * AboutActivity passes in.
 */
public class AboutActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The logo has no binding expression, so it is found by id and placed in slot 3, after the
        // three views the layout tagged as slots 0 to 2.
        sViewsWithIds.put(R.id.about_logo, 3);
    }

    // views
    @NonNull
    public final ImageView aboutLogo;
    @NonNull
    private final TextView copyrightText;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView versionText;
    // variables
    @Nullable
    private String mVersion;
    @Nullable
    private String mCopyright;
    /**
     * Bit 0x1 marks a new version, 0x2 a new copyright and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public AboutActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tags only told mapBindings where each view belongs; clearing them frees the view's
        // tag.
        this.rootLayout.setTag(null);
        this.versionText = (TextView) bindings[1];
        this.versionText.setTag(null);
        this.copyrightText = (TextView) bindings[2];
        this.copyrightText.setTag(null);
        this.aboutLogo = (ImageView) bindings[3];
        setRootTag(root);
        // Without this the first pass would be skipped until a setter ran; with it both texts are
        // written at once, as null if nothing was set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x4 lies in both masks of executeBindings, so
            // every view is rewritten.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (38 == variableId) {
            setVersion((String) variable);
        }
        else if (12 == variableId) {
            setCopyright((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVersion(@Nullable String Version) {
        this.mVersion = Version;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Nullable
    public String getVersion() {
        return mVersion;
    }

    public void setCopyright(@Nullable String Copyright) {
        this.mCopyright = Copyright;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public String getCopyright() {
        return mCopyright;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one lock means a setter that runs during this pass sets its
            // bit afresh and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String version = mVersion;
        String copyright = mCopyright;

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.versionText, version);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.copyrightText, copyright);
        }
    }

    @NonNull
    public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_about, null, false), bindingComponent);
    }

    @NonNull
    public static AboutActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root inflated from activity_about carries this tag, so binding any other view
        // fails at once.
        if (!"layout/activity_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AboutActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mVersion
        flag 1 (0x2L): mCopyright
        flag 2 (0x4L): null
    flag mapping end*/
}
