/*
 * Fills the store-detail header from the Store held by a DataHandler, and connects three buttons
 * to a ClickHandler's click methods. setPresenter (variable id 8) sets dirty bit 0x1,
 * setDataHandler (id 13) sets 0x2, and invalidateAll sets 0x4, which counts for both groups.
 * executeBindings refreshes the click listeners when bit 0x1 or 0x4 is set, and the text, rating
 * and visibility of the store views when bit 0x2 or 0x4 is set. The banner pager, page indicator
 * and grid are found by id and left for other code to fill. Three listener objects are created on
 * first use and reused on later passes.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.store.StoreDetailActivity;

public class StoreDetailHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slots 19 to 21 hold the views found by id. Slot 0 is the root and 1 to 18 are the tagged
        // views that get bound values, giving the 22 slots passed to mapBindings.
        viewsWithIds.put(R.id.vpBanner, 19);
        viewsWithIds.put(R.id.indicator, 20);
        viewsWithIds.put(R.id.gridView, 21);
    }
    // views
    @NonNull
    public final android.widget.GridView gridView;
    @NonNull
    public final com.app.viewpagerindicator.LinePageIndicator indicator;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameView;
    /**
     * Declared as a plain View, because only its visibility is bound.
     */
    @NonNull
    private final android.view.View noticeLayout;
    @NonNull
    private final android.widget.TextView photoTitleView;
    @NonNull
    private final android.widget.FrameLayout photoContainer;
    @NonNull
    private final android.widget.TextView primaryButton;
    @NonNull
    private final android.view.View photoDivider;
    @NonNull
    private final android.widget.TextView foodTitleView;
    @NonNull
    private final android.view.View foodDivider;
    @NonNull
    private final android.widget.TextView businessHoursView;
    @NonNull
    private final android.widget.RatingBar ratingBar;
    @NonNull
    private final android.widget.TextView priceView;
    @NonNull
    private final android.widget.TextView categoryView;
    @NonNull
    private final android.widget.TextView addressView;
    @NonNull
    private final android.widget.TextView noticeTitleView;
    @NonNull
    private final android.widget.TextView noticeView;
    /**
     * recyclerView and the two action buttons are public for outside code, yet their visibility
     * and listeners are still set by executeBindings.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView actionButtonC;
    @NonNull
    public final android.widget.TextView actionButtonA;
    @NonNull
    public final com.dorriza.base.ui.components.FixedViewPager bannerPager;
    // variables
    @Nullable
    private StoreDetailActivity.ClickHandler presenter;
    @Nullable
    private StoreDetailActivity.DataHandler dataHandler;
    // listeners
    private OnClickListenerA listenerA;
    private OnClickListenerB listenerB;
    private OnClickListenerC listenerC;

    /**
     * Bit 0x1 means the presenter changed, 0x2 means the data handler changed, and 0x4 means
     * everything must be rebound.
     */
    private long dirtyFlags = -1;

    public StoreDetailHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot numbers follow the layout's tags, not the order of the fields: for example slot 5
        // is actionButtonC and slot 19 the banner pager.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, includedLayouts, viewsWithIds);
        this.gridView = (android.widget.GridView) bindings[21];
        this.indicator = (com.app.viewpagerindicator.LinePageIndicator) bindings[20];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.noticeLayout = (android.view.View) bindings[10];
        this.noticeLayout.setTag(null);
        this.photoTitleView = (android.widget.TextView) bindings[11];
        this.photoTitleView.setTag(null);
        this.photoContainer = (android.widget.FrameLayout) bindings[12];
        this.photoContainer.setTag(null);
        this.primaryButton = (android.widget.TextView) bindings[13];
        this.primaryButton.setTag(null);
        this.photoDivider = (android.view.View) bindings[14];
        this.photoDivider.setTag(null);
        this.foodTitleView = (android.widget.TextView) bindings[15];
        this.foodTitleView.setTag(null);
        this.foodDivider = (android.view.View) bindings[17];
        this.foodDivider.setTag(null);
        this.businessHoursView = (android.widget.TextView) bindings[18];
        this.businessHoursView.setTag(null);
        this.ratingBar = (android.widget.RatingBar) bindings[2];
        this.ratingBar.setTag(null);
        this.priceView = (android.widget.TextView) bindings[3];
        this.priceView.setTag(null);
        this.categoryView = (android.widget.TextView) bindings[4];
        this.categoryView.setTag(null);
        this.addressView = (android.widget.TextView) bindings[7];
        this.addressView.setTag(null);
        this.noticeTitleView = (android.widget.TextView) bindings[8];
        this.noticeTitleView.setTag(null);
        this.noticeView = (android.widget.TextView) bindings[9];
        this.noticeView.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[16];
        this.recyclerView.setTag(null);
        this.actionButtonC = (android.widget.TextView) bindings[5];
        this.actionButtonC.setTag(null);
        this.actionButtonA = (android.widget.TextView) bindings[6];
        this.actionButtonA.setTag(null);
        // The banner pager is found by id, so like the grid and indicator its tag is not cleared.
        this.bannerPager = (com.dorriza.base.ui.components.FixedViewPager) bindings[19];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x6 masks, so one full invalidation refreshes
                // the listeners and all store views.
                dirtyFlags = 0x4L;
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
        // Id 8 carries the ClickHandler and id 13 the DataHandler. Any other id returns false, and
        // a value of the wrong type makes the cast throw.
        if (8 == variableId) {
            setPresenter((StoreDetailActivity.ClickHandler) variable);
        }
        else if (13 == variableId) {
            setDataHandler((StoreDetailActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable StoreDetailActivity.ClickHandler Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public StoreDetailActivity.ClickHandler getPresenter() {
        return presenter;
    }

    /**
     * Only the handler reference is tracked. If the handler's store field is changed later,
     * nothing rebinds until this setter or invalidateAll runs again.
     */
    public void setDataHandler(@Nullable StoreDetailActivity.DataHandler DataHandler) {
        this.dataHandler = DataHandler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final com.dorriza.yhda.ui.activities.store.StoreDetailActivity.ClickHandler presenter = this.presenter;
        final com.dorriza.yhda.ui.activities.store.StoreDetailActivity.DataHandler dataHandler = this.dataHandler;
        // These defaults are what the views receive when there is no handler or store: null texts,
        // a 0f rating, and false for hasFood, hasPhoto and showNotice.
        java.lang.String dataHandlerStoreAddress=null;
        java.lang.String dataHandlerStoreBusinessTimes=null;
        com.dorriza.yhda.model.Store dataHandlerStore=null;
        java.lang.String dataHandlerStoreNotice=null;
        boolean dataHandlerStoreHasFood=false;
        boolean dataHandlerStoreShowNotice=false;
        java.lang.String dataHandlerStoreMiniPrice=null;
        java.lang.String dataHandlerStoreName=null;
        boolean dataHandlerStoreHasPhoto=false;
        java.lang.String dataHandlerStoreStrScore=null;
        java.lang.String dataHandlerStoreCategoryName=null;
        float dataHandlerStoreScore=0f;
        com.dorriza.yhda.databinding.StoreDetailHeaderBinding.OnClickListenerA presenterAndroidViewViewOnClickListenerA=null;
        boolean dataHandlerStoreHasFoodBoolean=false;
        boolean dataHandlerStoreHasPhotoBoolean=false;
        com.dorriza.yhda.databinding.StoreDetailHeaderBinding.OnClickListenerB presenterAndroidViewViewOnClickListenerB=null;
        com.dorriza.yhda.databinding.StoreDetailHeaderBinding.OnClickListenerC presenterAndroidViewViewOnClickListenerC=null;
        java.lang.String dataHandlerStoreStrScoreDataHandlerStoreMiniPrice=null;

        // 0x5 covers the presenter bit and the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null presenter the three listener locals stay null, and the buttons below
                // are given a null listener, which removes any listener set on an earlier pass.
                if (presenter != null) {
                    // read presenter::onNavClick
                    presenterAndroidViewViewOnClickListenerA = (((listenerA == null) ? (listenerA = new OnClickListenerA()) : listenerA).setPresenter(presenter));
                    // read presenter::onEnvironmentClick
                    presenterAndroidViewViewOnClickListenerB = (((listenerB == null) ? (listenerB = new OnClickListenerB()) : listenerB).setPresenter(presenter));
                    // read presenter::onPhoneClick
                    presenterAndroidViewViewOnClickListenerC = (((listenerC == null) ? (listenerC = new OnClickListenerC()) : listenerC).setPresenter(presenter));
                }
        }
        // 0x6 covers the data-handler bit and the full-rebind bit.
        if ((dirtyFlags & 0x6L) != 0) {



                if (dataHandler != null) {
                    // read dataHandler.store
                    dataHandlerStore = dataHandler.store;
                }


                // Each store value is read once into a local, so the view updates below all use
                // one consistent snapshot of the store.
                if(dataHandlerStore != null) {
                    // read dataHandler.store.address
                    dataHandlerStoreAddress = dataHandlerStore.address;
                    // read dataHandler.store.businessTimes
                    dataHandlerStoreBusinessTimes = dataHandlerStore.getBusinessTimes();
                    // read dataHandler.store.notice
                    dataHandlerStoreNotice = dataHandlerStore.notice;
                    // read dataHandler.store.hasFood
                    dataHandlerStoreHasFood = dataHandlerStore.hasFood();
                    // read dataHandler.store.showNotice
                    dataHandlerStoreShowNotice = dataHandlerStore.showNotice();
                    // read dataHandler.store.miniPrice
                    dataHandlerStoreMiniPrice = dataHandlerStore.getMiniPrice();
                    // read dataHandler.store.name
                    dataHandlerStoreName = dataHandlerStore.name;
                    // read dataHandler.store.hasPhoto
                    dataHandlerStoreHasPhoto = dataHandlerStore.hasPhoto();
                    // read dataHandler.store.strScore
                    dataHandlerStoreStrScore = dataHandlerStore.getStrScore();
                    // read dataHandler.store.categoryName
                    dataHandlerStoreCategoryName = dataHandlerStore.categoryName;
                    // read dataHandler.store.score
                    dataHandlerStoreScore = dataHandlerStore.score;
                }

            // read !(dataHandler.store.hasFood)
            dataHandlerStoreHasFoodBoolean = !dataHandlerStoreHasFood;
            // read !(dataHandler.store.hasPhoto)
            dataHandlerStoreHasPhotoBoolean = !dataHandlerStoreHasPhoto;
            // read dataHandler.store.strScore + dataHandler.store.miniPrice
            dataHandlerStoreStrScoreDataHandlerStoreMiniPrice = dataHandlerStoreStrScore + dataHandlerStoreMiniPrice;
        }
        // Mapping: primaryButton calls onEnvironmentClick, actionButtonC calls onPhoneClick, and
        // actionButtonA calls onNavClick.
        if ((dirtyFlags & 0x5L) != 0) {

            this.primaryButton.setOnClickListener(presenterAndroidViewViewOnClickListenerB);
            this.actionButtonC.setOnClickListener(presenterAndroidViewViewOnClickListenerC);
            this.actionButtonA.setOnClickListener(presenterAndroidViewViewOnClickListenerA);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, dataHandlerStoreName);
            // The notice views are passed showNotice itself. The photo and food views are passed
            // the negated hasPhoto and hasFood. With no store, both negations are true.
            com.dorriza.base.ui.binding.VisibilityBindingAdapter.setShown(this.noticeLayout, dataHandlerStoreShowNotice);
            com.dorriza.base.ui.binding.VisibilityBindingAdapter.setGone(this.photoTitleView, dataHandlerStoreHasPhotoBoolean);
            com.dorriza.base.ui.binding.VisibilityBindingAdapter.setGone(this.photoContainer, dataHandlerStoreHasPhotoBoolean);
            com.dorriza.base.ui.binding.VisibilityBindingAdapter.setGone(this.photoDivider, dataHandlerStoreHasPhotoBoolean);
            com.dorriza.base.ui.binding.VisibilityBindingAdapter.setGone(this.foodTitleView, dataHandlerStoreHasFoodBoolean);
            com.dorriza.base.ui.binding.VisibilityBindingAdapter.setGone(this.foodDivider, dataHandlerStoreHasFoodBoolean);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.businessHoursView, dataHandlerStoreBusinessTimes);
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, dataHandlerStoreScore);
            // The price text is the score string and the minimum-price string joined with no
            // separator between them.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, dataHandlerStoreStrScoreDataHandlerStoreMiniPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryView, dataHandlerStoreCategoryName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, dataHandlerStoreAddress);
            com.dorriza.base.ui.binding.VisibilityBindingAdapter.setShown(this.noticeTitleView, dataHandlerStoreShowNotice);
            com.dorriza.base.ui.binding.VisibilityBindingAdapter.setShown(this.noticeView, dataHandlerStoreShowNotice);
            // noticeView gets both its visibility and its text from the same snapshot, so both
            // reflect a single store.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noticeView, dataHandlerStoreNotice);
            // recyclerView follows the food flag together with the food title and food divider.
            com.dorriza.base.ui.binding.VisibilityBindingAdapter.setGone(this.recyclerView, dataHandlerStoreHasFoodBoolean);
        }
    }
    @NonNull
    public static StoreDetailHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreDetailHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<StoreDetailHeaderBinding>inflate(inflater, com.dorriza.yhda.R.layout.view_header_store_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StoreDetailHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreDetailHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes the view through bind's tag
        // check.
        return bind(inflater.inflate(com.dorriza.yhda.R.layout.view_header_store_detail, null, false), bindingComponent);
    }
    @NonNull
    public static StoreDetailHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreDetailHeaderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view not inflated from view_header_store_detail throws a RuntimeException that
        // includes the tag it found.
        if (!"layout/view_header_store_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StoreDetailHeaderBinding(bindingComponent, view);
    }
    /**
     * Forwards a click to presenter.onNavClick, passing on the clicked view.
     */
    public static class OnClickListenerA implements android.view.View.OnClickListener{
        private StoreDetailActivity.ClickHandler presenter;
        public OnClickListenerA setPresenter(StoreDetailActivity.ClickHandler presenter) {
            this.presenter = presenter;
            // Returning null for a null presenter lets executeBindings hand that null straight to
            // setOnClickListener.
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            presenter.onNavClick(arg0);
        }
    }
    /**
     * Forwards a click on primaryButton to onEnvironmentClick, using the same null-return rule in
     * setPresenter.
     */
    public static class OnClickListenerB implements android.view.View.OnClickListener{
        private StoreDetailActivity.ClickHandler presenter;
        public OnClickListenerB setPresenter(StoreDetailActivity.ClickHandler presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            presenter.onEnvironmentClick(arg0);
        }
    }
    /**
     * Forwards a click on actionButtonC to onPhoneClick. setPresenter returns null for a null
     * presenter, as the other two listeners do.
     */
    public static class OnClickListenerC implements android.view.View.OnClickListener{
        private StoreDetailActivity.ClickHandler presenter;
        public OnClickListenerC setPresenter(StoreDetailActivity.ClickHandler presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            presenter.onPhoneClick(arg0);
        }
    }
}
