/*
 * Binds view_item_gv_history, a FrameLayout root with one TextView whose text follows the text
 * variable. setText(), or setVariable() with id 18, stores the string, sets dirty bit 0x1,
 * notifies listeners and requests a rebind; invalidateAll() instead sets bit 0x2 for a full pass.
 * executeBindings() takes and clears the bits under the lock and, when either is set, pushes the
 * current string into the TextView through TextViewBindingAdapter. The view is written only during
 * that pass, never inside setText().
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;

public class GvHistoryItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final TextView textView;
    /**
     * Bit 0x1 marks a text change and 0x2 a full invalidation; the initial -1 makes
     * hasPendingBindings() true before either is set.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private String text;

    public GvHistoryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Both views carry binding tags, so with sViewsWithIds null they are found by tag into
        // slots 0 and 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        // The TextView was found by its binding tag, so its tag is cleared like the root's.
        this.textView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    // marks all bindings dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 can drop a pending 0x1, but no update is lost: any bit in 0x3 rewrites
            // the view, and executeBindings() reads the latest text field.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // whether any binding is still dirty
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
        // Only id 18 is handled; any other id returns false and leaves the field and flags
        // unchanged. A non-String value makes the cast throw, while null passes through.
        if (18 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(@Nullable String text) {
        // The field is written before the flag, so a pass started by the flag always sees this
        // string; executeBindings() reads it outside the lock.
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding as an Observable, separate from the rebind
        // requested next.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public String getText() {
        return text;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // applies the dirty bindings
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textPar1 = null;
        // batch finished
        // text
        textPar1 = text;

        // Example: construction leaves 0x2 and setText("5") makes it 0x3; the pass copies 0x3,
        // zeroes the field, and 0x3 & 0x3 is nonzero, so the TextView shows "5". A pass with flags
        // 0 leaves the view alone.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, textPar1);
        }
    }

    @NonNull
    public static GvHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GvHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GvHistoryItemBinding)DataBindingUtil.inflate(inflater, R.layout.view_item_gv_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GvHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GvHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_gv_history, null, false), bindingComponent);
    }

    @NonNull
    public static GvHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GvHistoryItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or one from another layout throws here before the constructor casts slot 1 to
        // a TextView.
        if (!"layout/view_item_gv_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GvHistoryItemBinding(bindingComponent, view);
    }

}
