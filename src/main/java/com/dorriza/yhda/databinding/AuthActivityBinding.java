/*
 * Connects the activity_auth layout to an AuthActivity.DataHandler and an
 * AuthActivity.AuthClickHandler, in both directions. Setters and observable-field callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and pushes only the affected values into the views. Text typed into the phone,
 * card number and name fields flows back through three InverseBindingListener watchers into the
 * matching ObservableField. Clicks on the three frame layouts go through numbered callbacks to
 * onTypeChanged, while the send-code, agreement and submit texts get reusable wrappers around the
 * current click handler.
 */
package com.dorriza.yhda.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;

import com.dorriza.base.ui.binding.ImageBindingAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.users.AuthActivity;

/**
 * Implements OnClickListener.Listener so the numbered callbacks created in the constructor route
 * their clicks back into _internalCallbackOnClick with their id.
 */
public class AuthActivityBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Created in the constructor with ids 3, 1 and 2; frameLayout3, frameLayout and frameLayout2
     * receive them on a full pass.
     */
    @android.support.annotation.Nullable
    private final View.OnClickListener callback3;
    @android.support.annotation.Nullable
    private final View.OnClickListener callback1;
    @android.support.annotation.Nullable
    private final View.OnClickListener callback2;

    /**
     * Reads phoneEdit's current text and stores it in dataHandler.phone; with no data handler or
     * no phone field the typed text is dropped. It is attached to phoneEdit only in a pass with
     * the 0x200 bit set. The set() call fires onChangePhone, which marks 0x20, so the next pass
     * writes the same text back to the view.
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneInput = TextViewBindingAdapter.getTextString(phoneEdit);
            AuthActivity.DataHandler dataHandlerPhoneGet = dataHandler;
            boolean dataHandlerJavaLangObjectNull = (dataHandlerPhoneGet) != (null);
            if (dataHandlerJavaLangObjectNull) {
                ObservableField<String> dataHandlerPhone = dataHandlerPhoneGet.phone;
                boolean dataHandlerPhoneJavaLangObjectNull = (dataHandlerPhone) != (null);
                if (dataHandlerPhoneJavaLangObjectNull) {





                    dataHandlerPhone.set(phoneInput);
                }
            }
        }
    };
    /**
     * Same pattern as phoneWatcher, copying cardNoEdit's text into dataHandler.cardNo, whose
     * change then marks bit 0x8.
     */
    private InverseBindingListener cardNoWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String cardNoInput = TextViewBindingAdapter.getTextString(cardNoEdit);
            AuthActivity.DataHandler dataHandlerCardNoGet = dataHandler;
            boolean dataHandlerJavaLangObjectNull = (dataHandlerCardNoGet) != (null);
            if (dataHandlerJavaLangObjectNull) {
                ObservableField<String> dataHandlerCardNo = dataHandlerCardNoGet.cardNo;
                boolean dataHandlerCardNoJavaLangObjectNull = (dataHandlerCardNo) != (null);
                if (dataHandlerCardNoJavaLangObjectNull) {





                    dataHandlerCardNo.set(cardNoInput);
                }
            }
        }
    };
    /**
     * Same pattern again, copying nameEdit's text into dataHandler.name, whose change then marks
     * bit 0x2.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nameInput = TextViewBindingAdapter.getTextString(nameEdit);
            AuthActivity.DataHandler dataHandlerNameGet = dataHandler;
            boolean dataHandlerJavaLangObjectNull = (dataHandlerNameGet) != (null);
            if (dataHandlerJavaLangObjectNull) {
                ObservableField<String> dataHandlerName = dataHandlerNameGet.name;
                boolean dataHandlerNameJavaLangObjectNull = (dataHandlerName) != (null);
                if (dataHandlerNameJavaLangObjectNull) {





                    dataHandlerName.set(nameInput);
                }
            }
        }
    };

    @android.support.annotation.NonNull
    public final CheckBox check;
    @android.support.annotation.NonNull
    private final ScrollView rootView;
    @android.support.annotation.NonNull
    private final FrameLayout frameLayout;
    @android.support.annotation.NonNull
    private final EditText phoneEdit;
    @android.support.annotation.NonNull
    private final TextView sendCodeText;
    @android.support.annotation.NonNull
    private final TextView agreementText;
    @android.support.annotation.NonNull
    private final ImageView cardImage1;
    @android.support.annotation.NonNull
    private final FrameLayout frameLayout2;
    @android.support.annotation.NonNull
    private final ImageView cardImage2;
    @android.support.annotation.NonNull
    private final FrameLayout frameLayout3;
    @android.support.annotation.NonNull
    private final ImageView cardImage3;
    @android.support.annotation.NonNull
    private final EditText cardNoEdit;
    @android.support.annotation.NonNull
    private final EditText nameEdit;
    @android.support.annotation.NonNull
    private final TextView submitText;

    /**
     * Bit set of pending updates, following the flag mapping at the end of the class: bits 0x1 to
     * 0x40 for the seven observable fields, 0x80 for listener, 0x100 for dataHandler and 0x200 for
     * a full rebind. It starts at -1 so hasPendingBindings is true before the constructor's
     * invalidateAll replaces it with 0x200. Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    @android.support.annotation.Nullable
    private AuthActivity.AuthClickHandler listener;
    @android.support.annotation.Nullable
    private AuthActivity.DataHandler dataHandler;
    /**
     * Created lazily in executeBindings and reused on every later pass, each time re-pointed at
     * the current listener instead of being reallocated.
     */
    private AuthClickListenerA mListenerA;
    private AuthClickListenerB mListenerB;
    private AuthClickListenerC mListenerC;
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The check box is found by its id and lands at index 13 of the bindings array, which is
        // why the constructor clears no tag on it.
        sViewsWithIds.put(R.id.check, 13);
    }

    public AuthActivityBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 7 is the number of observable slots, matching localFieldId 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7);
        // 14 slots: index 0 is the root ScrollView, 1 to 12 the bound views, 13 the check box.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.check = (CheckBox) bindings[13];
        this.rootView = (ScrollView) bindings[0];
        // Each bound view's tag is cleared once the view has been captured into its field.
        this.rootView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.phoneEdit = (EditText) bindings[10];
        this.phoneEdit.setTag(null);
        this.sendCodeText = (TextView) bindings[11];
        this.sendCodeText.setTag(null);
        this.agreementText = (TextView) bindings[12];
        this.agreementText.setTag(null);
        this.cardImage1 = (ImageView) bindings[2];
        this.cardImage1.setTag(null);
        this.frameLayout2 = (FrameLayout) bindings[3];
        this.frameLayout2.setTag(null);
        this.cardImage2 = (ImageView) bindings[4];
        this.cardImage2.setTag(null);
        this.frameLayout3 = (FrameLayout) bindings[5];
        this.frameLayout3.setTag(null);
        this.cardImage3 = (ImageView) bindings[6];
        this.cardImage3.setTag(null);
        this.cardNoEdit = (EditText) bindings[7];
        this.cardNoEdit.setTag(null);
        this.nameEdit = (EditText) bindings[8];
        this.nameEdit.setTag(null);
        this.submitText = (TextView) bindings[9];
        this.submitText.setTag(null);
        // Records this binding against the root view.
        setRootTag(root);
        // listeners
        this.callback3 = new OnClickListener(this, 3);
        this.callback1 = new OnClickListener(this, 1);
        this.callback2 = new OnClickListener(this, 2);
        // Schedules the first full pass, the only kind that attaches the text watchers and the
        // frame-layout click callbacks.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs the flags: 0x200 alone hits every mask tested in
            // executeBindings (for example 0x200 & 0x301 is nonzero), so one pass rereads all
            // fields and reattaches every listener.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Routes a variable by id to its setter; ids not handled here return false, telling the
        // caller this layout has no such variable.
        switch(variableId) {
            case 8 :
                setListener((AuthActivity.AuthClickHandler) variable);
                return true;
            case 13 :
                setDataHandler((AuthActivity.DataHandler) variable);
                return true;
        }
        return false;
    }

    public void setListener(@android.support.annotation.Nullable AuthActivity.AuthClickHandler listener) {
        // Stores the handler, then marks 0x80, so the next pass only re-wraps the three text-view
        // click listeners. The frame-layout callbacks read this.listener at click time and need no
        // rebind.
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public AuthActivity.AuthClickHandler getListener() {
        return listener;
    }
    public void setDataHandler(@android.support.annotation.Nullable AuthActivity.DataHandler dataHandler) {
        // Marks 0x100, which is part of every field mask (0x301 to 0x340), so the next pass
        // rereads all seven fields from the new handler and moves every observation slot to its
        // objects. With null, every field value becomes null before it reaches the views.
        this.dataHandler = dataHandler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public AuthActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered ObservableField changes; localFieldId is the slot given to
        // updateRegistration in executeBindings, 0 for card1 through 6 for address. A true result
        // means a flag was set and a rebind follows; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCard1((ObservableField) object, fieldId);
            case 1 :
                return onChangeName((ObservableField) object, fieldId);
            case 2 :
                return onChangeCard2((ObservableField) object, fieldId);
            case 3 :
                return onChangeCardNo((ObservableField) object, fieldId);
            case 4 :
                return onChangeCard3((ObservableField) object, fieldId);
            case 5 :
                return onChangePhone((ObservableField) object, fieldId);
            case 6 :
                return onChangeAddress((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCard1(ObservableField<String> Card1, int fieldId) {
        // Only a fieldId of 0 marks card1's bit 0x1 and returns true; any other id is ignored. The
        // handlers below follow the same pattern, each with the next bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(ObservableField<String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCard2(ObservableField<String> Card2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardNo(ObservableField<String> CardNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCard3(ObservableField<String> Card3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhone(ObservableField<String> Phone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddress(ObservableField<String> Address, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 drives the text written into submitText.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String card1Get = null;
        java.lang.String nameGet = null;
        java.lang.String card2Get = null;
        java.lang.String cardNoGet = null;
        java.lang.String card3Get = null;
        java.lang.String phoneGet = null;
        java.lang.String addressGet = null;
        AuthClickListenerB listener1 = null;
        AuthClickListenerA listener2 = null;
        AuthClickListenerC listener3 = null;
        ObservableField<String> card1 = null;
        // Reads both variables once into locals so the whole pass uses a single consistent handler
        // and data handler.
        com.dorriza.yhda.ui.activities.users.AuthActivity.AuthClickHandler listener = this.listener;
        com.dorriza.yhda.ui.activities.users.AuthActivity.DataHandler dataHandler = this.dataHandler;
        ObservableField<String> name = null;
        ObservableField<String> card2 = null;
        ObservableField<String> cardNo = null;
        ObservableField<String> card3 = null;
        ObservableField<String> phone = null;
        ObservableField<String> address = null;


        // 0x280 means a listener change (0x80) or a full rebind (0x200). With a null listener the
        // three locals stay null, and the later setOnClickListener calls clear the text views'
        // click handlers.
        if (((dirtyFlags & 0x280L) != 0) && (listener) != (null)) {
            // read listener::onAgreementClick
            AuthClickListenerB listenerJavaLangObjectNullListener1 = (mListenerB == null) ? (mListenerB = new AuthClickListenerB()) : mListenerB;
            listenerJavaLangObjectNullListener1 = listenerJavaLangObjectNullListener1.setHandler(listener);
            // read listener::onSendCodeClick
            AuthClickListenerA listenerJavaLangObjectNullListener2 = (mListenerA == null) ? (mListenerA = new AuthClickListenerA()) : mListenerA;
            listenerJavaLangObjectNullListener2 = listenerJavaLangObjectNullListener2.setHandler(listener);
            // read listener::onSubmitClick
            AuthClickListenerC listenerJavaLangObjectNullListener3 = (mListenerC == null) ? (mListenerC = new AuthClickListenerC()) : mListenerC;
            listenerJavaLangObjectNullListener3 = listenerJavaLangObjectNullListener3.setHandler(listener);
            listener1 = listenerJavaLangObjectNullListener1;
            listener2 = listenerJavaLangObjectNullListener2;
            listener3 = listenerJavaLangObjectNullListener3;
        }
        // 0x37f covers the seven field bits, dataHandler and the full-rebind bit but not 0x80, so
        // a listener change alone skips every field read.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Example: after card1.set() the flags are 0x1, and 0x1 & 0x301 is nonzero, so only
            // this block and the cardImage1 load below run.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (dataHandler != null) {
                        // read dataHandler.card1
                        card1 = dataHandler.card1;
                    }
                    // Runs even when card1 is null, moving observation slot 0 to whatever card1
                    // object is current so later set() calls on it come back as onChangeCard1.
                    updateRegistration(0, card1);


                    if (card1 != null) {
                        // read dataHandler.card1.get()
                        card1Get = card1.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (dataHandler != null) {
                        // read dataHandler.name
                        name = dataHandler.name;
                    }
                    updateRegistration(1, name);


                    if (name != null) {
                        // read dataHandler.name.get()
                        nameGet = name.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (dataHandler != null) {
                        // read dataHandler.card2
                        card2 = dataHandler.card2;
                    }
                    updateRegistration(2, card2);


                    if (card2 != null) {
                        // read dataHandler.card2.get()
                        card2Get = card2.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (dataHandler != null) {
                        // read dataHandler.cardNo
                        cardNo = dataHandler.cardNo;
                    }
                    updateRegistration(3, cardNo);


                    if (cardNo != null) {
                        // read dataHandler.cardNo.get()
                        cardNoGet = cardNo.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (dataHandler != null) {
                        // read dataHandler.card3
                        card3 = dataHandler.card3;
                    }
                    updateRegistration(4, card3);


                    if (card3 != null) {
                        // read dataHandler.card3.get()
                        card3Get = card3.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (dataHandler != null) {
                        // read dataHandler.phone
                        phone = dataHandler.phone;
                    }
                    updateRegistration(5, phone);


                    if (phone != null) {
                        // read dataHandler.phone.get()
                        phoneGet = phone.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (dataHandler != null) {
                        // read dataHandler.address
                        address = dataHandler.address;
                    }
                    updateRegistration(6, address);


                    if (address != null) {
                        // read dataHandler.address.get()
                        addressGet = address.get();
                    }
            }
        }
        // Only a full pass attaches the three frame-layout callbacks and the three text watchers;
        // none of them depends on the variables, so later passes leave them in place.
        if ((dirtyFlags & 0x200L) != 0) {

            this.frameLayout.setOnClickListener(callback1);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneWatcher);
            this.frameLayout2.setOnClickListener(callback2);
            this.frameLayout3.setOnClickListener(callback3);
            TextViewBindingAdapter.setTextWatcher(this.cardNoEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cardNoWatcher);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameWatcher);
        }
        // Uses the same mask as the block that read phoneGet, so the view is written only right
        // after its value was read; each view update below pairs with its own read mask the same
        // way.
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.phoneEdit, phoneGet);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // listener2 wraps AuthClickListenerA, listener1 wraps AuthClickListenerB and listener3
            // wraps AuthClickListenerC.
            this.sendCodeText.setOnClickListener(listener2);
            this.agreementText.setOnClickListener(listener1);
            this.submitText.setOnClickListener(listener3);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            ImageBindingAdapter.loadImage(this.cardImage1, card1Get);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            ImageBindingAdapter.loadImage(this.cardImage2, card2Get);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            ImageBindingAdapter.loadImage(this.cardImage3, card3Get);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.cardNoEdit, cardNoGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.nameEdit, nameGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The address field's value becomes submitText's text.
            TextViewBindingAdapter.setText(this.submitText, addressGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to callback1, callback2 or callback3, mapping to onTypeChanged
        // with 0, 1 and 2. The listener is read at click time, so a click with no listener set
        // does nothing.
        switch(sourceId) {
            case 1: {
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                // listener
                com.dorriza.yhda.ui.activities.users.AuthActivity.AuthClickHandler listener = this.listener;



                if (listenerJavaLangObjectNull) {



                    listener.onTypeChanged(callbackArg_0, 0);
                }
                break;
            }
            case 2: {
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                // listener
                com.dorriza.yhda.ui.activities.users.AuthActivity.AuthClickHandler listener = this.listener;



                if (listenerJavaLangObjectNull) {



                    listener.onTypeChanged(callbackArg_0, 1);
                }
                break;
            }
            case 3: {
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                // listener
                com.dorriza.yhda.ui.activities.users.AuthActivity.AuthClickHandler listener = this.listener;



                if (listenerJavaLangObjectNull) {



                    listener.onTypeChanged(callbackArg_0, 2);
                }
                break;
            }
        }
    }
    @android.support.annotation.NonNull
    public static AuthActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static AuthActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil with the activity_auth layout, and its result is
        // cast to this binding type.
        return (AuthActivityBinding)DataBindingUtil.inflate(inflater, R.layout.activity_auth, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static AuthActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static AuthActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then binds the resulting root view.
        return bind(inflater.inflate(R.layout.activity_auth, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static AuthActivityBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static AuthActivityBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, throws
        // a RuntimeException before a binding is made.
        if (!"layout/activity_auth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AuthActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): dataHandler.card1
        flag 1 (0x2L): dataHandler.name
        flag 2 (0x4L): dataHandler.card2
        flag 3 (0x8L): dataHandler.cardNo
        flag 4 (0x10L): dataHandler.card3
        flag 5 (0x20L): dataHandler.phone
        flag 6 (0x40L): dataHandler.address
        flag 7 (0x80L): listener
        flag 8 (0x100L): dataHandler
        flag 9 (0x200L): null
    flag mapping end*/
    public static class AuthClickListenerA implements android.view.View.OnClickListener{
        /**
         * Each wrapper holds one handler; setHandler returns null for a null handler so the view
         * would get no click listener, otherwise the same instance.
         */
        private AuthActivity.AuthClickHandler handler;
        public AuthClickListenerA setHandler(AuthActivity.AuthClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches this wrapper to sendCodeText, so a click there calls
            // onSubmitClick.
            this.handler.onSubmitClick(arg0);
        }
    }
    public static class AuthClickListenerB implements android.view.View.OnClickListener{
        private AuthActivity.AuthClickHandler handler;
        public AuthClickListenerB setHandler(AuthActivity.AuthClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches this wrapper to agreementText, so a click there calls
            // onLicenseClick.
            this.handler.onLicenseClick(arg0);
        }
    }
    public static class AuthClickListenerC implements android.view.View.OnClickListener{
        private AuthActivity.AuthClickHandler handler;
        public AuthClickListenerC setHandler(AuthActivity.AuthClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches this wrapper to submitText, so a click there calls
            // onAddressClick.
            this.handler.onAddressClick(arg0);
        }
    }
}
