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
import android.widget.LinearLayout;

import com.dorriza.base.ui.components.FixedViewPager;
import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.components.Tabbar;

/**
 * Binding for R.layout.activity_main. The layout has no variables or expressions. It only exposes
 * the view pager and tab bar, plus the rebind bookkeeping ViewDataBinding requires.
 */
public class ActivityMainBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final Tabbar tabbar;
    @NonNull
    public final FixedViewPager viewPager;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits are set so hasPendingBindings reports true even before the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        // Each value is the view's slot in the array from mapBindings. Slot 0 is the root, so
        // these two entries plus the root give the size 3 passed in the constructor.
        viewsWithIds.put(R.id.viewpager, 1);
        viewsWithIds.put(R.id.tabbar, 2);
    }

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // This clears the layout tag that mapBindings read. After this, inflate(View) rejects this
        // root view, so a view can be bound only once.
        this.rootLayout.setTag(null);
        this.tabbar = (Tabbar) bindings[2];
        this.viewPager = (FixedViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses; any nonzero value marks a rebind as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables: every id is accepted and the value is ignored.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // There is nothing to bind, so clearing the flags is all that ends the pending state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to super means no fields are observed, so no change ever leads to a rebind.
        return false;
    }

    /**
     * Inflates the layout without a parent and binds it using the default DataBindingComponent.
     *
     * @param layoutInflater the LayoutInflater used to inflate the view
     * @return the binding
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and binds it using the default DataBindingComponent.
     *
     * @param inflater     the LayoutInflater used to inflate the view
     * @param root         the parent ViewGroup, may be {@code null}
     * @param attachToRoot whether the inflated hierarchy should be attached to {@code root}
     * @return the binding
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and binds it using {@code bindingComponent}.
     *
     * @param inflater         the LayoutInflater used to inflate the view
     * @param root             the parent ViewGroup, may be {@code null}
     * @param attachToRoot     whether the inflated hierarchy should be attached to {@code root}
     * @param bindingComponent the DataBindingComponent to use
     * @return the binding
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout without a parent and binds it using {@code bindingComponent}.
     *
     * @param layoutInflater   the LayoutInflater used to inflate the view
     * @param bindingComponent the DataBindingComponent to use
     * @return the binding
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with no parent, so the root's layout params are not resolved against a
        // container. The view must then pass the tag check below.
        View root = layoutInflater.inflate(R.layout.activity_main, null, false);
        return bind(root, bindingComponent);
    }

    /**
     * Binds an already inflated view of this layout using the default DataBindingComponent.
     *
     * @param view the root view of the layout
     * @return the binding
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view of this layout using {@code bindingComponent}.
     *
     * @param view             the root view of the layout
     * @param bindingComponent the DataBindingComponent to use
     * @return the binding
     * @throws RuntimeException if the view's tag does not belong to this layout
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // Only the root of this layout carries this exact tag. Any other view throws, including a
        // root already bound whose tag was cleared.
        if (!"layout/activity_main_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ActivityMainBinding(bindingComponent, view);
    }


}
