/*
 * A data binding for the group red-packet send screen: it keeps the amount, quantity and comment
 * fields, the type and hint labels, the group-name heading and three click targets in step with a
 * DataHandler and a ClickHandler. Setters and observable-field callbacks only set bits in a shared
 * dirtyFlags mask under the object lock and ask for a rebind; executeBindings later takes and
 * clears that mask and touches only the views whose bits are set. The three EditText watchers run
 * the other way, writing typed text back into the handler's ObservableFields, so each edit field
 * is two-way. Instances come from the static inflate and bind factories, which check the root
 * view's layout tag.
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
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.friend.redPaper.SendGroupRedPacketActivity;
import com.dorriza.yhda.ui.components.DecimalEditText;

/**
 * The four observable sources (amount, comment, quantity, isRandom) use local field ids 0 to 3 and
 * dirty bits 0 to 3, clickHandler uses bit 4, dataHandler bit 5, and bit 6 marks a full rebind.
 */
public class ActivitySendGroupRedPacketBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView groupNameText;
    /**
     * Inverse half of the amount binding: on each text change the current EditText text is copied
     * into dataHandler.amount. If there is no handler yet, or its amount field is null, the typed
     * text is dropped and the model is left as it was.
     */
    private InverseBindingListener amountCallback = new InverseBindingListener(){
        @Override
        public void onChange() {
            String amountInputString = TextViewBindingAdapter.getTextString(amountInput);
            SendGroupRedPacketActivity.DataHandler dataHandlerAmount = dataHandler;
            boolean dataHandlerJavaLangObjectNull = (dataHandlerAmount) != (null);
            if (dataHandlerJavaLangObjectNull) {
                ObservableField<String> dataHandlerAmountAmount = null;
                dataHandlerAmountAmount = dataHandlerAmount.amount;

                boolean dataHandlerAmountAmountJavaLangObjectNull = (dataHandlerAmountAmount) != (null);
                if (dataHandlerAmountAmountJavaLangObjectNull) {


                    dataHandlerAmountAmount.set((amountInputString));
                }
            }
        }
    };
    /**
     * Same write-back as amountCallback, for quantityInput into dataHandler.quantity, with the
     * same silent skip when either reference is null.
     */
    private InverseBindingListener quantityCallback = new InverseBindingListener(){
        @Override
        public void onChange() {
            String quantityInputString = TextViewBindingAdapter.getTextString(quantityInput);
            SendGroupRedPacketActivity.DataHandler dataHandlerQuantity = dataHandler;
            boolean dataHandlerJavaLangObjectNull = (dataHandlerQuantity) != (null);
            if (dataHandlerJavaLangObjectNull) {
                ObservableField<String> dataHandlerQuantityQuantity = null;
                dataHandlerQuantityQuantity = dataHandlerQuantity.quantity;

                boolean dataHandlerQuantityQuantityJavaLangObjectNull = (dataHandlerQuantityQuantity) != (null);
                if (dataHandlerQuantityQuantityJavaLangObjectNull) {


                    dataHandlerQuantityQuantity.set((quantityInputString));
                }
            }
        }
    };
    /**
     * Same write-back for commentInput into dataHandler.comment; commentInput is a plain EditText,
     * but the text is read the same way.
     */
    private InverseBindingListener commentCallback = new InverseBindingListener(){
        @Override
        public void onChange() {
            String commentInputString = TextViewBindingAdapter.getTextString(commentInput);
            SendGroupRedPacketActivity.DataHandler dataHandlerComment = dataHandler;
            boolean dataHandlerJavaLangObjectNull = (dataHandlerComment) != (null);
            if (dataHandlerJavaLangObjectNull) {
                ObservableField<String> dataHandlerCommentComment = null;
                dataHandlerCommentComment = dataHandlerComment.comment;

                boolean dataHandlerCommentCommentJavaLangObjectNull = (dataHandlerCommentComment) != (null);
                if (dataHandlerCommentCommentJavaLangObjectNull) {


                    dataHandlerCommentComment.set((commentInputString));
                }
            }
        }
    };
    @NonNull
    public final TextView typeText;
    /**
     * Starts as -1 (every bit set) so the first pass binds everything, but the constructor's
     * invalidateAll call replaces it with bit 6 alone. All reads and writes go through
     * synchronized(this), because setters and observable callbacks may run apart from the pass
     * that consumes the flags.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private SendGroupRedPacketActivity.ClickHandler clickHandler;
    @Nullable
    private SendGroupRedPacketActivity.DataHandler dataHandler;
    /**
     * These two cached listener objects are created once and then only have their handler
     * replaced, so rebinding with a new ClickHandler does not allocate a new listener.
     */
    private OnRandomToggleListenerImpl androidDatabindingOnClickJavaLangObjectNullClassJavaLangObjectSendGroupRedPacketActivity$ClickHandlerOnRandomToggleAndroidViewViewAndroidDatabindingOnClickJavaLangObjectNullClassJavaLangObjectSendGroupRedPacketActivity$ClickHandlerOnRandomToggleAndroidViewViewOnClickListener;
    private OnSendClickListenerImpl androidDatabindingOnClickJavaLangObjectNullClassJavaLangObjectSendGroupRedPacketActivity$ClickHandlerOnSendClickAndroidViewViewAndroidDatabindingOnClickJavaLangObjectNullClassJavaLangObjectSendGroupRedPacketActivity$ClickHandlerOnSendClickAndroidViewViewOnClickListener;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView closeButton;
    @NonNull
    private final DecimalEditText amountInput;
    @NonNull
    private final DecimalEditText quantityInput;
    @NonNull
    private final EditText commentInput;
    @NonNull
    private final TextView confirmButton;

    /**
     * The 4 passed to super is the number of observable slots that updateRegistration may fill
     * (ids 0 to 3).
     */
    public ActivitySendGroupRedPacketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        // Finds the 10 views in the tagged layout tree by their binding index; the index-to-field
        // mapping that follows has to match the layout's own numbering, or the casts fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been found, so the layout tags do not stay on the
        // views.
        this.rootLayout.setTag(null);
        this.closeButton = (TextView) bindings[5];
        this.closeButton.setTag(null);
        this.amountInput = (DecimalEditText) bindings[6];
        this.amountInput.setTag(null);
        this.quantityInput = (DecimalEditText) bindings[7];
        this.quantityInput.setTag(null);
        this.commentInput = (EditText) bindings[8];
        this.commentInput.setTag(null);
        this.confirmButton = (TextView) bindings[9];
        this.confirmButton.setTag(null);
        this.optionsLayout = (LinearLayout) bindings[1];
        this.optionsLayout.setTag(null);
        this.hintText = (TextView) bindings[3];
        this.hintText.setTag(null);
        this.groupNameText = (TextView) bindings[2];
        this.groupNameText.setTag(null);
        this.typeText = (TextView) bindings[4];
        this.typeText.setTag(null);
        setRootTag(root);
        // Schedules the first full binding; without it the views would show the layout defaults
        // until some setter ran.
        invalidateAll();
    }

    /**
     * Assigns bit 6 rather than OR-ing it in, which is enough because the bit 6 tests in
     * executeBindings (masks 0x40, 0x50 and 0x60 through 0x6f) cover every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L << 6L;
        }
        requestRebind();
    }

    /**
     * True while any setter or field change has marked work that executeBindings has not yet
     * taken.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry used by layout variable ids: id 8 is routed to setClickHandler and id 13 to
     * setDataHandler. Any other id, or a value of the wrong type (which throws
     * ClassCastException), is not handled; unknown ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 8 :
                setClickHandler((SendGroupRedPacketActivity.ClickHandler) variable);
                return true;
            case 13 :
                setDataHandler((SendGroupRedPacketActivity.DataHandler) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the handler before marking bit 4, so a rebind that was already queued sees the new
     * value; notifyPropertyChanged(8) lets outside observers of this binding know as well.
     */
    public void setClickHandler(@Nullable SendGroupRedPacketActivity.ClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L << 4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public SendGroupRedPacketActivity.ClickHandler getClickHandler() {
        return clickHandler;
    }

    /**
     * Marks bit 5, which every data mask (0x61, 0x62, 0x64, 0x68, 0x60) includes, so a new
     * DataHandler re-reads all its fields and moves the four observable registrations over to the
     * new handler's fields.
     */
    public void setDataHandler(@Nullable SendGroupRedPacketActivity.DataHandler DataHandler) {
        this.dataHandler = DataHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L << 5L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public SendGroupRedPacketActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    /**
     * Called when a registered ObservableField fires; localFieldId is the slot given to
     * updateRegistration, and the result says whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAmount((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeComment((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeQuantity((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeIsRandom((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the amount bit; any other id returns false and asks for no rebind. The
     * comment, quantity and isRandom handlers below follow the same rule for bits 1, 2 and 3.
     */
    private boolean onChangeAmount(ObservableField<String> Amount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L << 0;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComment(ObservableField<String> Comment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L << 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeQuantity(ObservableField<String> Quantity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L << 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsRandom(ObservableField<Boolean> IsRandom, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L << 3;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after setDataHandler alone the mask is 0x20, so every data block runs but the 0x50
     * listener block and the 0x40 watcher block do not; after an amount change alone the mask is
     * 0x01, so only amountInput's text is reset.
     */
    @Override
    protected void executeBindings() {
        // Copying the mask and zeroing it in one locked step means a change that arrives during
        // this pass sets new bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dataHandlerCommentCommentGet = null;
        java.lang.String dataHandlerAmountAmountGet = null;
        SendGroupRedPacketActivity.ClickHandler clickHandler = this.clickHandler;
        SendGroupRedPacketActivity.DataHandler dataHandler = this.dataHandler;
        OnRandomToggleListenerImpl clickHandlerOnRandomToggleListener = null;
        OnSendClickListenerImpl clickHandlerOnSendClickListener = null;
        java.lang.String ResourcesGetStringDataHandlerIsRandomAGet = null;
        java.lang.String ResourcesGetStringDataHandlerIsRandomAGet1 = null;
        java.lang.String dataHandlerQuantityQuantityGet = null;
        java.lang.String dataHandlerGroupNameResourcesGetStringSendRedPacketToGroup = null;

        // Listener block (bits 4 or 6). With a null clickHandler the locals stay null, so the
        // later setOnClickListener calls clear the click targets instead of keeping the old
        // handler.
        if ((dirtyFlags & 0x50L) != 0 && clickHandler != null) {
            if (androidDatabindingOnClickJavaLangObjectNullClassJavaLangObjectSendGroupRedPacketActivity$ClickHandlerOnRandomToggleAndroidViewViewAndroidDatabindingOnClickJavaLangObjectNullClassJavaLangObjectSendGroupRedPacketActivity$ClickHandlerOnRandomToggleAndroidViewViewOnClickListener == null) {
                androidDatabindingOnClickJavaLangObjectNullClassJavaLangObjectSendGroupRedPacketActivity$ClickHandlerOnRandomToggleAndroidViewViewAndroidDatabindingOnClickJavaLangObjectNullClassJavaLangObjectSendGroupRedPacketActivity$ClickHandlerOnRandomToggleAndroidViewViewOnClickListener = new OnRandomToggleListenerImpl();
            }
            clickHandlerOnRandomToggleListener = androidDatabindingOnClickJavaLangObjectNullClassJavaLangObjectSendGroupRedPacketActivity$ClickHandlerOnRandomToggleAndroidViewViewAndroidDatabindingOnClickJavaLangObjectNullClassJavaLangObjectSendGroupRedPacketActivity$ClickHandlerOnRandomToggleAndroidViewViewOnClickListener.setValue(clickHandler);

            if (androidDatabindingOnClickJavaLangObjectNullClassJavaLangObjectSendGroupRedPacketActivity$ClickHandlerOnSendClickAndroidViewViewAndroidDatabindingOnClickJavaLangObjectNullClassJavaLangObjectSendGroupRedPacketActivity$ClickHandlerOnSendClickAndroidViewViewOnClickListener == null) {
                androidDatabindingOnClickJavaLangObjectNullClassJavaLangObjectSendGroupRedPacketActivity$ClickHandlerOnSendClickAndroidViewViewAndroidDatabindingOnClickJavaLangObjectNullClassJavaLangObjectSendGroupRedPacketActivity$ClickHandlerOnSendClickAndroidViewViewOnClickListener = new OnSendClickListenerImpl();
            }
            clickHandlerOnSendClickListener = androidDatabindingOnClickJavaLangObjectNullClassJavaLangObjectSendGroupRedPacketActivity$ClickHandlerOnSendClickAndroidViewViewAndroidDatabindingOnClickJavaLangObjectNullClassJavaLangObjectSendGroupRedPacketActivity$ClickHandlerOnSendClickAndroidViewViewOnClickListener.setValue(clickHandler);
        }
        // 0x6f is the union of all data masks below, so one test skips every dataHandler read when
        // only bit 4 is dirty.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> dataHandlerAmountAmount = null;
                if (dataHandler != null) {
                    // read dataHandler.amount
                    dataHandlerAmountAmount = dataHandler.amount;
                }
                // Called even when the field is null, so the old field's observer is dropped when
                // a handler goes away or is replaced; a later set() on the new field then comes
                // back through onFieldChange with id 0.
                updateRegistration(0, dataHandlerAmountAmount);

                if (dataHandlerAmountAmount != null) {
                    // read dataHandler.amount.get()
                    dataHandlerAmountAmountGet = dataHandlerAmountAmount.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> dataHandlerCommentComment = null;
                if (dataHandler != null) {
                    // read dataHandler.comment
                    dataHandlerCommentComment = dataHandler.comment;
                }
                updateRegistration(1, dataHandlerCommentComment);

                if (dataHandlerCommentComment != null) {
                    // read dataHandler.comment.get()
                    dataHandlerCommentCommentGet = dataHandlerCommentComment.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> dataHandlerQuantityQuantity = null;
                if (dataHandler != null) {
                    // read dataHandler.quantity
                    dataHandlerQuantityQuantity = dataHandler.quantity;
                }
                updateRegistration(2, dataHandlerQuantityQuantity);

                if (dataHandlerQuantityQuantity != null) {
                    // read dataHandler.quantity.get()
                    dataHandlerQuantityQuantityGet = dataHandlerQuantityQuantity.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<Boolean> dataHandlerIsRandom = null;
                if (dataHandler != null) {
                    // read dataHandler.isRandom
                    dataHandlerIsRandom = dataHandler.isRandom;
                }
                // A null isRandom field or null value unboxes to false below, so a missing value
                // shows the random-type strings.
                updateRegistration(3, dataHandlerIsRandom);

                // read dataHandler.isRandom.get(), unboxed with false for null
                boolean dataHandlerIsRandomGet = android.databinding.DynamicUtil.safeUnbox(dataHandlerIsRandom != null ? dataHandlerIsRandom.get() : null);
                if ((dirtyFlags & 0x68L) != 0) {
                    if (dataHandlerIsRandomGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }

                // Example: isRandom holds true, so typeText gets red_packet_type_normal and, on
                // the next statement, hintText gets red_packet_group_normal_hint; false or null
                // picks the two random strings.
                ResourcesGetStringDataHandlerIsRandomAGet = ((dataHandlerIsRandomGet) ? (typeText
                        .getResources().getString(R.string.red_packet_type_normal))
                        : (typeText.getResources().getString(R.string.red_packet_type_random)));

                ResourcesGetStringDataHandlerIsRandomAGet1 = ((dataHandlerIsRandomGet) ? (hintText
                        .getResources().getString(R.string.red_packet_group_normal_hint))
                        : (hintText.getResources().getString(R.string.red_packet_group_random_hint)));
            }
            if ((dirtyFlags & 0x60L) != 0) {
                java.lang.String dataHandlerGroupName = null;
                if (dataHandler != null) {
                    // read dataHandler.groupName
                    dataHandlerGroupName = dataHandler.groupName;
                }

                // The group name is passed as the format argument of send_red_packet_to_group even
                // when dataHandler is null, in which case the argument is null.
                dataHandlerGroupNameResourcesGetStringSendRedPacketToGroup = (groupNameText.getResources()
                        .getString(R.string.send_red_packet_to_group, dataHandlerGroupName));
            }
        }
        // closeButton and typeText both get the same random-toggle listener, and confirmButton
        // gets the send listener; all three are set together from the same mask.
        if ((dirtyFlags & 0x50L) != 0) {
            this.closeButton.setOnClickListener(clickHandlerOnRandomToggleListener);
            this.confirmButton.setOnClickListener(clickHandlerOnSendClickListener);
            this.typeText.setOnClickListener(clickHandlerOnRandomToggleListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.amountInput, dataHandlerAmountAmountGet);
        }
        // Watchers are attached only on a full rebind (bit 6), not on every data change, because
        // the three inverse callbacks read the views and dataHandler when they run and so never
        // need to be rebuilt.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, amountCallback);
            TextViewBindingAdapter.setTextWatcher(this.quantityInput, null, null, null, quantityCallback);
            TextViewBindingAdapter.setTextWatcher(this.commentInput, null, null, null, commentCallback);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.quantityInput, dataHandlerQuantityQuantityGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.commentInput, dataHandlerCommentCommentGet);
        }
        // The type label and the hint are both driven only by isRandom, so they are updated
        // together under the same mask.
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, ResourcesGetStringDataHandlerIsRandomAGet1);
            TextViewBindingAdapter.setText(this.typeText, ResourcesGetStringDataHandlerIsRandomAGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.groupNameText, dataHandlerGroupNameResourcesGetStringSendRedPacketToGroup);
        }
    }

    /**
     * Uses the process-wide default DataBindingComponent; the four-argument form passes an
     * explicit one to DataBindingUtil.inflate.
     */
    @NonNull
    public static ActivitySendGroupRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySendGroupRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySendGroupRedPacketBinding)DataBindingUtil.inflate(inflater, R.layout.activity_send_group_red_packet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySendGroupRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySendGroupRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the layout's root tag check in bind applies
        // to this path as well.
        return bind(inflater.inflate(R.layout.activity_send_group_red_packet, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySendGroupRedPacketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySendGroupRedPacketBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout (its root must carry the layout tag),
        // failing fast instead of with ClassCastExceptions in the constructor.
        if (!"layout/activity_send_group_red_packet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySendGroupRedPacketBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks to ClickHandler.onSendClick; one instance is reused and has its handler
     * replaced on each rebind.
     */
    public static class OnSendClickListenerImpl implements android.view.View.OnClickListener{
        private SendGroupRedPacketActivity.ClickHandler value;
        /**
         * Returns null for a null handler so the caller's setOnClickListener clears the click
         * instead of installing a listener whose onClick would dereference null.
         */
        public OnSendClickListenerImpl setValue(SendGroupRedPacketActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSendClick(view);
        }
    }
    /**
     * Same pattern as OnSendClickListenerImpl, forwarding to ClickHandler.onRandomToggle.
     */
    public static class OnRandomToggleListenerImpl implements android.view.View.OnClickListener{
        private SendGroupRedPacketActivity.ClickHandler value;
        public OnRandomToggleListenerImpl setValue(SendGroupRedPacketActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onRandomToggle(view);
        }
    }
}
