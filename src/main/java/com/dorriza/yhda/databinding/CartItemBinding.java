/*
 * Binds one product row of the cart (layout view_item_cart_item) to an OrderItem, a
 * CartAdapter.ChildListener and a CartAdapter.Selection. Setters record a dirty bit and request a
 * rebind. executeBindings then refreshes the name, specification, price and quantity texts from
 * the OrderItem, and picks the check icon drawable from the selection. Taps on the check icon, the
 * remove button and the add button arrive in _internalCallbackOnClick with ids 1, 2 and 3, and
 * each is passed with the current OrderItem to the ChildListener. The static inflate and bind
 * methods create instances and require the root view tag layout/view_item_cart_item_0.
 */
package com.dorriza.yhda.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorriza.yhda.R;
import com.dorriza.yhda.model.OrderItem;
import com.dorriza.yhda.ui.order.cart.CartAdapter;

public class CartItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // divider is found through its id and stored in slot 8. Unlike the bound views, it gets no
        // setTag(null) in the constructor and no data is bound to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 8);
    }
    // variables
    @Nullable
    private OrderItem mCartItem;
    @Nullable
    private CartAdapter.ChildListener mActions;
    @Nullable
    private CartAdapter.Selection mSelector;
    /**
     * Pending-change bits, only touched under synchronized(this). Here 0x2 is actions and 0x4 is
     * selector, the reverse of the order in CartBinding.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ImageView addButton;
    @NonNull
    public final android.view.View divider;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView checkIcon;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView specView;
    @NonNull
    private final android.widget.TextView priceView;
    @NonNull
    private final android.widget.TextView quantityView;
    @NonNull
    public final android.widget.ImageView removeButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener addListener;
    @Nullable
    private final android.view.View.OnClickListener checkListener;
    @Nullable
    private final android.view.View.OnClickListener removeListener;

    public CartItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 slots: 0 root, 1 check icon, 2 name, 3 spec, 4 price, 5 remove, 6 quantity, 7 add, 8
        // divider. The casts below fail if the layout puts another view type at an index.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.addButton = (android.widget.ImageView) bindings[7];
        this.addButton.setTag(null);
        this.divider = (android.view.View) bindings[8];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkIcon = (android.widget.ImageView) bindings[1];
        this.checkIcon.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.specView = (android.widget.TextView) bindings[3];
        this.specView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[4];
        this.priceView.setTag(null);
        this.quantityView = (android.widget.TextView) bindings[6];
        this.quantityView.setTag(null);
        this.removeButton = (android.widget.ImageView) bindings[5];
        this.removeButton.setTag(null);
        setRootTag(root);
        // listeners
        addListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        checkListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        removeListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Queues a first full bind, so the listeners are attached and the texts are filled even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 is in every mask used by executeBindings, so
                // nothing it replaces is skipped.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by id, matching the numbers the setters pass to notifyPropertyChanged.
        // Here the selector is id 6, while CartBinding uses 27 for its selector. An unknown id
        // returns false and sets nothing.
        boolean variableSet = true;
        if (18 == variableId) {
            setCartItem((OrderItem) variable);
        }
        else if (8 == variableId) {
            setActions((CartAdapter.ChildListener) variable);
        }
        else if (6 == variableId) {
            setSelector((CartAdapter.Selection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCartItem(@Nullable OrderItem CartItem) {
        this.mCartItem = CartItem;
        synchronized(this) {
            // Bit 0x1 enters both the text block and the check block of executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public OrderItem getCartItem() {
        return mCartItem;
    }
    public void setActions(@Nullable CartAdapter.ChildListener Actions) {
        this.mActions = Actions;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings, so no view changes. The click callbacks
            // read mActions when the tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public CartAdapter.ChildListener getActions() {
        return mActions;
    }
    public void setSelector(@Nullable CartAdapter.Selection Selector) {
        this.mSelector = Selector;
        synchronized(this) {
            // Bit 0x4 re-runs isItemSelected and the drawable only; 0x4 & 0x9 is 0, so the texts
            // are left as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public CartAdapter.Selection getSelector() {
        return mSelector;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registers 0 observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits inside the lock, so a setter that runs during the bind
            // schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cartItemQuantity = 0;
        android.graphics.drawable.Drawable selectorIsItemSelectedCartItemCheck1Check2 = null;
        String cartItemQuantityJavaLangString = null;
        OrderItem cartItem = mCartItem;
        CartAdapter.ChildListener actions = mActions;
        String cartItemSpecification = null;
        String cartItemName = null;
        String viewResourcesGetStringCartItemPriceFormatFormat = null;
        int cartItemPrice = 0;
        CartAdapter.Selection selector = mSelector;
        boolean selectorIsItemSelectedCartItem = false;

        // 0xd is cartItem (0x1), selector (0x4) and full refresh (0x8): the inputs of the check
        // drawable.
        if ((dirtyFlags & 0xdL) != 0) {
            // The texts depend only on cartItem. When only the selector changed, these locals keep
            // their defaults, and the setText block below, behind the same 0x9 mask, does not run
            // either.
            if ((dirtyFlags & 0x9L) != 0) {



                // With a null cartItem the name and spec become null, the quantity becomes "0" and
                // the price is built from 0, giving "0.00".
                if (cartItem != null) {
                    // read cartItem.quantity
                    cartItemQuantity = cartItem.quantity;
                    // read cartItem.price
                    cartItemPrice = cartItem.price;
                    // read cartItem.specification
                    cartItemSpecification = cartItem.specification;
                    // read cartItem.name
                    cartItemName = cartItem.name;
                }


                // read String.valueOf(cartItem.quantity)
                cartItemQuantityJavaLangString = String.valueOf(cartItemQuantity);
                // read String.format("%.2f", cartItem.price / 100f)
                viewResourcesGetStringCartItemPriceFormatFormat = priceView.getResources().getString(R.string.rmb, String.format("%.2f", cartItemPrice / 100f));
            }

            // Without a selector the item shows as unselected. With a selector, isItemSelected is
            // called even for a null cartItem.
            if (selector != null) {
                // read selector.isItemSelected(cartItem)
                selectorIsItemSelectedCartItem = selector.isItemSelected(cartItem);
            }

            if((dirtyFlags & 0xdL) != 0) {
                if(selectorIsItemSelectedCartItem) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read selector.isItemSelected(cartItem) ? @drawable/ic_agree : @drawable/ic_disagree_ring
            selectorIsItemSelectedCartItemCheck1Check2 = selectorIsItemSelectedCartItem ? getDrawableFromResource(checkIcon, R.drawable.ic_agree) : getDrawableFromResource(checkIcon, R.drawable.ic_disagree_ring);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh. The listeners are final and read the fields at tap
            // time, so they never need attaching again.
            this.addButton.setOnClickListener(this.addListener);
            this.checkIcon.setOnClickListener(this.checkListener);
            this.removeButton.setOnClickListener(this.removeListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Refreshes the check icon whenever the item, the selector or everything changed.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkIcon, selectorIsItemSelectedCartItemCheck1Check2);
        }
        // 0x9: the four texts change only with cartItem or on a full refresh.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, cartItemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.specView, cartItemSpecification);
            // The price is held in hundredths. For example, 1999 becomes 1999 / 100f, "%.2f"
            // formats it as "19.99", and that string is substituted into the rmb string resource.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, viewResourcesGetStringCartItemPriceFormatFormat);
            // The quantity is shown as plain String.valueOf, so 3 becomes "3".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.quantityView, cartItemQuantityJavaLangString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mCartItem and mActions at tap time, drops the tap if no listener is set,
        // and passes the item on even when it is null.
        switch(sourceId) {
            case 1: {
                // actions != null
                boolean actionsJavaLangObjectNull = false;
                // cartItem
                OrderItem cartItem = mCartItem;
                // actions
                CartAdapter.ChildListener actions = mActions;



                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {


                    actions.onClickCheck(cartItem);
                }
                break;
            }
            // Tap on the remove button.
            case 2: {
                // actions != null
                boolean actionsJavaLangObjectNull = false;
                // actions
                CartAdapter.ChildListener actions = mActions;
                // cartItem
                OrderItem cartItem = mCartItem;



                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {


                    actions.onClickRemove(cartItem);
                }
                break;
            }
            // Tap on the add button.
            case 3: {
                // actions != null
                boolean actionsJavaLangObjectNull = false;
                // cartItem
                OrderItem cartItem = mCartItem;
                // actions
                CartAdapter.ChildListener actions = mActions;



                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {


                    actions.onClickAdd(cartItem);
                }
                break;
            }
        }
    }
    @NonNull
    public static CartItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CartItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates view_item_cart_item under root through DataBindingUtil, attaching it only if
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<CartItemBinding>inflate(inflater, R.layout.view_item_cart_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CartItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CartItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.view_item_cart_item, null, false), bindingComponent);
    }
    @NonNull
    public static CartItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CartItemBinding bind(@NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of view_item_cart_item carries this tag. Any other view throws a
        // RuntimeException showing the tag found.
        if (!"layout/view_item_cart_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CartItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): cartItem
        flag 1 (0x2L): actions
        flag 2 (0x4L): selector
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): selector.isItemSelected(cartItem) ? @drawable/ic_agree : @drawable/ic_disagree_ring
        flag 5 (0x20L): selector.isItemSelected(cartItem) ? @drawable/ic_agree : @drawable/ic_disagree_ring
    flag mapping end*/
}
