/*
 * Fills one comment row of item_all_comments from a Comment: an avatar image with a placeholder,
 * nickname, creation time, content text and a star rating. The single comment variable drives the
 * row. setComment sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings rewrites every
 * bound view when either bit is present. No observable fields are registered, so edits made inside
 * a Comment after binding appear only after setComment or invalidateAll runs again.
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

import com.dorriza.base.ui.binding.ImageBindingAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Comment;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.ui.components.ExpandGridView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemAllCommentsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gvImage, 6);
    }
    // views
    @NonNull
    public final ExpandGridView gvImage;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    private final LinearLayout commentLayout;
    @NonNull
    private final TextView createTimeText;
    @NonNull
    private final TextView contentText;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final RatingBar ratingBar;
    // variables
    @Nullable
    private Comment comment;
    private long mDirtyFlags = -1L;

    public ItemAllCommentsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // Seven slots: tagged views take 0 to 5 and the id-only grid takes 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.gvImage = (ExpandGridView) bindings[6];
        this.avatar = (CircleImageView) bindings[1];
        this.avatar.setTag(null);
        this.commentLayout = (LinearLayout) bindings[0];
        this.commentLayout.setTag(null);
        this.createTimeText = (TextView) bindings[4];
        this.createTimeText.setTag(null);
        this.contentText = (TextView) bindings[5];
        this.contentText.setTag(null);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.ratingBar = (RatingBar) bindings[3];
        this.ratingBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both bits fall inside the only mask used, 0x3, so a full refresh and a comment
                // change do the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is accepted. Other ids return false, and a non-Comment value for id
        // 18 fails at the cast.
        if (18 == variableId) {
            setComment((Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(@Nullable Comment comment) {
        this.comment = comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public Comment getComment() {
        return comment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Comment comment = this.comment;
        // Defaults that a null comment or null user leaves in place: null strings, score 0 and a
        // null avatar URL.
        String commentCreateTimeStr = null;
        String commentContent = null;
        User commentUser = null;
        int commentScore = 0;
        String commentUserNickname = null;
        String commentUserAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // content, score and user are read as plain fields, and the time text comes from
                // getCreateTimeStr.
                if (comment != null) {
                    // read comment.content
                    commentContent = comment.content;
                    // read comment.score
                    commentScore = comment.score;
                    // read comment.user
                    commentUser = comment.user;
                    // read comment.getCreateTimeStr()
                    commentCreateTimeStr = comment.getCreateTimeStr();
                }


                // commentUser is null both when comment is null and when comment.user is null, so
                // nickname and avatar stay null in either case.
                if (commentUser != null) {
                    // read comment.user.nickname
                    commentUserNickname = commentUser.getNickname();
                    // read comment.user.getAvatar()
                    commentUserAvatar = commentUser.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the avatar URL together with img_default_square_small as the placeholder
            // drawable.
            ImageBindingAdapter.loadImageWithPlaceholder(this.avatar, commentUserAvatar, getDrawableFromResource(avatar, R.drawable.img_default_square_small));
            TextViewBindingAdapter.setText(this.createTimeText, commentCreateTimeStr);
            TextViewBindingAdapter.setText(this.contentText, commentContent);
            TextViewBindingAdapter.setText(this.nicknameText, commentUserNickname);
            // The int score widens to float for setRating; for example, score 4 becomes a rating
            // of 4.0.
            this.ratingBar.setRating(commentScore);
        }
    }
    @NonNull
    public static ItemAllCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAllCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_all_comments, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAllCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAllCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_all_comments, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAllCommentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAllCommentsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag before a binding is created.
        if (!"layout/item_all_comments_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ItemAllCommentsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/
}
