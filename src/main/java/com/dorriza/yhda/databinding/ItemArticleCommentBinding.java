/*
 * Shows one Comment in the view_item_article_comment layout: the author's avatar and nickname, the
 * creation time and the content. The comment arrives through setComment or setVariable, which set
 * a dirty bit and request a rebind. executeBindings then reads the comment and its user and pushes
 * the values into the four views. A null comment, or a comment whose user is null, sets the
 * affected views to null.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.base.ui.binding.ImageBindingAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Comment;
import com.dorriza.yhda.model.User;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemArticleCommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every child view in this layout is located by its tag, not by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView content;
    @Nullable
    private Comment comment;
    /**
     * Value 1 means the comment changed and value 2 a full invalidation; the mask 3 tests both.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView nickname;
    @NonNull
    private final TextView createTime;
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemArticleCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Five slots: the root at 0, then avatar, nickname, creation time and content at 1 to 4.
        // Each has its tag cleared below once located.
        Object[] views = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avatar = (CircleImageView) views[1];
        this.avatar.setTag(null);
        this.rootLayout = (RelativeLayout) views[0];
        this.rootLayout.setTag(null);
        this.createTime = (TextView) views[3];
        this.createTime.setTag(null);
        this.content = (TextView) views[4];
        this.content.setTag(null);
        this.nickname = (TextView) views[2];
        this.nickname.setTag(null);
        setRootTag(root);
        // Replaces the -1 above with the invalidate bit only, so bindings stay pending until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; the value 2 alone is enough for the mask-3 check to
            // rewrite every view.
            this.mDirtyFlags = 2;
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
        boolean variableSet;
        // 18 is the id of the bound comment variable
        if (18 == variableId) {
            // The value is cast to Comment, so any other type passed with this id throws
            // ClassCastException.
            setComment((Comment) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setComment(@Nullable Comment comment) {
        // The field is set outside the lock; only the flag update is synchronized.
        this.comment = comment;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public Comment getComment() {
        return this.comment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String commentArticleCommentCreateTime;
        String commentContent;
        String userThumbAvatar;
        String userNickname;
        synchronized (this) {
            // Bits are read and cleared in one locked step, so a setComment made while views
            // update schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Comment comment = this.comment;
        // Stays null when the comment is null, and that null carries through to the nickname and
        // avatar below.
        User user = null;
        if ((dirtyFlags & 3) != 0) {
            if (comment != null) {
                user = comment.user;
                commentArticleCommentCreateTime = comment.getArticleCommentCreateTime();
                commentContent = comment.content;
            } else {
                commentContent = null;
                commentArticleCommentCreateTime = null;
            }
            // A comment with a null user still shows its content and time, while the nickname and
            // avatar get null.
            if (user != null) {
                userNickname = user.getNickname();
                userThumbAvatar = user.thumbAvatar;
            } else {
                userThumbAvatar = null;
                userNickname = null;
            }
        } else {
            // Nothing is dirty, so these values go unused because the check below skips every view
            // update.
            userThumbAvatar = null;
            userNickname = null;
            commentContent = null;
            commentArticleCommentCreateTime = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // The thumbnail string goes to ImageBindingAdapter.loadImage even when it is null.
            ImageBindingAdapter.loadImage(this.avatar, userThumbAvatar);
            TextViewBindingAdapter.setText(this.createTime, commentArticleCommentCreateTime);
            TextViewBindingAdapter.setText(this.content, commentContent);
            TextViewBindingAdapter.setText(this.nickname, userNickname);
        }
    }

    @NonNull
    public static ItemArticleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemArticleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Here DataBindingUtil inflates under the given parent and creates the binding.
        return (ItemArticleCommentBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_article_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemArticleCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemArticleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.view_item_article_comment, null, false), bindingComponent);
    }

    @NonNull
    public static ItemArticleCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemArticleCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted; anything else throws with the tag it
        // found.
        if ("layout/view_item_article_comment_0".equals(view.getTag())) {
            return new ItemArticleCommentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
