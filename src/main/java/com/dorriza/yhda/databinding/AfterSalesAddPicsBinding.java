/*
 * Connects the add-picture tile layout to a PicsAdapter.PicsActionListener, so that a tap on its
 * image reaches that listener's onClickAdd. The constructor finds the root frame and the image by
 * their binding tags, creates a single click callback and marks the binding dirty. setHandler
 * stores the listener and sets bit 0x1. executeBindings takes and clears the dirty bits under the
 * object lock, and it wires the click listener only when bit 0x2, set by invalidateAll, is
 * present. The click callback reads mHandler when the tap happens, so a handler set after the
 * first pass is still used.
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

public class AfterSalesAddPicsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both views are found through their binding tags, not through resource ids.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @android.support.annotation.NonNull
    private final FrameLayout rootFrame;
    @android.support.annotation.NonNull
    private final ImageView addImage;
    // listeners
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mAddClickListener;
    @android.support.annotation.Nullable
    private PicsAdapter.PicsActionListener mHandler;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public AfterSalesAddPicsBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns the 2 tagged views, indexed by tag number: 0 is the root frame and 1 is the add
        // image. The casts below fail if the view types in the layout change.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the binding tag once the view has been found, which frees the view's tag slot.
        this.rootFrame.setTag(null);
        this.addImage = (ImageView) bindings[1];
        this.addImage.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can return it later for
        // that view.
        setRootTag(root);
        // listeners
        mAddClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x2 alone is enough, because the click callback reads
            // mHandler directly and needs no handler bit.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it at once, so several changes made in a
        // row are applied in one pass.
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
        // Only id 7 is accepted, and it goes to setHandler. A value of the wrong type throws
        // ClassCastException. Any other id returns false, which tells the caller the layout has no
        // such variable.
        if (7 == variableId) {
            setHandler((PicsAdapter.PicsActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@android.support.annotation.Nullable PicsAdapter.PicsActionListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The lock is the same one executeBindings uses when it reads and clears the flags, so
            // this bit is never lost between the read and the clear.
            mDirtyFlags |= 0x1L;
        }
        // Tells any observers registered on this binding that variable 7 changed.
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
            // Copies the flags and zeroes them in one locked step. A setter that runs during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriza.yhda.ui.order.PicsAdapter.PicsActionListener handler = mHandler;
        // Only bit 0x2 changes a view here. Flags of 0x1 from setHandler skip this block, while
        // 0x2 or 0x3 attach the listener again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.addImage.setOnClickListener(mAddClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dorriza.yhda.ui.order.PicsAdapter.PicsActionListener handler = mHandler;
        boolean handlerJavaLangObjectNull = false;
        // A tap that comes while no handler is set does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        // handler != null
        if (handlerJavaLangObjectNull) {


            handler.onClickAdd();
        }
    }

    @android.support.annotation.NonNull
    public static AfterSalesAddPicsBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so that callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static AfterSalesAddPicsBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns the
        // binding for it.
        return (AfterSalesAddPicsBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_order_after_sales_add_pics, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static AfterSalesAddPicsBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static AfterSalesAddPicsBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(R.layout.view_item_order_after_sales_add_pics, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static AfterSalesAddPicsBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static AfterSalesAddPicsBinding bind(@android.support.annotation.NonNull View view,
            @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag of this layout. Any other view, including one with a null
        // tag, throws a RuntimeException that names the tag it found.
        if (!"layout/view_item_order_after_sales_add_pics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AfterSalesAddPicsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
