/*
 * Connects the picture tile layout to a path string and a PicsAdapter.PicsActionListener, so that
 * tapping the remove icon calls onClickRemove with the current path. The root frame and the remove
 * icon are found by binding tag, while the picture image is found by its resource id and exposed
 * as a public field. setPath sets bit 0x1 and setHandler sets bit 0x2. invalidateAll sets bit 0x4,
 * and only that bit makes executeBindings attach the click listener. Neither path nor handler is
 * pushed into a view: the click callback reads both fields when the tap happens.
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

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.order.PicsAdapter;

public class AfterSalesPicsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The picture image has no binding expression, so mapBindings finds it by the id
        // R.id.ivPic and puts it at index 2.
        sViewsWithIds.put(R.id.ivPic, 2);
    }

    // views
    @android.support.annotation.NonNull
    public final ImageView picImage;
    @android.support.annotation.NonNull
    private final FrameLayout rootFrame;
    @android.support.annotation.NonNull
    private final ImageView removeImage;
    // variables
    @android.support.annotation.Nullable
    private String mPath;
    @android.support.annotation.Nullable
    private PicsAdapter.PicsActionListener mHandler;
    // listeners
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mRemoveClickListener;
    /**
     * Every bit starts set, then the constructor's invalidateAll replaces the flags with 0x4. Bits
     * 0x1 and 0x2 follow the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public AfterSalesPicsBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 3 views: index 0 is the root frame, 1 is the remove icon (found by tag) and 2 is
        // the picture image (found by id).
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // This view keeps its tag, because it was found by id and not by a binding tag.
        // executeBindings never touches it.
        this.picImage = (ImageView) bindings[2];
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.removeImage = (ImageView) bindings[1];
        this.removeImage.setTag(null);
        setRootTag(root);
        // listeners
        mRemoveClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone is enough for a full refresh, since the remove listener is the only
            // view state this binding sets.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 23 goes to setPath and id 7 to setHandler. Any other id returns false, and a value of
        // the wrong type throws ClassCastException.
        if (23 == variableId) {
            setPath((String) variable);
        }
        else if (7 == variableId) {
            setHandler((PicsAdapter.PicsActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPath(@android.support.annotation.Nullable String Path) {
        this.mPath = Path;
        synchronized(this) {
            // Set under the lock that executeBindings uses to read and clear the flags, so the bit
            // survives a pass that is running at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // The pass this schedules changes no view when only bit 0x1 is set. The new path still
        // takes effect, because the click callback reads mPath directly.
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public String getPath() {
        return mPath;
    }
    public void setHandler(@android.support.annotation.Nullable PicsAdapter.PicsActionListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 alone leads to a pass that does nothing, for the same reason: the callback
            // picks up the handler from the field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public PicsAdapter.PicsActionListener getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter that runs during the
            // pass sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String path = mPath;
        com.dorriza.yhda.ui.order.PicsAdapter.PicsActionListener handler = mHandler;
        // Given flags of 0x3 from both setters, 0x3 & 0x4 is 0 and no listener is set. Only after
        // invalidateAll is the listener attached again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.removeImage.setOnClickListener(mRemoveClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.String path = mPath;
        com.dorriza.yhda.ui.order.PicsAdapter.PicsActionListener handler = mHandler;
        boolean handlerJavaLangObjectNull = false;
        handlerJavaLangObjectNull = (handler) != (null);
        // handler != null
        if (handlerJavaLangObjectNull) {


            // Passes the path as stored at the moment of the tap, which may be null if setPath was
            // never called. Nothing happens when no handler is set.
            handler.onClickRemove(path);
        }
    }

    @android.support.annotation.NonNull
    public static AfterSalesPicsBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static AfterSalesPicsBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return (AfterSalesPicsBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_order_after_sales_pics, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static AfterSalesPicsBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static AfterSalesPicsBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.view_item_order_after_sales_pics, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static AfterSalesPicsBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static AfterSalesPicsBinding bind(@android.support.annotation.NonNull View view,
            @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that names the tag it found whenever the root is not tagged as
        // this layout.
        if (!"layout/view_item_order_after_sales_pics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AfterSalesPicsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): path
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
