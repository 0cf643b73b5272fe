/*
 * Binds the activity_friend_profile layout to a ProfileClickHandler presenter and to a DataHandler
 * that holds two observables, a User and a bio text string. Each setter stores its variable, sets
 * a dirty bit and asks for a rebind. Changes to the observables reach onFieldChange through the
 * registrations that executeBindings makes, and they set their own bits. executeBindings takes and
 * clears the bits, then recomputes only what they cover: the click listeners from the presenter,
 * the avatar, nickname, phone and friend flag from the user, and bioView's text from the text
 * field. Edits typed into bioView flow back into dataHandler.text through the textWatcher inverse
 * listener, which is attached on the initial pass.
 */
package com.dorriza.yhda.databinding;

import com.dorriza.yhda.R;

public class FriendProfileActivityBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only tv_nick_name (slot 6) and tv_phone_number (slot 7) are found by id. Slots 0 to 5 are
     * the views matched by binding tags, and the constructor clears those tags once mapping is
     * done.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_nick_name, 6);
        sViewsWithIds.put(R.id.tv_phone_number, 7);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView avatarView;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    private final android.widget.TextView nameView;
    @android.support.annotation.NonNull
    private final android.widget.TextView phoneView;
    @android.support.annotation.NonNull
    private final android.widget.TextView bioView;
    @android.support.annotation.NonNull
    private final android.widget.TextView friendButton;
    @android.support.annotation.NonNull
    public final android.widget.TextView nickNameView;
    @android.support.annotation.NonNull
    public final android.widget.TextView phoneNumberView;
    // variables
    @android.support.annotation.Nullable
    private com.dorriza.yhda.ui.activities.friend.FriendProfileActivity.ProfileClickHandler presenter;
    @android.support.annotation.Nullable
    private com.dorriza.yhda.ui.activities.friend.FriendProfileActivity.DataHandler dataHandler;
    // listeners
    private com.dorriza.yhda.databinding.FriendProfileActivityBinding.AvatarClickListener avatarClickListener;
    private com.dorriza.yhda.databinding.FriendProfileActivityBinding.FriendButtonClickListener friendButtonClickListener;
    private com.dorriza.yhda.databinding.FriendProfileActivityBinding.DeleteClickListener deleteClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener textWatcher = new android.databinding.InverseBindingListener() {
        // Reads bioView's current text and writes it into dataHandler.text, doing nothing when
        // dataHandler or its text field is null. The set fires the field's callback, onTextChanged
        // raises 0x2, and the next pass writes the same text back. TextViewBindingAdapter.setText
        // leaves the view alone when the text is unchanged, which stops this round trip from
        // looping.
        @Override
        public void onChange() {
            // Inverse of dataHandler.text.get()
            //         is dataHandler.text.set(callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(bioView);
            com.dorriza.yhda.ui.activities.friend.FriendProfileActivity.DataHandler dataHandler = FriendProfileActivityBinding.this.dataHandler;
            boolean dataHandlerJavaLangObjectNull = false;
            android.databinding.ObservableField<java.lang.String> dataHandlerText = null;
            boolean dataHandlerTextJavaLangObjectNull = false;

            // The flag holds dataHandler != null, so the write below happens only when both the
            // handler and its text field exist.
            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {

                dataHandlerText = dataHandler.text;

                dataHandlerTextJavaLangObjectNull = (dataHandlerText) != (null);
                if (dataHandlerTextJavaLangObjectNull) {

                    dataHandlerText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Listener Stub Implementations
    public static class DeleteClickListener implements android.view.View.OnClickListener{
        private com.dorriza.yhda.ui.activities.friend.FriendProfileActivity.ProfileClickHandler value;
        /**
         * Returning null for a null handler lets executeBindings set a null listener on the view
         * instead of a stub with nothing to call.
         */
        public DeleteClickListener setValue(com.dorriza.yhda.ui.activities.friend.FriendProfileActivity.ProfileClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the presenter's onDeleteClick.
            this.value.onDeleteClick(arg0); 
        }
    }

    public static class AvatarClickListener implements android.view.View.OnClickListener{
        private com.dorriza.yhda.ui.activities.friend.FriendProfileActivity.ProfileClickHandler value;
        public AvatarClickListener setValue(com.dorriza.yhda.ui.activities.friend.FriendProfileActivity.ProfileClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAvatarClick(arg0); 
        }
    }

    public static class FriendButtonClickListener implements android.view.View.OnClickListener{
        private com.dorriza.yhda.ui.activities.friend.FriendProfileActivity.ProfileClickHandler value;
        public FriendButtonClickListener setValue(com.dorriza.yhda.ui.activities.friend.FriendProfileActivity.ProfileClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFriendButtonClick(arg0); 
        }
    }

    // 0x1 user, 0x2 text, 0x4 presenter, 0x8 dataHandler, 0x10 initial binding
    private long mDirtyFlags = -1;

    @android.support.annotation.NonNull
    public static FriendProfileActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FriendProfileActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent; bind then checks the root tag and builds the binding.
        return bind(inflater.inflate(R.layout.activity_friend_profile, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FriendProfileActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FriendProfileActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FriendProfileActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_friend_profile, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FriendProfileActivityBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FriendProfileActivityBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any root without this layout's tag, including one whose tag is null, makes bind throw a
        // RuntimeException.
        if (!"layout/activity_friend_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FriendProfileActivityBinding(bindingComponent, view);
    }
    public FriendProfileActivityBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // Two observable slots: local field 0 tracks dataHandler.user and field 1 tracks
        // dataHandler.text, matching the updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 2);
        // Eight slots: 0 is the root, 1 the avatar, 2 the name, 3 the phone, 4 the bio, 5 the
        // friend button, and 6 and 7 are the two views mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.avatarView = (android.widget.ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.phoneView = (android.widget.TextView) bindings[3];
        this.phoneView.setTag(null);
        this.bioView = (android.widget.TextView) bindings[4];
        this.bioView.setTag(null);
        this.friendButton = (android.widget.TextView) bindings[5];
        this.friendButton.setTag(null);
        this.nickNameView = (android.widget.TextView) bindings[6];
        this.phoneNumberView = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the initial-binding bit 0x10. Every mask in executeBindings (0x14, 0x1b,
            // 0x19, 0x1a, 0x10) includes 0x10, so one pass recomputes everything and attaches
            // textWatcher.
            mDirtyFlags = 0x10L;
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
        // The ids 8 and 13 are the same ids the two setters pass to notifyPropertyChanged.
        if (8 == variableId) {
            setPresenter((com.dorriza.yhda.ui.activities.friend.FriendProfileActivity.ProfileClickHandler) variable);
        }
        else if (13 == variableId) {
            setDataHandler((com.dorriza.yhda.ui.activities.friend.FriendProfileActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@android.support.annotation.Nullable com.dorriza.yhda.ui.activities.friend.FriendProfileActivity.ProfileClickHandler Presenter) {
        this.presenter = Presenter;
        // OR-ing under the lock keeps any bits already pending; notifyPropertyChanged(8) informs
        // property callbacks on this binding, and requestRebind schedules executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dorriza.yhda.ui.activities.friend.FriendProfileActivity.ProfileClickHandler getPresenter() {
        return presenter;
    }
    public void setDataHandler(@android.support.annotation.Nullable com.dorriza.yhda.ui.activities.friend.FriendProfileActivity.DataHandler DataHandler) {
        this.dataHandler = DataHandler;
        synchronized(this) {
            // A new data handler sets 0x8, which falls inside 0x19 and 0x1a, so both the user and
            // the text are read again and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dorriza.yhda.ui.activities.friend.FriendProfileActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that a bit was set, so it requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onUserChanged((android.databinding.ObservableField<com.dorriza.yhda.model.User>) object, fieldId);
            case 1 :
                return onTextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onUserChanged(android.databinding.ObservableField<com.dorriza.yhda.model.User> User, int fieldId) {
        // ObservableField.set notifies with field id 0, meaning the whole value changed; any other
        // field id is ignored.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onTextChanged(android.databinding.ObservableField<java.lang.String> Text, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock; bits set during this pass stay for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataHandlerJavaLangObjectNull = false;
        com.dorriza.yhda.ui.activities.friend.FriendProfileActivity.ProfileClickHandler presenter = this.presenter;
        android.databinding.ObservableField<java.lang.String> dataHandlerText = null;
        java.lang.String dataHandlerUserNickname = null;
        com.dorriza.yhda.ui.activities.friend.FriendProfileActivity.DataHandler dataHandler = this.dataHandler;
        boolean dataHandlerUserFriend = false;
        java.lang.String dataHandlerUserPhone = null;
        java.lang.String dataHandlerUserAvatar = null;
        java.lang.String dataHandlerTextGet = null;
        android.databinding.ObservableField<com.dorriza.yhda.model.User> dataHandlerUser = null;
        com.dorriza.yhda.databinding.FriendProfileActivityBinding.AvatarClickListener presenterOnAvatarClickAndroidViewViewOnClickListener = null;
        com.dorriza.yhda.databinding.FriendProfileActivityBinding.FriendButtonClickListener presenterOnFriendButtonClickAndroidViewViewOnClickListener = null;
        com.dorriza.yhda.databinding.FriendProfileActivityBinding.DeleteClickListener presenterOnDeleteClickAndroidViewViewOnClickListener = null;
        com.dorriza.yhda.model.User dataHandlerUserGet = null;

        // 0x14 is the presenter bit 0x4 or the initial bit 0x10. For example, after only
        // setPresenter the flags are 0x4: 0x4 & 0x14 is nonzero, so the listeners are rebuilt,
        // while 0x4 & 0x1b is 0, so the data reads are skipped.
        if (((dirtyFlags & 0x14L) != 0)) {

                // With a null presenter the three listener locals stay null, so the apply step
                // clears the views' click listeners.
                if (presenter != null) {

                    // read presenter::onAvatarClick
                    presenterOnAvatarClickAndroidViewViewOnClickListener = (((avatarClickListener == null) ? (avatarClickListener = new AvatarClickListener()) : avatarClickListener).setValue(presenter));
                    // read presenter::onFriendButtonClick
                    presenterOnFriendButtonClickAndroidViewViewOnClickListener = (((friendButtonClickListener == null) ? (friendButtonClickListener = new FriendButtonClickListener()) : friendButtonClickListener).setValue(presenter));
                    // read presenter::onDeleteClick
                    presenterOnDeleteClickAndroidViewViewOnClickListener = (((deleteClickListener == null) ? (deleteClickListener = new DeleteClickListener()) : deleteClickListener).setValue(presenter));
                }
        }
        // 0x1b is 0x1 | 0x2 | 0x8 | 0x10, meaning any change that can alter the user or the text
        // values.
        if (((dirtyFlags & 0x1bL) != 0)) {
                // read dataHandler != null
                dataHandlerJavaLangObjectNull = (dataHandler) != (null);
                // 0x19 covers a user change, a new handler, or the initial pass. A text-only
                // change (0x2) gives 0x2 & 0x19 = 0, so the user fields are not read again.
                if (((dirtyFlags & 0x19L) != 0)) {

                        // read dataHandler.user
                        dataHandlerUser = ((dataHandlerJavaLangObjectNull) ? (dataHandler.user) : (null));
                    // Moves slot 0's listener to the current user field; passing null drops the
                    // old registration, so the user field of a replaced handler no longer triggers
                    // rebinds.
                    updateRegistration(0, dataHandlerUser);

                    if (dataHandlerUser != null) {

                            // read dataHandler.user.get()
                            dataHandlerUserGet = dataHandlerUser.get();

                        // A null user leaves the four values at null or false, and the apply step
                        // passes those on: null texts, a null avatar url and a false friend flag.
                        if (dataHandlerUserGet != null) {
                            // read dataHandler.user.get().getAvatar()
                            dataHandlerUserAvatar = dataHandlerUserGet.getAvatar();
                            // read dataHandler.user.get().isFriend()
                            dataHandlerUserFriend = dataHandlerUserGet.isFriend();
                            // read dataHandler.user.get().getNickname()
                            dataHandlerUserNickname = dataHandlerUserGet.getNickname();
                            // read dataHandler.user.get().getPhone()
                            dataHandlerUserPhone = dataHandlerUserGet.getPhone();
                        }
                    }
                }
                // 0x1a covers a text change, a new handler, or the initial pass.
                if (((dirtyFlags & 0x1aL) != 0)) {

                        // read dataHandler.text
                        dataHandlerText = ((dataHandlerJavaLangObjectNull) ? (dataHandler.text) : (null));
                    // Moves slot 1's registration to the current text field, or drops it when the
                    // field or the handler is null.
                    updateRegistration(1, dataHandlerText);

                    if (dataHandlerText != null) {

                            // read dataHandler.text.get()
                            dataHandlerTextGet = dataHandlerText.get();
                    }
                }
        }
        // All reads finish before any view is touched. Each apply block below uses the same mask
        // as the read block that fed it.
        if ((dirtyFlags & 0x14L) != 0) {

            this.avatarView.setOnClickListener(presenterOnAvatarClickAndroidViewViewOnClickListener);
            this.bioView.setOnClickListener(presenterOnFriendButtonClickAndroidViewViewOnClickListener);
            this.friendButton.setOnClickListener(presenterOnDeleteClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes the avatar url along with the default square drawable from resources to the
            // project's image adapter.
            com.dorriza.base.ui.binding.ImageBindingAdapter.loadImageWithPlaceholder(this.avatarView, dataHandlerUserAvatar, getDrawableFromResource(avatarView, R.drawable.img_default_square_small));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, dataHandlerUserNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, dataHandlerUserPhone);
            com.dorriza.base.ui.binding.VisibilityBindingAdapter.setShown(this.friendButton, dataHandlerUserFriend);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bioView, dataHandlerTextGet);
        }
        // The 0x10 bit is set only at construction and by invalidateAll, so the watcher is
        // attached on those passes and stays on bioView afterwards.
        if ((dirtyFlags & 0x10L) != 0) {

            // The three null callbacks leave only the inverse listener wired, so textWatcher runs
            // after each text change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bioView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
    }
}
