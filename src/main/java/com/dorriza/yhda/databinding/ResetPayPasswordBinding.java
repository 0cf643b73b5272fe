/*
 * Binds the reset-pay-password layout to a DataHandler and a ResetPayPasswordClickHandler from
 * ResetPayPasswordActivity. The smsCode, password and password2 values are ObservableField<String>
 * objects. They are registered in observable slots 0 to 2, so a set() from code marks a flag and
 * refreshes the matching EditText. Three InverseBindingListeners write user edits back through
 * those fields. phone is a plain string shown in phoneText and is re-read only when the handler is
 * replaced or on a full rebind. The two click buttons get small listener objects that forward to
 * the click handler and are reused across rebinds.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.users.ResetPayPasswordActivity;
import com.dorriza.yhda.ui.components.CountDownTextView;

public class ResetPayPasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final CountDownTextView sendCodeButton;

    /**
     * Created once on the first pass that has a click handler, then reused. The same holds for
     * submitListener.
     */
    private ResetPayPasswordBinding.SendCodeClickListener sendCodeListener;

    @NonNull
    public final EditText smsCodeInput;

    private InverseBindingListener smsCodeWatcher;

    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final LinearLayout bodyLayout;
    @NonNull
    private final TextView phoneText;
    @NonNull
    private final EditText passwordInput;

    private InverseBindingListener passwordWatcher;

    @NonNull
    private final EditText password2Input;

    private InverseBindingListener password2Watcher;

    @NonNull
    private final TextView submitButton;

    private ResetPayPasswordBinding.SubmitClickListener submitListener;
    @Nullable
    private ResetPayPasswordActivity.ResetPayPasswordClickHandler clickHandler;
    @Nullable
    private ResetPayPasswordActivity.DataHandler dataHandler;
    /**
     * Bits 0x1, 0x2 and 0x4 are set when the password2, password and smsCode observables fire. 0x8
     * marks a new clickHandler, 0x10 a new dataHandler, and 0x20 a full rebind. The start value -1
     * sets every bit.
     */
    private long mDirtyFlags = -1;

    public ResetPayPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves the observable slots 0, 1 and 2 that executeBindings fills with
        // updateRegistration and that onFieldChange switches on.
        super(bindingComponent, root, 3);
        // Writing through set() fires the observable, which calls onFieldChange and schedules a
        // pass that puts the same text back into the EditText. If dataHandler or its smsCode field
        // is null, the edit is not stored.
        smsCodeWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String smsCodeInputGet = TextViewBindingAdapter.getTextString(smsCodeInput);
                // dataHandler.smsCode = smsCodeInput.getValue()
                ResetPayPasswordActivity.DataHandler dataHandlerJavaLangObjectNull = dataHandler;
                boolean dataHandlerJavaLangObjectNullJavaLangObjectNull = (dataHandlerJavaLangObjectNull) != (null);
                if (dataHandlerJavaLangObjectNullJavaLangObjectNull) {

                    ObservableField<String> smsCodea = dataHandlerJavaLangObjectNull.smsCode;
                    boolean smsCodeJavaLangObjectNull = (smsCodea) != (null);
                    if (smsCodeJavaLangObjectNull) {
                        smsCodea.set(smsCodeInputGet);
                    }
                }
            }
        };
        passwordWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String passwordInputGet = TextViewBindingAdapter.getTextString(passwordInput);
                // dataHandler.password = passwordInput.getValue()
                ResetPayPasswordActivity.DataHandler dataHandlerJavaLangObjectNull = dataHandler;
                boolean dataHandlerJavaLangObjectNullJavaLangObjectNull = (dataHandlerJavaLangObjectNull) != (null);
                if (dataHandlerJavaLangObjectNullJavaLangObjectNull) {

                    ObservableField<String> passworda = dataHandlerJavaLangObjectNull.password;
                    boolean passwordJavaLangObjectNull = (passworda) != (null);
                    if (passwordJavaLangObjectNull) {
                        passworda.set(passwordInputGet);
                    }
                }
            }
        };
        password2Watcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String password2InputGet = TextViewBindingAdapter.getTextString(password2Input);
                // dataHandler.password2 = password2Input.getValue()
                ResetPayPasswordActivity.DataHandler dataHandlerJavaLangObjectNull = dataHandler;
                boolean dataHandlerJavaLangObjectNullJavaLangObjectNull = (dataHandlerJavaLangObjectNull) != (null);
                if (dataHandlerJavaLangObjectNullJavaLangObjectNull) {

                    ObservableField<String> password2a = dataHandlerJavaLangObjectNull.password2;
                    boolean password2JavaLangObjectNull = (password2a) != (null);
                    if (password2JavaLangObjectNull) {
                        password2a.set(password2InputGet);
                    }
                }
            }
        };
        // sViewsWithIds is null, so all eight views, including sendCodeButton at index 4, are
        // found through their layout tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.sendCodeButton = (CountDownTextView) bindings[4];
        this.sendCodeButton.setTag(null);
        this.smsCodeInput = (EditText) bindings[3];
        this.smsCodeInput.setTag(null);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.bodyLayout = (LinearLayout) bindings[1];
        this.bodyLayout.setTag(null);
        this.phoneText = (TextView) bindings[2];
        this.phoneText.setTag(null);
        this.passwordInput = (EditText) bindings[5];
        this.passwordInput.setTag(null);
        this.password2Input = (EditText) bindings[6];
        this.password2Input.setTag(null);
        this.submitButton = (TextView) bindings[7];
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, because 0x20 is part of every mask executeBindings tests,
            // so one full rebind covers all pending work.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the variable id of clickHandler, 13 the one of dataHandler
        if (8 == variableId) {
            setClickHandler((ResetPayPasswordActivity.ResetPayPasswordClickHandler) variable);
        } else if (13 == variableId) {
            setDataHandler((ResetPayPasswordActivity.DataHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable ResetPayPasswordActivity.ResetPayPasswordClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // Bit 0x8 only reaches the click-listener block through mask 0x28, so the text fields
            // are not re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public ResetPayPasswordActivity.ResetPayPasswordClickHandler getClickHandler() {
        return clickHandler;
    }

    public void setDataHandler(@Nullable ResetPayPasswordActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
        synchronized (this) {
            // Bit 0x10 falls inside every text mask (0x31, 0x32, 0x34, 0x30), so a new handler
            // refreshes all four text views. It misses 0x28, so the click listeners are left
            // alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public ResetPayPasswordActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: slot 0 is password2, slot 1 is
        // password, and slot 2 is smsCode. Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0:
                return onPassword2Changed((ObservableField<String>) object, fieldId);
            case 1:
                return onPasswordChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onSmsCodeChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    // field id 0 means that the whole observable changed
    private boolean onPassword2Changed(ObservableField<String> password2, int fieldId) {
        // Any other fieldId is ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onPasswordChanged(ObservableField<String> password, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSmsCodeChanged(ObservableField<String> smsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock; a flag set by another call while the views
        // are being updated survives for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> resetPayPasswordActivityDataHandlerPassword2 = null;
        String dataHandlerPhone = null;
        ObservableField<String> resetPayPasswordActivityDataHandlerPassword = null;
        ResetPayPasswordBinding.SendCodeClickListener androidDatabindingViewDataBindingCast = null;
        String resetPayPasswordActivityDataHandlerSmsCodeGet = null;
        ResetPayPasswordActivity.ResetPayPasswordClickHandler clickHandler = this.clickHandler;
        ResetPayPasswordActivity.DataHandler dataHandler = this.dataHandler;
        String dataHandlerPasswordGet = null;
        String dataHandlerPassword2Get = null;
        ObservableField<String> resetPayPasswordActivityDataHandlerSmsCode = null;
        ResetPayPasswordBinding.SubmitClickListener androidDatabindingViewDataBindingCastCast = null;

        // 0x28 is clickHandler changed or a full rebind. If clickHandler is null, both listener
        // locals stay null, and the block at the end of this method sets null click listeners, so
        // the buttons stop calling anything.
        if ((dirtyFlags & 0x28L) != 0) {
            boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
            if (clickHandlerJavaLangObjectNull) {
                androidDatabindingViewDataBindingCast = sendCodeListener;
                boolean sendCodeListenerJavaLangObjectNull = (androidDatabindingViewDataBindingCast) == (null);
                if (sendCodeListenerJavaLangObjectNull) {
                    androidDatabindingViewDataBindingCast = (new ResetPayPasswordBinding.SendCodeClickListener());
                    sendCodeListener = androidDatabindingViewDataBindingCast;
                }
                // The same listener object is returned, now pointing at the new handler, because
                // the value passed in is non-null.
                androidDatabindingViewDataBindingCast = androidDatabindingViewDataBindingCast.setClickHandler(clickHandler);
                androidDatabindingViewDataBindingCastCast = submitListener;
                boolean submitListenerJavaLangObjectNull = (androidDatabindingViewDataBindingCastCast) == (null);
                if (submitListenerJavaLangObjectNull) {
                    androidDatabindingViewDataBindingCastCast = (new ResetPayPasswordBinding.SubmitClickListener());
                    submitListener = androidDatabindingViewDataBindingCastCast;
                }
                androidDatabindingViewDataBindingCastCast = androidDatabindingViewDataBindingCastCast.setClickHandler(clickHandler);
            }
        }
        // 0x37 combines the dataHandler, full-rebind and three observable bits. Each inner test
        // then narrows this to one field. For example, if only password fired (0x2), only the 0x32
        // branch runs, and the password2 and smsCode registrations are left untouched.
        if ((dirtyFlags & 0x37L) != 0) {
            boolean dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if ((dirtyFlags & 0x31L) != 0) {
                resetPayPasswordActivityDataHandlerPassword2 = (dataHandlerJavaLangObjectNull) ? dataHandler.password2 : null;
                // Moves slot 0 to the new observable, or to nothing when the handler or its field
                // is null, so only the current handler's field can trigger onFieldChange.
                updateRegistration(0, resetPayPasswordActivityDataHandlerPassword2);
                boolean resetPayPasswordActivityDataHandlerPassword2Java = (resetPayPasswordActivityDataHandlerPassword2) != (null);
                if (resetPayPasswordActivityDataHandlerPassword2Java) {
                    dataHandlerPassword2Get = resetPayPasswordActivityDataHandlerPassword2.get();
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                // phone is read directly, not through an observable, so a change to it from code
                // appears only after setDataHandler or invalidateAll.
                dataHandlerPhone = (dataHandlerJavaLangObjectNull) ? dataHandler.phone : null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                resetPayPasswordActivityDataHandlerPassword = (dataHandlerJavaLangObjectNull) ? dataHandler.password : null;
                updateRegistration(1, resetPayPasswordActivityDataHandlerPassword);
                boolean resetPayPasswordActivityDataHandlerPasswordJava = (resetPayPasswordActivityDataHandlerPassword) != (null);
                if (resetPayPasswordActivityDataHandlerPasswordJava) {
                    dataHandlerPasswordGet = resetPayPasswordActivityDataHandlerPassword.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                resetPayPasswordActivityDataHandlerSmsCode = (dataHandlerJavaLangObjectNull) ? dataHandler.smsCode : null;
                updateRegistration(2, resetPayPasswordActivityDataHandlerSmsCode);
                boolean resetPayPasswordActivityDataHandlerSmsCodeJava = (resetPayPasswordActivityDataHandlerSmsCode) != (null);
                if (resetPayPasswordActivityDataHandlerSmsCodeJava) {
                    resetPayPasswordActivityDataHandlerSmsCodeGet = resetPayPasswordActivityDataHandlerSmsCode.get();
                }
            }
        }
        // Runs on the same condition that built the listeners, so a click handler set to null
        // clears both buttons here.
        if ((dirtyFlags & 0x28L) != 0) {
            this.sendCodeButton.setOnClickListener(androidDatabindingViewDataBindingCast);
            this.submitButton.setOnClickListener(androidDatabindingViewDataBindingCastCast);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.smsCodeInput, resetPayPasswordActivityDataHandlerSmsCodeGet);
        }
        // Watchers are attached only on a full rebind; replacing dataHandler does not re-attach
        // them, because the watchers read the dataHandler field each time they run.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.smsCodeInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, smsCodeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.password2Input, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, password2Watcher);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, dataHandlerPhone);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, dataHandlerPasswordGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.password2Input, dataHandlerPassword2Get);
        }
    }

    @NonNull
    public static ResetPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes through to the four-argument overload with the app-wide default
        // DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResetPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ResetPayPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_reset_pay_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ResetPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResetPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the view is inflated directly and wrapped by bind, which checks the root
        // tag.
        return bind(inflater.inflate(R.layout.activity_reset_pay_password, null, false), bindingComponent);
    }

    @NonNull
    public static ResetPayPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResetPayPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag of the activity_reset_pay_password layout, otherwise a
        // RuntimeException names the tag that was found.
        if (!"layout/activity_reset_pay_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ResetPayPasswordBinding(bindingComponent, view);
    }

    public static class SubmitClickListener implements View.OnClickListener {
        private ResetPayPasswordActivity.ResetPayPasswordClickHandler clickHandler;

        public ResetPayPasswordBinding.SubmitClickListener setClickHandler(ResetPayPasswordActivity.ResetPayPasswordClickHandler value) {
            this.clickHandler = value;
            // Returning null for a null handler makes executeBindings install no listener, so
            // onClick never runs without a handler behind it.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed straight to the handler's onSubmitClick.
            this.clickHandler.onSubmitClick(arg0);
        }
    }

    public static class SendCodeClickListener implements View.OnClickListener {
        private ResetPayPasswordActivity.ResetPayPasswordClickHandler clickHandler;

        public ResetPayPasswordBinding.SendCodeClickListener setClickHandler(ResetPayPasswordActivity.ResetPayPasswordClickHandler value) {
            this.clickHandler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed straight to the handler's onSendCodeClick.
            this.clickHandler.onSendCodeClick(arg0);
        }
    }
}
