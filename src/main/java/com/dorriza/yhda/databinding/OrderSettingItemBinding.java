/*
 * Binds a ShareItem to a row made of an icon, a title and a count badge, and asks for the badge to
 * be hidden when the count is zero. setSetting stores the item, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then snapshots and clears mDirtyFlags under a lock and passes the icon
 * resource, the title, and the badge text and visibility to adapter methods. The static inflate
 * and bind methods construct the binding only for a root view carrying this layout's tag. The
 * container LinearLayout is the one public view, and it is looked up by id rather than bound to
 * any value.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.model.ShareItem;

public class OrderSettingItemBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final IncludedLayouts sIncludes = null;

    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // ll_container is found by id and placed in slot 4, after the four tagged views in slots 0
        // to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_container, 4);
    }

    // views
    @android.support.annotation.NonNull
    public final LinearLayout container;
    @android.support.annotation.NonNull
    private final FrameLayout iconContainer;
    @android.support.annotation.NonNull
    private final ImageView icon;
    @android.support.annotation.NonNull
    private final TextView title;
    @android.support.annotation.NonNull
    private final TextView badge;
    // variables
    @android.support.annotation.Nullable
    private ShareItem setting;

    public OrderSettingItemBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[4];
        // The root is the FrameLayout in slot 0, so container, found by id in slot 4, lies inside
        // the root's hierarchy rather than being the root.
        this.iconContainer = (FrameLayout) bindings[0];
        this.iconContainer.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.badge = (TextView) bindings[3];
        this.badge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the initial-pass bit; together with 0x1 it makes up the 0x3 mask that
                // executeBindings tests.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 18 is accepted, and it is routed to setSetting; a value that is not a ShareItem
        // throws ClassCastException, and any other id returns false.
        if (18 == variableId) {
            setSetting((ShareItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSetting(@android.support.annotation.Nullable ShareItem Setting) {
        // The field is written before the flag, so the rebind reads the new item.
        this.setting = Setting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ShareItem getSetting() {
        return setting;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setSetting arriving mid-pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingBadge = null;
        boolean goneSettingBadge = false;
        java.lang.String settingTitle = null;
        com.dorriza.yhda.model.ShareItem setting = this.setting;
        int settingBadgeInt = 0;
        int settingIcon = 0;

        // Example: badge 3 gives the text "3" and goneSettingBadge false, while badge 0 gives "0"
        // with goneSettingBadge true, so the text is written even when the badge is to be hidden.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null setting leaves icon 0, a null title and a badge count of 0, which both
                // sets "0" as the badge text and selects the hidden case.
                if (setting != null) {
                    // read setting.badge
                    settingBadgeInt = setting.badge;
                    // read setting.title
                    settingTitle = setting.title;
                    // read setting.icon
                    settingIcon = setting.icon;
                }


                // read String.valueOf(setting.badge)
                settingBadge = String.valueOf(settingBadgeInt);


                // read (setting.badge) == (0)
                goneSettingBadge = (settingBadgeInt) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorriza.base.ui.binding.ImageBindingAdapter.setImageSrc(this.icon, settingIcon);
            TextViewBindingAdapter.setText(this.title, settingTitle);
            TextViewBindingAdapter.setText(this.badge, settingBadge);
            // Receives true exactly when the count is 0; a count changing from 0 to 5 writes "5"
            // and passes false in the same pass.
            com.dorriza.base.ui.binding.VisibilityBindingAdapter.setGone(this.badge, goneSettingBadge);
        }
    }

    @android.support.annotation.NonNull
    public static OrderSettingItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static OrderSettingItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return (OrderSettingItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_order_setting, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static OrderSettingItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static OrderSettingItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the layout tag check applies here as
        // well.
        return bind(inflater.inflate(R.layout.view_item_order_setting, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static OrderSettingItemBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static OrderSettingItemBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout, or one with a null tag, raises RuntimeException instead of
        // being bound.
        if (!"layout/view_item_order_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderSettingItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setting
        flag 1 (0x2L): null
    flag mapping end*/
}
