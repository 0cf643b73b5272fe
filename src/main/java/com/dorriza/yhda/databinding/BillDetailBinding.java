/*
 * Binds the bill detail layout's avatar, name and money views to an observable FundFlow held by a
 * data handler. It also routes clicks on the payee text to a DetailClickHandler. Setters and
 * changes to the observed field OR bits into mDirtyFlags and request a rebind. executeBindings
 * takes a snapshot of the mask, clears it, follows detail to FundFlow to target user to derive the
 * money text, name and avatar, and applies them. A null at any step of that chain leaves the later
 * values null. One reusable listener forwards payee clicks, and the factories inflate
 * activity_bill_detail or check the root tag before constructing.
 */
package com.dorriza.yhda.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.yhda.R;

public class BillDetailBinding extends ViewDataBinding {

  @android.support.annotation.Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @android.support.annotation.Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only billLayout is found by id, in slot 5. Slots 0 to 4 are the views with expressions,
    // giving the 6 slots the constructor requests.
    sViewsWithIds.put(R.id.billLayout, 5);
  }
  // views
  @android.support.annotation.NonNull
  public final com.dorriza.yhda.ui.components.BillItemLayout billLayout;
  @android.support.annotation.NonNull
  public final de.hdodenhof.circleimageview.CircleImageView avatar;
  /**
   * Root view of the layout, held in slot 0.
   */
  @android.support.annotation.NonNull
  private final android.widget.LinearLayout llDetail;
  /**
   * Receives the listener that calls onCommentClick.
   */
  @android.support.annotation.NonNull
  private final android.widget.TextView tvPayee;
  @android.support.annotation.NonNull
  public final android.widget.TextView tvName;
  @android.support.annotation.NonNull
  public final android.widget.TextView tvMoney;
  // variables
  private BillDetailClickListener clickListener;
  @android.support.annotation.Nullable
  private com.dorriza.yhda.ui.activities.users.BillDetailActivity.DetailClickHandler eventHandler;
  @android.support.annotation.Nullable
  private com.dorriza.yhda.ui.activities.users.BillDetailActivity.DataHandler dataHandler;
  // runtime
  private long mDirtyFlags = -1L;
  /**
   * super is told of one observable field, local id 0, which is dataHandler.detail. The casts
   * index the 6-slot array that mapBindings fills.
   */
  public BillDetailBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.billLayout = (com.dorriza.yhda.ui.components.BillItemLayout) bindings[5];
    this.avatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
    this.avatar.setTag(null);
    this.llDetail = (android.widget.LinearLayout) bindings[0];
    this.llDetail.setTag(null);
    this.tvPayee = (android.widget.TextView) bindings[4];
    this.tvPayee.setTag(null);
    this.tvName = (android.widget.TextView) bindings[2];
    this.tvName.setTag(null);
    this.tvMoney = (android.widget.TextView) bindings[3];
    this.tvMoney.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is inside both masks that executeBindings tests (0xa and 0xd), so a pass after this
        // runs every section.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
  /**
   * True while any dirty bit waits for executeBindings.
   */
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
    // Ids other than 8 and 13 return false, meaning the variable is not used by this layout.
    boolean variableSet = true;
    if (8 == variableId) {
        setEventHandler((com.dorriza.yhda.ui.activities.users.BillDetailActivity.DetailClickHandler) variable);
    }
    else if (13 == variableId) {
        setDataHandler((com.dorriza.yhda.ui.activities.users.BillDetailActivity.DataHandler) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x2, which lies only in mask 0xa, so only the payee listener is rebuilt. A null
   * handler clears that listener on the next pass.
   */
  public void setEventHandler(@android.support.annotation.Nullable com.dorriza.yhda.ui.activities.users.BillDetailActivity.DetailClickHandler EventHandler) {
    this.eventHandler = EventHandler;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @android.support.annotation.Nullable
  public com.dorriza.yhda.ui.activities.users.BillDetailActivity.DetailClickHandler getEventHandler() {
    return eventHandler;
  }
  /**
   * Sets bit 0x4, which lies in 0xd, so the detail field is read again and observation moves to
   * the new handler's field.
   */
  public void setDataHandler(@android.support.annotation.Nullable com.dorriza.yhda.ui.activities.users.BillDetailActivity.DataHandler DataHandler) {
    this.dataHandler = DataHandler;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @android.support.annotation.Nullable
  public com.dorriza.yhda.ui.activities.users.BillDetailActivity.DataHandler getDataHandler() {
    return dataHandler;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the detail field registered in executeBindings; other ids are ignored.
    switch (localFieldId) {
        case 0 :
            return onChangeDetail((android.databinding.ObservableField<com.dorriza.yhda.model.FundFlow>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDetail(android.databinding.ObservableField<com.dorriza.yhda.model.FundFlow> Detail, int fieldId) {
    // Only field id 0, a change of the held FundFlow, sets bit 0x1 and asks for a rebind.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the mask under the lock lets changes made during the pass start another
    // pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String dataHandlerDetailTargetName = null;
    com.dorriza.yhda.model.User dataHandlerDetailTarget = null;
    com.dorriza.yhda.model.FundFlow dataHandlerDetailGet = null;
    android.databinding.ObservableField<com.dorriza.yhda.model.FundFlow> dataHandlerDetail = null;
    java.lang.String dataHandlerDetailGetMoneyStr = null;
    java.lang.String dataHandlerDetailTargetAvatar = null;
    com.dorriza.yhda.ui.activities.users.BillDetailActivity.DetailClickHandler eventHandler = this.eventHandler;
    com.dorriza.yhda.ui.activities.users.BillDetailActivity.DataHandler dataHandler = this.dataHandler;
    BillDetailClickListener eventHandlerOnCommentClick = null;

    // Example: after only setDataHandler, dirtyFlags is 0x4. 0x4 & 0xa is 0, so the listener is
    // left alone, and 0x4 & 0xd is 0x4, so the data block runs.
    if ((dirtyFlags & 0xaL) != 0) {
        if (eventHandler != null) {
            if (clickListener == null) {
              clickListener = new BillDetailClickListener();
            }
            eventHandlerOnCommentClick = clickListener.setHandler(eventHandler);
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
            if (dataHandler != null) {
                dataHandlerDetail = dataHandler.detail;
            }
            // Re-points slot 0 at the current detail field, or drops it when that is null, so that
            // set() on the field triggers onFieldChange.
            updateRegistration(0, dataHandlerDetail);


            if ((dirtyFlags & 0xdL) != 0) {

                    if (dataHandlerDetail != null) {
                        dataHandlerDetailGet = dataHandlerDetail.get();
                    }


                // Each step of the chain is guarded. For example, a FundFlow with a null target
                // still yields a money string, but the name and avatar stay null.
                if (dataHandlerDetailGet != null) {
                    dataHandlerDetailGetMoneyStr = dataHandlerDetailGet.getMoneyStr();
                    dataHandlerDetailTarget = dataHandlerDetailGet.target;
                }


                if (dataHandlerDetailTarget != null) {
                    dataHandlerDetailTargetName = dataHandlerDetailTarget.name;
                    dataHandlerDetailTargetAvatar = dataHandlerDetailTarget.getAvatar();
                }
            }
    }
    // batch finished
    if ((dirtyFlags & 0xaL) != 0) {
        // A null listener here removes any earlier click handling on tvPayee.
        this.tvPayee.setOnClickListener(eventHandlerOnCommentClick);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // All three views are rewritten together whenever bit 0x1, 0x4 or 0x8 is set. The
        // placeholder drawable is looked up from resources on each such pass.
        com.dorriza.base.ui.binding.ImageBindingAdapter.loadImageWithPlaceholder(this.avatar, dataHandlerDetailTargetAvatar, getDrawableFromResource(this.avatar, R.drawable.img_default_square_small));
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataHandlerDetailTargetName);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, dataHandlerDetailGetMoneyStr);
    }
  }
  // Listener Stub Implementations
  public static class BillDetailClickListener implements android.view.View.OnClickListener{
        private com.dorriza.yhda.ui.activities.users.BillDetailActivity.DetailClickHandler handler;

        /**
         * Returns this for a non-null handler and null otherwise, so the result can be passed
         * straight to setOnClickListener.
         */
        public BillDetailClickListener setHandler(com.dorriza.yhda.ui.activities.users.BillDetailActivity.DetailClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onCommentClick(arg0);
        }
    }

  // Factories
  @android.support.annotation.NonNull
  public static BillDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static BillDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates activity_bill_detail into the given parent and returns the binding
    // for its root.
    return android.databinding.DataBindingUtil.<BillDetailBinding>inflate(inflater, com.dorriza.yhda.R.layout.activity_bill_detail, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static BillDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
      return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static BillDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent and goes through bind so the root tag is checked.
    return bind(inflater.inflate(com.dorriza.yhda.R.layout.activity_bill_detail, null, false), bindingComponent);
  }
  @android.support.annotation.NonNull
  public static BillDetailBinding bind(@android.support.annotation.NonNull View view)  {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static BillDetailBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent)  {
    // Only a root tagged "layout/activity_bill_detail_0" is accepted; any other view throws.
    if (!"layout/activity_bill_detail_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new BillDetailBinding(bindingComponent, view);
  }
  /* flag mapping
        flag 0 (0x1L): dataHandler.detail
        flag 1 (0x2L): eventHandler
        flag 2 (0x4L): dataHandler
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
