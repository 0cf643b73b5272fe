/*
 * Binds the activity_topup layout in both directions. The money ObservableField of a
 * TopupActivity.DataHandler fills the amount input, and each edit to the input is written back to
 * that field. Clicks reach a TopupClickHandler in two ways. The confirm and cancel buttons get
 * reusable listener objects that executeBindings points at the current handler. The title text and
 * pay button get fixed callback listeners that read mHandler only when clicked. mDirtyFlags holds
 * one bit per source: money 1, handler 2, data handler 4 and full rebind 8. Setters and the field
 * observer set bits and request a rebind, and executeBindings clears the bits and updates only the
 * views whose masks match.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.home.pay.TopupActivity;
import com.dorriza.yhda.ui.components.DecimalEditText;

public class ActivityTopupBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sparseIds;

    static {
        sIncludes = null;
        sparseIds = new SparseIntArray();
        // The pay-type list has no binding expression, so mapBindings finds it by id and puts it
        // in slot 6.
        sparseIds.put(R.id.lvPayType, 6);
    }


    public ActivityTopupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, local id 0. The money field uses it through
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        // Fills a 7-slot array: slots 0 to 5 come from binding tags and slot 6 from sparseIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sparseIds);
        this.amountInput = (DecimalEditText) bindings[1];
        this.amountInput.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.confirmButton = (TextView) bindings[4];
        this.confirmButton.setTag(null);
        this.lvPayType = (ListView) bindings[6];
        this.payButton = (TextView) bindings[3];
        this.payButton.setTag(null);
        this.cancelButton = (TextView) bindings[5];
        this.cancelButton.setTag(null);
        setRootTag(root);
        // Each callback listener forwards its clicks to _internalCallbackOnClick with a source id:
        // 2 for the pay button and 1 for the title text. They are built before invalidateAll so
        // the first pass can attach them.
        payClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        typeClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone satisfies every mask in executeBindings, including the 0x8 block, which
            // runs only on a full rebind.
            mDirtyFlags = 8L;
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
        if (8 == variableId) {
            setHandler((com.dorriza.yhda.ui.activities.home.pay.TopupActivity.TopupClickHandler) variable);
        } else if (13 == variableId) {
            setDataHandler((TopupActivity.DataHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable com.dorriza.yhda.ui.activities.home.pay.TopupActivity.TopupClickHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 2 feeds only mask 0xa, so a new handler refreshes the confirm and cancel
            // listeners without re-reading the amount text.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public com.dorriza.yhda.ui.activities.home.pay.TopupActivity.TopupClickHandler getHandler() {
        return mHandler;
    }

    public void setDataHandler(@Nullable TopupActivity.DataHandler dataHandler) {
        mDataHandler = dataHandler;
        synchronized (this) {
            // Bit 4 is part of mask 0xd, so the next pass re-reads dataHandler.money, registers
            // for changes to it and refreshes the amount text.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public TopupActivity.DataHandler getDataHandler() {
        return mDataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local id 0 is the money field registered in executeBindings. No other local id is
        // registered, so any other id returns false.
        switch (localFieldId) {
            case 0:
                return onMoneyChange((ObservableField<java.lang.String>) observable, fieldId);
        }
        return false;
    }

    private boolean onMoneyChange(ObservableField<java.lang.String> M, int fieldId) {
        // Field id 0 is what an ObservableField reports from set, meaning the whole value changed.
        // Marking bit 1 and returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
            // Taking and zeroing the bits under the lock means a change that arrives during this
            // pass queues another pass.
            mDirtyFlags = 0;
        }
        com.dorriza.yhda.ui.activities.home.pay.TopupActivity.TopupClickHandler handler = mHandler;
        TopupActivity.DataHandler dataHandler = mDataHandler;
        TopupClickListenerB handlerConfirmAndroidViewViewOnClickListener = null;
        TopupClickListenerA handlerPayAndroidViewViewOnClickListener = null;

        // Mask 0xa is the handler bit (2) or a full rebind (8). For example, after setHandler
        // alone the flags are 2, so the listeners are refreshed and the text block (0xd) is
        // skipped.
        if ((dirtyFlags & 0xaL) != 0) {


            if (handler != null) {
                if (clickListenerB == null) {
                    clickListenerB = new TopupClickListenerB();
                }
                handlerConfirmAndroidViewViewOnClickListener = clickListenerB.setControls(handler);

                if (clickListenerA == null) {
                    clickListenerA = new TopupClickListenerA();
                }
                handlerPayAndroidViewViewOnClickListener = clickListenerA.setControls(handler);
            }
        }
        ObservableField<java.lang.String> money = null;
        java.lang.String moneyGet = null;

        // Mask 0xd is the money bit (1), the data handler bit (4) or a full rebind (8). An edit to
        // money alone gives flags 1, so only the text is refreshed.
        if ((dirtyFlags & 0xdL) != 0) {


            if (dataHandler != null) {
                // read dataHandler.money
                money = dataHandler.money;
            }
            // Registers the current money field under local id 0 and replaces any earlier one.
            // When a new data handler is set, its field is watched instead of the old one, and a
            // null field ends observation.
            updateRegistration(0, money);


            if (money != null) {
                // read dataHandler.money.get()
                moneyGet = money.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null data handler or money field gives null text. setText leaves the view alone
            // when the text is equal, which ends the round trip that starts when the text watcher
            // writes back to money.
            TextViewBindingAdapter.setText(this.amountInput, moneyGet);
        }
        // Runs only on a full rebind. The text watcher and the two callback listeners do not
        // depend on any variable, because the callbacks read mHandler at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the after-change hook is supplied. After each edit it calls
            // amountInputandroidTextAttrChanged, which copies the text into dataHandler.money.
            TextViewBindingAdapter.setTextWatcher(this.amountInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, amountInputandroidTextAttrChanged);
            this.titleText.setOnClickListener(typeClickListener);
            this.payButton.setOnClickListener(payClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // With a null handler both locals are null, so both buttons stop responding.
            // cancelButton receives the listener built by TopupClickListenerA, which calls
            // onPayClick.
            this.confirmButton.setOnClickListener(handlerConfirmAndroidViewViewOnClickListener);
            this.cancelButton.setOnClickListener(handlerPayAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The source ids match the constructor: 1 for the title text and 2 for the pay button.
        // Each calls onTypeSelected with its id, and a null handler makes the click do nothing.
        switch(sourceId) {
            case 1: {
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.dorriza.yhda.ui.activities.home.pay.TopupActivity.TopupClickHandler handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTypeSelected(callbackArg_0, 1);
                }
                break;
            }
            case 2: {
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.dorriza.yhda.ui.activities.home.pay.TopupActivity.TopupClickHandler handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTypeSelected(callbackArg_0, 2);
                }
                break;
            }
        }
    }
    /**
     * Forwards clicks to onConfirmClick on the stored handler. executeBindings reuses one instance
     * and repoints it with setControls.
     */
    public static class TopupClickListenerB implements View.OnClickListener{
        private com.dorriza.yhda.ui.activities.home.pay.TopupActivity.TopupClickHandler value;
        public TopupClickListenerB setControls(com.dorriza.yhda.ui.activities.home.pay.TopupActivity.TopupClickHandler value) {
            this.value = value;
            // Null in gives null out, so the result can go straight to setOnClickListener to clear
            // the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onConfirmClick(arg0);
        }
    }
    /**
     * Forwards clicks to onPayClick. In executeBindings its result is set on cancelButton.
     */
    public static class TopupClickListenerA implements View.OnClickListener{
        private com.dorriza.yhda.ui.activities.home.pay.TopupActivity.TopupClickHandler value;
        public TopupClickListenerA setControls(com.dorriza.yhda.ui.activities.home.pay.TopupActivity.TopupClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onPayClick(arg0);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener amountInputandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the input's current text and stores it in dataHandler.money if both the data
        // handler and the field exist; otherwise the edit is not stored. Setting the field reaches
        // onMoneyChange, which marks bit 1 and leads to a rebind.
        @Override
        public void onChange() {
            // Inverse of dataHandler.money.get()
            java.lang.String dataHandlerMoneyGet = TextViewBindingAdapter.getTextString(amountInput);
            // dataHandler != null
            boolean dataHandlerJavaLangObjectNull = false;
            // dataHandler.money != null
            boolean dataHandlerJavaLangObjectNullMoneyDataHandlerMoneyNull = false;
            // dataHandler
            TopupActivity.DataHandler dataHandler = mDataHandler;
            // dataHandler.money
            ObservableField<java.lang.String> dataHandlerMoney = null;


            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {


                dataHandlerMoney = dataHandler.money;

                dataHandlerJavaLangObjectNullMoneyDataHandlerMoneyNull = (dataHandlerMoney) != (null);
                if (dataHandlerJavaLangObjectNullMoneyDataHandlerMoneyNull) {




                    dataHandlerMoney.set(((java.lang.String) (dataHandlerMoneyGet)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final DecimalEditText amountInput;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ListView lvPayType;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final TextView confirmButton;
    @NonNull
    private final TextView cancelButton;
    @NonNull
    public final TextView payButton;
    /**
     * The fixed callback listeners are built once in the constructor and attached in the
     * full-rebind block.
     */
    @Nullable
    private final View.OnClickListener payClickListener;
    @Nullable
    private final View.OnClickListener typeClickListener;
    @Nullable
    private com.dorriza.yhda.ui.activities.home.pay.TopupActivity.TopupClickHandler mHandler;
    @Nullable
    private TopupActivity.DataHandler mDataHandler;
    /**
     * Created on the first pass that has a non-null handler and reused after that.
     */
    private TopupClickListenerB clickListenerB;
    private TopupClickListenerA clickListenerA;

    @NonNull
    public static ActivityTopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate resolves this binding class from the layout id and calls the
        // constructor.
        return (ActivityTopupBinding) DataBindingUtil.inflate(inflater, R.layout.activity_topup, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent view, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_topup, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTopupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the activity_topup layout tag. Any other tag, including null, throws
        // a RuntimeException.
        if (!"layout/activity_topup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTopupBinding(bindingComponent, view);
    }
}
