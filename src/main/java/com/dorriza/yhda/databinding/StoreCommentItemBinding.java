/*
 * Exposes the views of one store comment row as fields: a CircleImageView avatar, a person info
 * block, a rating bar, a comment text and a goods name text. No data flows in through the binding.
 * setVariable returns true without keeping anything, and executeBindings only clears dirtyFlags,
 * so the caller sets each view's content itself after inflate or bind.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StoreCommentItemBinding extends ViewDataBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @android.support.annotation.Nullable
    private static final SparseIntArray viewIndexById = new SparseIntArray();

    /**
     * Stays -1 until the constructor's invalidateAll sets it to 0x1. No pass reads the bits, so
     * they only drive hasPendingBindings.
     */
    private long dirtyFlags = -1;

    @android.support.annotation.NonNull
    public final CircleImageView avatarView;

    @android.support.annotation.NonNull
    public final LinearLayout personInfoLayout;

    @android.support.annotation.NonNull
    private final RelativeLayout rootLayout;

    @android.support.annotation.NonNull
    public final RatingBar ratingBar;

    @android.support.annotation.NonNull
    public final TextView commentText;

    @android.support.annotation.NonNull
    public final TextView goodsNameText;

    static {
        // Five children are located by id into slots 1 to 5, and the root RelativeLayout takes
        // slot 0. That gives the 6 passed to mapBindings.
        viewIndexById.put(R.id.ll_person_info, 1);
        viewIndexById.put(R.id.cv_avatar, 2);
        viewIndexById.put(R.id.rating_bar, 3);
        viewIndexById.put(R.id.tv_comment, 4);
        viewIndexById.put(R.id.tv_goods_name, 5);
    }

    public StoreCommentItemBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The children are read by id only and keep their tags. Only the root's layout tag is
        // cleared below, before setRootTag ties this binding to the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewIndexById);
        this.avatarView = (CircleImageView) bindings[2];
        this.personInfoLayout = (LinearLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingBar = (RatingBar) bindings[3];
        this.commentText = (TextView) bindings[4];
        this.goodsNameText = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The pass requested here does nothing beyond clearing the bit set just above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidateAll and the pass that follows it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Every variable id gets true, and no value is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static StoreCommentItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static StoreCommentItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.view_item_store_comment and returns its binding, which
        // is cast to this class here.
        return (StoreCommentItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_item_store_comment, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static StoreCommentItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static StoreCommentItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.view_item_store_comment, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static StoreCommentItemBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static StoreCommentItemBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // A root without the "layout/view_item_store_comment_0" tag throws a RuntimeException
        // showing the tag found instead.
        if (!"layout/view_item_store_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StoreCommentItemBinding(bindingComponent, view);
    }
}
