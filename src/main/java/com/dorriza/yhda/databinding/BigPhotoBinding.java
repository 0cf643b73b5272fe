/*
 * Holds the views of a full-screen photo layout: a QR code image, a bar code image and a zoomable
 * photo view in a relative layout root. A static map from resource id to slot lets mapBindings
 * place each view, and the constructor exposes them as public fields. A data handler can be
 * stored, but it marks nothing dirty and executeBindings only clears the flags, so images reach
 * the views through the public fields. Instances come from the static inflate or bind methods,
 * which check the root tag first.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bm.library.PhotoView;
import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.BigPhotoActivity;
import com.dorriza.yhda.ui.components.RectImageView;

public class BigPhotoBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @android.support.annotation.NonNull
    public final ImageView barCodeView;
    @android.support.annotation.NonNull
    public final PhotoView bigPhotoView;
    @android.support.annotation.NonNull
    private final RelativeLayout rootView;
    @android.support.annotation.NonNull
    public final RectImageView qrCodeView;
    @android.support.annotation.Nullable
    private BigPhotoActivity.DataHandler dataHandler;
    /**
     * The starting -1 keeps hasPendingBindings true until the first pass; after that only
     * invalidateAll sets a bit, 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.qrCode, 1);
        sViewsWithIds.put(R.id.barCode, 2);
        sViewsWithIds.put(R.id.big_photo, 3);
    }
    public BigPhotoBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 plus the three mapped views; a slot holding a view of another
        // type would make the casts below throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.barCodeView = (ImageView) bindings[2];
        this.bigPhotoView = (PhotoView) bindings[3];
        this.rootView = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the mapped views are reached through their ids.
        this.rootView.setTag(null);
        this.qrCodeView = (RectImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag this class uses, which executeBindings then clears without
                // updating any view.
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
        // Id 13 is the only variable handled; any other id returns false.
        if (13 == variableId) {
            setDataHandler((BigPhotoActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataHandler(@android.support.annotation.Nullable BigPhotoActivity.DataHandler dataHandler) {
        // Stores the reference only; no flag is set and no rebind is requested.
        this.dataHandler = dataHandler;
    }
    @android.support.annotation.Nullable
    public BigPhotoActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock ends the pending state; no view is
            // updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static BigPhotoBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static BigPhotoBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return (BigPhotoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_big_photo, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static BigPhotoBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static BigPhotoBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then passes the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_big_photo, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static BigPhotoBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static BigPhotoBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Throws when the root tag names another layout, before any slot is cast.
        if (!"layout/activity_big_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BigPhotoBinding(bindingComponent, view);
    }
}
