/*
 * Binds the bill screen's views to two variables, a BillClickHandler for clicks and a DataHandler
 * for text, and updates them lazily through a bitmask of dirty flags. Setters and observed-field
 * callbacks OR bits into mDirtyFlags under the instance lock and then request a rebind.
 * executeBindings later takes a snapshot of the mask, clears it, and updates only the views whose
 * bits are set. Four reusable listener objects forward view clicks to the click handler. The
 * categoryTitle and title fields of the data handler are observed, so a change to either redraws
 * its text view. Instances come from the static inflate and bind factories, which check the root
 * view's tag before constructing.
 */
package com.dorriza.yhda.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.yhda.R;

public class BillBinding extends ViewDataBinding {

  /**
   * There are no included layouts, so mapBindings receives null for them.
   */
  @android.support.annotation.Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @android.support.annotation.Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps ids of views that have no expressions to their slots in the bindings array. Slots 0 to
    // 5 are taken by the views with expressions, so these ids use 6 to 15, which is why the
    // constructor asks mapBindings for 16 slots.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 6);
    sViewsWithIds.put(R.id.ivExpandIcon, 7);
    sViewsWithIds.put(R.id.ll_item_type, 8);
    sViewsWithIds.put(R.id.tv_type_transcation, 9);
    sViewsWithIds.put(R.id.ll_tracation, 10);
    sViewsWithIds.put(R.id.tv_date, 11);
    sViewsWithIds.put(R.id.pullRefresh, 12);
    sViewsWithIds.put(R.id.lv, 13);
    sViewsWithIds.put(R.id.drop_down, 14);
    sViewsWithIds.put(R.id.drop_down_title, 15);
  }
  // views
  @android.support.annotation.NonNull
  public final com.anthonyfdev.dropdownview.DropDownView dropDown;
  @android.support.annotation.NonNull
  public final com.anthonyfdev.dropdownview.DropDownView dropDownTitle;
  @android.support.annotation.NonNull
  public final android.widget.ImageView expandIcon;
  @android.support.annotation.NonNull
  public final android.widget.ImageView ivTypeArrow;
  @android.support.annotation.NonNull
  public final android.widget.RelativeLayout llItemType;
  @android.support.annotation.NonNull
  public final android.widget.ListView lv;
  /**
   * Root view of the layout, held in slot 0.
   */
  @android.support.annotation.NonNull
  private final android.widget.LinearLayout llTypeFilter;
  /**
   * Slot 1; executeBindings gives it the listener that calls onCategoryClick.
   */
  @android.support.annotation.NonNull
  private final android.widget.LinearLayout llTypeRow;
  @android.support.annotation.NonNull
  public final com.chanven.lib.cptr.PtrClassicFrameLayout pullRefresh;
  @android.support.annotation.NonNull
  public final android.widget.RelativeLayout titleBar;
  @android.support.annotation.NonNull
  public final android.widget.TextView tvCategory;
  @android.support.annotation.NonNull
  public final android.widget.TextView tvDate;
  @android.support.annotation.NonNull
  public final android.widget.TextView tvFilter;
  @android.support.annotation.NonNull
  public final android.widget.TextView tvTitle;
  @android.support.annotation.NonNull
  public final android.widget.TextView tvTracation;
  @android.support.annotation.NonNull
  public final android.widget.TextView tvTypeTransaction;
  // variables
  private BillTransactionClickListener transactionListener;
  /**
   * Each of the four listener objects is created the first time executeBindings needs it and then
   * reused. Later passes only swap the handler inside it.
   */
  private BillTypeClickListener typeListener;
  private BillFilterClickListener filterListener;
  private BillDateClickListener dateListener;
  /**
   * Set through setVariable with id 8; it supplies the four click callbacks.
   */
  @android.support.annotation.Nullable
  private com.dorriza.yhda.ui.activities.users.BillActivity.BillClickHandler eventHandler;
  /**
   * Set through setVariable with id 13; its categoryTitle and title fields feed tvCategory and
   * tvTitle.
   */
  @android.support.annotation.Nullable
  private com.dorriza.yhda.ui.activities.users.BillActivity.DataHandler dataHandler;
  // runtime
  private long mDirtyFlags = -1L;
  /**
   * The 2 passed to super is the number of observable fields tracked, local ids 0 and 1 used in
   * onFieldChange. mapBindings walks the view tree and fills the 16-slot array that the casts
   * below index into. Views that take expressions have their lookup tag cleared afterwards.
   */
  public BillBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
    this.dropDown = (com.anthonyfdev.dropdownview.DropDownView) bindings[14];
    this.dropDownTitle = (com.anthonyfdev.dropdownview.DropDownView) bindings[15];
    this.expandIcon = (android.widget.ImageView) bindings[7];
    this.ivTypeArrow = (android.widget.ImageView) bindings[3];
    this.ivTypeArrow.setTag(null);
    this.llItemType = (android.widget.RelativeLayout) bindings[8];
    this.lv = (android.widget.ListView) bindings[13];
    this.llTypeFilter = (android.widget.LinearLayout) bindings[0];
    this.llTypeFilter.setTag(null);
    this.llTypeRow = (android.widget.LinearLayout) bindings[1];
    this.llTypeRow.setTag(null);
    this.pullRefresh = (com.chanven.lib.cptr.PtrClassicFrameLayout) bindings[12];
    this.titleBar = (android.widget.RelativeLayout) bindings[6];
    this.tvCategory = (android.widget.TextView) bindings[4];
    this.tvCategory.setTag(null);
    this.tvDate = (android.widget.TextView) bindings[11];
    this.tvFilter = (android.widget.TextView) bindings[5];
    this.tvFilter.setTag(null);
    this.tvTitle = (android.widget.TextView) bindings[2];
    this.tvTitle.setTag(null);
    this.tvTracation = (android.widget.TextView) bindings[10];
    this.tvTypeTransaction = (android.widget.TextView) bindings[9];
    setRootTag(root);
    // Queues the first full binding pass, because the initial-binding bit covers every section of
    // executeBindings.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every mask that executeBindings tests (0x14, 0x1b, 0x19, 0x1a and 0x10),
        // so this bit alone runs every update. Assigning it replaces the -1 start value instead of
        // ORing into it.
        mDirtyFlags = 0x10L;
    }
    // Schedules executeBindings for later instead of running it here.
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    // Any dirty bit left means a pass is still owed; executeBindings clears the mask when it
    // starts.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
    // Ids other than 8 and 13 return false, so a caller can tell that the variable does not belong
    // to this layout.
    boolean variableSet = true;
    if (8 == variableId) {
        setEventHandler((com.dorriza.yhda.ui.activities.users.BillActivity.BillClickHandler) variable);
    }
    else if (13 == variableId) {
        setDataHandler((com.dorriza.yhda.ui.activities.users.BillActivity.DataHandler) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the handler, which may be null, and sets bit 0x4. It then notifies listeners of
   * property 8 and schedules a rebind. With a null handler the next pass sets null click listeners
   * on all four views.
   */
  public void setEventHandler(@android.support.annotation.Nullable com.dorriza.yhda.ui.activities.users.BillActivity.BillClickHandler EventHandler) {
    this.eventHandler = EventHandler;
    synchronized(this) {
        // 0x4 lies only inside mask 0x14, so only the click-listener section runs again.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @android.support.annotation.Nullable
  public com.dorriza.yhda.ui.activities.users.BillActivity.BillClickHandler getEventHandler() {
    return eventHandler;
  }
  /**
   * Bit 0x8 lies inside 0x1b, 0x19 and 0x1a, so the next pass reads both observable fields again
   * and re-registers them against the new handler.
   */
  public void setDataHandler(@android.support.annotation.Nullable com.dorriza.yhda.ui.activities.users.BillActivity.DataHandler DataHandler) {
    this.dataHandler = DataHandler;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @android.support.annotation.Nullable
  public com.dorriza.yhda.ui.activities.users.BillActivity.DataHandler getDataHandler() {
    return dataHandler;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the slots given to updateRegistration: 0 is categoryTitle and 1 is
    // title. Returning true asks for a rebind; unknown ids return false.
    switch (localFieldId) {
        case 0 :
            return onChangeCategoryTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCategoryTitle(android.databinding.ObservableField<java.lang.String> CategoryTitle, int fieldId) {
    // Only field id 0, a change of the held value, marks bit 0x1 dirty. Any other id returns false
    // and triggers nothing.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
    }
    return false;
  }
  private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reading and zeroing the mask under the lock means a change that arrives during this pass
    // sets fresh bits and causes another pass, so it is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String dataHandlerCategoryTitleGet = null;
    java.lang.String dataHandlerTitleGet = null;
    com.dorriza.yhda.ui.activities.users.BillActivity.BillClickHandler eventHandler = this.eventHandler;
    com.dorriza.yhda.ui.activities.users.BillActivity.DataHandler dataHandler = this.dataHandler;
    android.databinding.ObservableField<java.lang.String> dataHandlerCategoryTitle = null;
    BillTransactionClickListener eventHandlerOnAccountTypeClick = null;
    BillTypeClickListener eventHandlerOnCategoryClick = null;
    android.databinding.ObservableField<java.lang.String> dataHandlerTitle = null;
    BillFilterClickListener eventHandlerOnBackClick = null;
    BillDateClickListener eventHandlerOnTimeClick = null;

    // Example: after only setEventHandler, dirtyFlags is 0x4. 0x4 & 0x14 is nonzero, so this block
    // runs, while 0x4 & 0x1b is 0, so the text block is skipped.
    if ((dirtyFlags & 0x14L) != 0) {
        // With a null handler all four locals stay null, and the views below lose their click
        // listeners.
        if (eventHandler != null) {
            if (transactionListener == null) {
              transactionListener = new BillTransactionClickListener();
            }
            // setHandler returns the listener itself when the handler is non-null, so the result
            // can go straight to setOnClickListener.
            eventHandlerOnAccountTypeClick = transactionListener.setHandler(eventHandler);

            if (typeListener == null) {
              typeListener = new BillTypeClickListener();
            }
            eventHandlerOnCategoryClick = typeListener.setHandler(eventHandler);

            if (filterListener == null) {
              filterListener = new BillFilterClickListener();
            }
            eventHandlerOnBackClick = filterListener.setHandler(eventHandler);

            if (dateListener == null) {
              dateListener = new BillDateClickListener();
            }
            eventHandlerOnTimeClick = dateListener.setHandler(eventHandler);
        }
    }
    // 0x1b is the union of 0x19 and 0x1a, so this block is entered only when at least one of the
    // two texts needs work.
    if ((dirtyFlags & 0x1bL) != 0) {
        // Example: a change to title sets 0x2. 0x2 & 0x19 is 0 and 0x2 & 0x1a is 0x2, so only the
        // title branch runs.
        if ((dirtyFlags & 0x19L) != 0) {
            if (dataHandler != null) {
                dataHandlerCategoryTitle = dataHandler.categoryTitle;
            }
            // Moves the observation in slot 0 to whichever field the current handler holds, or
            // drops it when that is null. Later changes to that field then reach onFieldChange.
            updateRegistration(0, dataHandlerCategoryTitle);

            // A null handler or a null field leaves the text null.
            if (dataHandlerCategoryTitle != null) {
                dataHandlerCategoryTitleGet = dataHandlerCategoryTitle.get();
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            if (dataHandler != null) {
                dataHandlerTitle = dataHandler.title;
            }
            updateRegistration(1, dataHandlerTitle);

            if (dataHandlerTitle != null) {
                dataHandlerTitleGet = dataHandlerTitle.get();
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x14L) != 0) {
        // Through the listener classes below, ivTypeArrow calls onBackClick, llTypeRow calls
        // onCategoryClick, tvCategory calls onAccountTypeClick and tvFilter calls onTimeClick.
        this.ivTypeArrow.setOnClickListener(eventHandlerOnBackClick);
        this.llTypeRow.setOnClickListener(eventHandlerOnCategoryClick);
        this.tvCategory.setOnClickListener(eventHandlerOnAccountTypeClick);
        this.tvFilter.setOnClickListener(eventHandlerOnTimeClick);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, dataHandlerCategoryTitleGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataHandlerTitleGet);
    }
    // The bold style is a constant, so it is applied only on passes that carry the initial-binding
    // bit set by invalidateAll.
    if ((dirtyFlags & 0x10L) != 0) {
        com.dorriza.base.ui.binding.ViewStateBindingAdapter.setBoldText(this.tvTitle, true);
    }
  }
  // Listener Stub Implementations
  public static class BillTransactionClickListener implements android.view.View.OnClickListener{
        /**
         * The click handler of the last binding pass; each pass overwrites it.
         */
        private com.dorriza.yhda.ui.activities.users.BillActivity.BillClickHandler handler;

        /**
         * Returns this only for a non-null value. A null value gives null, so the view's listener
         * is cleared rather than left to call a missing handler.
         */
        public BillTransactionClickListener setHandler(com.dorriza.yhda.ui.activities.users.BillActivity.BillClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onAccountTypeClick(arg0);
        }
    }
  /**
   * Forwards clicks to onCategoryClick; it is attached to llTypeRow, and its setHandler follows
   * the same null rule.
   */
  public static class BillTypeClickListener implements android.view.View.OnClickListener{
        private com.dorriza.yhda.ui.activities.users.BillActivity.BillClickHandler handler;

        public BillTypeClickListener setHandler(com.dorriza.yhda.ui.activities.users.BillActivity.BillClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onCategoryClick(arg0);
        }
    }
  /**
   * Forwards clicks to onBackClick; it is attached to ivTypeArrow.
   */
  public static class BillFilterClickListener implements android.view.View.OnClickListener{
        private com.dorriza.yhda.ui.activities.users.BillActivity.BillClickHandler handler;

        public BillFilterClickListener setHandler(com.dorriza.yhda.ui.activities.users.BillActivity.BillClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onBackClick(arg0);
        }
    }
  /**
   * Forwards clicks to onTimeClick; it is attached to tvFilter.
   */
  public static class BillDateClickListener implements android.view.View.OnClickListener{
        private com.dorriza.yhda.ui.activities.users.BillActivity.BillClickHandler handler;

        public BillDateClickListener setHandler(com.dorriza.yhda.ui.activities.users.BillActivity.BillClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onTimeClick(arg0);
        }
    }

  // Factories
  @android.support.annotation.NonNull
  public static BillBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static BillBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates activity_bill into the given parent and returns the binding for its
    // root.
    return android.databinding.DataBindingUtil.<BillBinding>inflate(inflater, com.dorriza.yhda.R.layout.activity_bill, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static BillBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
      return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static BillBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent, then goes through bind so the root tag is checked.
    return bind(inflater.inflate(com.dorriza.yhda.R.layout.activity_bill, null, false), bindingComponent);
  }
  @android.support.annotation.NonNull
  public static BillBinding bind(@android.support.annotation.NonNull View view)  {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static BillBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent)  {
    // The root must carry the tag "layout/activity_bill_0". Any other view, including the root of
    // a different layout, throws.
    if (!"layout/activity_bill_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new BillBinding(bindingComponent, view);
  }
  /* flag mapping
        flag 0 (0x1L): dataHandler.categoryTitle
        flag 1 (0x2L): dataHandler.title
        flag 2 (0x4L): eventHandler
        flag 3 (0x8L): dataHandler
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
