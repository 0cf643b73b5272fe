/*
 * Binds the activity_group_red_paper layout to typed fields: a RelativeLayout root, a status-bar
 * background view and a ListView. inflate and bind check the root's layout tag before
 * construction. The constructor then takes the views from the slots that mapBindings fills by view
 * id, resets the root's tag and schedules one rebind. There are no variables or observed fields,
 * so executeBindings only clears the dirty bit.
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
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.dorriza.yhda.R;

public class ActivityGroupRedPaperBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // statusBarBackground goes to slot 1 and lv to slot 2; the root always takes slot 0, which
        // gives the slot count of 3 below.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.statusBarBackground, 1);
        VIEWS_WITH_IDS.put(R.id.lv, 2);
    }


    @NonNull
    public final ListView listView;

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final View statusBarView;
    /**
     * All bits start set so the binding reads as pending until invalidateAll narrows the flags to
     * bit 0.
     */
    private long dirtyFlags = -1L;

    public ActivityGroupRedPaperBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS);
        this.listView = (ListView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the views found by id keep whatever tag the layout gave
        // them.
        this.rootLayout.setTag(null);
        this.statusBarView = (View) bindings[1];
        // Attaches this binding to the root so the root can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the sole flag and marks a full rebind.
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
        // Returns true for any id without storing anything, because this binding declares no
        // variables.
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
            // Taking and zeroing the flags under the lock is what makes hasPendingBindings report
            // false after a rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ActivityGroupRedPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupRedPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout under an optional parent, attaching it only when attachToRoot is
        // true.
        return ((ActivityGroupRedPaperBinding) (DataBindingUtil.inflate(inflater, R.layout.activity_group_red_paper, root, attachToRoot, bindingComponent)));
    }

    @NonNull
    public static ActivityGroupRedPaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupRedPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent the view is inflated detached and is bound through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.activity_group_red_paper, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGroupRedPaperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupRedPaperBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout fails here; for example, one tagged "layout/activity_guide_0"
        // throws a RuntimeException.
        if (!"layout/activity_group_red_paper_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGroupRedPaperBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
