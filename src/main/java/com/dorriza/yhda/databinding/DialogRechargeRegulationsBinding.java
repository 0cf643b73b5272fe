/*
 * Binds the dialog_recharge_regulations layout and routes clicks on its close icon and text to a
 * RechargeClickHandler. setDialog stores the handler, marks bit 0x1 dirty and requests a rebind.
 * executeBindings then builds or reuses one CloseClickListener and one TextClickListener aimed at
 * that handler and installs them on closeIcon and textView. A null handler leaves both listeners
 * null, which removes the click listeners from those views. The dirty flags are shared between the
 * setters, invalidateAll and executeBindings under the object's monitor.
 */
package com.dorriza.yhda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.dialogs.RechargeRegulationsDialog.RechargeClickHandler;

public class DialogRechargeRegulationsBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
    		null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
            new android.util.SparseIntArray();
    static {
        // Slots 3 to 5 are filled by id lookup. Slots 1 and 2 are the tagged closeIcon and
        // textView, and slot 0 is the root FrameLayout.
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewpager2, 5);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout container;
    @android.support.annotation.NonNull
    private final android.widget.ImageView closeIcon;
    @android.support.annotation.NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @android.support.annotation.NonNull
    public final com.dorriza.base.ui.components.FixedViewPager viewPager;
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView textView;
    // variables
    @android.support.annotation.Nullable
    private RechargeClickHandler dialog;
    // listeners
    private TextClickListener textClickListener;
    /**
     * Each listener is created on the first rebind that has a handler and then reused, one per
     * clickable view.
     */
    private CloseClickListener closeClickListener;
    // bit 0x1: dialog changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    public DialogRechargeRegulationsBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, matching the root, two tagged views and three id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.container = (android.widget.RelativeLayout) bindings[3];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeIcon = (android.widget.ImageView) bindings[1];
        // Only the tagged views lose their binding tag here, after mapBindings has located them.
        this.closeIcon.setTag(null);
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[4];
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        this.viewPager = (com.dorriza.base.ui.components.FixedViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind. It replaces the constructor's -1L, so a new
                // binding starts with flags 0x2.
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
        // Variable 8 is routed to setDialog. Other ids report false, and a value that is not a
        // RechargeClickHandler throws ClassCastException in the cast.
        if (8 == variableId) {
            setDialog((RechargeClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@android.support.annotation.Nullable RechargeClickHandler Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // ORing keeps a full rebind that is still pending; for example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks hear about variable 8 at once, while the views change only when the
        // scheduled rebind runs.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public RechargeClickHandler getDialog() {
        return dialog;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so a setDialog that runs after this
            // point schedules another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener dialogOnCloseClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dialogOnConfirmClickAndroidViewViewOnClickListener = null;
        RechargeClickHandler dialog = this.dialog;

        // Example: after a finished rebind the flags are 0. Then setDialog(h) makes them 0x1, 0x1
        // & 0x3 is nonzero, and both listeners are pointed at h.
        if ((dirtyFlags & 0x3L) != 0) {



                // Both listeners depend on the same handler, so they are either both set or both
                // left null.
                if (dialog != null) {
                    // read Dialog::onCloseClick
                    dialogOnCloseClickAndroidViewViewOnClickListener = (((closeClickListener == null) ? (closeClickListener = new CloseClickListener()) : closeClickListener).setDialog(dialog));
                    // read Dialog::onConfirmClick
                    dialogOnConfirmClickAndroidViewViewOnClickListener = (((textClickListener == null) ? (textClickListener = new TextClickListener()) : textClickListener).setDialog(dialog));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Separate listener objects let a tap on the close icon reach onCloseClick while a tap
            // on the text reaches onConfirmClick.
            this.closeIcon.setOnClickListener(dialogOnCloseClickAndroidViewViewOnClickListener);
            this.textView.setOnClickListener(dialogOnConfirmClickAndroidViewViewOnClickListener);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @android.support.annotation.NonNull
    public static DialogRechargeRegulationsBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogRechargeRegulationsBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_recharge_regulations, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DialogRechargeRegulationsBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogRechargeRegulationsBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_recharge_regulations, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DialogRechargeRegulationsBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogRechargeRegulationsBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/dialog_recharge_regulations_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogRechargeRegulationsBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks to the handler's onCloseClick.
     */
    public static class CloseClickListener implements android.view.View.OnClickListener{
        private RechargeClickHandler dialog;

        public CloseClickListener setDialog(RechargeClickHandler dialog) {
            this.dialog = dialog;
            // Returns null for a null handler so that no listener with nothing to call is
            // installed.
            return dialog == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Installed only after setDialog received a non-null handler, so this field is set
            // whenever the listener is on a view.
            this.dialog.onCloseClick(view);
        }
    }
    /**
     * Forwards clicks to the handler's onConfirmClick.
     */
    public static class TextClickListener implements android.view.View.OnClickListener{
        private RechargeClickHandler dialog;

        public TextClickListener setDialog(RechargeClickHandler dialog) {
            this.dialog = dialog;
            // As in CloseClickListener, a null handler yields null instead of this listener.
            return dialog == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Reached only when executeBindings installed this listener with a non-null handler.
            this.dialog.onConfirmClick(view);
        }
    }
}
