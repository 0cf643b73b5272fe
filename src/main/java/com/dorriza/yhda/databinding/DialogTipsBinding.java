/*
 * Connects the view_dialog_tips layout to a TipsDialog.TipsClickHandler, so that taps on the icon
 * and on the action text reach that handler. The static inflate and bind methods build an
 * instance, and its constructor pulls the views out of the inflated tree and marks everything
 * dirty. setTips stores the handler, sets a dirty bit and asks for a rebind. executeBindings later
 * reads and clears the bits under the object lock, then attaches or clears the two click
 * listeners. The listener objects are created once and reused, and their handler is replaced on
 * each rebind.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.dialogs.TipsDialog;

public class DialogTipsBinding extends ViewDataBinding {

  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final ImageView icon;
  @NonNull
  private final TextView actionText;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_tip_one, 4);
    sViewsWithIds.put(R.id.ll_text_num, 5);
  }
  @NonNull
  public final LinearLayout textNumLayout;
  @NonNull
  public final TextView tipOneText;
  @NonNull
  public final TextView titleText;
  // variables
  @Nullable
  private TipsDialog.TipsClickHandler tips;

  // listeners
  private ImageClickListener imageClickListener;
  private TextClickListener textClickListener;

  /**
   * Bit 0x1 marks a changed tips handler and bit 0x2 marks a full invalidation. The starting value
   * of -1 is replaced when the constructor calls invalidateAll.
   */
  private long dirtyFlags = -1;
  public DialogTipsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The array has 6 slots, one per view: 0 is the root, 1 the icon, 2 the action text, and 3 to
    // 5 come from sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.textNumLayout = (android.widget.LinearLayout) bindings[5];
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Each bound view's tag is cleared once the view has been captured.
    this.rootLayout.setTag(null);
    this.icon = (android.widget.ImageView) bindings[1];
    this.icon.setTag(null);
    this.actionText = (android.widget.TextView) bindings[2];
    this.actionText.setTag(null);
    this.tipOneText = (android.widget.TextView) bindings[4];
    this.titleText = (android.widget.TextView) bindings[3];
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings sets the click listeners even if
    // setTips is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites the flags instead of ORing them, so any earlier tips bit is dropped. The
        // 0x3 mask in executeBindings still matches 0x2, so the handler is still applied.
        dirtyFlags = 0x2L;
    }
    // Schedules executeBindings instead of running it now.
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
    // 8 is the generated binding variable id
    if (8 == variableId) {
      setTips((TipsDialog.TipsClickHandler) variable);
    }
    else {
      // Any other id returns false, so the caller can tell the variable does not belong to this
      // layout.
      variableSet = false;
    }
      return variableSet;
  }

  public void setTips(@Nullable TipsDialog.TipsClickHandler tips) {
    this.tips = tips;
    synchronized(this) {
      // ORing keeps an invalidation bit that is already pending.
      dirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that variable 8 changed, then schedules the rebind.
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Nullable
  public TipsDialog.TipsClickHandler getTips() {
    return this.tips;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. A setter that runs during this pass
    // therefore sets a fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Reads the field once, so the whole pass uses the same handler.
    TipsDialog.TipsClickHandler tips = this.tips;
    ImageClickListener imageClickListenerTipsOnCloseClickAndroidViewView = null;
    TextClickListener textClickListenerTipsOnCallClickAndroidViewView = null;

    // The 0x3 mask covers both the tips bit and the invalidation bit. For example, after the
    // constructor the flags are 0x2, and 0x2 & 0x3 is non-zero.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null handler both listener locals stay null. The views below then get a null
        // listener, which removes any listener set earlier.
        if (tips != null) {
            // read tips::onCloseClick(android.view.View)
            imageClickListenerTipsOnCloseClickAndroidViewView = (((imageClickListener == null) ? (imageClickListener = new ImageClickListener()) : imageClickListener).setTips(tips));
            // read tips::onCallClick(android.view.View)
            textClickListenerTipsOnCallClickAndroidViewView = (((textClickListener == null) ? (textClickListener = new TextClickListener()) : textClickListener).setTips(tips));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // This is reached only when one of the bits is set, so a rebind with no change leaves the
        // listeners alone.
        this.icon.setOnClickListener(imageClickListenerTipsOnCloseClickAndroidViewView);
        this.actionText.setOnClickListener(textClickListenerTipsOnCallClickAndroidViewView);
    }
  }
  /**
   * Forwards clicks on the icon to the handler's onCloseClick.
   */
  public static class ImageClickListener implements android.view.View.OnClickListener{
      private TipsDialog.TipsClickHandler tips;

    public ImageClickListener setTips(TipsDialog.TipsClickHandler tips) {
        this.tips = tips;
        // Returns null for a null handler so that no listener gets set. onClick itself does not
        // check for null.
        return (tips == null) ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
        tips.onCloseClick(arg0);
    }
}

    /**
     * Forwards clicks on the action text to the handler's onCallClick.
     */
    public static class TextClickListener implements android.view.View.OnClickListener{
      private TipsDialog.TipsClickHandler tips;

    public TextClickListener setTips(TipsDialog.TipsClickHandler tips) {
        this.tips = tips;
        return (tips == null) ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
        tips.onCallClick(arg0);
    }
}
  @NonNull
  public static DialogTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DialogTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<DialogTipsBinding>inflate(inflater, com.dorriza.yhda.R.layout.view_dialog_tips, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static DialogTipsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DialogTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent, then checks and wraps the root through bind.
    return bind(inflater.inflate(com.dorriza.yhda.R.layout.view_dialog_tips, null, false), bindingComponent);
  }
  @NonNull
  public static DialogTipsBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DialogTipsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The root tag must name this exact layout. A view from any other layout, or a view with no
    // tag, fails here with a RuntimeException.
    if (!"layout/view_dialog_tips_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DialogTipsBinding(bindingComponent, view);
  }
}
