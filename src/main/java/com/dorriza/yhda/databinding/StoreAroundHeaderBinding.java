/*
 * Fills the header of one take-out order from three variables: the Order itself, a status helper
 * that turns the order into status text, and an action handler. Each setter stores its value and
 * sets its own bit. executeBindings, run after requestRebind, takes and clears the bits and uses
 * masks, so the order's texts are redrawn on the order or full bit and the status text also on the
 * helper bit. On a full pass the phone text gets one click callback, and a tap reads the current
 * order and handler from the fields. Every inflate and bind method ends in the constructor.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Address;
import com.dorriza.yhda.model.Order;
import com.dorriza.yhda.ui.fragments.order.StoreOrderListFragment.OrderActionHandler;
import com.dorriza.yhda.ui.fragments.order.StoreOrderListFragment.OrderStatusHelper;

/**
 * Binds the group header of a store's take-out order: number, status, customer and
 * remark. locationFormatter gives the status text; a tap on the phone number goes to
 * listener.callCustomer(store).
 */
public class StoreAroundHeaderBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final TextView addressText;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView orderNumberText;
    @NonNull
    private final TextView phoneText;
    @NonNull
    private final TextView remarkText;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView statusText;
    // variables
    @Nullable
    private Order mStore;
    @Nullable
    private OrderStatusHelper mLocationFormatter;
    @Nullable
    private OrderActionHandler mListener;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * Bit 0x1 marks a new order, 0x2 a new status helper, 0x4 a new listener and 0x8 a
     * full rebind. The listener is read when the phone is tapped, so its bit redraws
     * nothing.
     */
    private long mDirtyFlags = -1L;

    public StoreAroundHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots, all found by binding tag because sViewsWithIds is null: the root, then
        // order number, status, name, phone, address and remark. Each has its tag cleared once it
        // is taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderNumberText = (TextView) bindings[1];
        this.orderNumberText.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.phoneText = (TextView) bindings[4];
        this.phoneText.setTag(null);
        this.addressText = (TextView) bindings[5];
        this.addressText.setTag(null);
        this.remarkText = (TextView) bindings[6];
        this.remarkText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after the callback is assigned, so the first full pass, bit 0x8, has it to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone satisfies all three masks used in executeBindings (0x9, 0xb and 0x8), so
            // replacing the flags loses nothing.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than 22, 33 and 7 return false. A value of the wrong class for one of them
        // throws ClassCastException on the cast.
        boolean variableSet = true;
        // 22, 33 and 7 are the ids the item and footer rows of the same list use for the
        // order, the status helper and the action handler.
        if (22 == variableId) {
            setStore((Order) variable);
        }
        else if (33 == variableId) {
            setLocationFormatter((OrderStatusHelper) variable);
        }
        else if (7 == variableId) {
            setListener((OrderActionHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStore(@Nullable Order Store) {
        // Example: after construction the flags are 0x8. This makes them 0x9, and the next pass
        // redraws every view and attaches the callback.
        this.mStore = Store;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Nullable
    public Order getStore() {
        return mStore;
    }

    public void setLocationFormatter(@Nullable OrderStatusHelper LocationFormatter) {
        // Affects only the status text: 0x2 & 0xb is nonzero, while 0x2 & 0x9 is zero.
        this.mLocationFormatter = LocationFormatter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Nullable
    public OrderStatusHelper getLocationFormatter() {
        return mLocationFormatter;
    }

    public void setListener(@Nullable OrderActionHandler Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public OrderActionHandler getListener() {
        return mListener;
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
            // The flags are copied and zeroed in one locked step, so a setter that runs during
            // this pass keeps its bit for the next one.
            mDirtyFlags = 0;
        }
        String orderNumberString = null;
        String statusString = null;
        String addressName = null;
        String addressPhone = null;
        // This local shares the name of the address view field, so the view is reached below
        // through this.addressText.
        String addressText = null;
        String remarkString = null;
        Address storeAddress = null;
        Order store = mStore;
        OrderStatusHelper locationFormatter = mLocationFormatter;

        // 0x9 is the order bit plus the full bit.
        if ((dirtyFlags & 0x9L) != 0) {
            if (store != null) {
                // read "订单号：" + store.orderNumber
                orderNumberString = "订单号：" + store.orderNumber;
                // read "留言：" + store.remark
                remarkString = "留言：" + store.remark;
                // A null order leaves storeAddress null, so the name, phone and address stay null.
                // An order without an address still gets its number and remark texts.
                storeAddress = store.address;
            }
            if (storeAddress != null) {
                addressName = storeAddress.name;
                addressPhone = storeAddress.phone;
                addressText = storeAddress.address;
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The status text needs both a helper and an order; with either missing, statusText is
            // set to null. The order is read here too, which is why the order bit is part of 0xb.
            if (locationFormatter != null && store != null) {
                // read locationFormatter.getStatusText(store)
                statusString = locationFormatter.getStatusText(store);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.orderNumberText, orderNumberString);
            TextViewBindingAdapter.setText(this.nameText, addressName);
            TextViewBindingAdapter.setText(this.phoneText, addressPhone);
            // Writes the local address string into the view field of the same name.
            TextViewBindingAdapter.setText(this.addressText, addressText);
            TextViewBindingAdapter.setText(this.remarkText, remarkString);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusString);
        }
        // Only the full rebind attaches the click listener.
        if ((dirtyFlags & 0x8L) != 0) {
            // The callback is attached only on a full pass and never removed here. A changed
            // listener needs no reattaching because the tap reads mListener.
            this.phoneText.setOnClickListener(mCallback1);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The fields are read at tap time, so the latest order and listener are used even if no
        // pass has run since they were set. sourceId is not checked because there is only one
        // callback.
        Order store = mStore;
        OrderActionHandler listener = mListener;
        // Without a listener or an order a tap does nothing.
        if (listener != null && store != null) {
            listener.callCustomer(store);
        }
    }

    @NonNull
    public static StoreAroundHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreAroundHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_item_header_order_store_around, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StoreAroundHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreAroundHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then verifies the root tag in bind.
        return bind(inflater.inflate(R.layout.view_item_header_order_store_around, null, false), bindingComponent);
    }

    @NonNull
    public static StoreAroundHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreAroundHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view other than this layout's root, judged by its tag, is rejected with a
        // RuntimeException that shows its tag.
        if (!"layout/view_item_header_order_store_around_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StoreAroundHeaderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mStore
        flag 1 (0x2L): mLocationFormatter
        flag 2 (0x4L): mListener
        flag 3 (0x8L): null
    flag mapping end*/
}
