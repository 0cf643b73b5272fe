/*
 * Fills four TextViews of a notice row (category, creation time, title and description) from a
 * Notice object. setNotice stores the notice and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings clears the flags under the lock and, when either bit is set, reads the notice
 * and writes the four strings. Category and description are read as public fields, while title and
 * time come from getters. All five views are found by binding tag, so the class has no id-based
 * lookup table.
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

public class NoticeTextBinding extends ViewDataBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    private final TextView categoryText;
    @android.support.annotation.NonNull
    private final TextView createTimeText;
    @android.support.annotation.NonNull
    private final TextView titleText;
    @android.support.annotation.NonNull
    private final TextView descText;
    // variables
    @android.support.annotation.Nullable
    private Notice mNotice;
    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces the flags with 0x2.
     */
    private long mDirtyFlags = -1L;

    public NoticeTextBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 5 views by tag number: 0 is the root, 1 the category, 2 the creation time, 3 the
        // title and 4 the description.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears each binding tag after lookup, which frees the tag slot of that view.
        this.rootLayout.setTag(null);
        this.categoryText = (TextView) bindings[1];
        this.categoryText.setTag(null);
        this.createTimeText = (TextView) bindings[2];
        this.createTimeText.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.descText = (TextView) bindings[4];
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls within the 0x3 mask used in executeBindings, so a full refresh
            // rewrites all four texts.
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
        // Id 18 is the only variable. It goes to setNotice, and any other id returns false so the
        // caller knows this layout does not hold it.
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
            // Set under the lock that executeBindings uses to read and clear, so a change made
            // during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that variable 18 changed. The rebind that follows applies the new texts
        // on a later pass.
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
            // Takes and zeroes the flags in one locked step, so a setter that runs mid-pass starts
            // a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noticecategoryName = null;
        java.lang.String noticeTitle = null;
        java.lang.String noticecontent = null;
        java.lang.String noticeTime = null;
        com.dorriza.yhda.model.Notice notice = mNotice;

        // For example, flags of 0x1 give 0x1 & 0x3 = 1, so the notice is read. Zero flags skip
        // both blocks and leave the views unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null notice leaves all four strings null, which clears every text view below.
                if (notice != null) {
                    // read noticecategoryName
                    noticecategoryName = notice.categoryName;
                    // read noticeTime
                    noticeTime = notice.getCreateTimeStr();
                    // read noticeTitle
                    noticeTitle = notice.getTitle();
                    // read noticecontent
                    noticecontent = notice.desc;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The setText adapter writes only when the text actually differs from what the view
            // shows.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, noticecategoryName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, noticeTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, noticeTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descText, noticecontent);
        }
    }

    @android.support.annotation.NonNull
    public static NoticeTextBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static NoticeTextBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return (NoticeTextBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_notice_text, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static NoticeTextBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static NoticeTextBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.view_item_notice_text, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static NoticeTextBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static NoticeTextBinding bind(@android.support.annotation.NonNull View view,
            @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that names the tag it found whenever the root is not tagged as
        // this layout.
        if (!"layout/view_item_notice_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NoticeTextBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): notice
        flag 1 (0x2L): null
    flag mapping end*/
}
