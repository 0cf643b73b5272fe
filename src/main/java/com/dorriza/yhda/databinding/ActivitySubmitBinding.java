/*
 * Connects the submit screen's views to a SubmitActivity.DataHandler and a SubmitClickHandler. It
 * pushes the handler's title, register state, join type and four observable text fields into the
 * views, and copies user edits back into those fields through inverse binding listeners. Setters
 * and field-change callbacks OR bits into dirtyFlags and request a rebind. executeBindings then
 * takes and clears the flags, re-reads only the model parts whose bits are set, and updates only
 * the views those bits affect. The constructor maps ten views from the inflated root and calls
 * invalidateAll, so the first pass binds everything, including the text watchers. The static
 * inflate and bind methods create instances, and bind rejects a root without the expected layout
 * tag.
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

import com.dorriza.base.ui.binding.VisibilityBindingAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.users.SubmitActivity;
import com.dorriza.yhda.ui.components.CountDownTextView;

/**
 * Holds the four editable fields and the send-SMS button as public views; the layouts, title and
 * submit button stay private and change only through executeBindings.
 */
public class ActivitySubmitBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private SubmitActivity.SubmitClickHandler presenter;
    @NonNull
    public final CountDownTextView sendSmsButton;
    @NonNull
    public final EditText smsCodeEdit;
    @Nullable
    private SubmitActivity.DataHandler dataHandler;
    @NonNull
    public final EditText referEdit;
    private SendSmsClickListener sendSmsListener;
    private SubmitClickListener submitListener;
    /**
     * Runs when smsCodeEdit's text changes, once executeBindings has attached it, and copies the
     * current text into dataHandler.smsCode. That set() reaches onChangeSmsCode through slot 3,
     * which raises bit 0x8, so the next pass pushes the stored value back into the same EditText.
     */
    private InverseBindingListener smsCodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            //
            // Inverse of : dataHandler.smsCode.set(implString)
            //
            // dataHandler (dataHandler)
            // is dataHandler null? (dataHandlerJavaLangObjectNull)
            boolean dataHandlerJavaLangObjectNull = false;
            // ${dataHandler.smsCode} (dataHandlerSmsCode)
            ObservableField<java.lang.String> dataHandlerSmsCode = null;
            // is smsCodeEdit.getText().toString() (implString)
            java.lang.String implString = TextViewBindingAdapter.getTextString(smsCodeEdit);

            // An edit made while no dataHandler is set, or while its smsCode field is null, is
            // dropped rather than stored, so the model may lag the screen until a handler arrives.
            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {



                dataHandlerSmsCode = dataHandler.smsCode;

                if (dataHandlerSmsCode != null) {
                    dataHandlerSmsCode.set(((java.lang.String) (implString)));
                }
            }
        }
    };
    /**
     * Same pattern as smsCodeWatcher for referEdit and dataHandler.refer; the write-back path is
     * slot 2 and bit 0x4.
     */
    private InverseBindingListener referWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            //
            // Inverse of : dataHandler.refer.set(implString)
            //
            // dataHandler (dataHandler)
            // is dataHandler null? (dataHandlerJavaLangObjectNull)
            boolean dataHandlerJavaLangObjectNull = false;
            // is referEdit.getText().toString() (implString)
            java.lang.String implString = TextViewBindingAdapter.getTextString(referEdit);
            // ${dataHandler.refer} (dataHandlerRefer)
            ObservableField<java.lang.String> dataHandlerRefer = null;

            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {



                dataHandlerRefer = dataHandler.refer;

                if (dataHandlerRefer != null) {
                    dataHandlerRefer.set(((java.lang.String) (implString)));
                }
            }
        }
    };
    @NonNull
    private final LinearLayout phoneLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final LinearLayout smsLayout;
    @NonNull
    private final EditText passwordEdit;
    /**
     * Same pattern for passwordEdit and dataHandler.password, through slot 1 and bit 0x2.
     */
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            //
            // Inverse of : dataHandler.password.set(implString)
            //
            // dataHandler (dataHandler)
            // is dataHandler.password (dataHandlerPassword)
            ObservableField<java.lang.String> dataHandlerPassword = null;
            // is dataHandler.password null? (dataHandlerJavaLangObjectNull)
            boolean dataHandlerJavaLangObjectNull = false;
            // is dataHandler null (dataHandlerJavaViewViewNull)
            boolean dataHandlerJavaViewViewNull = false;
            // is passwordEdit.getText().toString() (implString)
            java.lang.String implString = TextViewBindingAdapter.getTextString(passwordEdit);

            // Despite its name, this flag is true when dataHandler is non-null, and only then is
            // the password field read.
            dataHandlerJavaViewViewNull = (dataHandler) != (null);
            if (dataHandlerJavaViewViewNull) {


                dataHandlerPassword = dataHandler.password;

                dataHandlerJavaLangObjectNull = (dataHandlerPassword) != (null);
                if (dataHandlerJavaLangObjectNull) {

                    dataHandlerPassword.set(((java.lang.String) (implString)));
                }
            }
        }
    };
    @NonNull
    private final EditText password2Edit;
    /**
     * Same pattern for password2Edit and dataHandler.password2, through slot 0 and bit 0x1.
     */
    private InverseBindingListener password2Watcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            //
            // Inverse of : dataHandler.password2.set(implString)
            //
            // is password2Edit.getText().toString() (implString)
            java.lang.String implString = TextViewBindingAdapter.getTextString(password2Edit);
            // dataHandler (dataHandler)
            // is dataHandler null? (dataHandlerJavaLangObjectNull)
            boolean dataHandlerJavaLangObjectNull = false;
            // ${dataHandler.password2} (dataHandlerPassword2)
            ObservableField<java.lang.String> dataHandlerPassword2 = null;

            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {



                dataHandlerPassword2 = dataHandler.password2;

                if (dataHandlerPassword2 != null) {
                    dataHandlerPassword2.set(((java.lang.String) (implString)));
                }
            }
        }
    };
    @NonNull
    private final LinearLayout registerLayout;
    @NonNull
    private final TextView submitButton;
    /**
     * One bit per dependency, as listed in the flag mapping at the end of the class. It starts as
     * -1 (all bits set), so hasPendingBindings reports work before invalidateAll narrows it to
     * 0x40.
     */
    private long dirtyFlags = -1;
    public ActivitySubmitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots this binding tracks. updateRegistration uses
        // slots 0 to 3 in executeBindings, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4);
        // mapBindings returns a 10-element array of tagged views. Each index cast below must match
        // the view at that index in the activity_submit layout, or the casts throw
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.sendSmsButton = ((CountDownTextView) bindings[4]);
        // Each mapped view's tag is cleared once it has been found, so the lookup tags do not stay
        // on the views.
        this.sendSmsButton.setTag(null);
        this.smsCodeEdit = ((EditText) bindings[3]);
        this.smsCodeEdit.setTag(null);
        this.referEdit = ((EditText) bindings[8]);
        this.referEdit.setTag(null);
        this.phoneLayout = ((LinearLayout) bindings[0]);
        this.phoneLayout.setTag(null);
        this.titleText = ((TextView) bindings[1]);
        this.titleText.setTag(null);
        this.smsLayout = ((LinearLayout) bindings[2]);
        this.smsLayout.setTag(null);
        this.passwordEdit = ((EditText) bindings[5]);
        this.passwordEdit.setTag(null);
        this.password2Edit = ((EditText) bindings[6]);
        this.password2Edit.setTag(null);
        this.registerLayout = ((LinearLayout) bindings[7]);
        this.registerLayout.setTag(null);
        this.submitButton = ((TextView) bindings[9]);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Schedules the first full binding; until a presenter and dataHandler are set, that pass
        // clears click listeners and shows null text.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending bits are replaced by 0x40
                // alone. That is enough because every mask tested in executeBindings (0x6f, 0x60,
                // 0x61, 0x62, 0x64, 0x68, 0x50, 0x40) includes 0x40, so every section runs.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters and executeBindings use, so a bit
        // raised on another thread is seen here.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 13 are the ones setPresenter and setDataHandler pass to notifyPropertyChanged.
        // Any other id leaves the binding unchanged and returns false so the caller knows the
        // variable is not part of this layout.
        if (8 == variableId) {
            setPresenter((com.dorriza.yhda.ui.activities.users.SubmitActivity.SubmitClickHandler) variable);
        }
        else if (13 == variableId) {
            setDataHandler((com.dorriza.yhda.ui.activities.users.SubmitActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable SubmitActivity.SubmitClickHandler presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Bit 0x10 matches only the 0x50 mask, so a new presenter rebuilds the click listeners
            // without re-reading any dataHandler values.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public SubmitActivity.SubmitClickHandler getPresenter() {
        return presenter;
    }
    public void setDataHandler(@Nullable SubmitActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
        synchronized(this) {
            // Bit 0x20 matches the 0x6f, 0x60 and all four field masks. A new handler therefore
            // refreshes the title, register visibility and submit text, and moves all four slot
            // registrations onto its fields.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public SubmitActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePassword2((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePassword((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRefer((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSmsCode((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePassword2(ObservableField<java.lang.String> dataHandlerPassword2, int fieldId) {
        // fieldId 0 is the id ObservableField uses when its whole value changes through set(). Any
        // other id is ignored and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassword(ObservableField<java.lang.String> dataHandlerPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefer(ObservableField<java.lang.String> dataHandlerRefer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmsCode(ObservableField<java.lang.String> dataHandlerSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside one lock. A change that arrives during this pass
        // sets fresh bits in this.dirtyFlags and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean dataHandlerJoinTypeJavaLangObjectNullDataHandlerJoinTypeJoinTypeREGISTERJavaLangObjectNull = false;
        ObservableField<java.lang.String> dataHandlerPassword = null;
        java.lang.String dataHandlerPasswordGet = null;
        ObservableField<java.lang.String> dataHandlerPassword2 = null;
        java.lang.String dataHandlerTitle = null;
        java.lang.String dataHandlerPassword2Int = null;
        com.dorriza.yhda.ui.activities.users.SubmitActivity.DataHandler dataHandler = this.dataHandler;
        ObservableField<java.lang.String> dataHandlerRefer = null;
        boolean dataHandlerRegister = false;
        ObservableField<java.lang.String> dataHandlerSmsCode = null;
        SendSmsClickListener dataHandlerJavaLangObjectNullPresenterJavaLangObjectNullPresenterSendSmsClickListener = null;
        SubmitClickListener dataHandlerJavaLangObjectNullPresenterJavaLangObjectNullPresenterSubmitClickListener1 = null;
        java.lang.String dataHandlerRefer1 = null;
        java.lang.String dataHandlerSmsCode1 = null;
        com.dorriza.yhda.ui.activities.users.SubmitActivity.SubmitClickHandler presenter = this.presenter;
        com.dorriza.yhda.ui.activities.users.JoinActivity.JoinType dataHandlerJoinType = null;
        java.lang.String submitButtonResourcesGetString = null;

        // Mask 0x6f covers bits 0 to 3 (the four fields), 0x20 (dataHandler) and 0x40 (full
        // rebind), so a presenter-only change skips all model reads.
        if (((dirtyFlags & 0x6fL) != 0)) {


            // For example, with joinType REGISTER the submit text comes from
            // R.string.submit_register. With a null handler, joinType stays null, the comparison
            // is false and the button shows R.string.submit, with a null title and register false.
            if (((dirtyFlags & 0x60L) != 0)) {
                    if (dataHandler != null) {
                        // read dataHandler.title
                        dataHandlerTitle = dataHandler.getTitle();
                        // read dataHandler.isRegister()
                        dataHandlerRegister = dataHandler.isRegister();
                        // read dataHandler.joinType
                        dataHandlerJoinType = dataHandler.joinType;
                    }


                    // read dataHandler.joinType == JoinActivity.JoinType.REGISTER
                    dataHandlerJoinTypeJavaLangObjectNullDataHandlerJoinTypeJoinTypeREGISTERJavaLangObjectNull = (dataHandlerJoinType) == (com.dorriza.yhda.ui.activities.users.JoinActivity.JoinType.REGISTER);
                if((dirtyFlags & 0x60L) != 0) {
                    if(dataHandlerJoinTypeJavaLangObjectNullDataHandlerJoinTypeJoinTypeREGISTERJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }


                    // read dataHandler.joinType == JoinActivity.JoinType.REGISTER ? @string/submit_register : @string/submit
                    submitButtonResourcesGetString = ((dataHandlerJoinTypeJavaLangObjectNullDataHandlerJoinTypeJoinTypeREGISTERJavaLangObjectNull) ? (submitButton.getResources().getString(R.string.submit_register)) : (submitButton.getResources().getString(R.string.submit)));
            }
            // Runs on a password2 change (0x1), a new handler (0x20) or a full rebind (0x40).
            if (((dirtyFlags & 0x61L) != 0)) {

                    if (dataHandler != null) {
                        // read dataHandler.password2
                        dataHandlerPassword2 = dataHandler.password2;
                    }
                    // Moves the slot 0 listener onto the current password2 field, or drops it when
                    // the field or handler is null, so later set() calls on the old handler's
                    // field no longer mark this binding dirty.
                    updateRegistration(0, dataHandlerPassword2);


                    // A null field or a null stored value leaves the text as null, and setText
                    // then receives null.
                    if (dataHandlerPassword2 != null) {
                        // read dataHandler.password2.get()
                        dataHandlerPassword2Int = dataHandlerPassword2.get();
                    }
            }
            // Same as the password2 block for bit 0x2, using slot 1 and dataHandler.password.
            if (((dirtyFlags & 0x62L) != 0)) {

                    if (dataHandler != null) {
                        // read dataHandler.password
                        dataHandlerPassword = dataHandler.password;
                    }
                    updateRegistration(1, dataHandlerPassword);


                    if (dataHandlerPassword != null) {
                        // read dataHandler.password.get()
                        dataHandlerPasswordGet = dataHandlerPassword.get();
                    }
            }
            // Same pattern for bit 0x4, using slot 2 and dataHandler.refer.
            if (((dirtyFlags & 0x64L) != 0)) {

                    if (dataHandler != null) {
                        // read dataHandler.refer
                        dataHandlerRefer = dataHandler.refer;
                    }
                    updateRegistration(2, dataHandlerRefer);


                    if (dataHandlerRefer != null) {
                        // read dataHandler.refer.get()
                        dataHandlerRefer1 = dataHandlerRefer.get();
                    }
            }
            // Same pattern for bit 0x8, using slot 3 and dataHandler.smsCode.
            if (((dirtyFlags & 0x68L) != 0)) {

                    if (dataHandler != null) {
                        // read dataHandler.smsCode
                        dataHandlerSmsCode = dataHandler.smsCode;
                    }
                    updateRegistration(3, dataHandlerSmsCode);


                    if (dataHandlerSmsCode != null) {
                        // read dataHandler.smsCode.get()
                        dataHandlerSmsCode1 = dataHandlerSmsCode.get();
                    }
            }
        }

        // One listener instance of each kind is kept and reused, and only its presenter is
        // swapped. With a null presenter both locals stay null, and the click handlers are then
        // cleared.
        if (((dirtyFlags & 0x50L) != 0)) {

                if (presenter != null) {
                    // read (presenter::onSendCodeClick)
                    dataHandlerJavaLangObjectNullPresenterJavaLangObjectNullPresenterSendSmsClickListener = (((sendSmsListener == null) ? (sendSmsListener = new SendSmsClickListener()) : sendSmsListener)).setPresenter(presenter);
                    // read (presenter::onSubmitClick)
                    dataHandlerJavaLangObjectNullPresenterJavaLangObjectNullPresenterSubmitClickListener1 = (((submitListener == null) ? (submitListener = new SubmitClickListener()) : submitListener)).setPresenter(presenter);
                }
        }
        if (((dirtyFlags & 0x50L) != 0)) {

            // Passing null here removes the click listener, so the buttons do nothing until a
            // presenter is set.
            this.sendSmsButton.setOnClickListener(dataHandlerJavaLangObjectNullPresenterJavaLangObjectNullPresenterSendSmsClickListener);
            this.submitButton.setOnClickListener(dataHandlerJavaLangObjectNullPresenterJavaLangObjectNullPresenterSubmitClickListener1);
        }
        if (((dirtyFlags & 0x68L) != 0)) {

            TextViewBindingAdapter.setText(this.smsCodeEdit, dataHandlerSmsCode1);
        }
        // Runs only on a full pass (0x40), which comes from invalidateAll. The watchers read
        // this.dataHandler each time the text changes, so replacing the handler later needs no
        // reattachment.
        if (((dirtyFlags & 0x40L) != 0)) {

            TextViewBindingAdapter.setTextWatcher(this.smsCodeEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, smsCodeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.referEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, referWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.password2Edit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, password2Watcher);
        }
        if (((dirtyFlags & 0x64L) != 0)) {

            TextViewBindingAdapter.setText(this.referEdit, dataHandlerRefer1);
        }
        if (((dirtyFlags & 0x60L) != 0)) {

            TextViewBindingAdapter.setText(this.titleText, dataHandlerTitle);
            // isRegister, not joinType, decides what is passed to
            // VisibilityBindingAdapter.setShown for the register section, so the two may disagree
            // if the handler reports them differently.
            VisibilityBindingAdapter.setShown(this.registerLayout, dataHandlerRegister);
            TextViewBindingAdapter.setText(this.submitButton, submitButtonResourcesGetString);
        }
        if (((dirtyFlags & 0x62L) != 0)) {

            TextViewBindingAdapter.setText(this.passwordEdit, dataHandlerPasswordGet);
        }
        if (((dirtyFlags & 0x61L) != 0)) {

            TextViewBindingAdapter.setText(this.password2Edit, dataHandlerPassword2Int);
        }
    }
    // Listener Stub Implementations
    public static class SendSmsClickListener implements View.OnClickListener{
        private SubmitActivity.SubmitClickHandler presenter;
        /**
         * Returns null for a null presenter, so executeBindings attaches no listener. Because the
         * instance is shared, a listener already attached starts forwarding to the new presenter
         * as soon as this runs.
         */
        public SendSmsClickListener setPresenter(SubmitActivity.SubmitClickHandler presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the current presenter's onSendCodeClick. A listener is
            // attached only after a non-null presenter was stored in it.
            this.presenter.onSendCodeClick(arg0);
        }
    }
    public static class SubmitClickListener implements View.OnClickListener{
        private SubmitActivity.SubmitClickHandler presenter;
        public SubmitClickListener setPresenter(SubmitActivity.SubmitClickHandler presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the current presenter's onSubmitClick, on the same
            // terms as SendSmsClickListener.
            this.presenter.onSubmitClick(arg0);
        }
    }
    @NonNull
    public static ActivitySubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_submit, optionally attaching it to root, and
        // returns this binding type for that layout.
        return (ActivitySubmitBinding)DataBindingUtil.inflate(inflater, R.layout.activity_submit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySubmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_submit, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySubmitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySubmitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout tag "layout/activity_submit_0"; any other view, including
        // one with no tag, throws before the constructor casts its children by index.
        if (!"layout/activity_submit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySubmitBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): dataHandler.password2
        flag 1 (0x2L): dataHandler.password
        flag 2 (0x4L): dataHandler.refer
        flag 3 (0x8L): dataHandler.smsCode
        flag 4 (0x10L): presenter
        flag 5 (0x20L): dataHandler
        flag 6 (0x40L): null
        flag 7 (0x80L): dataHandler.joinType == JoinActivity.JoinType.REGISTER ? @string/submit_register : @string/submit
        flag 8 (0x100L): dataHandler.joinType == JoinActivity.JoinType.REGISTER ? @string/submit_register : @string/submit
    flag mapping end*/
}
