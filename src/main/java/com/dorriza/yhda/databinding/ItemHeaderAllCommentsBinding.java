/*
 * Fills the header of the all-comments screen from the store held by
 * AllCommentsActivity.DataHandler: a comment-count line, a rating bar and a score line.
 * setDataHandler sets bit 0x1 and invalidateAll sets bit 0x2. When either bit is set,
 * executeBindings reformats both strings from resources and updates all three views. Store values
 * are read as plain fields and are not observed, so later store changes show only after another
 * setDataHandler or invalidateAll.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Store;
import com.dorriza.yhda.ui.activities.store.AllCommentsActivity;

public class ItemHeaderAllCommentsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // llComment is located by id into slot 4 and exposed as commentLayout; no binding writes
        // to it.
        sViewsWithIds.put(R.id.llComment, 4);
    }
    // views
    @NonNull
    public final TextView commentCountText;
    @NonNull
    public final LinearLayout commentLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView scoreText;
    // variables
    @Nullable
    private AllCommentsActivity.DataHandler dataHandler;
    private long mDirtyFlags = -1L;

    public ItemHeaderAllCommentsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, matching the empty onFieldChange.
        super(bindingComponent, root, 0);
        // Five slots: tagged views take 0 to 3 and the id-only llComment takes 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.commentCountText = (TextView) bindings[1];
        this.commentCountText.setTag(null);
        this.commentLayout = (LinearLayout) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingBar = (RatingBar) bindings[2];
        this.ratingBar.setTag(null);
        this.scoreText = (TextView) bindings[3];
        this.scoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full refresh runs the same path as a handler
                // change.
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
        // Only variable id 13 is accepted; other ids return false, and a wrong type for 13 fails
        // at the cast.
        if (13 == variableId) {
            setDataHandler((AllCommentsActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataHandler(@Nullable AllCommentsActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public AllCommentsActivity.DataHandler getDataHandler() {
        return dataHandler;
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
        AllCommentsActivity.DataHandler dataHandler = this.dataHandler;
        // Defaults of 0 and 0f remain when the handler or its store is null, so both strings are
        // still formatted with zero values.
        int dataHandlerStoreCommentCount = 0;
        float dataHandlerStoreScore = 0f;
        Store dataHandlerStore = null;
        String commentCountString = null;
        String scoreString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (dataHandler != null) {
                    // read dataHandler.store
                    dataHandlerStore = dataHandler.store;
                }


                // Example: a store with commentCount 12 and score 4.5f passes Integer 12 to
                // comment_people and Float 4.5 to point, and the rating bar gets 4.5.
                if (dataHandlerStore != null) {
                    // read dataHandler.store.commentCount
                    dataHandlerStoreCommentCount = dataHandlerStore.commentCount;
                    // read dataHandler.store.score
                    dataHandlerStoreScore = dataHandlerStore.score;
                }
                // read commentCountText.getResources().getString(R.string.comment_people, dataHandler.store.commentCount)
                commentCountString = commentCountText.getResources().getString(R.string.comment_people, Integer.valueOf(dataHandlerStoreCommentCount));
                // read scoreText.getResources().getString(R.string.point, dataHandler.store.score)
                scoreString = scoreText.getResources().getString(R.string.point, Float.valueOf(dataHandlerStoreScore));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.commentCountText, commentCountString);
            // The rating bar and the score text share one float, so the stars and the printed
            // score always agree.
            RatingBarBindingAdapter.setRating(this.ratingBar, dataHandlerStoreScore);
            TextViewBindingAdapter.setText(this.scoreText, scoreString);
        }
    }
    @NonNull
    public static ItemHeaderAllCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHeaderAllCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_header_all_comments, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHeaderAllCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHeaderAllCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_header_all_comments, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHeaderAllCommentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHeaderAllCommentsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag before a binding is created.
        if (!"layout/item_header_all_comments_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ItemHeaderAllCommentsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): dataHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
