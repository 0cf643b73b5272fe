/*
 * Binds one OrderItem's name, specification, price and quantity to the text views of the
 * view_item_after_sales layout. Callers get an instance through inflate or bind, and both end in
 * the constructor. The constructor locates the views and marks everything dirty, so the first
 * rebind fills them. setItem stores the item, sets a dirty bit and asks the base class to rebind;
 * executeBindings later reads and clears the bits under the object lock and writes the four texts.
 * The picture and the two label views are only located here and never written.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.model.OrderItem;

public class ItemAfterSalesBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with no bound value are located by resource id, and each value is the slot they
        // occupy in the array mapBindings returns; for example, item_pic ends up in views[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_pic, 5);
        sViewsWithIds.put(R.id.item_price_label, 6);
        sViewsWithIds.put(R.id.item_quantity_label, 7);
    }

    @NonNull
    public final TextView itemName;
    @NonNull
    public final ImageView itemPic;
    @NonNull
    public final TextView itemPrice;
    @NonNull
    public final TextView itemPriceLabel;
    @NonNull
    public final TextView itemQuantity;
    @NonNull
    public final TextView itemQuantityLabel;
    @NonNull
    public final TextView itemSpecification;
    /**
     * Written by setItem and read by executeBindings. A null item renders as a null name and
     * specification, quantity "0" and price "0.00".
     */
    @Nullable
    private OrderItem item;
    /**
     * Value 1 marks the item as changed and value 2 marks a full invalidation. executeBindings
     * rebinds when either bit is set, which is what the mask 3 tests.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemAfterSalesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Eight slots: the root at 0, the tag-located views at 1 to 4, and the id-mapped views at
        // 5 to 7.
        Object[] views = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.itemName = (TextView) views[1];
        // Views not listed in sViewsWithIds have their tag cleared once they are located; the
        // id-mapped views keep theirs.
        this.itemName.setTag(null);
        this.itemPic = (ImageView) views[5];
        this.itemPrice = (TextView) views[3];
        this.itemPrice.setTag(null);
        this.itemPriceLabel = (TextView) views[6];
        this.itemQuantity = (TextView) views[4];
        this.itemQuantity.setTag(null);
        this.itemQuantityLabel = (TextView) views[7];
        this.itemSpecification = (TextView) views[2];
        this.itemSpecification.setTag(null);
        this.rootLayout = (RelativeLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with only the invalidate bit, so hasPendingBindings reports
        // true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending item bit is replaced by 2. That value still
            // passes the mask-3 check, so all four texts are rewritten.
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
            setItem((OrderItem) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable OrderItem item) {
        // Only the dirty bits are guarded by the lock; the field itself is written outside it.
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Listeners hear about the change before the rebind is requested.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public OrderItem getItem() {
        return this.item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int itemQuantity;
        int itemPrice;
        String itemSpecification;
        String itemName;
        synchronized (this) {
            // Reading and clearing the bits together under the lock means a setItem that arrives
            // during the view updates sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String itemQuantityJavaLangString = null;
        String itemPriceJavaLangString = null;
        String itemSpecificationJavaLangString = null;
        String itemItemName = null;
        OrderItem item = this.item;
        if ((dirtyFlags & 3) != 0) {
            // When the item is null, the defaults give quantity 0, price 0 and null strings, so
            // the views are cleared rather than skipped.
            if (item != null) {
                itemQuantity = item.quantity;
                itemPrice = item.price;
                itemSpecification = item.specification;
                itemName = item.name;
            } else {
                itemQuantity = 0;
                itemPrice = 0;
                itemSpecification = null;
                itemName = null;
            }
            String valueOf = String.valueOf(itemQuantity);
            itemQuantityJavaLangString = valueOf;
            // The price is held in hundredths: 1999 becomes 19.99f and formats as "19.99", and 5
            // becomes "0.05". String.format uses the default locale, so the decimal separator
            // follows it.
            itemItemName = String.format("%.2f", Float.valueOf(itemPrice / 100.0f));
            itemPriceJavaLangString = itemItemName;
            itemSpecificationJavaLangString = itemSpecification;
            // The variable that briefly held the price string is reused for the name; the price
            // string was already copied one line up.
            itemItemName = itemName;
        }
        // Same mask as above, so when neither bit is set no text view is touched.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.itemName, itemItemName);
            TextViewBindingAdapter.setText(this.itemPrice, itemPriceJavaLangString);
            TextViewBindingAdapter.setText(this.itemQuantity, itemQuantityJavaLangString);
            TextViewBindingAdapter.setText(this.itemSpecification, itemSpecificationJavaLangString);
        }
    }

    @NonNull
    public static ItemAfterSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overloads substitute DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAfterSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Here DataBindingUtil inflates the layout under the given parent and creates the binding
        // itself.
        return (ItemAfterSalesBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_after_sales, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAfterSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.view_item_after_sales, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAfterSalesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAfterSalesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view's tag must equal this layout's tag string. Any other view, including one with
        // no tag, throws, and the message shows the actual tag.
        if ("layout/view_item_after_sales_0".equals(view.getTag())) {
            return new ItemAfterSalesBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
