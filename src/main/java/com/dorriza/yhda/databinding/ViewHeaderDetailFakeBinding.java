/*
 * Fills the title, author and product-count texts of the view_header_detail_fake header from an
 * article held in a handler's observable field. Setting the handler sets a dirty bit and asks for
 * a rebind. Each binding pass reads handler.article, registers this binding as a listener on that
 * observable, and copies values from the article into the views. When the observable's value
 * changes, onFieldChange sets another dirty bit so the next pass refreshes the texts. The web view
 * and the divider are only exposed for callers to use directly.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Article;
import com.dorriza.yhda.ui.activities.benevolent.ArticleDetailActivity;

public class ViewHeaderDetailFakeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.wvContent, 4);
        sViewsWithIds.put(R.id.d1, 5);
    }

    @NonNull
    public final View divider;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView spuCountText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final WebView contentWebView;
    /**
     * Supplies the article observable that executeBindings reads; replacing it sets dirty bit 0x2.
     */
    @Nullable
    private ArticleDetailActivity.DataHandler mHandler;
    /**
     * Bit 0x1 means the article value changed, 0x2 means the handler was replaced and 0x4 means a
     * full rebind; -1 keeps every bit set until invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    public ViewHeaderDetailFakeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable-field slot, the slot 0 in which
        // executeBindings registers the article field.
        super(bindingComponent, root, 1);
        // One pass over the tree fills six slots: the title, author and count texts land at 1 to 3
        // and the web view at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.authorText = (TextView) bindings[2];
        this.authorText.setTag(null);
        this.spuCountText = (TextView) bindings[3];
        this.spuCountText.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.contentWebView = (WebView) bindings[4];
        setRootTag(root);
        // Schedules a first pass so the texts are written even before a handler is set; in that
        // case they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Id 13 is the only variable this layout accepts; any other id returns false.
        if (13 == variableId) {
            setHandler((ArticleDetailActivity.DataHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable ArticleDetailActivity.DataHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // The 0x2 bit falls inside the 0x7 mask, so the next pass reads handler.article again
            // and registers the listener on it again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public ArticleDetailActivity.DataHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot the article observable is registered under; other slots are
        // reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeArticle((ObservableField<Article>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticle(ObservableField<Article> ArticleRef, int fieldId) {
        // Only field id 0 sets the article bit. Returning true asks the base class to schedule a
        // rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a change that arrives mid-pass
            // leaves new bits for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String stringFormatSpuCountSpuCount = null;
        boolean articleHasProduct = false;
        java.lang.String articleAuthor = null;
        com.dorriza.yhda.model.Article handlerArticleGet = null;
        java.lang.String articleSpuCount = null;
        com.dorriza.yhda.ui.activities.benevolent.ArticleDetailActivity.DataHandler handler = mHandler;
        java.lang.String articleTitle = null;
        ObservableField<Article> handlerArticle = null;

        // 0x7 covers all three bits, so any pending change (handler, article value or full rebind)
        // reads the whole chain again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (handler != null) {
                    // read handler.article
                    handlerArticle = handler.article;
                }
                // Runs even when handlerArticle is null, so switching to a handler with no
                // article, or to no handler at all, drops the listener on the previous observable.
                updateRegistration(0, handlerArticle);


                if (handlerArticle != null) {
                    // read handler.article.get()
                    handlerArticleGet = handlerArticle.get();
                }


                if (handlerArticleGet != null) {
                    // read handler.article.get().hasProduct
                    articleHasProduct = handlerArticleGet.hasProduct();
                    // read handler.article.get().author
                    articleAuthor = handlerArticleGet.author;
                    // read handler.article.get().spuCount
                    articleSpuCount = handlerArticleGet.getSpuCount();
                    // read handler.article.get().title
                    articleTitle = handlerArticleGet.title;
                }

            // Formats the count even when no article is present, passing a null argument into the
            // spu_count string resource.
            stringFormatSpuCountSpuCount = this.spuCountText.getResources().getString(R.string.spu_count, articleSpuCount);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, articleAuthor);
            // With no article, articleHasProduct stays false and that false value is passed to
            // setVisible; the count text is still set right after.
            com.dorriza.base.ui.binding.VisibilityBindingAdapter.setVisible(this.spuCountText, articleHasProduct);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.spuCountText, stringFormatSpuCountSpuCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, articleTitle);
        }
    }
    @NonNull
    public static ViewHeaderDetailFakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHeaderDetailFakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses view_header_detail_fake; the cast assumes that layout maps to this class.
        return (ViewHeaderDetailFakeBinding)DataBindingUtil.inflate(inflater, R.layout.view_header_detail_fake, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHeaderDetailFakeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHeaderDetailFakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then bind checks the tag.
        return bind(inflater.inflate(R.layout.view_header_detail_fake, null, false), bindingComponent);
    }
    @NonNull
    public static ViewHeaderDetailFakeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHeaderDetailFakeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other tag, or no tag at all, throws a
        // RuntimeException.
        if (!"layout/view_header_detail_fake_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHeaderDetailFakeBinding(bindingComponent, view);
    }
}
