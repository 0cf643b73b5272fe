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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.amap.api.maps.MapView;
import com.dorriza.yhda.R;

/**
 * Binding for R.layout.activity_map. It has no variables or expressions and only hands out the map
 * view and the four frame containers.
 */
public class ActivityMapBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final FrameLayout flBack;
    @NonNull
    public final FrameLayout flBottom;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final FrameLayout flTop;
    @NonNull
    public final MapView mapView;

    static {
        // The values are slots in the mapBindings array. Slot 0 is the root, so these five plus
        // the root give the size 6 passed below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.flTop, 1);
        viewsWithIds.put(R.id.flContainer, 2);
        viewsWithIds.put(R.id.mapview, 3);
        viewsWithIds.put(R.id.flBack, 4);
        viewsWithIds.put(R.id.flBottom, 5);
    }

    /**
     * All bits are set so the binding reports pending work from the moment it exists;
     * invalidateAll narrows this to 0x1.
     */
    private long dirtyFlags = -1;

    public ActivityMapBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.flBack = (FrameLayout) bindings[4];
        this.flBottom = (FrameLayout) bindings[5];
        this.flContainer = (FrameLayout) bindings[2];
        this.flTop = (FrameLayout) bindings[1];
        this.mapView = (MapView) bindings[3];
        // this.root is the RelativeLayout field, while the bare root passed to setRootTag is the
        // constructor parameter. Renaming either changes which one each line refers to.
        this.root = (RelativeLayout) bindings[0];
        // Once the layout tag is cleared, inflate(View) rejects this view, so it cannot be bound a
        // second time.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Any id is accepted and the value is ignored, because the layout declares no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // There are no expressions to evaluate; resetting the flags is the whole rebind.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to super means no observed fields, so this always reports no change.
        return false;
    }

    /**
     * Inflates the layout without a parent and binds it using the default DataBindingComponent.
     *
     * @param layoutInflater the LayoutInflater used to inflate the view
     * @return the binding
     */
    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMapBinding) DataBindingUtil.inflate(inflater, R.layout.activity_map, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout without a parent and binds it using {@code bindingComponent}.
     *
     * @param layoutInflater   the LayoutInflater used to inflate the view
     * @param bindingComponent the DataBindingComponent to use
     * @return the binding
     */
    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent bindingComponent) {
        // This is a parentless inflate. The result still has to pass the tag check in
        // inflate(View, DataBindingComponent).
        View root = layoutInflater.inflate(R.layout.activity_map, null, false);
        return bind(root, bindingComponent);
    }

    /**
     * Binds an already inflated view of this layout using the default DataBindingComponent.
     *
     * @param view the root view of the layout
     * @return the binding
     */
    @NonNull
    public static ActivityMapBinding bind(@NonNull View view) {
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
    public static ActivityMapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // Only the root of activity_map carries this tag. A view from another layout, or one whose
        // tag was already cleared, throws.
        if (!"layout/activity_map_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ActivityMapBinding(bindingComponent, view);
    }

}
