/*
 * Connects the five tappable text views of the fragment_share layout to one ShareClickHandler, so
 * that each tap calls a different handler method. setShareHandler stores the handler, sets bit 0x1
 * and requests a rebind. executeBindings then retargets five listener objects, created once and
 * reused, and attaches them; when the handler is null it clears all five click listeners instead.
 * shareContainer and shareTextView are found by id and only exposed to callers. inflate and bind
 * create instances, and bind requires the root view's tag to name this layout.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.dialogs.ShareDialog;

public class ShareFragmentBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_share_text, 6);
        sViewsWithIds.put(R.id.ll_share_container, 7);
    }
    // views
    @android.support.annotation.NonNull
    public final LinearLayout shareContainer;
    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    private final TextView shareWechatText;
    @android.support.annotation.NonNull
    private final TextView shareMomentsText;
    @android.support.annotation.NonNull
    private final TextView shareQqText;
    @android.support.annotation.NonNull
    private final TextView shareWeiboText;
    @android.support.annotation.NonNull
    private final TextView shareSmsText;
    @android.support.annotation.NonNull
    public final TextView shareTextView;
    // variables
    @android.support.annotation.Nullable
    private ShareDialog.ShareClickHandler shareHandler;
    // listeners
    private FirstShareListener firstShareListener;
    /**
     * Each listener is created on the first pass that has a non-null handler and is reused
     * afterwards; the handler method it calls is set in its own onClick, not by its position in
     * this list.
     */
    private SecondShareListener secondShareListener;
    private ThirdShareListener thirdShareListener;
    private FourthClickListener fourthShareListener;
    private FifthClickListener fifthShareListener;
    // dirty flags: 0x1 shareHandler, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ShareFragmentBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 0 observable slots: this binding observes nothing, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        // 8 slots: the root at 0, the five tappable text views at 1 to 5, then the two views
        // mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.shareContainer = (LinearLayout) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        // Views 0 to 5 have their tags cleared once captured; shareContainer and shareTextView are
        // not touched.
        this.rootLayout.setTag(null);
        this.shareWechatText = (TextView) bindings[1];
        this.shareWechatText.setTag(null);
        this.shareMomentsText = (TextView) bindings[2];
        this.shareMomentsText.setTag(null);
        this.shareQqText = (TextView) bindings[3];
        this.shareQqText.setTag(null);
        this.shareWeiboText = (TextView) bindings[4];
        this.shareWeiboText.setTag(null);
        this.shareSmsText = (TextView) bindings[5];
        this.shareSmsText.setTag(null);
        this.shareTextView = (TextView) bindings[6];

        View rootView = root;
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the only mask in executeBindings is 0x3, so this
                // bit rebuilds the listeners just as bit 0x1 does.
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
        // Id 8 is the only variable; any other id returns false and leaves the handler unchanged.
        if (8 == variableId) {
            setShareHandler((ShareDialog.ShareClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShareHandler(@android.support.annotation.Nullable ShareDialog.ShareClickHandler shareHandler) {
        this.shareHandler = shareHandler;
        synchronized(this) {
            // Setting the same handler again still sets the bit and causes a pass, which leaves
            // the listeners pointing at the same object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public @android.support.annotation.Nullable ShareDialog.ShareClickHandler getShareHandler() {
        return shareHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can be delivered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so a handler set during the
            // pass marks the flags again for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriza.yhda.ui.dialogs.ShareDialog.ShareClickHandler shareHandler = this.shareHandler;
        FirstShareListener shareHandlerOnOptionDClickAndroidViewViewOnClickListener = null;
        FourthClickListener shareHandlerOnOptionBClickAndroidViewViewOnClickListener = null;
        ThirdShareListener shareHandlerOnOptionCClickAndroidViewViewOnClickListener = null;
        SecondShareListener shareHandlerOnCloseClickAndroidViewViewOnClickListener = null;
        FifthClickListener shareHandlerOnOptionAClickAndroidViewViewOnClickListener = null;

        // Example: setShareHandler(h) after the first pass leaves the flags at 0x1, and 0x1 & 0x3
        // is nonzero, so all five listeners are retargeted to h.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the five locals stay null, and every text view below loses
                // its click listener.
                if (shareHandler != null) {
                    // read shareHandler::onOptionD
                    shareHandlerOnOptionDClickAndroidViewViewOnClickListener = (((firstShareListener == null) ? (firstShareListener = new FirstShareListener()) : firstShareListener).setValue(shareHandler));
                    // read shareHandler::onOptionB
                    shareHandlerOnOptionBClickAndroidViewViewOnClickListener = (((fourthShareListener == null) ? (fourthShareListener = new FourthClickListener()) : fourthShareListener).setValue(shareHandler));
                    // read shareHandler::onOptionC
                    shareHandlerOnOptionCClickAndroidViewViewOnClickListener = (((thirdShareListener == null) ? (thirdShareListener = new ThirdShareListener()) : thirdShareListener).setValue(shareHandler));
                    // read shareHandler::onClose
                    shareHandlerOnCloseClickAndroidViewViewOnClickListener = (((secondShareListener == null) ? (secondShareListener = new SecondShareListener()) : secondShareListener).setValue(shareHandler));
                    // read shareHandler::onOptionA
                    shareHandlerOnOptionAClickAndroidViewViewOnClickListener = (((fifthShareListener == null) ? (fifthShareListener = new FifthClickListener()) : fifthShareListener).setValue(shareHandler));
                }
        }
        // shareMomentsText goes to onOptionCClick, shareQqText to onOptionAClick, shareSmsText to
        // onCloseClick, shareWechatText to onOptionBClick and shareWeiboText to onOptionDClick.
        if ((dirtyFlags & 0x3L) != 0) {

            this.shareMomentsText.setOnClickListener(shareHandlerOnOptionCClickAndroidViewViewOnClickListener);
            this.shareQqText.setOnClickListener(shareHandlerOnOptionAClickAndroidViewViewOnClickListener);
            this.shareSmsText.setOnClickListener(shareHandlerOnCloseClickAndroidViewViewOnClickListener);
            this.shareWechatText.setOnClickListener(shareHandlerOnOptionBClickAndroidViewViewOnClickListener);
            this.shareWeiboText.setOnClickListener(shareHandlerOnOptionDClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class FirstShareListener implements android.view.View.OnClickListener{
        private ShareDialog.ShareClickHandler value;
        /**
         * Returns null for a null handler, so null reaches setOnClickListener instead of a
         * listener that would dereference it.
         */
        public FirstShareListener setValue(ShareDialog.ShareClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onOptionDClick; executeBindings attaches this listener to shareWeiboText.
            this.value.onOptionDClick(arg0); 
        }
    }
    /**
     * Forwards taps to onCloseClick; executeBindings attaches it to shareSmsText.
     */
    public static class SecondShareListener implements android.view.View.OnClickListener{
        private ShareDialog.ShareClickHandler value;
        public SecondShareListener setValue(ShareDialog.ShareClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0); 
        }
    }
    /**
     * Forwards taps to onOptionCClick and is attached to shareMomentsText.
     */
    public static class ThirdShareListener implements android.view.View.OnClickListener{
        private ShareDialog.ShareClickHandler value;
        public ThirdShareListener setValue(ShareDialog.ShareClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOptionCClick(arg0); 
        }
    }
    /**
     * Forwards taps to onOptionBClick and is attached to shareWechatText.
     */
    public static class FourthClickListener implements android.view.View.OnClickListener{
        private ShareDialog.ShareClickHandler value;
        public FourthClickListener setValue(ShareDialog.ShareClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOptionBClick(arg0); 
        }
    }
    /**
     * Forwards taps to onOptionAClick and is attached to shareQqText.
     */
    public static class FifthClickListener implements android.view.View.OnClickListener{
        private ShareDialog.ShareClickHandler value;
        public FifthClickListener setValue(ShareDialog.ShareClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOptionAClick(arg0); 
        }
    }
    @android.support.annotation.NonNull
    public static ShareFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ShareFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_share and returns its binding; attachToRoot decides
        // whether the view joins root.
        return (ShareFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_share, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ShareFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ShareFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the view stays detached; bind then checks its tag.
        return bind(inflater.inflate(R.layout.fragment_share, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ShareFragmentBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ShareFragmentBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Throws with the tag it found unless the view carries this layout's tag.
        if (!"layout/fragment_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShareFragmentBinding(bindingComponent, view);
    }
}
