/*
 * Binds one OrderItem to an after-sales row. It shows the name, the specification, the price
 * divided by 100 to two decimals and the item's own quantity, and it puts in totalText a quantity
 * obtained from a SkuQuantityTracker. Taps on itemPicView and removeButton go to the
 * MallActionListener as onClickAdd and onClickRemove with the current item. Each setter stores its
 * value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings() takes the bits and
 * rewrites only the texts whose inputs changed, while the two click listeners are attached only on
 * a full bind.
 */
package com.dorriza.yhda.databinding;

import com.dorriza.yhda.R;

public class ViewItemOrderMallAfterSalesApplyBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Five views are found by id, in slots 8 to 12; none of them is bound here.
        viewsWithIds.put(R.id.item_pic, 8);
        viewsWithIds.put(R.id.item_price_label, 9);
        viewsWithIds.put(R.id.item_quantity_label, 10);
        viewsWithIds.put(R.id.service_quantity_label, 11);
        viewsWithIds.put(R.id.divider_footer, 12);
    }

    public ViewItemOrderMallAfterSalesApplyBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // Uses 13 slots: 0 to 7 hold the tagged views and 8 to 12 come from viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includes, viewsWithIds);
        this.itemPicView = (android.widget.ImageView) bindings[5];
        this.itemPicView.setTag(null);
        this.dividerView = (android.view.View) bindings[12];
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.pictureView = (android.widget.ImageView) bindings[8];
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
        this.priceLabelText = (android.widget.TextView) bindings[9];
        this.quantityText = (android.widget.TextView) bindings[4];
        this.quantityText.setTag(null);
        this.quantityLabelText = (android.widget.TextView) bindings[10];
        this.specificationText = (android.widget.TextView) bindings[2];
        this.specificationText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.removeButton = (android.widget.ImageView) bindings[7];
        this.removeButton.setTag(null);
        this.totalText = (android.widget.TextView) bindings[6];
        this.totalText.setTag(null);
        this.serviceQuantityLabelText = (android.widget.TextView) bindings[11];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 tell _internalCallbackOnClick() which view was tapped. Id 1 goes on
        // itemPicView and id 2 on removeButton, as wired in executeBindings().
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Called last, so the first pass finds every view and both callbacks already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All pending bits are replaced with 0x8 alone, which every mask in executeBindings() includes.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings(), which reads and clears the flag set above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including a handler bit that no mask tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Ids other than 18, 7 and 2 return false and change nothing. A value of the wrong type
        // makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (18 == variableId) {
            setItem((com.dorriza.yhda.model.OrderItem) variable);
        }
        else if (7 == variableId) {
            setHandler((com.dorriza.yhda.ui.order.MallAfterSalesAdapter.MallActionListener) variable);
        }
        else if (2 == variableId) {
            setPriceCalculator((com.dorriza.yhda.ui.order.MallAfterSalesAdapter.SkuQuantityTracker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@android.support.annotation.Nullable com.dorriza.yhda.model.OrderItem Item) {
        // The field is written before bit 0x1 is set, so a pass that sees the bit reads the new
        // item. That bit refreshes the four item texts and the tracker quantity.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dorriza.yhda.model.OrderItem getItem() {
        return item;
    }
    public void setHandler(@android.support.annotation.Nullable com.dorriza.yhda.ui.order.MallAfterSalesAdapter.MallActionListener Handler) {
        // Bit 0x2 is in no mask in executeBindings(). Clicks read the handler at tap time, so a new handler
        // needs no rebind.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dorriza.yhda.ui.order.MallAfterSalesAdapter.MallActionListener getHandler() {
        return handler;
    }
    public void setPriceCalculator(@android.support.annotation.Nullable com.dorriza.yhda.ui.order.MallAfterSalesAdapter.SkuQuantityTracker PriceCalculator) {
        // Bit 0x4 makes the next pass ask the tracker again. The item texts are left alone because
        // 0x4 & 0x9 = 0.
        this.priceCalculator = PriceCalculator;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dorriza.yhda.ui.order.MallAfterSalesAdapter.SkuQuantityTracker getPriceCalculator() {
        return priceCalculator;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a bit set during this pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameTextAndroidStringItemName = null;
        com.dorriza.yhda.model.OrderItem Item = this.item;
        java.lang.String specificationTextAndroidStringItemSpecification = null;
        com.dorriza.yhda.ui.order.MallAfterSalesAdapter.MallActionListener Handler = this.handler;
        com.dorriza.yhda.ui.order.MallAfterSalesAdapter.SkuQuantityTracker PriceCalculator = this.priceCalculator;
        int ItemQuantity = 0;
        java.lang.String totalTextAndroidStringValueOf = null;
        int ItemPrice = 0;
        java.lang.String priceTextAndroidStringFormatSpannableStringBuilderInt2 = null;
        java.lang.String quantityTextAndroidStringValueOfBooleanJavaLangString = null;

        // The mask 0xd covers item (0x1), tracker (0x4) or full bind (0x8). Example: after
        // setPriceCalculator() the flags are 0x4. The test 0x4 & 0xd passes but 0x4 & 0x9 = 0, so
        // only totalText is recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on an item change or a full bind. Example: a price of 1999 becomes 19.99f and
            // is shown as 19.99. The default locale decides the decimal mark.
            if ((dirtyFlags & 0x9L) != 0) {

                // A null item leaves the name and specification null, which clears those views. It
                // also leaves the quantity and price at 0, shown as 0 and 0.00.
                if (Item != null) {
                    // read item.quantity
                    ItemQuantity = Item.quantity;
                    // read item.price
                    ItemPrice = Item.price;
                    // read item.specification
                    specificationTextAndroidStringItemSpecification = Item.specification;
                    // read item.name
                    nameTextAndroidStringItemName = Item.name;
                }
                // read String.valueOf(item.quantity)
                quantityTextAndroidStringValueOfBooleanJavaLangString = java.lang.String.valueOf(ItemQuantity);
                // read (item.price / 100f)
                float ItemPriceF = (float)((float)ItemPrice / (float)100);
                // read String.format("%.2f", (item.price / 100f))
                priceTextAndroidStringFormatSpannableStringBuilderInt2 = java.lang.String.format("%.2f", ItemPriceF);
            }

                // read priceCalculator.getQuantity(item)
                int presenterGetQuantityItem = 0;
                boolean presenterJavaLangObjectNull = false;
                // Without a tracker the quantity stays 0, so totalText shows 0. With a tracker,
                // getQuantity() receives the item as it is, possibly null.
                presenterJavaLangObjectNull = (PriceCalculator) != (null);
                if (presenterJavaLangObjectNull) {


                    presenterGetQuantityItem = PriceCalculator.getQuantity(Item);
                }


                // read String.valueOf(priceCalculator.getQuantity(item))
                totalTextAndroidStringValueOf = java.lang.String.valueOf(presenterGetQuantityItem);
        }

        // Runs only on a full bind. The callbacks stay attached afterwards and read the handler on
        // each tap.
        if ((dirtyFlags & 0x8L) != 0) {
            this.itemPicView.setOnClickListener(mCallback1);
            this.removeButton.setOnClickListener(mCallback2);
        }
        // Mask 0x9: the four item texts are written only when the item changed or on a full bind.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextAndroidStringItemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceTextAndroidStringFormatSpannableStringBuilderInt2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, quantityTextAndroidStringValueOfBooleanJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.specificationText, specificationTextAndroidStringItemSpecification);
        }
        // Mask 0xd: totalText is rewritten on an item change, a tracker change or a full bind,
        // since its value depends on both variables.
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, totalTextAndroidStringValueOf);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the callback was built: 1 for itemPicView and 2 for
        // removeButton. Any other id does nothing.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // The item and handler are read when the tap happens, so the current values are used
            // even if no rebind has run since they were set.
            com.dorriza.yhda.model.OrderItem Item = this.item;
            com.dorriza.yhda.ui.order.MallAfterSalesAdapter.MallActionListener Handler = this.handler;


            handlerJavaLangObjectNull = (Handler) != (null);
            // Without a handler the tap is dropped. With one, the item, possibly null, is passed
            // on.
            if (handlerJavaLangObjectNull) {




                Handler.onClickAdd(Item);
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // Uses the same tap-time reads as the case above, so removal always refers to the item
            // bound at the moment of the tap.
            com.dorriza.yhda.model.OrderItem Item = this.item;
            com.dorriza.yhda.ui.order.MallAfterSalesAdapter.MallActionListener Handler = this.handler;


            handlerJavaLangObjectNull = (Handler) != (null);
            // Without a handler the tap on removeButton is dropped.
            if (handlerJavaLangObjectNull) {




                Handler.onClickRemove(Item);
            }
            break;
        }
        }
    }
    @android.support.annotation.NonNull
    public static ViewItemOrderMallAfterSalesApplyBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ViewItemOrderMallAfterSalesApplyBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ViewItemOrderMallAfterSalesApplyBinding)android.databinding.DataBindingUtil.inflate(inflater, com.dorriza.yhda.R.layout.view_item_order_mall_after_sales_apply, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ViewItemOrderMallAfterSalesApplyBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ViewItemOrderMallAfterSalesApplyBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result through the tag
        // check in bind().
        return bind(inflater.inflate(com.dorriza.yhda.R.layout.view_item_order_mall_after_sales_apply, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ViewItemOrderMallAfterSalesApplyBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ViewItemOrderMallAfterSalesApplyBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws before any field is mapped.
        if (!"layout/view_item_order_mall_after_sales_apply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemOrderMallAfterSalesApplyBinding(bindingComponent, view);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll() overwrites it with 0x8 before
     * any pass runs.
     */
    private long mDirtyFlags = -1;
    // items
    @android.support.annotation.NonNull
    public final android.widget.ImageView itemPicView;
    @android.support.annotation.NonNull
    public final android.view.View dividerView;
    @android.support.annotation.NonNull
    public final android.widget.TextView nameText;
    @android.support.annotation.NonNull
    public final android.widget.ImageView pictureView;
    @android.support.annotation.NonNull
    public final android.widget.TextView priceText;
    @android.support.annotation.NonNull
    public final android.widget.TextView priceLabelText;
    @android.support.annotation.NonNull
    public final android.widget.TextView quantityText;
    @android.support.annotation.NonNull
    public final android.widget.TextView quantityLabelText;
    @android.support.annotation.NonNull
    public final android.widget.TextView specificationText;
    @android.support.annotation.NonNull
    public final android.widget.ImageView removeButton;
    @android.support.annotation.NonNull
    public final android.widget.TextView totalText;
    @android.support.annotation.NonNull
    public final android.widget.TextView serviceQuantityLabelText;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    // holder
    @android.support.annotation.Nullable
    private com.dorriza.yhda.model.OrderItem item;
    @android.support.annotation.Nullable
    private com.dorriza.yhda.ui.order.MallAfterSalesAdapter.MallActionListener handler;
    /**
     * Only consulted inside executeBindings(), and only on passes whose flags meet mask 0xd.
     */
    @android.support.annotation.Nullable
    private com.dorriza.yhda.ui.order.MallAfterSalesAdapter.SkuQuantityTracker priceCalculator;
    // listeners
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): handler
        flag 2 (0x4L): priceCalculator
        flag 3 (0x8L): null
   flag mapping end*/
}
