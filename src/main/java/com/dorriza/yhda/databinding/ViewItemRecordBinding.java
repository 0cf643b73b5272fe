/*
 * Binds a CashRecord to a list row. Its status, description and date strings go straight to text
 * views, its year is turned into text, and its money and transaction money become text through a
 * string resource. setRecord stores the record, marks it dirty and requests a rebind.
 * executeBindings takes and clears the dirty bits under the object's lock, reads each getter once
 * and sets all six text views together. Containers and the image view are exposed unbound for
 * callers. Instances come from inflate or bind, which require this layout's root tag.
 */
package com.dorriza.yhda.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewItemRecordBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These four ids give slots 7 to 10. Slots 1 to 6 are the text views found by binding tags
        // and slot 0 is the root, 11 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorriza.yhda.R.id.tv_status_text, 7);
        sViewsWithIds.put(com.dorriza.yhda.R.id.cv_status, 8);
        sViewsWithIds.put(com.dorriza.yhda.R.id.llBank, 9);
        sViewsWithIds.put(com.dorriza.yhda.R.id.tv_date_text, 10);
    }
    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    @NonNull
    public final android.widget.LinearLayout bankContainer;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView yearText;
    @NonNull
    private final android.widget.TextView dateText;
    @NonNull
    private final android.widget.TextView transactionAmountText;
    @NonNull
    public final android.widget.LinearLayout dateContainer;
    @NonNull
    public final android.widget.TextView moneyText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.LinearLayout statusContainer;
    @NonNull
    public final android.widget.TextView descText;
    // variables
    @Nullable
    private com.dorriza.yhda.model.CashRecord record;

    /**
     * 0x1 marks the record changed and 0x2 marks a full refresh. The constructor's invalidateAll
     * replaces the initial all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ViewItemRecordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Slots 7 to 10 are the id-mapped views and keep their tags; only the root and the
        // tag-bound text views have their tags cleared below.
        this.avatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[8];
        this.bankContainer = (android.widget.LinearLayout) bindings[9];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.yearText = (android.widget.TextView) bindings[4];
        this.yearText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[5];
        this.dateText.setTag(null);
        this.transactionAmountText = (android.widget.TextView) bindings[6];
        this.transactionAmountText.setTag(null);
        this.dateContainer = (android.widget.LinearLayout) bindings[10];
        this.moneyText = (android.widget.TextView) bindings[2];
        this.moneyText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[1];
        this.statusText.setTag(null);
        this.statusContainer = (android.widget.LinearLayout) bindings[7];
        this.descText = (android.widget.TextView) bindings[3];
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Variable id 18 goes to setRecord and other ids return false. The cast throws if a
        // non-null value is not a CashRecord.
        if (18 == variableId) {
            setRecord((com.dorriza.yhda.model.CashRecord) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecord(@Nullable com.dorriza.yhda.model.CashRecord record) {
        this.record = record;
        synchronized (this) {
            // Set under the lock that executeBindings uses, so a record set during a pass triggers
            // another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public com.dorriza.yhda.model.CashRecord getRecord() {
        return this.record;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriza.yhda.model.CashRecord record = this.record;
        // These are the defaults used when record is null: numbers stay 0 and strings stay null.
        double recordMoney = 0.0;
        java.lang.String recordStatusStr = null;
        int recordYear = 0;
        double recordTransationMoney = 0.0;
        java.lang.String recordDesc = null;
        java.lang.String recordDate = null;
        java.lang.String yearTextValue;
        java.lang.String transactionAmountTextValue;
        java.lang.String moneyTextValue;

        // Mask 0x3 matches either bit, so a record change and a full refresh do the same work.
        // Example: with a null record, yearText shows "0", both amounts are formatted from 0.0,
        // and date, status and description are set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (record != null) {
                    // read record.money
                    recordMoney = record.getMoney();
                    // read record.statusStr
                    recordStatusStr = record.getStatusStr();
                    // read record.year
                    recordYear = record.getYear();
                    // read record.transationMoney
                    recordTransationMoney = record.getTransationMoney();
                    // read record.desc
                    recordDesc = record.getDesc();
                    // read record.date
                    recordDate = record.getDate();
                }
            // format both amounts with the rmb string resource
            moneyTextValue = this.moneyText.getResources().getString(com.dorriza.yhda.R.string.rmb, java.lang.Double.valueOf(recordMoney));
            // String.valueOf on the int gives plain digits with no grouping; for example, 0 gives
            // "0".
            yearTextValue = java.lang.String.valueOf(recordYear);
            // The amount is boxed to a Double because getString takes varargs format arguments;
            // the format in the rmb resource decides how it is shown.
            transactionAmountTextValue = this.transactionAmountText.getResources().getString(com.dorriza.yhda.R.string.rmb, java.lang.Double.valueOf(recordTransationMoney));
        } else {
            // These nulls only satisfy definite assignment: the setText block below uses the same
            // mask, so they are never applied.
            moneyTextValue = null;
            transactionAmountTextValue = null;
            yearTextValue = null;
        }
        // All six views are updated together from one snapshot of record, so any change rewrites
        // every text, including fields that did not change.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.yearText, yearTextValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, recordDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.transactionAmountText, transactionAmountTextValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, moneyTextValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, recordStatusStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descText, recordDesc);
        }
    }
    @NonNull
    public static ViewItemRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ViewItemRecordBinding)android.databinding.DataBindingUtil.<ViewItemRecordBinding>inflate(inflater, com.dorriza.yhda.R.layout.view_item_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent or attachment, then handed to bind, so this path is also
        // subject to the root tag check.
        return bind(inflater.inflate(com.dorriza.yhda.R.layout.view_item_record, null, false), bindingComponent);
    }
    @NonNull
    public static ViewItemRecordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemRecordBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view with a missing or different tag makes bind throw a RuntimeException instead of
        // casting views from another layout.
        if (!"layout/view_item_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemRecordBinding(bindingComponent, view);
    }
}
