/*
 * Binds the wallet screen: a DataHandler whose badge ObservableField holds a HomeOverview supplies
 * three balances, and a WalletHandlers presenter receives clicks from six layouts. Setters or the
 * badge field's change callback record dirty bits and request a rebind. executeBindings then reads
 * the badge once and passes each amount to BindingAdapters.setBalanceText. The three items use
 * library OnClickListener objects built in the constructor that call back into
 * _internalCallbackOnClick. The three rows use cached listener classes that are re-pointed
 * whenever the presenter bit or the full-invalidate bit is set.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.model.HomeOverview;
import com.dorriza.yhda.ui.activities.users.wallet.WalletActivity;
import com.dorriza.yhda.ui.binding.BindingAdapters;

/**
 * Binds the wallet layout: three amount texts come from dataHandler.badge, three item clicks go
 * through _internalCallbackOnClick(...) by source id, and three row clicks go through cached listeners. Dirty bits: 0x1
 * means the badge field changed, 0x2 the presenter was set, 0x4 the dataHandler was set, and 0x8 a
 * full invalidate.
 */
public class WalletBinding extends ViewDataBinding implements OnClickListener.Listener  {
    
    /**
     * Null here means mapBindings has no included layouts and no extra id-only views, so all ten
     * entries come from tagged views.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout firstItem;
    @NonNull
    private final TextView transactionAmountText;
    @NonNull
    private final LinearLayout secondItem;
    @NonNull
    private final TextView incomeAmountText;
    @NonNull
    private final LinearLayout thirdItem;
    @NonNull
    private final TextView businessAmountText;
    @NonNull
    private final LinearLayout rowOne;
    @NonNull
    private final LinearLayout rowTwo;
    @NonNull
    private final LinearLayout rowThree;
    /**
     * The three item listeners are assigned once in every construction, before invalidateAll, and
     * are never replaced.
     */
    @Nullable
    private final View.OnClickListener secondItemClick;
    @Nullable
    private final View.OnClickListener firstItemClick;
    @Nullable
    private final View.OnClickListener thirdItemClick;
    @Nullable
    private WalletActivity.WalletHandlers presenter;
    @Nullable
    private WalletActivity.DataHandler dataHandler;
    /**
     * Each row listener is created on the first pass with a non-null presenter and reused
     * afterwards.
     */
    private WalletBinding.WalletClickListenerA clickListenerA;
    private WalletBinding.WalletClickListenerB clickListenerB;
    private WalletBinding.WalletClickListenerC clickListenerC;
    /**
     * The starting value -1 is replaced with 0x8 by the constructor's invalidateAll before any
     * pass runs.
     */
    private long dirtyFlags = -1;

