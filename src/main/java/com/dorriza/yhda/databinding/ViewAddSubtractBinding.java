/*
 * Binds the view_add_subtract layout to typed fields. The constructor maps the inflated tree into
 * a four-slot array and pulls out the root LinearLayout, two circular image buttons and a text
 * view. No variables feed these views, so the flag cycle of invalidateAll, hasPendingBindings and
 * executeBindings only sets and clears bit 0. Every inflate overload ends either in
 * DataBindingUtil.inflate or in bind(View, DataBindingComponent), and the latter checks the root
 * tag before it constructs.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewAddSubtractBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns; the constructor
        // reads slot 1 as subtractButton, slot 2 as numText and slot 3 as addButton, and slot 0 as
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subtract, 1);
        sViewsWithIds.put(R.id.num, 2);
        sViewsWithIds.put(R.id.add, 3);
    }

    @NonNull
    public final CircleImageView addButton;
    /**
     * Pending-rebind bits: -1 during construction, 1 after invalidateAll, 0 once executeBindings
     * has run.
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView numText;
    @NonNull
    public final CircleImageView subtractButton;

    public ViewAddSubtractBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every bit starts set so the binding counts as pending, and invalidateAll below then
        // narrows the flags to bit 0.
        this.dirtyFlags = -1;
        // The 4 is the slot count: the root at 0 plus the three ids registered at 1, 2 and 3, with
        // no included layouts.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.addButton = (CircleImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then ties the root view to this binding.
        this.rootLayout.setTag(null);
        this.numText = (TextView) bindings[2];
        this.subtractButton = (CircleImageView) bindings[1];
        setRootTag(root);
        // Schedules the first executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this class uses, since nothing here is bound to a variable.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and discards the value; no field depends on a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A rebind only consumes the pending bits; there are no expressions to evaluate, so the
        // views are left as they are.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewAddSubtractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAddSubtractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast to this class; attachToRoot decides whether the new tree is added to
        // root.
        return (ViewAddSubtractBinding) DataBindingUtil.inflate(inflater, R.layout.view_add_subtract, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewAddSubtractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAddSubtractBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.view_add_subtract, null, false), bindingComponent);
    }

    @NonNull
    public static ViewAddSubtractBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAddSubtractBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's marker string is accepted; a null tag or
        // another layout's tag throws.
        if ("layout/view_add_subtract_0".equals(view.getTag())) {
            return new ViewAddSubtractBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
