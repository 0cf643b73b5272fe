/*
 * Binds a grid cell whose ImageView shows the thumbnail of a Picture. setItem stores the picture
 * and sets bit 0x1, and invalidateAll sets bit 0x2. On either bit, executeBindings passes the
 * picture's thumbPicture string to ImageBindingAdapter.loadImage for the thumbnail view. The
 * static inflate and bind methods create the binding from the view_gv_iv layout after checking its
 * root tag.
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

import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Picture;

public class GvIvBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ImageView thumbnailView;
    // variables
    @Nullable
    private Picture mItem;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public GvIvBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots, both found by tag: 0 is the root FrameLayout and 1 the thumbnail ImageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnailView = (ImageView) bindings[1];
        this.thumbnailView.setTag(null);
        setRootTag(root);
        // Forces a first pass, so loadImage is called with null before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask that executeBindings tests, so a full invalidation
                // reloads the image.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id that setItem passes to notifyPropertyChanged; other ids return false.
        if (18 == variableId) {
            setItem((Picture) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Picture Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item is marked dirty on every call, even when the same Picture is set again, so
            // loadImage runs again on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public Picture getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Picture is not observed, so later edits to thumbPicture reach the view only through
        // setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setItem during the pass schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriza.yhda.model.Picture item = mItem;
        java.lang.String itemThumbPicture = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the string null, and loadImage is still called with that
                // null.
                if (item != null) {
                    // read item.thumbPicture
                    itemThumbPicture = item.thumbPicture;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorriza.base.ui.binding.ImageBindingAdapter.loadImage(this.thumbnailView, itemThumbPicture);
        }
    }
    @NonNull
    public static GvIvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GvIvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GvIvBinding)DataBindingUtil.<GvIvBinding>inflate(inflater, R.layout.view_gv_iv, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GvIvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GvIvBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.view_gv_iv, null, false), bindingComponent);
    }
    @NonNull
    public static GvIvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GvIvBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's exact tag, including a null tag.
        if (!"layout/view_gv_iv_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GvIvBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
