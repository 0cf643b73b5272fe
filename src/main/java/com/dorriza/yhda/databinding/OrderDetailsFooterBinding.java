/*
 * Binds the mall order details footer to an Order and an OrderActions handler. The order fills six
 * text views and decides whether the shipping row is shown, and the handler receives taps on the
 * tracking-number button. Each setter stores its variable, sets its dirty bit and schedules a
 * rebind. executeBindings then writes the order's fields to the views, and it attaches the click
 * listener only on a full rebind. Taps arrive through _internalCallbackOnClick, which reads both
 * variables at tap time rather than using values captured during binding.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Order;
import com.dorriza.yhda.ui.activities.order.MallOrderDetailsActivity;

public class OrderDetailsFooterBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 9 to 20 hold views reached only by id. Slots 1 to 8 are views with binding expressions
     * found by tag, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.total_price, 10);
        sViewsWithIds.put(R.id.total_price_label_start, 11);
        sViewsWithIds.put(R.id.total_price_label_end, 12);
        sViewsWithIds.put(R.id.mark_label, 13);
        sViewsWithIds.put(R.id.information_label, 14);
        sViewsWithIds.put(R.id.payment_label, 15);
        sViewsWithIds.put(R.id.express_label, 16);
        sViewsWithIds.put(R.id.express_number, 17);
        sViewsWithIds.put(R.id.time_label, 18);
        sViewsWithIds.put(R.id.time, 19);
        sViewsWithIds.put(R.id.number_label, 20);
    }

    @NonNull
    public final View divider;
    @NonNull
    public final TextView expressLabel;
    @NonNull
    private final LinearLayout expressLayout;
    @NonNull
    private final TextView expressNumberButton;
    @NonNull
    public final FrameLayout expressNumberLayout;
    @NonNull
    public final TextView expressValue;
    @NonNull
    public final TextView informationLabel;
    @NonNull
    public final TextView orderNumberValue;
    @NonNull
    public final TextView paymentLabel;
    @NonNull
    public final TextView paymentValue;
    @NonNull
    public final TextView remarkValue;
    @NonNull
    public final TextView timeLabel;
    @NonNull
    public final TextView totalPriceLabelEnd;
    @NonNull
    public final TextView totalPriceLabelStart;
    @NonNull
    public final TextView totalPriceValue;
    @NonNull
    private final TextView trackingNumberValue;
    @NonNull
    public final TextView numberLabel;
    /**
     * One listener is created per binding and reused. It forwards every tap to
     * _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final View.OnClickListener clickListener;
    @NonNull
    public final TextView markLabel;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout totalPriceLayout;
    @NonNull
    public final TextView timeValue;
    /**
     * Read only when a tap happens, so replacing it changes no view.
     */
    @Nullable
    private MallOrderDetailsActivity.OrderActions orderDetails;
    @Nullable
    private Order order;
    // bit 0x1: orderDetails changed, bit 0x2: order changed, bit 0x4: full rebind requested
    private long mDirtyFlags = -1;

    /**
     * Fills 21 slots and casts each one to its field; slots 0 to 8 have their binding tags cleared
     * right after lookup.
     */
    public OrderDetailsFooterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[9];
        this.expressValue = (TextView) bindings[4];
        this.expressValue.setTag(null);
        this.expressLabel = (TextView) bindings[16];
        this.expressNumberLayout = (FrameLayout) bindings[17];
        this.informationLabel = (TextView) bindings[14];
        this.remarkValue = (TextView) bindings[2];
        this.remarkValue.setTag(null);
        this.markLabel = (TextView) bindings[13];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.expressLayout = (LinearLayout) bindings[5];
        this.expressLayout.setTag(null);
        this.trackingNumberValue = (TextView) bindings[6];
        this.trackingNumberValue.setTag(null);
        this.expressNumberButton = (TextView) bindings[7];
        this.expressNumberButton.setTag(null);
        this.orderNumberValue = (TextView) bindings[8];
        this.orderNumberValue.setTag(null);
        this.numberLabel = (TextView) bindings[20];
        this.paymentValue = (TextView) bindings[3];
        this.paymentValue.setTag(null);
        this.paymentLabel = (TextView) bindings[15];
        this.timeValue = (TextView) bindings[19];
        this.timeLabel = (TextView) bindings[18];
        this.totalPriceLayout = (RelativeLayout) bindings[10];
        this.totalPriceLabelEnd = (TextView) bindings[12];
        this.totalPriceLabelStart = (TextView) bindings[11];
        this.totalPriceValue = (TextView) bindings[1];
        this.totalPriceValue.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets only 0x4, so the first executeBindings writes every order field and attaches the
        // click listener.
        invalidateAll();
    }

    /**
     * 0x4 is the only bit that attaches the click listener. It also passes the 0x6 test, so the
     * order's text and visibility are rewritten as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 sets the handler and id 22 sets the order, the same ids the setters report to
        // observers. Any other id returns false, and a value of the wrong type throws
        // ClassCastException.
        if (8 == variableId) {
            setOrderDetails((MallOrderDetailsActivity.OrderActions) variable);
        } else if (22 == variableId) {
            setOrder((Order) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The rebind this schedules finds only bit 0x1, which no branch in executeBindings tests, so
     * it just clears the flag. The new handler takes effect on the next tap because the callback
     * reads the field directly.
     */
    public void setOrderDetails(@Nullable MallOrderDetailsActivity.OrderActions orderDetails) {
        this.orderDetails = orderDetails;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public MallOrderDetailsActivity.OrderActions getOrderDetails() {
        return orderDetails;
    }

    /**
     * Bit 0x2 is inside the 0x6 mask, so the next pass rewrites all six text views and the
     * shipping row's visibility from this order.
     */
    public void setOrder(@Nullable Order order) {
        this.order = order;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Nullable
    public Order getOrder() {
        return order;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under one lock, so a setter running during this pass re-marks the
            // binding for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String orderExpress = null;
        String orderKeyRemark = null;
        long orderTotalPrice = 0;
        String orderOrderNumber = null;
        String orderPayTypeStrJavaLangString = null;
        String orderTrackingNumber = null;
        // Both variables are copied once, so the whole pass works from one consistent pair even if
        // a setter replaces a field meanwhile.
        MallOrderDetailsActivity.OrderActions orderDetails = this.orderDetails;
        String orderTotalPriceJavaLangString = null;
        Order order = this.order;
        int orderKeyExpressVISIBILITY = 0;
        int orderPayTypeStr = 0;

        if ((dirtyFlags & 0x6L) != 0) {


            // With a null order the strings stay null and the numbers stay 0. The text views then
            // get null text, while payment and total price show "0".
            if (order != null) {
                // read order.express
                orderExpress = order.express;
                // read order.payTypeStr
                orderPayTypeStr = order.payTypeStr;
                // read order.remark
                orderKeyRemark = order.remark;
                // read order.totalPrice
                orderTotalPrice = order.totalPrice;
                // read order.orderNumber
                orderOrderNumber = order.orderNumber;
                // read order.trackingNumber
                orderTrackingNumber = order.trackingNumber;
            }

            // The order is passed even when it is null, and this result alone decides the shipping
            // row's visibility.
            boolean orderHasShipment = MallOrderDetailsActivity.MallOrderStatusHelper.isShippedOrDone(order);
            // The 0x8 and 0x10 bits are ORed only into the local copy after the field was already
            // cleared.
            if ((dirtyFlags & 0x6L) != 0) {
                if (orderHasShipment) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read String.valueOf(order.payTypeStr)
            orderPayTypeStrJavaLangString = String.valueOf(orderPayTypeStr);
            // read String.valueOf(order.totalPrice)
            orderTotalPriceJavaLangString = String.valueOf(orderTotalPrice);


            // read MallOrderStatusHelper.hasShipment(order)?View.VISIBLE:View.GONE
            orderKeyExpressVISIBILITY = orderHasShipment ? View.VISIBLE : View.GONE;
        }

        // Payment type and total price are shown as plain decimal strings from String.valueOf. For
        // example, totalPrice 1999 appears as "1999" with no currency or decimal point, and
        // payTypeStr 2 appears as "2".
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.expressValue, orderExpress);
            TextViewBindingAdapter.setText(this.remarkValue, orderKeyRemark);
            // VISIBLE only when isShippedOrDone returned true; otherwise GONE, so the row takes no
            // space.
            this.expressLayout.setVisibility(orderKeyExpressVISIBILITY);
            TextViewBindingAdapter.setText(this.trackingNumberValue, orderTrackingNumber);
            TextViewBindingAdapter.setText(this.orderNumberValue, orderOrderNumber);
            TextViewBindingAdapter.setText(this.paymentValue, orderPayTypeStrJavaLangString);
            TextViewBindingAdapter.setText(this.totalPriceValue, orderTotalPriceJavaLangString);
        }
        // Only a full rebind sets the listener. Because the listener object never changes, setting
        // it during the constructor's first pass is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.expressNumberButton.setOnClickListener(clickListener);
        }
    }

    /**
     * sourceId is not checked because this binding creates only one listener, id 1. The fields are
     * read when the tap happens, so the most recently set handler is called. With no handler the
     * tap is ignored, and the order is passed to copyTrackingNumber as is, even when null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        boolean orderDetailsJavaLangObjectNull = false;
        MallOrderDetailsActivity.OrderActions orderDetails = this.orderDetails;
        Order order = this.order;



        orderDetailsJavaLangObjectNull = (orderDetails) != (null);
        if (orderDetailsJavaLangObjectNull) {



            orderDetails.copyTrackingNumber(order);
        }
    }

    /**
     * Inflates through DataBindingUtil with a parent, so the root gets that parent's layout
     * params; it is attached only when attachToRoot is true.
     */
    @NonNull
    public static OrderDetailsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderDetailsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OrderDetailsFooterBinding)DataBindingUtil.<OrderDetailsFooterBinding>inflate(inflater, R.layout.view_footer_order_mall_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderDetailsFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root's layout attributes from the XML wait until a container
     * adds it. The result then goes through bind's tag check.
     */
    @NonNull
    public static OrderDetailsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_footer_order_mall_details, null, false), bindingComponent);
    }
    @NonNull
    public static OrderDetailsFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must carry exactly this layout's tag string. A missing or different tag throws a
     * RuntimeException quoting the tag found, before any view is cast into this binding's fields.
     */
    @NonNull
    public static OrderDetailsFooterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/view_footer_order_mall_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderDetailsFooterBinding(bindingComponent, view);
    }
}
