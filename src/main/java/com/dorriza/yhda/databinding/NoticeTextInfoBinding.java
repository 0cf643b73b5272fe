/*
 * Fills three TextViews of a notice row (creation time, title and content) from a Notice object,
 * using getters for all three. setNotice stores the notice and sets bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the lock, and it writes the
 * strings whenever either bit is present, or null to all three when no notice is set. Every view
 * is found by binding tag, so no resource-id table is built.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Notice;

public class NoticeTextInfoBinding extends ViewDataBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    private final TextView createTimeText;
    @android.support.annotation.NonNull
    private final TextView titleText;
    @android.support.annotation.NonNull
    private final TextView contentText;
    // variables
    @android.support.annotation.Nullable
    private Notice mNotice;
    /**
     * Every bit starts set, so the binding reports pending work before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public NoticeTextInfoBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 4 tagged views: 0 is the root, 1 the creation time, 2 the title and 3 the
        // content.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each tag is cleared after lookup, which frees the view's tag slot.
        this.rootLayout.setTag(null);
        this.createTimeText = (TextView) bindings[1];
        this.createTimeText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.contentText = (TextView) bindings[3];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies inside the 0x3 mask, so a full refresh rewrites the three texts, as
            // null if no notice was ever set.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 goes to setNotice. Any other id returns false, and a value that is not a Notice
        // throws ClassCastException.
        if (18 == variableId) {
            setNotice((Notice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotice(@android.support.annotation.Nullable Notice Notice) {
        this.mNotice = Notice;
        synchronized(this) {
            // Uses the lock shared with executeBindings, so this bit is not lost if a pass is
            // reading the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable 18. The rebind then schedules the pass that writes the
        // new texts.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public Notice getNotice() {
        return mNotice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so later setter calls start a new
            // pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noticeTime = null;
        java.lang.String noticeTitle = null;
        java.lang.String noticeContent = null;
        com.dorriza.yhda.model.Notice notice = mNotice;

        // For example, flags of 0x2 after invalidateAll give 0x2 & 0x3 = 2, so the notice is read
        // even though setNotice was never called.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no notice, all three strings stay null, and the views below are cleared.
                if (notice != null) {
                    // read noticeTime
                    noticeTime = notice.getCreateTimeStr();
                    // read noticeTitle
                    noticeTitle = notice.getTitle();
                    // read noticeContent
                    noticeContent = notice.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The setText adapter skips the write when the text equals what the view already
            // shows.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, noticeTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, noticeTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, noticeContent);
        }
    }

    @android.support.annotation.NonNull
    public static NoticeTextInfoBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on to the full overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static NoticeTextInfoBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return (NoticeTextInfoBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_notice_text_info, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static NoticeTextInfoBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static NoticeTextInfoBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.view_item_notice_text_info, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static NoticeTextInfoBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static NoticeTextInfoBinding bind(@android.support.annotation.NonNull View view,
            @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // A root not tagged as this layout, including one with a null tag, causes a
        // RuntimeException that names the tag it found.
        if (!"layout/view_item_notice_text_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NoticeTextInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): notice
        flag 1 (0x2L): null
    flag mapping end*/
}
