/*
 * Binds one shipping option row: a name, a fee, a check mark, and a click on the whole row. Each
 * setter stores a ShippingFee or an ExpressAdapter, raises a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits and writes only the affected values
 * into the views. The adapter both reports the selected state through isSelected and receives
 * clicks through select, so the check mark is recomputed whenever either variable changes. The
 * static inflate and bind methods are how an instance is obtained.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.model.ShippingFee;
import com.dorriza.yhda.ui.select.ExpressAdapter;

public class ExpressItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  /**
   * Pending-change bits: 0x1 express item, 0x2 listener, 0x4 full rebind. It starts with all bits
   * set, and the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final FrameLayout rootLayout;
  @NonNull
  private final TextView nameText;
  @NonNull
  private final TextView feeText;
  @NonNull
  private final ImageView checkIcon;

  @Nullable
  private ExpressAdapter listener;
  @Nullable
  private ShippingFee expressItem;
  /**
   * A single click callback with source id 1, created once in the constructor; it routes clicks to
   * _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener clickListener;

  public ExpressItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Collects the layout's four views into slots 0 to 3 (row frame, name, fee, check icon), which
    // the casts below rely on.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText = (TextView) bindings[1];
    this.nameText.setTag(null);
    this.feeText = (TextView) bindings[2];
    this.feeText.setTag(null);
    this.checkIcon = (ImageView) bindings[3];
    this.checkIcon.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
    // Makes the first executeBindings run every branch, including the one that attaches the row
    // click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, because 0x4 alone already satisfies every mask tested in
        // executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while a setter or invalidateAll has raised a bit that executeBindings has not yet
        // consumed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (16 == variableId) {
        setExpressItem((ShippingFee) variable);
      }
      else if (1 == variableId) {
        setListener((ExpressAdapter) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setExpressItem(@Nullable ShippingFee expressItem) {
    this.expressItem = expressItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Nullable
  public ShippingFee getExpressItem() {
    return this.expressItem;
  }
  public void setListener(@Nullable ExpressAdapter listener) {
    this.listener = listener;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Nullable
  public ExpressAdapter getListener() {
    return this.listener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setter that runs during this pass leaves its bit for
    // the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int expressItemFee = 0;
    String expressItemName = null;
    ShippingFee expressItem = this.expressItem;
    ExpressAdapter listener = this.listener;
    String feeString;
    Drawable checkDrawable;

    // 0x7 means anything changed. 0x5 below narrows this to an item change or a full rebind, the
    // only cases where name and fee need new text.
    if ((dirtyFlags & 0x7L) != 0) {
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item the name stays null and the fee stays 0, so the fee text is built
            // from "0.00".
            if (expressItem != null) {
              // read expressItem.fee
              expressItemFee = expressItem.fee;
              // read expressItem.name
              expressItemName = expressItem.name;
            }

            // fee divided by 100, shown with two decimals
            float feeValue = expressItemFee / 100.0F;
            String formattedFee = String.format("%.2f", Float.valueOf(feeValue));
            feeString = feeText.getResources().getString(R.string.settle_account_express_dialog_fee, formattedFee);
        } else {
            // Only the listener changed. These nulls are never applied, because the 0x5 check
            // further down skips the text views.
            expressItemName = null;
            feeString = null;
        }

        boolean listenerIsSelectedExpressItem = false;
        if(listener != null) {
            // read listener.isSelected(expressItem)
            listenerIsSelectedExpressItem = listener.isSelected(expressItem);
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(listenerIsSelectedExpressItem) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // read listener.isSelected(expressItem) ? R.drawable.ic_checked : null
        checkDrawable = ((listenerIsSelectedExpressItem) ? (getDrawableFromResource(checkIcon, R.drawable.ic_checked)) : (null));
    } else {
        checkDrawable = null;
        feeString = null;
    }
    // The click listener is final, so attaching it once on the full rebind is enough; later item
    // or listener changes keep it in place.
    if ((dirtyFlags & 0x4L) != 0) {
      this.rootLayout.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, expressItemName);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.feeText, feeString);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkIcon, checkDrawable);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
    // localize variables for thread safety
    ExpressAdapter listener = this.listener;
    ShippingFee expressItem = this.expressItem;
    boolean listenerNotNull = false;

    listenerNotNull = (listener) != (null);
    // Without an adapter a click does nothing. A null item is still passed to select.
    if (listenerNotNull) {
        listener.select(expressItem);
    }
  }
  @NonNull
  public static ExpressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ExpressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ExpressItemBinding)DataBindingUtil.<ExpressItemBinding>inflate(inflater, R.layout.view_item_settle_accounts_express, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ExpressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ExpressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, then goes through bind so the tag check applies.
    return bind(inflater.inflate(R.layout.view_item_settle_accounts_express, null, false), bindingComponent);
  }
  @NonNull
  public static ExpressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ExpressItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag; a view from any other layout fails here with a
    // RuntimeException naming the tag it found.
    if (!"layout/view_item_settle_accounts_express_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ExpressItemBinding(bindingComponent, view);
  }
}
