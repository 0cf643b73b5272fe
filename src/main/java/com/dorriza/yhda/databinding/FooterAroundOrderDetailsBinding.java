/*
 * Fills the view_footer_around_order_details layout with fields of an Order: express, remark,
 * tracking number, order number, pay type and total price. setOrder stores the order, sets a dirty
 * bit and schedules a rebind. executeBindings then reads and clears the bits under the lock,
 * copies the fields and writes them into six text views. The presenter is stored and returned by
 * its getter but takes no part in the binding cycle. The other views (labels, divider and layouts)
 * are exposed to callers and are not written by this class.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Order;
import com.dorriza.yhda.ui.activities.order.AroundOrderDetailsActivity.NoOpListener;

public class FooterAroundOrderDetailsBinding extends ViewDataBinding {

  @NonNull
  private final RelativeLayout rootLayout;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These ids map the twelve views without expressions to slots 7 to 18. Slots 1 to 6 hold the
    // bound text views and are found through their tags.
    sViewsWithIds.put(R.id.divider, 7);
    sViewsWithIds.put(R.id.total_price, 8);
    sViewsWithIds.put(R.id.total_price_label_start, 9);
    sViewsWithIds.put(R.id.total_price_label_end, 10);
    sViewsWithIds.put(R.id.mark_label, 11);
    sViewsWithIds.put(R.id.information_label, 12);
    sViewsWithIds.put(R.id.payment_label, 13);
    sViewsWithIds.put(R.id.express_label, 14);
    sViewsWithIds.put(R.id.express_number, 15);
    sViewsWithIds.put(R.id.time_label, 16);
    sViewsWithIds.put(R.id.time, 17);
    sViewsWithIds.put(R.id.number_label, 18);
  }
  @NonNull
  public final View divider;
  @NonNull
  public final TextView expressText;
  @NonNull
  public final TextView expressLabel;
  @NonNull
  public final FrameLayout expressNumberLayout;
  @NonNull
  public final TextView informationLabel;
  @NonNull
  public final TextView remarkText;
  @NonNull
  public final TextView markLabel;
  @NonNull
  private final TextView trackingNumberText;
  @NonNull
  public final TextView orderNumberText;
  @NonNull
  public final TextView numberLabel;
  @NonNull
  public final TextView payTypeText;
  @NonNull
  public final TextView paymentLabel;
  @NonNull
  public final TextView timeValue;
  @NonNull
  public final TextView timeLabel;
  @NonNull
  public final RelativeLayout totalPriceLayout;
  @NonNull
  public final TextView totalPriceLabelEnd;
  @NonNull
  public final TextView totalPriceLabelStart;
  @NonNull
  public final TextView totalPriceText;
  // variables
  @Nullable
  private NoOpListener presenter;
  @Nullable
  private Order order;

  /**
   * Bit 0x2 marks a new order and bit 0x4 marks a full invalidation. setPresenter sets no bit.
   */
  private long dirtyFlags = -1;
  public FooterAroundOrderDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 19 slots: 0 is the root, 1 to 6 are the bound text views, and 7 to 18 come from
    // sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
    this.divider = (View) bindings[7];
    this.expressText = (android.widget.TextView) bindings[4];
    this.expressText.setTag(null);
    this.expressLabel = (android.widget.TextView) bindings[14];
    this.expressNumberLayout = (android.widget.FrameLayout) bindings[15];
    this.informationLabel = (android.widget.TextView) bindings[12];
    this.remarkText = (android.widget.TextView) bindings[2];
    this.remarkText.setTag(null);
    this.markLabel = (android.widget.TextView) bindings[11];
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Each bound view's binding tag is cleared once the view is captured.
    this.rootLayout.setTag(null);
    this.trackingNumberText = (android.widget.TextView) bindings[5];
    this.trackingNumberText.setTag(null);
    this.orderNumberText = (android.widget.TextView) bindings[6];
    this.orderNumberText.setTag(null);
    this.numberLabel = (android.widget.TextView) bindings[18];
    this.payTypeText = (android.widget.TextView) bindings[3];
    this.payTypeText.setTag(null);
    this.paymentLabel = (android.widget.TextView) bindings[13];
    this.timeValue = (android.widget.TextView) bindings[17];
    this.timeLabel = (android.widget.TextView) bindings[16];
    this.totalPriceLayout = (android.widget.RelativeLayout) bindings[8];
    this.totalPriceLabelEnd = (android.widget.TextView) bindings[10];
    this.totalPriceLabelStart = (android.widget.TextView) bindings[9];
    this.totalPriceText = (android.widget.TextView) bindings[1];
    this.totalPriceText.setTag(null);
    setRootTag(root);
    // The first pass writes every bound field. Before any order is set, this gives null texts and
    // "0" for the two numbers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with 0x4, which the 0x6 mask still matches.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 8 and 22 are the generated binding variable ids
    if (8 == variableId) {
      setPresenter((NoOpListener) variable);
    }
    else if (22 == variableId) {
      setOrder((Order) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setPresenter(@Nullable NoOpListener presenter) {
    // Only stores the value: there is no dirty bit, no notification and no rebind, and
    // executeBindings never reads it.
    this.presenter = presenter;
  }
  @Nullable
  public NoOpListener getPresenter() {
    return this.presenter;
  }
  public void setOrder(@Nullable Order order) {
    this.order = order;
    synchronized(this) {
      // ORing keeps a pending invalidation bit.
      dirtyFlags |= 0x2L;
    }
    // Observers hear about variable 22 before the rebind is queued.
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  @Nullable
  public Order getOrder() {
    return this.order;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setOrder that arrives during the pass schedules
    // another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Order order = this.order;
    java.lang.String orderExpress = null;
    java.lang.String payTypeStrValueOf = null;
    java.lang.String orderRemark = null;
    java.lang.String totalPriceValueOf = null;
    java.lang.String orderOrderNumber = null;
    java.lang.String orderTrackingNumber = null;
    // Both numeric locals default to 0, so a null order shows "0" in the pay type and total price
    // views.
    int orderPayTypeStr = 0;
    long orderTotalPrice = 0;

    // The 0x6 mask matches either a new order (0x2) or an invalidation (0x4). For example, the
    // constructor leaves 0x4, and 0x4 & 0x6 = 0x4.
    if ((dirtyFlags & 0x6L) != 0) {



        // Without an order the text fields stay null, which clears those views.
        if (order != null) {
            // read order.express
            orderExpress = order.express;
            // read order.payTypeStr
            orderPayTypeStr = order.payTypeStr;
            // read order.remark
            orderRemark = order.remark;
            // read order.totalPrice
            orderTotalPrice = order.totalPrice;
            // read order.orderNumber
            orderOrderNumber = order.orderNumber;
            // read order.trackingNumber
            orderTrackingNumber = order.trackingNumber;
        }


        // read String.valueOf(order.payTypeStr)
        payTypeStrValueOf = String.valueOf(orderPayTypeStr);
        // read String.valueOf(order.totalPrice)
        totalPriceValueOf = String.valueOf(orderTotalPrice);
    }
    // Same mask as above, so the views are written only in a pass that also re-read the order.
    if ((dirtyFlags & 0x6L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.expressText, orderExpress);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, orderRemark);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.trackingNumberText, orderTrackingNumber);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumberText, orderOrderNumber);
        // payTypeStr is an int, so this view shows its number, for example "2", not a name.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.payTypeText, payTypeStrValueOf);
        // The total price is shown as the raw long in decimal digits. For example, 1999 becomes
        // "1999", with no separator, decimal point or currency added.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceText, totalPriceValueOf);
    }
  }
  @NonNull
  public static FooterAroundOrderDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FooterAroundOrderDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with the given parent and binding component through the library helper.
    return android.databinding.DataBindingUtil.<FooterAroundOrderDetailsBinding>inflate(inflater, com.dorriza.yhda.R.layout.view_footer_around_order_details, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FooterAroundOrderDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FooterAroundOrderDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent and passes the root through bind's tag check.
    return bind(inflater.inflate(com.dorriza.yhda.R.layout.view_footer_around_order_details, null, false), bindingComponent);
  }
  @NonNull
  public static FooterAroundOrderDetailsBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FooterAroundOrderDetailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The tag must name this exact layout. A different tag or a null tag raises a
    // RuntimeException.
    if (!"layout/view_footer_around_order_details_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FooterAroundOrderDetailsBinding(bindingComponent, view);
  }
}
