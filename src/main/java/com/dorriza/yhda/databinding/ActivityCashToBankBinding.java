/*
 * Binds the cash-to-bank screen's layout to a presenter of click handlers and to a data holder
 * whose observable money, validity and frozen-money fields are watched. Setters and observable
 * callbacks only set bits in a shared dirty mask and ask for a rebind. executeBindings later takes
 * and clears that mask under the instance lock, recomputes just the values whose bits are set, and
 * pushes them into the views. Text typed into the amount field flows back into the holder's money
 * field through an inverse listener, and the three click listener objects are created once and
 * re-pointed at each new presenter.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorriza.base.ui.binding.VisibilityBindingAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.users.CashToBankActivity;
import com.dorriza.yhda.ui.components.DecimalEditText;
import com.dorriza.yhda.ui.components.ValidView;

public class ActivityCashToBankBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each view id that carries no binding expression its slot in the bindings array, so
        // mapBindings can still find it; slots 0 to 10 belong to the root and the views with
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.tv_take_text, 12);
        sViewsWithIds.put(R.id.et_take, 13);
        sViewsWithIds.put(R.id.tv_bank_text, 14);
        sViewsWithIds.put(R.id.tips4, 15);
        sViewsWithIds.put(R.id.tip5, 16);
        sViewsWithIds.put(R.id.tips6, 17);
        sViewsWithIds.put(R.id.tips0, 18);
        sViewsWithIds.put(R.id.tip1, 19);
        sViewsWithIds.put(R.id.tips2, 20);
    }
    // views
    @NonNull
    public final View divider;
    @NonNull
    public final DecimalEditText takeAmountEdit;
    @NonNull
    public final LinearLayout takeRow;
    // variables
    @Nullable
    private CashToBankActivity.CashClickHandler mPresenter;
    @Nullable
    private CashToBankActivity.DataHandler mDataHandler;
    // listeners
    private PresenterClickListenerA mListenerA;
    private PresenterClickListenerB mListenerB;
    private PresenterClickListenerC mListenerC;
    // Inverse Binding Event Handlers
    private InverseBindingListener mMoneyWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataHandler.money.get()
            String dataHandlerMoneyGet = TextViewBindingAdapter.getTextString(takeAmountEdit);
            // dataHandler != null
            boolean dataHandlerJavaLangObjectNull = false;
            // dataHandler.money != null
            boolean dataHandlerMoneyJavaLangObjectNull = false;
            // dataHandler.money
            ObservableField<String> dataHandlerMoney = null;
            // dataHandler
            CashToBankActivity.DataHandler dataHandler = mDataHandler;
            boolean dataHandlerMoney1 = false;


            // The holder and its money field can each be null here; in either case the typed text
            // is dropped rather than stored.
            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {


                dataHandlerMoney = dataHandler.money;

                dataHandlerMoneyJavaLangObjectNull = (dataHandlerMoney) != (null);
                dataHandlerMoney1 = dataHandlerMoneyJavaLangObjectNull;
                if (dataHandlerMoney1) {

                    // write the edited text back to dataHandler.money
                    dataHandlerMoney.set(dataHandlerMoneyGet);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final ValidView validView;
    @NonNull
    private final RelativeLayout balanceLayout;
    @NonNull
    public final TextView tip1Text;
    @NonNull
    public final TextView tip5Text;
    @NonNull
    private final RelativeLayout allWithdrawLayout;
    @NonNull
    private final TextView descText;
    @NonNull
    private final TextView bankActionLayoutText;
    @NonNull
    private final RelativeLayout accountTypeLayout;
    @NonNull
    public final TextView tips0Text;
    @NonNull
    public final TextView tips2Text;
    @NonNull
    public final TextView tips4Text;
    @NonNull
    public final TextView tips6Text;
    @NonNull
    public final TextView bankText;
    @NonNull
    public final TextView frozenMoneyText;
    @NonNull
    public final TextView takeText;
    @NonNull
    public final TextView withdrawAllText;
    @NonNull
    public final TextView balanceText;

    public ActivityCashToBankBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots, matching local ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the view tree once and fills 21 slots, either from the tags on bound views or from
        // the sViewsWithIds table.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[11];
        this.takeAmountEdit = (DecimalEditText) bindings[5];
        // Tags only serve to locate bound views, so each is cleared once its view is stored in a
        // field.
        this.takeAmountEdit.setTag(null);
        this.takeRow = (LinearLayout) bindings[13];
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.validView = (ValidView) bindings[1];
        this.validView.setTag(null);
        this.balanceLayout = (RelativeLayout) bindings[10];
        this.balanceLayout.setTag(null);
        this.tip1Text = (TextView) bindings[19];
        this.tip5Text = (TextView) bindings[16];
        this.allWithdrawLayout = (RelativeLayout) bindings[6];
        this.allWithdrawLayout.setTag(null);
        this.descText = (TextView) bindings[7];
        this.descText.setTag(null);
        this.bankActionLayoutText = (TextView) bindings[8];
        this.bankActionLayoutText.setTag(null);
        this.accountTypeLayout = (RelativeLayout) bindings[9];
        this.accountTypeLayout.setTag(null);
        this.tips0Text = (TextView) bindings[18];
        this.tips2Text = (TextView) bindings[20];
        this.tips4Text = (TextView) bindings[15];
        this.tips6Text = (TextView) bindings[17];
        this.bankText = (TextView) bindings[14];
        this.frozenMoneyText = (TextView) bindings[3];
        this.frozenMoneyText.setTag(null);
        this.takeText = (TextView) bindings[12];
        this.withdrawAllText = (TextView) bindings[4];
        this.withdrawAllText.setTag(null);
        this.balanceText = (TextView) bindings[2];
        this.balanceText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is part of every mask tested in executeBindings, so this single bit
                // re-evaluates all values and also reinstalls the text watcher.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 13 select the presenter and the data holder. Any other id returns false, so
        // the caller learns the variable does not belong to this layout; a value of the wrong type
        // fails the cast with ClassCastException.
        if (8 == variableId) {
            setPresenter((CashToBankActivity.CashClickHandler) variable);
        }
        else if (13 == variableId) {
            setDataHandler((CashToBankActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable CashToBankActivity.CashClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the presenter changed, then schedules a rebind that
        // rewires the three click listeners.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public CashToBankActivity.CashClickHandler getPresenter() {
        return mPresenter;
    }
    /**
     * Bit 0x10 sits in masks 0x31, 0x32, 0x34 and 0x30, so after a swap all three observables are
     * re-registered against the new holder's fields and all derived text and visibility is redone.
     */
    public void setDataHandler(@Nullable CashToBankActivity.DataHandler DataHandler) {
        this.mDataHandler = DataHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public CashToBankActivity.DataHandler getDataHandler() {
        return mDataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 money, 1 isValid, 2 frozenMoney.
        // Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onMoneyChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onValidChanged((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onFrozenMoneyChanged((ObservableField<Double>) object, fieldId);
        }
        return false;
    }
    private boolean onMoneyChanged(ObservableField<String> Money, int fieldId) {
        switch (fieldId) {
            // ObservableField.set reports field id 0 for a whole-value change, so only that case
            // marks the money bit and other ids are ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onValidChanged(ObservableField<Boolean> IsValid, int fieldId) {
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
    private boolean onFrozenMoneyChanged(ObservableField<Double> FrozenMoney, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so changes that arrive while views are
        // being updated set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataHandlerJavaLangObjectNull = false;
        java.lang.String balanceJavaLangObjectRmbBalance = null;
        java.lang.String dataHandlerMoneyGet = null;
        double avaBalance = 0.0;
        java.lang.String balanceHint = null;
        ObservableField<java.lang.Double> dataHandlerFrozenMoney = null;
        ObservableField<java.lang.String> dataHandlerMoney = null;
        boolean validSetValue = false;
        java.lang.String bindingFormatFrozenMoneyJavaLangObjectFrozenMoneyResource1 = null;
        java.lang.String dataHandlerDesc = null;
        ObservableField<java.lang.Boolean> dataHandlerIsValid = null;
        java.lang.Boolean dataHandlerIsValidGet = null;
        int dataHandlerAccountType = 0;
        CashToBankActivity.CashClickHandler presenter = mPresenter;
        PresenterClickListenerA presenterClickWithdrawCardAndroidViewViewOnClickListener = null;
        CashToBankActivity.DataHandler dataHandler = mDataHandler;
        java.lang.Double dataHandlerFrozenMoneyGet = null;
        PresenterClickListenerC presenterClickBankActionAndroidViewViewOnClickListener = null;
        boolean dataHandlerFrozenMoneyGetDoubleValueGreaterThanDouble0 = false;
        boolean dataHandlerAccountType3 = false;
        boolean dataHandlerFrozenMoneyJavaLangObjectNull = false;
        boolean dataHandlerAccountType2ViewGONEViewVISIBLE = false;
        PresenterClickListenerB presenterClickFillAllAndroidViewViewOnClickListener = null;
        // 0x37 is the union of every bit that depends on the data holder; a presenter-only change
        // (0x8) skips this whole block.
        if ((dirtyFlags & 0x37L) != 0) {

            // Example: typing changes money, giving bit 0x1, so this block reruns through 0x31
            // while the 0x30 block for balance and account type does not.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read dataHandler != null
                    dataHandlerJavaLangObjectNull = (dataHandler) != (null);

                    // read dataHandler != null ? dataHandler.money : null
                    dataHandlerMoney = ((dataHandlerJavaLangObjectNull) ? (dataHandler.money) : (null));


                    // Points slot 0 at the current money field and drops the watch on any earlier
                    // holder's field; with a null holder the slot watches nothing.
                    updateRegistration(0, dataHandlerMoney);


                    if (dataHandlerMoney != null) {
                        // read dataHandler.money.get()
                        dataHandlerMoneyGet = dataHandlerMoney.get();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {


                    // With a null holder the balance stays 0.0 and the account type 0, so both
                    // setGone calls get false and both balance strings are formatted from 0.0.
                    if (dataHandler != null) {
                        // read dataHandler.balance
                        avaBalance = dataHandler.balance;
                        // read dataHandler.accountType
                        dataHandlerAccountType = dataHandler.accountType;
                        // read dataHandler.getDesc()
                        dataHandlerDesc = dataHandler.getDesc();
                    }


                    // read @string/rmb
                    balanceJavaLangObjectRmbBalance = balanceText.getResources().getString(R.string.rmb, avaBalance);
                    // read @string/avali_balance
                    balanceHint = takeAmountEdit.getResources().getString(R.string.avali_balance, avaBalance);

                    // read dataHandler.accountType == 3
                    dataHandlerAccountType3 = (dataHandlerAccountType) == (3);

                    // read dataHandler.accountType == 2
                    dataHandlerAccountType2ViewGONEViewVISIBLE = (dataHandlerAccountType) == (2);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read dataHandler != null
                    dataHandlerJavaLangObjectNull = (dataHandler) != (null);

                    // read dataHandler != null ? dataHandler.isValid : null
                    dataHandlerIsValid = ((dataHandlerJavaLangObjectNull) ? (dataHandler.isValid) : (null));


                    updateRegistration(1, dataHandlerIsValid);


                    if (dataHandlerIsValid != null) {
                        // read dataHandler.isValid.get()
                        dataHandlerIsValidGet = dataHandlerIsValid.get();
                    }


                    // read safeUnbox(dataHandler.isValid.get())
                    validSetValue = DynamicUtil.safeUnbox(dataHandlerIsValidGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read dataHandler != null
                    dataHandlerFrozenMoneyJavaLangObjectNull = (dataHandler) != (null);

                    // read dataHandler != null ? dataHandler.frozenMoney : null
                    dataHandlerFrozenMoney = ((dataHandlerFrozenMoneyJavaLangObjectNull) ? (dataHandler.frozenMoney) : (null));


                    updateRegistration(2, dataHandlerFrozenMoney);


                    if (dataHandlerFrozenMoney != null) {
                        // read dataHandler.frozenMoney.get()
                        dataHandlerFrozenMoneyGet = dataHandlerFrozenMoney.get();
                    }


                    // read @string/frozen_money
                    bindingFormatFrozenMoneyJavaLangObjectFrozenMoneyResource1 = frozenMoneyText.getResources().getString(R.string.frozen_money, dataHandlerFrozenMoneyGet);


                    // read (safeUnbox(dataHandler.frozenMoney.get())) > (0)
                    dataHandlerFrozenMoneyGetDoubleValueGreaterThanDouble0 = (DynamicUtil.safeUnbox(dataHandlerFrozenMoneyGet)) > (0.0);
            }
        }

        // Runs on a presenter change or a full rebind; with a null presenter all three locals stay
        // null, and the clicks below are cleared.
        if ((dirtyFlags & 0x28L) != 0) {
            if (presenter != null) {
                // read presenter::onChooseCard
                presenterClickWithdrawCardAndroidViewViewOnClickListener = ((mListenerA == null) ? (mListenerA = new PresenterClickListenerA()) : mListenerA).setPresenter(presenter);
                // read presenter::onFillAllMoney
                presenterClickFillAllAndroidViewViewOnClickListener = ((mListenerB == null) ? (mListenerB = new PresenterClickListenerB()) : mListenerB).setPresenter(presenter);
                // read presenter::onSubmit
                presenterClickBankActionAndroidViewViewOnClickListener = ((mListenerC == null) ? (mListenerC = new PresenterClickListenerC()) : mListenerC).setPresenter(presenter);
            }
        }

        if ((dirtyFlags & 0x31L) != 0) {

            // When the inverse listener has just stored this same text,
            // TextViewBindingAdapter.setText leaves the view untouched, which ends the loop
            // between view and field.
            TextViewBindingAdapter.setText(this.takeAmountEdit, dataHandlerMoneyGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The hint and the balance text both come from the avaBalance value read above.
            this.takeAmountEdit.setHint(balanceHint);
            VisibilityBindingAdapter.setGone(this.balanceLayout, dataHandlerAccountType3);
            TextViewBindingAdapter.setText(this.descText, dataHandlerDesc);
            VisibilityBindingAdapter.setGone(this.accountTypeLayout, dataHandlerAccountType2ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.balanceText, balanceJavaLangObjectRmbBalance);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only a full rebind installs the watcher, so it is attached once and then kept across
            // later partial passes.
            TextViewBindingAdapter.setTextWatcher(this.takeAmountEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , mMoneyWatcher);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            VisibilityBindingAdapter.setHidden(this.validView, validSetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // A null listener here removes click handling from that view.
            this.allWithdrawLayout.setOnClickListener(presenterClickWithdrawCardAndroidViewViewOnClickListener);
            this.bankActionLayoutText.setOnClickListener(presenterClickBankActionAndroidViewViewOnClickListener);
            this.withdrawAllText.setOnClickListener(presenterClickFillAllAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            VisibilityBindingAdapter.setVisible(this.frozenMoneyText, dataHandlerFrozenMoneyGetDoubleValueGreaterThanDouble0);
            TextViewBindingAdapter.setText(this.frozenMoneyText, bindingFormatFrozenMoneyJavaLangObjectFrozenMoneyResource1);
        }
    }
    // Listener Stub Implementations
    public static class PresenterClickListenerC implements View.OnClickListener{
        private CashToBankActivity.CashClickHandler value;
        /**
         * Returns null for a null presenter, so the result can go straight to setOnClickListener
         * and clear the click.
         */
        public PresenterClickListenerC setPresenter(CashToBankActivity.CashClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the presenter's onSubmit; this listener is set on
            // bankActionLayoutText.
            this.value.onSubmit(arg0);
        }
    }
    public static class PresenterClickListenerB implements View.OnClickListener{
        private CashToBankActivity.CashClickHandler value;
        public PresenterClickListenerB setPresenter(CashToBankActivity.CashClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onFillAllMoney; this listener is set on withdrawAllText.
            this.value.onFillAllMoney(arg0);
        }
    }
    public static class PresenterClickListenerA implements View.OnClickListener{
        private CashToBankActivity.CashClickHandler value;
        public PresenterClickListenerA setPresenter(CashToBankActivity.CashClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onChooseCard; this listener is set on allWithdrawLayout.
            this.value.onChooseCard(arg0);
        }
    }
    @NonNull
    public static ActivityCashToBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCashToBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent supplies layout params, and attachToRoot decides whether the inflated view is
        // added to it.
        return (ActivityCashToBankBinding)DataBindingUtil.inflate(inflater, R.layout.activity_cash_to_bank, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCashToBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCashToBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_cash_to_bank, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCashToBankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCashToBankBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names the layout this binding was built for; any other tag means the slots
        // would not match these views, so it fails with a RuntimeException.
        if (!"layout/activity_cash_to_bank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCashToBankBinding(bindingComponent, view);
    }

}
