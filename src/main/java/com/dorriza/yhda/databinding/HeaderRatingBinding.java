/*
 * Wraps a rating header layout that declares no bound variables. The constructor finds the root,
 * the rating bar and the score text, and exposes the last two for callers to set directly. The
 * dirty-flag handling exists, but executeBindings only clears the flag, so this binding never
 * writes to any view itself.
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
import android.widget.RatingBar;
import android.widget.TextView;

import com.dorriza.yhda.R;

public class HeaderRatingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the rating bar and the score text view ids to slots 1 and 2 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView scoreText;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * A single dirty bit: 1 means a full rebind is pending and 0 means nothing is. It starts as
     * all bits set and is read and written under the instance lock.
     */
    private long clearChecked = -1L;

    // Views that have ids but no bound expressions
    static {
        sViewsWithIds.put(R.id.rating_bar, 1);
        sViewsWithIds.put(R.id.tv_score, 2);
    }

    public HeaderRatingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root, and 1 and 2 are found by id through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root is the only tagged view, so its tag is cleared once mapBindings has found it.
        this.rootLayout.setTag(null);
        this.ratingBar = (RatingBar) bindings[1];
        this.scoreText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, only bit 1 exists. Setting it marks the single full rebind that
            // executeBindings consumes.
            clearChecked = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            return clearChecked != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, because this binding has no variable
        // field to hold it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the flag is the whole pass. Afterwards hasPendingBindings returns false,
            // and the rating bar and score text keep whatever callers set on them.
            dirtyFlags = this.clearChecked;
            this.clearChecked = 0;
        }
    }

    @NonNull
    public static HeaderRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the parent and attach flag so layout params come from root; DataBindingUtil
        // supplies the binding registered for this layout.
        return (HeaderRatingBinding) DataBindingUtil.inflate(inflater, R.layout.view_header_rating, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeaderRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.view_header_rating, null, false), bindingComponent);
    }

    @NonNull
    public static HeaderRatingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderRatingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A mismatch or a missing tag throws instead of
        // casting the wrong views.
        if (!"layout/view_header_rating_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderRatingBinding(bindingComponent, view);
    }

}
