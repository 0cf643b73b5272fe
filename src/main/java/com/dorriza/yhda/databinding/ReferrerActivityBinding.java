/*
 * Connects the referrer form layout to a ReferrerActivity.DataHandler in both directions.
 * executeBindings reads dataHandler.params (a RechargeRequest) and its referrer (a Payee) and puts
 * their strings into six EditTexts. Six InverseBindingListeners copy the user's edits back into
 * those same plain fields. mDirtyFlags records what needs refreshing: setDataHandler sets it and
 * requestRebind schedules the pass that applies it. The model fields are not observed, so a change
 * made to them in code shows on screen only after setDataHandler or invalidateAll is called again.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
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
import com.dorriza.yhda.model.Payee;
import com.dorriza.yhda.model.RechargeRequest;
import com.dorriza.yhda.ui.activities.users.ReferrerActivity;

public class ReferrerActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvSubmit, 7);
    }

    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final EditText nameInput;

    /**
     * Each InverseBindingListener field is attached as a text watcher in executeBindings and runs
     * on every edit of its EditText, pushing the new text into the model.
     */
    private InverseBindingListener nameListener;

    @NonNull
    private final EditText yunIdInput;

    private InverseBindingListener yunIdListener;

    @NonNull
    private final EditText referrerPhoneInput;

    private InverseBindingListener phoneListener;

    @NonNull
    private final EditText bankCardNumberInput;

    private InverseBindingListener bankCardNumberListener;

    @NonNull
    private final EditText bankInput;

    private InverseBindingListener bankListener;

    @NonNull
    public final EditText phoneInput;

    /**
     * Differs from phoneListener: this one writes params.phone on the request itself, while
     * phoneListener writes params.referrer.phone.
     */
    private InverseBindingListener paramsPhoneListener;

    @NonNull
    public final TextView submitButton;
    @Nullable
    private ReferrerActivity.DataHandler dataHandler;
    /**
     * Bit 0x1 means dataHandler was replaced and bit 0x2 means a full rebind including attaching
     * watchers. The start value -1 has every bit set, so hasPendingBindings is true even before
     * the constructor reaches invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ReferrerActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The listener reads the dataHandler field at the moment of the edit, so a handler swapped
        // in later by setDataHandler is used without re-creating the listener. If dataHandler,
        // params or referrer is null, the typed text is dropped and no object is created to hold
        // it.
        nameListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String nameInputGet = TextViewBindingAdapter.getTextString(nameInput);
                // dataHandler.params.referrer.name = nameInputGet
                ReferrerActivity.DataHandler dataHandlerParamsReferrer = dataHandler;
                boolean dataHandlerJavaLangObjectNull = (dataHandlerParamsReferrer) != (null);
                if (dataHandlerJavaLangObjectNull) {

                    RechargeRequest dataHandlerparams = dataHandlerParamsReferrer.params;
                    boolean dataHandlerparamsJavaLangObjectNull = (dataHandlerparams) != (null);
                    if (dataHandlerparamsJavaLangObjectNull) {

                        Payee dataHandlerparamsreferrer = dataHandlerparams.referrer;
                        boolean dataHandlerparamsreferrerJavaLangObjectNull = (dataHandlerparamsreferrer) != (null);
                        if (dataHandlerparamsreferrerJavaLangObjectNull) {
                            dataHandlerparamsreferrer.name = nameInputGet;
                        }
                    }
                }
            }
        };
        yunIdListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String yunIdInputGet = TextViewBindingAdapter.getTextString(yunIdInput);
                // dataHandler.params.referrer.yunId = yunIdInput.getValue()
                ReferrerActivity.DataHandler dataHandlerParamsReferrer = dataHandler;
                boolean dataHandlerJavaLangObjectNull = (dataHandlerParamsReferrer) != (null);
                if (dataHandlerJavaLangObjectNull) {

                    RechargeRequest dataHandlerparams = dataHandlerParamsReferrer.params;
                    boolean dataHandlerparamsJavaLangObjectNull = (dataHandlerparams) != (null);
                    if (dataHandlerparamsJavaLangObjectNull) {

                        Payee dataHandlerparamsreferrer = dataHandlerparams.referrer;
                        boolean dataHandlerparamsreferrerJavaLangObjectNull = (dataHandlerparamsreferrer) != (null);
                        if (dataHandlerparamsreferrerJavaLangObjectNull) {
                            dataHandlerparamsreferrer.yunId = yunIdInputGet;
                        }
                    }
                }
            }
        };
        phoneListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String referrerPhoneInputGet = TextViewBindingAdapter.getTextString(referrerPhoneInput);
                // dataHandler.params.referrer.phone = referrerPhoneInput.getValue()
                ReferrerActivity.DataHandler dataHandlerParamsReferrer = dataHandler;
                boolean dataHandlerJavaLangObjectNull = (dataHandlerParamsReferrer) != (null);
                if (dataHandlerJavaLangObjectNull) {

                    RechargeRequest dataHandlerparams = dataHandlerParamsReferrer.params;
                    boolean dataHandlerparamsJavaLangObjectNull = (dataHandlerparams) != (null);
                    if (dataHandlerparamsJavaLangObjectNull) {

                        Payee dataHandlerparamsreferrer = dataHandlerparams.referrer;
                        boolean dataHandlerparamsreferrerJavaLangObjectNull = (dataHandlerparamsreferrer) != (null);
                        if (dataHandlerparamsreferrerJavaLangObjectNull) {
                            dataHandlerparamsreferrer.phone = referrerPhoneInputGet;
                        }
                    }
                }
            }
        };
        bankCardNumberListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String bankCardNumberInputGet = TextViewBindingAdapter.getTextString(bankCardNumberInput);
                // dataHandler.params.referrer.bankCardNumber = bankCardNumberInput.getValue()
                ReferrerActivity.DataHandler dataHandlerParamsReferrer = dataHandler;
                boolean dataHandlerJavaLangObjectNull = (dataHandlerParamsReferrer) != (null);
                if (dataHandlerJavaLangObjectNull) {

                    RechargeRequest dataHandlerparams = dataHandlerParamsReferrer.params;
                    boolean dataHandlerparamsJavaLangObjectNull = (dataHandlerparams) != (null);
                    if (dataHandlerparamsJavaLangObjectNull) {

                        Payee dataHandlerparamsreferrer = dataHandlerparams.referrer;
                        boolean dataHandlerparamsreferrerJavaLangObjectNull = (dataHandlerparamsreferrer) != (null);
                        if (dataHandlerparamsreferrerJavaLangObjectNull) {
                            dataHandlerparamsreferrer.bankCardNumber = bankCardNumberInputGet;
                        }
                    }
                }
            }
        };
        bankListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String bankInputGet = TextViewBindingAdapter.getTextString(bankInput);
                // dataHandler.params.referrer.bank = bankInput.getValue()
                ReferrerActivity.DataHandler dataHandlerParamsReferrer = dataHandler;
                boolean dataHandlerJavaLangObjectNull = (dataHandlerParamsReferrer) != (null);
                if (dataHandlerJavaLangObjectNull) {

                    RechargeRequest dataHandlerparams = dataHandlerParamsReferrer.params;
                    boolean dataHandlerparamsJavaLangObjectNull = (dataHandlerparams) != (null);
                    if (dataHandlerparamsJavaLangObjectNull) {

                        Payee dataHandlerparamsreferrer = dataHandlerparams.referrer;
                        boolean dataHandlerparamsreferrerJavaLangObjectNull = (dataHandlerparamsreferrer) != (null);
                        if (dataHandlerparamsreferrerJavaLangObjectNull) {
                            dataHandlerparamsreferrer.bank = bankInputGet;
                        }
                    }
                }
            }
        };
        // Only two links are walked here, dataHandler then params, because phone sits on the
        // RechargeRequest itself.
        paramsPhoneListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String phoneInputGet = TextViewBindingAdapter.getTextString(phoneInput);
                // dataHandler.params.phone = phoneInput.getValue()
                ReferrerActivity.DataHandler dataHandlerParamsReferrer = dataHandler;
                boolean dataHandlerJavaLangObjectNull = (dataHandlerParamsReferrer) != (null);
                if (dataHandlerJavaLangObjectNull) {

                    RechargeRequest dataHandlerparams = dataHandlerParamsReferrer.params;
                    boolean dataHandlerparamsJavaLangObjectNull = (dataHandlerparams) != (null);
                    if (dataHandlerparamsJavaLangObjectNull) {
                        dataHandlerparams.phone = phoneInputGet;
                    }
                }
            }
        };
        // Eight slots: indices 0 to 6 come from views tagged in the layout, and index 7 comes from
        // sViewsWithIds. A cast below fails if the layout's view types or order differ from these
        // slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the view.
        this.layoutRoot.setTag(null);
        this.nameInput = (EditText) bindings[1];
        this.nameInput.setTag(null);
        this.yunIdInput = (EditText) bindings[2];
        this.yunIdInput.setTag(null);
        this.referrerPhoneInput = (EditText) bindings[3];
        this.referrerPhoneInput.setTag(null);
        this.bankCardNumberInput = (EditText) bindings[4];
        this.bankCardNumberInput.setTag(null);
        this.bankInput = (EditText) bindings[5];
        this.bankInput.setTag(null);
        this.phoneInput = (EditText) bindings[6];
        this.phoneInput.setTag(null);
        this.submitButton = (TextView) bindings[7];
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings both fills all six fields and attaches the
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: 0x2 already falls inside the 0x3 mask that
            // refreshes the text, so any pending 0x1 bit adds nothing.
            mDirtyFlags = 0x2L;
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
        // 13 is the variable id of dataHandler
        if (13 == variableId) {
            setDataHandler((ReferrerActivity.DataHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The new handler is stored before the flag is set, so a pass triggered by requestRebind
     * already sees it. Only bit 0x1 is set, so the text is refreshed but the watchers attached
     * earlier stay as they are.
     */
    public void setDataHandler(@Nullable ReferrerActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public ReferrerActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        String dataHandlerParamsReferrerName = null;
        RechargeRequest dataHandlerParams = null;
        String dataHandlerParamsReferrerPhone = null;
        String dataHandlerParamsReferrerBankCardNumber = null;
        Payee dataHandlerParamsReferrer = null;
        String dataHandlerParamsReferrerBank = null;
        ReferrerActivity.DataHandler dataHandler = this.dataHandler;
        String dataHandlerParamsReferrerYunId = null;
        String dataHandlerParamsPhone = null;

        // Null-safe walk down dataHandler, params and referrer. Any missing link leaves the
        // matching strings null, and those nulls are still passed to setText below. For example,
        // if params is set but referrer is null, phoneInput gets params.phone and the other five
        // fields get null.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {
                dataHandlerParams = dataHandler.params;
                boolean dataHandlerParamsJavaLangObjectNull = (dataHandlerParams) != (null);
                if (dataHandlerParamsJavaLangObjectNull) {
                    dataHandlerParamsReferrer = dataHandlerParams.referrer;
                    dataHandlerParamsPhone = dataHandlerParams.phone;
                    boolean dataHandlerParamsReferrerJavaLangObjectNull = (dataHandlerParamsReferrer) != (null);
                    if (dataHandlerParamsReferrerJavaLangObjectNull) {
                        dataHandlerParamsReferrerBank = dataHandlerParamsReferrer.bank;
                        dataHandlerParamsReferrerBankCardNumber = dataHandlerParamsReferrer.bankCardNumber;
                        dataHandlerParamsReferrerName = dataHandlerParamsReferrer.name;
                        dataHandlerParamsReferrerPhone = dataHandlerParamsReferrer.phone;
                        dataHandlerParamsReferrerYunId = dataHandlerParamsReferrer.yunId;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, dataHandlerParamsReferrerName);
            TextViewBindingAdapter.setText(this.yunIdInput, dataHandlerParamsReferrerYunId);
            TextViewBindingAdapter.setText(this.referrerPhoneInput, dataHandlerParamsReferrerPhone);
            TextViewBindingAdapter.setText(this.bankCardNumberInput, dataHandlerParamsReferrerBankCardNumber);
            TextViewBindingAdapter.setText(this.bankInput, dataHandlerParamsReferrerBank);
            TextViewBindingAdapter.setText(this.phoneInput, dataHandlerParamsPhone);
        }
        // Only on a full rebind (0x2), which the constructor's invalidateAll guarantees once. A
        // later setDataHandler sets 0x1 alone, so the watchers are not attached a second time.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nameListener);
            TextViewBindingAdapter.setTextWatcher(this.yunIdInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, yunIdListener);
            TextViewBindingAdapter.setTextWatcher(this.referrerPhoneInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.bankCardNumberInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, bankCardNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.bankInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, bankListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, paramsPhoneListener);
        }
    }

    @NonNull
    public static ReferrerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes through to the four-argument overload with the app-wide default
        // DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReferrerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ReferrerActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_referrer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReferrerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReferrerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the view is inflated directly and wrapped by bind, which checks the root
        // tag.
        return bind(inflater.inflate(R.layout.activity_referrer, null, false), bindingComponent);
    }

    @NonNull
    public static ReferrerActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReferrerActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the tag that the activity_referrer layout gives it; a view from
        // any other layout fails here with its tag in the message.
        if (!"layout/activity_referrer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReferrerActivityBinding(bindingComponent, view);
    }
}
