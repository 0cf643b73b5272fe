/*
 * Binds the fragment_dialog_pay layout to a PayDialogFragment.PayInfo: amount, payType and payDesc
 * fill three text views, and the observable password field is bound both ways with passwordView.
 * Dirty bits tell executeBindings what to refresh: 0x1 when the password field notifies through
 * registration slot 0, 0x2 from setData and 0x4 from invalidateAll. The plain fields are read only
 * for 0x2 or 0x4, the password for any bit, and the text watcher and bold amount text are applied
 * only on a full rebind. passwordListener carries text typed into passwordView back into
 * data.password.
 */
package com.dorriza.yhda.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.ui.binding.ViewStateBindingAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.fragments.dialog.PayDialogFragment;

public class PayDialogFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with no bound values are located by these ids into slots 5 to 7; the root and the
        // data-bearing views are found from their tags into slots 0 to 4.
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.ivClose, 6);
        sViewsWithIds.put(R.id.vLine, 7);
    }
    // views
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final com.dorriza.yhda.ui.components.PasswordView passwordView;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView descText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.ImageView closeImage;
    @NonNull
    public final android.view.View divider;
    // variables
    @Nullable
    private PayDialogFragment.PayInfo data;
    // Inverse Binding Event Handlers
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the entered text back into data.password
            java.lang.String callbackArg = TextViewBindingAdapter.getTextString(passwordView);
            com.dorriza.yhda.ui.fragments.dialog.PayDialogFragment.PayInfo data = PayDialogFragmentBinding.this.data;
            android.databinding.ObservableField<java.lang.String> dataPassword = null;

            if (data != null) {
                dataPassword = data.password;
                if (dataPassword != null) {
                    dataPassword.set(callbackArg);
                }
            }
        }
    };

    /**
     * Every bit set at first; the constructor's invalidateAll narrows it to 0x4, so the first
     * rebind applies every value, the watcher and the bold style.
     */
    private long mDirtyFlags = -1L;

    public PayDialogFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable registration slot is reserved, and executeBindings uses it for
        // data.password.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.amountText = (android.widget.TextView) bindings[2];
        this.amountText.setTag(null);
        this.passwordView = (com.dorriza.yhda.ui.components.PasswordView) bindings[4];
        this.passwordView.setTag(null);
        this.title = (android.widget.TextView) bindings[5];
        this.descText = (android.widget.TextView) bindings[1];
        this.descText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.closeImage = (android.widget.ImageView) bindings[6];
        this.divider = (android.view.View) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit that alone triggers the watcher and bold-style step; it also covers
            // both the other refresh blocks through the 0x7 and 0x6 masks.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 13 is the only one accepted; other ids return false, and an object of
        // another type fails the cast.
        if (13 == variableId) {
            setData((com.dorriza.yhda.ui.fragments.dialog.PayDialogFragment.PayInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the info and sets 0x2, so the next rebind reads every field of the new data and moves
     * the slot 0 registration to its password field.
     */
    public void setData(@Nullable com.dorriza.yhda.ui.fragments.dialog.PayDialogFragment.PayInfo data) {
        this.data = data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public com.dorriza.yhda.ui.fragments.dialog.PayDialogFragment.PayInfo getData() {
        return data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 holds data.password as registered in executeBindings, so this routes password
            // changes.
            case 0 :
                return onChangeDataAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataAmount(android.databinding.ObservableField<java.lang.String> dataAmount, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which refreshes passwordView alone; the amount, name and
        // description views are left untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.dorriza.yhda.ui.fragments.dialog.PayDialogFragment.PayInfo data = this.data;
        java.lang.String dataAmountGet = null;
        java.lang.String stringValueOfDataAmount = null;
        // Stays 0 when data is null, so the amount text is then formatted from 0.
        double dataAmount = 0;
        android.databinding.ObservableField<java.lang.String> dataAmount_ = null;
        java.lang.String dataPayType = null;
        java.lang.String dataPayDesc = null;

        // For flags 0x1 alone, a password change, this block runs but the inner 0x6 block does
        // not, so only the password is reread.
        if ((dirtyFlags & 0x7L) != 0) {

                if (data != null) {
                    // read data.password
                    dataAmount_ = data.password;
                }
                // Passing null when data is null drops the registration held on an earlier info's
                // password field.
                updateRegistration(0, dataAmount_);

                if (dataAmount_ != null) {
                    // read data.password.get()
                    dataAmountGet = dataAmount_.get();
                }

            // amount, payType and payDesc are plain fields, so changing them on the current info
            // shows only after setData or invalidateAll.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (data != null) {
                        // read data.amount
                        dataAmount = data.amount;
                        // read data.payType
                        dataPayType = data.payType;
                        // read data.payDesc
                        dataPayDesc = data.payDesc;
                    }

                    // format data.amount with the rmb string resource
                    stringValueOfDataAmount = amountText.getResources().getString(R.string.rmb, Double.valueOf(dataAmount));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Copies the current password into passwordView on every rebind, whichever bit caused
            // it.
            TextViewBindingAdapter.setText(this.passwordView, dataAmountGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All three text views are updated together; a null payType or payDesc is passed to
            // setText as null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, stringValueOfDataAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descText, dataPayDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataPayType);
        }
        // Only a full rebind attaches the watcher and sets the bold text; after setData alone, 0x2
        // & 0x4 is 0, so both steps are skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.passwordView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
            ViewStateBindingAdapter.setBoldText(this.amountText, true);
        }
    }

    @NonNull
    public static PayDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the layout id so the parent and attachToRoot are
        // honoured; the cast requires the layout to map to this class.
        return (PayDialogFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_dialog_pay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PayDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind, which checks its tag first.
        return bind(inflater.inflate(R.layout.fragment_dialog_pay, null, false), bindingComponent);
    }
    @NonNull
    public static PayDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayDialogFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker throws a RuntimeException quoting the tag
        // found, so no binding is built for a wrong view.
        if (!"layout/fragment_dialog_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PayDialogFragmentBinding(bindingComponent, view);
    }
}
