/*
 * Binds the settle-accounts layout to a SettleTotals summary and renders the item count and
 * payable total as one HTML-styled text in a single TextView. The constructor maps the inflated
 * views into an array and marks everything dirty. setSummary stores the value, sets bit 0x1 and
 * requests a rebind. executeBindings later takes and clears the dirty bits under the lock, then
 * rebuilds the text. Every static inflate and bind overload ends in the constructor, and bind
 * first checks the root view's layout tag.
 */
package com.dorriza.yhda.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.order.cart.SettleAccountsAdapter;

public class SettleAccountsBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the cart list is registered by id, at slot 2; the root (slot 0) and the total text
        // (slot 1) are located by mapBindings without an id entry, which is why the array size
        // passed in the constructor is 3.
        sViewsWithIds.put(R.id.elCart, 2);
    }

    @android.support.annotation.NonNull
    public final ExpandableListView cartList;
    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    @android.support.annotation.Nullable
    private SettleAccountsAdapter.SettleTotals summary;
    @android.support.annotation.NonNull
    private final TextView totalText;
    /**
     * Bit 0x1 marks a summary change and bit 0x2 a full invalidation. Starting at -1 sets every
     * bit until the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1;

    public SettleAccountsBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cartList = (ExpandableListView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalText = (TextView) bindings[1];
        this.totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending 0x1 bit without loss, because 0x2 alone
            // passes the 0x3 mask in executeBindings, which rereads the current summary anyway.
            dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 32 is accepted; any other id leaves the value unused and returns false
        // so the caller knows this layout has no such variable.
        if (32 == variableId) {
            setSummary((SettleAccountsAdapter.SettleTotals) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSummary(@android.support.annotation.Nullable SettleAccountsAdapter.SettleTotals Summary) {
        this.summary = Summary;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // flags, so a change arriving during a rebind survives to trigger the next one.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public SettleAccountsAdapter.SettleTotals getSummary() {
        return summary;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear in one locked step; work below uses the local copy so new bits
            // set meanwhile are not wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettleAccountsAdapter.SettleTotals summaryValue = summary;
        Spanned totalTextSpanned = null;

        if ((dirtyFlags & 0x3L) != 0) {
            int totalQuantity;
            int payableTotal;
            // A null summary renders as zero items and a zero total instead of failing.
            if (summaryValue != null) {
                // read Summary.totalQuantity()
                totalQuantity = summaryValue.totalQuantity();
                // read Summary.payableTotal()
                payableTotal = summaryValue.payableTotal();
            } else {
                payableTotal = 0;
                totalQuantity = 0;
            }
            // payableTotal is in hundredths, so 12345 becomes 123.45f and "%.2f" formats it as
            // "123.45"; String.format uses the default locale, so the decimal separator follows
            // it.
            float payableTotalDiv100 = payableTotal / 100.0F;
            String formattedTotal = String.format("%.2f", Float.valueOf(payableTotalDiv100));
            String rmbText = totalText.getResources().getString(R.string.rmb, formattedTotal);
            // The formatted amount goes into R.string.rmb, and that result plus the quantity into
            // the statistics string, which is parsed as HTML so markup in the resource styles the
            // text.
            totalTextSpanned = Html.fromHtml(totalText.getResources()
                    .getString(R.string.settle_accounts_total_statistics, Integer.valueOf(totalQuantity), rmbText));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.totalText, totalTextSpanned);
        }
    }
    @android.support.annotation.NonNull
    public static SettleAccountsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static SettleAccountsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_settle_accounts, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static SettleAccountsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static SettleAccountsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_settle_accounts, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static SettleAccountsBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static SettleAccountsBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one with no tag, fails this check and the
        // message prints the tag it found.
        if (!"layout/activity_settle_accounts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettleAccountsBinding(bindingComponent, view);
    }
}
