/*
 * Loads an image URL into the single PhotoView of the view_image_preview layout through
 * ImageBindingAdapter.loadPreview. setImageUrl, or setVariable with id 18, stores the URL, sets
 * dirty bit 0x1 and requests a rebind. The constructor sets the full-rebind bit 0x2 in the same
 * way. executeBindings takes and clears the flags under the lock and passes the current URL, which
 * may be null, to the adapter whenever either bit was set. Instances come from the static inflate
 * or bind methods, and bind checks the root's layout tag first.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ImagePreviewBinding2 extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final com.bm.library.PhotoView photoView;
    // variables
    @Nullable
    private String imageUrl;

    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 0x2. From then on, 0x1 marks
     * a new URL and 0x2 marks a full rebind.
     */
    private long dirtyFlags = -1;
    public ImagePreviewBinding2(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot: the PhotoView is itself the root, at index 0, so there is no separate
        // container view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds);
        this.photoView = (com.bm.library.PhotoView) bindings[0];
        this.photoView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask tested in executeBindings, so this alone makes the
                // next pass reload the image.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 is accepted, and it is cast to String. Other ids return false and leave the
        // URL unchanged.
        if (18 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageUrl(@Nullable String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // The property-change notice goes out immediately, while the image itself is loaded only
        // once the requested rebind runs.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setImageUrl arriving
            // mid-rebind leaves its bit set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final java.lang.String imageUrl = this.imageUrl;
        // Setting the same URL twice still sets bit 0x1, so loadPreview is called again; nothing
        // compares the old and new values.
        if ((dirtyFlags & 0x3L) != 0) {

                com.dorriza.base.ui.binding.ImageBindingAdapter.loadPreview(this.photoView, imageUrl);
        }
    }
    @NonNull
    public static ImagePreviewBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImagePreviewBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ImagePreviewBinding2>inflate(inflater, com.dorriza.yhda.R.layout.view_image_preview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ImagePreviewBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImagePreviewBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the inflated root gets no layout params from a container before bind
        // checks its tag.
        return bind(inflater.inflate(com.dorriza.yhda.R.layout.view_image_preview, null, false), bindingComponent);
    }
    @NonNull
    public static ImagePreviewBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImagePreviewBinding2 bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from view_image_preview by throwing a RuntimeException
        // that includes the tag it found.
        if (!"layout/view_image_preview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImagePreviewBinding2(bindingComponent, view);
    }
}
