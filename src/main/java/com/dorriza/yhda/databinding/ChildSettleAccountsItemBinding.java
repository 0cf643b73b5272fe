/*
 * Shows one OrderItem in the settle-accounts list, turning its integer price and quantity into
 * display strings and loading its thumbnail with a placeholder. The item is the only variable:
 * setItem stores it, sets bit 0x1 and requests a rebind, and executeBindings recomputes and
 * rewrites all five views whenever that bit or the full-rebind bit 0x2 is set. Because the item's
 * fields are read only during that pass, changing a field of an item already bound shows nothing
 * until setItem or invalidateAll runs again.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.base.ui.binding.ImageBindingAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.OrderItem;

/**
 * Binds one OrderItem row of the settle-accounts list: cover, name, specification, price
 * and quantity.
 */
public class ChildSettleAccountsItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ImageView coverImage;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView quantityText;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView specificationText;
    // variables
    @Nullable
    private OrderItem mItem;
    /**
     * Bit 0x1 marks a new item and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ChildSettleAccountsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six views, all tagged, fill slots 0 to 5: the root, then cover, name, specification,
        // price and quantity.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.specificationText = (TextView) bindings[3];
        this.specificationText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.quantityText = (TextView) bindings[5];
        this.quantityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies in the 0x3 mask, so the first pass writes every view even before setItem.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            // 18 is the BR id of item; a value that is not an OrderItem throws ClassCastException
            // here.
            setItem((OrderItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable OrderItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // requestRebind defers the work, so several setItem calls before the scheduled pass
        // produce one pass with the last item.
        super.requestRebind();
    }

    @Nullable
    public OrderItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock keeps a setItem that lands during the pass from
            // being lost; it sets 0x1 again for a later pass.
            mDirtyFlags = 0;
        }
        String itemThumbCover = null;
        String itemName = null;
        String itemSpecification = null;
        String priceString = null;
        String quantityString = null;
        // These defaults stand when the item is null: no cover URL, null texts, and 0 for price
        // and quantity.
        int itemPrice = 0;
        int itemQuantity = 0;
        OrderItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemThumbCover = item.thumbCover;
                itemName = item.name;
                itemSpecification = item.specification;
                itemPrice = item.price;
                itemQuantity = item.quantity;
            }
            // Prices are in hundredths, so 1200 shows as 12.00.
            priceString = this.priceText.getResources().getString(R.string.rmb, String.format("%.2f", itemPrice / 100.0F));
            // A quantity of 3 shows as ×3; a null item shows ×0.
            quantityString = String.format("×%d", itemQuantity);
        }
        // Computation and writing share the same mask, so every dirty pass both derives and sets
        // all values.
        if ((dirtyFlags & 0x3L) != 0) {
            // thumbCover may be null here; the adapter gets it together with
            // img_default_square_small as the placeholder.
            ImageBindingAdapter.loadImageWithPlaceholder(this.coverImage, itemThumbCover, getDrawableFromResource(this.coverImage, R.drawable.img_default_square_small));
            TextViewBindingAdapter.setText(this.nameText, itemName);
            TextViewBindingAdapter.setText(this.specificationText, itemSpecification);
            TextViewBindingAdapter.setText(this.priceText, priceString);
            TextViewBindingAdapter.setText(this.quantityText, quantityString);
        }
    }

    @NonNull
    public static ChildSettleAccountsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChildSettleAccountsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_item_child_settle_accounts_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ChildSettleAccountsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChildSettleAccountsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_child_settle_accounts_item, null, false), bindingComponent);
    }

    @NonNull
    public static ChildSettleAccountsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChildSettleAccountsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of view_item_child_settle_accounts_item carries this tag, so other views
        // are refused with a RuntimeException.
        if (!"layout/view_item_child_settle_accounts_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChildSettleAccountsItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mItem
        flag 1 (0x2L): null
    flag mapping end*/
}
