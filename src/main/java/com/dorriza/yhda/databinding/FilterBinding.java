/*
 * Gives typed access to the view_fliter layout: a LinearLayout root and a RecyclerView found by
 * id. The layout has no variables, so its binding cycle only tracks and clears a dirty flag and
 * never changes a view. Instances come from the static inflate and bind methods, which check the
 * root tag before constructing.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dorriza.yhda.R;

public class FilterBinding extends ViewDataBinding {

  @NonNull
  private final LinearLayout rootLayout;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The RecyclerView is not set from any expression, so it is located by its id and placed in
    // slot 1.
    sViewsWithIds.put(R.id.recy, 1);
  }
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The only bit used is 0x1, which invalidateAll sets.
   */
  private long dirtyFlags = -1;
  public FilterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Two slots: 0 holds the root and 1 holds the RecyclerView.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's binding tag once the root has been captured.
    this.rootLayout.setTag(null);
    this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is set only so that hasPendingBindings reports true until the next pass.
        dirtyFlags = 0x1L;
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
    // No variable belongs to this layout. The method stores nothing and returns true for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the flags is the pass's only effect, because there are no bound values to apply.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
  @NonNull
  public static FilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<FilterBinding>inflate(inflater, com.dorriza.yhda.R.layout.view_fliter, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FilterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent and passes the root to bind for the tag check.
    return bind(inflater.inflate(com.dorriza.yhda.R.layout.view_fliter, null, false), bindingComponent);
  }
  @NonNull
  public static FilterBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FilterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Any view whose tag differs from this layout's name, including a null tag, raises a
    // RuntimeException.
    if (!"layout/view_fliter_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FilterBinding(bindingComponent, view);
  }
}
