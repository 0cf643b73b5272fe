/*
 * Wraps the recommend-reward layout, which has no variables or binding expressions. The
 * constructor only collects eight views into fields: seven found by id, plus the root scroll view.
 * A rebind clears the dirty flags and sets nothing. Callers fill the grid, the images and the
 * texts themselves through the public fields.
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
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorriza.yhda.R;

public class ActivityRecommandRewordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id'd view its slot in the mapBindings array, slots 1 to 7; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivQrcode, 1);
        sViewsWithIds.put(R.id.tv_share_text, 2);
        sViewsWithIds.put(R.id.gv_share, 3);
        sViewsWithIds.put(R.id.iv_reward_img, 4);
        sViewsWithIds.put(R.id.tv_reward_one, 5);
        sViewsWithIds.put(R.id.tv_reward_two, 6);
        sViewsWithIds.put(R.id.tv_reward_three, 7);
    }

    @NonNull
    public final GridView gridShare;
    @NonNull
    public final ImageView qrcodeImage;
    @NonNull
    public final ImageView rewardImage;
    /**
     * The root view, kept private; the constructor touches only its tag.
     */
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    public final TextView tvRewardOne;
    @NonNull
    public final TextView tvRewardThree;
    @NonNull
    public final TextView tvRewardTwo;
    @NonNull
    public final TextView tvShareText;
    private long dirtyFlags;

    public ActivityRecommandRewordBinding(@NonNull DataBindingComponent DataBindingComponent,
                                          @NonNull View root) {
        // Zero observable slots, because nothing in this layout is watched.
        super(DataBindingComponent, root, 0);
        dirtyFlags = -1L;
        // Eight slots: the root plus the seven ids listed in the static block.
        Object[] objects = mapBindings(DataBindingComponent, root, 8,
                sIncludes, sViewsWithIds);
        gridShare = (GridView) objects[3];
        qrcodeImage = (ImageView) objects[1];
        rewardImage = (ImageView) objects[4];
        scrollView = (ScrollView) objects[0];
        // The root's tag is cleared once mapped, and setRootTag then places this binding on the
        // root so it can be looked up from the view.
        scrollView.setTag(null);
        tvRewardOne = (TextView) objects[5];
        tvRewardThree = (TextView) objects[7];
        tvRewardTwo = (TextView) objects[6];
        tvShareText = (TextView) objects[2];
        setRootTag(root);
        // Sets bit 1, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @NonNull
    public static ActivityRecommandRewordBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the app-wide default component when the caller supplies none.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecommandRewordBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent,
                                                         @Nullable DataBindingComponent DataBindingComponent) {
        // DataBindingUtil inflates and optionally attaches the layout, then chooses this binding
        // class for it.
        return (ActivityRecommandRewordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_recommand_reword, parent,
                attachToParent, DataBindingComponent);
    }

    @NonNull
    public static ActivityRecommandRewordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecommandRewordBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable DataBindingComponent DataBindingComponent) {
        // Inflates detached from any parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_recommand_reword, null, false), DataBindingComponent);
    }

    @NonNull
    public static ActivityRecommandRewordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecommandRewordBinding bind(@NonNull View view, @Nullable DataBindingComponent DataBindingComponent) {
        // Any view whose tag is not this layout's marker, including an untagged one, throws here
        // before the constructor's casts can fail.
        if (!"layout/activity_recommand_reword_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRecommandRewordBinding(DataBindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding ever uses.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Stays true from construction until the first executeBindings has zeroed the
                // flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id and keeps nothing, since this binding holds no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags is all a pass does here, and that ends the pending state.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
}
