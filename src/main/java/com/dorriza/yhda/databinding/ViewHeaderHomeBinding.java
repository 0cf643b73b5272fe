/*
 * Wraps the view_header_home header layout and exposes its setting grid and service grid as fields
 * after one lookup pass. A click handler can be stored and read back through setHandler,
 * setVariable or getHandler. executeBindings writes nothing to the views; it only clears the dirty
 * bits, so hasPendingBindings turns false after a pass.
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
import android.widget.GridView;
import android.widget.LinearLayout;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.components.ExpandGridView;
import com.dorriza.yhda.ui.fragments.tabs.HomeTabFragment;

public class ViewHeaderHomeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both grids are found by id; only the root at slot 0 comes from its layout tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.gvSetting, 1);
        sViewsWithIds.put(R.id.gvService, 2);
    }

    @NonNull
    public final ExpandGridView serviceGrid;
    @NonNull
    public final GridView settingGrid;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private HomeTabFragment.HomeClickHandler mHandler;
    /**
     * -1 sets every bit until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public ViewHeaderHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills three slots: the root at 0, the setting grid at 1 and the service grid at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The view with id gvService must be a ExpandGridView in the layout, or construction throws
        // ClassCastException.
        this.serviceGrid = (ExpandGridView) bindings[2];
        this.settingGrid = (GridView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit, so hasPendingBindings reports true until the first pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 routes to setHandler in this layout; any other id returns false.
        if (8 == variableId) {
            setHandler((HomeTabFragment.HomeClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable HomeTabFragment.HomeClickHandler Handler) {
        // Only stores the reference; it sets no dirty bit and asks for no rebind.
        this.mHandler = Handler;
    }

    @Nullable
    public HomeTabFragment.HomeClickHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a count of 0, so there are no observable fields to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits is the pass's only effect; none of the views depends on the handler.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ViewHeaderHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHeaderHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes view_header_home maps to this class.
        return (ViewHeaderHomeBinding)DataBindingUtil.inflate(inflater, R.layout.view_header_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHeaderHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root's tag.
        return bind(inflater.inflate(R.layout.view_header_home, null, false), bindingComponent);
    }
    @NonNull
    public static ViewHeaderHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHeaderHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag; otherwise, including when there is no tag,
        // a RuntimeException is thrown.
        if (!"layout/view_header_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHeaderHomeBinding(bindingComponent, view);
    }
}
