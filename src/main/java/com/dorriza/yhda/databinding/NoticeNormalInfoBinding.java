/*
 * Fills three TextViews of a notice row (creation time, title and content) from a Notice object.
 * setNotice stores the notice and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * clears the flags under the lock and, when either bit is present, reads the three strings from
 * the notice and writes them to the views, or writes null to all three when there is no notice.
 * The cover image is found by its resource id and exposed as a public field. No binding expression
 * sets it, so this class never changes its image.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Notice;

public class NoticeNormalInfoBinding extends ViewDataBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The cover image has no binding expression and is found by the id R.id.ivCover at index
        // 4. The other four views are found by binding tag.
        sViewsWithIds.put(R.id.ivCover, 4);
    }

    // views
    @android.support.annotation.NonNull
    public final ImageView coverImage;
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
     * Every bit starts set so that hasPendingBindings is true at once. The constructor's
     * invalidateAll then sets the flags to exactly 0x2.
     */
    private long mDirtyFlags = -1L;

    public NoticeNormalInfoBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 5 views: 0 is the root layout, 1 the creation time, 2 the title, 3 the content
        // and 4 the cover image.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.coverImage = (ImageView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the views found by tag have their tag cleared. The cover image, found by id, keeps
        // its own tag.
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
            // Bit 0x2 falls within the 0x3 mask in executeBindings, so a full refresh rewrites all
            // three texts even if no notice was set.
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
        // Only id 18 is accepted, and it goes to setNotice. Other ids return false, and a value
        // that is not a Notice throws ClassCastException.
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
            // Set under the same lock that executeBindings uses, so a change made during a pass is
            // applied on the next one.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 18 changed. Then requestRebind schedules
        // the pass that updates the texts.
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
            // Copies and zeroes the flags in one locked step, so bits set after this point start a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String notueTitle = null;
        java.lang.String notueTime = null;
        java.lang.String notueContent = null;
        com.dorriza.yhda.model.Notice notice = mNotice;

        // The mask 0x3 covers both the notice bit and the refresh bit. For example, flags of 0x1
        // after setNotice give 0x1 & 0x3 = 1, and the strings are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no notice, all three strings stay null, and the views below are cleared.
                if (notice != null) {
                    // read notueTitle
                    notueTitle = notice.getTitle();
                    // read notueTime
                    notueTime = notice.getCreateTimeStr();
                    // read notueContent
                    notueContent = notice.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The setText adapter skips the write when the new text equals what is already shown,
            // which avoids needless layout passes.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, notueTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, notueTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, notueContent);
        }
    }

    @android.support.annotation.NonNull
    public static NoticeNormalInfoBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static NoticeNormalInfoBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return (NoticeNormalInfoBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_notice_normal_info, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static NoticeNormalInfoBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static NoticeNormalInfoBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.view_item_notice_normal_info, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static NoticeNormalInfoBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static NoticeNormalInfoBinding bind(@android.support.annotation.NonNull View view,
            @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Any view not tagged as this layout, including one with a null tag, causes a
        // RuntimeException that names the tag it found.
        if (!"layout/view_item_notice_normal_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NoticeNormalInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): notice
        flag 1 (0x2L): null
    flag mapping end*/
}
