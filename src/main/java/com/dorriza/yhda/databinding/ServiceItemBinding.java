/*
 * Shows the title of a Service in one item view. setServiceItem stores the item, raises bit 0x1
 * and requests a rebind, and executeBindings later writes the title into the text view. The icon
 * view is exposed as a public field, but this class never sets its image. The static inflate and
 * bind methods create instances after checking the layout tag.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.yhda.R;

public class ServiceItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views listed here are found by their id rather than by a binding tag; the icon is placed in
    // slot 2.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ivIcon, 2);
  }
  @NonNull
  public final android.widget.ImageView iconView;
  @NonNull
  private final com.dorriza.yhda.ui.components.RectLinearLayout rootLayout;
  @NonNull
  private final android.widget.TextView titleText;
  @Nullable
  private com.dorriza.yhda.model.Service serviceItem;
  /**
   * All bits set at first; the constructor's invalidateAll replaces this with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ServiceItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Three slots: 0 root layout, 1 title, 2 icon, matching the casts below.
    final Object[] mapped_bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.iconView = (android.widget.ImageView) mapped_bindings[2];
    this.rootLayout = (com.dorriza.yhda.ui.components.RectLinearLayout) mapped_bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (android.widget.TextView) mapped_bindings[1];
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit; under the 0x3 mask in executeBindings it refreshes the
        // title.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 18 is accepted; others return false, and a value that is not a Service fails the
    // cast.
    if (18 == variableId) {
      setServiceItem((com.dorriza.yhda.model.Service) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setServiceItem(@Nullable com.dorriza.yhda.model.Service serviceItem) {
    this.serviceItem = serviceItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    // The title reaches the view only on the next executeBindings, not during this call.
    super.requestRebind();
  }
  @Nullable
  public com.dorriza.yhda.model.Service getServiceItem() {
    return serviceItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so every change notification is ignored.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a concurrent setter's bit is kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dorriza.yhda.model.Service serviceItem = this.serviceItem;
    java.lang.String serviceItemTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null item leaves the title null, and that null is still passed to setText below.
        if (serviceItem != null) {
          // read serviceItem.title
          serviceItemTitle = serviceItem.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, serviceItemTitle);
    }
  }

  @NonNull
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ServiceItemBinding)DataBindingUtil.<ServiceItemBinding>inflate(inflater, R.layout.view_item_service, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, then goes through bind so the tag check applies.
    return bind(inflater.inflate(R.layout.view_item_service, null, false), bindingComponent);
  }
  @NonNull
  public static ServiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ServiceItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag; anything else throws a RuntimeException that includes
    // the tag found.
    if (!"layout/view_item_service_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ServiceItemBinding(bindingComponent, view);
  }

}
