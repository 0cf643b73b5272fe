/*
 * Binds a footer view that shows two amounts from a SettleAccountsAdapter.SettleTotals: the total
 * price and the shipping fee, each an integer divided by 100, printed with two decimals and placed
 * into the R.string.rmb format. setData stores the totals, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under
 * the object lock and rewrites both value texts when either bit is set. The static inflate and
 * bind methods build an instance from the view_footer_settle_accounts_information layout, and the
 * constructor picks the child views out of the array that mapBindings fills.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.order.cart.SettleAccountsAdapter;

public class FooterSettleAccountsInformationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final TextView carriageValue;
    @NonNull
    public final TextView carriageLabel;

    @NonNull
    public final TextView informationLabel;

    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final TextView moneyValue;
    @NonNull
    public final TextView moneyLabel;
    static {
        sIncludes = null;
        // The three label views have no binding expression, so they are found by id and given
        // fixed slots 3 to 5 in the mapBindings array; the views whose tags the constructor clears
        // fill slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.information_label, 3);
        sViewsWithIds.put(R.id.money_label, 4);
        sViewsWithIds.put(R.id.carriage_label, 5);
    }
    // variables
    @Nullable
    private SettleAccountsAdapter.SettleTotals mData;

    public FooterSettleAccountsInformationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 6 slots: 0 is the root FrameLayout, 1 the money value, 2 the carriage value, and 3
        // to 5 the labels listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.carriageValue = (TextView) bindings[2];
        this.carriageValue.setTag(null);
        this.carriageLabel = (TextView) bindings[5];
        this.informationLabel = (TextView) bindings[3];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moneyValue = (TextView) bindings[1];
        this.moneyValue.setTag(null);
        this.moneyLabel = (TextView) bindings[4];
        // setRootTag ties the root view to this binding so the binding can be found again from the
        // view.
        setRootTag(root);
        // Makes the first executeBindings fill both amounts even if setData is never called; with
        // no data both read as the formatted value of zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit that no setter uses; because executeBindings
                // tests the mask 0x3, this bit alone is enough to rewrite both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setData or invalidateAll, means executeBindings has not yet
            // consumed that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the id that setData also passes to notifyPropertyChanged; any other id is not
        // handled here and returns false.
        if (32 == variableId) {
            setData((SettleAccountsAdapter.SettleTotals) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable SettleAccountsAdapter.SettleTotals Data) {
        // Only the flag update is synchronized; mData itself is read later, in executeBindings,
        // after the rebind request runs.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told right away, while the text update waits for the rebind that
        // requestRebind schedules.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Nullable
    public SettleAccountsAdapter.SettleTotals getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and then clears the flags under the lock, so a setData during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriza.yhda.ui.order.cart.SettleAccountsAdapter.SettleTotals data = mData;
        float dataMoneyRawFloat = 0f;
        int totalPrice = 0;
        int shippingFee = 0;
        java.lang.String dataCarriageString = null;
        String moneyRes = null;

        String carriageRawString = null;
        float dataCarriageRawFloat = 0f;
        java.lang.String carriageRes = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With null data both integers stay 0, so the texts become the formatted zero
                // amount rather than being cleared.
                if (data != null) {
                    // read data.totalPrice()
                    totalPrice = data.totalPrice();
                    // read data.shippingFee()
                    shippingFee = data.shippingFee();
                }


                    // read (data.totalPrice()) / (100)
                    dataMoneyRawFloat = (float)(totalPrice) / (float)(100);


                    // read (data.shippingFee()) / (100)
                    dataCarriageRawFloat = (float)(shippingFee) / (float)(100);


                // read String.format("%.2f", (data.totalPrice()) / (100))
                moneyRes = java.lang.String.format("%.2f", dataMoneyRawFloat);


                // read String.format("%.2f", (data.shippingFee()) / (100))
                carriageRes = java.lang.String.format("%.2f", dataCarriageRawFloat);

                // Example: a shippingFee of 1234 becomes 12.34f and formats as "12.34".
                // String.format uses the default locale, so the decimal separator may differ. That
                // string then fills the placeholder of R.string.rmb.
                carriageRawString = carriageValue.getResources().getString(R.string.rmb, carriageRes);
                // dataCarriageString holds the formatted total price and becomes the text of
                // moneyValue; carriageRawString holds the fee.
                dataCarriageString = moneyValue.getResources().getString(R.string.rmb, moneyRes);
        }
        // Uses the same mask as the computation above, so the texts are written only in a pass
        // where they were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            // shipping fee
            android.databinding.adapters.TextViewBindingAdapter.setText(this.carriageValue, carriageRawString);
            // total price
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyValue, dataCarriageString);
        }
    }
    @NonNull
    public static FooterSettleAccountsInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FooterSettleAccountsInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FooterSettleAccountsInformationBinding)DataBindingUtil.<FooterSettleAccountsInformationBinding>inflate(inflater, R.layout.view_footer_settle_accounts_information, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FooterSettleAccountsInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FooterSettleAccountsInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied to the root, and then
        // goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.view_footer_settle_accounts_information, null, false), bindingComponent);
    }
    @NonNull
    public static FooterSettleAccountsInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FooterSettleAccountsInformationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view that was not inflated from this layout: the root tag must equal this
        // exact string, and a null tag also fails.
        if (!"layout/view_footer_settle_accounts_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FooterSettleAccountsInformationBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
