/*
 * Binds one order line item (an OrderItem) to a row layout showing its name, specification,
 * quantity and price, with the price held in hundredths shown to two decimals. The static inflate
 * and bind methods create the binding only after checking the root view's layout tag, and the
 * constructor captures nine views and then calls invalidateAll. setGoods stores the item, sets
 * dirty bit 0x1 and requests a rebind; executeBindings later snapshots and clears mDirtyFlags
 * under a lock and writes the four texts. mDirtyFlags is the state shared between the setters,
 * hasPendingBindings and executeBindings, and it is read and written inside synchronized(this).
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.model.OrderItem;

public class OrderMallDetailsItemBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final IncludedLayouts sIncludes = null;

    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views listed here are found by id rather than by a binding tag and get the fixed slots 5
        // to 8 in the array mapBindings returns; executeBindings never writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.pic, 6);
        sViewsWithIds.put(R.id.quantity_label, 7);
        sViewsWithIds.put(R.id.price_label, 8);
    }

    @android.support.annotation.NonNull
    public final View divider;
    // views
    @android.support.annotation.NonNull
    private final LinearLayout container;
    @android.support.annotation.NonNull
    public final TextView name;
    @android.support.annotation.NonNull
    public final ImageView pic;
    @android.support.annotation.NonNull
    public final TextView price;
    @android.support.annotation.NonNull
    public final TextView priceLabel;
    @android.support.annotation.NonNull
    public final TextView quantity;
    @android.support.annotation.NonNull
    public final TextView quantityLabel;
    @android.support.annotation.NonNull
    public final TextView specification;
    // variables
    @android.support.annotation.Nullable
    private OrderItem goods;

    public OrderMallDetailsItemBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: 0 to 4 hold the root and the tagged views that executeBindings writes
        // (container, name, specification, quantity, price), and 5 to 8 hold the views from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[5];
        this.container = (LinearLayout) bindings[0];
        // Tagged views have their tag reset to null once captured, while divider, pic and the two
        // labels are taken by id and keep theirs.
        this.container.setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        this.pic = (ImageView) bindings[6];
        this.price = (TextView) bindings[4];
        this.price.setTag(null);
        this.priceLabel = (TextView) bindings[8];
        this.quantity = (TextView) bindings[3];
        this.quantity.setTag(null);
        this.quantityLabel = (TextView) bindings[7];
        this.specification = (TextView) bindings[2];
        this.specification.setTag(null);
        setRootTag(root);
        // Marks the initial state dirty, so the first executeBindings writes every text even if
        // setGoods is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the flags rather than ORing into them: 0x2 is the initial-pass bit, and
                // together with 0x1 it makes up the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags, and again after any
            // setGoods or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 18 is handled, and it is routed to setGoods; a value that is not an OrderItem
        // fails the cast with ClassCastException, and any other id changes nothing and returns
        // false.
        if (18 == variableId) {
            setGoods((OrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoods(@android.support.annotation.Nullable OrderItem Goods) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new item.
        this.goods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public OrderItem getGoods() {
        return goods;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a setGoods that runs while the
            // views are being written sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsQuantity = null;
        java.lang.String float100G = null;
        java.lang.String goodsName = null;
        java.lang.String goodsSpecification = null;
        com.dorriza.yhda.model.OrderItem goods = this.goods;
        int goodsQuantityInt = 0;
        int goodsPrice = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the locals keep their defaults, so the row shows quantity "0",
                // price "0.00", and a null name and specification.
                if (goods != null) {
                    // read goods.quantity
                    goodsQuantityInt = goods.quantity;
                    // read goods.price
                    goodsPrice = goods.price;
                    // read goods.specification
                    goodsSpecification = goods.specification;
                    // read goods.name
                    goodsName = goods.name;
                }


                // read String.valueOf(goods.quantity)
                goodsQuantity = String.valueOf(goodsQuantityInt);


                // read String.format("%.2f", goods.price / 100.0F)
                float100G = String.format("%.2f", goodsPrice / 100.0F);
        }
        // Example: price 1999 and quantity 2 give the texts "19.99" and "2"; String.format uses
        // the default locale, so the decimal separator can be a comma.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.name, goodsName);
            TextViewBindingAdapter.setText(this.price, float100G);
            TextViewBindingAdapter.setText(this.quantity, goodsQuantity);
            TextViewBindingAdapter.setText(this.specification, goodsSpecification);
        }
    }

    @android.support.annotation.NonNull
    public static OrderMallDetailsItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static OrderMallDetailsItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return (OrderMallDetailsItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_order_mall_details, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static OrderMallDetailsItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static OrderMallDetailsItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check applies on
        // this path too.
        return bind(inflater.inflate(R.layout.view_item_order_mall_details, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static OrderMallDetailsItemBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static OrderMallDetailsItemBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout fails this check and raises RuntimeException before
        // any view is cast to the wrong type.
        if (!"layout/view_item_order_mall_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderMallDetailsItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
    flag mapping end*/
}
