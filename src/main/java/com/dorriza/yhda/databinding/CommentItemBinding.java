/*
 * Shows one Comment: its user's avatar, nickname, star score, creation time, text and
 * specification go into six views, while the picture grid is only exposed for other code to fill.
 * setItem marks bit 0x1 and requests a rebind; executeBindings reads the comment, and the user
 * inside it, and rewrites all six views when that bit or the full-rebind bit 0x2 is set. Nickname
 * and time come from getter methods of Comment, the rest from its fields.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import de.hdodenhof.circleimageview.CircleImageView;

import com.dorriza.base.ui.binding.ImageBindingAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Comment;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.ui.components.ExpandGridView;

/**
 * Binds one Comment of view_item_comment: avatar, nickname, score, time, text and
 * specification. CommentAdapter fills imageGrid with the comment's pictures itself.
 */
public class CommentItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The grid has no binding expression, so it is located by id into slot 7, after the seven
        // tagged views in slots 0 to 6.
        sViewsWithIds.put(R.id.image_grid, 7);
    }

    // views
    @NonNull
    public final ExpandGridView imageGrid;
    @NonNull
    private final CircleImageView avatarImage;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final TextView createTimeText;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    private final RatingBar ratingBar;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView specificationText;
    // variables
    @Nullable
    private Comment mItem;
    /**
     * Bit 0x1 marks a new comment and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public CommentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.ratingBar = (RatingBar) bindings[3];
        this.ratingBar.setTag(null);
        this.createTimeText = (TextView) bindings[4];
        this.createTimeText.setTag(null);
        this.contentText = (TextView) bindings[5];
        this.contentText.setTag(null);
        this.specificationText = (TextView) bindings[6];
        this.specificationText.setTag(null);
        // The grid's tag is not cleared and nothing in executeBindings touches it.
        this.imageGrid = (ExpandGridView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor's invalidateAll sets 0x2, inside the 0x3 mask, so the first pass
            // writes every view, with null texts and a rating of 0 if no comment is set yet.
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
        // 18 is the BR id of item; a value that is not a Comment throws ClassCastException.
        if (18 == variableId) {
            setItem((Comment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Comment Item) {
        // setItem replaces the whole comment; no field of Comment is observed, as onFieldChange
        // always returns false, so edits to a bound comment appear only after another setItem or
        // invalidateAll.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public Comment getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Read-and-clear under the lock keeps a setItem made during this pass from being lost;
            // its bit survives for the next pass.
            mDirtyFlags = 0;
        }
        String itemNickname = null;
        String itemCreateTimeStr = null;
        String itemContent = null;
        String itemSpecification = null;
        String itemUserAvatar = null;
        int itemScore = 0;
        User itemUser = null;
        Comment item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null comment leaves every text null and the score 0.
            if (item != null) {
                itemNickname = item.getNickname();
                itemCreateTimeStr = item.getCreateTimeStr();
                itemContent = item.content;
                itemSpecification = item.specification;
                itemScore = item.score;
                itemUser = item.user;
            }
            // The avatar needs two checks: it stays null when either the comment or its user is
            // null, instead of throwing.
            if (itemUser != null) {
                itemUserAvatar = itemUser.getAvatar();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar URL from getAvatar goes to the image adapter with
            // img_default_square_small as placeholder.
            ImageBindingAdapter.loadImageWithPlaceholder(this.avatarImage, itemUserAvatar, getDrawableFromResource(this.avatarImage, R.drawable.img_default_square_small));
            TextViewBindingAdapter.setText(this.nicknameText, itemNickname);
            // The int score widens to a float rating, so a score of 4 becomes a rating of 4.0.
            this.ratingBar.setRating(itemScore);
            TextViewBindingAdapter.setText(this.createTimeText, itemCreateTimeStr);
            TextViewBindingAdapter.setText(this.contentText, itemContent);
            TextViewBindingAdapter.setText(this.specificationText, itemSpecification);
        }
    }

    @NonNull
    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_item_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then checked by bind, so the result is
        // detached.
        return bind(inflater.inflate(R.layout.view_item_comment, null, false), bindingComponent);
    }

    @NonNull
    public static CommentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of view_item_comment carries this tag; any other view is refused with a
        // RuntimeException.
        if (!"layout/view_item_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommentItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mItem
        flag 1 (0x2L): null
    flag mapping end*/
}
