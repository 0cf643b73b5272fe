/*
 * Binds an order line item and its order to a clickable row. The item supplies the name, the
 * specification, a price formatted through a currency string and a quantity prefixed with "×"; a
 * click on the row is handed to an OrderActionHandler together with the order. Three setters store
 * goods, store and listener and set dirty bits 0x1, 0x2 and 0x4. executeBindings snapshots and
 * clears mDirtyFlags, rewrites the texts only on the first pass or after goods changes, and
 * attaches the click listener only on the first pass. store and listener are read when a click
 * arrives rather than during binding, so changing them needs no view update.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Order;
import com.dorriza.yhda.model.OrderItem;
import com.dorriza.yhda.ui.fragments.order.StoreOrderListFragment.OrderActionHandler;

public class OrderStoreAroundBinding extends ViewDataBinding implements OnClickListener.Listener {
    @android.support.annotation.Nullable
    private static final IncludedLayouts sIncludes = null;

    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views are looked up by id; all five slots are tagged views.
        sViewsWithIds = null;
    }

    // views
    @android.support.annotation.NonNull
    private final LinearLayout container;
    @android.support.annotation.NonNull
    private final TextView price;
    @android.support.annotation.NonNull
    private final TextView quantity;
    @android.support.annotation.NonNull
    public final TextView name;
    @android.support.annotation.NonNull
    public final TextView specification;
    // variables
    @android.support.annotation.Nullable
    private OrderItem goods;
    @android.support.annotation.Nullable
    private Order store;
    @android.support.annotation.Nullable
    private OrderActionHandler listener;
    // listeners
    @android.support.annotation.Nullable
    private final View.OnClickListener clickListener;

    public OrderStoreAroundBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root container, 1 and 2 are name and specification, 3 is price and 4 is
        // quantity.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.price = (TextView) bindings[3];
        this.price.setTag(null);
        this.quantity = (TextView) bindings[4];
        this.quantity.setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        this.specification = (TextView) bindings[2];
        this.specification.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is the first-pass bit: it alone leads to the click listener being attached,
                // and through the 0x9 mask it also triggers the first text write.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Ids 18, 22 and 7 route to setGoods, setStore and setListener; a value of the wrong type
        // throws ClassCastException, and any other id returns false.
        if (18 == variableId) {
            setGoods((OrderItem) variable);
        }
        else if (22 == variableId) {
            setStore((Order) variable);
        }
        else if (7 == variableId) {
            setListener((OrderActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoods(@android.support.annotation.Nullable OrderItem Goods) {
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
    /**
     * The 0x2 bit set here is tested by no mask in executeBindings, so the pass it triggers only
     * clears flags, and the new order takes effect on the next click.
     */
    public void setStore(@android.support.annotation.Nullable Order Store) {
        this.store = Store;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public Order getStore() {
        return store;
    }
    /**
     * As with setStore, bit 0x4 changes no view; the handler is read when a click arrives.
     */
    public void setListener(@android.support.annotation.Nullable OrderActionHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public OrderActionHandler getListener() {
        return listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step keeps a setter call made during the
            // pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsQuantity = null;
        java.lang.String float100G = null;
        java.lang.String priceString = null;
        java.lang.String goodsName = null;
        java.lang.String goodsSpecification = null;
        com.dorriza.yhda.model.OrderItem goods = this.goods;
        int goodsQuantityInt = 0;
        int goodsPrice = 0;
        com.dorriza.yhda.model.Order store = this.store;

        // 0x9 covers a goods change (0x1) and the first pass (0x8); the store and listener bits
        // are left out because no text depends on them.
        if ((dirtyFlags & 0x9L) != 0) {



                // With null goods the defaults give quantity "×0", a price built from "0.00", and
                // a null name and specification.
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


                // read String.format("×%d", goods.quantity)
                goodsQuantity = String.format("×%d", goodsQuantityInt);


                // read String.format("%.2f", goods.price / 100.0F)
                float100G = String.format("%.2f", goodsPrice / 100.0F);


                // read @string/rmb
                priceString = this.price.getResources().getString(R.string.rmb, float100G);
        }
        // Example: price 1250 and quantity 3 give "12.50", which is inserted into the rmb string
        // resource, and "×3"; the final price text depends on that resource's format.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.price, priceString);
            TextViewBindingAdapter.setText(this.quantity, goodsQuantity);
            TextViewBindingAdapter.setText(this.name, goodsName);
            TextViewBindingAdapter.setText(this.specification, goodsSpecification);
        }
        // The listener is attached once, on the first pass; later rebinds caused by setters leave
        // it in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.container.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // store
        com.dorriza.yhda.model.Order store = this.store;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.dorriza.yhda.ui.fragments.order.StoreOrderListFragment.OrderActionHandler listener = this.listener;



        // A click with no listener set is dropped; store is not checked and may reach openDetails
        // as null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            // The fields were read when the click arrived, so the handler gets the most recently
            // set order even if no rebind has run since.
            listener.openDetails(store);
        }
    }

    @android.support.annotation.NonNull
    public static OrderStoreAroundBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static OrderStoreAroundBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate handles the parent and the attach flag; the cast relies on the
        // layout being bound to this class.
        return (OrderStoreAroundBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_order_store_around, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static OrderStoreAroundBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static OrderStoreAroundBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and passed to bind, so the tag check below still applies.
        return bind(inflater.inflate(R.layout.view_item_order_store_around, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static OrderStoreAroundBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static OrderStoreAroundBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // A root from another layout, or one with a null tag, raises RuntimeException here.
        if (!"layout/view_item_order_store_around_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderStoreAroundBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): store
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
