/*
 * Holds the store profile layout's views (photo, name, phone, address, service phone and opening
 * time) as public fields for the activity to fill in directly. It accepts a ClickHandler presenter
 * and a DataHandler under variable ids 8 and 13 and returns them from getters. Neither setter
 * marks anything dirty and executeBindings writes to no view, so setting them leaves the screen as
 * is. The constructor maps seven views and requests one rebind, which only clears the flags;
 * inflate and bind overloads reach it after a layout tag check.
 */
package com.dorriza.yhda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.store.StoreDocActivity;

public class StoreDocBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_photo, 1);
        sViewsWithIds.put(R.id.tv_store_name, 2);
        sViewsWithIds.put(R.id.tv_store_phone, 3);
        sViewsWithIds.put(R.id.tv_store_address, 4);
        sViewsWithIds.put(R.id.tv_service_phone, 5);
        // The six id-registered views take slots 1 to 6 and the root takes slot 0 without an id,
        // which is why seven slots are mapped.
        sViewsWithIds.put(R.id.tv_open_time, 6);
    }

    @android.support.annotation.Nullable
    private StoreDocActivity.DataHandler dataHandler;
    @android.support.annotation.NonNull
    public final TextView openTimeText;
    @android.support.annotation.NonNull
    public final ImageView photoView;
    @android.support.annotation.Nullable
    private StoreDocActivity.ClickHandler presenter;
    @android.support.annotation.NonNull
    public final TextView servicePhoneText;
    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final TextView addressText;
    @android.support.annotation.NonNull
    public final TextView nameText;
    @android.support.annotation.NonNull
    public final TextView phoneText;
    /**
     * Reads -1 until invalidateAll sets 0x4. No setter adds bits, so after the first rebind
     * hasPendingBindings stays false until invalidateAll runs again.
     */
    private long dirtyFlags = -1;

    public StoreDocBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.photoView = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.openTimeText = (TextView) bindings[6];
        this.servicePhoneText = (TextView) bindings[5];
        this.addressText = (TextView) bindings[4];
        this.nameText = (TextView) bindings[2];
        this.phoneText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
        // Id 8 routes to the presenter and id 13 to the data handler; any other id returns false.
        if (8 == variableId) {
            setPresenter((StoreDocActivity.ClickHandler) variable);
        } else if (13 == variableId) {
            setDataHandler((StoreDocActivity.DataHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@android.support.annotation.Nullable StoreDocActivity.ClickHandler Presenter) {
        // Stored without a dirty bit or rebind; only getPresenter reads it back.
        this.presenter = Presenter;
    }

    @android.support.annotation.Nullable
    public StoreDocActivity.ClickHandler getPresenter() {
        return presenter;
    }

    public void setDataHandler(@android.support.annotation.Nullable StoreDocActivity.DataHandler DataHandler) {
        // Stored without a dirty bit or rebind; only getDataHandler reads it back.
        this.dataHandler = DataHandler;
    }

    @android.support.annotation.Nullable
    public StoreDocActivity.DataHandler getDataHandler() {
        return dataHandler;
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
            // Clearing the flags is the whole rebind, since no view here is bound to an
            // expression.
            this.dirtyFlags = 0;
        }
        // batch finished
    }
    @android.support.annotation.NonNull
    public static StoreDocBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static StoreDocBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_store_doc, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static StoreDocBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static StoreDocBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the layout tag is still checked.
        return bind(inflater.inflate(R.layout.activity_store_doc, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static StoreDocBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static StoreDocBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or with no tag, is rejected before any child cast.
        if (!"layout/activity_store_doc_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StoreDocBinding(bindingComponent, view);
    }
}
