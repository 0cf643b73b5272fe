/*
 * Shows a Store in a LinearLayout row with a cover image, name, rating bar, score text, minimum
 * price, distance and category. The factories inflate or validate the layout and build the
 * binding, which maps eight views. setItem and invalidateAll set dirty bits and schedule a pass.
 * executeBindings snapshots and clears the bits under the binding's lock, reads the store once and
 * then writes all seven child views. The cover is loaded with a placeholder drawable, and the
 * rating bar gets the raw numeric score while a separate TextView gets the score's text form.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dorriza.base.ui.binding.ImageBindingAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Store;

public class StoreSortItemBinding extends ViewDataBinding {
    /**
     * Left null, so mapBindings has no included layouts and no extra id-only views to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView coverView;
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final TextView categoryView;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView miniPriceView;
    @NonNull
    public final TextView distanceView;
    @NonNull
    public final TextView strScoreView;
    @NonNull
    public final TextView nameView;
    @Nullable
    private Store item;
    // bit 0: item changed, bit 1: full rebind requested
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public StoreSortItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every bit is set first; invalidateAll below replaces this with bit 1 only.
        this.mDirtyFlags = -1;
        // Eight views: root at 0, then cover 1, name 2, rating bar 3, score text 4, minimum price
        // 5, distance 6 and category 7, as the casts below show.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.coverView = (ImageView) bindings[1];
        // Each setTag(null) clears the tag mapBindings used to find that view.
        this.coverView.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.categoryView = (TextView) bindings[7];
        this.categoryView.setTag(null);
        this.ratingBar = (RatingBar) bindings[3];
        this.ratingBar.setTag(null);
        this.miniPriceView = (TextView) bindings[5];
        this.miniPriceView.setTag(null);
        this.distanceView = (TextView) bindings[6];
        this.distanceView.setTag(null);
        this.strScoreView = (TextView) bindings[4];
        this.strScoreView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        // Links the binding to the root view so the library can find it from the view.
        setRootTag(root);
        // Triggers a first pass, so with no store yet the texts are null, the rating is 0 and the
        // cover gets only its placeholder path.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 still satisfies the mask-3 check, so all seven views are rewritten.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z;
            // True while any bit remains set; executeBindings brings the flags back to 0.
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is handled, with a cast to Store. Other ids return false, and a
        // wrong type throws ClassCastException.
        if (18 == variableId) {
            setItem((Store) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Store item) {
        // The store field is set outside the lock; only the dirty bit is synchronized.
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers are told of the change under id 18 before the rebind is scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public Store getItem() {
        return this.item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observed fields, so no field change marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        String cover;
        String strScore;
        String categoryName;
        String distance;
        String miniPrice;
        String name;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are read and zeroed in one locked step so a setItem arriving mid-pass
            // triggers another pass.
            this.mDirtyFlags = 0;
        }
        Store store = this.item;
        // The rating defaults to 0.0f and is applied as 0 when there is no store.
        float f = 0.0f;
        if ((3 & dirtyFlags) == 0 || store == null) {
            cover = null;
            strScore = null;
            categoryName = null;
            distance = null;
            miniPrice = null;
            name = null;
        } else {
            // Cover, score text, distance and minimum price come from getters, while category,
            // name and the numeric score are read straight from fields.
            cover = store.getCover();
            strScore = store.getStrScore();
            categoryName = store.categoryName;
            distance = store.getDistance();
            miniPrice = store.getMiniPrice();
            name = store.name;
            f = store.score;
        }
        if ((3 & dirtyFlags) != 0) {
            // The placeholder drawable is fetched from the cover view's resources on every pass
            // and handed to loadImageWithPlaceholder together with the cover string, which may be
            // null.
            ImageBindingAdapter.loadImageWithPlaceholder(this.coverView, cover, getDrawableFromResource(this.coverView, R.drawable.img_default_square_small));
            TextViewBindingAdapter.setText(this.categoryView, categoryName);
            // Example: a store with score 4.5f sets the rating bar to 4.5, while strScoreView
            // shows whatever string getStrScore returns.
            RatingBarBindingAdapter.setRating(this.ratingBar, f);
            TextViewBindingAdapter.setText(this.miniPriceView, miniPrice);
            TextViewBindingAdapter.setText(this.distanceView, distance);
            TextViewBindingAdapter.setText(this.strScoreView, strScore);
            TextViewBindingAdapter.setText(this.nameView, name);
        }
    }

    @NonNull
    public static StoreSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil's mapper for the sort item layout and attaches to root only
        // when attachToRoot is true.
        return (StoreSortItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_store_sort, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StoreSortItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then lets bind verify the tag.
        return bind(inflater.inflate(R.layout.view_item_store_sort, null, false), bindingComponent);
    }

    @NonNull
    public static StoreSortItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreSortItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout's first variant is accepted; any other tag, null
        // included, throws a RuntimeException.
        if ("layout/view_item_store_sort_0".equals(view.getTag())) {
            return new StoreSortItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
