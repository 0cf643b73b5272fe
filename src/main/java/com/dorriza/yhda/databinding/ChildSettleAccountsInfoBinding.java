/*
 * Binds the settlement information block for one store (layout
 * view_item_child_settle_accounts_information) to an OrderDetail shop, a
 * SettleAccountsAdapter.PickExpressListener and a SettleAccountsAdapter.SettleTotals.
 * executeBindings asks the SettleTotals for that shop's goods quantity and price, formats them
 * into a string resource, and shows the result in the total text, parsed as HTML. A tap on the
 * express row reaches _internalCallbackOnClick, which hands the current shop to the
 * PickExpressListener. Setters set dirty bits and request rebinds. The static inflate and bind
 * methods create instances after checking the root view tag.
 */
package com.dorriza.yhda.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorriza.yhda.R;
import com.dorriza.yhda.model.OrderDetail;
import com.dorriza.yhda.ui.order.cart.SettleAccountsAdapter;

public class ChildSettleAccountsInfoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // label_message is found by id into slot 3. It keeps its tag and no data is bound to it in
        // this class.
        sViewsWithIds.put(R.id.label_message, 3);
    }
    // variables
    @Nullable
    private OrderDetail mShop;
    @Nullable
    private SettleAccountsAdapter.PickExpressListener mExpressListener;
    @Nullable
    private SettleAccountsAdapter.SettleTotals mStatistics;
    /**
     * Pending-change bits, only touched under synchronized(this). The constructor's invalidateAll
     * resets them to 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.TextView messageView;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout expressRow;
    @NonNull
    private final android.widget.TextView totalView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener pickExpressListener;

    public ChildSettleAccountsInfoBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: 0 root, 1 express row, 2 total text, 3 message view. The casts below rely on
        // that layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.messageView = (android.widget.TextView) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.expressRow = (android.widget.RelativeLayout) bindings[1];
        this.expressRow.setTag(null);
        this.totalView = (android.widget.TextView) bindings[2];
        this.totalView.setTag(null);
        setRootTag(root);
        // listeners
        pickExpressListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the 0x8 bit is part of every mask tested in
                // executeBindings.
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
        boolean variableSet = true;
        // Routes a variable by id, matching the numbers the setters pass to notifyPropertyChanged.
        // An unknown id returns false, and a value of the wrong type fails at the cast.
        if (4 == variableId) {
            setShop((OrderDetail) variable);
        }
        else if (8 == variableId) {
            setExpressListener((SettleAccountsAdapter.PickExpressListener) variable);
        }
        else if (32 == variableId) {
            setStatistics((SettleAccountsAdapter.SettleTotals) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShop(@Nullable OrderDetail Shop) {
        this.mShop = Shop;
        synchronized(this) {
            // 0x1 triggers a recompute of the total, because the totals are asked for this shop.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public OrderDetail getShop() {
        return mShop;
    }
    public void setExpressListener(@Nullable SettleAccountsAdapter.PickExpressListener ExpressListener) {
        this.mExpressListener = ExpressListener;
        synchronized(this) {
            // 0x2 is in no mask of executeBindings, so no view changes. Taps read mExpressListener
            // when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public SettleAccountsAdapter.PickExpressListener getExpressListener() {
        return mExpressListener;
    }
    public void setStatistics(@Nullable SettleAccountsAdapter.SettleTotals Totals) {
        this.mStatistics = Totals;
        synchronized(this) {
            // 0x4 enters the 0xd block, so new totals are reflected in the total text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Nullable
    public SettleAccountsAdapter.SettleTotals getStatistics() {
        return mStatistics;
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
            // Copies and clears the bits inside the lock, so changes made during this bind request
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int statisticsGroupPrice = 0;
        int shopGoodsQuantity = 0;
        String totalStatisticsText = null;
        android.text.Spanned totalStatisticsHtml = null;
        SettleAccountsAdapter.PickExpressListener expressListener = mExpressListener;
        OrderDetail shop = mShop;
        String statisticsGroupPriceRmb = null;
        SettleAccountsAdapter.SettleTotals statistics = mStatistics;

        // 0xd is shop (0x1), statistics (0x4) and full refresh (0x8), the inputs of the total
        // text.
        if ((dirtyFlags & 0xdL) != 0) {



                // Without statistics the quantity and the price stay 0, giving "0.00". With
                // statistics, groupQuantity and groupPrice are called even when shop is null.
                if (statistics != null) {
                    // read statistics.groupQuantity(shop)
                    shopGoodsQuantity = statistics.groupQuantity(shop);
                    // read statistics.groupPrice(shop)
                    statisticsGroupPrice = statistics.groupPrice(shop);
                }


                // read String.format("%.2f", statistics.groupPrice(shop) / 100f)
                statisticsGroupPriceRmb = totalView.getResources().getString(R.string.rmb, String.format("%.2f", statisticsGroupPrice / 100f));


                // read totalView.getResources().getString(R.string.settle_accounts_total_statistics, shopGoodsQuantity, String.format("%.2f", statistics.groupPrice(shop) / 100f))
                totalStatisticsText = totalView.getResources().getString(R.string.settle_accounts_total_statistics, shopGoodsQuantity, statisticsGroupPriceRmb);


                // read Html.fromHtml(totalView.getResources().getString(R.string.settle_accounts_total_statistics, shopGoodsQuantity, String.format("%.2f", statistics.groupPrice(shop) / 100f)))
                totalStatisticsHtml = android.text.Html.fromHtml(totalStatisticsText);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh. The listener is final and reads mExpressListener at
            // tap time.
            this.expressRow.setOnClickListener(this.pickExpressListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: quantity 3 and groupPrice 4550 give "45.50", which is wrapped by the rmb
            // resource and then passed with 3 into settle_accounts_total_statistics. Html.fromHtml
            // turns any markup in that resource into styled spans for the TextView.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalView, totalStatisticsHtml);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // expressListener
        SettleAccountsAdapter.PickExpressListener expressListener = mExpressListener;
        // expressListener != null
        boolean expressListenerJavaLangObjectNull = false;
        // shop
        OrderDetail shop = mShop;


        // Reads the listener and the shop at tap time. A tap with no listener is dropped, and a
        // null shop is passed on as is.
        expressListenerJavaLangObjectNull = (expressListener) != (null);
        if (expressListenerJavaLangObjectNull) {


            expressListener.onClickPickExpress(shop);
        }
    }
    @NonNull
    public static ChildSettleAccountsInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChildSettleAccountsInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates view_item_child_settle_accounts_information under root through DataBindingUtil,
        // attaching it only if attachToRoot is true.
        return android.databinding.DataBindingUtil.<ChildSettleAccountsInfoBinding>inflate(inflater, R.layout.view_item_child_settle_accounts_information, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChildSettleAccountsInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChildSettleAccountsInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the tag check below applies.
        return bind(inflater.inflate(R.layout.view_item_child_settle_accounts_information, null, false), bindingComponent);
    }
    @NonNull
    public static ChildSettleAccountsInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChildSettleAccountsInfoBinding bind(@NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of view_item_child_settle_accounts_information carries this tag. Any other
        // view throws a RuntimeException naming the tag found.
        if (!"layout/view_item_child_settle_accounts_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChildSettleAccountsInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): shop
        flag 1 (0x2L): expressListener
        flag 2 (0x4L): statistics
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
