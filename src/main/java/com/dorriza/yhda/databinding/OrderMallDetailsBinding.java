/*
 * Shows a mall order's details: it exposes the list for the activity to fill and drives one
 * after-sales button from an Order and an OrderActions handler. Each setter stores its value and
 * sets a dirty bit. executeBindings, run after requestRebind, takes and clears the bits, decides
 * whether the button is shown and, on a full pass, attaches the single click callback. A tap runs
 * _internalCallbackOnClick, which reads the current order and handler from the fields at that
 * moment, so a new handler takes effect without a rebind.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dorriza.base.ui.binding.VisibilityBindingAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Order;
import com.dorriza.yhda.ui.activities.order.MallOrderDetailsActivity;
import com.dorriza.yhda.ui.activities.order.MallOrderDetailsActivity.OrderActions;

/**
 * Binds activity_order_mall_details: the list that MallOrderDetailsActivity fills with the
 * order's items, header and footer, and an after-sales button shown while the order can
 * be returned. A tap on it goes to handler.applyAfterSales(orderDetail).
 */
public class OrderMallDetailsBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id, in slot 2. The root and the button are found by their
        // binding tags, which is why their tags are cleared below.
        sViewsWithIds.put(R.id.cart_item_list, 2);
    }

    // views
    @NonNull
    public final ListView cartItemList;
    @NonNull
    private final TextView afterSalesButton;
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    @Nullable
    private Order mOrderDetail;
    @Nullable
    private OrderActions mHandler;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * Bit 0x1 marks a new order, 0x2 a new handler and 0x4 a full rebind. The handler is
     * read when the button is tapped, so its bit redraws nothing.
     */
    private long mDirtyFlags = -1L;

    public OrderMallDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.afterSalesButton = (TextView) bindings[1];
        this.afterSalesButton.setTag(null);
        this.cartItemList = (ListView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 is assigned, so the first full pass has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 replaces the flags because a full pass also covers what the order bit would
            // redraw.
            mDirtyFlags = 0x4L;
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
        // 22 routes to the order and 8 to the handler. Other ids return false, and a value of the
        // wrong class throws ClassCastException on the cast.
        if (22 == variableId) {
            setOrderDetail((Order) variable);
        }
        else if (8 == variableId) {
            setHandler((OrderActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderDetail(@Nullable Order OrderDetail) {
        this.mOrderDetail = OrderDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Nullable
    public Order getOrderDetail() {
        return mOrderDetail;
    }

    public void setHandler(@Nullable OrderActions Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public OrderActions getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a setter running during this pass
            // leaves its bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean orderReturnable = false;
        Order orderDetail = mOrderDetail;

        // 0x5 is the order bit plus the full bit. Example: setOrderDetail alone gives 0x1, and 0x1
        // & 0x5 = 1, so visibility is recomputed. setHandler alone gives 0x2, and 0x2 & 0x5 = 0,
        // so nothing is.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null order skips the helper and leaves orderReturnable false, the same result as
            // an order the helper reports as not returnable.
            if (orderDetail != null) {
                // read MallOrderStatusHelper.isReturnable(orderDetail)
                orderReturnable = MallOrderDetailsActivity.MallOrderStatusHelper.isReturnable(orderDetail);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            VisibilityBindingAdapter.setShown(this.afterSalesButton, orderReturnable);
        }
        // Only the full rebind attaches the click listener.
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is set on each full pass and never removed here. Whether a tap does
            // anything depends on the handler at the moment of the tap.
            this.afterSalesButton.setOnClickListener(mCallback1);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The fields are read at tap time, not taken from the last pass. sourceId is not checked
        // because mCallback1 is the only callback, and the order is passed on even when it is
        // null.
        Order orderDetail = mOrderDetail;
        MallOrderDetailsActivity.OrderActions handler = mHandler;
        // Without a handler a tap does nothing.
        if (handler != null) {
            handler.applyAfterSales(orderDetail);
        }
    }

    @NonNull
    public static OrderMallDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderMallDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_order_mall_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderMallDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderMallDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_order_mall_details, null, false), bindingComponent);
    }

    @NonNull
    public static OrderMallDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderMallDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, fails here with a RuntimeException.
        if (!"layout/activity_order_mall_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderMallDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mOrderDetail
        flag 1 (0x2L): mHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
