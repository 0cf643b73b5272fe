/*
 * Binds an after-sales info object onto a header layout, writing its status text into one text
 * view and its type text into another. The constructor locates every view once through
 * mapBindings. setAfterSalesInfo stores the object, sets a dirty bit in clearChecked and schedules
 * a rebind. executeBindings later takes and clears those bits and pushes the two strings. The
 * items label and the status container are exposed for callers to use directly, and no binding
 * expression writes to them. Construction ends with invalidateAll, so the first pass always fills
 * both text views.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.order.MallOrderAfterSalesDetailsActivity;

public class HeaderOrderMallAfterSalesDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView afterSalesItemsLabel;
    @NonNull
    public final LinearLayout afterSalesStatus;
    @Nullable
    private MallOrderAfterSalesDetailsActivity.AfterSalesInfo afterSalesInfo;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView detailText;
    @NonNull
    private final TextView titleText;
    /**
     * Dirty bits: 1 means afterSalesInfo changed, 2 means everything must be rebound, and 0 means
     * nothing is pending. It starts with all bits set, and every read or write happens under the
     * instance lock so a setter cannot lose a bit while executeBindings runs.
     */
    private long clearChecked = -1L;

    // Views that have ids but no bound expressions
    static {
        sViewsWithIds.put(R.id.after_sales_status, 3);
        sViewsWithIds.put(R.id.after_sales_items_label, 4);
    }

    public HeaderOrderMallAfterSalesDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root, 1 and 2 are the tagged text views, and 3 and 4 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.afterSalesItemsLabel = (TextView) bindings[4];
        this.afterSalesStatus = (LinearLayout) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Binding tags serve only to locate views during mapBindings, so they are cleared here.
        // The id-only views at slots 3 and 4 keep their tags.
        this.rootLayout.setTag(null);
        this.detailText = (TextView) bindings[1];
        this.detailText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        // Ties the root view to this binding so a later DataBindingUtil lookup on that view
        // returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than ORing it in. This loses nothing, because executeBindings tests
            // mask 3 and treats bit 1 and bit 2 alike.
            clearChecked = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings resets the flags to 0. For example, it is true straight
            // after construction (2) or after setAfterSalesInfo (1).
            return clearChecked != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 33 is the only variable id this binding accepts. Any other id returns false, so the
        // caller can tell the variable does not belong to this layout.
        if (33 == variableId) {
            setAfterSalesInfo((MallOrderAfterSalesDetailsActivity.AfterSalesInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAfterSalesInfo(@Nullable MallOrderAfterSalesDetailsActivity.AfterSalesInfo afterSalesInfo) {
        this.afterSalesInfo = afterSalesInfo;
        synchronized (this) {
            // ORing keeps a pending full rebind alive: 2 | 1 = 3.
            clearChecked |= 1;
        }
        // Notifies observers of this binding, then schedules executeBindings instead of touching
        // the views now.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Nullable
    public MallOrderAfterSalesDetailsActivity.AfterSalesInfo getAfterSalesInfo() {
        return this.afterSalesInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (it passes 0), so edits made inside an
        // AfterSalesInfo object never trigger a rebind. Call setAfterSalesInfo again to refresh
        // the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter call that arrives mid-pass sets a
            // fresh bit and schedules another pass.
            dirtyFlags = this.clearChecked;
            this.clearChecked = 0;
        }
        String detailTextAfterSalesInfoTypeText = null;
        String titleTextAfterSalesInfoStatusText;
        MallOrderAfterSalesDetailsActivity.AfterSalesInfo afterSalesInfo = this.afterSalesInfo;
        String afterSalesInfoTypeText;
        // Mask 3 covers both bits. Flags of 2 after construction or 1 after the setter both pass
        // this test, while 0 skips all work.
        if ((dirtyFlags & 3L) != 0L) {
            // A null info sends null to both text views instead of throwing.
            if (afterSalesInfo != null) {
                titleTextAfterSalesInfoStatusText = afterSalesInfo.getStatusText();
                afterSalesInfoTypeText = afterSalesInfo.getTypeText();
            } else {
                titleTextAfterSalesInfoStatusText = null;
                afterSalesInfoTypeText = null;
            }
            detailTextAfterSalesInfoTypeText = afterSalesInfoTypeText;
        } else {
            // Present only for definite assignment; no view is written when this branch runs.
            titleTextAfterSalesInfoStatusText = null;
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.detailText, detailTextAfterSalesInfoTypeText);
            TextViewBindingAdapter.setText(this.titleText, titleTextAfterSalesInfoStatusText);
        }
    }

    @NonNull
    public static HeaderOrderMallAfterSalesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderOrderMallAfterSalesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                                  @Nullable DataBindingComponent bindingComponent) {
        // Passes the parent and the attach flag so layout params come from root. The cast holds
        // because DataBindingUtil creates the binding registered for this layout.
        return (HeaderOrderMallAfterSalesDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.view_header_order_mall_after_sales_details,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeaderOrderMallAfterSalesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderOrderMallAfterSalesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag check still applies.
        return bind(inflater.inflate(R.layout.view_header_order_mall_after_sales_details, null, false), bindingComponent);
    }

    @NonNull
    public static HeaderOrderMallAfterSalesDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderOrderMallAfterSalesDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag written for this layout is the check that the view came from it. A view
        // with any other tag, or with none, throws here before mismatched views are cast.
        if (!"layout/view_header_order_mall_after_sales_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderOrderMallAfterSalesDetailsBinding(bindingComponent, view);
    }

}
