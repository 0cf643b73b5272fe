/*
 * Binds the store-sort layout, a FrameLayout root with a text view, divider, tab layout, view
 * pager and drop-down view, to the activity's DataHandler and ActionHandler. Setting either
 * handler marks a dirty bit and requests a rebind. executeBindings then uses the flag masks to
 * refresh only what changed. The ActionHandler becomes the text view's click listener through a
 * reused ClickListener. The DataHandler's observable isDropDown field is registered so that its
 * changes feed back through onFieldChange into the divider's gone state.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anthonyfdev.dropdownview.DropDownView;
import com.dorriza.base.ui.binding.VisibilityBindingAdapter;
import com.dorriza.base.ui.components.FixedViewPager;
import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.store.StoreSortActivity;

public class StoreSortActivityBinding extends ViewDataBinding {

    @NonNull
    public final DropDownView dropDown;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final View dividerView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final FixedViewPager viewPager;

    private long mDirtyFlags = -1L;

    /**
     * Created on the first rebind that has a non-null ActionHandler. It is reused afterwards, with
     * each rebind pointing it at the current handler.
     */
    private ClickListener mClickListener;
    @Nullable
    private StoreSortActivity.DataHandler mDataHandler;
    @Nullable
    private StoreSortActivity.ActionHandler mActionHandler;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 5 go to the id'd views. Slots 1 and 2 are the text view and divider, which
        // mapBindings finds by their binding tags instead of by id.
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.drop_down, 5);
    }

    public StoreSortActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field: field 0 holds the isDropDown ObservableField registered in
        // executeBindings.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.dropDown = (DropDownView) bindings[5];
        this.rootLayout = (FrameLayout) bindings[0];
        // The bound views' tags are cleared once mapped. The id'd views in slots 3 to 5 had no
        // binding tag to clear.
        this.rootLayout.setTag(null);
        this.dividerView = (View) bindings[2];
        this.dividerView.setTag(null);
        this.tabLayout = (TabLayout) bindings[3];
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        this.viewPager = (FixedViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the invalidate-all bit. Both masks 0xa and 0xd include it, so the next pass
            // refreshes both the listener and the divider.
            mDirtyFlags = 0x8L;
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
        if (8 == variableId) {
            setActionHandler((StoreSortActivity.ActionHandler) variable);
        }
        else if (13 == variableId) {
            setDataHandler((StoreSortActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionHandler(@Nullable StoreSortActivity.ActionHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        // Flag 1 (0x2) falls only under mask 0xa, so a new ActionHandler reruns just the
        // click-listener branch.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public StoreSortActivity.ActionHandler getActionHandler() {
        return mActionHandler;
    }

    public void setDataHandler(@Nullable StoreSortActivity.DataHandler DataHandler) {
        this.mDataHandler = DataHandler;
        // Flag 2 (0x4) falls under mask 0xd, so a new DataHandler re-reads isDropDown, moves the
        // registration to its field and updates the divider.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public StoreSortActivity.DataHandler getDataHandler() {
        return mDataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDataHandlerIsDropDown((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataHandlerIsDropDown(ObservableField<Boolean> DataHandlerIsDropDown, int fieldId) {
        // ObservableField reports a change of its value with field id 0. Setting flag 0 and
        // returning true lets the framework schedule a rebind.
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
            mDirtyFlags = 0;
        }
        // These defaults stay in force when a handler is null: a null listener and an unboxed
        // false.
        ObservableField<Boolean> dataHandlerIsDropDown = null;
        com.dorriza.yhda.ui.activities.store.StoreSortActivity.ActionHandler actionHandler = mActionHandler;
        boolean androidDatabindingViewDataBindingSafeUnboxDataHandlerIsDropDownGet = false;
        boolean androidDatabindingViewDataBindingSafeUnboxDataHandlerIsDropDownGet1 = false;
        ClickListener actionHandlerJavaLangObjectNullActionHandler = null;
        com.dorriza.yhda.ui.activities.store.StoreSortActivity.DataHandler dataHandler = mDataHandler;

        // 0xa is 0x8 (invalidate all) or 0x2 (actionHandler). With a null ActionHandler the
        // listener local stays null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (actionHandler != null) {
                    // read actionHandler::(Object) -> (actionHandler)?(actionHandler.onClick(v)):(null)
                    if (mClickListener == null) {
                        mClickListener = new ClickListener();
                    }
                    actionHandlerJavaLangObjectNullActionHandler = mClickListener.setActionHandler(actionHandler);
                }
        }
        // 0xd is 0x8, 0x4 (dataHandler) or 0x1 (a change inside isDropDown).
        if ((dirtyFlags & 0xdL) != 0) {



                if (dataHandler != null) {
                    // read dataHandler.isDropDown
                    dataHandlerIsDropDown = dataHandler.isDropDown;
                }
                // Registration follows whichever field is current. Passing null unregisters, so a
                // DataHandler that is removed or replaced stops driving this binding.
                updateRegistration(0, dataHandlerIsDropDown);


                if (dataHandlerIsDropDown != null) {
                    // read dataHandler.isDropDown.get()
                    androidDatabindingViewDataBindingSafeUnboxDataHandlerIsDropDownGet = DynamicUtil.safeUnbox(dataHandlerIsDropDown.get());
                }

            // read !(dataHandler.isDropDown.get())
            androidDatabindingViewDataBindingSafeUnboxDataHandlerIsDropDownGet1 = DynamicUtil.safeUnbox(!(androidDatabindingViewDataBindingSafeUnboxDataHandlerIsDropDownGet));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: isDropDown holding true passes false here. A null DataHandler, a null field
            // or a null value unboxes to false and passes true.
            VisibilityBindingAdapter.setGone(this.dividerView, androidDatabindingViewDataBindingSafeUnboxDataHandlerIsDropDownGet1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The cast only narrows the declared type. A null value clears any listener set on an
            // earlier pass.
            this.textView.setOnClickListener(((View.OnClickListener) (actionHandlerJavaLangObjectNullActionHandler)));
        }
    }
    @NonNull
    public static StoreSortActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreSortActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (StoreSortActivityBinding)DataBindingUtil.inflate(inflater, R.layout.activity_store_sort, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StoreSortActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreSortActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation, so the root keeps no parent layout params.
        return bind(inflater.inflate(R.layout.activity_store_sort, null, false), bindingComponent);
    }
    @NonNull
    public static StoreSortActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreSortActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_store_sort_0 is accepted; anything else throws before
        // the constructor's casts run.
        if (!"layout/activity_store_sort_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StoreSortActivityBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks to the stored ActionHandler. setActionHandler returns this only for a
     * non-null handler, so its result can go straight to setOnClickListener.
     */
    public static class ClickListener implements android.view.View.OnClickListener{
        private com.dorriza.yhda.ui.activities.store.StoreSortActivity.ActionHandler value;
        public ClickListener setActionHandler(com.dorriza.yhda.ui.activities.store.StoreSortActivity.ActionHandler value) {
            this.value = value;
            return (value) == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings only
            // attaches it after storing a non-null handler.
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): dataHandler.isDropDown
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): dataHandler
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
