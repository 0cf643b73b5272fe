/*
 * Binds an after-sales request footer to a receiver Contact and to an AfterSalesFields presenter
 * whose two observable fields, refundType and desc, flow both ways. The radio group and the
 * description EditText write user edits back into those fields through inverse listeners. Changes
 * to the fields come back to the views through onFieldChange and executeBindings. Toggling the
 * exchange button schedules a pass that shows bottomContainer only while that button is checked.
 * Bits in dirtyFlags mean: 0x1 refundType value, 0x2 desc value, 0x4 receiverInfo, 0x8 presenter,
 * 0x10 exchange check state, and 0x20 full refresh.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.RadioGroupBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Contact;
import com.dorriza.yhda.ui.activities.order.ApplyMallOrderAfterSalesActivity;

public class ViewFooterOrderAfterSalesApplyBinding extends ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Eleven view ids that are picked up into slots 7 to 17 of the mapBindings array; no
     * expression targets them, so their tags are left as they are.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.after_sales_type_label, 7);
        sViewsWithIds.put(R.id.refund, 8);
        sViewsWithIds.put(R.id.refundExchange, 9);
        sViewsWithIds.put(R.id.exchange, 10);
        sViewsWithIds.put(R.id.problem_description_label, 11);
        sViewsWithIds.put(R.id.problem_description, 12);
        sViewsWithIds.put(R.id.rl_pics, 13);
        sViewsWithIds.put(R.id.address_divider, 14);
        sViewsWithIds.put(R.id.address_label, 15);
        sViewsWithIds.put(R.id.address, 16);
        sViewsWithIds.put(R.id.address_padding, 17);
    }
    // views
    @android.support.annotation.NonNull
    public final RelativeLayout addressContainer;
    @android.support.annotation.NonNull
    public final TextView addressText;
    @android.support.annotation.NonNull
    public final View addressDivider;
    @android.support.annotation.NonNull
    public final LinearLayout addressLabelLayout;
    @android.support.annotation.NonNull
    public final TextView nameText;
    @android.support.annotation.NonNull
    public final View addressPadding;
    @android.support.annotation.NonNull
    public final TextView phoneText;
    @android.support.annotation.NonNull
    public final RadioGroup refundTypeGroup;
    @android.support.annotation.NonNull
    public final TextView afterSalesTypeLabel;
    @android.support.annotation.NonNull
    public final RadioButton exchangeButton;
    @android.support.annotation.NonNull
    private final RelativeLayout rootView;
    @android.support.annotation.NonNull
    private final EditText problemEdit;
    @android.support.annotation.NonNull
    public final FrameLayout problemContainer;
    @android.support.annotation.NonNull
    public final TextView problemLabel;
    @android.support.annotation.NonNull
    public final RadioButton refundButton;
    @android.support.annotation.NonNull
    public final RadioButton refundExchangeButton;
    @android.support.annotation.NonNull
    public final RecyclerView picsList;
    @android.support.annotation.NonNull
    public final RelativeLayout bottomContainer;
    // variables
    @android.support.annotation.Nullable
    private Contact receiverInfo;
    @android.support.annotation.Nullable
    private ApplyMallOrderAfterSalesActivity.AfterSalesFields presenter;
    // Inverse Binding Event Handlers
    private InverseBindingListener radioGroupListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checked radio button id back to presenter.refundType
            int refundTypeGroupGetCheckedRadioButtonId = refundTypeGroup.getCheckedRadioButtonId();
            ApplyMallOrderAfterSalesActivity.AfterSalesFields presenter1 = presenter;
            if (presenter1 != null) {
                ObservableField<java.lang.Integer> presenterRefundType = presenter1.refundType;
                if (presenterRefundType != null) {
                    presenterRefundType.set(refundTypeGroupGetCheckedRadioButtonId);
                }
            }
        }
    };
    /**
     * Fires when exchangeButton's checked state changes; it writes no model value and only sets
     * bit 0x10, so executeBindings recomputes bottomContainer's visibility from isChecked.
     */
    private InverseBindingListener radioButtonListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // exchange button toggled: rebind the bottom container visibility
            synchronized (ViewFooterOrderAfterSalesApplyBinding.this) {
                dirtyFlags |= 0x10L;
            }
            requestRebind();
        }
    };
    /**
     * Used as the after-text-changed callback of problemEdit; it copies the current text into
     * desc, and a null presenter or field simply discards it.
     */
    private InverseBindingListener problemTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to presenter.desc
            java.lang.String presenterDescPresenterDescGet = TextViewBindingAdapter.getTextString(problemEdit);
            ApplyMallOrderAfterSalesActivity.AfterSalesFields presenter1 = presenter;
            if (presenter1 != null) {
                ObservableField<java.lang.String> presenterDesc = presenter1.desc;
                if (presenterDesc != null) {
                    presenterDesc.set(presenterDescPresenterDescGet);
                }
            }
        }
    };

    // runtime
    private long dirtyFlags = -1;

    public ViewFooterOrderAfterSalesApplyBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 2 observable slots: slot 0 is presenter.refundType and slot 1 is presenter.desc, as
        // registered in executeBindings.
        super(bindingComponent, root, 2);
        // 18 entries: slots 0 to 6 are the views whose tags are cleared below, and 7 to 17 are the
        // ids from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        // Slots follow sViewsWithIds rather than field names: slot 16 is the R.id.address view
        // held as addressContainer, and slot 15 is R.id.address_label held as addressLabelLayout.
        this.addressContainer = (RelativeLayout) bindings[16];
        this.addressText = (TextView) bindings[4];
        this.addressText.setTag(null);
        this.addressDivider = (View) bindings[14];
        this.addressLabelLayout = (LinearLayout) bindings[15];
        this.nameText = (TextView) bindings[5];
        this.nameText.setTag(null);
        this.addressPadding = (View) bindings[17];
        this.phoneText = (TextView) bindings[6];
        this.phoneText.setTag(null);
        this.refundTypeGroup = (RadioGroup) bindings[1];
        this.refundTypeGroup.setTag(null);
        this.afterSalesTypeLabel = (TextView) bindings[7];
        this.exchangeButton = (RadioButton) bindings[10];
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.problemEdit = (EditText) bindings[2];
        this.problemEdit.setTag(null);
        this.problemContainer = (FrameLayout) bindings[12];
        this.problemLabel = (TextView) bindings[11];
        this.refundButton = (RadioButton) bindings[8];
        this.refundExchangeButton = (RadioButton) bindings[9];
        this.picsList = (RecyclerView) bindings[13];
        this.bottomContainer = (RelativeLayout) bindings[3];
        this.bottomContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is the full-refresh bit; every mask in executeBindings includes it, and the
                // block that attaches the inverse listeners runs only on a pass where it is set.
                dirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 28 and 14 match what each setter passes to notifyPropertyChanged; any other id
        // returns false.
        if (28 == variableId) {
            setReceiverInfo((Contact) variable);
        }
        else if (14 == variableId) {
            setPresenter((ApplyMallOrderAfterSalesActivity.AfterSalesFields) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReceiverInfo(@android.support.annotation.Nullable Contact receiverInfo) {
        this.receiverInfo = receiverInfo;
        synchronized(this) {
            // Bit 0x4 reruns only the three contact text updates, under mask 0x24.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public Contact getReceiverInfo() {
        return receiverInfo;
    }
    public void setPresenter(@android.support.annotation.Nullable ApplyMallOrderAfterSalesActivity.AfterSalesFields presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Bit 0x8 reruns the reads of refundType and desc (masks 0x29 and 0x2a), which also
            // move both observers onto the new presenter's fields.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ApplyMallOrderAfterSalesActivity.AfterSalesFields getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is refundType and 1 is desc; any
        // other slot marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeAfterSalesType((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeProblem((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAfterSalesType(ObservableField<java.lang.Integer> afterSalesType, int fieldId) {
        // Field id 0 means the whole value was replaced; bit 0x1 then reruns the refundType read
        // and setCheckedButton.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProblem(ObservableField<java.lang.String> problem, int fieldId) {
        // On a whole-value change of desc, bit 0x2 reruns the desc read and rewrites problemEdit's
        // text.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means edits that arrive during the pass set bits
        // in the cleared field and schedule another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int setValue = 0;
        boolean exchangeButtonChecked = false;
        java.lang.String receiverInfoPhone = null;
        int bottomContainerViewVISIBLEViewGONE = 0;
        java.lang.String receiverInfoName = null;
        Contact receiverInfo = this.receiverInfo;
        java.lang.String receiverInfoAddress = null;
        java.lang.String presenterDescGet = null;
        ApplyMallOrderAfterSalesActivity.AfterSalesFields presenter = this.presenter;
        ObservableField<java.lang.String> presenterDesc = null;
        ObservableField<java.lang.Integer> presenterRefundType = null;

        // Mask 0x24 is receiverInfo 0x4 or full refresh; a null receiverInfo leaves name, address
        // and phone null, and those nulls are what the three text views receive.
        if ((dirtyFlags & 0x24L) != 0) {
            boolean receiverInfoJavaLangObjectNull = false;

            receiverInfoJavaLangObjectNull = (receiverInfo) != (null);
            if (receiverInfoJavaLangObjectNull) {
                receiverInfoName = receiverInfo.name;
                receiverInfoAddress = receiverInfo.address;
                receiverInfoPhone = receiverInfo.phone;
            }
        }
        // Mask 0x30 is the exchange toggle 0x10 or full refresh; visibility comes from the
        // button's current state, so a checked button gives VISIBLE and an unchecked one GONE.
        if ((dirtyFlags & 0x30L) != 0) {
            exchangeButtonChecked = this.exchangeButton.isChecked();
            if ((dirtyFlags & 0x30L) != 0) {
                if (exchangeButtonChecked) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            bottomContainerViewVISIBLEViewGONE = exchangeButtonChecked ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x29 is refundType value 0x1, presenter 0x8 or full refresh; the registration runs
        // even with a null field so slot 0 tracks the current presenter.
        if ((dirtyFlags & 0x29L) != 0) {
                // read presenter.refundType
                presenterRefundType = (presenter != null) ? presenter.refundType : null;
                updateRegistration(0, presenterRefundType);

                // safeUnbox turns a null Integer into 0, so a missing presenter, field or value
                // passes 0 to setCheckedButton.
                setValue = DynamicUtil.safeUnbox(presenterRefundType != null ? presenterRefundType.get() : null);
        }
        // Mask 0x2a is desc value 0x2, presenter 0x8 or full refresh; registering even a null
        // field keeps slot 1 in step with the current presenter.
        if ((dirtyFlags & 0x2aL) != 0) {
                // read presenter.desc
                presenterDesc = (presenter != null) ? presenter.desc : null;
                updateRegistration(1, presenterDesc);

                // read presenter.desc.get()
                presenterDescGet = (presenterDesc != null) ? presenterDesc.get() : null;
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, receiverInfoAddress);
            TextViewBindingAdapter.setText(this.nameText, receiverInfoName);
            TextViewBindingAdapter.setText(this.phoneText, receiverInfoPhone);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            RadioGroupBindingAdapter.setCheckedButton(this.refundTypeGroup, setValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The inverse listeners read the presenter field on each event, so attaching them once
            // on a full refresh is enough and a later setPresenter needs no reattachment.
            RadioGroupBindingAdapter.setListeners(this.refundTypeGroup, (RadioGroup.OnCheckedChangeListener) null, radioGroupListener);
            CompoundButtonBindingAdapter.setListeners(this.exchangeButton, (CompoundButton.OnCheckedChangeListener) null, radioButtonListener);
            // Only the after-text callback is supplied; the three nulls leave the before-change
            // and on-change callbacks unset.
            TextViewBindingAdapter.setTextWatcher(this.problemEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, problemTextWatcher);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Runs under the same mask as the desc read, so the text is written exactly when it
            // was recomputed.
            TextViewBindingAdapter.setText(this.problemEdit, presenterDescGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.bottomContainer.setVisibility(bottomContainerViewVISIBLEViewGONE);
        }
    }

    @android.support.annotation.NonNull
    public static ViewFooterOrderAfterSalesApplyBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ViewFooterOrderAfterSalesApplyBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return (ViewFooterOrderAfterSalesApplyBinding)DataBindingUtil.inflate(inflater, R.layout.view_footer_order_mall_after_sales_apply, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ViewFooterOrderAfterSalesApplyBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ViewFooterOrderAfterSalesApplyBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout parameters apply, then hands the view to
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.view_footer_order_mall_after_sales_apply, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ViewFooterOrderAfterSalesApplyBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ViewFooterOrderAfterSalesApplyBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view fails with a RuntimeException that
        // shows the tag found.
        if (!"layout/view_footer_order_mall_after_sales_apply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFooterOrderAfterSalesApplyBinding(bindingComponent, view);
    }
}
