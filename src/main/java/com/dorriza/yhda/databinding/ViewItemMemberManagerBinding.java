/*
 * Binds one User to a relative-layout row with a circular avatar and three text lines for phone,
 * nickname and level. The constructor collects the five views; four of them are public fields for
 * callers that need direct access. setItem, or setVariable with id 18, records the user, raises
 * dirty bit 1 and asks for a rebind. executeBindings copies the user's getters into the views. On
 * a full rebind, which is bit 2 from invalidateAll, it also applies the nickname's bold style. All
 * dirty-flag reads and writes share the instance lock.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.base.ui.binding.ImageBindingAdapter;
import com.dorriza.base.ui.binding.ViewStateBindingAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.User;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewItemMemberManagerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private User item;
    /**
     * Starts at -1 and becomes 2 when the constructor calls invalidateAll. Bit 1 means a new user
     * and bit 2 means a full redraw.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView levelView;
    @NonNull
    public final TextView nicknameView;
    @NonNull
    public final TextView phoneView;

    public ViewItemMemberManagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Five slots ordered by binding tag: 0 root, 1 avatar, 2 phone, 3 nickname, 4 level. The
        // field assignments below follow those indices, not the declaration order.
        Object[] os = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        avatarView = (CircleImageView) os[1];
        avatarView.setTag(null);
        rootLayout = (RelativeLayout) os[0];
        rootLayout.setTag(null);
        levelView = (TextView) os[4];
        levelView.setTag(null);
        nicknameView = (TextView) os[3];
        nicknameView.setTag(null);
        phoneView = (TextView) os[2];
        phoneView.setTag(null);
        setRootTag(view);
        // The first full bind both fills the views and applies the bold style, which later setItem
        // calls do not repeat.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 2 instead of OR-ing. Bit 2 passes the mask 3, and it also
            // enables the bold step, so nothing is skipped.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean hasPending;
            // Reports pending work for any set bit, until executeBindings zeroes the flags.
            if (mDirtyFlags != 0L) {
                hasPending = true;
            } else {
                hasPending = false;
            }
            return hasPending;
        }
    }

    @Override
    public boolean setVariable(int fieldId, @Nullable Object value) {
        boolean handled = true;
        // Only id 18 maps to a variable here. Anything else returns false, and a non-User value
        // fails the cast with ClassCastException.
        if (18 == fieldId) {
            setItem((User) value);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setItem(@Nullable User item) {
        // The user is saved before the flag so that the requested rebind sees it.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public User getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int localFieldId) {
        // Returns false because no observable fields of User are registered. Changing a User in
        // place is not shown until setItem or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        String realPhone = null;
        String nickname = null;
        String avatar = null;
        String level = null;
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock. A setItem arriving mid-pass raises bit 1 again
            // and is handled in a following pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        User item = this.item;

        // All four values stay null when the user is null, so the three texts are cleared and the
        // avatar gets a null URL plus the placeholder.
        if ((dirtyFlags & 3L) != 0L && item != null) {
            realPhone = item.getRealPhone();
            nickname = item.getNickname();
            avatar = item.getAvatar();
            level = item.getLevel();
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The placeholder drawable is looked up from resources on every pass that updates the
            // avatar, alongside the URL from getAvatar.
            ImageBindingAdapter.loadImageWithPlaceholder(this.avatarView, avatar, getDrawableFromResource(this.avatarView, R.drawable.img_default_square_small));
            TextViewBindingAdapter.setText(this.levelView, level);
            TextViewBindingAdapter.setText(this.nicknameView, nickname);
            TextViewBindingAdapter.setText(this.phoneView, realPhone);
        }
        // constant bindings are applied only on a full rebind
        if ((2L & dirtyFlags) != 0L) {
            // After setItem alone the flags are 1, and 1 & 2 is 0, so this call is skipped. The
            // bold style from the first full bind remains on the view.
            ViewStateBindingAdapter.setBoldText(this.nicknameView, true);
        }
    }

    @NonNull
    public static ViewItemMemberManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        // Factories without a component argument pass DataBindingUtil.getDefaultComponent().
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemMemberManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout and creates the matching
        // binding, cast here to this class.
        return (ViewItemMemberManagerBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_member_manager, group, attachToParent, bindingComponent);
    }

    @NonNull
    public static ViewItemMemberManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemMemberManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes through bind so the root tag is verified.
        return bind(inflater.inflate(R.layout.view_item_member_manager, null, false), bindingComponent);
    }

    @NonNull
    public static ViewItemMemberManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemMemberManagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal-first equals turns a null tag into a failed check. Any view not inflated
        // from this layout throws here before the casts run.
        if (!"layout/view_item_member_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemMemberManagerBinding(bindingComponent, view);
    }
}
