/*
 * Two-way binds the amount text of the fragment_dialog_money layout to the money field of a
 * MoneyFragment.DataHandler. setHandler stores the handler and sets bit 0x2, changes to
 * handler.money arrive through registration slot 0 and set bit 0x1, and invalidateAll sets bit
 * 0x4. executeBindings then copies handler.money into amountEditText. Edits flow back through
 * moneyChangedListener, which is attached as a text watcher only on a full rebind and writes the
 * typed text into handler.money. Every dirty-flag read and write happens under the binding's own
 * lock.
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

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.fragments.dialog.MoneyFragment;

public class MoneyDialogFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the two views without bound values are located by id; the edit text and the root
        // are found by mapBindings from their tags.
        sViewsWithIds.put(R.id.tvText2, 2);
        sViewsWithIds.put(R.id.tvPositive, 3);
    }
    // views
    @NonNull
    public final com.dorriza.yhda.ui.components.DecimalEditText amountEditText;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvPositive;
    @NonNull
    public final android.widget.TextView textView2;
    // variables
    @Nullable
    private MoneyFragment.DataHandler handler;
    // Inverse Binding Event Handlers
    private InverseBindingListener moneyChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into handler.money
            java.lang.String callbackArg = TextViewBindingAdapter.getTextString(amountEditText);
            com.dorriza.yhda.ui.fragments.dialog.MoneyFragment.DataHandler handler = MoneyDialogFragmentBinding.this.handler;
            android.databinding.ObservableField<java.lang.String> handlerMoney = null;

            if (handler != null) {
                handlerMoney = handler.money;
                if (handlerMoney != null) {
                    handlerMoney.set(callbackArg);
                }
            }
        }
    };

    /**
     * All bits set at first; the constructor's invalidateAll narrows this to 0x4 so the first
     * rebind does a full pass.
     */
    private long mDirtyFlags = -1L;

    public MoneyDialogFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 1 reserves one observable registration slot, used for handler.money.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.amountEditText = (com.dorriza.yhda.ui.components.DecimalEditText) bindings[1];
        this.amountEditText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPositive = (android.widget.TextView) bindings[3];
        this.textView2 = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full rebind, and it is the only bit that makes executeBindings attach
            // the text watcher.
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
        // Only variable id 13 is accepted; any other id returns false and leaves the handler
        // unchanged, and an object of the wrong type fails the cast with ClassCastException.
        if (13 == variableId) {
            setHandler((com.dorriza.yhda.ui.fragments.dialog.MoneyFragment.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the handler and sets 0x2 so the next rebind rereads handler.money and moves the slot
     * 0 registration to the new handler's field.
     */
    public void setHandler(@Nullable com.dorriza.yhda.ui.fragments.dialog.MoneyFragment.DataHandler handler) {
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public com.dorriza.yhda.ui.fragments.dialog.MoneyFragment.DataHandler getHandler() {
        return handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the handler.money field registered in executeBindings; no other slot
                // exists.
                return onChangeMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMoney(android.databinding.ObservableField<java.lang.String> money, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other id returns false and leaves the
        // flags as they are.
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

        com.dorriza.yhda.ui.fragments.dialog.MoneyFragment.DataHandler handler = this.handler;
        java.lang.String handlerMoneyJavaLangObjectNullMoneyJavaLangObjectGet = null;
        android.databinding.ObservableField<java.lang.String> handlerMoney = null;

        // Any of the three bits rereads the field; after setHandler the flags are 0x2, 0x2 & 0x7
        // is nonzero, so handler.money is read and registered again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (handler != null) {
                    // read handler.money
                    handlerMoney = handler.money;
                }
                // Runs even when handlerMoney is null, which drops the listener left on a previous
                // handler's field.
                updateRegistration(0, handlerMoney);

                if (handlerMoney != null) {
                    // read handler.money.get()
                    handlerMoneyJavaLangObjectNullMoneyJavaLangObjectGet = handlerMoney.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null handler or field yields a null string, which is passed to the edit text as
            // is.
            TextViewBindingAdapter.setText(this.amountEditText, handlerMoneyJavaLangObjectNullMoneyJavaLangObjectGet);
        }
        // Only a full rebind attaches the watcher; with flags 0x2 alone, 0x2 & 0x4 is 0, so the
        // watcher already in place stays.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.amountEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, moneyChangedListener);
        }
    }

    @NonNull
    public static MoneyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoneyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the layout id so a parent and attachToRoot can be
        // given; the cast requires the layout to map to this class.
        return (MoneyDialogFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_dialog_money, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MoneyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoneyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_dialog_money, null, false), bindingComponent);
    }
    @NonNull
    public static MoneyDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoneyDialogFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker throws a RuntimeException naming the tag
        // found, before any binding is built.
        if (!"layout/fragment_dialog_money_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoneyDialogFragmentBinding(bindingComponent, view);
    }
}
