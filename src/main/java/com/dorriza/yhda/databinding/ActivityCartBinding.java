/*
 * Binds the cart screen's layout to an action listener, a totals object and a selection object.
 * The totals drive the settle button's text (the selected count) and the price text (the selected
 * sum divided by 100, with two decimals), while the selection chooses the agree icon's drawable.
 * Each setter sets its own dirty bit and requests a rebind, and executeBindings recomputes only
 * the texts or drawable whose bits are set. Clicks on the agree icon, the check-all text and the
 * settle button go through three fixed callbacks, numbered 1 to 3, into _internalCallbackOnClick,
 * which looks up the current presenter at click time.
 */
package com.dorriza.yhda.databinding;

import android.view.View;

import com.dorriza.yhda.R;

public class ActivityCartBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener{
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * cartList (elCart, index 5) and totalView (lTotal, index 6) are found by id, so their tags
     * are left untouched below.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.elCart, 5);
        sViewsWithIds.put(R.id.lTotal, 6);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView agreeIcon;
    @android.support.annotation.NonNull
    public final android.widget.TextView settleButton;
    @android.support.annotation.NonNull
    public final android.widget.ExpandableListView cartList;
    @android.support.annotation.NonNull
    public final android.widget.TextView checkAllView;
    @android.support.annotation.NonNull
    public final android.widget.TextView totalView;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView priceView;
    // variables
    @android.support.annotation.Nullable
    private com.dorriza.yhda.ui.activities.mall.CartActivity.CartActionListener presenter;
    /**
     * Source of the selected count and selected sum; changing it sets bit 0x2.
     */
    @android.support.annotation.Nullable
    private com.dorriza.yhda.ui.order.cart.CartAdapter.CartTotals cartSummary;
    /**
     * Source of isAllSelected for the agree icon; changing it sets bit 0x4.
     */
    @android.support.annotation.Nullable
    private com.dorriza.yhda.ui.order.cart.CartAdapter.Selection agreement;
    // listeners
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Fixed click callbacks, each carrying its source id (3 settle, 2 check-all, 1 agree icon); a
     * click calls _internalCallbackOnClick on this binding with that id.
     */
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityCartBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // No observable slots, so onFieldChange always returns false and only the setters trigger
        // rebinds.
        super(bindingComponent, root, 0);
        // Seven views: 0 root, 1 agree icon, 2 check-all, 3 price, 4 settle, with 5 and 6 found by
        // id.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.agreeIcon = ((android.widget.ImageView) bindings[1]);
        this.agreeIcon.setTag(null);
        this.settleButton = ((android.widget.TextView) bindings[4]);
        this.settleButton.setTag(null);
        this.cartList = ((android.widget.ExpandableListView) bindings[5]);
        this.checkAllView = ((android.widget.TextView) bindings[2]);
        this.checkAllView.setTag(null);
        this.totalView = ((android.widget.TextView) bindings[6]);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.priceView = ((android.widget.TextView) bindings[3]);
        this.priceView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 matches masks 0xa, 0xc and 0x8, so the first pass sets both texts, the
                // icon and the three click listeners.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8, 32 and 5 select presenter, cartSummary and agreement; other ids return false.
        if (8 == variableId) {
            setPresenter((com.dorriza.yhda.ui.activities.mall.CartActivity.CartActionListener) variable);
        }
        else if (32 == variableId) {
            setCartSummary((com.dorriza.yhda.ui.order.cart.CartAdapter.CartTotals) variable);
        }
        else if (5 == variableId) {
            setAgreement((com.dorriza.yhda.ui.order.cart.CartAdapter.Selection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@android.support.annotation.Nullable com.dorriza.yhda.ui.activities.mall.CartActivity.CartActionListener presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x1. The click callbacks read presenter when
            // clicked, so a new presenter takes effect without anything being redrawn.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dorriza.yhda.ui.activities.mall.CartActivity.CartActionListener getPresenter() {
        return presenter;
    }
    public void setCartSummary(@android.support.annotation.Nullable com.dorriza.yhda.ui.order.cart.CartAdapter.CartTotals cartSummary) {
        this.cartSummary = cartSummary;
        synchronized(this) {
            // Bit 0x2 feeds mask 0xa, so the settle and price texts are recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dorriza.yhda.ui.order.cart.CartAdapter.CartTotals getCartSummary() {
        return cartSummary;
    }
    public void setAgreement(@android.support.annotation.Nullable com.dorriza.yhda.ui.order.cart.CartAdapter.Selection agreement) {
        this.agreement = agreement;
        synchronized(this) {
            // Bit 0x4 feeds mask 0xc, so the agree icon drawable is recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dorriza.yhda.ui.order.cart.CartAdapter.Selection getAgreement() {
        return agreement;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock, so a setter called during the pass
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int sumSelectedMoneyidCountSummarySettlementcount = 0;
        java.lang.String settleButtonAndroidStringSettleAccountsCountSummarySumSelectedCount = null;
        java.lang.String priceViewAndroidStringRmbJavaLangStringFormatFullSummarySumSelectedMoney100F = null;
        android.graphics.drawable.Drawable agreeIconAgreementIsAllSelectedAgreeIconAndroidDrawableIcAgreeAgreeIconAndroidDrawableIcDisagreeRing = null;
        com.dorriza.yhda.ui.activities.mall.CartActivity.CartActionListener presenter = this.presenter;
        boolean agreementIsAllSelected = false;
        com.dorriza.yhda.ui.order.cart.CartAdapter.CartTotals cartSummary = this.cartSummary;
        java.lang.String countSummary = null;
        com.dorriza.yhda.ui.order.cart.CartAdapter.Selection agreement = this.agreement;
        int countSummarySettlementcount1 = 0;

        // The zero-initialised int serves as the fallback for both count and sum, so a null
        // cartSummary gives count text 0 and price 0.00. Example: sumSelected() of 12345 divided
        // by 100f is formatted by %.2f as 123.45, using the default locale's decimal separator.
        // Each string is then read through its own view's resources: settle_accounts gets the
        // count text and rmb gets the formatted sum.
        if ((dirtyFlags & 0xaL) != 0) {
            // read cartSummary.countSelected()
            countSummarySettlementcount1 = (cartSummary != null) ? cartSummary.countSelected() : sumSelectedMoneyidCountSummarySettlementcount;


            // read Integer.toString(cartSummary.countSelected())
            countSummary = java.lang.Integer.toString(countSummarySettlementcount1);
            // read cartSummary.sumSelected()
            sumSelectedMoneyidCountSummarySettlementcount = (cartSummary != null) ? cartSummary.sumSelected() : sumSelectedMoneyidCountSummarySettlementcount;
            // read String.format("%.2f", cartSummary.sumSelected() / 100.f)
            java.lang.String formatFullSummarySumSelectedMoney100FJavaLangStringFo = java.lang.String.format("%.2f", (sumSelectedMoneyidCountSummarySettlementcount)/(100.f));


            // read getResources()
            android.content.res.Resources resources = this.settleButton.getResources();
            // read getResources()
            android.content.res.Resources priceViewResources = this.priceView.getResources();

            // read @string/settle_accounts
            settleButtonAndroidStringSettleAccountsCountSummarySumSelectedCount = resources.getString(R.string.settle_accounts, countSummary);
            // read @string/rmb
            priceViewAndroidStringRmbJavaLangStringFormatFullSummarySumSelectedMoney100F = priceViewResources.getString(R.string.rmb, formatFullSummarySumSelectedMoney100FJavaLangStringFo);
        }
        // A null agreement counts as not all selected and shows ic_disagree_ring; all selected
        // shows ic_agree. The drawable is loaded through the agree icon's context on each pass
        // that has bit 0x4 or 0x8.
        if ((dirtyFlags & 0xcL) != 0) {


                if (agreement != null) {
                    // read agreement.isAllSelected()
                    agreementIsAllSelected = agreement.isAllSelected();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(agreementIsAllSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read agreement.isAllSelected() ? @drawable/ic_agree : @drawable/ic_disagree_ring
                agreeIconAgreementIsAllSelectedAgreeIconAndroidDrawableIcAgreeAgreeIconAndroidDrawableIcDisagreeRing = ((agreementIsAllSelected) ? (getDrawableFromResource(this.agreeIcon, R.drawable.ic_agree)) : (getDrawableFromResource(this.agreeIcon, R.drawable.ic_disagree_ring)));
        }
        // Listeners are attached only on a full invalidation; the callback objects themselves
        // never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.agreeIcon.setOnClickListener(mCallback1);
            this.settleButton.setOnClickListener(mCallback3);
            this.checkAllView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Applies the drawable chosen above to the agree icon.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.agreeIcon, agreeIconAgreementIsAllSelectedAgreeIconAndroidDrawableIcAgreeAgreeIconAndroidDrawableIcDisagreeRing);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Both texts are set together because both derive from the same cartSummary bit.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.settleButton, settleButtonAndroidStringSettleAccountsCountSummarySumSelectedCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceViewAndroidStringRmbJavaLangStringFormatFullSummarySumSelectedMoney100F);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.dorriza.yhda.ui.activities.mall.CartActivity.CartActionListener presenter1 = presenter;
        // presenter
        com.dorriza.yhda.ui.activities.mall.CartActivity.CartActionListener presenter2 = presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        boolean presenterJavaLangObjectNull1 = false;
        // presenter
        com.dorriza.yhda.ui.activities.mall.CartActivity.CartActionListener presenter3 = presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull2 = false;



        // sourceId is the number given to each callback in the constructor; a click while
        // presenter is null does nothing.
        switch(sourceId) {
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull2 = (presenter3) != (null);
                if (presenterJavaLangObjectNull2) {


                    // The settle button's click reaches onSettle.
                    presenter3.onSettle();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter2) != (null);
                if (presenterJavaLangObjectNull) {


                    // Both the check-all text (2) and the agree icon (1) call onSelectAllToggle,
                    // so these two views act the same.
                    presenter2.onSelectAllToggle();
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull1 = (presenter1) != (null);
                if (presenterJavaLangObjectNull1) {


                    // The agree icon's click takes the same path as check-all.
                    presenter1.onSelectAllToggle();
                }
                break;
            }
        }
    }
    @android.support.annotation.NonNull
    public static ActivityCartBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityCartBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind for the layout-tag check.
        return bind(inflater.inflate(R.layout.activity_cart, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityCartBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityCartBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCartBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_cart, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityCartBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityCartBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the root lacks this layout's tag, naming the tag it found.
        if (!"layout/activity_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.dorriza.yhda.databinding.ActivityCartBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
