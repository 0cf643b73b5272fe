/*
 * Locates the avatar, picture and text views of view_item_ben_action and exposes them as public
 * fields for the caller to fill. The layout has no bound variables: setVariable accepts any id and
 * ignores the value, and executeBindings only clears the dirty flag. The constructor marks the
 * binding dirty, so hasPendingBindings reports true until the first rebind has run.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemBenActionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // All eight child views are looked up by resource id, each into its own slot from 1 to 8;
        // for example, tv_money ends up in views[8].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_personal_text, 3);
        sViewsWithIds.put(R.id.tv_exam_text, 4);
        sViewsWithIds.put(R.id.iv_pic, 5);
        sViewsWithIds.put(R.id.tv_ben_des, 6);
        sViewsWithIds.put(R.id.tv_aim_text, 7);
        sViewsWithIds.put(R.id.tv_money, 8);
    }

    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView aimText;
    @NonNull
    public final TextView benDes;
    @NonNull
    public final TextView examText;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView picture;
    @NonNull
    public final TextView personalText;
    /**
     * Only value 1 is used, and only invalidateAll sets it.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemBenActionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Nine slots: the root at 0 and the eight id-mapped children at 1 to 8.
        Object[] views = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.avatar = (CircleImageView) views[1];
        this.picture = (ImageView) views[5];
        this.rootLayout = (RelativeLayout) views[0];
        // Only the root's tag is cleared; the children were found by id and keep their tags.
        this.rootLayout.setTag(null);
        this.aimText = (TextView) views[7];
        this.benDes = (TextView) views[6];
        this.examText = (TextView) views[4];
        this.money = (TextView) views[8];
        this.name = (TextView) views[2];
        this.personalText = (TextView) views[3];
        setRootTag(root);
        // Replaces the -1 above with 1, which keeps the binding pending until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, so passing a variable causes neither
        // an error nor any change.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write into the views; clearing the flag is what ends the pending
            // state.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemBenActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBenActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Here DataBindingUtil inflates under the given parent and creates the binding.
        return (ItemBenActionBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_ben_action, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBenActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBenActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.view_item_ben_action, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBenActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBenActionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag, showing the found tag in the
        // exception.
        if ("layout/view_item_ben_action_0".equals(view.getTag())) {
            return new ItemBenActionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
