/*
 * Binds view_item_hand_out_one, showing one Article as a cover image with its title, view count
 * and product count. The article arrives through setArticle() or setVariable() with id 18; either
 * path sets dirty bit 0x1 and requests a rebind, while invalidateAll() forces a full pass.
 * executeBindings() takes and clears the bits under the lock, reads cover, title, counts and
 * hasProduct() from a local copy of the article, formats the count through the spu_count string,
 * then loads the image and writes the text views. fromText is only exposed as a field.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.base.ui.binding.ImageBindingAdapter;
import com.dorriza.base.ui.binding.VisibilityBindingAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Article;

public class HandOutOneItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView viewCountText;
    @NonNull
    private final TextView spuCountText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView fromText;
    /**
     * -1 leaves the binding dirty until the first executeBindings(); after that, bits 0x1 and 0x2
     * carry the state.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private Article article;

    static {
        sViewsWithIds = new SparseIntArray();
        // tv_from is reached only by id, at index 5. It keeps its tag, and executeBindings() never writes to it.
        sViewsWithIds.put(R.id.tv_from, 5);
    }

    public HandOutOneItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots: 0 root, 1 ivCover, 2 titleText, 3 viewCountText and 4 spuCountText found by tag,
        // and 5 fromText by id, so the count is 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivCover = (ImageView) bindings[1];
        // The cover image is found by its binding tag, so its tag is cleared like the text views'.
        this.ivCover.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewCountText = (TextView) bindings[3];
        this.viewCountText.setTag(null);
        this.spuCountText = (TextView) bindings[4];
        this.spuCountText.setTag(null);
        this.fromText = (TextView) bindings[5];
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    // marks all bindings dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full pass, and bit 0x1 is set by setArticle. Either bit passes the
            // 0x3 mask in executeBindings().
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
        // Stored before the flag is raised, so the pass requested below reads this article.
        this.article = article;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding as an Observable, separate from the rebind
        // requested next.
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
        java.lang.String articleCover = null;
        java.lang.String articleTitle = null;
        java.lang.String androidStringSpuCountSpuCount = null;
        // Copied once into a local, so every value in this pass comes from the same Article object
        // even if setArticle() runs meanwhile.
        com.dorriza.yhda.model.Article article = this.article;
        java.lang.String articleViewCount = null;
        boolean articleHasProduct = false;
        android.content.res.Resources spuCountTextResourcesResult = null;

        // Example: construction leaves 0x2 and setArticle(a) makes 0x3; the pass copies 0x3,
        // zeroes mDirtyFlags, reads five values from a and applies all five writes. A pass with no
        // bits set computes and writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // read article
            // read article.spuCount
            // read article.hasProduct()
            // read article.title
            // read article.viewCount
            // read article.cover
            if (article != null) {
                // read article.spuCount
                articleSpuCount = article.getSpuCount();
                // read article.hasProduct()
                articleHasProduct = article.hasProduct();
                // read article.title
                articleTitle = article.title;
                // read article.viewCount
                articleViewCount = article.getViewCount();
                // read article.cover
                articleCover = article.getCover();
            }


            // read spuCountText.getResources()
            spuCountTextResourcesResult = spuCountText.getResources();
            // read spuCountText.getResources().getString(R.string.spu_count, article.spuCount)
            androidStringSpuCountSpuCount = spuCountTextResourcesResult.getString(R.string.spu_count, articleSpuCount);
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter is called even when articleCover is null, so handling of a missing cover
            // is left to loadImage.
            ImageBindingAdapter.loadImage(this.ivCover, articleCover);
            TextViewBindingAdapter.setText(this.viewCountText, articleViewCount);
            // setShown receives hasProduct, which is false when article is null; the formatted
            // count text is set on the same view regardless of that flag.
            VisibilityBindingAdapter.setShown(this.spuCountText, articleHasProduct);
            TextViewBindingAdapter.setText(this.spuCountText, androidStringSpuCountSpuCount);
            TextViewBindingAdapter.setText(this.titleText, articleTitle);
        }
    }

    @NonNull
    public static HandOutOneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandOutOneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HandOutOneItemBinding)DataBindingUtil.inflate(inflater, R.layout.view_item_hand_out_one, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HandOutOneItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandOutOneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_hand_out_one, null, false), bindingComponent);
    }

    @NonNull
    public static HandOutOneItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandOutOneItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with a null tag or one from another layout throws here before the constructor
        // casts slot 1 to an ImageView.
        if (!"layout/view_item_hand_out_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandOutOneItemBinding(bindingComponent, view);
    }

}
