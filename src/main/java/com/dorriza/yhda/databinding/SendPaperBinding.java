/*
 * Binds the send-red-packet screen's views to a SendPaperActivity.ClickHandler and a DataHandler.
 * Setting either handler, or a change in one of the handler's four ObservableField strings, sets a
 * bit in dirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits,
 * clears them and refreshes only the views whose inputs changed. Text typed into the comment,
 * amount and quantity boxes flows the other way, through inverse listeners that write it back into
 * the matching handler field. Views are looked up once in the constructor, and the static inflate
 * and bind methods produce instances.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.base.ui.binding.VisibilityBindingAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.friend.redPaper.SendPaperActivity;
import com.dorriza.yhda.ui.components.DecimalEditText;

/**
 * 发红包
 */
public class SendPaperBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray indexedViewIds = new SparseIntArray();

    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final EditText commentEdit;
    @NonNull
    public final DecimalEditText amountEdit;
    @NonNull
    public final EditText quantityEdit;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView firstActionView;
    @NonNull
    private final TextView secondActionView;
    @NonNull
    public final RelativeLayout paperInfoRow;
    @NonNull
    public final RelativeLayout personalRow;
    @NonNull
    public final TextView messageLabel;
    @NonNull
    public final TextView moneyLabel;
    @NonNull
    public final TextView numLabel;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView redPacketTypeView;
    /**
     * When null, executeBindings leaves the three action views with no click listeners.
     */
    @Nullable
    private SendPaperActivity.ClickHandler presenter;
    /**
     * Source of the hints, description, transfer and personal flags and the four observable
     * strings; while null, the inverse listeners store typed text nowhere.
     */
    @Nullable
    private SendPaperActivity.DataHandler dataHandler;
    private InverseBindingListener commentChangeListener;
    /**
     * Reused across rebinds: created on the first rebind that has a presenter, then only
     * re-pointed at the current presenter.
     */
    private FirstPaperClickListener firstPaperListener;
    private SecondPaperClickListener secondPaperListener;
    private ThirdPaperClickListener thirdPaperListener;
    private InverseBindingListener amountChangeListener;
    private InverseBindingListener quantityChangeListener;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark the amount, red packet type, comment and quantity fields;
     * 0x10 marks the presenter, 0x20 the data handler and 0x40 a full invalidation. The initial -1
     * marks everything until the constructor's invalidateAll replaces it with 0x40.
     */
    private long dirtyFlags = -1L;

    static {
        indexedViewIds.put(R.id.rl_paper_info, 9);
        indexedViewIds.put(R.id.d1, 10);
        indexedViewIds.put(R.id.tv_money_text, 11);
        indexedViewIds.put(R.id.d2, 12);
        indexedViewIds.put(R.id.tv_num_text, 13);
        indexedViewIds.put(R.id.d3, 14);
        indexedViewIds.put(R.id.tv_message_text, 15);
    }

    public SendPaperBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable field slots, matching registration ids 0 to 3 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 4);
        // Inverse listener for the comment box: reads its text and stores it in
        // dataHandler.comment; if the handler or that field is null, the text is not stored.
        this.commentChangeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String comment = TextViewBindingAdapter.getTextString(SendPaperBinding.this.commentEdit);
                SendPaperActivity.DataHandler handler = dataHandler;
                if (handler != null) {
                    ObservableField<String> commentField = handler.comment;
                    if (commentField != null) {
                        commentField.set(comment);
                    }
                }
            }
        };
        this.amountChangeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String amount = TextViewBindingAdapter.getTextString(SendPaperBinding.this.amountEdit);
                SendPaperActivity.DataHandler handler = dataHandler;
                if (handler != null) {
                    ObservableField<String> amountField = handler.amount;
                    if (amountField != null) {
                        amountField.set(amount);
                    }
                }
            }
        };
        this.quantityChangeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String quantity = TextViewBindingAdapter.getTextString(SendPaperBinding.this.quantityEdit);
                SendPaperActivity.DataHandler handler = dataHandler;
                if (handler != null) {
                    ObservableField<String> quantityField = handler.quantity;
                    if (quantityField != null) {
                        quantityField.set(quantity);
                    }
                }
            }
        };

        // Walks the inflated tree into 16 slots; slots 0 to 8 come from binding tags and 9 to 15
        // from indexedViewIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, includes, indexedViewIds);
        this.divider1 = (View) bindings[10];
        this.divider2 = (View) bindings[12];
        this.divider3 = (View) bindings[14];
        this.commentEdit = (EditText) bindings[6];
        // Views found through binding tags have the tag cleared once captured; those found by id
        // alone (dividers, labels, paperInfoRow) keep theirs.
        this.commentEdit.setTag(null);
        this.amountEdit = (DecimalEditText) bindings[2];
        this.amountEdit.setTag(null);
        this.quantityEdit = (EditText) bindings[5];
        this.quantityEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstActionView = (TextView) bindings[7];
        this.firstActionView.setTag(null);
        this.secondActionView = (TextView) bindings[8];
        this.secondActionView.setTag(null);
        this.paperInfoRow = (RelativeLayout) bindings[9];
        this.personalRow = (RelativeLayout) bindings[3];
        this.personalRow.setTag(null);
        this.messageLabel = (TextView) bindings[15];
        this.moneyLabel = (TextView) bindings[11];
        this.numLabel = (TextView) bindings[13];
        this.descriptionView = (TextView) bindings[1];
        this.descriptionView.setTag(null);
        this.redPacketTypeView = (TextView) bindings[4];
        this.redPacketTypeView.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces pending bits with 0x40, which every mask
            // tested in executeBindings includes, so the next pass refreshes every view and
            // attaches the text watchers.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter
            // or field change.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 8 and 13 select the presenter and data handler; any other id changes nothing and
        // returns false. A value of the wrong type fails the cast with ClassCastException.
        if (8 == variableId) {
            setPresenter((SendPaperActivity.ClickHandler) variable);
        } else if (13 == variableId) {
            setDataHandler((SendPaperActivity.DataHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable SendPaperActivity.ClickHandler Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Only the click-listener wiring tests 0x10, so a new presenter rebinds no text.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public SendPaperActivity.ClickHandler getPresenter() {
        return presenter;
    }

    public void setDataHandler(@Nullable SendPaperActivity.DataHandler DataHandler) {
        this.dataHandler = DataHandler;
        synchronized (this) {
            // 0x20 is in every data mask (0x60 through 0x6f), so a new handler refreshes all text,
            // hints, visibilities and the four field registrations.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public SendPaperActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 amount, 1 red packet type, 2
        // comment, 3 quantity. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeAmount((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeRedPacketType((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeComment((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeQuantity((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAmount(ObservableField<String> AmountAsObservableString, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and sets no bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // For example, typing in amountEdit runs amountChangeListener, which sets
            // handler.amount; that field reports through slot 0 and lands here, so the next pass
            // writes the field's value back into amountEdit.
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeRedPacketType(ObservableField<String> RedPacketTypeAsObservableString, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeComment(ObservableField<String> CommentAsObservableString, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeQuantity(ObservableField<String> QuantityAsObservableString, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set by setters or field changes during
            // this pass stay for the next one instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String hint = null;
        boolean isTransfer = false;
        String remarkHint = null;
        String amount = null;
        SendPaperActivity.ClickHandler presenter = this.presenter;
        boolean notTransfer = false;
        SendPaperActivity.DataHandler dataHandler = this.dataHandler;
        String desc = null;
        FirstPaperClickListener firstListener;
        SecondPaperClickListener secondListener;
        ThirdPaperClickListener thirdListener;
        // Listeners are rebound on a presenter change or full invalidation; with no presenter all
        // three stay null and the views below lose their click handlers.
        if ((dirtyFlags & 0x50L) != 0L && presenter != null) {
            if (this.firstPaperListener == null) {
                this.firstPaperListener = new FirstPaperClickListener();
            }
            firstListener = this.firstPaperListener.bind(presenter);
            if (this.secondPaperListener == null) {
                this.secondPaperListener = new SecondPaperClickListener();
            }
            secondListener = this.secondPaperListener.bind(presenter);
            if (this.thirdPaperListener == null) {
                this.thirdPaperListener = new ThirdPaperClickListener();
            }
            thirdListener = this.thirdPaperListener.bind(presenter);
        } else {
            firstListener = null;
            secondListener = null;
            thirdListener = null;
        }
        String quantity;
        String redPacketType;
        String comment;
        // 0x6f covers every bit except the presenter's, so a presenter-only change skips all data
        // reads and leaves the locals at their defaults.
        if ((dirtyFlags & 0x6fL) != 0L) {
            // Hints, description and isTransfer are read only when the handler itself changed;
            // with a null handler they stay null and false.
            if ((dirtyFlags & 0x60L) != 0L) {
                if (dataHandler != null) {
                    hint = dataHandler.getHint();
                    isTransfer = dataHandler.isTransfer;
                    remarkHint = dataHandler.getRemarkHint();
                    desc = dataHandler.getDesc();
                }
                if ((dirtyFlags & 0x60L) != 0L) {
                    // Only the local copy gets the bit: 0x80 when not a transfer, 0x100 when a
                    // transfer. The 0x80 bit decides below whether isPersonal is consulted.
                    if (isTransfer) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                notTransfer = !isTransfer;
            }
            if ((dirtyFlags & 0x61L) != 0L) {
                ObservableField<String> amountField = dataHandler != null ? dataHandler.amount : null;
                // Registers this binding as observer of the current amount field in slot 0,
                // replacing any earlier registration there; a null field leaves the slot
                // unobserved.
                updateRegistration(0, amountField);
                if (amountField != null) {
                    amount = amountField.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                ObservableField<String> redPacketTypeField = dataHandler != null ? dataHandler.redPacketType : null;
                updateRegistration(1, redPacketTypeField);
                // A null handler or field yields null text, which is still passed to setText
                // below.
                redPacketType = redPacketTypeField != null ? redPacketTypeField.get() : null;
            } else {
                redPacketType = null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                ObservableField<String> commentField = dataHandler != null ? dataHandler.comment : null;
                updateRegistration(2, commentField);
                comment = commentField != null ? commentField.get() : null;
            } else {
                comment = null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableField<String> quantityField = dataHandler != null ? dataHandler.quantity : null;
                updateRegistration(3, quantityField);
                quantity = quantityField != null ? quantityField.get() : null;
            } else {
                quantity = null;
            }
        } else {
            desc = null;
            quantity = null;
            redPacketType = null;
            notTransfer = false;
            amount = null;
            remarkHint = null;
            isTransfer = false;
            hint = null;
            comment = null;
        }
        // the row is gone for transfers and for personal red packets
        boolean personalRowGone = (dirtyFlags & 0x80L) != 0L && dataHandler != null ? dataHandler.isPersonal : false;
        if ((dirtyFlags & 0x60L) != 0L) {
            if (isTransfer) {
                personalRowGone = true;
            }
        } else {
            // Outside a handler change the value is not used, since personalRow is updated only
            // under 0x60.
            personalRowGone = false;
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(commentEdit, comment);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            commentEdit.setHint(remarkHint);
            amountEdit.setHint(hint);
            // Passes isTransfer for firstActionView and its negation for secondActionView, so on
            // each handler change exactly one of the two receives true.
            VisibilityBindingAdapter.setGone(firstActionView, isTransfer);
            VisibilityBindingAdapter.setGone(secondActionView, notTransfer);
            VisibilityBindingAdapter.setGone(personalRow, personalRowGone);
            TextViewBindingAdapter.setText(descriptionView, desc);
        }
        // Text watchers are attached only on a full invalidation, which the constructor triggers,
        // so the three inverse listeners are installed once per invalidateAll and not on every
        // field change.
        if ((dirtyFlags & 0x40L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(commentEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, commentChangeListener);
            TextViewBindingAdapter.setTextWatcher(amountEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, amountChangeListener);
            TextViewBindingAdapter.setTextWatcher(quantityEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, quantityChangeListener);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(amountEdit, amount);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(quantityEdit, quantity);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            // The wiring crosses names: firstActionView runs onSendClick through thirdListener,
            // secondActionView runs onPassWordClick through firstListener, and redPacketTypeView
            // runs onTypeToggle through secondListener.
            this.firstActionView.setOnClickListener(thirdListener);
            this.secondActionView.setOnClickListener(firstListener);
            this.redPacketTypeView.setOnClickListener(secondListener);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            TextViewBindingAdapter.setText(redPacketTypeView, redPacketType);
        }
    }

    @NonNull
    public static SendPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload inflates under root
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SendPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_send_paper under root and returns its binding; the cast throws if that
        // layout maps to another binding class.
        return (SendPaperBinding)DataBindingUtil.inflate(inflater, com.dorriza.yhda.R.layout.activity_send_paper, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SendPaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SendPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind, so the tag check there applies.
        return bind(inflater.inflate(com.dorriza.yhda.R.layout.activity_send_paper, null, false), bindingComponent);
    }
    @NonNull
    public static SendPaperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SendPaperBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must be the activity_send_paper layout tag; any other view is rejected
        // with a RuntimeException before a binding is built on it.
        if (!"layout/activity_send_paper_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SendPaperBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks to onPassWordClick on the bound handler; attached to secondActionView.
     */
    public static class FirstPaperClickListener implements android.view.View.OnClickListener{
        private SendPaperActivity.ClickHandler activity;
        public FirstPaperClickListener bind(SendPaperActivity.ClickHandler activity) {
            this.activity = activity;
            // Returning null for a null handler lets the result go straight to setOnClickListener
            // and clear the listener.
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Expects bind to have received a non-null handler; executeBindings attaches this
            // listener only after such a bind.
            activity.onPassWordClick(arg0);
        }
    }
    /**
     * Forwards clicks to onTypeToggle; attached to redPacketTypeView.
     */
    public static class SecondPaperClickListener implements android.view.View.OnClickListener{
        private SendPaperActivity.ClickHandler activity;
        public SecondPaperClickListener bind(SendPaperActivity.ClickHandler activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            activity.onTypeToggle(arg0);
        }
    }
    /**
     * Forwards clicks to onSendClick; attached to firstActionView, the view setGone receives
     * isTransfer for.
     */
    public static class ThirdPaperClickListener implements android.view.View.OnClickListener{
        private SendPaperActivity.ClickHandler activity;
        public ThirdPaperClickListener bind(SendPaperActivity.ClickHandler activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            activity.onSendClick(arg0);
        }
    }
}
