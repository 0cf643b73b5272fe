/*
 * Shows a string supplied by the caller in the single TextView of the view_footer_add layout.
 * setText stores the string, sets a dirty bit and schedules a rebind. executeBindings takes and
 * clears the bits under the object lock and writes the string into the view. Both views are found
 * through their binding tags, so no id map is needed.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class FooterAddBinding extends ViewDataBinding {

  @NonNull
  private final FrameLayout rootLayout;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  public final TextView addText;
  // variables
  @Nullable
  private String text;

  /**
   * Bit 0x1 marks a new text and bit 0x2 marks a full invalidation.
   */
  private long dirtyFlags = -1;
  public FooterAddBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Two slots: 0 holds the FrameLayout root and 1 holds the text view.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.addText = (android.widget.TextView) bindings[1];
    this.addText.setTag(null);
    setRootTag(root);
    // The first pass runs even without setText, which leaves the text view set to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with 0x2, which the 0x3 mask in executeBindings still matches.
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
    // 15 is the generated binding variable id
    if (15 == variableId) {
      setText((String) variable);
    }
    else {
      // Any id other than 15 is refused by returning false.
      variableSet = false;
    }
      return variableSet;
  }

  public void setText(@Nullable String text) {
    this.text = text;
    synchronized(this) {
      // ORing keeps an invalidation bit that is still pending.
      dirtyFlags |= 0x1L;
    }
    // Observers of this binding hear about variable 15 before the rebind is queued.
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Nullable
  public String getText() {
    return this.text;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and reset in one locked step, so a setText that arrives during the pass
    // is picked up by another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The field is read once, so the view gets one consistent value.
    String text = this.text;
    // Either bit triggers the update. With no bit set, the view is left untouched.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null text clears the view.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.addText, text);
    }
  }
  @NonNull
  public static FooterAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FooterAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<FooterAddBinding>inflate(inflater, com.dorriza.yhda.R.layout.view_footer_add, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FooterAddBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FooterAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent and then validates the root in bind.
    return bind(inflater.inflate(com.dorriza.yhda.R.layout.view_footer_add, null, false), bindingComponent);
  }
  @NonNull
  public static FooterAddBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FooterAddBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The tag must name this exact layout. A mismatch or a null tag raises a RuntimeException.
    if (!"layout/view_footer_add_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FooterAddBinding(bindingComponent, view);
  }
}
