/*
 * Binds the view_header_friend header to a click handler so that its three text views pass taps on
 * to it. The constructor finds six views and schedules a first pass; setPresenter sets a dirty bit
 * and asks for another. Each pass in executeBindings wraps the current presenter in three reusable
 * listener objects and sets them on the views, or clears all three listeners when the presenter is
 * null. Each listener class calls a different presenter method.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.fragments.tabs.FriendFragment;

public class ViewHeaderFriendBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.d1, 4);
        sViewsWithIds.put(R.id.d2, 5);
    }

    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView friendsEntry;
    @NonNull
    public final TextView addFriendButton;
    @NonNull
    public final TextView inviteButton;
    /**
     * Shared by all three listeners; replacing it sets dirty bit 0x1.
     */
    @Nullable
    private FriendFragment.FriendClickHandler mPresenter;
    /**
     * These three listener fields are created on the first pass that has a non-null presenter and
     * reused afterwards.
     */
    private FirstClickListener mFirstListener;
    private SecondClickListener mSecondListener;
    private ThirdClickListener mThirdListener;
    /**
     * Bit 0x1 means the presenter changed and 0x2 means a full rebind; -1 sets every bit until
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public ViewHeaderFriendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills six slots: the add-friend button at 1, the invite button at 2, the friends entry
        // at 3 and the dividers at 4 and 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.dividerOne = (View) bindings[4];
        this.dividerTwo = (View) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.friendsEntry = (TextView) bindings[3];
        this.friendsEntry.setTag(null);
        this.addFriendButton = (TextView) bindings[1];
        this.addFriendButton.setTag(null);
        this.inviteButton = (TextView) bindings[2];
        this.inviteButton.setTag(null);
        setRootTag(root);
        // Forces a first pass, which sets null listeners on all three views because no presenter
        // is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit here is 0x2, since this binding has only one variable bit below
            // it.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 is the only variable accepted; any other id returns false.
        if (8 == variableId) {
            setPresenter((FriendFragment.FriendClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable FriendFragment.FriendClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // OR keeps any pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public FriendFragment.FriendClickHandler getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes an observable-field count of 0, so every field change is reported
        // as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock, so updates that arrive
            // mid-pass leave bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriza.yhda.ui.fragments.tabs.FriendFragment.FriendClickHandler presenter = mPresenter;
        ThirdClickListener presenterContactsClickAndroidViewViewOnClickListener = null;
        FirstClickListener presenterHandoutClickAndroidViewViewOnClickListener = null;
        SecondClickListener presenterNewFriendClickAndroidViewViewOnClickListener = null;

        // Example: after setPresenter the flags are 0x1, and 0x1 & 0x3 is non-zero, so all three
        // listeners are pointed at the new presenter together.
        if ((dirtyFlags & 0x3L) != 0) {

                if (presenter != null) {
                    if (mFirstListener == null) {
                        mFirstListener = new FirstClickListener();
                    }
                    presenterHandoutClickAndroidViewViewOnClickListener = mFirstListener.withPresenter(presenter);
                    if (mSecondListener == null) {
                        mSecondListener = new SecondClickListener();
                    }
                    presenterNewFriendClickAndroidViewViewOnClickListener = mSecondListener.withPresenter(presenter);
                    if (mThirdListener == null) {
                        mThirdListener = new ThirdClickListener();
                    }
                    presenterContactsClickAndroidViewViewOnClickListener = mThirdListener.withPresenter(presenter);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Pairings: friendsEntry reaches onHandoutClick through the first listener,
            // addFriendButton reaches onContactsClick through the third, and inviteButton reaches
            // onNewFriendClick through the second. A null presenter leaves all three null, which
            // clears every listener.
            this.friendsEntry.setOnClickListener(presenterHandoutClickAndroidViewViewOnClickListener);
            this.addFriendButton.setOnClickListener(presenterContactsClickAndroidViewViewOnClickListener);
            this.inviteButton.setOnClickListener(presenterNewFriendClickAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static ViewHeaderFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHeaderFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When a parent is given, DataBindingUtil builds the binding; the cast assumes
        // view_header_friend maps to this class.
        return (ViewHeaderFriendBinding)DataBindingUtil.inflate(inflater, R.layout.view_header_friend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHeaderFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHeaderFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root's tag.
        return bind(inflater.inflate(R.layout.view_header_friend, null, false), bindingComponent);
    }
    @NonNull
    public static ViewHeaderFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHeaderFriendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not exactly this layout's tag, including a root with no
        // tag.
        if (!"layout/view_header_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHeaderFriendBinding(bindingComponent, view);
    }
    /**
     * Passes each click to onContactsClick; set on addFriendButton.
     */
    public static class ThirdClickListener implements android.view.View.OnClickListener{
        private FriendFragment.FriendClickHandler presenter;

        public ThirdClickListener withPresenter(FriendFragment.FriendClickHandler presenter) {
            this.presenter = presenter;
            // A null presenter yields null, so the caller clears the view's listener.
            return this.presenter == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.presenter.onContactsClick(arg0);
        }
    }
    /**
     * Passes each click to onNewFriendClick; set on inviteButton.
     */
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private FriendFragment.FriendClickHandler presenter;

        public SecondClickListener withPresenter(FriendFragment.FriendClickHandler presenter) {
            this.presenter = presenter;
            // As in the other listeners, null in gives null out, so the view ends up with no
            // listener.
            return this.presenter == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.presenter.onNewFriendClick(arg0);
        }
    }
    /**
     * Passes each click to onHandoutClick; set on friendsEntry.
     */
    public static class FirstClickListener implements android.view.View.OnClickListener{
        private FriendFragment.FriendClickHandler presenter;

        public FirstClickListener withPresenter(FriendFragment.FriendClickHandler presenter) {
            this.presenter = presenter;
            return this.presenter == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.presenter.onHandoutClick(arg0);
        }
    }
}
