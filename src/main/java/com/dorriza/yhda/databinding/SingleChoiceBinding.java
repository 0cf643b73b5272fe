/*
 * Holds direct references to the icon image, title text and check image of the view_single_choice
 * layout and binds no data to them. It declares no variables and no observable fields, so
 * executeBindings only clears the dirty flags and callers fill the public views themselves.
 * Instances come from inflate or bind, and bind accepts only a root tagged for this layout.
 */
package com.dorriza.yhda.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.dorriza.yhda.R;

public class SingleChoiceBinding extends ViewDataBinding {

    @android.support.annotation.NonNull
    public final ImageView checkImage;
    @android.support.annotation.NonNull
    public final ImageView iconImage;
    @android.support.annotation.NonNull
    private final RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    public final TextView titleText;

    private long mDirtyFlags = -1L;

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three child views are matched by id and placed at indices 1 to 3 of the bindings
        // array; index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_titile, 2);
        sViewsWithIds.put(R.id.iv_check, 3);
    }

    public SingleChoiceBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Zero observable slots, so onFieldChange has nothing to handle and always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.checkImage = (ImageView) bindings[3];
        this.iconImage = (ImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared, since the child views are matched by id.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single full-rebind bit; with no variables no other bit is ever set.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Accepts every id and ignores the value, since the layout has no variables; unlike the
        // other bindings it never reports an unknown id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Only resets the flags, which makes hasPendingBindings false after a pass; nothing is
            // written to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static SingleChoiceBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static SingleChoiceBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SingleChoiceBinding)DataBindingUtil.inflate(inflater, R.layout.view_single_choice, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static SingleChoiceBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static SingleChoiceBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then binds the resulting root view.
        return bind(inflater.inflate(R.layout.view_single_choice, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static SingleChoiceBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static SingleChoiceBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, throws
        // a RuntimeException.
        if (!"layout/view_single_choice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SingleChoiceBinding(bindingComponent, view);
    }
}
