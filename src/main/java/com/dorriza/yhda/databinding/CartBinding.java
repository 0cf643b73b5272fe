/*
 * Binds one store row of the cart (layout view_item_cart) to three variables: an OrderDetail, a
 * CartAdapter.Selection and a CartAdapter.GroupListener. Each setter stores its value, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later reads those bits to decide which
 * views to refresh: it shows the store name and a check drawable chosen by the selection. Taps on
 * the check icon and on the clear text arrive in _internalCallbackOnClick with ids 1 and 2, which
 * passes the current OrderDetail to the GroupListener. Instances come from the static inflate and
 * bind methods, which require the root view tag layout/view_item_cart_0.
 */
package com.dorriza.yhda.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorriza.yhda.R;
import com.dorriza.yhda.model.OrderDetail;
import com.dorriza.yhda.model.Store;
import com.dorriza.yhda.ui.order.cart.CartAdapter;

/**
 * Acts as the target of its own click listeners: each OnClickListener holds this binding and a
 * numeric id, and reports taps back to _internalCallbackOnClick.
 */
public class CartBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // variables
    @Nullable
    private OrderDetail cartShop;
    @Nullable
    private CartAdapter.Selection selector;
    @Nullable
    private CartAdapter.GroupListener actions;
    /**
     * Pending-change bits, read and cleared by executeBindings and only touched under
     * synchronized(this). The constructor's invalidateAll replaces the -1 start value with the
     * full-refresh bit 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ImageView checkIcon;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView storeNameView;
    @NonNull
    private final android.widget.TextView clearButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clearListener;
    @Nullable
    private final android.view.View.OnClickListener checkListener;

    public CartBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's 4 bound views into an array. The indexes used below (0 root, 1
        // check icon, 2 store name, 3 clear text) must match that layout, or the casts fail. Each
        // view's tag is cleared after it is taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.checkIcon = (android.widget.ImageView) bindings[1];
        this.checkIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.storeNameView = (android.widget.TextView) bindings[2];
        this.storeNameView.setTag(null);
        this.clearButton = (android.widget.TextView) bindings[3];
        this.clearButton.setTag(null);
        setRootTag(root);
        // listeners
        clearListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        checkListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules a first full bind, so the listeners get attached and the views get filled even
        // if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings includes 0x8, so
                // any bits this overwrites are covered by the full refresh anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind was requested and executeBindings has not yet cleared
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by id; each id is the same number the matching setter passes to
        // notifyPropertyChanged. An unknown id changes nothing and returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (18 == variableId) {
            setCartShop((OrderDetail) variable);
        }
        else if (27 == variableId) {
            setSelector((CartAdapter.Selection) variable);
        }
        else if (8 == variableId) {
            setActions((CartAdapter.GroupListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCartShop(@Nullable OrderDetail cartShop) {
        this.cartShop = cartShop;
        synchronized(this) {
            // Sets only this variable's bit; the views change later, when requestRebind leads to
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public OrderDetail getCartShop() {
        return cartShop;
    }
    public void setSelector(@Nullable CartAdapter.Selection selector) {
        this.selector = selector;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Nullable
    public CartAdapter.Selection getSelector() {
        return selector;
    }
    public void setActions(@Nullable CartAdapter.GroupListener actions) {
        this.actions = actions;
        synchronized(this) {
            // Bit 0x4 is in none of the masks in executeBindings, so a new listener causes a
            // rebind that updates no view. Clicks still reach the new listener, because the
            // callbacks read this field at tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public CartAdapter.GroupListener getActions() {
        return actions;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registers 0 observable fields, so nothing can
        // report a field change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits inside the lock. A setter that runs during this bind
            // then sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Store cartShopStore = null;
        android.graphics.drawable.Drawable cartShopIsSelectedCheck1Check2 = null;
        String cartShopStoreName = null;
        OrderDetail cartShop = this.cartShop;
        CartAdapter.Selection selector = this.selector;
        boolean cartShopIsSelected = false;
        CartAdapter.GroupListener actions = this.actions;

        // 0xb covers cartShop (0x1), selector (0x2) and full refresh (0x8). Example: setSelector
        // alone gives 0x2, which enters here; 0x2 & 0x9 is 0, so the name text is not rewritten
        // below.
        if ((dirtyFlags & 0xbL) != 0) {



                // A null cartShop leaves the store and the name null, so the name TextView
                // receives null text.
                if (cartShop != null) {
                    // read cartShop.store
                    cartShopStore = cartShop.store;
                }
                // Without a selector the group shows as unselected. With a selector,
                // isGroupSelected is called even when cartShop is null.
                if (selector != null) {
                    // read selector.isGroupSelected(cartShop)
                    cartShopIsSelected = selector.isGroupSelected(cartShop);
                }


                // read cartShop.store.name
                cartShopStoreName = cartShopStore != null ? cartShopStore.name : null;
            if((dirtyFlags & 0xbL) != 0) {
                if(cartShopIsSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read selector.isGroupSelected(cartShop) ? @drawable/ic_agree : @drawable/ic_disagree_ring
                cartShopIsSelectedCheck1Check2 = cartShopIsSelected ? getDrawableFromResource(checkIcon, R.drawable.ic_agree) : getDrawableFromResource(checkIcon, R.drawable.ic_disagree_ring);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full refresh. They never need attaching again,
            // because they are final and look up actions at tap time.
            this.checkIcon.setOnClickListener(this.checkListener);
            this.clearButton.setOnClickListener(this.clearListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs whenever cartShop, selector or a full refresh changed, since the drawable
            // depends on both variables.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkIcon, cartShopIsSelectedCheck1Check2);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // 0x9 limits this to cartShop or a full refresh; the name does not depend on selector
            // or actions.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.storeNameView, cartShopStoreName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor. Each branch reads the
        // fields at tap time, so it uses the latest values even while a rebind is pending. A tap
        // with no actions set is dropped, and cartShop is passed on even if it is null.
        switch(sourceId) {
            case 1: {
                // cartShop
                OrderDetail cartShop = this.cartShop;
                // actions
                CartAdapter.GroupListener actions = this.actions;
                // actions != null
                boolean actionsJavaLangObjectNull = false;



                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {


                    actions.onClickCheck(cartShop);
                }
                break;
            }
            // Tap on the clear text; the same tap-time reads and null check as the check icon
            // branch.
            case 2: {
                // actions != null
                boolean actionsJavaLangObjectNull = false;
                // actions
                CartAdapter.GroupListener actions = this.actions;
                // cartShop
                OrderDetail cartShop = this.cartShop;



                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {


                    actions.onClickClear(cartShop);
                }
                break;
            }
        }
    }
    @NonNull
    public static CartBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CartBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates view_item_cart under root, attaching it if attachToRoot
        // is true, and returns the binding for the new view.
        return android.databinding.DataBindingUtil.<CartBinding>inflate(inflater, R.layout.view_item_cart, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CartBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CartBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the tag check
        // below applies.
        return bind(inflater.inflate(R.layout.view_item_cart, null, false), bindingComponent);
    }
    @NonNull
    public static CartBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CartBinding bind(@NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of view_item_cart carries this tag. Any other view throws a
        // RuntimeException that reports the tag it found.
        if (!"layout/view_item_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CartBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): cartShop
        flag 1 (0x2L): selector
        flag 2 (0x4L): actions
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): selector.isGroupSelected(cartShop) ? @drawable/ic_agree : @drawable/ic_disagree_ring
        flag 5 (0x20L): selector.isGroupSelected(cartShop) ? @drawable/ic_agree : @drawable/ic_disagree_ring
    flag mapping end*/
}
