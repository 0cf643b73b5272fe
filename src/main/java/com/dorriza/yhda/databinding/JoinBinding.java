/*
 * Connects the activity_join layout to a JoinClickHandler and a DataHandler. It shows and edits
 * the phone number in both directions, picks the tip text and tips visibility from
 * dataHandler.joinType and dataHandler.type, and forwards clicks. Setters and the phone observer
 * set bits in mDirtyFlags and request a rebind; executeBindings then snapshots and clears the bits
 * and refreshes only the views whose masks match. Text typed into etPhone goes back through
 * mPhoneWatcher into dataHandler.phone, and that field's notification marks bit 0x1 for the next
 * pass. tvSubmit clicks go through mCallback to _internalCallbackOnClick, while tvAgreeLabel and
 * tvAgreeText use the two cached listener classes.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.yhda.BR;
import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.users.JoinActivity;

public class JoinBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, every view is reached through its binding tag.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @android.support.annotation.NonNull
    public final EditText etPhone;
    @android.support.annotation.NonNull
    private final LinearLayout llPhone;
    @android.support.annotation.NonNull
    private final TextView tvPhoneLabel;
    @android.support.annotation.NonNull
    private final LinearLayout llAgree;
    @android.support.annotation.NonNull
    private final TextView tvAgreeLabel;
    @android.support.annotation.NonNull
    private final LinearLayout llTips;
    @android.support.annotation.NonNull
    private final TextView tvSubmit;
    @android.support.annotation.NonNull
    private final TextView tvAgreeText;
    /**
     * Set once in the constructor with source id 1; it sends tvSubmit clicks to
     * _internalCallbackOnClick.
     */
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback;
    @android.support.annotation.Nullable
    private JoinActivity.JoinClickHandler mListener;
    @android.support.annotation.Nullable
    private JoinActivity.DataHandler mDataHandler;
    /**
     * Kept and reused across rebinds; each is created the first time a non-null listener is bound.
     */
    private NextClickListenerImpl mNextClickListener;
    private LicenseClickListenerImpl mLicenseClickListener;
    /**
     * Fires when etPhone's text changes and copies the text into dataHandler.phone.
     */
    private android.databinding.InverseBindingListener mPhoneWatcher;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark the phone field, the listener, the data handler and a full
     * refresh. Starting at -1 reports a pending bind until the first pass.
     */
    private long mDirtyFlags = -1;

    public JoinBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 reserves one observer slot, used as local field 0 for dataHandler.phone.
        super(bindingComponent, root, 1);
        mPhoneWatcher = new android.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of data.phone
                java.lang.String etPhoneText = TextViewBindingAdapter.getTextString(etPhone);
                // data.phone != null
                boolean dataPhoneNotNull = false;
                // data
                JoinActivity.DataHandler data = mDataHandler;
                // data.phone
                android.databinding.ObservableField<java.lang.String> dataPhone = null;
                // data != null
                boolean dataNotNull = false;

                // If the data handler or its phone field is null, the typed text is dropped rather
                // than stored.
                dataNotNull = (data) != (null);
                if (dataNotNull) {

                    dataPhone = data.phone;

                    dataPhoneNotNull = (dataPhone) != (null);
                    if (dataPhoneNotNull) {

                        // Setting the field notifies its observers, including this binding through
                        // onFieldChange, which marks bit 0x1.
                        dataPhone.set(etPhoneText);
                    }
                }
            }
        };
        // Eight slots, all filled from binding tags because sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etPhone = (EditText) bindings[3];
        this.etPhone.setTag(null);
        this.llPhone = (LinearLayout) bindings[0];
        this.llPhone.setTag(null);
        this.tvPhoneLabel = (TextView) bindings[1];
        this.tvPhoneLabel.setTag(null);
        this.llAgree = (LinearLayout) bindings[2];
        this.llAgree.setTag(null);
        this.tvAgreeLabel = (TextView) bindings[4];
        this.tvAgreeLabel.setTag(null);
        this.llTips = (LinearLayout) bindings[5];
        this.llTips.setTag(null);
        this.tvSubmit = (TextView) bindings[6];
        this.tvSubmit.setTag(null);
        this.tvAgreeText = (TextView) bindings[7];
        this.tvAgreeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The first pass, with bit 0x8, attaches mPhoneWatcher and mCallback, which are both set
        // by this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 alone runs every section, because each mask tested in executeBindings (0xa,
                // 0xc, 0xd and 0x8) contains it.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 selects the click handler and id 13 the data handler. Each goes through its setter
        // so the dirty bit and rebind follow; any other id returns false.
        if (8 == variableId) {
            setListener((JoinActivity.JoinClickHandler) variable);
        }
        else if (13 == variableId) {
            setDataHandler((JoinActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@android.support.annotation.Nullable JoinActivity.JoinClickHandler Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // 0x2 matches only the 0xa sections, so the phone and tips views are not refreshed by
            // a listener change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public JoinActivity.JoinClickHandler getListener() {
        return mListener;
    }

    public void setDataHandler(@android.support.annotation.Nullable JoinActivity.DataHandler DataHandler) {
        this.mDataHandler = DataHandler;
        synchronized (this) {
            // 0x4 reruns the phone and tips sections but leaves the click listeners alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public JoinActivity.DataHandler getDataHandler() {
        return mDataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the phone ObservableField registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangePhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhone(android.databinding.ObservableField<java.lang.String> PhoneViewModel, int fieldId) {
        // Only a whole-field change, which is what ObservableField.set reports, marks the phone
        // dirty. Returning true tells the base class to rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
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
            // Snapshot and reset happen in one locked step, so changes made during the pass set
            // new bits rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // visibility of llTips
        int tipsVisibility = 0;
        // data == JoinType.REGISTER
        boolean isRegister = false;
        // listener
        JoinActivity.JoinClickHandler listener = mListener;
        // dataHandler.phone.get()
        java.lang.String phoneText = null;
        // dataHandler
        JoinActivity.DataHandler dataHandler = mDataHandler;
        // text of tvPhoneLabel
        java.lang.String tipsText = null;
        // listener::onNext(v)
        NextClickListenerImpl nextClickListener = null;
        // listener::onOpenLicense(v)
        LicenseClickListenerImpl licenseClickListener = null;

        // Listener objects are built only for a non-null listener. Otherwise both locals stay null
        // and the 0xa block below removes the views' click listeners.
        if ((dirtyFlags & 0xaL) != 0 && listener != null) {
            // read listener::onNext(v)
            nextClickListener = (((mNextClickListener == null) ? (mNextClickListener = new NextClickListenerImpl()) : mNextClickListener).setListener(listener));
            // read listener::onOpenLicense(v)
            licenseClickListener = (((mLicenseClickListener == null) ? (mLicenseClickListener = new LicenseClickListenerImpl()) : mLicenseClickListener).setListener(listener));
        }
        // 0xd runs when the phone field, the data handler or a full refresh is pending.
        if ((dirtyFlags & 0xdL) != 0) {

                // read dataHandler.phone
                android.databinding.ObservableField<java.lang.String> dataHandlerPhone = null;
                if (dataHandler != null) {
                    dataHandlerPhone = dataHandler.phone;
                }
            // Moves the observer to the current phone field. A null argument clears the slot, so a
            // replaced handler's field no longer causes rebinds.
            updateRegistration(0, dataHandlerPhone);

                if (dataHandlerPhone != null) {
                    // read dataHandler.phone.get()
                    phoneText = dataHandlerPhone.get();
                }
            // 0xc leaves out the phone bit, so typing does not recompute the join-type tips.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read dataHandler.joinType
                    JoinActivity.JoinType data = null;
                    if (dataHandler != null) {
                        data = dataHandler.joinType;
                    }
                    // read data == JoinType.RESET
                    boolean isReset = (data) == (JoinActivity.JoinType.RESET);
                    // read data == JoinType.REGISTER
                    isRegister = (data) == (JoinActivity.JoinType.REGISTER);
                if ((dirtyFlags & 0xcL) != 0) {
                    // Example: joinType RESET makes isReset true, so tipsVisibility becomes
                    // View.GONE. Any other value, including null from a null handler, leaves the
                    // tips visible.
                    if (isReset) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    // Bit 0x200 is set only for REGISTER, and it gates the type lookup below.
                    if (isRegister) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // read data == JoinType.RESET ? View.GONE : View.VISIBLE
                tipsVisibility = (isReset) ? (View.GONE) : (View.VISIBLE);
            }
        }
        // dataHandler.type == 1 ? join_register_personal_tips : join_register_company_tips
        java.lang.String typeTipsText = null;
        // Example: REGISTER with type 1 gives join_register_personal_tips, and any other type
        // gives join_register_company_tips. A null handler would count as type 0, but its join
        // type is null, so it never reaches here.
        if ((dirtyFlags & 0x200L) != 0) {

                // read dataHandler.type == 1
                boolean isPersonal = ((dataHandler != null) ? (dataHandler.type) : (0)) == (1);
            if ((dirtyFlags & 0x200L) != 0) {
                if (isPersonal) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
                // Both strings are read through tvPhoneLabel's Resources.
                typeTipsText = (isPersonal) ? (this.tvPhoneLabel.getResources().getString(R.string.join_register_personal_tips)) : (this.tvPhoneLabel.getResources().getString(R.string.join_register_company_tips));
        }
        // For any join type other than REGISTER, including null, typeTipsText stays null and
        // join_reset_tips is used.
        if ((dirtyFlags & 0xcL) != 0) {

                // read data == JoinType.REGISTER ? typeTipsText : join_reset_tips
                tipsText = (isRegister) ? (typeTipsText) : (this.tvPhoneLabel.getResources().getString(R.string.join_reset_tips));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This also runs after typing: the watcher's write marks 0x1, so the text is set back
            // from the field.
            TextViewBindingAdapter.setText(this.etPhone, phoneText);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh, since mPhoneWatcher and mCallback never change
            // after construction.
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mPhoneWatcher);
            this.tvSubmit.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.tvPhoneLabel, tipsText);
            this.llTips.setVisibility(tipsVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // tvAgreeLabel goes to onNext and tvAgreeText to onOpenLicense, or both lose their
            // listener when the listener is null.
            this.tvAgreeLabel.setOnClickListener(nextClickListener);
            this.tvAgreeText.setOnClickListener(licenseClickListener);
        }
    }
    // Listener Stub Implementations
    public static class NextClickListenerImpl implements android.view.View.OnClickListener{
        private JoinActivity.JoinClickHandler value;
        public NextClickListenerImpl setListener(JoinActivity.JoinClickHandler value) {
            this.value = value;
            // Returns null for a null listener so the view gets no listener instead of one that
            // would throw on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setListener having stored a non-null listener, which holds whenever this
            // object was installed.
            this.value.onNext(arg0); 
        }
    }
    /**
     * Same pattern as NextClickListenerImpl, forwarding to onOpenLicense.
     */
    public static class LicenseClickListenerImpl implements android.view.View.OnClickListener{
        private JoinActivity.JoinClickHandler value;
        public LicenseClickListenerImpl setListener(JoinActivity.JoinClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOpenLicense(arg0); 
        }
    }
    /**
     * Both handlers are read at click time, so a tvSubmit click does nothing while either is null.
     * Otherwise it passes dataHandler.isAgree to onAgreeChanged. sourceId is not checked because
     * only one callback exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        JoinActivity.JoinClickHandler listener = mListener;
        // dataHandler
        JoinActivity.DataHandler dataHandler = mDataHandler;

        if (listener != null && dataHandler != null) {
            listener.onAgreeChanged(callbackArg_0, dataHandler.isAgree);
        }
    }
    @android.support.annotation.NonNull
    public static JoinBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static JoinBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root.
        return (JoinBinding) DataBindingUtil.inflate(inflater, R.layout.activity_join, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static JoinBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static JoinBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_join, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static JoinBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static JoinBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly layout/activity_join_0, including a null tag, is refused
        // with a RuntimeException.
        if (!"layout/activity_join_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JoinBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): dataHandler.phone
        flag 1 (0x2L): listener
        flag 2 (0x4L): dataHandler
        flag 3 (0x8L): null
        flag 4 (0x10L): dataHandler.type == 1 ? join_register_personal_tips : join_register_company_tips
        flag 5 (0x20L): dataHandler.type == 1 ? join_register_personal_tips : join_register_company_tips
        flag 6 (0x40L): data == JoinType.RESET ? View.GONE : View.VISIBLE
        flag 7 (0x80L): data == JoinType.RESET ? View.GONE : View.VISIBLE
        flag 8 (0x100L): data == JoinType.REGISTER ? (dataHandler.type == 1 ? join_register_personal_tips : join_register_company_tips) : join_reset_tips
        flag 9 (0x200L): data == JoinType.REGISTER ? (dataHandler.type == 1 ? join_register_personal_tips : join_register_company_tips) : join_reset_tips
    flag mapping end*/
}
