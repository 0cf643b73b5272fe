/*
 * Binds a bank-card layout to two variables: a click handler whose onUnlinkClick receives taps on
 * the unlink text, and a data handler whose bankCard fields fill four text views. Each setter
 * stores its variable, sets its dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and updates only the views tied to the bits that were set. The
 * constructor marks everything dirty so the first pass fills every view, and bind rejects any root
 * whose tag does not name this layout.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.users.BankCardUnLinkActivit;

public class BankCardUnLinkBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @android.support.annotation.NonNull
    private final LinearLayout rootView;
    @android.support.annotation.NonNull
    private final TextView cardNumberView;
    @android.support.annotation.NonNull
    private final TextView nameView;
    @android.support.annotation.NonNull
    private final TextView bankNameView;
    @android.support.annotation.NonNull
    private final TextView phoneView;
    @android.support.annotation.NonNull
    private final TextView unlinkView;
    @android.support.annotation.Nullable
    private BankCardUnLinkActivit.BankCardUnLinkClickHandler presenter;
    @android.support.annotation.Nullable
    private BankCardUnLinkActivit.DataHandler dataHandler;
    /**
     * One listener instance is kept across rebinds, and each rebind only swaps the handler it
     * forwards to.
     */
    private OnClickListenerImpl onClickListener;
    /**
     * Bit 0x1 is presenter, 0x2 is dataHandler and 0x4 stands for everything; the starting value
     * of -1 keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public BankCardUnLinkBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root and slots 1 to 5 are the text views in layout order; the casts below
        // rely on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        // Each tag is cleared once mapBindings has read it, so the markers used to find the views
        // are not left on them.
        this.rootView.setTag(null);
        this.cardNumberView = (TextView) bindings[1];
        this.cardNumberView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.bankNameView = (TextView) bindings[3];
        this.bankNameView.setTag(null);
        this.phoneView = (TextView) bindings[4];
        this.phoneView.setTag(null);
        this.unlinkView = (TextView) bindings[5];
        this.unlinkView.setTag(null);
        setRootTag(root);
        // Sets the everything bit so the first executeBindings writes the card text and the click
        // listener even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x4 alone already opens every block in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 13 match the ids each setter passes to notifyPropertyChanged; any other id
        // returns false so the caller knows it was not handled here.
        if (8 == variableId) {
            setPresenter((BankCardUnLinkActivit.BankCardUnLinkClickHandler) variable);
        }
        else if (13 == variableId) {
            setDataHandler((BankCardUnLinkActivit.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@android.support.annotation.Nullable BankCardUnLinkActivit.BankCardUnLinkClickHandler presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // The lock keeps this update from racing with executeBindings reading and clearing the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public BankCardUnLinkActivit.BankCardUnLinkClickHandler getPresenter() {
        return presenter;
    }
    public void setDataHandler(@android.support.annotation.Nullable BankCardUnLinkActivit.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public BankCardUnLinkActivit.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and zeroed under the lock, a setter called during this pass
        // sets its bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHandlerBankCardBankName = null;
        java.lang.String dataHandlerBankCardPhone = null;
        java.lang.String dataHandlerBankCardCardNumber = null;
        java.lang.String dataHandlerBankCardName = null;
        com.dorriza.yhda.ui.activities.users.BankCardUnLinkActivit.BankCardUnLinkClickHandler presenter = this.presenter;
        com.dorriza.yhda.model.BankCard dataHandlerBankCard = null;
        com.dorriza.yhda.ui.activities.users.BankCardUnLinkActivit.DataHandler dataHandler = this.dataHandler;
        android.view.View.OnClickListener presenterOnUnlinkClickAndroidViewViewOnClickListener = null;

        // 0x5 is presenter or everything; for example, after only setPresenter the flags are 0x1,
        // so this block runs while 0x1 & 0x6 is 0 and the four texts are left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null presenter the listener local stays null, so the unlink view ends up
                // with no click listener.
                if (presenter != null) {
                    // read presenter::onUnlinkClick
                    presenterOnUnlinkClickAndroidViewViewOnClickListener = (((onClickListener == null) ? (onClickListener = new OnClickListenerImpl()) : onClickListener).setPresenter(presenter));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null handler or a null card leaves all four strings null, which clears the
                // text views rather than keeping earlier text.
                if (dataHandler != null) {
                    // read dataHandler.bankCard
                    dataHandlerBankCard = dataHandler.bankCard;
                }


                if (dataHandlerBankCard != null) {
                    // read dataHandler.bankCard.bankName
                    dataHandlerBankCardBankName = dataHandlerBankCard.bankName;
                    // read dataHandler.bankCard.phone
                    dataHandlerBankCardPhone = dataHandlerBankCard.phone;
                    // read dataHandler.bankCard.cardNumber
                    dataHandlerBankCardCardNumber = dataHandlerBankCard.cardNumber;
                    // read dataHandler.bankCard.name
                    dataHandlerBankCardName = dataHandlerBankCard.name;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberView, dataHandlerBankCardCardNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, dataHandlerBankCardName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bankNameView, dataHandlerBankCardBankName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, dataHandlerBankCardPhone);
        }
        // Runs for a presenter change or a full invalidation, and passing null here removes any
        // earlier listener.
        if ((dirtyFlags & 0x5L) != 0) {

            this.unlinkView.setOnClickListener(presenterOnUnlinkClickAndroidViewViewOnClickListener);
        }
    }

    @android.support.annotation.NonNull
    public static BankCardUnLinkBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static BankCardUnLinkBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, so for this layout the cast
        // holds.
        return (BankCardUnLinkBinding)DataBindingUtil.inflate(inflater, R.layout.activity_bank_card_un_link, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static BankCardUnLinkBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static BankCardUnLinkBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_bank_card_un_link, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static BankCardUnLinkBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static BankCardUnLinkBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this layout; a view from any other layout throws here instead of
        // failing in the constructor's casts.
        if (!"layout/activity_bank_card_un_link_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BankCardUnLinkBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): dataHandler
    */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BankCardUnLinkActivit.BankCardUnLinkClickHandler value;
        public OnClickListenerImpl setPresenter(BankCardUnLinkActivit.BankCardUnLinkClickHandler value) {
            this.value = value;
            // Returning null for a null handler makes the caller install a null listener instead
            // of one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to whichever handler the latest rebind set.
            this.value.onUnlinkClick(arg0); 
        }
    }
}
