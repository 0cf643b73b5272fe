/*
 * Fills one row of a red packet list from a User: avatar image, nickname, amount, and a badge
 * whose visibility follows the user's luckiest flag. setRedPaper stores the user, raises bit 0x1
 * and asks for a rebind. executeBindings then reads all four values at once and writes every view
 * together. The static inflate and bind methods create instances, and bind rejects a view whose
 * tag does not match this layout.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.base.ui.binding.ImageBindingAdapter;
import com.dorriza.base.ui.binding.VisibilityBindingAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.User;
import com.makeramen.roundedimageview.RoundedImageView;

public class RedPaperItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Bits: 0x1 means the user changed, 0x2 means full rebind. Every bind pass tests both together
   * through the mask 0x3.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  public final RoundedImageView avatarView;

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView luckiestBadge;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView nicknameText;

  @Nullable
  private User redPaper;

  public RedPaperItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Five slots: 0 root layout, 1 avatar, 2 nickname, 3 amount, 4 badge, matching the casts
    // below.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.avatarView = (RoundedImageView) bindings[1];
    this.avatarView.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.luckiestBadge = (TextView) bindings[4];
    this.luckiestBadge.setTag(null);
    this.moneyText = (TextView) bindings[3];
    this.moneyText.setTag(null);
    this.nicknameText = (TextView) bindings[2];
    this.nicknameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-rebind bit; under the 0x3 mask that is enough for every view to be
        // refreshed.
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
      // Any id other than 18 is rejected with false. A value that is not a User fails the cast.
      if (18 == variableId) {
        setRedPaper((User) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setRedPaper(@Nullable User redPaper) {
    this.redPaper = redPaper;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    // Binding is deferred: values reach the views only when executeBindings runs.
    super.requestRebind();
  }
  @Nullable
  public User getRedPaper() {
    return this.redPaper;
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
    // Take and clear the bits under the lock, so a setter running meanwhile is picked up by the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    double redPaperMoney = 0;
    String redPaperAvatar= null;
    String redPaperNickname = null;
    boolean redPaperLuckiest = false;
    String moneyString = null;
    User redPaper = this.redPaper;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null user leaves money at 0, avatar and nickname null, and the luckiest flag false.
        // These defaults are still written to the views below.
        if (redPaper != null) {
          // read redPaper.money
          redPaperMoney = redPaper.getMoney();
          // read redPaper.avatar
          redPaperAvatar = redPaper.getAvatar();
          // read redPaper.nickname
          redPaperNickname = redPaper.getNickname();
          // read redPaper.luckiest
          redPaperLuckiest = redPaper.isLuckiest();
        }

        // read R.string.rmb, redPaper.money
        moneyString = moneyText.getResources().getString(R.string.rmb, java.lang.Double.valueOf(redPaperMoney));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The placeholder drawable is resolved on every pass and passed along with the avatar
      // string, even when that string is null.
      ImageBindingAdapter.loadImageWithPlaceholder(this.avatarView, redPaperAvatar, getDrawableFromResource(avatarView, R.drawable.img_default_square_small));
      // Receives false for every user whose isLuckiest is false, so a reused row does not keep an
      // earlier row's badge state.
      VisibilityBindingAdapter.setVisible(this.luckiestBadge, redPaperLuckiest);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, moneyString);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, redPaperNickname);
    }
  }
  @NonNull
  public static RedPaperItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RedPaperItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (RedPaperItemBinding)DataBindingUtil.<RedPaperItemBinding>inflate(inflater, R.layout.view_item_red_paper, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static RedPaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RedPaperItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and routes through bind so the tag check runs.
    return bind(inflater.inflate(R.layout.view_item_red_paper, null, false), bindingComponent);
  }
  @NonNull
  public static RedPaperItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RedPaperItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A mismatched tag throws a RuntimeException that includes the tag found on the view.
    if (!"layout/view_item_red_paper_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RedPaperItemBinding(bindingComponent, view);
  }
}
