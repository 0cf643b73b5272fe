/*
 * Binds the activity_guide layout to typed fields: a FrameLayout root that holds a FixedViewPager
 * and a LinearLayout with three ImageViews. inflate and bind first require the root's layout tag
 * to match. The constructor then reads each view from the slot that mapBindings assigned by id,
 * resets the root tag and schedules one rebind. Nothing is observed and no variables exist, so a
 * rebind only resets the pending bit.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorriza.base.ui.components.FixedViewPager;
import com.dorriza.yhda.R;

public class ActivityGuideBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slots 1 through 5 go to vpGuide, llSelection, iv1, iv2 and iv3 in that order, and the
        // root takes slot 0, so there are six slots in all.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.vpGuide, 1);
        VIEWS_WITH_IDS.put(R.id.llSelection, 2);
        VIEWS_WITH_IDS.put(R.id.iv1, 3);
        VIEWS_WITH_IDS.put(R.id.iv2, 4);
        VIEWS_WITH_IDS.put(R.id.iv3, 5);
    }

    @NonNull
    public final ImageView ivGuide1;
    @NonNull
    public final ImageView ivGuide2;
    @NonNull
    public final ImageView ivGuide3;

    @NonNull
    public final LinearLayout selectionLayout;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final FixedViewPager guidePager;
    /**
     * All bits are set until the constructor's invalidateAll call narrows the flags to bit 0.
     */
    private long dirtyFlags = -1L;

    public ActivityGuideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot count of 6 must cover the highest index in VIEWS_WITH_IDS plus one, or the
        // reads below go past the end of the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS);
        // Slots 3, 4 and 5 hold iv1, iv2 and iv3, which are exposed as ivGuide1, ivGuide2 and
        // ivGuide3.
        this.ivGuide1 = (ImageView) bindings[3];
        this.ivGuide2 = (ImageView) bindings[4];
        this.ivGuide3 = (ImageView) bindings[5];
        this.selectionLayout = (LinearLayout) bindings[2];
        this.rootLayout = (FrameLayout) bindings[0];
        // Only the root had the layout tag that bind checked, so only its tag is cleared here.
        this.rootLayout.setTag(null);
        this.guidePager = (FixedViewPager) bindings[1];
        // Links this binding to the root view; invalidateAll then schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag and stands for a full rebind.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                // True from construction or invalidateAll until executeBindings has run.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing anything, as this binding has none.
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
            // Copies and zeroes the flags under the lock shared with invalidateAll; no view needs
            // updating afterwards.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_guide, optionally attaches it to the parent and
        // returns the matching binding.
        return ((ActivityGuideBinding) (DataBindingUtil.inflate(inflater, R.layout.activity_guide, root, attachToRoot, bindingComponent)));
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent and hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_guide, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's own tag; a null or different tag throws a
        // RuntimeException that quotes the tag.
        if (!"layout/activity_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGuideBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
