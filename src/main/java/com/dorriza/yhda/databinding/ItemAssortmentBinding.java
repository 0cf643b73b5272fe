/*
 * Binds a ServiceGroup's name to the one text view of view_item_assortment. The grid is located by
 * id and exposed as serviceGrid, but nothing here fills it. setItem sets the item bit and requests
 * a rebind. executeBindings reads and clears the bits under the lock and then writes the name.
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
import com.dorriza.yhda.model.ServiceGroup;
import com.dorriza.yhda.ui.components.ExpandGridView;

public class ItemAssortmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only gvService is looked up by id, into slot 2; the root and the name view are found by
     * their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.gvService, 2);
    }

    /**
     * Exposed for callers to fill; executeBindings never touches it, and its tag is left as found.
     */
    @NonNull
    public final ExpandGridView serviceGrid;
    @Nullable
    private ServiceGroup item;
    /**
     * Value 1 is set by setItem and value 2 by invalidateAll; the mask 3 triggers a rebind for
     * either.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView name;

    public ItemAssortmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Three slots: the root at 0, the name at 1 and the grid at 2.
        Object[] views = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.serviceGrid = (ExpandGridView) views[2];
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        this.name = (TextView) views[1];
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending item bit, which is harmless because 2 alone passes the mask-3
            // check.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // 18 is the id of the bound item variable
        if (18 == variableId) {
            // The value is cast to ServiceGroup, so another type passed with this id throws
            // ClassCastException.
            setItem((ServiceGroup) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ServiceGroup item) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public ServiceGroup getItem() {
        return this.item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing together under the lock keeps a concurrent setItem from being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ServiceGroup item = this.item;
        String itemName = null;
        // The name is read only when a bit is set and the item is non-null. Otherwise it stays
        // null, so binding a null item clears the text.
        if (!((dirtyFlags & 3) == 0 || item == null)) {
            itemName = item.name;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.name, itemName);
        }
    }

    @NonNull
    public static ItemAssortmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAssortmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Here DataBindingUtil inflates under the given parent and creates the binding.
        return (ItemAssortmentBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_assortment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAssortmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAssortmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.view_item_assortment, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAssortmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAssortmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag, showing the found tag in the
        // exception.
        if ("layout/view_item_assortment_0".equals(view.getTag())) {
            return new ItemAssortmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
