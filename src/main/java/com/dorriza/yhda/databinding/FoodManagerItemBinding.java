/*
 * Holds a binding for the view_item_food_manager layout, a RelativeLayout root containing a food
 * row, a type label, a more button and an edit menu, with no variables declared. A static table
 * maps rl_food, tv_type, iv_more and ll_edit_menu to slots 1 to 4 of the array filled by
 * mapBindings, and slot 0 is the root. Those four views are exposed as public fields, and
 * executeBindings writes nothing to them, so callers drive their content and visibility.
 * mDirtyFlags is guarded by the object's lock and only records whether a rebind is pending.
 */
package com.dorriza.yhda.databinding;

import android.view.View;

import com.dorriza.yhda.R;

public class FoodManagerItemBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray views = new android.util.SparseIntArray();

    static {
        // Maps view ids to slots 1 to 4; every slot must be below the count of 5 given to
        // mapBindings, or the array would have no room for it.
        views.put(R.id.rl_food, 1);
        views.put(R.id.tv_type, 2);
        views.put(R.id.iv_more, 3);
        views.put(R.id.ll_edit_menu, 4);
    }
    /**
     * All bits start set, but the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout root;
    /**
     * These child views are public because no binding expression touches them; the code that holds
     * the binding sets them up directly.
     */
    @android.support.annotation.NonNull
    public final android.widget.ImageView moreButton;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout editMenu;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout foodRow;
    @android.support.annotation.NonNull
    public final android.widget.TextView type;

    public FoodManagerItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the tagged root at index 0 plus the four views located by id from the static
        // table.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, views);
        // Fields are read by slot number, not in slot order, so each cast must match the view type
        // at the slot its id is mapped to.
        this.moreButton = (android.widget.ImageView) bindings[3];
        this.editMenu = (android.widget.LinearLayout) bindings[4];
        this.root = (android.widget.RelativeLayout) bindings[0];
        // Only the root's binding tag is cleared; the four views found by id keep their own tags.
        this.root.setTag(null);
        this.foodRow = (android.widget.RelativeLayout) bindings[1];
        this.type = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Starts the binding dirty and schedules a rebind, which in this class only clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The lock is the same one executeBindings and hasPendingBindings use, so setting
                // and clearing the bit cannot interleave.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a rebind has been requested but executeBindings has not yet reset the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        {
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock; a later invalidateAll sets the
            // bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.FoodManagerItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.FoodManagerItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses DataBindingUtil to inflate into root, attaching the view only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.inflate(inflater, com.dorriza.yhda.R.layout.view_item_food_manager, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.FoodManagerItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.FoodManagerItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent the view is returned detached, and bind then checks that its tag
        // names this layout.
        return bind(inflater.inflate(com.dorriza.yhda.R.layout.view_item_food_manager, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.FoodManagerItemBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.FoodManagerItemBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly this layout's marker, including a view with no
        // tag at all.
        if (!"layout/view_item_food_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.dorriza.yhda.databinding.FoodManagerItemBinding(bindingComponent, view);
    }
}
