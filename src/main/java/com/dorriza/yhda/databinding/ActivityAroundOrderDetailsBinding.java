/*
 * Binds an Order to the order-details layout: it shows or hides six text views according to the
 * OrderStatusHelper checks on that order, and it exposes the cart list view for the screen to
 * fill. Each setter stores its variable and, except setListener(), ORs a bit into mDirtyFlags
 * under the instance lock before requesting a rebind. executeBindings() takes and clears those
 * bits, and it touches the views only when the item bit or the full-bind bit is set. The bind
 * methods check the root tag and then reach the constructor, which maps the views and ends with
 * invalidateAll() so that the first pass sets every visibility.
 */
package com.dorriza.yhda.databinding;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.order.AroundOrderDetailsActivity;

public class ActivityAroundOrderDetailsBinding extends android.databinding.ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings() receives null for them.
     */
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Maps the list view's id to slot 7 of the bindings array; slots 0 to 6 are filled from
        // the layout's binding tags.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.lvCartItem, 7);
    }

    public ActivityAroundOrderDetailsBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // The 0 means no observable fields are tracked, so onFieldChange() has nothing to handle.
        super(bindingComponent, root, 0);
        // Collects the views into an array of 8 slots, one more than the highest index used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.orderList = (android.widget.ListView) bindings[7];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each captured view gets its tag set to null, so after setRootTag() only the root carries
        // a binding tag.
        this.rootLayout.setTag(null);
        this.serviceText = (android.widget.TextView) bindings[6];
        this.serviceText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[4];
        this.priceText.setTag(null);
        this.quantityText = (android.widget.TextView) bindings[3];
        this.quantityText.setTag(null);
        this.specificationText = (android.widget.TextView) bindings[2];
        this.specificationText.setTag(null);
        this.totalText = (android.widget.TextView) bindings[5];
        this.totalText.setTag(null);
        setRootTag(root);
        // This runs after all fields are assigned, so the first pass of executeBindings() can set every
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All pending bits are replaced with 0x4 alone. Every mask tested in executeBindings() includes
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings(), which reads and clears the flag set above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the 0x4 that invalidateAll() leaves before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Ids other than 18 and 7 return false and leave both fields untouched. A value of the
        // wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (18 == variableId) {
            setItem((com.dorriza.yhda.model.Order) variable);
        }
        else if (7 == variableId) {
            setListener((com.dorriza.yhda.ui.activities.order.AroundOrderDetailsActivity.NoOpListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@android.support.annotation.Nullable com.dorriza.yhda.model.Order Item) {
        // The field is written before bit 0x1 is set, so a pass that sees the bit reads the new
        // order.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id that setVariable() uses for the item, then asks for
        // a rebind.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dorriza.yhda.model.Order getItem() {
        return item;
    }
    public void setListener(@android.support.annotation.Nullable com.dorriza.yhda.ui.activities.order.AroundOrderDetailsActivity.NoOpListener Listener) {
        // This only stores the value. No bit is set and executeBindings() never reads the listener, so setting
        // it causes no rebind.
        this.listener = Listener;
    }
    @android.support.annotation.Nullable
    public com.dorriza.yhda.ui.activities.order.AroundOrderDetailsActivity.NoOpListener getListener() {
        return listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock. A setter that runs during this pass
        // therefore leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of 0 equal View.VISIBLE, but they are applied only under the same mask
        // test that first recomputes them, so the defaults never reach a view.
        int NameVisibilityBooleanBooleanTrue1Boolean0 = 0;
        int PriceVisibilityBooleanBooleanTrue1Boolean0 = 0;
        int QuantityVisibilityBooleanBooleanTrue1Boolean0 = 0;
        int ServiceVisibilityBooleanBooleanTrue1Boolean0 = 0;
        int SpecificationVisibilityBooleanBooleanTrue1Boolean0 = 0;
        // The item is read once into a local, so all six checks see the same order even if
        // setItem() runs meanwhile.
        com.dorriza.yhda.model.Order Item = this.item;
        int TotalVisibilityBooleanBooleanTrue1Boolean0 = 0;


        // The mask 0x5 covers the item bit (0x1) and the full-bind bit (0x4); an empty set of
        // flags skips the whole body. Example: after setItem() the flags are 0x1, and 0x1 & 0x5 =
        // 1, so all six helpers run.
        if ((dirtyFlags & 0x5L) != 0) {

                // Item may be null here, for example on the first pass after construction when no
                // setItem() has run yet. Each helper receives it as it is.
                boolean nameVisible = AroundOrderDetailsActivity.OrderStatusHelper.isNameVisible(Item);
                boolean priceVisible = AroundOrderDetailsActivity.OrderStatusHelper.isPriceVisible(Item);
                boolean quantityVisible = AroundOrderDetailsActivity.OrderStatusHelper.isQuantityVisible(Item);
                boolean totalVisible = AroundOrderDetailsActivity.OrderStatusHelper.isTotalVisible(Item);
                boolean specificationVisible = AroundOrderDetailsActivity.OrderStatusHelper.isSpecificationVisible(Item);
                boolean serviceVisible = AroundOrderDetailsActivity.OrderStatusHelper.isServiceVisible(Item);

                if ((dirtyFlags & 0x5L) != 0) {
                    if (nameVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (priceVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (quantityVisible) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (totalVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (specificationVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (serviceVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // A false check gives View.GONE, so a hidden view also takes no layout space; a
                // true check gives View.VISIBLE.
                QuantityVisibilityBooleanBooleanTrue1Boolean0 = ((quantityVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                PriceVisibilityBooleanBooleanTrue1Boolean0 = ((priceVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                NameVisibilityBooleanBooleanTrue1Boolean0 = ((nameVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                SpecificationVisibilityBooleanBooleanTrue1Boolean0 = ((specificationVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                ServiceVisibilityBooleanBooleanTrue1Boolean0 = ((serviceVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                TotalVisibilityBooleanBooleanTrue1Boolean0 = ((totalVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // This uses the same mask as the computation above, so the six visibilities are always
        // written together with freshly computed values.
        if ((dirtyFlags & 0x5L) != 0) {
            this.nameText.setVisibility(NameVisibilityBooleanBooleanTrue1Boolean0);
            this.priceText.setVisibility(PriceVisibilityBooleanBooleanTrue1Boolean0);
            this.quantityText.setVisibility(QuantityVisibilityBooleanBooleanTrue1Boolean0);
            this.serviceText.setVisibility(ServiceVisibilityBooleanBooleanTrue1Boolean0);
            this.specificationText.setVisibility(SpecificationVisibilityBooleanBooleanTrue1Boolean0);
            this.totalText.setVisibility(TotalVisibilityBooleanBooleanTrue1Boolean0);
        }
    }
    @android.support.annotation.NonNull
    public static ActivityAroundOrderDetailsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one; that
        // parameter is nullable.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityAroundOrderDetailsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which picks the binding class for this layout.
        return (ActivityAroundOrderDetailsBinding)android.databinding.DataBindingUtil.inflate(inflater, com.dorriza.yhda.R.layout.activity_around_order_details, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityAroundOrderDetailsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityAroundOrderDetailsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result through the tag
        // check in bind().
        return bind(inflater.inflate(com.dorriza.yhda.R.layout.activity_around_order_details, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityAroundOrderDetailsBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityAroundOrderDetailsBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with no tag, throws
        // before any field is mapped.
        if (!"layout/activity_around_order_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAroundOrderDetailsBinding(bindingComponent, view);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll() overwrites it with 0x4 before
     * any pass runs.
     */
    private long mDirtyFlags = -1;
    // items
    @android.support.annotation.NonNull
    public final android.widget.ListView orderList;
    /**
     * The remaining views are private and are changed only by executeBindings(). orderList above
     * is public and is never bound here, so its contents must be supplied from outside this class.
     */
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    private final android.widget.TextView serviceText;
    @android.support.annotation.NonNull
    private final android.widget.TextView nameText;
    @android.support.annotation.NonNull
    private final android.widget.TextView priceText;
    @android.support.annotation.NonNull
    private final android.widget.TextView quantityText;
    @android.support.annotation.NonNull
    private final android.widget.TextView specificationText;
    @android.support.annotation.NonNull
    private final android.widget.TextView totalText;
    // holder
    @android.support.annotation.Nullable
    private com.dorriza.yhda.model.Order item;
    /**
     * Held only for getListener(); no pass and no click handler in this class reads it.
     */
    @android.support.annotation.Nullable
    private com.dorriza.yhda.ui.activities.order.AroundOrderDetailsActivity.NoOpListener listener;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): isQuantityVisible(item) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): isQuantityVisible(item) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isServiceVisible(item) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): isServiceVisible(item) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): isSpecificationVisible(item) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): isSpecificationVisible(item) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): isNameVisible(item) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): isNameVisible(item) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): isPriceVisible(item) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): isPriceVisible(item) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): isTotalVisible(item) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): isTotalVisible(item) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
