/*
 * Shows a share target as an icon and a title taken from a ShareItem. setShareItem stores the
 * item, raises bit 0x1 and requests a rebind. executeBindings then reads both fields directly and
 * writes both views together. The static inflate and bind methods build instances and reject views
 * whose tag belongs to another layout.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.model.ShareItem;

public class ShareItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  /**
   * Bits: 0x1 means the item changed, 0x2 means full rebind. Every pass tests them together
   * through the mask 0x3.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  public final ImageView iconView;
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final TextView titleText;

  @Nullable
  private ShareItem shareItem;

  public ShareItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Three slots: 0 root layout, 1 icon, 2 title, matching the casts below.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.iconView = (ImageView) bindings[1];
    this.iconView.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (TextView) bindings[2];
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-rebind bit, which the 0x3 mask treats the same as an item change.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only id 18 is accepted; other ids return false, and a value that is not a ShareItem fails
      // the cast.
      if (18 == variableId) {
        setShareItem((ShareItem) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setShareItem(@Nullable ShareItem shareItem) {
    this.shareItem = shareItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    // Views are updated only on the next executeBindings, not during this call.
    super.requestRebind();
  }
  @Nullable
  public ShareItem getShareItem() {
    return this.shareItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so change notifications are always ignored.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setter running during this pass is kept for the next
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int shareItemIcon = 0;
    java.lang.String shareItemTitle = null;
    ShareItem shareItem = this.shareItem;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null item leaves the icon id at 0 and the title null. Both are still passed to the
        // views below.
        if (shareItem != null) {
          // read shareItem.icon
          shareItemIcon = shareItem.icon;
          // read shareItem.title
          shareItemTitle = shareItem.title;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The icon is an int passed to the project's setImageSrc adapter, not a Drawable; the item
      // stores it in the icon field.
      com.dorriza.base.ui.binding.ImageBindingAdapter.setImageSrc(this.iconView, shareItemIcon);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, shareItemTitle);
    }
  }
  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ShareItemBinding)DataBindingUtil.<ShareItemBinding>inflate(inflater, R.layout.view_item_share, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and routes through bind so the tag check runs.
    return bind(inflater.inflate(R.layout.view_item_share, null, false), bindingComponent);
  }
  @NonNull
  public static ShareItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ShareItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A mismatched tag throws a RuntimeException that includes the tag found on the view.
    if (!"layout/view_item_share_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ShareItemBinding(bindingComponent, view);
  }
}
