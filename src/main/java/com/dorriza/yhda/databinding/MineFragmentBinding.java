/*
 * Binds the fragment_mine layout to two variables, a click handler and a data handler, and pushes
 * their values into the views. The constructor resolves the views once through mapBindings and
 * then marks everything dirty, so the first pass sets every binding. Each setter, and each change
 * to the observed user field, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes a snapshot of those bits, clears them, and updates only the groups they select: the
 * user text and avatar, the click listeners, or the one-time bold styling. The static inflate and
 * bind methods are the entry points, and bind rejects a root view whose tag does not name this
 * layout.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.ui.fragments.tabs.MineFragment;
import com.makeramen.roundedimageview.RoundedImageView;

public class MineFragmentBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vLine, 8);
        sViewsWithIds.put(R.id.tvLevel, 9);
        sViewsWithIds.put(R.id.tvValid, 10);
        sViewsWithIds.put(R.id.lvList, 11);
    }
    // views
    @android.support.annotation.NonNull
    public final RoundedImageView avatarImage;
    @android.support.annotation.NonNull
    private final RelativeLayout headerLayout;
    @android.support.annotation.NonNull
    private final RelativeLayout accountLayout;
    @android.support.annotation.NonNull
    private final TextView orderLabel;
    @android.support.annotation.NonNull
    private final LinearLayout contentLayout;
    @android.support.annotation.NonNull
    public final TextView phoneText;
    @android.support.annotation.NonNull
    public final ImageView arrowIcon;
    @android.support.annotation.NonNull
    public final TextView nicknameText;
    @android.support.annotation.NonNull
    public final TextView badgeText;
    @android.support.annotation.NonNull
    public final ImageView iconView;
    @android.support.annotation.NonNull
    public final View divider;
    @android.support.annotation.NonNull
    public final ListView userList;
    // variables
    @android.support.annotation.Nullable
    private MineFragment.MineClickHandler presenter;
    /**
     * Holds the observable user; when it is null, the next user pass sets phone and nickname text
     * to null.
     */
    @android.support.annotation.Nullable
    private MineFragment.DataHandler dataHandler;
    // listeners
    private FirstClickListener firstListener;
    /**
     * Each listener object is created on the first pass that has a non-null presenter and is
     * reused afterwards; later passes only swap its target.
     */
    private SecondClickListener secondListener;
    private ThirdClickListener thirdListener;
    // dirty flags: 0x1 user, 0x2 presenter, 0x4 dataHandler, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public MineFragmentBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The final argument 1 reserves one local observable slot, which executeBindings and
        // onFieldChange use as slot 0 for dataHandler.user.
        super(bindingComponent, root, 1);
        // 12 is the number of view slots: indices 0 to 7 are the views whose tag is cleared below,
        // and 8 to 11 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.avatarImage = (RoundedImageView) bindings[3];
        // The tag is cleared once the view is captured; views found by id (slots 8 to 11) are not
        // touched.
        this.avatarImage.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.accountLayout = (RelativeLayout) bindings[2];
        this.accountLayout.setTag(null);
        this.orderLabel = (TextView) bindings[6];
        this.orderLabel.setTag(null);
        this.contentLayout = (LinearLayout) bindings[7];
        this.contentLayout.setTag(null);
        this.phoneText = (TextView) bindings[5];
        this.phoneText.setTag(null);
        this.arrowIcon = (ImageView) bindings[9];
        this.nicknameText = (TextView) bindings[4];
        this.nicknameText.setTag(null);
        this.badgeText = (TextView) bindings[1];
        this.badgeText.setTag(null);
        this.iconView = (ImageView) bindings[10];
        this.divider = (View) bindings[8];
        this.userList = (ListView) bindings[11];

        View rootView = root;
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(rootView);
        // Schedules the first pass with the full-refresh bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 alone reaches every block of
                // executeBindings: both masks, 0xd and 0xa, include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and after any setter or user
            // change until the next pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the presenter and id 13 the data handler; any other id returns false,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (8 == variableId) {
            setPresenter((MineFragment.MineClickHandler) variable);
        }
        else if (13 == variableId) {
            setDataHandler((MineFragment.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@android.support.annotation.Nullable MineFragment.MineClickHandler presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 8 before the rebind is scheduled; the rebind runs later,
        // so several setters called in a row can share one pass.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public @android.support.annotation.Nullable MineFragment.MineClickHandler getPresenter() {
        return presenter;
    }
    public void setDataHandler(@android.support.annotation.Nullable MineFragment.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read dataHandler.user and re-register the observer,
            // so swapping the handler moves observation to the new field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public @android.support.annotation.Nullable MineFragment.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable this binding registers, the dataHandler.user field; other
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onUserChanged((ObservableField<User>) object, fieldId);
        }
        return false;
    }
    private boolean onUserChanged(ObservableField<User> dataHandlerUser, int fieldId) {
        // ObservableField reports a new value with field id 0, and only that case sets bit 0x1 and
        // returns true, which makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so a setter or field change that
        // lands while views are updating sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nicknameTextDataHandlerUserNickname = null;
        com.dorriza.yhda.ui.fragments.tabs.MineFragment.DataHandler dataHandler = this.dataHandler;
        com.dorriza.yhda.ui.fragments.tabs.MineFragment.MineClickHandler presenter = this.presenter;
        java.lang.String phoneTextDataHandlerUserPhone = null;
        FirstClickListener firstPresenterOnMemberClickAndroidViewViewOnClickListener = null;
        com.dorriza.yhda.model.User dataHandlerUser = null;
        java.lang.String avatarImageDataHandlerUserAvatar = null;
        SecondClickListener secondPresenterOnRecommendClickAndroidViewViewOnClickListener = null;
        ThirdClickListener thirdPresenterOnProfileClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<com.dorriza.yhda.model.User> dataHandlerUser1 = null;

        // Mask 0xd covers the user, the data handler or a full refresh. For example, after only
        // setDataHandler the flags are 0x4: 0x4 & 0xd is nonzero, so this block runs, while 0x4 &
        // 0xa is zero, so the listeners keep their targets.
        if ((dirtyFlags & 0xdL) != 0) {



                if (dataHandler != null) {
                    // read dataHandler.user
                    dataHandlerUser1 = dataHandler.user;
                }
                // Called even when the field is null, which drops any registration left from a
                // previous data handler.
                updateRegistration(0, dataHandlerUser1);


                if (dataHandlerUser1 != null) {
                    // read dataHandler.user.get()
                    dataHandlerUser = dataHandlerUser1.get();
                }


                // If the handler, the field or the user is null, all three strings stay null and
                // the step below clears phone and nickname text.
                if (dataHandlerUser != null) {
                    // read dataHandler.user.phone
                    phoneTextDataHandlerUserPhone = dataHandlerUser.getPhone();
                    // read dataHandler.user.avatar
                    avatarImageDataHandlerUserAvatar = dataHandlerUser.getAvatar();
                    // read dataHandler.user.nickname
                    nicknameTextDataHandlerUserNickname = dataHandlerUser.getNickname();
                }
        }
        // Mask 0xa covers the presenter or a full refresh; with a null presenter the three locals
        // stay null, and the views below lose their click listeners.
        if ((dirtyFlags & 0xaL) != 0) {



                // setValue retargets the reused listener and returns it, so the same object stays
                // attached across passes.
                if (presenter != null) {
                    // read presenter::onMemberClick
                    firstPresenterOnMemberClickAndroidViewViewOnClickListener = (((firstListener == null) ? (firstListener = new FirstClickListener()) : firstListener).setValue(presenter));
                    // read presenter::onRecommendClick
                    secondPresenterOnRecommendClickAndroidViewViewOnClickListener = (((secondListener == null) ? (secondListener = new SecondClickListener()) : secondListener).setValue(presenter));
                    // read presenter::onProfileClick
                    thirdPresenterOnProfileClickAndroidViewViewOnClickListener = (((thirdListener == null) ? (thirdListener = new ThirdClickListener()) : thirdListener).setValue(presenter));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Loads the avatar with img_default_square_small as the placeholder drawable; the URL
            // is null when no user is present.
            com.dorriza.base.ui.binding.ImageBindingAdapter.loadImageWithPlaceholder(this.avatarImage, avatarImageDataHandlerUserAvatar, getDrawableFromResource(avatarImage, R.drawable.img_default_square_small));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, phoneTextDataHandlerUserPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, nicknameTextDataHandlerUserNickname);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The profile, member and recommend handlers go to accountLayout, orderLabel and
            // contentLayout respectively.
            this.accountLayout.setOnClickListener(thirdPresenterOnProfileClickAndroidViewViewOnClickListener);
            this.orderLabel.setOnClickListener(firstPresenterOnMemberClickAndroidViewViewOnClickListener);
            this.contentLayout.setOnClickListener(secondPresenterOnRecommendClickAndroidViewViewOnClickListener);
        }
        // Bold styling depends on no variable, so it runs only on a full refresh such as the first
        // pass.
        if ((dirtyFlags & 0x8L) != 0) {

            com.dorriza.base.ui.binding.ViewStateBindingAdapter.setBoldText(this.nicknameText, true);
            com.dorriza.base.ui.binding.ViewStateBindingAdapter.setBoldText(this.badgeText, true);
        }
    }
    // Listener Stub Implementations
    public static class FirstClickListener implements android.view.View.OnClickListener{
        private MineFragment.MineClickHandler value;
        /**
         * Returns null for a null handler, so the binding passes null to setOnClickListener
         * instead of a listener whose onClick would dereference null.
         */
        public FirstClickListener setValue(MineFragment.MineClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reached while attached, and the binding attaches this listener only after a
            // non-null setValue.
            this.value.onMemberClick(arg0); 
        }
    }
    /**
     * Same pattern as the member listener, but it forwards taps to onRecommendClick and is
     * attached to contentLayout.
     */
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private MineFragment.MineClickHandler value;
        public SecondClickListener setValue(MineFragment.MineClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRecommendClick(arg0); 
        }
    }
    /**
     * Same pattern again, forwarding to onProfileClick; executeBindings attaches it to
     * accountLayout.
     */
    public static class ThirdClickListener implements android.view.View.OnClickListener{
        private MineFragment.MineClickHandler value;
        public ThirdClickListener setValue(MineFragment.MineClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onProfileClick(arg0); 
        }
    }

    @android.support.annotation.NonNull
    public static MineFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static MineFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_mine and returns the binding it creates; the view is
        // attached to root only when attachToRoot is true.
        return (MineFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static MineFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static MineFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is not attached to anything, then goes through bind
        // for the tag check.
        return bind(inflater.inflate(R.layout.fragment_mine, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static MineFragmentBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static MineFragmentBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, throws
        // with the tag it found.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineFragmentBinding(bindingComponent, view);
    }
}
