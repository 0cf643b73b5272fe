/*
 * Binds an order footer row: a presenter decides which of three action buttons are visible, the
 * order supplies the total price, and a handler receives clicks. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings then copies and clears those
 * bits and refreshes only the views whose inputs changed. Clicks on the root and the three buttons
 * reach _internalCallbackOnClick with source ids 1 to 4, which passes the current order to the
 * current handler. Instances come from the static inflate and bind factories, and bind rejects a
 * view whose tag does not belong to this layout.
 */
package com.dorriza.yhda.databinding;

import android.view.View;

import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Order;
import com.dorriza.yhda.ui.fragments.order.StoreOrderListFragment;

public class FooterOrderStoreBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no bound expression are found by resource id instead of by tag; the numbers
        // are their slots in the bindings array the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.total_price_label, 5);
        sViewsWithIds.put(R.id.actions, 6);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout root;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout actions;
    @android.support.annotation.NonNull
    private final android.widget.TextView firstButton;
    @android.support.annotation.NonNull
    private final android.widget.TextView secondButton;
    @android.support.annotation.NonNull
    private final android.widget.TextView thirdButton;
    @android.support.annotation.NonNull
    public final android.widget.TextView priceText;
    @android.support.annotation.NonNull
    public final android.widget.TextView totalPriceLabel;
    // variables
    @android.support.annotation.Nullable
    private StoreOrderListFragment.OrderStatusHelper presenter;
    @android.support.annotation.Nullable
    private Order order;
    @android.support.annotation.Nullable
    private StoreOrderListFragment.OrderActionHandler listener;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener clickListener3;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener clickListener4;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener clickListener1;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener clickListener2;

    public FooterOrderStoreBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills 7 slots: slots 0 to 4 hold the tagged views and slots 5 and 6 hold the
        // views listed in sViewsWithIds. Each cast below depends on the slot order matching the
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.actions = (android.widget.LinearLayout) bindings[6];
        this.root = (android.widget.RelativeLayout) bindings[0];
        // Only views reached through tags have their tags cleared; totalPriceLabel and actions
        // were found by id and keep theirs.
        this.root.setTag(null);
        this.firstButton = (android.widget.TextView) bindings[2];
        this.firstButton.setTag(null);
        this.secondButton = (android.widget.TextView) bindings[3];
        this.secondButton.setTag(null);
        this.thirdButton = (android.widget.TextView) bindings[4];
        this.thirdButton.setTag(null);
        this.priceText = (android.widget.TextView) bindings[1];
        this.priceText.setTag(null);
        this.totalPriceLabel = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // listeners
        clickListener3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        clickListener4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        clickListener1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        clickListener2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // The first pass must set the click listeners, visibilities and price together, so every
        // input is marked dirty before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is set only here. Every mask executeBindings tests (0xb, 0xa, 0x8)
                // includes it, so a full invalidation refreshes every view, including the click
                // listeners that are otherwise set once.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still due; executeBindings sets the field back to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same one that the matching setter passes to notifyPropertyChanged. An
        // unknown id returns false and stores nothing. An object of the wrong type makes the cast
        // throw ClassCastException.
        if (33 == variableId) {
            setPresenter((com.dorriza.yhda.ui.fragments.order.StoreOrderListFragment.OrderStatusHelper) variable);
        }
        else if (22 == variableId) {
            setOrder((com.dorriza.yhda.model.Order) variable);
        }
        else if (7 == variableId) {
            setListener((com.dorriza.yhda.ui.fragments.order.StoreOrderListFragment.OrderActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@android.support.annotation.Nullable StoreOrderListFragment.OrderStatusHelper Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x1 (presenter) falls inside the visibility mask 0xb but not inside the price
            // mask 0xa, so a new presenter never reformats the price.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public StoreOrderListFragment.OrderStatusHelper getPresenter() {
        return presenter;
    }
    public void setOrder(@android.support.annotation.Nullable Order Order) {
        this.order = Order;
        synchronized(this) {
            // Bit 0x2 (order) falls inside both 0xb and 0xa, because button visibility and price
            // both depend on the order.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public Order getOrder() {
        return order;
    }
    public void setListener(@android.support.annotation.Nullable StoreOrderListFragment.OrderActionHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x4 (listener) falls inside none of the masks executeBindings tests. No view
            // changes here, because the click callbacks read this.listener when they fire.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public StoreOrderListFragment.OrderActionHandler getListener() {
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
            // Copying and clearing under the lock means a setter called during this pass sets new
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so the whole pass works from one consistent set of
        // values.
        com.dorriza.yhda.ui.fragments.order.StoreOrderListFragment.OrderStatusHelper presenter = this.presenter;
        int firstButtonVisibility = 0;
        int thirdButtonVisibility = 0;
        int secondButtonVisibility = 0;
        com.dorriza.yhda.model.Order order = this.order;
        com.dorriza.yhda.ui.fragments.order.StoreOrderListFragment.OrderActionHandler listener = this.listener;
        java.lang.String priceString = null;
        boolean presenterShowSecondButton = false;
        boolean presenterShowThirdButton = false;
        boolean presenterShowFirstButton = false;

        // The mask 0xb covers the presenter (0x1), the order (0x2) and a full invalidation (0x8).
        if ((dirtyFlags & 0xbL) != 0) {

                // With a null presenter, all three booleans stay false and every button ends up
                // GONE. The order is handed to the presenter even when it is null.
                if (presenter != null) {
                    // read presenter.showSecondButton(order)
                    presenterShowSecondButton = presenter.isPending(order);
                    // read presenter.showThirdButton(order)
                    presenterShowThirdButton = presenter.isCancellable(order);
                    // read presenter.showFirstButton(order)
                    presenterShowFirstButton = presenter.isNew(order);
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(presenterShowSecondButton) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(presenterShowThirdButton) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(presenterShowFirstButton) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read presenterShowSecondButton ? VISIBLE : GONE
                secondButtonVisibility = presenterShowSecondButton ? android.view.View.VISIBLE : android.view.View.GONE;
                // read presenterShowThirdButton ? VISIBLE : GONE
                thirdButtonVisibility = presenterShowThirdButton ? android.view.View.VISIBLE : android.view.View.GONE;
                // read presenterShowFirstButton ? VISIBLE : GONE
                firstButtonVisibility = presenterShowFirstButton ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The mask 0xa covers the order and a full invalidation. totalPrice is divided by 100 and
        // printed with two decimals, then put into the R.string.rmb resource. For example, 1250
        // becomes 12.5f, then "12.50". A null order gives "0.00". String.format uses the default
        // locale for the decimal separator.
        if ((dirtyFlags & 0xaL) != 0) {

                // read (order.totalPrice) / 100.0f, with 0 for a missing order
                float totalPrice = (order != null ? order.totalPrice : 0) / 100.0f;
            // read String.format("%.2f", (order.totalPrice) / 100.0f)
            java.lang.String formattedPrice = java.lang.String.format("%.2f", java.lang.Float.valueOf(totalPrice));
            // read priceText.getResources().getString(R.string.rmb, String.format("%.2f", (order.totalPrice) / 100.0f))
            priceString = this.priceText.getResources().getString(R.string.rmb, formattedPrice);
        }
        // The four callback objects never change, so they are attached only on a full invalidation
        // and not after each setter.
        if ((dirtyFlags & 0x8L) != 0) {

            this.root.setOnClickListener(clickListener1);
            this.firstButton.setOnClickListener(clickListener2);
            this.secondButton.setOnClickListener(clickListener3);
            this.thirdButton.setOnClickListener(clickListener4);
        }
        // The visibility locals start at 0, which equals View.VISIBLE. Applying them only under
        // the same mask that computed them keeps a pass without those bits from showing every
        // button.
        if ((dirtyFlags & 0xbL) != 0) {

            this.firstButton.setVisibility(firstButtonVisibility);
            this.secondButton.setVisibility(secondButtonVisibility);
            this.thirdButton.setVisibility(thirdButtonVisibility);
        }
        // priceString is only computed under this same mask. Outside it, the value would be null.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int __sourceId, android.view.View view) {
        // The listener and order are read when the click happens, so a click uses the latest
        // values set, even before a rebind has run.
        final com.dorriza.yhda.ui.fragments.order.StoreOrderListFragment.OrderActionHandler listener = this.listener;
        final boolean listenerNotNull = listener != null;
        final com.dorriza.yhda.model.Order order = this.order;

        // Source 1 (root) opens details, 2 (first button) takes the order, 3 (second button)
        // delivers it, and 4 (third button) calls the customer. With no listener the click is
        // ignored; a null order is passed through as is.
        switch(__sourceId) {
            case 1: {
                if (listenerNotNull) {
                    listener.openDetails(order);
                }
                break;
            }
            case 2: {
                if (listenerNotNull) {
                    listener.takeOrder(order);
                }
                break;
            }
            case 3: {
                if (listenerNotNull) {
                    listener.deliverOrder(order);
                }
                break;
            }
            case 4: {
                if (listenerNotNull) {
                    listener.callCustomer(order);
                }
                break;
            }
        }
    }
    @android.support.annotation.NonNull
    public static FooterOrderStoreBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FooterOrderStoreBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout into root, follows attachToRoot, and returns its
        // binding.
        return (FooterOrderStoreBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_item_footer_order_store_around, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FooterOrderStoreBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FooterOrderStoreBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with no parent means the root element's layout parameters are not applied. The
        // view then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.view_item_footer_order_store_around, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FooterOrderStoreBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FooterOrderStoreBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view of this layout carries this tag. Any other tag, including null, throws a
        // RuntimeException that shows the tag found.
        if (!"layout/view_item_footer_order_store_around_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FooterOrderStoreBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): order
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
        flag 4 (0x10L): presenter.showFirstButton(order) is false
        flag 5 (0x20L): presenter.showFirstButton(order) is true
        flag 6 (0x40L): presenter.showThirdButton(order) is false
        flag 7 (0x80L): presenter.showThirdButton(order) is true
        flag 8 (0x100L): presenter.showSecondButton(order) is false
        flag 9 (0x200L): presenter.showSecondButton(order) is true
    flag mapping end*/
}
