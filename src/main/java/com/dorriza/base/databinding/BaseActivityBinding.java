/*
 * Keeps the activity_base views in step with three variables. Each setter, and each observed
 * change, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * all the bits under the lock and redraws only the groups whose mask they hit. The NavigationBar
 * is observed in slot 0 from the moment it is set, while Loading's showLoading field is registered
 * in slot 1 only when executeBindings runs. Taps on the three clickable views go through
 * _internalCallbackOnClick to whichever ClickHandler is current at that moment, and bind refuses a
 * root whose tag does not name this layout.
 */
package com.dorriza.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.base.viewmodel.Loading;
import com.dorriza.base.viewmodel.NavigationBar;

/**
 * Binding for the activity_base layout: the title bar drawn from a NavigationBar, the loading
 * indicator following Loading.showLoading, and flContainer, where each screen puts its content.
 * Dirty bits: 0x1 a NavigationBar property changed, 0x2 showLoading changed, 0x4 navBar set,
 * 0x8 loading set, 0x10 clickHandler set, 0x20 full invalidation.
 */
public class BaseActivityBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root; 1 to 6 are found by their binding_N tags.
        sViewsWithIds.put(com.dorriza.yhda.R.id.flContainer, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final RelativeLayout navLayout;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final TextView rightTextView;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final FrameLayout flContainer;
    // variables
    @Nullable
    private NavigationBar mNavBar;
    /**
     * Loading itself is never observed; only its showLoading field is, and it is registered in
     * slot 1 when executeBindings runs.
     */
    @Nullable
    private Loading mLoading;
    @Nullable
    private BaseActivity.ClickHandler mClickHandler;
    // listeners: 1 left icon, 2 right icon, 3 right text
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the views, creates the three click callbacks once and then calls invalidateAll, so the
     * first executeBindings redraws every group and attaches the listeners.
     */
    public BaseActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed slots: 0 the NavigationBar, 1 Loading.showLoading.
        super(bindingComponent, root, 2);
        // Eight slots, one more than the highest index 7 that sViewsWithIds uses.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navLayout = (RelativeLayout) bindings[1];
        this.navLayout.setTag(null);
        this.leftImage = (ImageView) bindings[2];
        this.leftImage.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.rightImage = (ImageView) bindings[4];
        this.rightImage.setTag(null);
        this.rightTextView = (TextView) bindings[5];
        this.rightTextView.setTag(null);
        this.loadingView = (ProgressBar) bindings[6];
        this.loadingView.setTag(null);
        // flContainer is found by its id rather than a binding tag, so unlike the views above it
        // has no tag to clear.
        this.flContainer = (FrameLayout) bindings[7];
        // Stores this binding on the root so DataBindingUtil can hand it back for that view later.
        setRootTag(root);
        // The second argument becomes the sourceId that _internalCallbackOnClick branches on.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone is enough: it is part of all three masks in executeBindings (0x25, 0x2a,
            // 0x20), so every group runs.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // any setter or observed change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 nav, 20 loading, 8 clickHandler; any other id is not part of this layout.
        if (21 == variableId) {
            setNavBar((NavigationBar) variable);
        } else if (20 == variableId) {
            setLoading((Loading) variable);
        } else if (8 == variableId) {
            setClickHandler((BaseActivity.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNavBar(@Nullable NavigationBar navBar) {
        // Moves the slot 0 observer from the previous bar to this one, or drops it for null, so
        // this bar's later property changes reach onFieldChange as localFieldId 0.
        updateRegistration(0, navBar);
        this.mNavBar = navBar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 21 (nav) changed; the rebind that follows
        // schedules executeBindings.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public NavigationBar getNavBar() {
        return mNavBar;
    }

    public void setLoading(@Nullable Loading loading) {
        // No registration happens here: the new Loading's showLoading field is attached to slot 1
        // when executeBindings handles bit 0x8.
        this.mLoading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public Loading getLoading() {
        return mLoading;
    }

    public void setClickHandler(@Nullable BaseActivity.ClickHandler clickHandler) {
        // Bit 0x10 is in none of the masks in executeBindings, so this rebind redraws nothing. The
        // new handler takes effect because each tap reads mClickHandler afresh.
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public BaseActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Any NavigationBar property (or _all) redraws the whole bar.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                // Slot 1 holds the ObservableBoolean, which signals a change with fieldId 0. Any
                // other id needs no redraw and returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives while the views are being
        // drawn sets new bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NavigationBar navBar = mNavBar;
        Loading loading = mLoading;

        // 0x25 is full invalidation 0x20, navBar set 0x4 and bar property 0x1. A bar property
        // change alone gives 0x1: 0x1 & 0x25 is non-zero, so the bar redraws, while 0x1 & 0x2a is
        // 0, so the loading view is left alone.
        if ((dirtyFlags & 0x25L) != 0) {
            // With no bar, every flag is false, the icons and background are 0 and the texts are
            // null, so the header is hidden.
            boolean showHeader = navBar != null && navBar.showHeader;
            boolean showLeft = navBar != null && navBar.showLeft;
            boolean showRight = navBar != null && navBar.showRight;
            int leftIcon = navBar != null ? navBar.leftIcon : 0;
            int rightIcon = navBar != null ? navBar.rightIcon : 0;
            int background = navBar != null ? navBar.background : 0;
            String title = navBar != null ? navBar.title : null;
            String rightText = navBar != null ? navBar.rightText : null;

            this.navLayout.setVisibility(showHeader ? View.VISIBLE : View.GONE);
            // 0 means the bar's default background and back icon.
            this.navLayout.setBackgroundResource(background != 0 ? background : com.dorriza.yhda.R.color.base_nav_background);
            this.leftImage.setVisibility(showLeft ? View.VISIBLE : View.GONE);
            this.leftImage.setImageResource(leftIcon != 0 ? leftIcon : com.dorriza.yhda.R.drawable.base_nav_back);
            TextViewBindingAdapter.setText(this.titleText, title);
            // The right icon needs both showRight and a non-zero icon; with rightIcon 0 it is
            // hidden even when showRight is true.
            this.rightImage.setVisibility(showRight && rightIcon != 0 ? View.VISIBLE : View.GONE);
            this.rightImage.setImageResource(rightIcon);
            TextViewBindingAdapter.setText(this.rightTextView, rightText);
            // This visibility follows rightText alone, not showRight: null hides it, while an
            // empty string keeps it visible.
            this.rightTextView.setVisibility(rightText == null ? View.GONE : View.VISIBLE);
        }
        // 0x2a is full invalidation 0x20, loading set 0x8 and showLoading changed 0x2.
        if ((dirtyFlags & 0x2aL) != 0) {
            ObservableBoolean showLoading = loading != null ? loading.showLoading : null;
            // Re-registered on every pass so slot 1 always watches the current Loading's field,
            // and a null field leaves slot 1 unobserved. Registering before reading means a later
            // toggle comes back through onFieldChange.
            updateRegistration(1, showLoading);
            // A missing Loading, or a missing field, counts as not loading.
            boolean show = showLoading != null && showLoading.get();
            this.loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Set only on full invalidation: the callbacks are final and look up the handler on
            // each tap, so they never need to be set again.
            this.leftImage.setOnClickListener(mCallback1);
            this.rightImage.setOnClickListener(mCallback2);
            this.rightTextView.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        BaseActivity.ClickHandler clickHandler = mClickHandler;
        // A tap before a click handler is set does nothing.
        if (clickHandler == null) {
            return;
        }
        // sourceId 1 is the left icon; 2 (right icon) and 3 (right text) both end in onRightClick.
        if (sourceId == 1) {
            clickHandler.onLeftClick(callbackArg_0);
        } else {
            clickHandler.onRightClick(callbackArg_0);
        }
    }

    @NonNull
    public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BaseActivityBinding) DataBindingUtil.inflate(inflater, com.dorriza.yhda.R.layout.activity_base, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root's tag.
        return bind(inflater.inflate(com.dorriza.yhda.R.layout.activity_base, null, false), bindingComponent);
    }

    @NonNull
    public static BaseActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of activity_base carries this tag. Any other view, including one inflated from
        // another layout, fails here instead of being cast wrongly.
        if (!"layout/activity_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BaseActivityBinding(bindingComponent, view);
    }
}
