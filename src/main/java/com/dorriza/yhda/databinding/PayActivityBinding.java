/*
 * Binds the pay screen layout to a PayActivity.DataHandler and a PayActivity.ClickHandler. Setters
 * and observable-field callbacks set bits in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and pushes only the affected values into the views. The data
 * handler supplies the hint, pay tips, amount text, the user's avatar and nickname, and a type
 * that chooses between a pay and a receive status line and label. Edits in amountInput flow back
 * into dataHandler.amount through an inverse listener, so the amount is two-way, while clicks
 * reach the click handler through two small reusable listener classes attached to the labels.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.base.ui.binding.ImageBindingAdapter;
import com.dorriza.base.ui.binding.VisibilityBindingAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.ui.activities.home.pay.PayActivity;
import com.dorriza.yhda.ui.components.DecimalEditText;

public class PayActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.line1 is located by id at binding index 7 rather than by tag, which is why
        // divider's tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.line1, 7);
    }

    @NonNull
    public final DecimalEditText amountInput;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final View divider;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView receiveLabel;

    @NonNull
    private final TextView payLabel;

    @NonNull
    public final TextView payTipsView;

    @NonNull
    public final TextView statusView;

    @Nullable
    private PayActivity.ClickHandler clickHandler;

    @Nullable
    private PayActivity.DataHandler dataHandler;
    /**
     * Holds a PayAltOnClickListener that is created on first need in executeBindings and reused
     * afterwards; it ends up on payLabel and calls onTransferClick.
     */
    private com.dorriza.yhda.databinding.PayActivityBinding.PayAltOnClickListener payListener;
    /**
     * Holds a PayOnClickListener that is created lazily and reused; it ends up on receiveLabel and
     * calls onPayClick.
     */
    private com.dorriza.yhda.databinding.PayActivityBinding.PayOnClickListener altPayListener;
    /**
     * Two-way half of the amount binding: on each text change it copies amountInput's text into
     * dataHandler.amount. It does nothing when there is no data handler or its amount field is
     * null, and it is attached only on a full invalidation (bit 0x10).
     */
    private InverseBindingListener amountListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataHandler.amount.get()
            String dataHandlerAmountGet = TextViewBindingAdapter.getTextString(amountInput);
            PayActivity.DataHandler dataHandler = PayActivityBinding.this.dataHandler;
            if (dataHandler != null) {
                ObservableField<String> dataHandlerAmount = dataHandler.amount;
                if (dataHandlerAmount != null) {
                    dataHandlerAmount.set(dataHandlerAmountGet);
                }
            }
        }
    };
    /**
     * Bit map: 0x1 means the amount field changed, 0x2 the user field changed, 0x4 a click handler
     * was set, 0x8 a data handler was set and 0x10 a full invalidation. 0x20 and 0x40 are set only
     * inside executeBindings to choose the receive or pay text. The field starts at -1 (all bits
     * set) until the constructor's invalidateAll replaces it with 0x10.
     */
    private long dirtyFlags = -1;

    public PayActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of local observable slots: slot 0 is dataHandler.amount and slot 1
        // is dataHandler.user, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the layout's 8 views into an array indexed by binding index; the views matched
        // by tag have their tags cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.amountInput = (DecimalEditText) bindings[4];
        this.amountInput.setTag(null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.divider = (View) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.receiveLabel = (TextView) bindings[5];
        this.receiveLabel.setTag(null);
        this.payLabel = (TextView) bindings[6];
        this.payLabel.setTag(null);
        this.payTipsView = (TextView) bindings[3];
        this.payTipsView.setTag(null);
        this.statusView = (TextView) bindings[2];
        this.statusView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending bits, because 0x10 on its own makes
            // every block of executeBindings run.
            dirtyFlags = 0x10L;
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
        // Variable ids 8 and 13 select the click handler and the data handler; any other id
        // returns false so the caller knows it was not handled.
        if (8 == variableId) {
            setClickHandler((PayActivity.ClickHandler) variable);
        } else if (13 == variableId) {
            setDataHandler((PayActivity.DataHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable PayActivity.ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public PayActivity.ClickHandler getClickHandler() {
        return clickHandler;
    }

    /**
     * Bit 0x8 feeds masks 0x18, 0x19, 0x1a and 0x1b, so a new data handler refreshes the hint,
     * tips, amount, avatar, status text and label flags on the next pass.
     */
    public void setDataHandler(@Nullable PayActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public PayActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 (amount) maps to bit 0x1 and slot 1 (user) maps to bit 0x2; returning true asks
        // for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeAmount((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeUser((ObservableField<User>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAmount(ObservableField<String> Amount, int fieldId) {
        // fieldId 0 means the whole ObservableField value changed; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUser(ObservableField<User> user, int fieldId) {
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
        // Snapshots and clears under the lock, so changes that arrive during this pass set fresh
        // bits and start another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String dataHandlerHint = null;
        String dataHandlerAmountGet = null;
        PayActivity.ClickHandler clickHandler = this.clickHandler;
        PayActivity.DataHandler dataHandler = this.dataHandler;
        String dataHandlerPayTips = null;
        com.dorriza.yhda.databinding.PayActivityBinding.PayOnClickListener clickHandlerPayClick;
        com.dorriza.yhda.databinding.PayActivityBinding.PayAltOnClickListener clickHandlerTransferClick;

        // Mask 0x14 covers a click handler change or a full invalidation. With no handler, both
        // listeners stay null, which clears the labels' click listeners at the end.
        if ((dirtyFlags & 0x14L) != 0 && clickHandler != null) {
            clickHandlerTransferClick = ((payListener == null) ? (payListener = new com.dorriza.yhda.databinding.PayActivityBinding.PayAltOnClickListener()) : payListener).withHandler(clickHandler);
            clickHandlerPayClick = ((altPayListener == null) ? (altPayListener = new com.dorriza.yhda.databinding.PayActivityBinding.PayOnClickListener()) : altPayListener).withHandler(clickHandler);
        } else {
            clickHandlerPayClick = null;
            clickHandlerTransferClick = null;
        }

        String dataHandlerUserGetAvatar;
        // type != 1, only evaluated when the data handler changed
        boolean typeNotEquals1;
        User dataHandlerUserGet;
        boolean typeEquals1;
        // 0x1b is any of amount, user, data handler or full invalidation; the inner blocks narrow
        // this to what each value depends on.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x18L) != 0 && dataHandler != null) {
                dataHandlerHint = dataHandler.getHint();
                dataHandlerPayTips = dataHandler.getPayTips();
            }
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> dataHandlerAmount = null;
                if (dataHandler != null) {
                    dataHandlerAmount = dataHandler.amount;
                }
                // Re-registers slot 0 on the current amount field, moving the listener off any
                // previous one, so later changes to it set bit 0x1.
                updateRegistration(0, dataHandlerAmount);

                if (dataHandlerAmount != null) {
                    dataHandlerAmountGet = dataHandlerAmount.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<User> dataHandlerUser = null;
                // type defaults to 0 when there is no data handler, which counts as not equal to 1
                // and so selects the receive text.
                int type = 0;
                if (dataHandler != null) {
                    dataHandlerUser = dataHandler.user;
                    type = dataHandler.type;
                }
                // Same for slot 1 and the user field, so replacing the User inside it sets bit
                // 0x2.
                updateRegistration(1, dataHandlerUser);

                if (dataHandlerUser != null) {
                    dataHandlerUserGet = dataHandlerUser.get();
                } else {
                    dataHandlerUserGet = null;
                }

                typeEquals1 = (type) == (1);
                if ((dirtyFlags & 0x1aL) != 0) {
                    // Type 1 sets 0x40 (pay_to) and any other type sets 0x20 (receive_to). For
                    // example, type 2 sets 0x20, so only receiveToText is built below.
                    if (typeEquals1) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                if (dataHandlerUserGet != null) {
                    dataHandlerUserGetAvatar = dataHandlerUserGet.getAvatar();
                } else {
                    dataHandlerUserGetAvatar = null;
                }

                // When only the user field changed, this stays false, but the label block guarded
                // by 0x18 is skipped in that case anyway.
                if ((dirtyFlags & 0x18L) != 0) {
                    typeNotEquals1 = !typeEquals1;
                } else {
                    typeNotEquals1 = false;
                }
            } else {
                dataHandlerUserGet = null;
                typeEquals1 = false;
                dataHandlerUserGetAvatar = null;
                typeNotEquals1 = false;
            }
        } else {
            dataHandlerUserGet = null;
            typeEquals1 = false;
            dataHandlerPayTips = null;
            dataHandlerUserGetAvatar = null;
            typeNotEquals1 = false;
            dataHandlerAmountGet = null;
            dataHandlerHint = null;
        }

        String receiveToText;
        String payToText;
        // Only one of 0x20 or 0x40 is set per pass, so only one formatted string is built; the
        // nickname is null when there is no user.
        if ((dirtyFlags & 0x60L) != 0) {
            String dataHandlerUserGetNickname = null;
            if (dataHandlerUserGet != null) {
                dataHandlerUserGetNickname = dataHandlerUserGet.getNickname();
            }

            // The nickname is passed as the format argument of the string resource.
            receiveToText = (dirtyFlags & 0x20L) != 0 ? statusView.getResources().getString(R.string.receive_to, dataHandlerUserGetNickname) : null;
            payToText = (dirtyFlags & 0x40L) != 0 ? statusView.getResources().getString(R.string.pay_to, dataHandlerUserGetNickname) : null;
        } else {
            payToText = null;
            receiveToText = null;
        }

        // Picks receiveToText when type is not 1 and payToText when it is 1; it is null when no
        // user, data handler or full-invalidation change is pending.
        String statusText = (dirtyFlags & 0x1aL) != 0 ? (!typeEquals1 ? receiveToText : payToText) : null;

        if ((dirtyFlags & 0x19L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text already matches, so
            // the value amountListener just wrote back does not reset the field.
            TextViewBindingAdapter.setText(this.amountInput, dataHandlerAmountGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.amountInput.setHint(dataHandlerHint);
            // receiveLabel gets typeNotEquals1 and payLabel gets typeEquals1, so the two labels
            // get opposite flags; this block runs only on 0x18, not when only the user field
            // changes.
            VisibilityBindingAdapter.setGone(this.receiveLabel, typeNotEquals1);
            VisibilityBindingAdapter.setGone(this.payLabel, typeEquals1);
            TextViewBindingAdapter.setText(this.payTipsView, dataHandlerPayTips);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full invalidation; after that, the same amountListener instance
            // stays on the input.
            TextViewBindingAdapter.setTextWatcher(this.amountInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, amountListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The avatar and status follow the user field or the data handler; the placeholder
            // drawable is passed along with an avatar URL that may be null.
            ImageBindingAdapter.loadImageWithPlaceholder(this.avatarView, dataHandlerUserGetAvatar, getDrawableFromResource(this.avatarView, R.drawable.img_default_square_small));
            TextViewBindingAdapter.setText(this.statusView, statusText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // receiveLabel fires onPayClick and payLabel fires onTransferClick through the
            // reusable listeners.
            this.receiveLabel.setOnClickListener(clickHandlerPayClick);
            this.payLabel.setOnClickListener(clickHandlerTransferClick);
        }
    }

    /**
     * Inflates the views in PayActivity.
     *
     * @param inflater     The LayoutInflater used to inflate the views.
     * @param root         The parent view group.
     * @param attachToRoot Whether the inflated views are attached to the parent.
     */
    @NonNull
    public static com.dorriza.yhda.databinding.PayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views in PayActivity.
     *
     * @param inflater         The LayoutInflater used to inflate the views.
     * @param root             The parent view group.
     * @param attachToRoot     Whether the inflated views are attached to the parent.
     * @param bindingComponent The data binding component that will be set as dataBindingComponent.
     */
    @NonNull
    public static com.dorriza.yhda.databinding.PayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PayActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pay, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the views in PayActivity.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     */
    @NonNull
    public static com.dorriza.yhda.databinding.PayActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views in PayActivity.
     *
     * @param inflater         The LayoutInflater used to inflate the views.
     * @param bindingComponent The data binding component that will be set as dataBindingComponent.
     */
    @NonNull
    public static com.dorriza.yhda.databinding.PayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_pay, null, false), bindingComponent);
    }

    /**
     * Binds the views in PayActivity.
     */
    @NonNull
    public static com.dorriza.yhda.databinding.PayActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the views in PayActivity.
     */
    @NonNull
    public static com.dorriza.yhda.databinding.PayActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        // The root tag must be exactly layout/activity_pay_0; any other tag, including null,
        // throws before construction.
        if (!"layout/activity_pay_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new PayActivityBinding(bindingComponent, view);
    }

    public static class PayAltOnClickListener implements android.view.View.OnClickListener {
        private PayActivity.ClickHandler value;

        /**
         * Returns null for a null handler, so the view ends up with no listener; otherwise it
         * stores the handler and returns this same instance.
         */
        public com.dorriza.yhda.databinding.PayActivityBinding.PayAltOnClickListener withHandler(PayActivity.ClickHandler handler) {
            this.value = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onTransferClick(arg0);
        }
    }

    public static class PayOnClickListener implements android.view.View.OnClickListener {
        private PayActivity.ClickHandler value;

        public com.dorriza.yhda.databinding.PayActivityBinding.PayOnClickListener withHandler(PayActivity.ClickHandler handler) {
            this.value = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onPayClick(arg0);
        }
    }
}
