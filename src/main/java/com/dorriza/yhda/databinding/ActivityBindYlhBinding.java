/*
 * Binds the account-binding screen's layout to a click handler and to a data holder whose phone,
 * account and isBind observable fields drive the views. Setters and field-change callbacks only
 * raise bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those
 * bits and pushes values only to the views whose bits are set. Text typed into the two inputs
 * flows the other way, through two inverse listeners that write into the same observable fields.
 * Clicks on the code and submit buttons go through two reusable listener objects to the current
 * click handler.
 */
package com.dorriza.yhda.databinding;

import android.view.View;

import com.dorriza.yhda.R;

/**
 * Each instance owns one view tree whose five views are resolved in the constructor; bind refuses
 * a root that lacks this layout's tag.
 */
public class ActivityBindYlhBinding extends android.databinding.ViewDataBinding{
    /**
     * With no includes and no id lookups, every view in this layout is found by its binding index
     * alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    
    /**
     * Click handler; changing it sets bit 0x8, which only rebuilds the two button listeners.
     */
    @android.support.annotation.Nullable
    private com.dorriza.yhda.ui.activities.users.BindYLHActivity.BindClickHandler presenter;
    /**
     * Holder of the phone, account and isBind fields; changing it sets bit 0x10, which re-reads
     * all three fields and re-registers their listeners.
     */
    @android.support.annotation.Nullable
    private com.dorriza.yhda.ui.activities.users.BindYLHActivity.DataHandler dataHandler;
    /**
     * Listener objects created on first need and reused by every later pass; each only forwards to
     * the presenter last stored in it.
     */
    private com.dorriza.yhda.databinding.ActivityBindYlhBinding.BindYlhCodeClickListener codeClickListener;
    private com.dorriza.yhda.databinding.ActivityBindYlhBinding.BindYlhSubmitClickListener submitClickListener;
    /**
     * Inverse listeners created once in the constructor and attached to the inputs on a full
     * invalidation; they copy typed text into the data holder.
     */
    private android.databinding.InverseBindingListener accountCallback;
    private android.databinding.InverseBindingListener phoneCallback;
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    private final android.widget.EditText accountInput;
    @android.support.annotation.NonNull
    private final android.widget.EditText phoneInput;
    @android.support.annotation.NonNull
    private final android.widget.TextView codeButton;
    @android.support.annotation.NonNull
    private final android.widget.TextView submitButton;

    /**
     * Builds both inverse listeners, maps the five views out of root, and ends with invalidateAll
     * so that the first executeBindings runs every branch.
     */
    public ActivityBindYlhBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The count 3 reserves observable-listener slots for local field ids 0 (phone), 1
        // (account) and 2 (isBind), the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        this.accountCallback = new android.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of dataHandler.account.get()
                //         is dataHandler.account.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(accountInput);
                // localize variables for thread safety
                // dataHandler != null
                boolean dataHandlerJavaLangObjectNull = false;
                // dataHandler.account
                android.databinding.ObservableField<java.lang.String> dataHandlerAccount = null;
                // dataHandler
                com.dorriza.yhda.ui.activities.users.BindYLHActivity.DataHandler dataHandler = ActivityBindYlhBinding.this.dataHandler;
                // dataHandler.account != null
                boolean dataHandlerAccountJavaLangObjectNull = false;



