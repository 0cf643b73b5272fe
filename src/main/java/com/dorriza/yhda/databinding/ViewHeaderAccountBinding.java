/*
 * Connects the account header layout to an account list item, a click handler, and a data handler
 * whose three string observables (balance, total income, total recharge) and coin type fill the
 * header views. Setters and observable-change callbacks only OR bits into mDirtyFlags and request
 * a rebind. executeBindings then snapshots and clears those bits under the lock and updates only
 * the views whose inputs are marked. updateRegistration keeps a listener on each observable
 * currently held by the data handler, so a later change to one of them marks just its own bit.
 * Three small reusable listener classes forward view clicks to the item or the handler.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.base.ui.binding.VisibilityBindingAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.binding.BindingAdapters;
import com.dorriza.yhda.ui.components.SelectTabLayout;
import com.dorriza.yhda.ui.fragments.users.AccountFragment;
import com.dorriza.yhda.util.ListItem;

public class ViewHeaderAccountBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_cooperation, 8);
        sViewsWithIds.put(R.id.ll_total_money, 9);
        sViewsWithIds.put(R.id.horizontal_divider, 10);
        sViewsWithIds.put(R.id.ll_data_bill, 11);
    }

    @NonNull
    public final View horizontalDivider;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout llCooperation;
    @NonNull
    public final SelectTabLayout llDataBill;
    @NonNull
    public final RelativeLayout llTotalMoney;
    @NonNull
    private final RelativeLayout rlHeader;
    @NonNull
    private final TextView tvAction;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final TextView tvTotalIncome;
    @NonNull
    private final TextView tvTotalRecharge;
    @NonNull
    public final RelativeLayout rlBalance;
    // bits 0-2: balance, totalIncome, totalRecharge; bit 3: accountItem; bit 4: clickHandler; bit 5: dataHandler; bit 6: all
    private long mDirtyFlags = -1L;
    @Nullable
    private AccountFragment.DataHandler dataHandler;

    public ViewHeaderAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves local field ids 0, 1 and 2 for the balance, total income and total
        // recharge observables used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Twelve slots cover the root, seven bound views and four id-mapped views; the casts rely
        // on the layout having these view types at these positions.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.horizontalDivider = (View) bindings[10];
        this.avatarImage = (ImageView) bindings[1];
        // Views that carry a binding tag have it cleared once mapped; the id-mapped views are
        // never tagged, so they are left alone.
        this.avatarImage.setTag(null);
        this.llCooperation = (LinearLayout) bindings[8];
        this.llDataBill = (SelectTabLayout) bindings[11];
        this.llTotalMoney = (RelativeLayout) bindings[9];
        this.rlBalance = (RelativeLayout) bindings[7];
        this.rlBalance.setTag(null);
        this.rlHeader = (RelativeLayout) bindings[0];
        this.rlHeader.setTag(null);
        this.tvAction = (TextView) bindings[4];
        this.tvAction.setTag(null);
        this.tvBalance = (TextView) bindings[2];
        this.tvBalance.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.tvTotalIncome = (TextView) bindings[5];
        this.tvTotalIncome.setTag(null);
        this.tvTotalRecharge = (TextView) bindings[6];
        this.tvTotalRecharge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ViewHeaderAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHeaderAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewHeaderAccountBinding) DataBindingUtil.inflate(inflater, R.layout.view_header_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewHeaderAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHeaderAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_header_account, null, false), bindingComponent);
    }

    @NonNull
    public static ViewHeaderAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHeaderAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/view_header_account_0".equals(view.getTag())) {
            return new ViewHeaderAccountBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 6 is the all-bit. Every mask in executeBindings includes it, so this single
            // value makes the next pass refresh every view.
            mDirtyFlags = 0b1000000;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the one given to updateRegistration, so 0, 1 and 2 map to balance, total
        // income and total recharge; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onBalanceChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onTotalIncomeChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onTotalRechargeChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onBalanceChanged(ObservableField<String> Balance, int fieldId) {
        // Only field id 0, the id that ObservableField uses for a change of its whole value, marks
        // the balance bit; any other id returns false and marks nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0b1;
        }
        return true;
    }

    private boolean onTotalIncomeChanged(ObservableField<String> TotalIncome, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0b10;
        }
        return true;
    }

    private boolean onTotalRechargeChanged(ObservableField<String> TotalRecharge, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0b100;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 10 selects the account item, 8 the click handler and 13 the data handler; an unknown
        // id returns false, and a wrong type for a known id throws ClassCastException.
        if (10 == variableId) {
            setAccountItem((ListItem) variable);
        } else if (8 == variableId) {
            setClickHandler((AccountFragment.ClickHandler) variable);
        } else if (13 == variableId) {
            setDataHandler((AccountFragment.DataHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAccountItem(@Nullable ListItem AccountItem) {
        this.accountItem = AccountItem;
        // The field is written before the bit is set, so a pass that sees bit 3 also reads the new
        // item; the same order is kept in the other two setters.
        synchronized (this) {
            mDirtyFlags |= 0b1000;
        }
        // Tells property observers of this binding that variable 10 changed, then schedules the
        // rebind that applies the new bit.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public ListItem getAccountItem() {
        return accountItem;
    }

    public void setClickHandler(@Nullable AccountFragment.ClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0b10000;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public AccountFragment.ClickHandler getClickHandler() {
        return clickHandler;
    }

    public void setDataHandler(@Nullable AccountFragment.DataHandler DataHandler) {
        this.dataHandler = DataHandler;
        synchronized (this) {
            mDirtyFlags |= 0b100000;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public AccountFragment.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Nullable
    private ListItem accountItem;

    @Nullable
    private AccountFragment.ClickHandler clickHandler;

    /**
     * The three listener fields are created lazily, once, on the first pass that has a non-null
     * value for them. Later passes re-point the same instance at the current item or handler.
     */
    private ItemClickListener mItemClickListener;

    private ClickHandlerListener mClickHandlerListener;

    private DetailsClickListener mDetailsClickListener;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals so the rest of the pass works on one snapshot, even if a
        // setter runs meanwhile.
        final ListItem accountItem = this.accountItem;

        boolean isDeposit = false;
        AccountFragment.ClickHandler clickHandler = this.clickHandler;

        ObservableField<String> balance = null;
        String balanceValue = null;
        int type = 0;
        String detailsTitle = null;
        ObservableField<String> totalIncome = null;

        String totalIncomeValue = null;
        String detailsText = null;
        ClickHandlerListener clickHandlerPosLi = null;
        ObservableField<String> totalRecharge = null;

        String totalRechargeValue = null;
        ItemClickListener itemStatusPosLi = null;
        DetailsClickListener detailsPosLi = null;
        AccountFragment.DataHandler dataHandler = this.dataHandler;

        // 0b1001000 means the account item or the all-bit is set. With a null item, the title,
        // action text and both listeners stay null, which clears the texts and click listeners
        // below.
        if ((dirtyFlags & 0b1001000) != 0) {

            if (accountItem != null) {
                detailsText = accountItem.getIconUrl();
                isDeposit = accountItem.isEnabled();
                if (this.mItemClickListener == null) {
                    this.mItemClickListener = new ItemClickListener();
                }
                // setAccountItem returns the listener itself for a non-null item, so the view gets
                // a listener that calls into this item.
                itemStatusPosLi = this.mItemClickListener.setAccountItem(accountItem);
                if (this.mDetailsClickListener == null) {
                    this.mDetailsClickListener = new DetailsClickListener();
                }
                detailsPosLi = this.mDetailsClickListener.setAccountItem(accountItem);
                detailsTitle = accountItem.getTitle();
            }

        }

        // 0b1010000 means the click handler or the all-bit is set; a null handler leaves
        // clickHandlerPosLi null, which removes the balance row's click listener.
        if ((dirtyFlags & 0b1010000) != 0) {

            if (clickHandler != null) {
                if (this.mClickHandlerListener == null) {
                    this.mClickHandlerListener = new ClickHandlerListener();
                }
                clickHandlerPosLi = this.mClickHandlerListener.setClickHandler(clickHandler);
            }
        }

        // 0b1100111 covers the data handler bit, the all-bit and the three observable bits. For
        // example, a change to total income alone gives 0b10, which enters here and passes only
        // the 0b1100010 test below, so only the total-income text is rewritten.
        if ((dirtyFlags & 0b1100111) != 0) {

            // The balance is refreshed when its own observable fired (bit 0), when the data
            // handler was replaced (bit 5), or on a full pass (bit 6).
            if ((dirtyFlags & 0b1100001) != 0) {
                if (dataHandler != null) {
                    // read dataHandler.balance
                    balance = dataHandler.balance;
                }

                // Registering under id 0 swaps the listener to the handler's current balance
                // observable; with a null handler the value is null and the earlier registration
                // for id 0 is dropped.
                updateRegistration(0, balance);

                if (balance != null) {
                    // read dataHandler.balance.get()
                    balanceValue = balance.get();
                }
            }
            if ((dirtyFlags & 0b1100010) != 0) {
                if (dataHandler != null) {
                    // read dataHandler.totalIncome
                    totalIncome = dataHandler.totalIncome;
                }
                updateRegistration(1, totalIncome);

                if (totalIncome != null) {
                    // read dataHandler.totalIncome.get()
                    totalIncomeValue = totalIncome.get();
                }
            }
            if ((dirtyFlags & 0b1100100) != 0) {
                if (dataHandler != null) {
                    // read dataHandler.totalRecharge
                    totalRecharge = dataHandler.totalRecharge;
                }
                updateRegistration(2, totalRecharge);

                if (totalRecharge != null) {
                    // read dataHandler.totalRecharge.get()
                    totalRechargeValue = totalRecharge.get();
                }
            }
            // The coin type is a plain int with no listener, so it is read again only when the
            // data handler is set or on a full pass; with a null handler it stays 0.
            if ((dirtyFlags & 0b1100000) != 0 && dataHandler != null) {
                // read dataHandler.type
                type = dataHandler.type;
            }
        }
        // The icon is set only under the same data-handler or all-bit condition that read the
        // type, so changes to the observables alone leave it untouched.
        if ((dirtyFlags & 0b1100000) != 0) {
            BindingAdapters.setCoinIcon(this.avatarImage, type);
        }
        // The title text, its click listener and its gone state, plus the action text and its
        // click listener, are all computed from the item and are rewritten together.
        if ((dirtyFlags & 0b1001000) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, detailsTitle);
            this.tvTitle.setOnClickListener(itemStatusPosLi);
            // Passes the item's enabled flag to the gone adapter; with no item the flag stays
            // false.
            VisibilityBindingAdapter.setGone(this.tvTitle, isDeposit);
            this.tvAction.setOnClickListener(detailsPosLi);
            TextViewBindingAdapter.setText(this.tvAction, detailsText);
        }
        if ((dirtyFlags & 0b1100010) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalIncome, totalIncomeValue);
        }
        if ((dirtyFlags & 0b1100100) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalRecharge, totalRechargeValue);
        }
        // Each remaining write uses the same mask that computed its value, so no view is set from
        // a value this pass did not compute.
        if ((dirtyFlags & 0b1010000) != 0) {
            this.rlBalance.setOnClickListener(clickHandlerPosLi);
        }
        if ((dirtyFlags & 0b1100001) != 0) {
            TextViewBindingAdapter.setText(this.tvBalance, balanceValue);
        }
    }

    /**
     * The same instance is reused across passes; only its handler reference changes.
     */
    public static class ClickHandlerListener implements View.OnClickListener {
        private AccountFragment.ClickHandler clickHandler;


        public ClickHandlerListener setClickHandler(AccountFragment.ClickHandler clickHandler) {
            this.clickHandler = clickHandler;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener and so clear the listener.
            return clickHandler == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the click to the handler's bills callback; this instance is attached to a
            // view only after a non-null handler was set.
            this.clickHandler.onBillsClick(view);
        }
    }

    /**
     * Reused across passes like the other listeners, pointing at whichever item the last binding
     * pass supplied.
     */
    public static class DetailsClickListener implements View.OnClickListener {
        private ListItem accountItem;


        public DetailsClickListener setAccountItem(ListItem accountItem) {
            this.accountItem = accountItem;
            return accountItem == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // A plain click on the action view calls the item's onItemLongClick.
            this.accountItem.onItemLongClick(view);
        }
    }

    /**
     * Reused across passes; holds the current account item and is attached to the title view.
     */
    public static class ItemClickListener implements View.OnClickListener {
        private ListItem accountItem;


        public ItemClickListener setAccountItem(ListItem accountItem) {
            this.accountItem = accountItem;
            return accountItem == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the title click to the item's onItemClick.
            this.accountItem.onItemClick(view);
        }
    }

}
