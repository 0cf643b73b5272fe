/*
 * Turns a Food record into the text of one courier row. setItem stores the record and sets a dirty
 * bit. executeBindings later copies the name and a formatted fee into two TextViews. mDirtyFlags
 * is guarded by the instance lock and tells executeBindings whether anything changed since the
 * last pass. The constructor marks a full rebind, so the first pass fills both views even if no
 * item is ever set. The static inflate and bind methods either inflate the row layout or wrap an
 * already inflated one, then run the constructor.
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

import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Food;

/**
 * Binds one courier company row of view_item_common_express: its name and fee. The sample
 * rows of CommonExpressActivity carry no name, so the row falls back to a plain label.
 */
public class CommonExpressItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final TextView feeText;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final RelativeLayout rootLayout;
    // variables
    @Nullable
    private Food mItem;
    /**
     * Bit 0x1 marks a new item and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public CommonExpressItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots, one per bound view; the casts below throw ClassCastException if the
        // layout's view types no longer match these indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.feeText = (TextView) bindings[2];
        this.feeText.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first pass writes both views, giving the fallback label and
        // a fee of 0.00 when no item was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x2 alone already passes the 0x3 test in
            // executeBindings, so a pending item bit adds nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the moment any bit is set until executeBindings clears them all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 18 is taken, the same id setItem notifies. Any other id returns false. A value
        // that is not a Food throws ClassCastException at the cast.
        if (18 == variableId) {
            setItem((Food) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Food Item) {
        // The field is written before the dirty bit, so the pass the bit triggers reads the new
        // item; the |= keeps a pending full-rebind bit.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // requestRebind schedules executeBindings instead of running it, so several setItem calls
        // before the next frame end in one pass that uses the last item.
        super.requestRebind();
    }

    @Nullable
    public Food getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside an already set Food shows only
        // after another setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A setItem on another thread after this
            // point sets fresh bits and schedules a new pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemName = null;
        String nameString = null;
        String feeString = null;
        int itemPrice = 0;
        Food item = mItem;

        // 0x3 covers the item bit and the full-rebind bit. With a null item, the name stays null
        // and the price stays 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemName = item.name;
                itemPrice = item.price;
            }
            // read item.name ?? "快递公司"
            nameString = itemName != null ? itemName : "快递公司";
            // The price is divided by 100 before formatting. For example, price 1250 gives 12.5
            // and the string "12.50", which fills the argument of R.string.rmb.
            feeString = this.feeText.getResources().getString(R.string.rmb, String.format("%.2f", itemPrice / 100.0F));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask as the block above, so the views are written only when their
            // values were just computed.
            TextViewBindingAdapter.setText(this.nameText, nameString);
            TextViewBindingAdapter.setText(this.feeText, feeString);
        }
    }

    @NonNull
    public static CommonExpressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument form lets a caller pass its
        // own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonExpressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_item_common_express, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommonExpressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonExpressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not resolved against one,
        // then wraps the view through bind.
        return bind(inflater.inflate(R.layout.view_item_common_express, null, false), bindingComponent);
    }

    @NonNull
    public static CommonExpressItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonExpressItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose root tag marks this layout is accepted. A view from any other layout
        // throws RuntimeException showing the tag it found.
        if (!"layout/view_item_common_express_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonExpressItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mItem
        flag 1 (0x2L): null
    flag mapping end*/
}
