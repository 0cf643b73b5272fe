/*
 * Fills one mall order row from an Order held in a field. setOrder and setListener store their
 * variable, set a bit in dirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits under the object's lock, then rewrites the texts only when the order bit 0x1 or the
 * full-refresh bit 0x4 is set. The click callback is attached to orderRow once, on the first pass
 * after invalidateAll. Because of that, order and listener may be set in any order, before or
 * after that pass.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Order;
import com.dorriza.yhda.model.OrderItem;
import com.dorriza.yhda.ui.order.MallOrderAdapter;

/**
 * Binds one mall order row: the order number, the first item's name, specification, price and
 * quantity, the item count and the total. Clicks on the order row reach the listener through _internalCallbackOnClick().
 */
public class SingleOrderMallItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps the ids of views that take no binding expression to slots 9 to 16 of the bindings
     * array. Slots 0 to 8 hold the root and the views the layout binds, which mapBindings finds
     * through their layout tags.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray viewIndexById = new SparseIntArray();

    /**
     * Bit 0x1 marks a new order, 0x2 a new listener and 0x4 a full refresh. The starting -1 is
     * replaced by 0x4 when the constructor calls invalidateAll, before any pass runs.
     */
    private long dirtyFlags = -1;

    @android.support.annotation.NonNull
    public final View dividerFoot;

    @android.support.annotation.NonNull
    public final View dividerHead;

    @android.support.annotation.NonNull
    public final TextView skuName;

    @android.support.annotation.NonNull
    public final ImageView itemPicture;

    @android.support.annotation.NonNull
    public final TextView skuPrice;

    @android.support.annotation.NonNull
    public final TextView priceLabel;

    @android.support.annotation.NonNull
    public final TextView skuQuantity;

    @android.support.annotation.NonNull
    public final TextView quantityLabel;

    @android.support.annotation.NonNull
    public final TextView skuSpecification;

    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;

    @android.support.annotation.NonNull
    public final TextView orderNumber;

    @android.support.annotation.NonNull
    public final TextView orderIdLabel;

    @android.support.annotation.NonNull
    public final TextView orderRow;

    @android.support.annotation.NonNull
    public final TextView timeText;

    @android.support.annotation.NonNull
    public final TextView skuCountText;

    @android.support.annotation.NonNull
    public final TextView totalLabel;

    @android.support.annotation.NonNull
    public final TextView totalPriceText;
    @android.support.annotation.Nullable
    private Order order;
    @android.support.annotation.Nullable
    private MallOrderAdapter.MallOrderSelectListener listener;

    /**
     * Built once in the constructor with source id 1. Each tap comes back to
     * _internalCallbackOnClick with that id.
     */
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener clickCallback;

    static {
        viewIndexById.put(R.id.time, 9);
        viewIndexById.put(R.id.order_id_label, 10);
        viewIndexById.put(R.id.divider_head, 11);
        viewIndexById.put(R.id.item_pic, 12);
        viewIndexById.put(R.id.item_price_label, 13);
        viewIndexById.put(R.id.item_quantity_label, 14);
        viewIndexById.put(R.id.divider_foot, 15);
        viewIndexById.put(R.id.total_label, 16);
    }

    public SingleOrderMallItemBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Seventeen slots: the root, eight bound views and the eight id-only views listed in
        // viewIndexById.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, includes, viewIndexById);
        this.dividerFoot = (View) bindings[15];
        this.dividerHead = (View) bindings[11];
        this.skuName = (TextView) bindings[3];
        this.skuName.setTag(null);
        this.itemPicture = (ImageView) bindings[12];
        this.skuPrice = (TextView) bindings[5];
        this.skuPrice.setTag(null);
        this.priceLabel = (TextView) bindings[13];
        this.skuQuantity = (TextView) bindings[6];
        this.skuQuantity.setTag(null);
        this.quantityLabel = (TextView) bindings[14];
        this.skuSpecification = (TextView) bindings[4];
        this.skuSpecification.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderNumber = (TextView) bindings[2];
        this.orderNumber.setTag(null);
        this.orderIdLabel = (TextView) bindings[10];
        this.orderRow = (TextView) bindings[1];
        this.orderRow.setTag(null);
        this.timeText = (TextView) bindings[9];
        this.skuCountText = (TextView) bindings[7];
        this.skuCountText.setTag(null);
        this.totalLabel = (TextView) bindings[16];
        this.totalPriceText = (TextView) bindings[8];
        this.totalPriceText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first executeBindings pass has a non-null callback
        // to attach.
        this.clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The full refresh already rewrites every order text and
            // attaches the click callback, so a pending 0x1 or 0x2 adds nothing.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including 0x2 on its own, even though a pass with only that bit
            // changes no view.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 18 goes to setOrder and 7 to setListener, the same ids the setters pass to
        // notifyPropertyChanged. Any other id returns false.
        if (18 == variableId) {
            setOrder((Order) variable);
        } else if (7 == variableId) {
            setListener((MallOrderAdapter.MallOrderSelectListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrder(@android.support.annotation.Nullable Order Order) {
        // The field is read again only when the rebind runs. Several setOrder calls before one
        // pass therefore end in a single update showing the last order.
        this.order = Order;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public Order getOrder() {
        return order;
    }

    /**
     * Sets only 0x2, which executeBindings never acts on. The listener is read at click time in
     * _internalCallbackOnClick(), so swapping it needs no redraw.
     */
    public void setListener(@android.support.annotation.Nullable MallOrderAdapter.MallOrderSelectListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public MallOrderAdapter.MallOrderSelectListener getListener() {
        return listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits in one locked step means a setter running during this pass
        // sets its bit on the cleared field. That setter's change then gets another pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int orderSkuCount = 0;
        java.lang.String skuNameOrderItemName = null;
        long orderTotalPrice = 0;
        java.util.ArrayList<OrderItem> orderSkus = null;
        int skuPriceInt = 0;
        java.lang.String stringOrderSkuCount = null;
        java.lang.String stringOrderTotalPrice20 = null;
        Order order = this.order;
        java.lang.String skuQuantityStringGetQuantity2 = null;
        java.lang.String orderNumberMOrderNumber = null;
        java.lang.String skuSpecificationSpecification = null;
        int skuQuantityGetQuantity = 0;
        java.lang.String stringSkuPrice = null;
        float stringFormatFloatOrderTotalPrice100f3 = 0;
        MallOrderAdapter.MallOrderSelectListener listener = this.listener;

        // Values are computed only when the order changed or a full refresh is due. The same 0x5
        // test below guards the writes.
        if ((dirtyFlags & 0x5) != 0) {

            // With a null order the numbers stay 0 and the strings stay null. The row then shows
            // an empty order number and name, "0" items, and zero price and total instead of the
            // previous order's values.
            if (order != null) {
                // read order.skuCount
                orderSkuCount = order.skuCount;
                // read order.totalPrice
                orderTotalPrice = order.totalPrice;
                // read order.skus
                orderSkus = order.skus;
                // read order.orderNumber
                orderNumberMOrderNumber = order.orderNumber;
            }

            stringOrderSkuCount = java.lang.String.valueOf(orderSkuCount);

            //noinspection RedundantCast
            stringFormatFloatOrderTotalPrice100f3 = ((float) orderTotalPrice) / 100f;
            // Only the first OrderItem is shown, so a non-null skus list is expected to hold at
            // least one item. A null list leaves name, specification, price and quantity at their
            // defaults.
            OrderItem skuQuantitySkusOrderItem = orderSkus != null ? orderSkus.get(0) : null;

            if (skuQuantitySkusOrderItem != null) {
                // read com.dorriza.yhda.model.OrderItem.price
                skuPriceInt = skuQuantitySkusOrderItem.price;
                // read com.dorriza.yhda.model.OrderItem.name
                skuNameOrderItemName = skuQuantitySkusOrderItem.name;
                // read com.dorriza.yhda.model.OrderItem.quantity
                skuQuantityGetQuantity = skuQuantitySkusOrderItem.quantity;
                // read com.dorriza.yhda.model.OrderItem.specification
                skuSpecificationSpecification = skuQuantitySkusOrderItem.specification;
            }

            // totalPrice is in hundredths and is divided by 100 as a float, then printed with two
            // decimals in the default locale. For example, 12345 becomes 123.45 and prints
            // "123.45", and 5 prints "0.05".
            stringOrderTotalPrice20 = java.lang.String.format("%.2f", stringFormatFloatOrderTotalPrice100f3);


            skuQuantityStringGetQuantity2 = java.lang.String.valueOf(skuQuantityGetQuantity);

            //noinspection RedundantCast
            stringFormatFloatOrderTotalPrice100f3 = ((float) skuPriceInt) / 100f;
            // The float local that held the total is reused for the first item's price, so the
            // total must be formatted before it is overwritten. A price of 990 prints "9.90".
            stringSkuPrice = java.lang.String.format("%.2f", stringFormatFloatOrderTotalPrice100f3);
        }
        if ((dirtyFlags & 0x5) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.skuName, skuNameOrderItemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.skuPrice, stringSkuPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.skuQuantity, skuQuantityStringGetQuantity2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.skuSpecification, skuSpecificationSpecification);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, orderNumberMOrderNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.skuCountText, stringOrderSkuCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceText, stringOrderTotalPrice20);
        }
        // Only a full refresh attaches the callback. It is the same clickCallback object each
        // time, so later order or listener changes need no rewiring.
        if ((dirtyFlags & 0x4) != 0) {
            this.orderRow.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The order handed on is whatever the field holds at tap time and may be null. sourceId is
        // not checked because this binding creates only one callback.
        Order order = this.order;
        MallOrderAdapter.MallOrderSelectListener listener = this.listener;
        // localize variables for thread safety
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onOrderSelected(order);
        }
    }
    @android.support.annotation.NonNull
    public static SingleOrderMallItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static SingleOrderMallItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.view_item_single_order_mall through DataBindingUtil, which returns the
        // binding the cast expects.
        return (SingleOrderMallItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_item_single_order_mall, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static SingleOrderMallItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static SingleOrderMallItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.view_item_single_order_mall, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static SingleOrderMallItemBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static SingleOrderMallItemBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The data binding build puts this tag on the layout's root. A view from any other layout,
        // or one whose tag was replaced, ends in a RuntimeException showing the tag found.
        if (!"layout/view_item_single_order_mall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SingleOrderMallItemBinding(bindingComponent, view);
    }
}