    public WalletBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observer slot, index 0, for dataHandler.badge.
        super(bindingComponent, root, 1);
        // Ten views by binding index: 0 is the root; 1, 3 and 5 are the items; 2, 4 and 6 are
        // their amount texts; 7 to 9 are the rows. The casts must follow this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstItem = (LinearLayout) bindings[1];
        this.firstItem.setTag(null);
        this.transactionAmountText = (TextView) bindings[2];
        this.transactionAmountText.setTag(null);
        this.secondItem = (LinearLayout) bindings[3];
        this.secondItem.setTag(null);
        this.incomeAmountText = (TextView) bindings[4];
        this.incomeAmountText.setTag(null);
        this.thirdItem = (LinearLayout) bindings[5];
        this.thirdItem.setTag(null);
        this.businessAmountText = (TextView) bindings[6];
        this.businessAmountText.setTag(null);
        this.rowOne = (LinearLayout) bindings[7];
        this.rowOne.setTag(null);
        this.rowTwo = (LinearLayout) bindings[8];
        this.rowTwo.setTag(null);
        this.rowThree = (LinearLayout) bindings[9];
        this.rowThree.setTag(null);
        setRootTag(root);
        // listeners
        secondItemClick = new OnClickListener(this, 2);
        // The second argument matches the sourceId cases in _internalCallbackOnClick(...): 1 for firstItem, 2 for
        // secondItem, 3 for thirdItem.
        firstItemClick = new OnClickListener(this, 1);
        thirdItemClick = new OnClickListener(this, 3);
        // This is called last, so the first pass finds the item listeners already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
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
        // Id 8 goes to setPresenter and id 13 to setDataHandler. Any other id returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (8 == variableId) {
            setPresenter((WalletActivity.WalletHandlers) variable);
        } else if (13 == variableId) {
            setDataHandler((WalletActivity.DataHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable WalletActivity.WalletHandlers presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // OR keeps bits already waiting, so several setter calls before one pass are all
            // applied by it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public WalletActivity.WalletHandlers getPresenter() {
        return presenter;
    }

    public void setDataHandler(@Nullable WalletActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
        synchronized (this) {
            // Bit 0x4 makes the next pass re-read badge from the new handler and move the slot-0
            // observer to it.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public WalletActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable. Any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onBadgeChanged(((ObservableField<HomeOverview>) object), fieldId);
        }
        return false;
    }

    private boolean onBadgeChanged(ObservableField<HomeOverview> badge, int fieldId) {
        // Only fieldId 0, the whole-value notice an ObservableField sends on set, dirties the
        // binding.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are snapshotted and cleared under the lock, so a change arriving during the
            // pass sets fresh bits for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WalletActivity.WalletHandlers presenter = this.presenter;
        WalletActivity.DataHandler dataHandler = this.dataHandler;
        ObservableField<HomeOverview> dataHandlerBadge = null;
        HomeOverview badge = null;
        WalletBinding.WalletClickListenerA AndroidViewViewOnClickCallbackValueRowOne = null;
        WalletBinding.WalletClickListenerB AndroidViewViewOnClickCallbackValueRowTwo = null;
        WalletBinding.WalletClickListenerC AndroidViewViewOnClickCallbackValueRowThree = null;
        // Each amount stays 0.0 when the handler, the badge field or its value is null, so
        // setBalanceText then receives 0.0 for all three.
        double valueWalletIncomeAmount = 0.0;
        double valueWalletBusinessAmount = 0.0;
        double valueWalletTransactionAmount = 0.0;

        // For example, badge.set(...) leaves only 0x1: 0x1 & 0xd = 0x1, so the amounts are
        // recomputed, while 0x1 & 0xa = 0 leaves the row listeners untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            if (dataHandler != null) {
                // read dataHandler.badge
                dataHandlerBadge = dataHandler.badge;
            }
            // This is called even with null, so the observer stops following the badge of a
            // replaced handler.
            updateRegistration(0, dataHandlerBadge);

            if (dataHandlerBadge != null) {
                // read dataHandler.badge.get()
                badge = dataHandlerBadge.get();
            }

            // All three getters are read from the same HomeOverview snapshot, so the texts stay
            // consistent within one pass.
            if (badge != null) {
                // read dataHandler.badge.walletIncomeAmount
                valueWalletIncomeAmount = badge.getWalletIncomeAmount();
                // read dataHandler.badge.walletBusinessAmount
                valueWalletBusinessAmount = badge.getWalletBusinessAmount();
                // read dataHandler.badge.walletTransactionAmount
                valueWalletTransactionAmount = badge.getWalletTransactionAmount();
            }
        }

        // A null presenter leaves all three row values null, and the rows' click listeners are
        // then cleared.
        if ((dirtyFlags & 0xaL) != 0) {

            if (presenter != null) {
                // read (presenter) != (null) ? presenter::onTopupClick : null
                AndroidViewViewOnClickCallbackValueRowOne = (clickListenerA == null) ? (clickListenerA = new WalletBinding.WalletClickListenerA()) : clickListenerA;
                // For a non-null presenter, setActivity returns the cached instance now holding
                // that presenter.
                AndroidViewViewOnClickCallbackValueRowOne = AndroidViewViewOnClickCallbackValueRowOne.setActivity(presenter);

                // read (presenter) != (null) ? presenter::onCallChargeClick : null
                AndroidViewViewOnClickCallbackValueRowTwo = (clickListenerB == null) ? (clickListenerB = new WalletBinding.WalletClickListenerB()) : clickListenerB;
                AndroidViewViewOnClickCallbackValueRowTwo = AndroidViewViewOnClickCallbackValueRowTwo.setActivity(presenter);
                // read (presenter) != (null) ? presenter::onOilCardClick : null
                AndroidViewViewOnClickCallbackValueRowThree = (clickListenerC == null) ? (clickListenerC = new WalletBinding.WalletClickListenerC()) : clickListenerC;
                AndroidViewViewOnClickCallbackValueRowThree = AndroidViewViewOnClickCallbackValueRowThree.setActivity(presenter);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // This runs under the same 0xd mask as the reads above, so every pass that recomputes
            // the amounts also redraws all three texts.
            BindingAdapters.setBalanceText(this.transactionAmountText, valueWalletTransactionAmount);
            BindingAdapters.setBalanceText(this.incomeAmountText, valueWalletIncomeAmount);
            BindingAdapters.setBalanceText(this.businessAmountText, valueWalletBusinessAmount);
        }
        // Item listeners are attached only on a full invalidate. _internalCallbackOnClick(...) reads presenter at click
        // time, so a later setPresenter takes effect without reattaching them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.firstItem.setOnClickListener(firstItemClick);
            this.secondItem.setOnClickListener(secondItemClick);
            this.thirdItem.setOnClickListener(thirdItemClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.rowOne.setOnClickListener(AndroidViewViewOnClickCallbackValueRowOne);
            this.rowTwo.setOnClickListener(AndroidViewViewOnClickCallbackValueRowThree);
            this.rowThree.setOnClickListener(AndroidViewViewOnClickCallbackValueRowTwo);
        }
    }

    // click callbacks of the three wallet items, by source id
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source id n calls openMyWallet(n - 1), so 1 gives 0, 2 gives 1 and 3 gives 2. Any other
        // id does nothing.
        switch(sourceId) {
            case 1 : {

                // A presenter that is null at click time makes the click a no-op instead of
                // throwing.
                WalletActivity.WalletHandlers presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // presenter --> openMyWallet(0)
                    presenter.openMyWallet(0);
                }
                break;
            }
            case 2 : {

                WalletActivity.WalletHandlers presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // presenter --> openMyWallet(1)
                    presenter.openMyWallet(1);
                }
                break;
            }
            case 3 : {

                WalletActivity.WalletHandlers presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // presenter --> openMyWallet(2)
                    presenter.openMyWallet(2);
                }
                break;
            }
        }
    }

    @NonNull
    public static WalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a possible parent, inflation goes through DataBindingUtil, which creates this
        // binding for the layout.
        return (WalletBinding) DataBindingUtil.inflate(inflater, R.layout.activity_wallet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then checked by bind.
        return bind(inflater.inflate(R.layout.activity_wallet, null, false), bindingComponent);
    }

    @NonNull
    public static WalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view lacking this layout's tag throws RuntimeException rather than being mapped with
        // ten wrong casts.
        if (!"layout/activity_wallet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WalletBinding(bindingComponent, view);
    }
    /**
     * Forwards each click to onTopupClick on the presenter it holds.
     */
    public static class WalletClickListenerA implements View.OnClickListener {
        private WalletActivity.WalletHandlers activity;

        public WalletBinding.WalletClickListenerA setActivity(WalletActivity.WalletHandlers value) {
            this.activity = value;
            // A null presenter yields null, letting the binding clear the row's listener in the
            // same assignment.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Within this binding, the listener is attached only after a non-null presenter was
            // stored here.
            this.activity.onTopupClick(arg0);
        }
    }
    /**
     * Forwards each click to onCallChargeClick. Within this binding it is attached only while its
     * presenter is non-null.
     */
    public static class WalletClickListenerB implements View.OnClickListener {
        private WalletActivity.WalletHandlers activity;

        public WalletBinding.WalletClickListenerB setActivity(WalletActivity.WalletHandlers value) {
            this.activity = value;
            // A null presenter yields null, which the binding uses to clear the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.activity.onCallChargeClick(arg0);
        }
    }
    /**
     * Forwards each click to onOilCardClick. Within this binding it is attached only while its
     * presenter is non-null.
     */
    public static class WalletClickListenerC implements View.OnClickListener {
        private WalletActivity.WalletHandlers activity;

        public WalletBinding.WalletClickListenerC setActivity(WalletActivity.WalletHandlers value) {
            this.activity = value;
            // A null presenter yields null, which the binding uses to clear the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.activity.onOilCardClick(arg0);
        }
    }
}
