/*
 * Binds one mall order row. An Order supplies the order number, the sku count, the formatted total
 * price and whether the sku row shows, and a MallOrderSelectListener receives taps on the detail
 * text. Each setter ORs a bit into dirtyFlags and requests a rebind; executeBindings later takes
 * and clears those bits under the lock and refreshes only the views they cover. The order bit (1)
 * and the full-rebind bit (4) drive all text and visibility, while the click listener is attached
 * only on a full rebind, which the constructor triggers. The handler is read when a tap happens,
 * so setting it alone changes no view.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Order;
import com.dorriza.yhda.model.OrderItem;
import com.dorriza.yhda.ui.order.MallOrderAdapter.MallOrderSelectListener;

import java.util.ArrayList;

public class MultipleOrderMallItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final View dividerFoot;
    @NonNull
    public final View dividerHead;
    @NonNull
    public final TextView orderIdLabel;
    @NonNull
    public final RecyclerView picsView;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView totalLabel;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView orderNumberText;
    @NonNull
    public final RelativeLayout skuContainer;
    @NonNull
    public final TextView skuCountText;
    @NonNull
    public final TextView totalPriceText;
    @Nullable
    private MallOrderSelectListener handler;
    @Nullable
    private Order order;
    /**
     * Bit set of pending updates: 1 means the order changed, 2 the handler changed and 4 a full
     * rebind. Every read and write of this field holds the lock on this.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.order_id_label, 7);
        sViewsWithIds.put(R.id.divider_head, 8);
        sViewsWithIds.put(R.id.pics, 9);
        sViewsWithIds.put(R.id.divider_foot, 10);
        sViewsWithIds.put(R.id.total_label, 11);
    }

    public MultipleOrderMallItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve slots: indices 0 to 5 are the views the bindings write to, and 6 to 11 are the
        // ones listed in sViewsWithIds. Each cast below must match the view type at that index in
        // the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.dividerFoot = (View) bindings[10];
        this.dividerHead = (View) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the views this binding writes to have their tags cleared; the views found by id are
        // left as they are.
        this.rootLayout.setTag(null);
        this.orderNumberText = (TextView) bindings[2];
        this.orderNumberText.setTag(null);
        this.orderIdLabel = (TextView) bindings[7];
        this.picsView = (RecyclerView) bindings[9];
        this.skuContainer = (RelativeLayout) bindings[3];
        this.skuContainer.setTag(null);
        this.detailText = (TextView) bindings[1];
        this.detailText.setTag(null);
        this.timeText = (TextView) bindings[6];
        this.skuCountText = (TextView) bindings[4];
        this.skuCountText.setTag(null);
        this.totalLabel = (TextView) bindings[11];
        this.totalPriceText = (TextView) bindings[5];
        this.totalPriceText.setTag(null);
        this.setRootTag(root);
        // One listener instance with callback id 1 serves the detail text, and its taps come back
        // through _internalCallbackOnClick.
        this.clickListener = new OnClickListener(this, 1);
        // Schedules the first full bind, so the listener and texts are set even if no variable is
        // ever assigned.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: it replaces any pending bits with bit 4.
            // executeBindings treats bit 4 as covering everything bit 1 does, plus the click
            // listener.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            this.setOrder((Order) variable);
        } else if (7 == variableId) {
            this.setHandler((MallOrderSelectListener) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * The order is stored before bit 1 is marked, so a rebind that is already queued reads the new
     * value. Null is allowed and shows a count of "0", a price of "0.00" and a hidden sku row.
     */
    public void setOrder(@Nullable Order Order) {
        this.order = Order;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public Order getOrder() {
        return this.order;
    }

    /**
     * Marks bit 2 only. executeBindings updates no view for that bit alone, because taps read the
     * handler field when they happen.
     */
    public void setHandler(@Nullable MallOrderSelectListener handler) {
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public MallOrderSelectListener getHandler() {
        return this.handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and gets its own later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int skuCountValue = 0;
        Order order = this.order;
        long totalPrice = 0;
        MallOrderSelectListener handler = this.handler;
        boolean emptySku = true;

        String skuCount = null;
        ArrayList<OrderItem> skus = null;

        String orderNumberText = null;
        String totalPriceText = null;
        // The mask 5 is bits 1 and 4, so this runs on an order change or a full rebind. With a
        // null order the defaults stay, so skuCount becomes "0" and skus stays null.
        if ((5L & dirtyFlags) != 0L) {
            if (order != null) {
                skuCountValue = order.skuCount;
                totalPrice = order.totalPrice;
                skus = order.skus;
                orderNumberText = order.orderNumber;
            }

            skuCount = String.valueOf(skuCountValue);
            // The price is held as a long in hundredths, so 1999 becomes 19.99 and shows as
            // "19.99". "%.2f" follows the default locale, so the separator may be a comma.
            Float totalPriceValue = Float.valueOf((float) totalPrice / 100.0F);
            emptySku = skus == null;
            totalPriceText = String.format("%.2f", totalPriceValue);
            if ((5L & dirtyFlags) != 0L) {
                if (emptySku) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        }

        boolean realSkus;
        // Bit 8 is set above only when skus is non-null, so size is read only from a real list.
        if ((8L & dirtyFlags) != 0L) {
            int size = 0;
            if (skus != null) {
                size = skus.size();
            }

            // True for an empty list. With 3 items it is false and the row stays visible; with 0
            // items it is true and the row is hidden.
            realSkus = size == 0;
        } else {
            realSkus = false;
        }

        // the sku row is hidden when the order has no skus
        boolean missingSkus = false;
        int skuContainerViewVisibility = 0;
        if ((5L & dirtyFlags) != 0L) {
            missingSkus = emptySku | realSkus;
            if ((5L & dirtyFlags) != 0L) {
                if (missingSkus) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            // 8 is View.GONE and 0 is View.VISIBLE.
            skuContainerViewVisibility = missingSkus ? 8 : 0;
        }

        if ((5L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.orderNumberText, orderNumberText);
            this.skuContainer.setVisibility(skuContainerViewVisibility);
            TextViewBindingAdapter.setText(this.skuCountText, skuCount);
            TextViewBindingAdapter.setText(this.totalPriceText, totalPriceText);
        }

        // Only the full-rebind bit attaches the listener. setHandler does not set that bit, so a
        // new handler takes effect through the field rather than through a rebind.
        if ((4L & dirtyFlags) != 0L) {
            this.detailText.setOnClickListener(this.clickListener);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int positionStart, View view) {
        // Both fields are read at tap time. With no handler the tap is dropped, and a null order
        // is passed on as it is.
        Order order = this.order;
        MallOrderSelectListener handler = this.handler;
        boolean handerNotNull = handler != null;
        if (handerNotNull) {
            handler.onOrderSelected(order);
        }

    }

    @NonNull
    public static MultipleOrderMallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MultipleOrderMallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the mall order row layout through DataBindingUtil, which returns this binding
        // type for it.
        return (MultipleOrderMallItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_multiple_order_mall, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MultipleOrderMallItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MultipleOrderMallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before constructing the binding.
        return bind(inflater.inflate(R.layout.view_item_multiple_order_mall, null, false), bindingComponent);
    }

    @NonNull
    public static MultipleOrderMallItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MultipleOrderMallItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // fails here, and the message shows the tag it had.
        if (!"layout/view_item_multiple_order_mall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new MultipleOrderMallItemBinding(bindingComponent, view);
        }
    }
}
