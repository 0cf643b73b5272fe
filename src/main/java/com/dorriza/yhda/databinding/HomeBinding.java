/*
 * Connects the views of the activity_home layout to a HomeClickHandler so that taps on four of
 * them reach that handler's methods. inflate or bind check the root view's tag, then the
 * constructor looks up the views and calls invalidateAll. setHandler and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits under the
 * object's lock, then installs or removes the click listeners. Each nested listener class forwards
 * a click to one handler method.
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
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.fragments.tabs.HomeTabFragment.HomeClickHandler;

public class HomeBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id rather than by binding tag go into fixed slots of the bindings array:
        // lvList in slot 5 and vStatusBar in slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lvList, 5);
        sViewsWithIds.put(R.id.vStatusBar, 6);
    }

    @android.support.annotation.NonNull
    public final ImageView leftImage;
    @android.support.annotation.NonNull
    public final ImageView rightImage;
    @android.support.annotation.NonNull
    public final RelativeLayout container;
    @android.support.annotation.NonNull
    public final ListView listView;
    @android.support.annotation.NonNull
    public final View statusBar;
    @android.support.annotation.NonNull
    private final FrameLayout flRoot;
    @android.support.annotation.NonNull
    private final ImageView menuIcon;
    /**
     * While this is null, executeBindings sets null click listeners on all four views.
     */
    @android.support.annotation.Nullable
    private HomeClickHandler handler;
    /**
     * These listener objects are kept and reused across rebinds; each one is created the first
     * time a non-null handler is bound.
     */
    private ReceiptClickListenerImpl mReceiptClickListener;
    private PayCodeClickListenerImpl mPayCodeClickListener;
    private ScanClickListenerImpl mScanClickListener;
    private BlankClickListenerImpl mBlankClickListener;
    /**
     * Bit 0x1 means the handler changed and bit 0x2 means a full refresh was asked for. Starting
     * at -1 sets every bit, so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public HomeBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // There are seven slots: 0 to 4 are filled from the layout's binding tags and 5 and 6 from
        // the ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.leftImage = (ImageView) bindings[3];
        // Clearing the tag frees it once the view has been matched; listView and statusBar were
        // found by id, so their tags are left alone.
        this.leftImage.setTag(null);
        this.rightImage = (ImageView) bindings[2];
        this.rightImage.setTag(null);
        this.container = (RelativeLayout) bindings[1];
        this.container.setTag(null);
        this.listView = (ListView) bindings[5];
        this.flRoot = (FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.menuIcon = (ImageView) bindings[4];
        this.menuIcon.setTag(null);
        this.statusBar = (View) bindings[6];
        setRootTag(root);
        // Queues the first bind, so listeners are installed, or set to null, even if setHandler is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This replaces the flags rather than ORing them. 0x2 alone is enough because
                // executeBindings tests the mask 0x3, which covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read takes the same lock the writers use, so a bit set on another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted, and it goes through setHandler so the dirty bit and
        // rebind follow. Any other id returns false and changes nothing.
        if (8 == variableId) {
            setHandler((HomeClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@android.support.annotation.Nullable HomeClickHandler Handler) {
        this.handler = Handler;
        synchronized (this) {
            // ORing keeps a bit that is already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public HomeClickHandler getHandler() {
        return handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given zero observer slots, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen in one locked step, so a change that arrives during the
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read once so all four listeners are built from the same handler, even if
        // setHandler runs meanwhile.
        HomeClickHandler handler = this.handler;
        ReceiptClickListenerImpl receiptClickListener = null;
        PayCodeClickListenerImpl payCodeClickListener = null;
        ScanClickListenerImpl scanClickListener = null;
        BlankClickListenerImpl blankClickListener = null;

        if ((dirtyFlags & 0x3L) != 0L) {
                // With a null handler the four locals stay null, and the block below then detaches
                // every click listener.
                if (handler != null) {
                    // read handler::onReceiptClick(view)
                    receiptClickListener = (((mReceiptClickListener == null) ? (mReceiptClickListener = new ReceiptClickListenerImpl()) : mReceiptClickListener).setHandler(handler));
                    // read handler::onPayCodeClick(view)
                    payCodeClickListener = (((mPayCodeClickListener == null) ? (mPayCodeClickListener = new PayCodeClickListenerImpl()) : mPayCodeClickListener).setHandler(handler));
                    // read handler::onScanClick(view)
                    scanClickListener = (((mScanClickListener == null) ? (mScanClickListener = new ScanClickListenerImpl()) : mScanClickListener).setHandler(handler));
                    // read handler::onBlankClick(view)
                    blankClickListener = (((mBlankClickListener == null) ? (mBlankClickListener = new BlankClickListenerImpl()) : mBlankClickListener).setHandler(handler));
                }
        }
        // Example: after setHandler(h) the flags are 0x1, and 0x1 & 0x3 is non-zero. So leftImage
        // goes to onPayCodeClick, rightImage to onScanClick, container to onBlankClick and
        // menuIcon to onReceiptClick, all on h.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.leftImage.setOnClickListener(payCodeClickListener);
            this.rightImage.setOnClickListener(scanClickListener);
            this.container.setOnClickListener(blankClickListener);
            this.menuIcon.setOnClickListener(receiptClickListener);
        }
    }
    @android.support.annotation.NonNull
    public static HomeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static HomeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_home and returns its binding; attachToRoot decides
        // whether the new view is added to root.
        return (HomeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_home, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static HomeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static HomeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_home, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static HomeBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static HomeBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not exactly layout/activity_home_0, including a null tag, is refused
        // with a RuntimeException before any view is cast.
        if (!"layout/activity_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
    public static class ReceiptClickListenerImpl implements android.view.View.OnClickListener{
        private HomeClickHandler value;
        public ReceiptClickListenerImpl setHandler(HomeClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the view gets no listener rather than one that
            // would throw on click; otherwise returns this for chaining.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setHandler having stored a non-null handler, which holds whenever this
            // object was returned and installed.
            this.value.onReceiptClick(arg0); 
        }
    }
    /**
     * Same pattern as ReceiptClickListenerImpl, forwarding to onPayCodeClick.
     */
    public static class PayCodeClickListenerImpl implements android.view.View.OnClickListener{
        private HomeClickHandler value;
        public PayCodeClickListenerImpl setHandler(HomeClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPayCodeClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onScanClick.
     */
    public static class ScanClickListenerImpl implements android.view.View.OnClickListener{
        private HomeClickHandler value;
        public ScanClickListenerImpl setHandler(HomeClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onScanClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onBlankClick.
     */
    public static class BlankClickListenerImpl implements android.view.View.OnClickListener{
        private HomeClickHandler value;
        public BlankClickListenerImpl setHandler(HomeClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBlankClick(arg0); 
        }
    }
}
