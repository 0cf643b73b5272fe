/*
 * Connects the view_item_notice_cover_info layout to one Notice, shown as creation time, title,
 * cover image (placeholder img_default_article) and content text. It follows the same cycle as the
 * other item bindings here. setNotice stores the notice, raises bit 0x1 and requests a rebind, and
 * the constructor's invalidateAll raises 0x2 so the first pass runs unconditionally.
 * executeBindings takes and clears the bits under the object's lock, then reads all four values
 * from the notice and writes them. The static inflate and bind methods create instances, with bind
 * checking the view's root tag first.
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
 * Binds a Notice as time, title, big cover and content, the cover sibling of
 * NoticeNormalInfoBinding and NoticeTextInfoBinding. No code inflates it yet.
 */
public class NoticeCoverInfoBinding extends ViewDataBinding {
    /**
     * Without included layouts or id-only views, all five views are found by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final TextView contentText;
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

    public NoticeCoverInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five bound views in this layout's order: slot 0 the LinearLayout root, slot 1 the
        // creation time, slot 2 the title, slot 3 the cover image, slot 4 the content.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the binding tag from each view after it is stored in its field.
        this.rootLayout.setTag(null);
        this.createTimeText = (TextView) bindings[1];
        this.createTimeText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.coverImage = (ImageView) bindings[3];
        this.coverImage.setTag(null);
        this.contentText = (TextView) bindings[4];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 alone satisfies the 0x3 mask, so the pass after invalidateAll rewrites all four
        // views.
        synchronized (this) {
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
        // Id 18 is the one setNotice notifies with; another id returns false and a value that is
        // not a Notice fails at the cast.
        if (18 == variableId) {
            setNotice((Notice) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNotice(@Nullable Notice Notice) {
        // Written outside the lock, while executeBindings reads mNotice only after its own locked
        // snapshot.
        this.mNotice = Notice;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // The views change only on the scheduled pass, not inside this call.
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
        synchronized (this) {
            // Taking and zeroing the bits in one locked step keeps a setNotice made during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String noticeTime = null;
        String noticeTitle = null;
        String noticeCover = null;
        String noticeContent = null;
        Notice notice = mNotice;

        // Bit 0x1 and bit 0x2 both lead here through the 0x3 mask. Example: a fresh binding
        // carries 0x2, and 0x2 & 0x3 = 0x2, so even with no notice set all four locals are
        // computed, and they stay null. Cover is read as a field; the other three come from
        // getters.
        if ((dirtyFlags & 0x3L) != 0) {
            if (notice != null) {
                noticeTime = notice.getCreateTimeStr();
                noticeTitle = notice.getTitle();
                noticeCover = notice.cover;
                noticeContent = notice.getContent();
            }
        }
        // Time, title, cover and content are written under the one mask. A null notice sends null
        // to every TextView and a null cover with the placeholder to the image adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.createTimeText, noticeTime);
            TextViewBindingAdapter.setText(this.titleText, noticeTitle);
            ImageBindingAdapter.loadImageWithPlaceholder(this.coverImage, noticeCover, getDrawableFromResource(this.coverImage, R.drawable.img_default_article));
            TextViewBindingAdapter.setText(this.contentText, noticeContent);
        }
    }

    @NonNull
    public static NoticeCoverInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoticeCoverInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_item_notice_cover_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NoticeCoverInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoticeCoverInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_notice_cover_info, null, false), bindingComponent);
    }

    @NonNull
    public static NoticeCoverInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoticeCoverInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found when the root tag differs from the one
        // view_item_notice_cover_info sets.
        if (!"layout/view_item_notice_cover_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NoticeCoverInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mNotice
        flag 1 (0x2L): null
    flag mapping end*/
}
