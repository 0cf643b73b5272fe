/*
 * Binds the pay settings screen so that taps on titleView reach
 * PaySetActivity.ServiceClickHandler.onServiceClick. Setting the click handler marks a dirty bit
 * and requests a rebind. executeBindings then wraps the handler in a single reusable
 * PaySetOnClickListener and attaches it, or attaches null when there is no handler. The password
 * view, tip text and other views are only exposed for direct use and have no data bound to them.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.users.PaySetActivity;
import com.dorriza.yhda.ui.components.PasswordView;

public class PaySetActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four ids are located by id at binding indexes 2 to 5, so those views keep their
        // tags; only the views at indexes 0 and 1 are matched by tag and have their tags cleared.
        sViewsWithIds.put(R.id.text_tip, 2);
        sViewsWithIds.put(R.id.passWordView, 3);
        sViewsWithIds.put(R.id.forget, 4);
        sViewsWithIds.put(R.id.text, 5);
    }

    /**
     * Taken from binding index 4, the view located by R.id.forget.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    private final LinearLayout containerLayout;

    @NonNull
    private final TextView titleView;

    @NonNull
    public final PasswordView passwordView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView tipView;

    @Nullable
    private PaySetActivity.ServiceClickHandler clickHandler;
    /**
     * Created on the first rebind that has a handler and reused afterwards, re-pointed at
     * whichever handler is current.
     */
    private com.dorriza.yhda.databinding.PaySetActivityBinding.PaySetOnClickListener clickListener;
    /**
     * Bit 0x1 marks a new click handler and 0x2 a full invalidation, and mask 0x3 in
     * executeBindings reacts to either; -1 lasts only until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public PaySetActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are watched, so onFieldChange returns false.
        super(bindingComponent, root, 0);
        // Six views are collected by binding index; indexes 0 and 1 come from tags and the rest
        // come from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[4];
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.passwordView = (PasswordView) bindings[3];
        this.textView = (TextView) bindings[5];
        this.tipView = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2 alone is enough to make executeBindings reattach the
            // listener.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 is the click handler; other ids return false.
        if (8 == variableId) {
            setClickHandler((PaySetActivity.ServiceClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 alone falls inside mask 0x3, so every new handler, including null, is reapplied to
     * titleView on the next pass.
     */
    public void setClickHandler(@Nullable PaySetActivity.ServiceClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public PaySetActivity.ServiceClickHandler getClickHandler() {
        return clickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaySetActivity.ServiceClickHandler clickHandler = this.clickHandler;
        com.dorriza.yhda.databinding.PaySetActivityBinding.PaySetOnClickListener androidViewViewOnClickClickHandler = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler leaves the listener null, so setting the handler to null clears
            // titleView's click listener on the next pass.
            if (clickHandler != null) {
                // clickHandler != null ? clickHandler::onServiceClick : null
                androidViewViewOnClickClickHandler = ((com.dorriza.yhda.databinding.PaySetActivityBinding.PaySetOnClickListener) (((clickListener == null) ? (clickListener = new com.dorriza.yhda.databinding.PaySetActivityBinding.PaySetOnClickListener()) : clickListener).withHandler(clickHandler)));
            }
        }
        // Same mask as above, so the listener is attached, replaced or cleared in the same pass
        // that read the handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleView.setOnClickListener(androidViewViewOnClickClickHandler);
        }
    }

    /**
     * Inflates the views in PaySetActivity.
     *
     * @param inflater     The LayoutInflater used to inflate the views.
     * @param root         The parent view group.
     * @param attachToRoot Whether the inflated views are attached to the parent.
     */
    @NonNull
    public static com.dorriza.yhda.databinding.PaySetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views in PaySetActivity.
     *
     * @param inflater         The LayoutInflater used to inflate the views.
     * @param root             The parent view group.
     * @param attachToRoot     Whether the inflated views are attached to the parent.
     * @param bindingComponent The data binding component that will be set as dataBindingComponent.
     */
    @NonNull
    public static com.dorriza.yhda.databinding.PaySetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PaySetActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pay_set, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the views in PaySetActivity.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     */
    @NonNull
    public static com.dorriza.yhda.databinding.PaySetActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views in PaySetActivity.
     *
     * @param inflater         The LayoutInflater used to inflate the views.
     * @param bindingComponent The data binding component that will be set as dataBindingComponent.
     */
    @NonNull
    public static com.dorriza.yhda.databinding.PaySetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_pay_set, null, false), bindingComponent);
    }

    /**
     * Binds the views in PaySetActivity.
     */
    @NonNull
    public static com.dorriza.yhda.databinding.PaySetActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the views in PaySetActivity.
     */
    @NonNull
    public static com.dorriza.yhda.databinding.PaySetActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        // The root tag must be exactly layout/activity_pay_set_0; any other tag, including null,
        // throws before construction.
        if (!"layout/activity_pay_set_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new PaySetActivityBinding(bindingComponent, view);
    }

    public static class PaySetOnClickListener implements android.view.View.OnClickListener {
        private PaySetActivity.ServiceClickHandler value;

        /**
         * Returns null for a null handler; otherwise it stores the handler and returns this
         * instance. One instance is shared across rebinds, so the latest call decides which
         * handler a tap reaches.
         */
        public com.dorriza.yhda.databinding.PaySetActivityBinding.PaySetOnClickListener withHandler(PaySetActivity.ServiceClickHandler handler) {
            this.value = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onServiceClick(arg0);
        }
    }
}
