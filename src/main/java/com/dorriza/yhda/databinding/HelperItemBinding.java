/*
 * Fills one helper-list row from a HelperMessage and an int type. setItem and setType each store a
 * value and set their own dirty bit. executeBindings then recomputes only the views that depend on
 * what changed. The message fields (time, title, amount, cover and description) are refreshed when
 * the message bit or the full-rebind bit is set. Whether the amount and cover are shown is
 * refreshed when the type bit or the full-rebind bit is set. The detail view is a public field
 * with no binding, so no pass ever overwrites what a caller writes there.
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
import com.dorriza.yhda.model.HelperMessage;

/**
 * Binds one HelperMessage of the pay or order helper list. type is the helper the list
 * shows: the amount appears for pay messages (1), the cover for order messages (2).
 * HelperActivity writes the details into detailText itself, as HTML.
 */
public class HelperItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps R.id.detail_text to slot 6, so mapBindings finds that view by its id and puts it in
        // bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_text, 6);
    }

    // views
    @NonNull
    public final TextView detailText;
    @NonNull
    private final ImageView coverImage;
    @NonNull
    private final TextView descText;
    @NonNull
    private final TextView moneyText;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView titleText;
    // variables
    @Nullable
    private HelperMessage mItem;
    /**
     * Stays 0 until setType is called; 0 matches neither 1 nor 2 in executeBindings.
     */
    private int mType;
    /**
     * Bit 0x1 marks a new message, 0x2 a new type and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public HelperItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root, five bound views in slots 1 to 5, and the detail view in slot 6
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (TextView) bindings[1];
        this.timeText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.moneyText = (TextView) bindings[3];
        this.moneyText.setTag(null);
        this.coverImage = (ImageView) bindings[4];
        this.coverImage.setTag(null);
        this.descText = (TextView) bindings[5];
        this.descText.setTag(null);
        // Unlike the views above, its tag is not cleared, and no expression writes to it, so its
        // content is left to the caller.
        this.detailText = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone meets both the 0x5 and 0x6 masks, so every view is refreshed.
            mDirtyFlags = 0x4L;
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
        if (18 == variableId) {
            setItem((HelperMessage) variable);
        }
        else if (35 == variableId) {
            // The cast unboxes an Integer: a null variable throws NullPointerException, and a
            // value that is not an Integer throws ClassCastException.
            setType((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable HelperMessage Item) {
        // The message is stored before its bit is set; the OR keeps any pending type or
        // full-rebind bit.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public HelperMessage getItem() {
        return mItem;
    }

    public void setType(int Type) {
        // Sets only the type bit, so a pass after setType alone recomputes visibility and leaves
        // the message texts and cover as they are.
        this.mType = Type;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public int getType() {
        return mType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside a set HelperMessage need another
        // setItem to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-and-clear under the lock, so bits set by another thread after this point
            // schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTime = null;
        String itemTitle = null;
        String itemDesc = null;
        String itemCover = null;
        String moneyString = null;
        double itemMoney = 0;
        boolean typePay = false;
        boolean typeOrder = false;
        HelperMessage item = mItem;
        int type = mType;

        // 0x5 is the message bit or the full-rebind bit. With a null message, every text stays
        // null and the amount stays 0, which formats as 0.00.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemTime = item.getTime();
                itemTitle = item.title;
                itemDesc = item.desc;
                itemCover = item.cover;
                itemMoney = item.getMoney();
            }
            // Formats the amount to two decimals; for example, getMoney of 12.5 gives "12.50", the
            // argument of R.string.rmb.
            moneyString = this.moneyText.getResources().getString(R.string.rmb, String.format("%.2f", itemMoney));
        }
        // 0x6 is the type bit or the full-rebind bit. Types 1 and 2 exclude each other, so at most
        // one of amount and cover gets true. Any other value, including the default 0, gives false
        // to both.
        if ((dirtyFlags & 0x6L) != 0) {
            // read type == 1 (HelperActivity.PAY) and type == 2 (HelperActivity.ORDER)
            typePay = type == 1;
            typeOrder = type == 2;
        }
        // Writes only what the 0x5 block computed, so a change to the type alone does not reload
        // the texts or the cover.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, itemTime);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            TextViewBindingAdapter.setText(this.moneyText, moneyString);
            // The placeholder is resolved from the cover view's resources; the cover string is
            // null when there is no message.
            ImageBindingAdapter.loadImageWithPlaceholder(this.coverImage, itemCover, getDrawableFromResource(this.coverImage, R.drawable.img_default_square_small));
            TextViewBindingAdapter.setText(this.descText, itemDesc);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Visibility is handled apart from the texts, so moneyText still gets its formatted
            // amount even when typePay is false.
            VisibilityBindingAdapter.setShown(this.moneyText, typePay);
            VisibilityBindingAdapter.setShown(this.coverImage, typeOrder);
        }
    }

    @NonNull
    public static HelperItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HelperItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates view_item_helper through DataBindingUtil, which returns this binding type for
        // that layout.
        return DataBindingUtil.inflate(inflater, R.layout.view_item_helper, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HelperItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HelperItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and wraps the view through bind.
        return bind(inflater.inflate(R.layout.view_item_helper, null, false), bindingComponent);
    }

    @NonNull
    public static HelperItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HelperItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for view_item_helper; anything else throws RuntimeException
        // with the tag it found.
        if (!"layout/view_item_helper_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HelperItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mItem
        flag 1 (0x2L): mType
        flag 2 (0x4L): null
    flag mapping end*/
}
