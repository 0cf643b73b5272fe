/*
 * Binds the after-sales footer layout's views to one AfterSalesInfo value and uses it to show or
 * hide five sections. The constructor finds every view in the inflated tree once and keeps it in a
 * final field. setAfterSalesDetails stores the value, marks it dirty and schedules a rebind.
 * executeBindings then reads five show flags from the value and sets each container's visibility.
 * The dirty flags are shared between the setter and executeBindings and are guarded by
 * synchronizing on the binding; only visibility is bound here, and the text views are exposed for
 * callers to fill.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.dorriza.yhda.ui.activities.order.MallOrderAfterSalesDetailsActivity;

public class AfterSalesFooterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id of each view that has no binding expression to its slot in the array that
     * mapBindings fills. Slots 0 to 5 are absent because the root and the five section containers
     * are found by their layout tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot number must match the index the constructor casts. For example,
        // problem_description lands in slot 7, which the constructor reads as the TextView
        // problemDescription, so changing a number here without changing the cast there yields the
        // wrong view or a ClassCastException.
        sViewsWithIds.put(R.id.problem_description_label, 6);
        sViewsWithIds.put(R.id.problem_description, 7);
        sViewsWithIds.put(R.id.pics, 8);
        sViewsWithIds.put(R.id.service_label, 9);
        sViewsWithIds.put(R.id.service_id_label, 10);
        sViewsWithIds.put(R.id.service_id, 11);
        sViewsWithIds.put(R.id.service_time_label, 12);
        sViewsWithIds.put(R.id.service_time, 13);
        sViewsWithIds.put(R.id.service_store_label, 14);
        sViewsWithIds.put(R.id.service_store, 15);
        sViewsWithIds.put(R.id.store_divider, 16);
        sViewsWithIds.put(R.id.store_label, 17);
        sViewsWithIds.put(R.id.store_name, 18);
        sViewsWithIds.put(R.id.store_phone, 19);
        sViewsWithIds.put(R.id.store_address, 20);
        sViewsWithIds.put(R.id.store_express_divider, 21);
        sViewsWithIds.put(R.id.store_express_name_label, 22);
        sViewsWithIds.put(R.id.store_express_name, 23);
        sViewsWithIds.put(R.id.store_express_number_label, 24);
        sViewsWithIds.put(R.id.store_express_number, 25);
        sViewsWithIds.put(R.id.customer_divider, 26);
        sViewsWithIds.put(R.id.customer_label, 27);
        sViewsWithIds.put(R.id.customer_name, 28);
        sViewsWithIds.put(R.id.customer_phone, 29);
        sViewsWithIds.put(R.id.customer_address, 30);
        sViewsWithIds.put(R.id.customer_express_divider, 31);
        sViewsWithIds.put(R.id.customer_express_name_label, 32);
        sViewsWithIds.put(R.id.customer_express_name, 33);
        sViewsWithIds.put(R.id.customer_express_number_label, 34);
        sViewsWithIds.put(R.id.customer_express_number, 35);
        sViewsWithIds.put(R.id.refund_divider, 36);
        sViewsWithIds.put(R.id.refund_time_label, 37);
        sViewsWithIds.put(R.id.refund_time, 38);
        sViewsWithIds.put(R.id.refund_money_label, 39);
        sViewsWithIds.put(R.id.refund_money, 40);
    }

    /**
     * One of the five section containers whose visibility executeBindings sets; the other public
     * view fields are handles that nothing in this class writes to.
     */
    @NonNull
    public final RelativeLayout customerContainer;
    @NonNull
    public final TextView customerAddress;
    @NonNull
    public final View customerDivider;
    @NonNull
    public final View customerExpressDivider;
    @NonNull
    public final TextView customerExpressName;
    @NonNull
    public final TextView customerExpressNameLabel;
    @NonNull
    public final RelativeLayout customerExpressContainer;
    @NonNull
    public final TextView customerExpressNumber;
    @NonNull
    public final TextView customerExpressNumberLabel;
    @NonNull
    public final TextView customerLabel;
    @NonNull
    public final TextView customerName;
    @NonNull
    public final TextView customerPhone;
    @NonNull
    public final RelativeLayout expressContainer;
    @NonNull
    public final View refundDivider;
    @NonNull
    public final TextView refundMoney;
    @NonNull
    public final TextView refundMoneyLabel;
    @NonNull
    public final TextView refundTime;
    @NonNull
    public final TextView refundTimeLabel;
    /**
     * No adapter is attached to this list anywhere in this class, so the owner of the binding has
     * to supply one.
     */
    @NonNull
    public final RecyclerView picsList;
    @NonNull
    public final TextView problemDescription;
    @NonNull
    public final TextView problemDescriptionLabel;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView serviceId;
    @NonNull
    public final TextView serviceIdLabel;
    @NonNull
    public final TextView serviceLabel;
    @NonNull
    public final TextView serviceStore;
    @NonNull
    public final TextView serviceStoreLabel;
    @NonNull
    public final TextView serviceTime;
    @NonNull
    public final TextView serviceTimeLabel;
    @NonNull
    public final RelativeLayout serviceContainer;
    @NonNull
    public final View storeDivider;
    @NonNull
    public final RelativeLayout storeContainer;
    @NonNull
    public final TextView storeAddress;
    @NonNull
    public final View storeExpressDivider;
    @NonNull
    public final TextView storeExpressName;
    @NonNull
    public final TextView storeExpressNameLabel;
    @NonNull
    public final TextView storeExpressNumber;
    @NonNull
    public final TextView storeExpressNumberLabel;
    @NonNull
    public final LinearLayout storeInfo;
    @NonNull
    public final TextView storeName;
    @NonNull
    public final TextView storePhone;
    /**
     * Last value passed to setAfterSalesDetails. When it is null, the next rebind leaves every
     * section hidden.
     */
    @Nullable
    private MallOrderAfterSalesDetailsActivity.AfterSalesInfo afterSalesDetails;
    // bit 0x1: variable changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1;

    /**
     * Resolves all 41 slots in one pass over the view tree and casts each slot to its field. The 0
     * passed to super means no observable fields are tracked, which matches onFieldChange. The
     * constructor ends with invalidateAll, so visibility is applied on the first pass even if no
     * value is ever set.
     */
    public AfterSalesFooterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds);
        this.expressContainer = (RelativeLayout) bindings[3];
        // The five containers and the root carry binding tags in the layout; each tag is cleared
        // right after lookup, so the view's own tag slot is left empty.
        this.expressContainer.setTag(null);
        this.customerAddress = (TextView) bindings[30];
        this.customerDivider = (View) bindings[26];
        this.storeContainer = (RelativeLayout) bindings[4];
        this.storeContainer.setTag(null);
        this.customerExpressDivider = (View) bindings[31];
        this.customerExpressName = (TextView) bindings[33];
        this.customerExpressNameLabel = (TextView) bindings[32];
        this.customerExpressNumber = (TextView) bindings[35];
        this.customerExpressNumberLabel = (TextView) bindings[34];
        this.customerLabel = (TextView) bindings[27];
        this.customerName = (TextView) bindings[28];
        this.customerPhone = (TextView) bindings[29];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.picsList = (RecyclerView) bindings[8];
        this.problemDescription = (TextView) bindings[7];
        this.problemDescriptionLabel = (TextView) bindings[6];
        this.customerExpressContainer = (RelativeLayout) bindings[5];
        this.customerExpressContainer.setTag(null);
        this.refundDivider = (View) bindings[36];
        this.refundMoney = (TextView) bindings[40];
        this.refundMoneyLabel = (TextView) bindings[39];
        this.refundTime = (TextView) bindings[38];
        this.refundTimeLabel = (TextView) bindings[37];
        this.serviceId = (TextView) bindings[11];
        this.serviceIdLabel = (TextView) bindings[10];
        this.serviceLabel = (TextView) bindings[9];
        this.serviceStore = (TextView) bindings[15];
        this.serviceStoreLabel = (TextView) bindings[14];
        this.serviceTime = (TextView) bindings[13];
        this.serviceTimeLabel = (TextView) bindings[12];
        this.serviceContainer = (RelativeLayout) bindings[1];
        this.serviceContainer.setTag(null);
        this.storeAddress = (TextView) bindings[20];
        this.storeDivider = (View) bindings[16];
        this.customerContainer = (RelativeLayout) bindings[2];
        this.customerContainer.setTag(null);
        this.storeExpressDivider = (View) bindings[21];
        this.storeExpressName = (TextView) bindings[23];
        this.storeExpressNameLabel = (TextView) bindings[22];
        this.storeExpressNumber = (TextView) bindings[25];
        this.storeExpressNumberLabel = (TextView) bindings[24];
        this.storeInfo = (LinearLayout) bindings[17];
        this.storeName = (TextView) bindings[18];
        this.storePhone = (TextView) bindings[19];
        // Records this binding on the root view, so the binding can later be found from the view.
        setRootTag(root);
        // Replaces the initial -1 with only the full-rebind bit, so the first executeBindings
        // takes every branch.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, so a pending variable bit is dropped. 0x2 alone already
     * makes executeBindings reread the variable, so nothing is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter or invalidateAll call until executeBindings takes and clears the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only variable id 33 is accepted, the same id setAfterSalesDetails reports to observers. Any
     * other id returns false so the caller knows this layout does not declare it. A value of
     * another type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (33 == variableId) {
            setAfterSalesDetails((MallOrderAfterSalesDetailsActivity.AfterSalesInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value, sets the variable bit under the lock, notifies property observers of id
     * 33, and schedules executeBindings. A second call before that pass overwrites the value while
     * the bit is already set, so one rebind covers both calls.
     */
    public void setAfterSalesDetails(@Nullable MallOrderAfterSalesDetailsActivity.AfterSalesInfo afterSalesDetails) {
        this.afterSalesDetails = afterSalesDetails;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Nullable
    public MallOrderAfterSalesDetailsActivity.AfterSalesInfo getAfterSalesDetails() {
        return afterSalesDetails;
    }

    /**
     * Always false because nothing is observed, so no field change can trigger a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under one lock means a setter that runs during this
            // pass sets its bit again for a later pass, instead of having it wiped afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean cancel = false;
        int storeContainerVISIBILITY = 0;
        int customerContainerVISIBILITY = 0;
        int customerExpressContainerVISIBILITY = 0;
        boolean warn = false;
        int serviceContainerVISIBILITY = 0;
        boolean neverUse = false;
        int expressContainerVISIBILITY = 0;
        boolean afterSalesDetailsComplete = false;
        boolean afterSalesDetailsConfirm = false;
        // Read once into a local, so all five flags come from the same value even if the setter
        // replaces the field meanwhile.
        MallOrderAfterSalesDetailsActivity.AfterSalesInfo afterSalesDetailsCancel = afterSalesDetails;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null value all five booleans stay false, so every container below is set to
            // GONE.
            if (afterSalesDetailsCancel != null) {
                cancel = afterSalesDetailsCancel.showStore();
                afterSalesDetailsComplete = afterSalesDetailsCancel.showCustomer();
                afterSalesDetailsConfirm = afterSalesDetailsCancel.showCustomerExpress();
                warn = afterSalesDetailsCancel.showService();
                neverUse = afterSalesDetailsCancel.showExpress();
            }
            // These bits are ORed only into the local copy after the field was already cleared, so
            // they do not make hasPendingBindings return true.
            if ((dirtyFlags & 0x3L) != 0) {
                if (cancel) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (afterSalesDetailsComplete) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (afterSalesDetailsConfirm) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (warn) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (neverUse) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            // Each show flag maps straight to VISIBLE or GONE. For example, showStore() true and
            // showExpress() false make storeContainer VISIBLE and expressContainer GONE, and a
            // GONE container takes no layout space.
            storeContainerVISIBILITY = cancel ? View.VISIBLE : View.GONE;
            customerContainerVISIBILITY = afterSalesDetailsComplete ? View.VISIBLE : View.GONE;
            customerExpressContainerVISIBILITY = afterSalesDetailsConfirm ? View.VISIBLE : View.GONE;
            serviceContainerVISIBILITY = warn ? View.VISIBLE : View.GONE;
            expressContainerVISIBILITY = neverUse ? View.VISIBLE : View.GONE;
        }

        // Either the variable bit or the full-rebind bit reaches this block, so both a new value
        // and invalidateAll reapply all five visibilities together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.expressContainer.setVisibility(expressContainerVISIBILITY);
            this.storeContainer.setVisibility(storeContainerVISIBILITY);
            this.customerExpressContainer.setVisibility(customerExpressContainerVISIBILITY);
            this.serviceContainer.setVisibility(serviceContainerVISIBILITY);
            this.customerContainer.setVisibility(customerContainerVISIBILITY);
        }
    }

    /**
     * Inflates through DataBindingUtil with a parent, so the root gets that parent's layout
     * params; it is attached only when attachToRoot is true.
     */
    @NonNull
    public static AfterSalesFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AfterSalesFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AfterSalesFooterBinding)DataBindingUtil.<AfterSalesFooterBinding>inflate(inflater, R.layout.view_footer_order_mall_after_sales_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AfterSalesFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root's layout attributes from the XML are not applied until
     * a container adds it. The result is then checked and bound through bind.
     */
    @NonNull
    public static AfterSalesFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_footer_order_mall_after_sales_details, null, false), bindingComponent);
    }
    @NonNull
    public static AfterSalesFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must carry exactly this layout's tag string. A missing or different tag throws a
     * RuntimeException that shows the tag it found, which stops a view from another layout from
     * being cast into these fields.
     */
    @NonNull
    public static AfterSalesFooterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/view_footer_order_mall_after_sales_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AfterSalesFooterBinding(bindingComponent, view);
    }
}
