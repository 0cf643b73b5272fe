/*
 * Binds the activity_handout layout to typed fields: a LinearLayout root that holds a TabLayout
 * and a FixedViewPager. inflate and bind require the root to carry this layout's tag. The
 * constructor then takes each view from the slot that mapBindings filled by id, resets the root
 * tag and schedules one rebind. With no variables or observed fields, a rebind only clears the
 * pending bit.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorriza.base.ui.components.FixedViewPager;
import com.dorriza.yhda.R;

public class ActivityHandoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // tabLayout goes to slot 1 and viewpager to slot 2; the root is always slot 0, which gives
        // the slot count of 3.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tabLayout, 1);
        VIEWS_WITH_IDS.put(R.id.viewpager, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final FixedViewPager viewPager;
    /**
     * Starts with every bit set, then invalidateAll in the constructor narrows the flags to bit 0.
     */
    private long dirtyFlags = -1L;

    public ActivityHandoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked on the root; the two views found by id keep
        // their tags.
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[1];
        this.viewPager = (FixedViewPager) bindings[2];
        // Attaches this binding to the root view before the first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag and marks a full rebind.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and ignored, because this binding holds no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags under the lock ends the pending state; there is
            // nothing to push into the views.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ActivityHandoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHandoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the optional parent and attaches the layout only when attachToRoot is
        // true.
        return ((ActivityHandoutBinding) (DataBindingUtil.inflate(inflater, R.layout.activity_handout, root, attachToRoot, bindingComponent)));
    }

    @NonNull
    public static ActivityHandoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHandoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the view is inflated detached and then bound through the tag check.
        return bind(inflater.inflate(R.layout.activity_handout, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHandoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHandoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root without the "layout/activity_handout_0" tag; a null tag gives "view tag
        // isn't correct on view:null".
        if (!"layout/activity_handout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHandoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
