/*
 * Binds a comment-box footer layout to two variables: a click handler (presenter) and a data
 * holder (dataHandler) whose observable article supplies a comment count. Each setter records a
 * bit in dirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the object lock, then updates only the views whose inputs changed. Bit 0x1 marks a change to the
 * watched article field, 0x2 the presenter, 0x4 the dataHandler and 0x8 a full refresh. Four
 * reusable listener objects forward clicks to the presenter, and the static inflate and bind
 * methods build an instance from the layout or from an already inflated view.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Article;
import com.dorriza.yhda.ui.activities.benevolent.ArticleDetailActivity;

public class ViewFooterCommentBoxBinding extends ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Lists the view ids that are picked up into slots 6, 7 and 8 of the array from mapBindings;
     * no binding expression touches these views, so the constructor leaves their tags alone.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_comment_face, 6);
        sViewsWithIds.put(R.id.rl_comment_taker, 7);
        sViewsWithIds.put(R.id.et_content, 8);
    }
    // views
    @android.support.annotation.NonNull
    public final TextView submitButton;
    @android.support.annotation.NonNull
    public final EditText commentEditText;
    @android.support.annotation.NonNull
    public final ImageView faceButton;
    @android.support.annotation.NonNull
    private final FrameLayout faceContainer;
    @android.support.annotation.NonNull
    private final TextView takerLabel;
    @android.support.annotation.NonNull
    public final RelativeLayout faceLayout;
    @android.support.annotation.NonNull
    public final RelativeLayout takerLayout;
    @android.support.annotation.NonNull
    public final TextView commentCountText;
    @android.support.annotation.NonNull
    public final TextView shareButton;
    // variables
    @android.support.annotation.Nullable
    private ArticleDetailActivity.FooterHandler presenter;
    @android.support.annotation.Nullable
    private ArticleDetailActivity.DataHandler dataHandler;
    // listeners
    private PresenterClickListenerA listenerA;
    private PresenterClickListenerB listenerB;
    private PresenterClickListenerC listenerC;
    private PresenterClickListenerD listenerD;

    // runtime
    private long dirtyFlags = -1;

    public ViewFooterCommentBoxBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 is the number of observable slots this binding may watch; slot 0 later holds
        // dataHandler.article through updateRegistration.
        super(bindingComponent, root, 1);
        // 9 is the size of the views array: indexes 0 to 5 are the views whose tags are cleared
        // below, and 6 to 8 are the ids listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.submitButton = (TextView) bindings[3];
        this.submitButton.setTag(null);
        this.commentEditText = (EditText) bindings[8];
        this.faceButton = (ImageView) bindings[4];
        this.faceButton.setTag(null);
        this.faceContainer = (FrameLayout) bindings[0];
        this.faceContainer.setTag(null);
        this.takerLabel = (TextView) bindings[5];
        this.takerLabel.setTag(null);
        this.faceLayout = (RelativeLayout) bindings[6];
        this.takerLayout = (RelativeLayout) bindings[7];
        this.commentCountText = (TextView) bindings[2];
        this.commentCountText.setTag(null);
        this.shareButton = (TextView) bindings[1];
        this.shareButton.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Makes the first executeBindings set the listeners and the comment text even if no
        // variable is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // No setter uses 0x8, but both masks in executeBindings (0xa and 0xd) include it,
                // so a full refresh runs both the listener branch and the comment-count branch.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 13 match the ids each setter passes to notifyPropertyChanged; any other id
        // returns false so the caller knows the variable does not belong to this layout.
        if (8 == variableId) {
            setPresenter((ArticleDetailActivity.FooterHandler) variable);
        }
        else if (13 == variableId) {
            setDataHandler((ArticleDetailActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@android.support.annotation.Nullable ArticleDetailActivity.FooterHandler Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is set under the lock before requestRebind, so the next pass reattaches all
            // four click listeners for the new presenter.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ArticleDetailActivity.FooterHandler getPresenter() {
        return presenter;
    }
    public void setDataHandler(@android.support.annotation.Nullable ArticleDetailActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread dataHandler.article, move the slot-0 observer to
            // it and recompute the count text.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ArticleDetailActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched field, the article ObservableField registered in
        // executeBindings; any other slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeArticle((ObservableField<Article>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticle(ObservableField<Article> article, int fieldId) {
        // Field id 0 stands for a change of the whole observable value, as ObservableField.set
        // reports; only then is bit 0x1 set and true returned so a rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass adds its bit to the cleared field and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String commentCountFromArticleCommentBoxJavaLangString = null;

        ArticleDetailActivity.FooterHandler presenter = this.presenter;
        ObservableField<Article> article = null;
        int articleCommentCount = 0;
        ArticleDetailActivity.DataHandler dataHandler = this.dataHandler;
        Article articleFromArticleCommentBox = null;

        // Mask 0xa is the presenter bit 0x2 or the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            PresenterClickListenerA presenterCloseCommentAndroidViewViewPresenterClickListenerAOnClickAndroidViewView;
            PresenterClickListenerB presenterSendCommentAndroidViewViewPresenterClickListenerBOnClickAndroidViewView;
            PresenterClickListenerC presenterShareClickAndroidViewViewPresenterClickListenerCOnClickAndroidViewView;
            PresenterClickListenerD presenterCommentClickAndroidViewViewPresenterClickListenerDOnClickAndroidViewView;
            // With a non-null presenter each listener's setPresenter returns the listener itself;
            // with a null presenter all four views receive null, which removes any listener
            // attached earlier.
            if (presenter != null) {
                presenterCloseCommentAndroidViewViewPresenterClickListenerAOnClickAndroidViewView = (listenerA == null ? (listenerA = new PresenterClickListenerA()) : listenerA).setPresenter(presenter);
                presenterSendCommentAndroidViewViewPresenterClickListenerBOnClickAndroidViewView = (listenerB == null ? (listenerB = new PresenterClickListenerB()) : listenerB).setPresenter(presenter);
                presenterShareClickAndroidViewViewPresenterClickListenerCOnClickAndroidViewView = (listenerC == null ? (listenerC = new PresenterClickListenerC()) : listenerC).setPresenter(presenter);
                presenterCommentClickAndroidViewViewPresenterClickListenerDOnClickAndroidViewView = (listenerD == null ? (listenerD = new PresenterClickListenerD()) : listenerD).setPresenter(presenter);
            }
            else {

                presenterCloseCommentAndroidViewViewPresenterClickListenerAOnClickAndroidViewView = null;
                presenterSendCommentAndroidViewViewPresenterClickListenerBOnClickAndroidViewView = null;
                presenterShareClickAndroidViewViewPresenterClickListenerCOnClickAndroidViewView = null;
                presenterCommentClickAndroidViewViewPresenterClickListenerDOnClickAndroidViewView = null;
            }

            // Wiring as the code stands: submitButton (slot 3) calls onShareClick, faceButton
            // (slot 4) onSendClick, takerLabel (slot 5) onCloseComment, and shareButton (slot 1)
            // onCommentClick.
            this.submitButton.setOnClickListener(presenterShareClickAndroidViewViewPresenterClickListenerCOnClickAndroidViewView);
            this.faceButton.setOnClickListener(presenterSendCommentAndroidViewViewPresenterClickListenerBOnClickAndroidViewView);
            this.takerLabel.setOnClickListener(presenterCloseCommentAndroidViewViewPresenterClickListenerAOnClickAndroidViewView);
            this.shareButton.setOnClickListener(presenterCommentClickAndroidViewViewPresenterClickListenerDOnClickAndroidViewView);
        }

        // Mask 0xd is the article-value bit 0x1, the dataHandler bit 0x4 or the full-refresh bit
        // 0x8.
        if ((dirtyFlags & 0xdL) != 0) {
            if (dataHandler != null) {
                // read dataHandler.article
                article = dataHandler.article;
            }
            // Runs even when article is null, so the slot-0 observer follows the current field or
            // is dropped; this registration is what routes a later article.set into onFieldChange.
            updateRegistration(0, article);

            if (article != null) {
                articleFromArticleCommentBox = article.get();
            }

            // A null dataHandler, field or article leaves the count at 0, so the text shows the
            // formatted zero rather than stale text; for example, a commentCount of 12 formats
            // comment_count with 12.
            if (articleFromArticleCommentBox != null) {
                // read dataHandler.article.get().commentCount
                articleCommentCount = articleFromArticleCommentBox.commentCount;
            }

            commentCountFromArticleCommentBoxJavaLangString = this.commentCountText.getResources().getString(R.string.comment_count, articleCommentCount);
        }
        // Same mask as the block above, so the text is written exactly when it was recomputed.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.commentCountText, commentCountFromArticleCommentBoxJavaLangString);
        }
    }

    @android.support.annotation.NonNull
    public static ViewFooterCommentBoxBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ViewFooterCommentBoxBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Passing a root with attachToRoot false only uses the root for layout parameters; true
        // also adds the inflated view to it.
        return (ViewFooterCommentBoxBinding)DataBindingUtil.inflate(inflater, R.layout.view_footer_comment_box, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ViewFooterCommentBoxBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ViewFooterCommentBoxBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters from a container,
        // then hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.view_footer_comment_box, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ViewFooterCommentBoxBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ViewFooterCommentBoxBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout fails with a
        // RuntimeException that shows the tag found.
        if (!"layout/view_footer_comment_box_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFooterCommentBoxBinding(bindingComponent, view);
    }
    public static class PresenterClickListenerD implements android.view.View.OnClickListener {
        private ArticleDetailActivity.FooterHandler presenter;
        public PresenterClickListenerD setPresenter(ArticleDetailActivity.FooterHandler presenter) {
            this.presenter = presenter;
            // Returns null for a null presenter so the result can go straight into
            // setOnClickListener and clear the listener.
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only attaches this listener after giving it a non-null presenter, so
            // presenter is set whenever a click arrives here.
            presenter.onCommentClick(arg0);
        }
    }
    public static class PresenterClickListenerC implements android.view.View.OnClickListener {
        private ArticleDetailActivity.FooterHandler presenter;
        /**
         * Same contract as the other listeners: returns null for a null presenter so the view's
         * listener is cleared.
         */
        public PresenterClickListenerC setPresenter(ArticleDetailActivity.FooterHandler presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onShareClick; executeBindings attaches this listener to submitButton.
            presenter.onShareClick(arg0);
        }
    }
    public static class PresenterClickListenerB implements android.view.View.OnClickListener {
        private ArticleDetailActivity.FooterHandler presenter;
        public PresenterClickListenerB setPresenter(ArticleDetailActivity.FooterHandler presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onSendClick; executeBindings attaches this listener to faceButton.
            presenter.onSendClick(arg0);
        }
    }
    public static class PresenterClickListenerA implements android.view.View.OnClickListener {
        private ArticleDetailActivity.FooterHandler presenter;
        public PresenterClickListenerA setPresenter(ArticleDetailActivity.FooterHandler presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onCloseComment; executeBindings attaches this listener to takerLabel.
            presenter.onCloseComment(arg0);
        }
    }
}
