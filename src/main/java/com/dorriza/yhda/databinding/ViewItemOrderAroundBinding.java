/*
 * Binds one Order to a list-row layout: the item's SKU count, its totalPrice divided by 100 to two
 * decimals, and two texts produced by an OrderTextFormatter. Taps on the inner layout are
 * forwarded to an AroundSelectListener. Each setter stores its value, ORs a bit into mDirtyFlags
 * under the lock and requests a rebind. executeBindings() then takes the bits and rewrites only
 * the views whose inputs changed. The click listener is attached on a full-bind pass and reads the
 * item and listener at tap time, so swapping the listener does not require a rebind.
 */
package com.dorriza.yhda.databinding;

import com.dorriza.yhda.R;

public class ViewItemOrderAroundBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Four views are found by id, in slots 6 to 9. They keep their tags and none of them is
        // bound here.
        viewsWithIds.put(R.id.pic, 6);
        viewsWithIds.put(R.id.store_name, 7);
        viewsWithIds.put(R.id.time, 8);
        viewsWithIds.put(R.id.statistics_label, 9);
    }

    public ViewItemOrderAroundBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // Uses 10 slots: 0 to 5 hold the tagged views and 6 to 9 come from viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewsWithIds);
        this.skuCountText = (android.widget.TextView) bindings[4];
        this.skuCountText.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.pictureView = (android.widget.ImageView) bindings[6];
        this.priceText = (android.widget.TextView) bindings[5];
        this.priceText.setTag(null);
        this.specificationText = (android.widget.TextView) bindings[3];
        this.specificationText.setTag(null);
        this.statisticsText = (android.widget.TextView) bindings[9];
        this.totalText = (android.widget.TextView) bindings[2];
        this.totalText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[7];
        this.timeText = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // listeners
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // This runs last so that the first pass of executeBindings() finds every field and the click callback
        // already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All pending bits are replaced with 0x8 alone. Every mask tested in executeBindings() includes
                // 0x8, so this forces a full bind.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings(), which reads and clears the flag set above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including a listener bit that no mask tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Ids other than 18, 37 and 7 return false and change nothing. A value of the wrong type
        // makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (18 == variableId) {
            setItem((com.dorriza.yhda.model.Order) variable);
        }
        else if (37 == variableId) {
            setPresenter((com.dorriza.yhda.ui.fragments.order.AroundOrderListFragment.OrderTextFormatter) variable);
        }
        else if (7 == variableId) {
            setListener((com.dorriza.yhda.ui.order.AroundAdapter.AroundSelectListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@android.support.annotation.Nullable com.dorriza.yhda.model.Order Item) {
        // The field is written before its bit is set, so a pass of executeBindings() that sees bit 0x1 always
        // reads the new item.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dorriza.yhda.model.Order getItem() {
        return item;
    }
    public void setPresenter(@android.support.annotation.Nullable com.dorriza.yhda.ui.fragments.order.AroundOrderListFragment.OrderTextFormatter Presenter) {
        // Bit 0x2 makes the next pass recompute both formatter texts, using whatever item is
        // current.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dorriza.yhda.ui.fragments.order.AroundOrderListFragment.OrderTextFormatter getPresenter() {
        return presenter;
    }
    /**
     * Bit 0x4 is in no mask in executeBindings(). The click handler reads the listener when the tap happens, so
     * a new listener needs no rebind.
     */
    public void setListener(@android.support.annotation.Nullable com.dorriza.yhda.ui.order.AroundAdapter.AroundSelectListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dorriza.yhda.ui.order.AroundAdapter.AroundSelectListener getListener() {
        return listener;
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
        // Each variable is read once into a local and used for the whole pass.
        com.dorriza.yhda.model.Order Item = this.item;
        com.dorriza.yhda.ui.fragments.order.AroundOrderListFragment.OrderTextFormatter Presenter = this.presenter;
        java.lang.String TextViewJavaLangStringSpecification = null;
        java.lang.String TextViewJavaLangStringTotal = null;
        com.dorriza.yhda.ui.order.AroundAdapter.AroundSelectListener Listener = this.listener;
        int ItemSkuCount = 0;
        java.lang.String skuCountViewAndroidStringStringValueOfSkuCountJavaLangString = null;
        long ItemTotalPrice = 0;
        java.lang.String priceTextAndroidStringFormatTextViewAndroidInt2 = null;

        // The mask 0xb covers item (0x1), presenter (0x2) or full bind (0x8). Example: after
        // setPresenter() the flags are 0x2. The test 0x2 & 0xb passes but 0x2 & 0x9 = 0, so only
        // the two formatter texts are recomputed and the count and price views keep their text.
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs on an item change or a full bind. Example: a totalPrice of 12345 becomes
            // 123.45f and is shown as 123.45. String.format uses the default locale, so the
            // decimal mark may be a comma.
            if ((dirtyFlags & 0x9L) != 0) {

                // A null item leaves the count and the price at 0, so the views show 0 and 0.00
                // rather than failing.
                if (Item != null) {
                    // read item.skuCount
                    ItemSkuCount = Item.skuCount;
                    // read item.totalPrice
                    ItemTotalPrice = Item.totalPrice;
                }
                // read String.valueOf(item.skuCount)
                skuCountViewAndroidStringStringValueOfSkuCountJavaLangString = java.lang.String.valueOf(ItemSkuCount);
                // read (item.totalPrice / 100f)
                float ItemTotalPriceF = (float)((float)ItemTotalPrice / (float)100);
                // read String.format("%.2f", (item.totalPrice / 100f))
                priceTextAndroidStringFormatTextViewAndroidInt2 = java.lang.String.format("%.2f", ItemTotalPriceF);
            }

                // read presenter != null
                boolean presenterJavaLangObjectNull = false;
                // With no presenter both strings stay null, and the setText calls below then clear
                // those two views.
                presenterJavaLangObjectNull = (Presenter) != (null);
            if (presenterJavaLangObjectNull) {


                // Both formatter calls receive the item as it is, which may be null.
                if (presenterJavaLangObjectNull) {
                    // read presenter.getSpecification(item)
                    TextViewJavaLangStringSpecification = Presenter.formatSkuNames(Item);
                    // read presenter.getTotal(item)
                    TextViewJavaLangStringTotal = Presenter.formatStatus(Item);
                }
            }
        }

        // Mask 0x9: the count and price are written only when the item changed or on a full bind.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.skuCountText, skuCountViewAndroidStringStringValueOfSkuCountJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceTextAndroidStringFormatTextViewAndroidInt2);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached on a full bind. The callback was built with source id 1 and routes every
            // tap to _internalCallbackOnClick(), which ignores the id because this row has one
            // clickable view.
            this.rootLayout.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Mask 0xb matches the computation above, so the null strings left by a missing
            // presenter are written as well.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.specificationText, TextViewJavaLangStringSpecification);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, TextViewJavaLangStringTotal);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
            // The item and listener are read when the tap happens, so the latest values are used
            // even if no rebind has run since they were set.
            com.dorriza.yhda.model.Order Item = this.item;
            com.dorriza.yhda.ui.order.AroundAdapter.AroundSelectListener Listener = this.listener;


        listenerJavaLangObjectNull = (Listener) != (null);
        // Without a listener the tap is dropped. With one, the item, possibly null, is passed to
        // onItemSelected().
        if (listenerJavaLangObjectNull) {




            Listener.onItemSelected(Item);
        }
    }
    @android.support.annotation.NonNull
    public static ViewItemOrderAroundBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ViewItemOrderAroundBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ViewItemOrderAroundBinding)android.databinding.DataBindingUtil.inflate(inflater, com.dorriza.yhda.R.layout.view_item_order_around, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ViewItemOrderAroundBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ViewItemOrderAroundBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result through the tag
        // check in bind().
        return bind(inflater.inflate(com.dorriza.yhda.R.layout.view_item_order_around, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ViewItemOrderAroundBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ViewItemOrderAroundBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws before any field is mapped.
        if (!"layout/view_item_order_around_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemOrderAroundBinding(bindingComponent, view);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll() overwrites it with 0x8 before
     * any pass runs.
     */
    private long mDirtyFlags = -1;
    // items
    @android.support.annotation.NonNull
    public final android.widget.TextView skuCountText;
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * rootFrame and rootLayout are private; rootLayout is the view that carries the click
     * callback.
     */
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.ImageView pictureView;
    @android.support.annotation.NonNull
    public final android.widget.TextView priceText;
    @android.support.annotation.NonNull
    public final android.widget.TextView specificationText;
    @android.support.annotation.NonNull
    public final android.widget.TextView statisticsText;
    @android.support.annotation.NonNull
    public final android.widget.TextView totalText;
    @android.support.annotation.NonNull
    public final android.widget.TextView nameText;
    @android.support.annotation.NonNull
    public final android.widget.TextView timeText;
    // holder
    @android.support.annotation.Nullable
    private com.dorriza.yhda.model.Order item;
    @android.support.annotation.Nullable
    private com.dorriza.yhda.ui.fragments.order.AroundOrderListFragment.OrderTextFormatter presenter;
    @android.support.annotation.Nullable
    private com.dorriza.yhda.ui.order.AroundAdapter.AroundSelectListener listener;
    // listeners
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback8;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
   flag mapping end*/
}
