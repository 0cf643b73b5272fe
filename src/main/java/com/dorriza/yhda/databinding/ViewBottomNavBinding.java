/*
 * Shows a Store in the view_bottom_nav layout. The cover goes into coverImage through
 * ImageBindingAdapter with a default square placeholder, and the name and address go into two text
 * views. setPlace, or setVariable with id 13, stores the store, sets dirty bit 0 and requests a
 * rebind, while invalidateAll sets bit 1. executeBindings clears the flags under the lock and
 * reads the three values only when a store is present. When either bit is set it writes all three
 * views, passing nulls if there is no store. navText is mapped by id but is never written here.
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
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Store;

public class ViewBottomNavBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the nav text is looked up by id, into slot 4; slots 0 to 3 are filled without an id
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNav, 4);
    }

    @NonNull
    public final ImageView coverImage;
    /**
     * Bit 0 means the place was set since the last rebind; bit 1 means full invalidation.
     */
    private long dirtyFlags;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView navText;
    @Nullable
    private Store place;

    public ViewBottomNavBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // Five slots: root 0, cover 1, name 2, address 3, nav text 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.coverImage = (ImageView) bindings[1];
        // Tags of the views the binding writes are cleared after mapping; navText keeps its own.
        this.coverImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.addressText = (TextView) bindings[3];
        this.addressText.setTag(null);
        this.navText = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 passes the mask 3 in executeBindings, so the views are written even when no
            // place has been set.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            // A non-null value of another type under id 13 makes this cast throw
            // ClassCastException.
            setPlace((Store) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPlace(@Nullable Store Place) {
        this.place = Place;
        synchronized (this) {
            // The OR keeps a pending invalidation bit set alongside the place bit.
            this.dirtyFlags |= 1;
        }
        // Notifies listeners of property 13 before scheduling the rebind that shows the new store.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public Store getPlace() {
        return this.place;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // These stay null when there is no store and are handed to the adapters as null.
        String placeCover = null;
        String placeName = null;
        String placeAddress = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read after the lock is released; a setPlace that arrives later sets bit 0 again and gets
        // its own rebind.
        Store store = this.place;
        // Bit 0: place changed, bit 1: everything invalidated
        if (!((dirtyFlags & 3) == 0 || store == null)) {
            // Example: setPlace(store) on a settled binding leaves flags 1, so the name, cover and
            // address are copied here and all three views are written below.
            placeName = store.name;
            placeCover = store.getCover();
            placeAddress = store.address;
        }
        if ((dirtyFlags & 3) != 0) {
            // The placeholder drawable is looked up from resources on each rebind and passed with
            // the cover string.
            ImageBindingAdapter.loadImageWithPlaceholder(this.coverImage, placeCover, getDrawableFromResource(this.coverImage, R.drawable.img_default_square_small));
            TextViewBindingAdapter.setText(this.nameText, placeName);
            TextViewBindingAdapter.setText(this.addressText, placeAddress);
        }
    }

    @NonNull
    public static ViewBottomNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBottomNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast to this class; attachToRoot decides whether the layout is added to
        // root.
        return (ViewBottomNavBinding) DataBindingUtil.inflate(inflater, R.layout.view_bottom_nav, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBottomNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_bottom_nav, null, false), bindingComponent);
    }

    @NonNull
    public static ViewBottomNavBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBottomNavBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or another layout's tag throws before any slot is cast.
        if ("layout/view_bottom_nav_0".equals(view.getTag())) {
            return new ViewBottomNavBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
