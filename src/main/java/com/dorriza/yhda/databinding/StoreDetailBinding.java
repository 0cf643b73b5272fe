/*
 * Binds the store detail screen: a ClickHandler presenter drives the click listener of one
 * TextView, and a DataHandler is kept but read by no expression. setPresenter sets dirty bit 0x1
 * and requests a rebind. executeBindings then reuses or creates the nested ClickListener, points
 * it at the current presenter and installs it, or installs null when there is no presenter. The
 * list, title frame, title text and back image are public fields for the activity to drive
 * directly. Inflate and bind overloads reach the constructor after a layout tag check.
 */
package com.dorriza.yhda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.store.StoreDetailActivity;

public class StoreDetailBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lvList, 2);
        sViewsWithIds.put(R.id.flTitle, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        // Id-registered views take slots 2 to 5; the root (0) and the clickable TextView (1) are
        // located without an id, giving six slots in total.
        sViewsWithIds.put(R.id.ivBack, 5);
    }

    /**
     * Created on the first rebind with a non-null presenter and reused afterwards, so repeated
     * rebinds do not allocate new listeners.
     */
    private ClickListener clickListener;
    @android.support.annotation.NonNull
    private final TextView backButton;
    @android.support.annotation.Nullable
    private StoreDetailActivity.DataHandler dataHandler;
    @android.support.annotation.NonNull
    public final FrameLayout titleFrame;
    @android.support.annotation.NonNull
    public final ImageView backImage;
    @android.support.annotation.NonNull
    public final ListView listView;
    @android.support.annotation.Nullable
    private StoreDetailActivity.ClickHandler presenter;
    @android.support.annotation.NonNull
    private final FrameLayout rootLayout;
    @android.support.annotation.NonNull
    public final TextView titleText;
    /**
     * Bit 0x1 marks a presenter change and 0x4 a full invalidation; both fall inside the 0x5 mask
     * that executeBindings checks.
     */
    private long dirtyFlags = -1;

    public StoreDetailBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.titleFrame = (FrameLayout) bindings[3];
        this.backImage = (ImageView) bindings[5];
        this.listView = (ListView) bindings[2];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (TextView) bindings[1];
        this.backButton.setTag(null);
        this.titleText = (TextView) bindings[4];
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
            setPresenter((StoreDetailActivity.ClickHandler) variable);
        } else if (13 == variableId) {
            setDataHandler((StoreDetailActivity.DataHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@android.support.annotation.Nullable StoreDetailActivity.ClickHandler Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public StoreDetailActivity.ClickHandler getPresenter() {
        return presenter;
    }

    public void setDataHandler(@android.support.annotation.Nullable StoreDetailActivity.DataHandler DataHandler) {
        // Only stores the handler: no dirty bit, notification or rebind follows, so setting it
        // changes no view.
        this.dataHandler = DataHandler;
    }

    @android.support.annotation.Nullable
    public StoreDetailActivity.DataHandler getDataHandler() {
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
            this.dirtyFlags = 0;
        }
        StoreDetailActivity.ClickHandler presenterValue = presenter;
        ClickListener presenterHandlePayClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {



            // With a null presenter the listener stays null, so the rebind below removes any click
            // listener from the view.
            if (presenterValue != null) {
                // read presenter::handlePayClick
                presenterHandlePayClickAndroidViewViewOnClickListener = (clickListener == null) ? (clickListener = new ClickListener()) : clickListener;
                // The cached instance is shared, so a later rebind with a different presenter
                // retargets the listener already installed rather than replacing it.
                presenterHandlePayClickAndroidViewViewOnClickListener = presenterHandlePayClickAndroidViewViewOnClickListener.setPresenter(presenterValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs for a presenter change or a full invalidation, and sets either the listener or
            // null.
            this.backButton.setOnClickListener(presenterHandlePayClickAndroidViewViewOnClickListener);
        }
    }
    @android.support.annotation.NonNull
    public static StoreDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static StoreDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_store_detail, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static StoreDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static StoreDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_store_detail, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static StoreDetailBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static StoreDetailBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or with no tag, is rejected before any child cast.
        if (!"layout/activity_store_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StoreDetailBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks to the presenter's onPayClick. setPresenter returns null for a null
     * presenter, so the binding installs no listener rather than one holding a null presenter.
     */
    public static class ClickListener implements android.view.View.OnClickListener {
        private StoreDetailActivity.ClickHandler presenter;

        public ClickListener setPresenter(StoreDetailActivity.ClickHandler presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // The presenter is whatever setPresenter last stored; the binding installs this
            // listener only after storing a non-null one.
            presenter.onPayClick(view);
        }
    }
}
