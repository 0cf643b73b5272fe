/*
 * Binds one ShareItem to a linear-layout row with an icon, a title, a numeric badge, a gap view, a
 * bottom line and a right arrow. The constructor finds six views by binding tag and the arrow by
 * its view id. setItem, or setVariable with id 18, stores the item, raises dirty bit 1 and
 * requests a rebind. executeBindings derives the badge text and the visibility flags from the
 * item's badge count and gap flag, then applies them. The dirty long is shared under the instance
 * lock, with bit 1 for a new item and bit 2 for a full redraw.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.base.ui.binding.ImageBindingAdapter;
import com.dorriza.base.ui.binding.VisibilityBindingAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.ShareItem;

public class ViewItemMineServiceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Unlike bindings whose views all carry binding tags, this map is non-null. It tells
     * mapBindings to put the view with that id into slot 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // views with an id but without a binding expression
        sViewsWithIds.put(R.id.ivArrorRight, 6);
    }

    @Nullable
    private ShareItem item;
    /**
     * Begins at -1 and is set to 2 by the constructor's invalidateAll. It is only touched inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView arrowRightView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView badgeView;
    @NonNull
    private final View gapView;
    @NonNull
    private final View bottomLineView;

    public ViewItemMineServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Seven slots: 0 to 5 come from binding tags (root, icon, title, badge, gap, bottom line)
        // and 6 comes from the id map.
        Object[] os = mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds);
        // This view is found by id and carries no binding tag, so no tag is cleared on it.
        arrowRightView = (ImageView) os[6];
        iconView = (ImageView) os[1];
        iconView.setTag(null);
        rootLayout = (LinearLayout) os[0];
        rootLayout.setTag(null);
        titleView = (TextView) os[2];
        titleView.setTag(null);
        badgeView = (TextView) os[3];
        badgeView.setTag(null);
        gapView = (View) os[4];
        gapView.setTag(null);
        bottomLineView = (View) os[5];
        bottomLineView.setTag(null);
        setRootTag(view);
        // Runs the first full bind, which hides the badge and gap view and shows the bottom line,
        // even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to 2 rather than adding the bit. The mask 3 in executeBindings still
            // matches, so every view is refreshed.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean hasPending;
            // Any set bit means pending work, until executeBindings zeroes the flags.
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
        // Only id 18 is handled. Other ids return false, and a value that is not a ShareItem fails
        // the cast.
        if (18 == fieldId) {
            setItem((ShareItem) value);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setItem(@Nullable ShareItem item) {
        // Stored before the flag, so the rebind this call requests reads the new item.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public ShareItem getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int localFieldId) {
        // Returns false because nothing inside ShareItem is observed. Updating its badge or gap in
        // place needs another setItem or invalidateAll to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        String title = null;
        boolean to = false;
        boolean noGap = false;
        boolean gap = false;
        int icon = 0;
        String zhBadge = null;
        int badge = 0;
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setItem that arrives during the pass raises
            // bit 1 again and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ShareItem item = this.item;

        if ((dirtyFlags & 3L) != 0L) {
            // A null item keeps the defaults of title null, gap false, badge 0 and icon 0, so the
            // badge is hidden, the gap view gone and the bottom line shown.
            if (item != null) {
                title = item.title;
                gap = item.gap;
                badge = item.badge;
                icon = item.icon;
            }
            // Example: badge 3 and gap true give zhBadge "3", to false and noGap false. The badge
            // shows "3", the gap view is visible and the bottom line is gone.
            noGap = !gap;
            // String.valueOf always yields text, so a badge of 0 still writes "0", but to becomes
            // true and the badge view is hidden.
            zhBadge = String.valueOf(badge);
            to = badge == 0;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The icon is an int resource id passed to setImageSrc, not a URL. It stays 0 when the
            // item is null.
            ImageBindingAdapter.setImageSrc(this.iconView, icon);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.badgeView, zhBadge);
            VisibilityBindingAdapter.setGone(this.badgeView, to);
            // the bottom line is shown only where the gap view is not
            VisibilityBindingAdapter.setGone(this.gapView, noGap);
            VisibilityBindingAdapter.setGone(this.bottomLineView, gap);
        }
    }

    @NonNull
    public static ViewItemMineServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent().
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemMineServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, narrowed by the cast.
        return (ViewItemMineServiceBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_mine_service, group, attachToParent, bindingComponent);
    }

    @NonNull
    public static ViewItemMineServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemMineServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root tag in bind before constructing.
        return bind(inflater.inflate(R.layout.view_item_mine_service, null, false), bindingComponent);
    }

    @NonNull
    public static ViewItemMineServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemMineServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing tag makes the literal-first equals false, so views with no tag or a tag from
        // another layout throw here.
        if (!"layout/view_item_mine_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemMineServiceBinding(bindingComponent, view);
    }
}