                // When no data holder is set, or it has no account field, the typed text is
                // dropped and nothing is written.
                dataHandlerJavaLangObjectNull = (dataHandler) != (null);
                if (dataHandlerJavaLangObjectNull) {


                    dataHandlerAccount = dataHandler.account;

                    dataHandlerAccountJavaLangObjectNull = (dataHandlerAccount) != (null);
                    if (dataHandlerAccountJavaLangObjectNull) {




                        // Writing the field fires its change callback, which sets dirty bit 0x2
                        // through onChangeDataHandlerAccount and schedules a pass that pushes the
                        // string back into accountInput.
                        dataHandlerAccount.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        this.phoneCallback = new android.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of dataHandler.phone.get()
                //         is dataHandler.phone.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
                // localize variables for thread safety
                // dataHandler != null
                boolean dataHandlerJavaLangObjectNull = false;
                // dataHandler.phone
                android.databinding.ObservableField<java.lang.String> dataHandlerPhone = null;
                // dataHandler
                com.dorriza.yhda.ui.activities.users.BindYLHActivity.DataHandler dataHandler = ActivityBindYlhBinding.this.dataHandler;
                // dataHandler.phone != null
                boolean dataHandlerPhoneJavaLangObjectNull = false;



                // Same null guards as accountCallback: typed phone text is kept only when both
                // dataHandler and its phone field exist.
                dataHandlerJavaLangObjectNull = (dataHandler) != (null);
                if (dataHandlerJavaLangObjectNull) {


                    dataHandlerPhone = dataHandler.phone;

                    dataHandlerPhoneJavaLangObjectNull = (dataHandlerPhone) != (null);
                    if (dataHandlerPhoneJavaLangObjectNull) {




                        // Setting phone raises dirty bit 0x1 through onFieldChange case 0.
                        dataHandlerPhone.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Indices follow the casts below: 0 root, 1 account input, 2 phone input, 3 code button, 4
        // submit button; a view of another type at an index throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        // Each view's tag is cleared once the view has been mapped.
        this.rootLayout.setTag(null);
        this.accountInput = ((android.widget.EditText) bindings[1]);
        this.accountInput.setTag(null);
        this.phoneInput = ((android.widget.EditText) bindings[2]);
        this.phoneInput.setTag(null);
        this.codeButton = ((android.widget.TextView) bindings[3]);
        this.codeButton.setTag(null);
        this.submitButton = ((android.widget.TextView) bindings[4]);
        this.submitButton.setTag(null);
        // Links root to this binding object.
        setRootTag(root);
        // Replaces the dirty bits with 0x20 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone matches every mask tested in executeBindings
                // (0x28, 0x37, 0x31, 0x32, 0x34 and 0x20), so the next pass refreshes all views,
                // reattaches the text watchers and rebuilds the click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by a field change that has not
            // yet been executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 routes to setPresenter and id 13 to setDataHandler. An unknown id leaves state
        // unchanged and returns false, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (8 == variableId) {
            setPresenter((com.dorriza.yhda.ui.activities.users.BindYLHActivity.BindClickHandler) variable);
        }
        else if (13 == variableId) {
            setDataHandler((com.dorriza.yhda.ui.activities.users.BindYLHActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@android.support.annotation.Nullable com.dorriza.yhda.ui.activities.users.BindYLHActivity.BindClickHandler presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Bit 0x8 feeds the 0x28 mask, so the next pass rebuilds or clears the two click
            // listeners.
            mDirtyFlags |= 0x8L;
        }
        // Property id 8 matches the id that setVariable maps to this setter.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dorriza.yhda.ui.activities.users.BindYLHActivity.BindClickHandler getPresenter() {
        return presenter;
    }
    public void setDataHandler(@android.support.annotation.Nullable com.dorriza.yhda.ui.activities.users.BindYLHActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x31, 0x32 and 0x34, so a new holder makes all three
            // fields be re-read and re-registered. Setting null clears both texts and treats
            // isBind as false.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dorriza.yhda.ui.activities.users.BindYLHActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 phone, 1 account, 2 isBind; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataHandlerPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataHandlerAccount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataHandlerIsBind((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataHandlerPhone(android.databinding.ObservableField<java.lang.String> DataHandlerPhone, int fieldId) {
        // ObservableField.set reports BR._all, which marks bit 0x1. Any other property id returns
        // false, so the base class schedules no rebind.
        if (fieldId == com.dorriza.yhda.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHandlerAccount(android.databinding.ObservableField<java.lang.String> DataHandlerAccount, int fieldId) {
        // Account changes mark bit 0x2, which selects mask 0x32 and re-reads only the account
        // text.
        if (fieldId == com.dorriza.yhda.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHandlerIsBind(android.databinding.ObservableField<java.lang.Boolean> DataHandlerIsBind, int fieldId) {
        // isBind changes mark bit 0x4, which selects mask 0x34 and updates the enabled and
        // visibility state of all four widgets.
        if (fieldId == com.dorriza.yhda.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the snapshot and clearing under the lock means a field change that arrives during
        // this pass sets fresh bits for another pass instead of being wiped at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the holder or a field is null: texts become null and isBind
        // reads as false.
        java.lang.String dataHandlerAccountGet = null;
        boolean dataHandlerIsBindGetBooleanValue = false;
        java.lang.String dataHandlerPhoneGet = null;
        com.dorriza.yhda.ui.activities.users.BindYLHActivity.BindClickHandler presenter = this.presenter;
        android.databinding.ObservableField<java.lang.String> dataHandlerAccount = null;
        android.databinding.ObservableField<java.lang.Boolean> dataHandlerIsBind = null;
        android.databinding.ObservableField<java.lang.String> dataHandlerPhone = null;
        java.lang.Boolean dataHandlerIsBindGet = null;
        com.dorriza.yhda.ui.activities.users.BindYLHActivity.DataHandler dataHandler = this.dataHandler;
        boolean dataHandlerIsBindGet1 = false;
        com.dorriza.yhda.databinding.ActivityBindYlhBinding.BindYlhCodeClickListener presenterCodeClick = null;
        com.dorriza.yhda.databinding.ActivityBindYlhBinding.BindYlhSubmitClickListener presenterSubmitClick = null;

        // With a null presenter both listener locals stay null, so the 0x28 block below clears the
        // buttons' listeners.
        if ((dirtyFlags & 0x28L) != 0 && presenter != null) {
            // Reuses the cached listener; setPresenter returns the instance itself for a non-null
            // presenter.
            presenterCodeClick = ((codeClickListener == null) ? (codeClickListener = new com.dorriza.yhda.databinding.ActivityBindYlhBinding.BindYlhCodeClickListener()) : codeClickListener).setPresenter(presenter);
            presenterSubmitClick = ((submitClickListener == null) ? (submitClickListener = new com.dorriza.yhda.databinding.ActivityBindYlhBinding.BindYlhSubmitClickListener()) : submitClickListener).setPresenter(presenter);
        }
        // The outer mask 0x37 is the union of the three inner masks, so all reads are skipped when
        // only the presenter changed (bit 0x8).
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (dataHandler != null) {
                    // read dataHandler.phone
                    dataHandlerPhone = dataHandler.phone;
                }
                // Runs even when the field is null. It moves slot 0's listener to the current
                // phone field or drops it, so the field of a replaced holder stops triggering
                // rebinds.
                updateRegistration(0, dataHandlerPhone);

                if (dataHandlerPhone != null) {
                    // read dataHandler.phone.get()
                    dataHandlerPhoneGet = dataHandlerPhone.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (dataHandler != null) {
                    // read dataHandler.account
                    dataHandlerAccount = dataHandler.account;
                }
                // Slot 1 follows the current account field the same way slot 0 follows phone.
                updateRegistration(1, dataHandlerAccount);

                if (dataHandlerAccount != null) {
                    // read dataHandler.account.get()
                    dataHandlerAccountGet = dataHandlerAccount.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (dataHandler != null) {
                    // read dataHandler.isBind
                    dataHandlerIsBind = dataHandler.isBind;
                }
                updateRegistration(2, dataHandlerIsBind);

                // safeUnbox turns a null Boolean into false. Example: isBind holding true gives
                // the boolean true and the negated flag false.
                if (dataHandlerIsBind != null) {
                    // read dataHandler.isBind.get()
                    dataHandlerIsBindGet = dataHandlerIsBind.get();
                }

                // read android.databinding.DynamicUtil.safeUnbox(dataHandler.isBind.get())
                dataHandlerIsBindGetBooleanValue = android.databinding.DynamicUtil.safeUnbox(dataHandlerIsBindGet);
                // read !(android.databinding.DynamicUtil.safeUnbox(dataHandler.isBind.get()))
                dataHandlerIsBindGet1 = android.databinding.DynamicUtil.safeUnbox(!(dataHandlerIsBindGetBooleanValue));
            }
        }
        // With isBind true, both inputs are disabled, codeButton receives false and submitButton
        // receives true. With isBind false or missing, the inputs are enabled and the flags are
        // swapped, so the two buttons always receive opposite values.
        if ((dirtyFlags & 0x34L) != 0) {
            this.accountInput.setEnabled(dataHandlerIsBindGet1);
            this.phoneInput.setEnabled(dataHandlerIsBindGet1);
            com.dorriza.base.ui.binding.VisibilityBindingAdapter.setGone(this.codeButton, dataHandlerIsBindGet1);
            com.dorriza.base.ui.binding.VisibilityBindingAdapter.setGone(this.submitButton, dataHandlerIsBindGetBooleanValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Runs when the account field changed, the holder changed, or on a full invalidation.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.accountInput, dataHandlerAccountGet);
        }
        // Watchers are attached only on a full invalidation, not when the holder changes. The
        // callbacks read this.dataHandler at each change, so they follow a new holder without
        // being reattached.
        if ((dirtyFlags & 0x20L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountCallback);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneCallback);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, dataHandlerPhoneGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Passing the null locals here removes click handling while no presenter is set.
            this.codeButton.setOnClickListener(presenterCodeClick);
            this.submitButton.setOnClickListener(presenterSubmitClick);
        }
    }
    // Listener Stub Implementations
    public static class BindYlhCodeClickListener implements android.view.View.OnClickListener{
        /**
         * onClick relies on this being non-null, which executeBindings ensures by attaching the
         * listener only after setPresenter with a non-null value.
         */
        private com.dorriza.yhda.ui.activities.users.BindYLHActivity.BindClickHandler value;
        /**
         * Returns null for a null presenter so that the caller ends up installing no listener.
         */
        public BindYlhCodeClickListener setPresenter(com.dorriza.yhda.ui.activities.users.BindYLHActivity.BindClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The code button's click is forwarded to onUnbind.
            this.value.onUnbind(arg0);
        }
    }
    public static class BindYlhSubmitClickListener implements android.view.View.OnClickListener{
        private com.dorriza.yhda.ui.activities.users.BindYLHActivity.BindClickHandler value;
        public BindYlhSubmitClickListener setPresenter(com.dorriza.yhda.ui.activities.users.BindYLHActivity.BindClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The submit button's click is forwarded to onSubmit.
            this.value.onSubmit(arg0);
        }
    }
    @android.support.annotation.NonNull
    public static ActivityBindYlhBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // Uses the default binding component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityBindYlhBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root's layout tag.
        return bind(inflater.inflate(R.layout.activity_bind_ylh, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityBindYlhBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityBindYlhBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, which attaches the tree to root
        // when attachToRoot is true.
        return (ActivityBindYlhBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_bind_ylh, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityBindYlhBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityBindYlhBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view inflated from another layout; a null tag also fails and appears in the
        // message.
        if (!"layout/activity_bind_ylh_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.dorriza.yhda.databinding.ActivityBindYlhBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
