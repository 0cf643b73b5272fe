/*
 * Binds the login screen. Two edit texts exchange text both ways with the phone and password
 * ObservableField values of a data handler, and click listeners pass taps to a click handler. The
 * setters set a dirty bit and request a rebind, and onFieldChange sets a bit when an observed
 * field changes. executeBindings then reads the bits once, re-registers the fields, writes their
 * values into the edit texts and attaches the listeners. Typed text flows back through two
 * inverse-binding listeners into the same fields. The bits are 0x1 phone field, 0x2 password
 * field, 0x4 click handler, 0x8 data handler, and 0x10 for a full rebind, which every mask in
 * executeBindings includes.
 */
package com.dorriza.yhda.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.users.LoginActivity;

public class ActivityLoginBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only ivLogo is found by id, in slot 9. mapBindings fills slots 1 to 8 from the layout
        // itself, and the constructor then clears those views' tags.
        sViewsWithIds.put(R.id.ivLogo, 9);
    }
    // views
    public final android.widget.ImageView ivBackground;
    public final android.widget.ImageView ivLogo;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rlRoot;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout llInputContainer;
    @android.support.annotation.NonNull
    private final android.widget.EditText etPhone;
    @android.support.annotation.NonNull
    private final android.widget.EditText etPassword;
    @android.support.annotation.NonNull
    private final android.widget.TextView tvForgotPassword;
    @android.support.annotation.NonNull
    private final android.widget.TextView tvRegister;
    @android.support.annotation.NonNull
    private final android.widget.TextView tvAgreement;
    @android.support.annotation.NonNull
    private final android.widget.ImageView ivPasswordToggle;
    // variables
    @android.support.annotation.Nullable
    private LoginActivity.LoginClickHandler clickHandler;
    @android.support.annotation.Nullable
    private LoginActivity.DataHandler dataHandler;
    // listeners
    private ActivityLoginBinding.LoginClickForwarder loginForwarder;
    /**
     * The forwarders are created on the first pass that has a click handler and are reused
     * afterwards; later passes only swap the handler inside them.
     */
    private ActivityLoginBinding.BackClickForwarder backForwarder;
    private ActivityLoginBinding.RegisterClickForwarder registerForwarder;
    private ActivityLoginBinding.ResetClickForwarder resetForwarder;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener phoneWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited phone text back into dataHandler.phone
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // If the data handler or its phone field is null, the typed text is dropped and stays
            // only in the view. A successful set notifies the field, which sets bit 0x1, so the
            // next pass writes the value back into etPhone.
            boolean dataHandlerJavaLangObjectNull = false;
            com.dorriza.yhda.ui.activities.users.LoginActivity.DataHandler dataHandler = ActivityLoginBinding.this.dataHandler;
            boolean dataHandlerPhoneJavaLangObjectNull = false;
            android.databinding.ObservableField<java.lang.String> dataHandlerPhone = null;

            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {
                dataHandlerPhone = dataHandler.phone;

                dataHandlerPhoneJavaLangObjectNull = (dataHandlerPhone) != (null);
                if (dataHandlerPhoneJavaLangObjectNull) {
                    dataHandlerPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the phone listener for the password field. Typed text reaches dataHandler.password
     * only when both the handler and the field are non-null, and the set then marks bit 0x2.
     */
    private android.databinding.InverseBindingListener passwordWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited password text back into dataHandler.password
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            boolean dataHandlerJavaLangObjectNull = false;
            com.dorriza.yhda.ui.activities.users.LoginActivity.DataHandler dataHandler = ActivityLoginBinding.this.dataHandler;
            boolean dataHandlerPasswordJavaLangObjectNull = false;
            android.databinding.ObservableField<java.lang.String> dataHandlerPassword = null;

            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {
                dataHandlerPassword = dataHandler.password;

                dataHandlerPasswordJavaLangObjectNull = (dataHandlerPassword) != (null);
                if (dataHandlerPasswordJavaLangObjectNull) {
                    dataHandlerPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts fully set until the constructor's invalidateAll replaces it with the full-rebind bit
     * 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 2 is the number of observed objects. Slot 0 is the phone field and slot 1 the password
        // field, matching the updateRegistration indexes and the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // 10 slots: the root at 0, the eight views in slots 1 to 8, and ivLogo at 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivBackground = (android.widget.ImageView) bindings[1];
        this.ivBackground.setTag(null);
        this.ivLogo = (android.widget.ImageView) bindings[9];
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.llInputContainer = (android.widget.LinearLayout) bindings[2];
        this.llInputContainer.setTag(null);
        this.etPhone = (android.widget.EditText) bindings[3];
        this.etPhone.setTag(null);
        this.etPassword = (android.widget.EditText) bindings[4];
        this.etPassword.setTag(null);
        this.tvForgotPassword = (android.widget.TextView) bindings[5];
        this.tvForgotPassword.setTag(null);
        this.tvRegister = (android.widget.TextView) bindings[6];
        this.tvRegister.setTag(null);
        this.tvAgreement = (android.widget.TextView) bindings[7];
        this.tvAgreement.setTag(null);
        this.ivPasswordToggle = (android.widget.ImageView) bindings[8];
        this.ivPasswordToggle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this forces every view update,
                // including the one-time attachment of the text watchers.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 8: click handler, 13: data handler
        if (8 == variableId) {
            setClickHandler((LoginActivity.LoginClickHandler) variable);
        }
        else if (13 == variableId) {
            setDataHandler((LoginActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, notifies property 8 to anything observing this binding, and schedules a pass
     * that re-attaches all click listeners with the new handler. With null, that pass removes
     * them.
     */
    public void setClickHandler(@android.support.annotation.Nullable LoginActivity.LoginClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public LoginActivity.LoginClickHandler getClickHandler() {
        return clickHandler;
    }
    /**
     * Sets bit 0x8. That bit is in both the 0x19 and 0x1a masks, so the next pass re-reads and
     * re-registers both fields of the new handler and rewrites both edit texts.
     */
    public void setDataHandler(@android.support.annotation.Nullable LoginActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public LoginActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration: 0 for phone and 1 for
        // password. Other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onPhoneChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onPasswordChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onPhoneChanged(android.databinding.ObservableField<java.lang.String> Phone, int fieldId) {
        // ObservableField.set notifies with field id 0, which is the only id that marks the phone
        // bit. Returning true tells the base class that a rebind is needed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPasswordChanged(android.databinding.ObservableField<java.lang.String> Password, int fieldId) {
        // Same as the phone case, but it sets the password bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHandlerPasswordGet = null;
        com.dorriza.yhda.ui.activities.users.LoginActivity.LoginClickHandler clickHandler = this.clickHandler;
        com.dorriza.yhda.ui.activities.users.LoginActivity.DataHandler dataHandler = this.dataHandler;
        android.databinding.ObservableField<java.lang.String> dataHandlerPhone = null;
        java.lang.String dataHandlerPhoneGet = null;
        android.databinding.ObservableField<java.lang.String> dataHandlerPassword = null;
        ActivityLoginBinding.LoginClickForwarder loginListener = null;
        ActivityLoginBinding.BackClickForwarder backListener = null;
        ActivityLoginBinding.RegisterClickForwarder registerListener = null;
        ActivityLoginBinding.ResetClickForwarder resetListener = null;

        // 0x14 is the click-handler bit 0x4 or the full bit 0x10. When the handler is null, all
        // four listener locals stay null.
        if (((dirtyFlags & 0x14L) != 0) && clickHandler != null) {
            // Each ternary creates the forwarder once and keeps it in its field. setHandler
            // returns the forwarder because clickHandler is non-null here.
            loginListener = ((loginForwarder == null) ? (loginForwarder = new ActivityLoginBinding.LoginClickForwarder()) : loginForwarder).setHandler(clickHandler);
            backListener = ((backForwarder == null) ? (backForwarder = new ActivityLoginBinding.BackClickForwarder()) : backForwarder).setHandler(clickHandler);
            registerListener = ((registerForwarder == null) ? (registerForwarder = new ActivityLoginBinding.RegisterClickForwarder()) : registerForwarder).setHandler(clickHandler);
            resetListener = ((resetForwarder == null) ? (resetForwarder = new ActivityLoginBinding.ResetClickForwarder()) : resetForwarder).setHandler(clickHandler);
        }

        // Runs even with a null handler, so every listener below is set to null and any earlier
        // one is removed. For example, setClickHandler(null) sets 0x4, and this pass clears all
        // five views.
        if (((dirtyFlags & 0x14L) != 0)) {
            // As wired here, the background and the password toggle both call onBackClick, the
            // forgot-password text calls onLoginClick, and the agreement text calls onResetClick.
            this.ivBackground.setOnClickListener(backListener);
            this.tvForgotPassword.setOnClickListener(loginListener);
            this.tvRegister.setOnClickListener(registerListener);
            this.tvAgreement.setOnClickListener(resetListener);
            this.ivPasswordToggle.setOnClickListener(backListener);
        }

        // 0x19 covers the phone-field bit 0x1, the data-handler bit 0x8 and the full bit 0x10.
        if (((dirtyFlags & 0x19L) != 0)) {

                if (dataHandler != null) {
                    // read dataHandler.phone
                    dataHandlerPhone = dataHandler.phone;
                }
                // Moves observation slot 0 to the current phone field. It stops listening to any
                // field registered before and listens to nothing when the value is null.
                updateRegistration(0, dataHandlerPhone);


                if (dataHandlerPhone != null) {
                    // read dataHandler.phone.get()
                    dataHandlerPhoneGet = dataHandlerPhone.get();
                }
        }
        // 0x1a covers the password-field bit 0x2, the data-handler bit 0x8 and the full bit 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (dataHandler != null) {
                    // read dataHandler.password
                    dataHandlerPassword = dataHandler.password;
                }
                // Moves observation slot 1 to the current password field, or to nothing when the
                // handler or field is null.
                updateRegistration(1, dataHandlerPassword);


                if (dataHandlerPassword != null) {
                    // read dataHandler.password.get()
                    dataHandlerPasswordGet = dataHandlerPassword.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Writes null when the handler, the field or its value is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, dataHandlerPhoneGet);
        }
        // The watchers are attached only on a full rebind, in practice the first pass. They read
        // this.dataHandler each time text changes, so they follow later handler swaps without
        // being attached again.
        if ((dirtyFlags & 0x10L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordWatcher);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs after the watchers are attached, and writes null under the same missing-value
            // cases as the phone text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, dataHandlerPasswordGet);
        }
    }
    @android.support.annotation.NonNull
    public static ActivityLoginBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLoginBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityLoginBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLoginBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then calls bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityLoginBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLoginBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // After inflation the layout root carries "layout/activity_login_0". A view with another
        // tag, or one whose tag the constructor already cleared, raises a RuntimeException.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ActivityLoginBinding(bindingComponent, view);
    }
    /**
     * Passes each click to the handler's onBackClick. setHandler returns null for a null handler
     * so that no listener gets attached; onClick needs the handler to be set.
     */
    public static class BackClickForwarder implements android.view.View.OnClickListener{
        private com.dorriza.yhda.ui.activities.users.LoginActivity.LoginClickHandler handler;
        public BackClickForwarder setHandler(com.dorriza.yhda.ui.activities.users.LoginActivity.LoginClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.handler.onBackClick(arg0);
        }
    }
    /**
     * Passes each click to the handler's onRegisterClick. setHandler returns null when given null,
     * so this forwarder is attached only with a handler.
     */
    public static class RegisterClickForwarder implements android.view.View.OnClickListener{
        private com.dorriza.yhda.ui.activities.users.LoginActivity.LoginClickHandler handler;
        public RegisterClickForwarder setHandler(com.dorriza.yhda.ui.activities.users.LoginActivity.LoginClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.handler.onRegisterClick(arg0);
        }
    }
    /**
     * Passes each click to the handler's onLoginClick. Like the other forwarders, it is attached
     * only when setHandler received a non-null handler.
     */
    public static class LoginClickForwarder implements android.view.View.OnClickListener{
        private com.dorriza.yhda.ui.activities.users.LoginActivity.LoginClickHandler handler;
        public LoginClickForwarder setHandler(com.dorriza.yhda.ui.activities.users.LoginActivity.LoginClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.handler.onLoginClick(arg0);
        }
    }
    /**
     * Passes each click to the handler's onResetClick. A null handler makes setHandler return
     * null, and no listener is attached.
     */
    public static class ResetClickForwarder implements android.view.View.OnClickListener{
        private com.dorriza.yhda.ui.activities.users.LoginActivity.LoginClickHandler handler;
        public ResetClickForwarder setHandler(com.dorriza.yhda.ui.activities.users.LoginActivity.LoginClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.handler.onResetClick(arg0);
        }
    }
}
