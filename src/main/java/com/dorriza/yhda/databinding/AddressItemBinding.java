/*
 * Binds a City's name into the single TextView of the view_item_address layout. The constructor
 * maps the layout's two views, sets all dirty bits and requests a rebind. Calling setCity, or
 * setVariable with id 18, marks bit 0x1 and requests another rebind. executeBindings then takes
 * and clears the flags under the lock and writes the city's name into the text view, or null when
 * no city is set. The static inflate and bind methods are the entry points, and bind rejects any
 * view whose tag does not match this layout.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class AddressItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameView;
    // variables
    @Nullable
    private com.zaaach.citypicker.model.City city;

    /**
     * Bit 0x1 means the city changed and 0x2 means everything must be rebound. The field starts at
     * -1 (every bit set), but the constructor's invalidateAll replaces that with 0x2.
     */
    private long dirtyFlags = -1;
    public AddressItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots are used: index 0 is the root FrameLayout and index 1 is the TextView. Since
        // viewsWithIds is null, no view is looked up by its id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        // Called after the views' layout tags are cleared, so the root now carries this binding
        // instead of its layout tag.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone falls inside the 0x3 mask that
                // executeBindings tests, so it forces a full rebind.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the only variable id this binding takes. Any other id returns false. A value that
        // is not a City makes the cast throw.
        if (18 == variableId) {
            setCity((com.zaaach.citypicker.model.City) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCity(@Nullable com.zaaach.citypicker.model.City City) {
        this.city = City;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // The view is not touched here; the new value only reaches it when executeBindings runs.
        super.requestRebind();
    }
    @Nullable
    public com.zaaach.citypicker.model.City getCity() {
        return city;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setCity that lands
            // during the rebind sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final com.zaaach.citypicker.model.City city = this.city;
        // Example: with flags 0x1 and a city set, this calls getName(). With a null city the text
        // is set to null.
        final java.lang.String cityName = (dirtyFlags & 0x3L) != 0  && city != null? city.getName():null;

        if ((dirtyFlags & 0x3L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, cityName);
        }
    }
    @NonNull
    public static AddressItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AddressItemBinding>inflate(inflater, com.dorriza.yhda.R.layout.view_item_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddressItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(com.dorriza.yhda.R.layout.view_item_address, null, false), bindingComponent);
    }
    @NonNull
    public static AddressItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of view_item_address must carry this exact tag. Any other view, including one
        // with a null tag, throws.
        if (!"layout/view_item_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddressItemBinding(bindingComponent, view);
    }
}
