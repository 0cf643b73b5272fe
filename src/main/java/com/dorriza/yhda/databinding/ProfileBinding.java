/*
 * Fills a profile screen from a User held in an ObservableField and wires five clickable rows to a
 * ProfileClickHandler presenter. The handler's user field is watched through local field slot 0.
 * setHandler and setPresenter each set their own dirty bit and request a rebind, and a change in
 * the watched user sets a third bit via onFieldChange. executeBindings takes and clears the bits
 * under the lock. It refreshes the avatar, texts and sync icon when a user-related bit is set and
 * rebinds the row listeners when the presenter bit is set, with a fourth bit forcing both. Static
 * inflate and bind factories create instances after checking the root tag.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.base.ui.binding.ImageBindingAdapter;
import com.dorriza.base.ui.binding.VisibilityBindingAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.ui.activities.users.ProfileActivity;
import com.dorriza.yhda.ui.activities.users.ProfileActivity.ProfileClickHandler;
import com.makeramen.roundedimageview.RoundedImageView;

public class ProfileBinding extends ViewDataBinding {
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final SparseIntArray sViewsWithIds;
        static {
                sViewsWithIds = new SparseIntArray();
                // The two arrows carry no expressions and are found through their ids at indices
                // 11 and 12. The constructor therefore captures them without clearing their tags.
                sViewsWithIds.put(R.id.ivArrow, 11);
                sViewsWithIds.put(R.id.ivArrow2, 12);
        }
        @NonNull
    public final ImageView arrowView;
        @NonNull
    public final ImageView arrowView2;
        @NonNull
    public final RoundedImageView avatarView;
        /**
         * The root layout, captured at index 0.
         */
        @NonNull
    private final LinearLayout container;
        @NonNull
    private final RelativeLayout phoneRow;
        @NonNull
    private final TextView phoneText;
        @NonNull
    private final FrameLayout detailRow;
        @NonNull
    private final FrameLayout menuRow;
        @NonNull
    private final TextView nicknameText;
        @NonNull
    private final FrameLayout footerRow;
        @NonNull
    private final TextView yhdaIdText;
        @NonNull
    private final ImageView syncIcon;
        @NonNull
    private final RelativeLayout logoutRow;
        @Nullable
    private ProfileClickHandler presenter;
        @Nullable
    private ProfileActivity.DataHandler handler;
        /**
         * Cached listener objects, created on the first pass with a non-null presenter and rebound
         * to later presenters. Which presenter method each one calls is fixed in its class below
         * and does not follow its name.
         */
        private  DetailClickListener detailClickListener;
        private  FooterClickListener footerClickListener;
        private  AvatarClickListener avatarClickListener;
        private  MenuClickListener menuClickListener;
        private  LogoutClickListener logoutClickListener;
        // bit mask of the bindings that still have to be evaluated
        private long dirtyFlags = -1L;

    public ProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A local field count of 1 gives one observed slot, index 0, which executeBindings fills
        // with handler.user.
        super(bindingComponent, root, 1);
                // 13 entries: index 0 is the root, 1 to 10 are the bound views, and 11 and 12 are
                // the id-only arrows.
                final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.arrowView = (ImageView) bindings[11];
        this.arrowView2 = (ImageView) bindings[12];
        this.avatarView = (RoundedImageView) bindings[2];
        this.avatarView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.phoneRow = (RelativeLayout) bindings[1];
        this.phoneRow.setTag(null);
        this.phoneText = (TextView) bindings[10];
        this.phoneText.setTag(null);
        this.detailRow = (FrameLayout) bindings[3];
        this.detailRow.setTag(null);
        this.menuRow = (FrameLayout) bindings[4];
        this.menuRow.setTag(null);
        this.nicknameText = (TextView) bindings[5];
        this.nicknameText.setTag(null);
        this.footerRow = (FrameLayout) bindings[6];
        this.footerRow.setTag(null);
        this.yhdaIdText = (TextView) bindings[7];
        this.yhdaIdText.setTag(null);
        this.syncIcon = (ImageView) bindings[8];
        this.syncIcon.setTag(null);
        this.logoutRow = (RelativeLayout) bindings[9];
        this.logoutRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 belongs to both the 0xd and 0xa masks, so an invalidated binding
                // re-reads the user and rebuilds the listeners.
                dirtyFlags = 0x8l;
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
            // Accepts only ids 8 and 13, the same ids the two setters report through
            // notifyPropertyChanged; any other id returns false.
            if (8 == variableId) {
                        setPresenter((ProfileClickHandler) variable);
            }
            else if (13 == variableId) {
                        setHandler((ProfileActivity.DataHandler) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setPresenter(@Nullable ProfileClickHandler presenter) {
        this.presenter = presenter;
        synchronized(this) {
                // Presenter bit 0x2 sits only in mask 0xa. For example, flags 0x2: 0x2 & 0xd = 0
                // leaves the user views alone, while 0x2 & 0xa = 0x2 rebuilds the listeners.
                dirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public ProfileClickHandler getPresenter() {
        return presenter;
    }
    public void setHandler(@Nullable ProfileActivity.DataHandler handler) {
        this.handler = handler;
        synchronized(this) {
                // Handler bit 0x4 sits only in mask 0xd. 0x4 & 0xd = 0x4, so the user is re-read
                // and slot 0 is re-registered to the new handler's field, while 0x4 & 0xa = 0
                // leaves the listeners as they are.
                dirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public ProfileActivity.DataHandler getHandler() {
        return handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot and is registered only with handler.user, which is what makes
        // the unchecked cast hold.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((ObservableField<User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(ObservableField<User> Uservolley, int fieldId) {
        // Any fieldId other than 0 returns false and leaves the flags unchanged, so the base class
        // schedules no rebind for it. Returning true is what triggers one.
        switch (fieldId) {
            // 0: the whole user value changed
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is only in mask 0xd, so a changed user refreshes the displayed
                        // data and leaves the listeners untouched.
                        dirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults survive whenever the handler, its user field or the user value is null,
        // so the views then receive null strings and a false flag.
        boolean userIsSetYHDAID = false;
        ProfileClickHandler presenter = this.presenter;
        String userPhone = null;
        String userAvatar = null;
        String handlerUserValueYhdaId = null;
        String userNickname = null;
        ProfileActivity.DataHandler handler = this.handler;
        FooterClickListener presenterOnUserNameClickFooterClickListener = null;
        DetailClickListener presenterOnAvatarClickDetailClickListener = null;
        MenuClickListener presenterOnAuthClickMenuClickListener = null;
        ObservableField<User> handlerUser = null;
        User handlerUserValue = null;
        AvatarClickListener presenterOnNameClickAvatarClickListener = null;
        LogoutClickListener presenterOnQrCodeClickLogoutClickListener = null;

        // 0xd combines the user-changed bit 0x1, the handler bit 0x4 and the invalidate bit 0x8.
        if ((dirtyFlags & 0xdl) != 0) {

                if (handler != null) {
                        // read handler.user
                        handlerUser = handler.user;
                }
                // Called even when handlerUser is null, so a previous handler's field stops
                // driving rebinds once the handler is replaced or cleared.
                updateRegistration(0, handlerUser);


                if (handlerUser != null) {
                        // read handler.user.get()
                        handlerUserValue = handlerUser.get();
                }


                if (handlerUserValue != null) {
                        // read handler.user.get().phone
                        userPhone = handlerUserValue.getPhone();
                        // read handler.user.get().isSetYHDAID()
                        userIsSetYHDAID = handlerUserValue.isSetYHDAID();
                        // read handler.user.get().avatar
                        userAvatar = handlerUserValue.getAvatar();
                        // read handler.user.get().yhdaId
                        handlerUserValueYhdaId = handlerUserValue.yhdaId;
                        // read handler.user.get().nickname
                        userNickname = handlerUserValue.getNickname();
                }
        }
        // 0xa combines the presenter bit 0x2 with the invalidate bit 0x8.
        if ((dirtyFlags & 0xal) != 0) {

                // With a null presenter all five locals stay null, and every row loses its click
                // listener below.
                if (presenter != null) {
                        // read presenter::onUserNameClick
                        presenterOnUserNameClickFooterClickListener = (((footerClickListener == null) ? (footerClickListener = new FooterClickListener()) : footerClickListener).bind(presenter));
                        // read presenter::onAvatarClick
                        presenterOnAvatarClickDetailClickListener = (((detailClickListener == null) ? (detailClickListener = new DetailClickListener()) : detailClickListener).bind(presenter));
                        // read presenter::onAuthClick
                        presenterOnAuthClickMenuClickListener = (((menuClickListener == null) ? (menuClickListener = new MenuClickListener()) : menuClickListener).bind(presenter));
                        // read presenter::onNameClick
                        presenterOnNameClickAvatarClickListener = (((avatarClickListener == null) ? (avatarClickListener = new AvatarClickListener()) : avatarClickListener).bind(presenter));
                        // read presenter::onQrCodeClick
                        presenterOnQrCodeClickLogoutClickListener = (((logoutClickListener == null) ? (logoutClickListener = new LogoutClickListener()) : logoutClickListener).bind(presenter));
                }
        }
        // Uses the same mask as the read block, so the views are written only when their values
        // were just recomputed. The avatar loader receives the avatar string together with the
        // img_default_square_small drawable as its placeholder.
        if ((dirtyFlags & 0xdl) != 0) {

            ImageBindingAdapter.loadImageWithPlaceholder(this.avatarView, userAvatar, getDrawableFromResource(this.avatarView, R.drawable.img_default_square_small));
            TextViewBindingAdapter.setText(this.phoneText, userPhone);
            TextViewBindingAdapter.setText(this.nicknameText, userNickname);
            TextViewBindingAdapter.setText(this.yhdaIdText, handlerUserValueYhdaId);
            // The adapter receives the user's isSetYHDAID result, which is false when no user is
            // present.
            VisibilityBindingAdapter.setGone(this.syncIcon, userIsSetYHDAID);
        }
        if ((dirtyFlags & 0xal) != 0) {

            // Row to presenter method: phoneRow calls onAuthClick, detailRow onNameClick, menuRow
            // onAvatarClick, footerRow onUserNameClick and logoutRow onQrCodeClick.
            this.phoneRow.setOnClickListener(presenterOnAuthClickMenuClickListener);
            this.detailRow.setOnClickListener(presenterOnNameClickAvatarClickListener);
            this.menuRow.setOnClickListener(presenterOnAvatarClickDetailClickListener);
            this.footerRow.setOnClickListener(presenterOnUserNameClickFooterClickListener);
            this.logoutRow.setOnClickListener(presenterOnQrCodeClickLogoutClickListener);
        }
    }
    // Listener Stub Implementations
    public static class AvatarClickListener implements View.OnClickListener{
        /**
         * Installed on detailRow; each click goes to the presenter's onNameClick.
         */
        private ProfileClickHandler presenter;
        public AvatarClickListener bind(ProfileClickHandler value) {
            this.presenter = value;
            // Returning null for a null presenter lets executeBindings install no listener. The
            // presenter field is overwritten on every rebind.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
                    this.presenter.onNameClick(arg0);
        }
    }
    public static class DetailClickListener implements View.OnClickListener{
        /**
         * Installed on menuRow; each click goes to the presenter's onAvatarClick.
         */
        private ProfileClickHandler presenter;
        public DetailClickListener bind(ProfileClickHandler value) {
            this.presenter = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
                    this.presenter.onAvatarClick(arg0);
        }
    }
    public static class FooterClickListener implements View.OnClickListener{
        /**
         * Installed on footerRow; each click goes to the presenter's onUserNameClick.
         */
        private ProfileClickHandler presenter;
        public FooterClickListener bind(ProfileClickHandler value) {
            this.presenter = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
                    this.presenter.onUserNameClick(arg0);
        }
    }
    public static class LogoutClickListener implements View.OnClickListener{
        /**
         * Installed on logoutRow; each click goes to the presenter's onQrCodeClick.
         */
        private ProfileClickHandler presenter;
        public LogoutClickListener bind(ProfileClickHandler value) {
            this.presenter = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
                    this.presenter.onQrCodeClick(arg0);
        }
    }
    public static class MenuClickListener implements View.OnClickListener{
        /**
         * Installed on phoneRow; each click goes to the presenter's onAuthClick.
         */
        private ProfileClickHandler presenter;
        public MenuClickListener bind(ProfileClickHandler value) {
            this.presenter = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
                    // Only reachable with a non-null presenter, because this object is installed
                    // only when bind returned it.
                    this.presenter.onAuthClick(arg0);
        }
    }
    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding class registered for
        // activity_profile.
        return (ProfileBinding)DataBindingUtil.inflate(inflater, R.layout.activity_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then routes through bind, so the root tag is still
        // checked.
        return bind(inflater.inflate(R.layout.activity_profile, null, false), bindingComponent);
    }
    @NonNull
    public static ProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without exactly this tag, including a null tag, raises a RuntimeException that
        // reports the tag actually found.
        if (!"layout/activity_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProfileBinding(bindingComponent, view);
    }
}
