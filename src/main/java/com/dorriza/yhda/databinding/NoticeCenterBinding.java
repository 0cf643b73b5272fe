/*
 * Connects the view_item_notice_center layout to one HelperMessage, filling three TextViews with
 * its title, formatted time and content. setItem stores the message, raises bit 0x1 and requests a
 * rebind. The constructor's invalidateAll raises bit 0x2 so the first pass runs before any message
 * is set. executeBindings takes and clears the bits under the lock, reads all three values
 * together and writes all three views. The static inflate methods either inflate the layout
 * through DataBindingUtil or inflate it without a parent and pass it to bind, which checks the
 * root tag.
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
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.model.HelperMessage;

/**
 * Binds one system notice (HelperMessage) of the notice center: title, date and text.
 */
public class NoticeCenterBinding extends ViewDataBinding {
    /**
     * No included layouts and no id-only views, so all four views come from binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final TextView contentText;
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
     * Bit 0x1 marks a new message and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public NoticeCenterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four bound views in layout order: slot 0 the LinearLayout root, then title, time and
        // content.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the binding tag from each view once it is held in its field.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        this.contentText = (TextView) bindings[3];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 alone passes the 0x3 mask in executeBindings, so the next pass rewrites every
        // text.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings zeroes the bits; there is nothing included to check besides
        // this binding.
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
        // Id 18 is the one setItem notifies with; any other id returns false, and a
        // non-HelperMessage value fails at the cast.
        if (18 == variableId) {
            setItem((HelperMessage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable HelperMessage Item) {
        // Stored before the lock is taken; executeBindings reads mItem only after its own locked
        // snapshot of the bits.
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

    /**
     * With 0 observable fields given to the super constructor, no field change ever arrives here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits together means a setItem during this pass is not lost but
        // raises 0x1 for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        String itemTimeStr = null;
        String itemContent = null;
        HelperMessage item = mItem;

        // One bit stands for the whole message, so title, time text and content are all read
        // together. Example: setItem after the first pass leaves 0x1, and 0x1 & 0x3 = 0x1, so all
        // three are read; getTimeStr and getContent are shown as they return.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemTitle = item.title;
                itemTimeStr = item.getTimeStr();
                itemContent = item.getContent();
            }
        }
        // With a null message all three strings stay null and every view is set to null, so a
        // reused row never keeps the text of the previous message.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            TextViewBindingAdapter.setText(this.timeText, itemTimeStr);
            TextViewBindingAdapter.setText(this.contentText, itemContent);
        }
    }

    @NonNull
    public static NoticeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoticeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_item_notice_center, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NoticeCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoticeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_notice_center, null, false), bindingComponent);
    }

    @NonNull
    public static NoticeCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoticeCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found when the root tag differs from the one
        // this layout sets.
        if (!"layout/view_item_notice_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NoticeCenterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mItem
        flag 1 (0x2L): null
    flag mapping end*/
}
