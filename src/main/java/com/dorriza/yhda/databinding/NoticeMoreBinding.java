/*
 * Connects the view_item_notice_more layout to its views without any variables. The two TextViews
 * are found by their ids and exposed as public fields, while the root LinearLayout stays private.
 * The dirty-bit cycle of the data binding library still runs, but executeBindings only clears the
 * bit, so a binding pass writes nothing to the views. Instances come from the static inflate
 * methods or from bind, which first checks the root tag.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;

/**
 * Binds the first row of the home notice list, which leads to the notice board. It has
 * no variables: the two labels are fixed text in the layout.
 */
public class NoticeMoreBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block below and handed to mapBindings, so views with these ids land in
     * fixed slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // R.id.more_title goes to slot 1 and R.id.more_label to slot 2 of the array mapBindings
        // returns, which is how the public fields receive their views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.more_title, 1);
        sViewsWithIds.put(R.id.more_label, 2);
    }

    // views
    @NonNull
    public final TextView moreLabel;
    @NonNull
    public final TextView moreTitle;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 0x1 marks a full rebind; there is nothing else to bind.
     */
    private long mDirtyFlags = -1L;

    public NoticeMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, found by its binding tag, plus the two views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; moreTitle and moreLabel keep whatever tag they were
        // inflated with.
        this.rootLayout.setTag(null);
        this.moreTitle = (TextView) bindings[1];
        this.moreLabel = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, 0x1 is the only bit there is, and it only makes
            // hasPendingBindings true until the next pass.
            mDirtyFlags = 0x1L;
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

    /**
     * No variable field exists to store into, so any id and value are ignored and true is
     * returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the bit is the whole pass: nothing is read and no view is written, and afterwards
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @NonNull
    public static NoticeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoticeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_item_notice_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NoticeMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoticeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_notice_more, null, false), bindingComponent);
    }

    @NonNull
    public static NoticeMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoticeMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found when the root tag is not the one
        // view_item_notice_more sets.
        if (!"layout/view_item_notice_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NoticeMoreBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
