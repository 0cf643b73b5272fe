/*
 * Wraps the view_item_food_kind layout, a LinearLayout root with an image and two text views, in a
 * binding that declares no variables. A static table maps the ids iv_food, tv_food and tv_price to
 * slots 1 to 3 of the array that mapBindings fills, and slot 0 holds the root. The three child
 * views are public final fields, and executeBindings writes nothing to them, so callers set the
 * image and texts themselves. The dirty flag only tracks whether a rebind is pending:
 * invalidateAll sets it, executeBindings clears it, and both take the object's lock.
 */
package com.dorriza.yhda.databinding;

import android.view.View;

import com.dorriza.yhda.R;

public class FoodKindItemBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray views = new android.util.SparseIntArray();

    static {
        // Each entry maps a view id to its slot in the bindings array; these slots must stay below
        // the count of 4 passed to mapBindings in the constructor.
        views.put(R.id.iv_food, 1);
        views.put(R.id.tv_food, 2);
        views.put(R.id.tv_price, 3);
    }
    /**
     * Starts all ones and is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout root;
    /**
     * Public, unlike the root, because nothing in this binding fills these views and the caller
     * has to reach them directly.
     */
    @android.support.annotation.NonNull
    public final android.widget.ImageView foodImage;
    @android.support.annotation.NonNull
    public final android.widget.TextView foodName;
    @android.support.annotation.NonNull
    public final android.widget.TextView price;

    public FoodKindItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: index 0 for the tagged root and indexes 1 to 3 for the views found by id
        // through the static table.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, views);
        this.foodImage = (android.widget.ImageView) bindings[1];
        this.root = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the three views found by id keep their tags.
        this.root.setTag(null);
        this.foodName = (android.widget.TextView) bindings[2];
        this.price = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Schedules the first rebind and leaves hasPendingBindings true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Set under the lock shared with hasPendingBindings and executeBindings so none of
                // them reads a torn or stale value.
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
            // Copied and zeroed in one locked step; the copy itself is not used further because no
            // expressions depend on it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.FoodKindItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.FoodKindItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout into root when attachToRoot is
        // true and returns the binding for it.
        return android.databinding.DataBindingUtil.inflate(inflater, com.dorriza.yhda.R.layout.view_item_food_kind, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.FoodKindItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.FoodKindItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the new root is detached and its layout_* attributes are
        // not applied until it is added to a container.
        return bind(inflater.inflate(com.dorriza.yhda.R.layout.view_item_food_kind, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.FoodKindItemBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.FoodKindItemBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must match this layout's marker exactly; a null tag or another layout's tag
        // makes bind throw a RuntimeException.
        if (!"layout/view_item_food_kind_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.dorriza.yhda.databinding.FoodKindItemBinding(bindingComponent, view);
    }
}
