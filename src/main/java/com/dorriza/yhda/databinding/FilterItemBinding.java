/*
 * Binds a ParamItem to the view_fliter_item layout and shows the item's title in a text view above
 * a FlowLayout that callers fill themselves. setItem stores the item, sets a dirty bit and
 * schedules a rebind. executeBindings reads and clears the bits under the lock and pushes the
 * title into the text view. The static inflate and bind methods create instances after checking
 * the root tag.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.model.ParamItem;
import com.dorriza.yhda.ui.components.FlowLayout;

public class FilterItemBinding extends ViewDataBinding {

  @NonNull
  private final LinearLayout rootLayout;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The FlowLayout has no bound expression, so it is found by id and placed in slot 2. The title
    // view in slot 1 is found by its tag.
    sViewsWithIds.put(R.id.flow, 2);
  }
  @NonNull
  public final FlowLayout flowLayout;
  @NonNull
  private final TextView titleText;
  // variables
  @Nullable
  private ParamItem item;

  /**
   * Bit 0x1 marks a new item and bit 0x2 marks a full invalidation.
   */
  private long dirtyFlags = -1;
  public FilterItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Three slots: 0 is the root, 1 the title and 2 the flow layout.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.flowLayout = (com.dorriza.yhda.ui.components.FlowLayout) bindings[2];
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (android.widget.TextView) bindings[1];
    this.titleText.setTag(null);
    setRootTag(root);
    // Forces a first pass so the title gets set, to null if no item has been given.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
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
    // 18 is the generated binding variable id
    if (18 == variableId) {
      setItem((ParamItem) variable);
    }
    else {
      // Other ids return false, so the caller knows this layout has no such variable.
      variableSet = false;
    }
      return variableSet;
  }

  public void setItem(@Nullable ParamItem item) {
    this.item = item;
    synchronized(this) {
      // ORing keeps a pending invalidation bit.
      dirtyFlags |= 0x1L;
    }
    // Tells observers that variable 18 changed before the rebind is scheduled.
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  @Nullable
  public ParamItem getItem() {
    return this.item;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setItem that arrives during the pass starts a
    // new pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ParamItem item = this.item;
    java.lang.String itemTitle = null;

    // The 0x3 mask runs the update on either a new item (0x1) or an invalidation (0x2).
    if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemTitle null, so the title view is cleared instead of
                // keeping an old title.
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The title is written only when a bit was set, so a pass with no change leaves the text
        // alone.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
    }
  }
  @NonNull
  public static FilterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FilterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<FilterItemBinding>inflate(inflater, com.dorriza.yhda.R.layout.view_fliter_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FilterItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FilterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent and sends the root through bind's tag check.
    return bind(inflater.inflate(com.dorriza.yhda.R.layout.view_fliter_item, null, false), bindingComponent);
  }
  @NonNull
  public static FilterItemBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FilterItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Views from other layouts, or views without a tag, are rejected with a RuntimeException.
    if (!"layout/view_fliter_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FilterItemBinding(bindingComponent, view);
  }
}
