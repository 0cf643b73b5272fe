/*
 * Shows one store in a list row from a single Store: cover image, name, a score line, distance,
 * category and a rating bar. setStore keeps the store, sets bit 0x1 and asks for a rebind.
 * invalidateAll sets 0x2, and executeBindings rewrites every view when either bit is set, reading
 * the store once per pass. The text views are private, so their content changes only through
 * setStore. coverImage, titleLayout and ratingBar stay public.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Store;

public class StoreItemBinding extends ViewDataBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @android.support.annotation.Nullable
    private static final SparseIntArray viewIndexById = new SparseIntArray();

    /**
     * Bit 0x1 marks a new store and 0x2 a full refresh. The starting -1 is replaced by 0x2 when
     * the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    @android.support.annotation.NonNull
    public final ImageView coverImage;

    @android.support.annotation.NonNull
    public final LinearLayout titleLayout;

    @android.support.annotation.NonNull
    private final RelativeLayout rootLayout;

    @android.support.annotation.NonNull
    private final TextView nameText;

    @android.support.annotation.NonNull
    private final TextView scoreText;

    @android.support.annotation.NonNull
    private final TextView distanceText;

    @android.support.annotation.NonNull
    private final TextView categoryText;

    @android.support.annotation.NonNull
    public final RatingBar ratingBar;
    @android.support.annotation.Nullable
    private Store store;

    static {
        // Only the title block is located by id, into slot 7. Slots 1 to 6 are the bound views and
        // slot 0 is the root, which gives 8 slots.
        viewIndexById.put(R.id.llTitle, 7);
    }

    public StoreItemBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewIndexById);
        this.coverImage = (ImageView) bindings[1];
        // Each bound view and the root has its binding tag cleared once mapped. titleLayout, found
        // by id, is left untouched.
        this.coverImage.setTag(null);
        this.titleLayout = (LinearLayout) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.scoreText = (TextView) bindings[4];
        this.scoreText.setTag(null);
        this.distanceText = (TextView) bindings[5];
        this.distanceText.setTag(null);
        this.categoryText = (TextView) bindings[6];
        this.categoryText.setTag(null);
        this.ratingBar = (RatingBar) bindings[3];
        this.ratingBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since a full refresh already covers everything a pending
            // 0x1 would update.
            dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 18 maps to setStore, the same id setStore passes to notifyPropertyChanged. Any other
        // id returns false.
        if (18 == variableId) {
            setStore((Store) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStore(@android.support.annotation.Nullable Store Store) {
        // The field is read again only when the rebind runs. Several calls before one pass
        // therefore leave only the last store shown.
        this.store = Store;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public Store getStore() {
        return store;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Bits are copied and cleared under the lock. A setStore that overlaps this pass
            // therefore sets its bit again and gets a pass of its own.
            this.dirtyFlags = 0;
        }
        java.lang.String skuPictureImg1 = null;
        java.lang.String strScoreStoreBusinessTimes2 = null;
        java.lang.String categoryNameStoreCategoryName = null;
        java.lang.String distanceStoreDistance = null;
        java.lang.String nameStoreName = null;
        float ratingBarStoreScore = 0;
        java.lang.String strScoreStoreBusinessTimes = null;
        // The local copy keeps every view in this pass tied to one store, even if setStore runs
        // meanwhile.
        Store store = this.store;

        if ((dirtyFlags & 0x3) != 0) {



                // With a null store every string stays null and the rating stays 0. The row shows
                // empty texts and a zero rating, and a null cover value goes to the image adapter.
                if (store != null) {
                    // read store.cover
                    skuPictureImg1 = store.getCover();
                    // read store.strScore
                    strScoreStoreBusinessTimes2 = store.getStrScore();
                    // read store.businessTimes
                    strScoreStoreBusinessTimes = store.getBusinessTimes();
                    // read store.categoryName
                    categoryNameStoreCategoryName = store.categoryName;
                    // read store.distance
                    distanceStoreDistance = store.getDistance();
                    // read store.name
                    nameStoreName = store.name;
                    // read store.score
                    ratingBarStoreScore = store.score;
                }


            // The score line is strScore followed directly by businessTimes, with no separator:
            // "A" and "B" show as "AB". If either getter returns null, string concatenation writes
            // the word "null" in its place. A null store yields null for the whole line.
            strScoreStoreBusinessTimes2 = store != null ? (strScoreStoreBusinessTimes2) + (strScoreStoreBusinessTimes) : null;
        }
        if ((dirtyFlags & 0x3) != 0) {
            // The cover value and the img_default_article drawable both go to
            // loadImageWithPlaceholder. The drawable is fetched from resources again on every pass
            // that has 0x1 or 0x2 set.
            com.dorriza.base.ui.binding.ImageBindingAdapter.loadImageWithPlaceholder(this.coverImage, skuPictureImg1, getDrawableFromResource(coverImage, R.drawable.img_default_article));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameStoreName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, strScoreStoreBusinessTimes2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, distanceStoreDistance);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, categoryNameStoreCategoryName);
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, ratingBarStoreScore);
        }
    }

    @android.support.annotation.NonNull
    public static StoreItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static StoreItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.view_item_store, and the result is cast to this class.
        return (StoreItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_item_store, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static StoreItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static StoreItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and with no parent, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.view_item_store, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static StoreItemBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static StoreItemBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Any view but a root tagged "layout/view_item_store_0" makes bind throw a
        // RuntimeException naming the tag it found.
        if (!"layout/view_item_store_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StoreItemBinding(bindingComponent, view);
    }
}
