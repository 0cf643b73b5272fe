/*
 * Shows one Notice in a list row: its title, category, creation time and a cover image with a
 * square placeholder. A setter or invalidateAll marks a bit in mDirtyFlags and asks for a rebind.
 * The framework later calls executeBindings, which takes and clears the bits under the lock and
 * copies the notice's values into the four views. Every static inflate and bind method ends in the
 * constructor, which maps the five views and schedules the first full pass.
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
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Notice;

/**
 * Binds a Notice with a small cover beside the text: title, category, time and cover.
 */
public class NoticeNormalBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final TextView categoryText;
    @NonNull
    private final ImageView coverImage;
    @NonNull
    private final TextView createTimeText;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    // variables
    @Nullable
    private Notice mNotice;
    /**
     * Bit 0x1 marks a new notice and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public NoticeNormalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills an array of five slots, one per view, with the root at index 0.
        // Because sViewsWithIds is null, each view is found through the binding tag it carries in
        // the layout, which is why each one has its tag cleared with setTag(null) once it is
        // taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.categoryText = (TextView) bindings[2];
        this.categoryText.setTag(null);
        this.createTimeText = (TextView) bindings[3];
        this.createTimeText.setTag(null);
        this.coverImage = (ImageView) bindings[4];
        this.coverImage.setTag(null);
        // Links the root view back to this binding, so DataBindingUtil can find the binding again
        // from the view.
        setRootTag(root);
        // The -1 start value is replaced here by the full-rebind bit 0x2, so the first
        // executeBindings fills every view even before a notice is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing, because 0x2 already makes executeBindings
            // refresh everything the notice bit would.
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
        // 18 is the only id this layout accepts. Any other id returns false, so the caller knows
        // the value was not taken, and a value of the wrong class for 18 throws ClassCastException
        // on the cast.
        if (18 == variableId) {
            setNotice((Notice) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNotice(@Nullable Notice Notice) {
        // The field is written outside the lock and the bit inside it; executeBindings reads
        // mNotice only after it has cleared the bits, so it sees this value. Example: right after
        // construction the flags are 0x2, this makes them 0x3, and one pass handles both.
        this.mNotice = Notice;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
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
        // Copying and zeroing the flags in one locked step means a setter running during this pass
        // sets a fresh bit that schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String noticeTitle = null;
        String noticeCategory = null;
        String noticeTime = null;
        String noticeCover = null;
        Notice notice = mNotice;

        // Either bit of 0x3 triggers the read. With a null notice the four locals stay null, so
        // the next block writes null text and passes a null cover to the image loader.
        if ((dirtyFlags & 0x3L) != 0) {
            if (notice != null) {
                noticeTitle = notice.getTitle();
                noticeCategory = notice.getCategory();
                noticeTime = notice.getCreateTimeStr();
                noticeCover = notice.cover;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, noticeTitle);
            TextViewBindingAdapter.setText(this.categoryText, noticeCategory);
            TextViewBindingAdapter.setText(this.createTimeText, noticeTime);
            // The placeholder is the small square default drawable, resolved from the image view's
            // resources on every pass.
            ImageBindingAdapter.loadImageWithPlaceholder(this.coverImage, noticeCover, getDrawableFromResource(this.coverImage, R.drawable.img_default_square_small));
        }
    }

    @NonNull
    public static NoticeNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoticeNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates view_item_notice_normal under the given parent and returns the binding that
        // DataBindingUtil builds for it.
        return DataBindingUtil.inflate(inflater, R.layout.view_item_notice_normal, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NoticeNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoticeNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks and wraps the root through bind.
        return bind(inflater.inflate(R.layout.view_item_notice_normal, null, false), bindingComponent);
    }

    @NonNull
    public static NoticeNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoticeNormalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any other view, or one with no tag, is
        // rejected with a RuntimeException that names the tag it found.
        if (!"layout/view_item_notice_normal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NoticeNormalBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mNotice
        flag 1 (0x2L): null
    flag mapping end*/
}
