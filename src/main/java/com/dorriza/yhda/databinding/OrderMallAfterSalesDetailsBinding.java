/*
 * Shows the after-sales case of a mall order: it exposes the list view for the activity to fill
 * and writes one status line from an AfterSalesInfo. setAfterSales stores the info and sets bit
 * 0x1, and invalidateAll, called once from the constructor, sets 0x2. executeBindings, run by the
 * framework after requestRebind, takes and clears those bits and writes the text and shown flag of
 * statusText. All the static inflate and bind methods end in the constructor.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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

import com.dorriza.base.ui.binding.VisibilityBindingAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.order.MallOrderAfterSalesDetailsActivity.AfterSalesInfo;

/**
 * Binds activity_order_mall_after_sales_details: the list that
 * MallOrderAfterSalesDetailsActivity fills with the items, header and footer, and a bottom
 * bar with the after-sales type and status, shown until the case is closed.
 */
public class OrderMallAfterSalesDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list is found by its id and put in slot 2, after the root and the status text. Those
        // two are found by their binding tags, which is why only they have their tags cleared.
        sViewsWithIds.put(R.id.cart_item_list, 2);
    }

    // views
    @NonNull
    public final ListView cartItemList;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView statusText;
    // variables
    @Nullable
    private AfterSalesInfo mAfterSales;
    /**
     * Bit 0x1 marks a new after-sales info and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public OrderMallAfterSalesDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root, 1 the status text and 2 the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        this.cartItemList = (ListView) bindings[2];
        setRootTag(root);
        // Schedules the first pass with bit 0x2, so the status line is written with null text and
        // a false shown flag even if no info is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit alone covers what bit 0x1 would redraw, so the old flags can
            // simply be replaced.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A value for 33 that is not an AfterSalesInfo makes the cast
        // throw ClassCastException.
        if (33 == variableId) {
            setAfterSales((AfterSalesInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 33 is the id the header and footer of this screen use for the same AfterSalesInfo.
     */
    public void setAfterSales(@Nullable AfterSalesInfo AfterSales) {
        // If the flags are still 0x2 from the constructor, they become 0x3, and one pass handles
        // both bits.
        this.mAfterSales = AfterSales;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Nullable
    public AfterSalesInfo getAfterSales() {
        return mAfterSales;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a set call arriving during
            // this pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String statusString = null;
        // These defaults apply when no info is set: a null status string and false, so statusText
        // gets no text and a false shown flag.
        boolean afterSalesOpen = false;
        AfterSalesInfo afterSales = mAfterSales;

        if ((dirtyFlags & 0x3L) != 0) {
            // The two parts are joined with a full-width colon, so a type text of "Return" and a
            // status text of "Pending" give "Return：Pending". afterSalesOpen is the negation of
            // isClosed().
            if (afterSales != null) {
                // read afterSales.typeText + "：" + afterSales.statusText
                statusString = afterSales.getTypeText() + "：" + afterSales.getStatusText();
                // read !afterSales.closed
                afterSalesOpen = !afterSales.isClosed();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusString);
            // The text and the shown flag change on the same bits, so both always come from the
            // same info.
            VisibilityBindingAdapter.setShown(this.statusText, afterSalesOpen);
        }
    }

    @NonNull
    public static OrderMallAfterSalesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderMallAfterSalesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_order_mall_after_sales_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderMallAfterSalesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderMallAfterSalesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_order_mall_after_sales_details, null, false), bindingComponent);
    }

    @NonNull
    public static OrderMallAfterSalesDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderMallAfterSalesDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, and names the tag it found.
        if (!"layout/activity_order_mall_after_sales_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderMallAfterSalesDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mAfterSales
        flag 1 (0x2L): null
    flag mapping end*/
}
