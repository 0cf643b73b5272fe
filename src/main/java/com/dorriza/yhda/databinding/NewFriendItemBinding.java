/*
 * Binds a new friend row from one User: an avatar image with a default placeholder, the nickname
 * and the accept time. The accepted flag goes to VisibilityBindingAdapter.setGone for
 * acceptedView, and its inverse goes to acceptTimeText. setFriend marks bit 1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock, and it refreshes every view
 * when bit 1 or the full-rebind bit 2 is set.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.base.ui.binding.ImageBindingAdapter;
import com.dorriza.base.ui.binding.VisibilityBindingAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.User;

public class NewFriendItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView acceptedView;
    @NonNull
    public final TextView acceptTimeText;
    @NonNull
    private final RelativeLayout itemLayout;
    @NonNull
    private final TextView nicknameText;
    @Nullable
    private User friend;
    /**
     * Bit 1 means the friend changed and bit 2 means a full rebind. Every read and write holds the
     * lock on this.
     */
    private long dirtyFlags = -1L;

    public NewFriendItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots, all of them views the bindings write to, from the row layout at index 0 to
        // the accept time text at index 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.itemLayout = (RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.acceptedView = (TextView) bindings[3];
        this.acceptedView.setTag(null);
        this.acceptTimeText = (TextView) bindings[4];
        this.acceptTimeText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2, which executeBindings treats the same as a friend
            // change.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 18 casts to User, so an object of another type throws ClassCastException. Any other
        // id returns false.
        boolean variableSet = true;
        if (18 == variableId) {
            this.setFriend((User) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Null is allowed. The getters are then skipped, so the avatar, nickname and time are bound as
     * null, and accepted stays false.
     */
    public void setFriend(@Nullable User Friend) {
        this.friend = Friend;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public User getFriend() {
        return this.friend;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        String acceptTime = null;
        boolean accepted = false;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String avatar = null;
        User friend = this.friend;
        String nickname = null;
        // The mask 3 covers bits 1 and 2. The getters are called only for a non-null friend;
        // otherwise the null and false defaults are kept.
        if ((3L & dirtyFlags) != 0L && friend != null) {
            accepted = friend.isAccepted();
            nickname = friend.getNickname();
            acceptTime = friend.getAcceptTime();
            avatar = friend.getAvatar();
        }

        boolean unaccepted = false;
        if ((3L & dirtyFlags) != 0L) {
            // The two visibility calls below get opposite values. For example, accepted true
            // passes true for acceptedView and false for acceptTimeText.
            unaccepted = !accepted;
        }

        if ((3L & dirtyFlags) != 0L) {
            // The placeholder drawable is looked up from resources on each pass and passed along
            // with the avatar string, which may be null.
            ImageBindingAdapter.loadImageWithPlaceholder(this.avatarImage, avatar, this.getDrawableFromResource(this.avatarImage, R.drawable.img_default_square_small));
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
            VisibilityBindingAdapter.setGone(this.acceptedView, accepted);
            VisibilityBindingAdapter.setGone(this.acceptTimeText, unaccepted);
            // The time text is written on every pass, whatever value was passed for its
            // visibility, so it stays current if the friend's accepted state changes.
            TextViewBindingAdapter.setText(this.acceptTimeText, acceptTime);
        }

    }

    @NonNull
    public static NewFriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NewFriendItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_new_friend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_new_friend, null, false), bindingComponent);
    }

    @NonNull
    public static NewFriendItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFriendItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the new friend layout tag throws, and the message reports the tag it had.
        if (!"layout/view_item_new_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new NewFriendItemBinding(bindingComponent, view);
        }
    }
}
