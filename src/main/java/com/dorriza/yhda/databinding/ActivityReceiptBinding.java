/*
 * Binds the receipt layout's views to a click handler and a data handler whose money field is
 * observed. Setting either handler, or a change in the observed money, marks bits in dirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits and updates only the
 * views each bit affects. The money text shows, and the button picks one of two labels, depending
 * on whether the money is empty. Two listeners send clicks back into the click handler: one reads
 * the handler at click time, the other is a cached object re-pointed at each rebind.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorriza.base.ui.binding.ViewStateBindingAdapter;
import com.dorriza.base.ui.binding.VisibilityBindingAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.home.pay.ReceiptActivity;
import com.dorriza.yhda.ui.components.MyFrameLayout;

/**
 * Bits in dirtyFlags: 1 means the money field changed, 2 the click handler was set, 4 the data
 * handler was set, 8 a full pass. The masks 10 and 13 in executeBindings combine these bits.
 */
public class ActivityReceiptBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without binding expressions to their slot in the mapBindings array, so
     * tvText1 lands in slot 4 and the QR image in slot 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvText1, 4);
        sViewsWithIds.put(R.id.ivQrcode, 5);
    }

    @NonNull
    public final MyFrameLayout frameLayout;
    @NonNull
    public final ImageView qrcodeImage;
    @NonNull
    private final TextView moneyText;
    @NonNull
    private final TextView clickArea;
    @NonNull
    private final TextView moneyButton;
    @NonNull
    public final TextView tvText1;
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Reused across rebinds, so the money button keeps one listener object that is only re-pointed
     * at the current handler.
     */
    private ReceiptClickListener listenerCache;
    @Nullable
    private ReceiptActivity.ReceiptClickHandler clickHandler;
    @Nullable
    private ReceiptActivity.DataHandler dataHandler;
    /**
     * Holds -1 briefly in the constructor until invalidateAll replaces it with 8.
     */
    private long dirtyFlags;

    public ActivityReceiptBinding(@NonNull DataBindingComponent DataBindingComponent,
                                  @NonNull View root) {
        // The 1 reserves one observable slot, id 0, which executeBindings uses for the data
        // handler's money field.
        super(DataBindingComponent, root, 1);
        dirtyFlags = -1L;
        // Six slots in total: slots 0 to 3 are bound views found by tag, whose tags are then
        // cleared, while slots 4 and 5 come from the id table.
        Object[] objects = mapBindings(DataBindingComponent, root, 6,
                sIncludes, sViewsWithIds);
        frameLayout = (MyFrameLayout) objects[0];
        frameLayout.setTag(null);
        qrcodeImage = (ImageView) objects[5];
        moneyText = (TextView) objects[1];
        moneyText.setTag(null);
        clickArea = (TextView) objects[2];
        clickArea.setTag(null);
        moneyButton = (TextView) objects[3];
        moneyButton.setTag(null);
        tvText1 = (TextView) objects[4];
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick when the click area is tapped.
        clickListener = new OnClickListener(this, 1);
        // Forces the first executeBindings to set every view, including the bold text and the
        // click-area listener, which only a full pass sets.
        invalidateAll();
    }

    @NonNull
    public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent,
                                                 @Nullable DataBindingComponent DataBindingComponent) {
        // DataBindingUtil inflates and optionally attaches the layout, then chooses this binding
        // class for it.
        return (ActivityReceiptBinding) DataBindingUtil.inflate(inflater, R.layout.activity_recipt, parent,
                attachToParent, DataBindingComponent);
    }

    @NonNull
    public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable DataBindingComponent DataBindingComponent) {
        // Inflates detached from any parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_recipt, null, false), DataBindingComponent);
    }

    @NonNull
    public static ActivityReceiptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReceiptBinding bind(@NonNull View view, @Nullable DataBindingComponent DataBindingComponent) {
        // The root tag marks which layout the view came from, so any other view, including an
        // untagged one, throws here rather than failing later on a wrong cast.
        if (!"layout/activity_recipt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReceiptBinding(DataBindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in the masks 8, 10 and 13, so the next pass runs every branch of
            // executeBindings.
            dirtyFlags = 8;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 8 is the click handler and 13 the data handler; any other id returns false
        // so the caller knows it was not taken.
        if (8 == variableId) {
            setClickHandler((ReceiptActivity.ReceiptClickHandler) variable);
        } else if (13 == variableId) {
            setDataHandler((ReceiptActivity.DataHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable ReceiptActivity.ReceiptClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public ReceiptActivity.ReceiptClickHandler getClickHandler() {
        return clickHandler;
    }

    public void setDataHandler(@Nullable ReceiptActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public ReceiptActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the money field registered in executeBindings, and no other slot
                // exists here.
                return onMoneyChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onMoneyChanged(ObservableField<String> money, int fieldId) {
        // 0 is the id of "all properties changed"
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 is only in mask 13, so a money change redoes the texts and visibility but
                // leaves the listeners alone.
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change made while views are being set
        // marks a fresh pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String moneyValue = null;

        boolean isEmptyMoney = false;

        String moneyButtonText = null;

        String moneyString = null;

        ReceiptActivity.ReceiptClickHandler clickHandler = this.clickHandler;

        ReceiptClickListener receiptClickListener = null;

        ReceiptActivity.DataHandler dataHandler = this.dataHandler;

        // Mask 10 matches when the click handler was set or on a full pass.
        if ((dirtyFlags & 10) != 0) {

            // With a null handler, receiptClickListener stays null and the money button's listener
            // is cleared further down.
            if (clickHandler != null) {
                ReceiptClickListener listener = null;
                if (listenerCache == null) {
                    listener = new ReceiptClickListener();
                    listenerCache = listener;
                } else {
                    listener = listenerCache;
                }
                receiptClickListener = listener.setHandler(clickHandler);
            }

        }

        // Mask 13 matches when the money changed, the data handler was set, or on a full pass.
        if ((dirtyFlags & 13) != 0) {

            final ObservableField<String> money1 = dataHandler != null ? dataHandler.money : null;
            // Re-points slot 0 at the current money field, so a newly set data handler's field is
            // the one watched.
            updateRegistration(0, money1);
            moneyValue = money1 != null ? money1.get() : null;
            final boolean emptyMoney = TextUtils.isEmpty(moneyValue);

            isEmptyMoney = emptyMoney;
            // The raw value goes into the format, so a missing money value is passed as null.
            moneyString = moneyText.getResources().getString(R.string.rmb, moneyValue);
            if ((dirtyFlags & 13) != 0) {

                if (emptyMoney) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }

            if (isEmptyMoney) {
                moneyButtonText = moneyButton.getResources().getString(R.string.set_money);
            } else {
                moneyButtonText = moneyButton.getResources().getString(R.string.clear_money);
            }
            // From here on isEmptyMoney holds the reverse, true when there is money. For example,
            // "12.5" gives emptyMoney false, the clear_money label and setVisible true on the
            // money text; null or "" gives set_money and setVisible false.
            isEmptyMoney = !emptyMoney;

        }

        // Only a full pass sets these two, since neither depends on a variable.
        if ((dirtyFlags & 8) != 0) {

            ViewStateBindingAdapter.setBoldText(moneyText, true);

            clickArea.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 13) != 0) {

            TextViewBindingAdapter.setText(moneyText, moneyString);
            VisibilityBindingAdapter.setVisible(moneyText, isEmptyMoney);
            TextViewBindingAdapter.setText(moneyButton, moneyButtonText);
        }

        if ((dirtyFlags & 10) != 0) {

            // Passing null when there is no handler removes the previous listener from the button.
            this.moneyButton.setOnClickListener(receiptClickListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // localize variables for thread safety

        ReceiptActivity.ReceiptClickHandler clickHandler = this.clickHandler;
        // The handler is read at click time rather than at bind time, so a newly set handler works
        // before the next rebind, and a tap with no handler does nothing.
        boolean hasClickHandler = false;
        hasClickHandler = clickHandler != null;

        if (hasClickHandler) {

            clickHandler.onStorageClick(callbackArg_0, 1);
        }
    }

    public static class ReceiptClickListener implements android.view.View.OnClickListener {
        private ReceiptActivity.ReceiptClickHandler handler;

        /**
         * Returns null for a null handler, so the caller attaches no listener instead of one that
         * would call through null.
         */
        public ReceiptClickListener setHandler(ReceiptActivity.ReceiptClickHandler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap to onToggleMoney on whichever handler the last rebind set.
            this.handler.onToggleMoney(arg0);
        }
    }
}
