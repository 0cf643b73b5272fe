/*
 * Binds the link-contact dialog layout to a data holder and an action handler, with the phone
 * field bound both ways. The holder's user and phone observable fields are registered in two
 * slots, so their changes set dirty bits through onFieldChange, while setHandler and setData set
 * bits of their own; each path then asks for a rebind. executeBindings snapshots the bits, reads
 * only the values whose bits are set, and applies them: avatar and nickname, which of the two rows
 * is visible, the phone text and three click listeners. Text typed into the phone field travels
 * back through an inverse listener into the phone observable, which in turn schedules a rebind.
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.base.ui.binding.ImageBindingAdapter;
import com.dorriza.base.ui.binding.VisibilityBindingAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.ui.fragments.dialog.LinkContactFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public class LinkContactFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only refererText is located by id, in slot 10; slots 0 to 9 come from binding tags in the
     * layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvReferer, 10);
    }
    @Nullable
    private LinkContactFragment.ContactActions handler;
    /**
     * Each listener instance is created on the first rebind with a non-null handler and is reused
     * afterwards, only re-pointed at the current handler.
     */
    private SubmitClickListener submitClickListener;
    private ConfirmClickListener confirmClickListener;
    private CancelClickListener cancelClickListener;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    private final FrameLayout frameOne;
    @NonNull
    private final RelativeLayout rowOne;
    @NonNull
    private final FrameLayout frameTwo;
    @NonNull
    private final TextView textOne;
    @NonNull
    private final RelativeLayout rowTwo;
    @NonNull
    private final FrameLayout frameThree;
    @NonNull
    private final TextView textTwo;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView refererText;
    /**
     * This is the return path of the two-way phone binding. It is attached as the text watcher in
     * executeBindings and copies the current text into mData.phone; if mData or its phone field is
     * null, the edit stays only in the view.
     */
    private InverseBindingListener phoneEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneNumber = TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            com.dorriza.yhda.ui.fragments.dialog.LinkContactFragment.DataHandler mData = LinkContactFragmentBinding.this.mData;
            // phone
            ObservableField<String> phone = null;
            // mData != null
            boolean mDataJavaLangObjectNull = false;

            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {
                phone = mData.phone;

                if (phone != null) {
                    // set notifies the listener registered in slot 1, which marks bit 0x2 and
                    // schedules a rebind that writes the phone value back into phoneEdit.
                    phone.set(phoneNumber);
                }
            }
        }
    };
    /**
     * Dirty bits: 0x1 means the user observable fired, 0x2 the phone observable fired, 0x4 the
     * handler was set, 0x8 the data was set, and 0x10 asks for a full rebind. All are guarded by
     * synchronized(this).
     */
    private long dirtyFlags = -1;
    @Nullable
    private LinkContactFragment.DataHandler mData;

    public LinkContactFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves the two observable slots that updateRegistration uses: 0 for mData.user
        // and 1 for mData.phone.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.phoneEdit = (EditText)bindings[8];
        this.phoneEdit.setTag(null);
        this.avatarImage = (CircleImageView)bindings[3];
        this.avatarImage.setTag(null);
        this.frameOne = (FrameLayout)bindings[0];
        this.frameOne.setTag(null);
        this.rowOne = (RelativeLayout)bindings[1];
        this.rowOne.setTag(null);
        this.frameTwo = (FrameLayout)bindings[2];
        this.frameTwo.setTag(null);
        this.textOne = (TextView)bindings[5];
        this.textOne.setTag(null);
        this.rowTwo = (RelativeLayout)bindings[6];
        this.rowTwo.setTag(null);
        this.frameThree = (FrameLayout)bindings[7];
        this.frameThree.setTag(null);
        this.textTwo = (TextView)bindings[9];
        this.textTwo.setTag(null);
        this.nicknameText = (TextView)bindings[4];
        this.nicknameText.setTag(null);
        // refererText was found by id rather than by a binding tag, so there is no tag to clear.
        this.refererText = (TextView)bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask that executeBindings checks, so assigning it alone
                // replays every step, including attaching the text watcher.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setHandler((LinkContactFragment.ContactActions) variable);
        }
        else if (13 == variableId) {
            setData((LinkContactFragment.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable LinkContactFragment.ContactActions Handler) {
        this.handler = Handler;
        synchronized(this) {
            // 0x4 only feeds the 0x14 mask, so a new handler re-points the click listeners and
            // re-reads no data.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public LinkContactFragment.ContactActions getHandler() {
        return handler;
    }
    public void setData(@Nullable LinkContactFragment.DataHandler Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x8 reaches both data masks (0x19 and 0x1a), so a new holder re-reads user and phone
            // and moves both observable registrations onto its fields.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public LinkContactFragment.DataHandler getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true reports that the
        // change needs a rebind, and false ignores it.
        switch (localFieldId) {
            case 0 :
                return onChangeDataUser((ObservableField<User>) object, fieldId);
            case 1 :
                return onChangeDataPhone((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeDataUser(ObservableField<User> DataUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPhone(ObservableField<String> DataPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits that setters or observables set during this pass
        // survive into the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SubmitClickListener handlerOnSubmitAndroidViewViewOnClickListener = null;
        java.lang.String dataPhoneGet = null;
        ConfirmClickListener handlerOnConfirmAndroidViewViewOnClickListener = null;
        com.dorriza.yhda.model.User dataUserGet = null;
        java.lang.String dataUserGetAvatar = null;
        CancelClickListener handlerOnCancelAndroidViewViewOnClickListener = null;
        com.dorriza.yhda.ui.fragments.dialog.LinkContactFragment.ContactActions handler = this.handler;
        java.lang.String dataUserGetNickname = null;
        com.dorriza.yhda.ui.fragments.dialog.LinkContactFragment.DataHandler mData = this.mData;
        ObservableField<User> dataUser = null;
        boolean dataUserGetNull = false;
        ObservableField<String> dataPhone = null;

        // 0x14 means a handler change (0x4) or a full rebind (0x10). A null handler leaves the
        // three locals null, so the clicks below are removed.
        if ((dirtyFlags & 0x14L) != 0) {
                if (handler != null) {
                    // read handler::onSubmit
                    handlerOnSubmitAndroidViewViewOnClickListener = (((submitClickListener == null) ? (submitClickListener = new SubmitClickListener()) : submitClickListener).withHandler(handler));
                    // read handler::onConfirm
                    handlerOnConfirmAndroidViewViewOnClickListener = (((confirmClickListener == null) ? (confirmClickListener = new ConfirmClickListener()) : confirmClickListener).withHandler(handler));
                    // read handler::onCancel
                    handlerOnCancelAndroidViewViewOnClickListener = (((cancelClickListener == null) ? (cancelClickListener = new CancelClickListener()) : cancelClickListener).withHandler(handler));
                }
        }
        // 0x1b is the union of the two data masks below, which lets a handler-only change skip all
        // data reads.
        if ((dirtyFlags & 0x1bL) != 0) {
                // 0x19 means the user changed, the holder was replaced, or a full rebind. Example:
                // typing a digit sets only 0x2; 0x2 & 0x19 = 0, so the user is not re-read, while
                // 0x2 & 0x1a = 0x2 refreshes the phone.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (mData != null) {
                            // read mData.user
                            dataUser = mData.user;
                        }
                        // This also runs with a null holder: registering null in slot 0 drops the
                        // listener on any previous user field, and a non-null field takes its
                        // place.
                        updateRegistration(0, dataUser);


                        if (dataUser != null) {
                            // read mData.user.get()
                            dataUserGet = dataUser.get();
                        }


                        // read mData.user.get() == null
                        dataUserGetNull = (dataUserGet) == (null);

                        // A null holder, a null field or a null user all end with dataUserGetNull
                        // true and both strings null.
                        if (dataUserGet != null) {
                            // read mData.user.get().avatar
                            dataUserGetAvatar = dataUserGet.getAvatar();
                            // read mData.user.get().nickname
                            dataUserGetNickname = dataUserGet.getNickname();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (mData != null) {
                            // read mData.phone
                            dataPhone = mData.phone;
                        }
                        // Same re-registration as for slot 0, applied to the phone field.
                        updateRegistration(1, dataPhone);


                        if (dataPhone != null) {
                            // read mData.phone.get()
                            dataPhoneGet = dataPhone.get();
                        }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // Writes the observable's phone into the edit text; after a user edit, this is the
                // value the inverse listener has just stored.
                TextViewBindingAdapter.setText(this.phoneEdit, dataPhoneGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Only a full rebind (0x10) attaches the watcher, so ordinary updates do not
                // attach it again.
                TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With no user, the avatar path is null and the loader receives the default square
            // drawable as its placeholder.
            ImageBindingAdapter.loadImageWithPlaceholder(this.avatarImage, dataUserGetAvatar, getDrawableFromResource(avatarImage, R.drawable.img_default_square_small));
            // When dataUserGetNull is true, rowOne goes through setGone with true and rowTwo
            // through setShown with true; when a user is present, both adapters get false.
            VisibilityBindingAdapter.setGone(this.rowOne, dataUserGetNull);
            VisibilityBindingAdapter.setShown(this.rowTwo, dataUserGetNull);
            TextViewBindingAdapter.setText(this.nicknameText, dataUserGetNickname);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The cancel listener serves both frameTwo and frameThree; textOne goes to
            // onConfirmClick and textTwo to onSubmitClick.
            this.frameTwo.setOnClickListener(handlerOnCancelAndroidViewViewOnClickListener);
            this.textOne.setOnClickListener(handlerOnConfirmAndroidViewViewOnClickListener);
            this.frameThree.setOnClickListener(handlerOnCancelAndroidViewViewOnClickListener);
            this.textTwo.setOnClickListener(handlerOnSubmitAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static LinkContactFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LinkContactFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LinkContactFragmentBinding>inflate(inflater, R.layout.fragment_link_contact, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LinkContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LinkContactFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root and binds it
        // through bind.
        return bind(inflater.inflate(R.layout.fragment_link_contact, null, false), bindingComponent);
    }
    @NonNull
    public static LinkContactFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LinkContactFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying the fragment_link_contact layout marker is accepted; anything else
        // throws a RuntimeException naming the tag it found.
        if (!"layout/fragment_link_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LinkContactFragmentBinding(bindingComponent, view);
    }
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private LinkContactFragment.ContactActions value;
        public SubmitClickListener withHandler(LinkContactFragment.ContactActions value) {
            this.value = value;
            // A null handler yields null, so setOnClickListener receives null and the view loses
            // its listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The handler is read at click time, so re-pointing this reused instance on a rebind
            // redirects its clicks.
            this.value.onSubmitClick(view); 
        }
    }
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        private LinkContactFragment.ContactActions value;
        public ConfirmClickListener withHandler(LinkContactFragment.ContactActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onConfirmClick(view); 
        }
    }
    public static class CancelClickListener implements android.view.View.OnClickListener{
        private LinkContactFragment.ContactActions value;
        public CancelClickListener withHandler(LinkContactFragment.ContactActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCancelClick(view); 
        }
    }
}
