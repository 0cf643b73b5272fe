/*
 * Shows a user's parent in a header. When the parent exists, its avatar, nickname and phone fill
 * the parent layout. When the parent is null, the same flag is passed both to a gone adapter for
 * that layout and to a shown adapter for a hint view. setUser stores the user, sets a dirty bit
 * and schedules a rebind, and executeBindings takes and clears the bits before writing five views.
 * Three label views are found only by id and are left for callers.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.base.ui.binding.ImageBindingAdapter;
import com.dorriza.base.ui.binding.VisibilityBindingAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.User;

import de.hdodenhof.circleimageview.CircleImageView;

public class HeaderRecommandBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final TextView parentHintText;
    @NonNull
    public final TextView avatarText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneLabelText;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout parentLayout;
    @NonNull
    private final TextView phoneText;
    @Nullable
    private User user;
    /**
     * Dirty bits: 1 means user changed, 2 means a full rebind, and 0 means nothing is pending.
     * Every access is under the instance lock.
     */
    private long clearChecked = -1L;

    // Views that have ids but no bound expressions
    static {
        sViewsWithIds.put(R.id.tv_avatar_text, 6);
        sViewsWithIds.put(R.id.tv_name_text, 7);
        sViewsWithIds.put(R.id.tv_phone_text, 8);
    }

    public HeaderRecommandBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: 0 is the root, 1 to 5 are the tagged views (hint, parent layout, avatar,
        // nickname, phone), and 6 to 8 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.avatarImage = (CircleImageView) bindings[3];
        // Binding tags only serve mapBindings, so each tagged view has its tag cleared once it is
        // assigned; the id-only views keep theirs.
        this.avatarImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.parentLayout = (RelativeLayout) bindings[2];
        this.parentLayout.setTag(null);
        this.phoneText = (TextView) bindings[5];
        this.phoneText.setTag(null);
        this.parentHintText = (TextView) bindings[1];
        this.parentHintText.setTag(null);
        this.avatarText = (TextView) bindings[6];
        this.nameText = (TextView) bindings[7];
        this.phoneLabelText = (TextView) bindings[8];
        this.nicknameText = (TextView) bindings[4];
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 forces a full pass, so the avatar placeholder and both visibility adapters run on
            // the first frame even without a user.
            clearChecked = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings resets the flags to 0.
            return clearChecked != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 is the only variable id this binding accepts. Other ids return false and leave the
        // user untouched.
        if (13 == variableId) {
            setUser((User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(@Nullable User user) {
        this.user = user;
        synchronized (this) {
            // ORing keeps a pending full rebind: 2 | 1 = 3, and both bits pass mask 3.
            clearChecked |= 1;
        }
        // Notifies observers of this binding, then schedules the pass that writes the views.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public User getUser() {
        return this.user;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so replacing user.parent on the same User shows up only after
        // setUser is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.clearChecked;
            // Copy and clear under the lock so a setUser arriving mid-pass sets a new bit and gets
            // its own pass.
            this.clearChecked = 0;
        }
        boolean userParentNull = false;
        String phoneTextParentPhone = null;
        String imageUrl = null;
        String nicknameTextParentNickname = null;
        User user = this.user;
        User userParent;
        if ((dirtyFlags & 3L) != 0L) {
            // A null user is treated like a user with no parent: both make userParentNull true and
            // leave the three strings null.
            userParent = user != null ? user.parent : null;
            // One flag drives both visibility adapters below, so the parent layout and the hint
            // view always receive the same value.
            userParentNull = userParent == null;
            if (userParent != null) {
                phoneTextParentPhone = userParent.getPhone();
                imageUrl = userParent.getAvatar();
                nicknameTextParentNickname = userParent.getNickname();
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            // Runs even when the parent is null, passing a null URL together with the default
            // square drawable as the placeholder.
            ImageBindingAdapter.loadImageWithPlaceholder(this.avatarImage, imageUrl, getDrawableFromResource(this.avatarImage, R.drawable.img_default_square_small));
            // setGone and setShown receive the same userParentNull value, for the parent layout
            // and for the hint view respectively.
            VisibilityBindingAdapter.setGone(this.parentLayout, userParentNull);
            TextViewBindingAdapter.setText(this.phoneText, phoneTextParentPhone);
            VisibilityBindingAdapter.setShown(this.parentHintText, userParentNull);
            TextViewBindingAdapter.setText(this.nicknameText, nicknameTextParentNickname);
        }
    }

    @NonNull
    public static HeaderRecommandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderRecommandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the parent and attach flag so layout params come from root; DataBindingUtil
        // returns the binding registered for this layout.
        return (HeaderRecommandBinding) DataBindingUtil.inflate(inflater, R.layout.view_header_recommand, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeaderRecommandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderRecommandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.view_header_recommand, null, false), bindingComponent);
    }

    @NonNull
    public static HeaderRecommandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderRecommandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's tag. Any other tag, or none, throws before
        // its children are cast.
        if (!"layout/view_header_recommand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderRecommandBinding(bindingComponent, view);
    }

}
