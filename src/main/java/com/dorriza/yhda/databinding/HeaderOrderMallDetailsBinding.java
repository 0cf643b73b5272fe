/*
 * Fills an order header from an Order: the status text, plus the recipient name, phone and street
 * address taken from the order's address. setOrder stores the order, sets a dirty bit in
 * clearChecked and schedules a rebind. executeBindings later takes and clears the bits and writes
 * four text views. The status string comes from MallOrderStatusHelper.getStatusText, which is
 * called even when the order is null. The contact container and the store name view are found only
 * by id, and callers handle them directly.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Address;
import com.dorriza.yhda.model.Order;
import com.dorriza.yhda.ui.activities.order.MallOrderDetailsActivity;

public class HeaderOrderMallDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RelativeLayout contactLayout;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @Nullable
    private Order order;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView storeNameText;
    /**
     * Dirty bits: 1 means order changed, 2 means a full rebind, and 0 means nothing is pending.
     * Every access happens under the instance lock so a setter cannot lose a bit during a binding
     * pass.
     */
    private long clearChecked = -1L;

    // Views that have ids but no bound expressions
    static {
        sViewsWithIds.put(R.id.contact, 5);
        sViewsWithIds.put(R.id.store_name, 6);
    }

    public HeaderOrderMallDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 is the root, 1 to 4 are the tagged text views (status, name, phone,
        // address), and 5 and 6 are found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.contactLayout = (RelativeLayout) bindings[5];
        this.addressText = (TextView) bindings[4];
        // Binding tags exist only so mapBindings can find these views, so each is cleared once the
        // view is assigned.
        this.addressText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.phoneText = (TextView) bindings[3];
        this.phoneText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        // Found by id, so its tag is left untouched.
        this.storeNameText = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 marks a full rebind. The constructor's call here is what fills the four text views
            // on the first pass even if setOrder is never called.
            clearChecked = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings resets the flags to 0.
            return clearChecked != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 22 is the only variable id accepted here; any other id returns false and stores nothing.
        if (22 == variableId) {
            setOrder((Order) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrder(@Nullable Order order) {
        this.order = order;
        synchronized (this) {
            // ORing preserves a pending full rebind: 2 | 1 = 3, and both bits pass the mask in
            // executeBindings.
            clearChecked |= 1;
        }
        // Notifies observers of this binding, then schedules a pass rather than writing views
        // immediately.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Nullable
    public Order getOrder() {
        return this.order;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so address or status changes made inside the same
        // Order stay invisible until setOrder is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock so a setOrder call arriving during the pass triggers
            // another pass instead of being lost.
            dirtyFlags = this.clearChecked;
            this.clearChecked = 0;
        }
        String addressTextPhoneAndOrderAddressAddress = null;
        Order order = this.order;
        String nameTextPhoneAndOrderAddressName;
        Address addressTextPhoneAndOrderAddress = null;
        String orderAddressName = null;
        String statusTextValueAsString;
        if ((dirtyFlags & 3L) != 0L) {
            // A null order and an order with a null address end the same way: address, name and
            // phone stay null and those three views receive null.
            addressTextPhoneAndOrderAddress = order != null ? order.address : null;
            // Called even for a null order; the status view shows whatever the helper returns for
            // that case.
            statusTextValueAsString = MallOrderDetailsActivity.MallOrderStatusHelper.getStatusText(order);
            if (addressTextPhoneAndOrderAddress != null) {
                addressTextPhoneAndOrderAddressAddress = addressTextPhoneAndOrderAddress.address;
                // Despite its name, this local holds the phone and feeds phoneText, while
                // orderAddressName feeds nameText.
                nameTextPhoneAndOrderAddressName = addressTextPhoneAndOrderAddress.phone;
                orderAddressName = addressTextPhoneAndOrderAddress.name;
            } else {
                nameTextPhoneAndOrderAddressName = null;
            }
        } else {
            statusTextValueAsString = null;
            nameTextPhoneAndOrderAddressName = null;
        }
        // Same mask 3 test as above. For example, setOrder called before the first pass leaves
        // flags at 3, and 3 & 3 = 3 writes all four views.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.addressText, addressTextPhoneAndOrderAddressAddress);
            TextViewBindingAdapter.setText(this.nameText, orderAddressName);
            TextViewBindingAdapter.setText(this.phoneText, nameTextPhoneAndOrderAddressName);
            TextViewBindingAdapter.setText(this.statusText, statusTextValueAsString);
        }
    }

    @NonNull
    public static HeaderOrderMallDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderOrderMallDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the parent and attach flag so layout params come from root; DataBindingUtil
        // returns the binding registered for this layout.
        return (HeaderOrderMallDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.view_header_order_mall_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeaderOrderMallDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderOrderMallDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the tag check below still applies.
        return bind(inflater.inflate(R.layout.view_header_order_mall_details, null, false), bindingComponent);
    }

    @NonNull
    public static HeaderOrderMallDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderOrderMallDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other view, including one
        // without a tag, throws before its children are cast.
        if (!"layout/view_header_order_mall_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderOrderMallDetailsBinding(bindingComponent, view);
    }

}
