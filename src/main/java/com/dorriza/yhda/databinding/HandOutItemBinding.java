/*
 * Binds view_item_hand_out, showing one Article in a RelativeLayout row: title, author, view count
 * and a formatted product count, with a NineGridView exposed by id. setArticle(), or setVariable()
 * with id 18, stores the article, sets dirty bit 0x1 and requests a rebind; invalidateAll() sets
 * 0x2. executeBindings() clears the bits under the lock, reads every article value once, formats
 * the count through the spu_count string, then writes the four text views and the count view's
 * visibility together. A null article yields null texts and false for hasProduct.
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

import com.dorriza.base.ui.binding.VisibilityBindingAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Article;

import org.wiyi.ninegridview.NineGridView;

public class HandOutItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView authorText;
    @NonNull
    private final TextView viewCountText;
    @NonNull
    private final TextView spuCountText;
    @NonNull
    public final NineGridView nineGridView;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;
    /**
     * 0x1 marks a new article and 0x2 a full invalidation, and both pass the 0x3 mask in
     * executeBindings(); -1 keeps the binding pending from construction on.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private Article article;

    static {
        sViewsWithIds = new SparseIntArray();
        // nineGridView is reached only by id, at index 5. No expression in executeBindings() writes to it.
        sViewsWithIds.put(R.id.nineGridView, 5);
    }

    public HandOutItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots: 0 root, 1 titleText, 2 authorText, 3 viewCountText and 4 spuCountText found by
        // tag, and 5 nineGridView found by id, hence the count 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewCountText = (TextView) bindings[3];
        this.viewCountText.setTag(null);
        this.spuCountText = (TextView) bindings[4];
        this.spuCountText.setTag(null);
        // No setTag(null) here, since this view was found by id rather than by a binding tag.
        this.nineGridView = (NineGridView) bindings[5];
        this.authorText = (TextView) bindings[2];
        this.authorText.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    // marks all bindings dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting with 0x2 may drop a pending 0x1, but the pass still rebinds everything
            // from the current article field, so no update is missed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // whether any binding is still dirty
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
        // Any id other than 18 returns false without touching article or flags; a value of another
        // type makes the cast throw.
        if (18 == variableId) {
            setArticle((Article) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setArticle(@Nullable Article article) {
        // Stored before the flag is raised, so the pass triggered by bit 0x1 reads this article
        // even when no invalidation is pending.
        this.article = article;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public Article getArticle() {
        return article;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // applies the dirty bindings
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleSpuCount = null;
        java.lang.String articleTitle = null;
        java.lang.String articleViewCount = null;
        java.lang.String androidStringSpuCountSpuCount = null;
        boolean articleHasProduct = false;
        java.lang.String articleAuthor = null;
        android.content.res.Resources spuCountTextResourcesResult = null;
        // Copied once into a local, so every value in this pass comes from the same Article object
        // even if setArticle() runs meanwhile.
        com.dorriza.yhda.model.Article article = this.article;

        // This block and the write block below use the same 0x3 mask, so values are computed only
        // when they will also be written.
        if ((dirtyFlags & 0x3L) != 0) {
            // read article
            // read article.spuCount
            // read article.title
            // read article.viewCount
            // read article.hasProduct()
            // read article.author
            if (article != null) {
                // read article.spuCount
                articleSpuCount = article.getSpuCount();
                // read article.title
                articleTitle = article.title;
                // read article.viewCount
                articleViewCount = article.getViewCount();
                // read article.hasProduct()
                articleHasProduct = article.hasProduct();
                // read article.author
                articleAuthor = article.author;
            }


            // read spuCountText.getResources()
            spuCountTextResourcesResult = spuCountText.getResources();
            // read spuCountText.getResources().getString(R.string.spu_count, article.spuCount)
            androidStringSpuCountSpuCount = spuCountTextResourcesResult.getString(R.string.spu_count, articleSpuCount);
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setArticle(a) after construction turns 0x2 into 0x3, and the pass reads a
            // once and sets all five view properties below.
            TextViewBindingAdapter.setText(this.viewCountText, articleViewCount);
            // setShown receives hasProduct, which is false when article is null; the formatted
            // count text is set on the same view regardless of that flag.
            VisibilityBindingAdapter.setShown(this.spuCountText, articleHasProduct);
            TextViewBindingAdapter.setText(this.spuCountText, androidStringSpuCountSpuCount);
            TextViewBindingAdapter.setText(this.authorText, articleAuthor);
            TextViewBindingAdapter.setText(this.titleText, articleTitle);
        }
    }

    @NonNull
    public static HandOutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandOutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HandOutItemBinding)DataBindingUtil.inflate(inflater, R.layout.view_item_hand_out, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HandOutItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandOutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_hand_out, null, false), bindingComponent);
    }

    @NonNull
    public static HandOutItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandOutItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with a null tag or one from another layout throws here before the constructor
        // casts its slots.
        if (!"layout/view_item_hand_out_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandOutItemBinding(bindingComponent, view);
    }

}
