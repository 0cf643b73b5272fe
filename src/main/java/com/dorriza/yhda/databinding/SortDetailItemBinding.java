/*
 * Holds direct references to the views of one sort detail row (a food image, a description text
 * and a cost text) for callers that fill them by hand. No data is bound. setVariable keeps nothing
 * and executeBindings only clears the pending bits, so a rebind pass never changes what is on
 * screen.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;

public class SortDetailItemBinding extends ViewDataBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @android.support.annotation.Nullable
    private static final SparseIntArray viewIndexById = new SparseIntArray();

    /**
     * Starts at -1 and is set to 0x1 by invalidateAll in the constructor. executeBindings reads no
     * bit, so the value only matters to hasPendingBindings.
     */
    private long dirtyFlags = -1;

    @android.support.annotation.NonNull
    public final ImageView foodImage;

    @android.support.annotation.NonNull
    private final RelativeLayout rootLayout;

    @android.support.annotation.NonNull
    public final TextView costText;

    @android.support.annotation.NonNull
    public final TextView descriptionText;

    static {
        // The three children are found by id into slots 1 to 3. Slot 0 is the root RelativeLayout,
        // which is why mapBindings gets a size of 4.
        viewIndexById.put(R.id.iv_food, 1);
        viewIndexById.put(R.id.tv_des, 2);
        viewIndexById.put(R.id.tv_cost, 3);
    }

    public SortDetailItemBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewIndexById);
        this.foodImage = (ImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's layout tag is cleared here, and setRootTag then attaches this binding to the
        // root. The children are reached by id only and keep their tags.
        this.rootLayout.setTag(null);
        this.costText = (TextView) bindings[3];
        this.descriptionText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules a pass whose only effect is to reset dirtyFlags to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for every id, and the value passed in is not kept.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits is the whole pass. After it, hasPendingBindings returns
            // false until invalidateAll is called again.
            this.dirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static SortDetailItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static SortDetailItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.view_item_sort_detail through DataBindingUtil. The cast expects that
        // layout to map to this class.
        return (SortDetailItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_item_sort_detail, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static SortDetailItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static SortDetailItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not resolved against one.
        // bind then checks and wraps the view.
        return bind(inflater.inflate(R.layout.view_item_sort_detail, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static SortDetailItemBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static SortDetailItemBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/view_item_sort_detail_0" is accepted. Any other view throws a
        // RuntimeException naming the tag it carries.
        if (!"layout/view_item_sort_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SortDetailItemBinding(bindingComponent, view);
    }
}
