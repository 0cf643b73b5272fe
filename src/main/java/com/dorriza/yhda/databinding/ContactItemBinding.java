/*
 * Shows one User as an avatar and a nickname in a contact row. setItem stores the user and sets a
 * dirty bit. executeBindings later reads getAvatar and getNickname and passes them to a
 * CircleImageView and a TextView. mDirtyFlags is read and written under the instance lock and
 * records whether a new user or a full rebind is pending. The constructor marks a full rebind, so
 * the first pass runs even before any user is set. The static inflate and bind methods create
 * view_item_contact or wrap an inflated view of it.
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
import de.hdodenhof.circleimageview.CircleImageView;

import com.dorriza.base.ui.binding.ImageBindingAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.User;

/**
 * Binds one User of the contact and friend-search lists: avatar and nickname.
 */
public class ContactItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final CircleImageView avatarImage;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final RelativeLayout rootLayout;
    // variables
    @Nullable
    private User mItem;
    /**
     * Bit 0x1 marks a new user and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ContactItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots in layout order; slot 1 must be the CircleImageView and slot 2 the TextView,
        // or the casts below fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the placeholder avatar is applied before any user is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone meets the 0x3 test, so it replaces any pending user bit.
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
        // Id 18 is the only variable; every other id returns false, and a value that is not a User
        // throws ClassCastException.
        if (18 == variableId) {
            setItem((User) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable User Item) {
        // The user is stored before its bit is set, so the scheduled pass reads it; the OR keeps a
        // pending full-rebind bit.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // Only schedules the pass, so repeated calls in one frame bind the last user once.
        super.requestRebind();
    }

    @Nullable
    public User getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No User fields are observed, so editing the nickname of a shown user takes effect only
        // after setItem is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-and-clear under the lock, so bits set by a concurrent setItem after this point
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemAvatar = null;
        String itemNickname = null;
        User item = mItem;

        // With a null user, both strings stay null and are still written below, so a reused row
        // drops the previous user's nickname.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemAvatar = item.getAvatar();
                itemNickname = item.getNickname();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder is resolved from the avatar view's resources on every pass and
            // passed along with the avatar string, which is null when there is no user.
            ImageBindingAdapter.loadImageWithPlaceholder(this.avatarImage, itemAvatar, getDrawableFromResource(this.avatarImage, R.drawable.img_default_square_small));
            TextViewBindingAdapter.setText(this.nameText, itemNickname);
        }
    }

    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_item_contact, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and wraps the view through bind.
        return bind(inflater.inflate(R.layout.view_item_contact, null, false), bindingComponent);
    }

    @NonNull
    public static ContactItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's marker, with a RuntimeException
        // naming that tag.
        if (!"layout/view_item_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContactItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mItem
        flag 1 (0x2L): null
    flag mapping end*/
}
