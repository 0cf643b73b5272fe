/*
 * Shows an order's status text and the contact name, phone and address of its delivery address in
 * a header layout. setAroundOrder stores the order, sets dirty bit 0 and requests a rebind.
 * executeBindings then reads the address fields, plus a status string from the activity's status
 * helper, and writes all four texts in one step. The order is a plain object with no change
 * tracking here, so later edits to it show only after setAroundOrder or invalidateAll runs again.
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
import com.dorriza.yhda.ui.activities.order.AroundOrderDetailsActivity;

public class ViewHeaderAroundOrderDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contact, 5);
        sViewsWithIds.put(R.id.store_name, 6);
    }

    @NonNull
    public final RelativeLayout rlContact;
    @NonNull
    private final RelativeLayout rlStore;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvStoreName;
    @NonNull
    public final TextView tvStoreNameLabel;
    // bit 0: aroundOrder; bit 1: all
    private long mDirtyFlags = -1L;
    @Nullable
    private Order aroundOrder;

    public ViewHeaderAroundOrderDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are registered, which is why onFieldChange below always returns
        // false.
        super(bindingComponent, root, 0);
        // Seven slots are the root, four bound text views and two id-mapped views; the casts rely
        // on the layout having these view types at these positions.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rlContact = (RelativeLayout) bindings[5];
        this.tvAddress = (TextView) bindings[4];
        this.tvAddress.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvPhone = (TextView) bindings[3];
        this.tvPhone.setTag(null);
        this.rlStore = (RelativeLayout) bindings[0];
        // Only views that carry binding tags have them cleared; rlContact and tvStoreNameLabel are
        // found by id and are left untouched.
        this.rlStore.setTag(null);
        this.tvStoreName = (TextView) bindings[1];
        this.tvStoreName.setTag(null);
        // Found by id only, so no tag is cleared on this view and no binding pass writes it.
        this.tvStoreNameLabel = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ViewHeaderAroundOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHeaderAroundOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewHeaderAroundOrderDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.view_header_around_order_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewHeaderAroundOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHeaderAroundOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_header_around_order_details, null, false), bindingComponent);
    }

    @NonNull
    public static ViewHeaderAroundOrderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHeaderAroundOrderDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/view_header_around_order_details_0".equals(view.getTag())) {
            return new ViewHeaderAroundOrderDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the all-bit; replacing the flags with it makes the next pass take the 0b11
            // branch and rewrite all four texts.
            mDirtyFlags = 0b10;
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
        // Only id 22 is handled, as the order; any other id returns false, and a non-Order value
        // for id 22 throws ClassCastException.
        if (22 == variableId) {
            setAroundOrder((Order) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAroundOrder(@Nullable Order AroundOrder) {
        this.aroundOrder = AroundOrder;
        synchronized (this) {
            // The field is written before bit 0 is set, so any pass that sees the bit also reads
            // the new order.
            mDirtyFlags |= 0b1;
        }
        // Notifies property observers that variable 22 changed before scheduling the rebind that
        // applies it.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Nullable
    public Order getAroundOrder() {
        return aroundOrder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Order aroundOrder = this.aroundOrder;

        String tvAddressAndroidStringAddress = null;
        String tvNameName = null;
        Address address = null;
        String tvPhoneAndroidStringPhone = null;
        String tvStoreNameValueOfAroundOrderStatus = null;

        // 0b11 means a new order or a full pass. With a null order or a null address, the name,
        // phone and address stay null and the views are set to that.
        if ((dirtyFlags & 0b11) != 0) {

            if (aroundOrder != null) {
                // read aroundOrder.address
                address = aroundOrder.address;
            }
            // The status helper is called with the order as it stands, null included, and its
            // result fills the store-name view.
            tvStoreNameValueOfAroundOrderStatus = AroundOrderDetailsActivity.OrderStatusHelper.getStatusText(aroundOrder);
            // The three texts come straight from the address fields, with no formatting applied in
            // this class.
            if (address != null) {
                // read aroundOrder.address.phone
                tvPhoneAndroidStringPhone = address.phone;
                // read aroundOrder.address.address
                tvAddressAndroidStringAddress = address.address;
                // read aroundOrder.address.name
                tvNameName = address.name;
            }
        }
        // Uses the same 0b11 mask as the read step, so the four texts are written only on passes
        // that computed them.
        if ((dirtyFlags & 0b11) != 0) {
            TextViewBindingAdapter.setText(this.tvAddress, tvAddressAndroidStringAddress);
            TextViewBindingAdapter.setText(this.tvName, tvNameName);
            TextViewBindingAdapter.setText(this.tvPhone, tvPhoneAndroidStringPhone);
            TextViewBindingAdapter.setText(this.tvStoreName, tvStoreNameValueOfAroundOrderStatus);
        }
    }

}
