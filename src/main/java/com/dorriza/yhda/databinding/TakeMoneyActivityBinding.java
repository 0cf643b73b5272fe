/*
 * Binds the take-money screen's views to a DataHandler and a TakeMoneyClickHandler through Android
 * data binding. Setters and observable-field callbacks OR bits into mDirtyFlags under the object
 * lock and then ask for a rebind. executeBindings later takes and clears those bits in one step
 * and updates only the views whose inputs changed. The etTake text flows both ways: takeMoney is
 * pushed into the field, and user edits are written back through an inverse listener. Two reusable
 * click-listener wrappers forward clicks on the all and confirm buttons to the click handler, and
 * the static inflate and bind methods build instances from the activity_take_money layout.
 */
package com.dorriza.yhda.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dorriza.yhda.R;

public class TakeMoneyActivityBinding extends ViewDataBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_money_text, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.tv_take_text, 8);
        sViewsWithIds.put(R.id.et_take, 9);
        sViewsWithIds.put(R.id.single, 10);
        sViewsWithIds.put(R.id.tips0, 11);
        sViewsWithIds.put(R.id.tip1, 12);
    }

    @android.support.annotation.NonNull
    public final android.view.View divider;
    @android.support.annotation.NonNull
    public final com.dorriza.yhda.ui.components.DecimalEditText etTake;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout takeLayout;
    @android.support.annotation.NonNull
    private final android.widget.ScrollView scrollView;
    @android.support.annotation.NonNull
    private final com.dorriza.yhda.ui.components.ValidView validView;
    @android.support.annotation.NonNull
    private final android.widget.TextView confirmButton;
    @android.support.annotation.NonNull
    public final com.dorriza.yhda.ui.components.SingleChoiceTextLayout singleChoice;
    @android.support.annotation.NonNull
    public final android.widget.TextView tip1;
    @android.support.annotation.NonNull
    public final android.widget.TextView tips0;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvMoneyText;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTakeText;
    @android.support.annotation.NonNull
    public final android.widget.TextView allButton;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvBalance;
    /**
     * Created the first time a rebind sees a non-null click handler, then reused and only
     * re-pointed at the current handler.
     */
    private com.dorriza.yhda.databinding.TakeMoneyActivityBinding.TakeMoneyActionClickListener actionListener;
    private com.dorriza.yhda.databinding.TakeMoneyActivityBinding.TakeMoneyConfirmClickListener confirmListener;

    @android.support.annotation.Nullable
    private com.dorriza.yhda.ui.activities.users.TakeMoneyActivity.TakeMoneyClickHandler clickHandler;
    @android.support.annotation.Nullable
    private com.dorriza.yhda.ui.activities.users.TakeMoneyActivity.DataHandler dataHandler;

    /**
     * The write-back half of the etTake binding. On each text change it copies the current text
     * into dataHandler.takeMoney, and does nothing if either the handler or that field is null.
     * Setting the field notifies the registration made in executeBindings, which marks bit 0x2 for
     * a later rebind.
     */
    private android.databinding.InverseBindingListener takeMoneyInverseListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataHandler.takeMoney.get()
            String callbackArg = android.databinding.adapters.TextViewBindingAdapter.getTextString(etTake);
            android.databinding.ObservableField<java.lang.String> dataHandlerTakeMoney = null;
            com.dorriza.yhda.ui.activities.users.TakeMoneyActivity.DataHandler dataHandler = TakeMoneyActivityBinding.this.dataHandler;
            // dataHandler != null
            boolean dataHandlerJavaLangObjectNull = false;

            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {

                dataHandlerTakeMoney = dataHandler.takeMoney;
                // dataHandler.takeMoney != null
                boolean dataHandlerTakeMoneyJavaLangObjectNull = false;
                dataHandlerTakeMoneyJavaLangObjectNull = (dataHandlerTakeMoney) != (null);
                if (dataHandlerTakeMoneyJavaLangObjectNull) {

                    dataHandlerTakeMoney.set(((java.lang.String) (callbackArg)));
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 isValid changed, 0x2 takeMoney changed, 0x4 click handler set, 0x8
     * data handler set, 0x10 full invalidation. The field starts at -1 so every bit is set until
     * the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public TakeMoneyActivityBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 2 is the number of observable slots: slot 0 holds isValid and slot 1 holds
        // takeMoney. These match updateRegistration in executeBindings and the switch in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the layout for 13 views. Tagged bound views and the id-only views from
        // sViewsWithIds each get a fixed index in the returned array.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.divider = (android.view.View) bindings[7];
        this.etTake = (com.dorriza.yhda.ui.components.DecimalEditText) bindings[4];
        // Bound views have the tag used during lookup cleared. Views found only by id are not
        // touched.
        this.etTake.setTag(null);
        this.takeLayout = (android.widget.LinearLayout) bindings[9];
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.validView = (com.dorriza.yhda.ui.components.ValidView) bindings[1];
        this.validView.setTag(null);
        this.confirmButton = (android.widget.TextView) bindings[5];
        this.confirmButton.setTag(null);
        this.singleChoice = (com.dorriza.yhda.ui.components.SingleChoiceTextLayout) bindings[10];
        this.tip1 = (android.widget.TextView) bindings[12];
        this.tips0 = (android.widget.TextView) bindings[11];
        this.tvMoneyText = (android.widget.TextView) bindings[6];
        this.tvTakeText = (android.widget.TextView) bindings[8];
        this.allButton = (android.widget.TextView) bindings[3];
        this.allButton.setTag(null);
        this.tvBalance = (android.widget.TextView) bindings[2];
        this.tvBalance.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. That bind also installs the etTake text watcher, because
        // only the 0x10 bit does that.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs because 0x10 alone is enough. Every mask executeBindings
                // tests contains 0x10, so each view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is pending, including right after construction and before
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 13 route to the two setters. Any other id returns false, so the caller learns
        // the variable was not taken.
        if (8 == variableId) {
            setClickHandler((com.dorriza.yhda.ui.activities.users.TakeMoneyActivity.TakeMoneyClickHandler) variable);
        }
        else if (13 == variableId) {
            setDataHandler((com.dorriza.yhda.ui.activities.users.TakeMoneyActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@android.support.annotation.Nullable com.dorriza.yhda.ui.activities.users.TakeMoneyActivity.TakeMoneyClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x4 is tested only by the listener and button steps of executeBindings, so a new
            // click handler refreshes no text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dorriza.yhda.ui.activities.users.TakeMoneyActivity.TakeMoneyClickHandler getClickHandler() {
        return clickHandler;
    }
    public void setDataHandler(@android.support.annotation.Nullable com.dorriza.yhda.ui.activities.users.TakeMoneyActivity.DataHandler DataHandler) {
        this.dataHandler = DataHandler;
        synchronized(this) {
            // Bit 0x8 is in every data mask, so a new DataHandler refreshes balance, isValid and
            // takeMoney and re-registers both observed fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dorriza.yhda.ui.activities.users.TakeMoneyActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids come from updateRegistration in executeBindings: 0 is isValid and 1 is
        // takeMoney. Returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsValid((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTakeMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsValid(android.databinding.ObservableField<java.lang.Boolean> IsValid, int fieldId) {
        // Only a notification with field id 0 marks isValid dirty. Any other id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTakeMoney(android.databinding.ObservableField<java.lang.String> TakeMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under one lock means a change arriving during this
            // pass sets fresh bits and gets its own later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHandlerTakeMoneyGet = null;
        double dataHandlerBalance = 0;
        boolean dataHandlerIsValidAndroidDatabindingUtilUnboxDataHandlerIsValidGetComDataHandlerIsValid = false;
        com.dorriza.yhda.ui.activities.users.TakeMoneyActivity.TakeMoneyClickHandler clickHandler = this.clickHandler;
        android.databinding.ObservableField<java.lang.String> dataHandlerTakeMoney = null;
        android.databinding.ObservableField<java.lang.Boolean> dataHandlerIsValid = null;
        com.dorriza.yhda.ui.activities.users.TakeMoneyActivity.DataHandler dataHandler = this.dataHandler;
        com.dorriza.yhda.databinding.TakeMoneyActivityBinding.TakeMoneyActionClickListener cClickHandler = null;
        java.lang.Boolean dataHandlerIsValidGet = null;
        java.lang.String dataHandlerBalanceGetResourcesGetString = null;
        com.dorriza.yhda.databinding.TakeMoneyActivityBinding.TakeMoneyConfirmClickListener cClickHandlerCClickHandlerNull = null;

        // With a null click handler this block is skipped, so both listener locals stay null and
        // the button step below clears the listeners. Example: setClickHandler(null) sets 0x4, and
        // 0x4 & 0x14 is nonzero, so confirmButton and allButton both get a null listener.
        if ((dirtyFlags & 0x14L) != 0 && clickHandler != null) {
            if (actionListener == null) {
                actionListener = new com.dorriza.yhda.databinding.TakeMoneyActivityBinding.TakeMoneyActionClickListener();
            }
            cClickHandler = actionListener.setClickHandler(clickHandler);
            if (confirmListener == null) {
                confirmListener = new com.dorriza.yhda.databinding.TakeMoneyActivityBinding.TakeMoneyConfirmClickListener();
            }
            cClickHandlerCClickHandlerNull = confirmListener.setClickHandler(clickHandler);
        }
        // 0x1b combines the full, data handler, takeMoney and isValid bits. Each inner branch then
        // narrows the test to the bits that affect its own value.
        if ((dirtyFlags & 0x1bL) != 0) {

            if((dirtyFlags & 0x18L) != 0) {
                // A null data handler leaves balance at 0, so tvBalance still gets the rmb string
                // formatted with a balance of 0.
                if(dataHandler != null) {
                    // read dataHandler.balance
                    dataHandlerBalance = dataHandler.balance;
                }
                dataHandlerBalanceGetResourcesGetString = this.tvBalance.getResources().getString(R.string.rmb, dataHandlerBalance);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (dataHandler != null) {
                    // read dataHandler.isValid
                    dataHandlerIsValid = dataHandler.isValid;
                }
                // Slot 0 now observes the current isValid field and stops observing the previous
                // one. If the handler or its field is null, null is registered and nothing is
                // observed.
                updateRegistration(0, dataHandlerIsValid);

                if (dataHandlerIsValid != null) {
                    // read dataHandler.isValid.get()
                    dataHandlerIsValidGet = dataHandlerIsValid.get();
                }
                // read DynamicUtil.safeUnbox(dataHandler.isValid.get())
                dataHandlerIsValidAndroidDatabindingUtilUnboxDataHandlerIsValidGetComDataHandlerIsValid = android.databinding.DynamicUtil.safeUnbox(dataHandlerIsValidGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (dataHandler != null) {
                    // read dataHandler.takeMoney
                    dataHandlerTakeMoney = dataHandler.takeMoney;
                }
                // Slot 1 now watches the current takeMoney field, so later set calls, including
                // those from the inverse listener, mark bit 0x2.
                updateRegistration(1, dataHandlerTakeMoney);

                if (dataHandlerTakeMoney != null) {
                    // read dataHandler.takeMoney.get()
                    dataHandlerTakeMoneyGet = dataHandlerTakeMoney.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The text is null when the handler or its takeMoney field is null, and it is passed
            // to setText as is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTake, dataHandlerTakeMoneyGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on full invalidation, so the inverse listener is attached once per
            // invalidateAll and not on every takeMoney change. The three other text callbacks are
            // null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTake, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, takeMoneyInverseListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.dorriza.base.ui.binding.VisibilityBindingAdapter.setGone(this.validView, dataHandlerIsValidAndroidDatabindingUtilUnboxDataHandlerIsValidGetComDataHandlerIsValid);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Both listeners are null when no click handler is set, which removes click handling
            // from both buttons.
            this.confirmButton.setOnClickListener(cClickHandlerCClickHandlerNull);
            this.allButton.setOnClickListener(cClickHandler);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, dataHandlerBalanceGetResourcesGetString);
        }
    }

    @android.support.annotation.NonNull
    public static TakeMoneyActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates activity_take_money through DataBindingUtil with the default component,
        // optionally into root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static TakeMoneyActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (com.dorriza.yhda.databinding.TakeMoneyActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, com.dorriza.yhda.R.layout.activity_take_money, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static TakeMoneyActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static TakeMoneyActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root, which must carry
        // this layout's tag.
        return bind(inflater.inflate(com.dorriza.yhda.R.layout.activity_take_money, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static TakeMoneyActivityBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static TakeMoneyActivityBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must name this layout. Any other tag, including null, throws before a
        // binding is built.
        if (!"layout/activity_take_money_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.dorriza.yhda.databinding.TakeMoneyActivityBinding(bindingComponent, view);
    }
    /**
     * Set on allButton; forwards each click to onFillMaxClick of the stored handler.
     */
    public static class TakeMoneyActionClickListener implements android.view.View.OnClickListener{
        private com.dorriza.yhda.ui.activities.users.TakeMoneyActivity.TakeMoneyClickHandler clickHandler;
        @Override
        public void onClick(android.view.View arg0) {
            this.clickHandler.onFillMaxClick(arg0);
        }
        public com.dorriza.yhda.databinding.TakeMoneyActivityBinding.TakeMoneyActionClickListener setClickHandler(com.dorriza.yhda.ui.activities.users.TakeMoneyActivity.TakeMoneyClickHandler clickHandler) {
            this.clickHandler = clickHandler;
            // Returns null for a null handler, so the view receives no listener rather than one
            // holding a null handler.
            return clickHandler == null ? null : this;
        }
    }
    /**
     * Set on confirmButton; forwards each click to onConfirmClick of the stored handler, and like
     * the other wrapper it returns null for a null handler.
     */
    public static class TakeMoneyConfirmClickListener implements android.view.View.OnClickListener{
        private com.dorriza.yhda.ui.activities.users.TakeMoneyActivity.TakeMoneyClickHandler clickHandler;
        @Override
        public void onClick(android.view.View arg0) {
            this.clickHandler.onConfirmClick(arg0);
        }
        public com.dorriza.yhda.databinding.TakeMoneyActivityBinding.TakeMoneyConfirmClickListener setClickHandler(com.dorriza.yhda.ui.activities.users.TakeMoneyActivity.TakeMoneyClickHandler clickHandler) {
            this.clickHandler = clickHandler;
            return clickHandler == null ? null : this;
        }
    }
}
