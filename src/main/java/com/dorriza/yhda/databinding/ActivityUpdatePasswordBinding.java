/*
 * Binds the activity_update_password form. A phone text and three password inputs are filled from
 * an UpdatePasswordActivity.DataHandler, and edits to the inputs are written back to its
 * oldPassword, newPassword and newPassword2 observable fields. The submit button gets a reusable
 * listener that points at the current SubmitClickHandler. mDirtyFlags has one bit per source: the
 * three fields use 1, 2 and 4, the handler 8, the data handler 16, and a full rebind 32. Setters
 * and field observers set bits and request a rebind; executeBindings takes and clears the bits,
 * then updates only the views whose mask matches. The phone value is plain data and is read only
 * when the data handler changes or on a full rebind.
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
import com.dorriza.yhda.ui.activities.users.UpdatePasswordActivity;

public class ActivityUpdatePasswordBinding extends ViewDataBinding {

    /**
     * There are no included layouts and no views found by id; mapBindings places all seven views
     * from their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sparseIds;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sparseIds = null;
        sViewsWithIds = null;
    }


    public ActivityUpdatePasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves observed-field slots 0 to 2, one per password field, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 3);
        // Slots 0 and 1 hold the two row layouts, slot 2 the phone text, slots 3 to 5 the old, new
        // and confirm inputs, and slot 6 the submit button.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sparseIds, sViewsWithIds);
        this.phoneText = (TextView) bindings[2];
        this.phoneText.setTag(null);
        this.oldPasswordRow = (LinearLayout) bindings[0];
        this.oldPasswordRow.setTag(null);
        this.newPasswordRow = (LinearLayout) bindings[1];
        this.newPasswordRow.setTag(null);
        this.newPassword = (EditText) bindings[4];
        this.newPassword.setTag(null);
        this.oldPassword = (EditText) bindings[3];
        this.oldPassword.setTag(null);
        this.passwordConfirm = (EditText) bindings[5];
        this.passwordConfirm.setTag(null);
        this.submitButton = (TextView) bindings[6];
        this.submitButton.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 satisfies every mask in executeBindings, including 0x20, which attaches the
            // three text watchers.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 8 is the submit handler and id 13 the data handler. Any other id returns
        // false. An argument of the wrong type throws ClassCastException at the cast.
        if (8 == variableId) {
            setHandler((UpdatePasswordActivity.SubmitClickHandler) variable);
        } else if (13 == variableId) {
            setDataHandler((UpdatePasswordActivity.DataHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable UpdatePasswordActivity.SubmitClickHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 8 appears only in mask 0x28, so a new handler refreshes the submit listener
            // without re-reading any text.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public UpdatePasswordActivity.SubmitClickHandler getHandler() {
        return mHandler;
    }

    public void setDataHandler(@Nullable UpdatePasswordActivity.DataHandler dataHandler) {
        mDataHandler = dataHandler;
        synchronized (this) {
            // Bit 16 is in every data mask (0x31, 0x32, 0x34 and 0x30). A new data handler
            // therefore re-reads all three fields and the phone and moves each observer to the new
            // fields.
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public UpdatePasswordActivity.DataHandler getDataHandler() {
        return mDataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // The local ids follow the updateRegistration calls: 0 is the old password, 1 the new
        // password, and 2 the confirmation, which is read from newPassword2.
        switch (localFieldId) {
            case 0:
                return onOldPasswordChange((ObservableField<String>) observable, fieldId);
            case 1:
                return onNewPasswordChange((ObservableField<String>) observable, fieldId);
            case 2:
                return onConfirmPasswordChange((ObservableField<String>) observable, fieldId);
        }
        return false;
    }

    private boolean onOldPasswordChange(ObservableField<String> oldPassword, int fieldId) {
        // Field id 0 means the whole value changed. Bit 1 limits the next pass to the old password
        // block (0x31).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onNewPasswordChange(ObservableField<String> newPassword, int fieldId) {
        // Bit 2 selects only the new password block (0x32), so the other inputs are not rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onConfirmPasswordChange(ObservableField<String> passwordConfirm, int fieldId) {
        // Bit 4 selects only the confirmation block (0x34).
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the bits under the lock means a change made during this pass
            // starts a fresh pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.dorriza.yhda.ui.activities.users.UpdatePasswordActivity.SubmitClickHandler handler = mHandler;
        com.dorriza.yhda.ui.activities.users.UpdatePasswordActivity.DataHandler dataHandler = mDataHandler;
        ObservableField<java.lang.String> oldPassword = null;
        java.lang.String oldPasswordGet = null;
        ObservableField<java.lang.String> newPassword = null;
        java.lang.String newPasswordGet = null;
        UpdatePasswordClickListener handlerSubmitAndroidViewViewOnClickListener = null;
        ObservableField<java.lang.String> passwordConfirm = null;
        java.lang.String passwordConfirmGet = null;
        java.lang.String dataHandlerPhone = null;

        // Mask 0x28 is the handler bit (8) or a full rebind (32).
        if ((dirtyFlags & 0x28L) != 0) {


            if (handler != null) {
                if (submitClickListener == null) {
                    submitClickListener = new UpdatePasswordClickListener();
                }
                handlerSubmitAndroidViewViewOnClickListener = submitClickListener.setControls(handler);
            }
        }
        // Mask 0x37 covers every data bit: the three fields, the data handler and a full rebind.
        // The inner masks then pick the parts that changed. For example, after an edit to the new
        // password the flags are 2, so only the 0x32 block runs and only newPassword is re-read.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (dataHandler != null) {
                    // read dataHandler.oldPassword
                    oldPassword = dataHandler.oldPassword;
                }
                // Registering the current field under slot 0 moves observation to a replaced
                // field; a null field ends observation for that slot.
                updateRegistration(0, oldPassword);


                if (oldPassword != null) {
                    // read dataHandler.oldPassword.get()
                    oldPasswordGet = oldPassword.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (dataHandler != null) {
                    // read dataHandler.newPassword
                    newPassword = dataHandler.newPassword;
                }
                // Slot 1 tracks newPassword, so its changes arrive in onNewPasswordChange.
                updateRegistration(1, newPassword);


                if (newPassword != null) {
                    // read dataHandler.newPassword.get()
                    newPasswordGet = newPassword.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (dataHandler != null) {
                    // read dataHandler.newPassword2
                    passwordConfirm = dataHandler.newPassword2;
                }
                // The confirmation input is bound to newPassword2 and observed under slot 2.
                updateRegistration(2, passwordConfirm);


                if (passwordConfirm != null) {
                    // read dataHandler.newPassword2.get()
                    passwordConfirmGet = passwordConfirm.get();
                }
            }
            // The phone is a plain value, not an observable, so it is re-read only when the data
            // handler changes or on a full rebind.
            if ((dirtyFlags & 0x30L) != 0) {

                if (dataHandler != null) {
                    // read dataHandler.phone
                    dataHandlerPhone = dataHandler.phone;
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null data handler or phone sets null text.
            TextViewBindingAdapter.setText(this.phoneText, dataHandlerPhone);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // setText leaves the view alone when its text already matches, so the value the
            // watcher just wrote back does not cause a loop.
            TextViewBindingAdapter.setText(this.oldPassword, oldPasswordGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Each watcher calls its inverse listener after every edit, which copies the text back
            // into the matching field. The watchers are attached only on a full rebind because
            // they do not depend on any variable.
            TextViewBindingAdapter.setTextWatcher(this.oldPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, oldPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.newPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, newPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordConfirm, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordConfirmandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.newPassword, newPasswordGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.passwordConfirm, passwordConfirmGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // A null handler leaves the submit button without a click listener.
            this.submitButton.setOnClickListener(handlerSubmitAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class UpdatePasswordClickListener implements View.OnClickListener{
        /**
         * The handler that onClick forwards to. setControls returns null for a null handler, so
         * its result can go straight to setOnClickListener.
         */
        private com.dorriza.yhda.ui.activities.users.UpdatePasswordActivity.SubmitClickHandler value;
        public UpdatePasswordClickListener setControls(com.dorriza.yhda.ui.activities.users.UpdatePasswordActivity.SubmitClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener oldPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the old password text into dataHandler.oldPassword when both exist; otherwise the
        // edit is not stored. Setting the field reaches onOldPasswordChange and schedules a rebind
        // of that input.
        @Override
        public void onChange() {
            // Inverse of dataHandler.oldPassword.get()
            java.lang.String dataHandlerOldPasswordGet = TextViewBindingAdapter.getTextString(oldPassword);
            // dataHandler != null
            boolean dataHandlerJavaLangObjectNull = false;
            // dataHandler.oldPassword != null
            boolean dataHandlerJavaLangObjectNullOldPasswordDataHandlerOldPasswordNull = false;
            // dataHandler
            com.dorriza.yhda.ui.activities.users.UpdatePasswordActivity.DataHandler dataHandler = mDataHandler;
            // dataHandler.oldPassword
            ObservableField<java.lang.String> dataHandlerOldPassword = null;


            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {


                dataHandlerOldPassword = dataHandler.oldPassword;

                dataHandlerJavaLangObjectNullOldPasswordDataHandlerOldPasswordNull = (dataHandlerOldPassword) != (null);
                if (dataHandlerJavaLangObjectNullOldPasswordDataHandlerOldPasswordNull) {




                    dataHandlerOldPassword.set(((java.lang.String) (dataHandlerOldPasswordGet)));
                }
            }
        }
    };
    /**
     * Inverse listener for the new password input. It writes into dataHandler.newPassword under
     * the same null checks, which marks bit 2 through onNewPasswordChange.
     */
    private InverseBindingListener newPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataHandler.newPassword.get()
            java.lang.String dataHandlerNewPasswordGet = TextViewBindingAdapter.getTextString(newPassword);
            // dataHandler != null
            boolean dataHandlerJavaLangObjectNull = false;
            // dataHandler.newPassword != null
            boolean dataHandlerJavaLangObjectNullNewPasswordDataHandlerNewPasswordNull = false;
            // dataHandler
            com.dorriza.yhda.ui.activities.users.UpdatePasswordActivity.DataHandler dataHandler = mDataHandler;
            // dataHandler.newPassword
            ObservableField<java.lang.String> dataHandlerNewPassword = null;


            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {


                dataHandlerNewPassword = dataHandler.newPassword;

                dataHandlerJavaLangObjectNullNewPasswordDataHandlerNewPasswordNull = (dataHandlerNewPassword) != (null);
                if (dataHandlerJavaLangObjectNullNewPasswordDataHandlerNewPasswordNull) {




                    dataHandlerNewPassword.set(((java.lang.String) (dataHandlerNewPasswordGet)));
                }
            }
        }
    };
    /**
     * Inverse listener for the confirmation input. It writes into newPassword2, the same field
     * that executeBindings reads for this input, and marks bit 4 through onConfirmPasswordChange.
     */
    private InverseBindingListener passwordConfirmandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataHandler.newPassword2.get()
            java.lang.String dataHandlerNewPassword2Get = TextViewBindingAdapter.getTextString(passwordConfirm);
            // dataHandler != null
            boolean dataHandlerJavaLangObjectNull = false;
            // dataHandler.newPassword2 != null
            boolean dataHandlerJavaLangObjectNullNewPassword2DataHandlerNewPassword2Null = false;
            // dataHandler
            com.dorriza.yhda.ui.activities.users.UpdatePasswordActivity.DataHandler dataHandler = mDataHandler;
            // dataHandler.newPassword2
            ObservableField<java.lang.String> dataHandlerNewPassword2 = null;


            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {


                dataHandlerNewPassword2 = dataHandler.newPassword2;

                dataHandlerJavaLangObjectNullNewPassword2DataHandlerNewPassword2Null = (dataHandlerNewPassword2) != (null);
                if (dataHandlerJavaLangObjectNullNewPassword2DataHandlerNewPassword2Null) {




                    // Runs only if both the data handler and newPassword2 are non-null; otherwise
                    // the typed text stays only in the view.
                    dataHandlerNewPassword2.set(((java.lang.String) (dataHandlerNewPassword2Get)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final TextView phoneText;
    @NonNull
    private final LinearLayout oldPasswordRow;
    @NonNull
    private final LinearLayout newPasswordRow;
    @NonNull
    private final EditText newPassword;
    @NonNull
    private final EditText oldPassword;
    @NonNull
    private final EditText passwordConfirm;
    @NonNull
    private final TextView submitButton;
    @Nullable
    private com.dorriza.yhda.ui.activities.users.UpdatePasswordActivity.SubmitClickHandler mHandler;
    @Nullable
    private UpdatePasswordActivity.DataHandler mDataHandler;
    /**
     * Created on the first pass that has a non-null handler and reused on later passes.
     */
    private UpdatePasswordClickListener submitClickListener;

    @NonNull
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate resolves this binding class from the layout id and calls the
        // constructor.
        return (ActivityUpdatePasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_update_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent view, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_update_password, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUpdatePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdatePasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the activity_update_password layout tag. Any other tag, including
        // null, throws a RuntimeException.
        if (!"layout/activity_update_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdatePasswordBinding(bindingComponent, view);
    }
}
