/*
 * Shows one string in a text view inside a linear layout. setText stores the value, sets dirty bit
 * 0x1 and requests a rebind. executeBindings copies the stored string into the view whenever that
 * bit or the full-invalidation bit 0x2 is set. No observable fields are watched, so the text
 * changes only through setText or through setVariable with id 11.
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

public class QrCodeContentBinding extends ViewDataBinding {
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final SparseIntArray sViewsWithIds;
        static {
                        sViewsWithIds = null;
                }
        @NonNull
    public final TextView qrTextView;
        @NonNull
    private final LinearLayout container;
        @Nullable
    private String text;
        // bit mask of the bindings that still have to be evaluated
        private long dirtyFlags = -1L;

    /**
     * mapBindings collects two views: index 0 is the root layout and 1 is the text view.
     * invalidateAll runs last so the first pass writes the text.
     */
    public QrCodeContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
                final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.qrTextView = (TextView) bindings[1];
        this.qrTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, replacing the initial -1; 0x2 is part of the 0x3 mask, so the next
                // pass always rewrites the text.
                dirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 also counts as pending until the first executeBindings clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 11 is the same id setText reports through notifyPropertyChanged. Other ids return
            // false, and a non-String value fails the cast.
            if (11 == variableId) {
                        setText((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setText(@Nullable String text) {
        this.text = text;
        synchronized(this) {
                // For example, flags 0x1 & 0x3 = 0x1, so the next pass copies the new string, null
                // included, into the view.
                dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public String getText() {
        return text;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the local field count passed to the base constructor is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps bits set by a concurrent setText for the
        // following pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;
        // 0x3 combines the text bit 0x1 with the invalidate bit 0x2.
        if ((dirtyFlags & 0x3l) != 0) {

            TextViewBindingAdapter.setText(this.qrTextView, text);
        }
    }
    @NonNull
    public static QrCodeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QrCodeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (QrCodeContentBinding)DataBindingUtil.inflate(inflater, R.layout.activity_qrcode_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QrCodeContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QrCodeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then routes through bind, so the root tag is still
        // checked.
        return bind(inflater.inflate(R.layout.activity_qrcode_content, null, false), bindingComponent);
    }
    @NonNull
    public static QrCodeContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QrCodeContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without exactly this layout tag, including a null tag, raises a RuntimeException
        // that reports the tag actually found.
        if (!"layout/activity_qrcode_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QrCodeContentBinding(bindingComponent, view);
    }
}
