/*
 * Binds the view_header_home_nerby layout: it maps nine views, connects three click targets to an
 * ActionHandler, and keeps cityText in two-way sync with the data handler's observable city
 * string. Setters and the observed city field raise bits in dirtyFlags (0x1 city changed, 0x2
 * presenter, 0x4 data handler, 0x8 full invalidation) and request a rebind. executeBindings takes
 * a snapshot of the bits and uses masks to redo only the parts they affect. Text changes in
 * cityText flow back through cityChangeCallback into dataHandler.city; a change notice from that
 * field re-enters onFieldChange and schedules the forward update. The static inflate and bind
 * helpers end in the constructor, which calls invalidateAll for a first full pass.
 */
package com.dorriza.yhda.databinding;

import android.view.View;

import com.dorriza.yhda.R;

/**
*<pre>
*  /res/layout/view_header_home_nerby.xml
*</pre>
*/
public class NerbyHeaderBinding extends android.databinding.ViewDataBinding  {

        /**
         * Null because the layout includes no other binding layouts.
         */
        @android.support.annotation.Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
        private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
            sViewsWithIds.put(R.id.vpBanner, 4);
            sViewsWithIds.put(R.id.banner_indicator, 5);
            sViewsWithIds.put(R.id.llMsg, 6);
            sViewsWithIds.put(R.id.vpService, 7);
            sViewsWithIds.put(R.id.indicator, 8);
        }
    // views
    @android.support.annotation.NonNull
        public final com.app.viewpagerindicator.LinePageIndicator pageIndicator;
    @android.support.annotation.NonNull
        public final me.relex.circleindicator.CircleIndicator indicator;
    @android.support.annotation.NonNull
        public final android.widget.LinearLayout messageLayout;
    @android.support.annotation.NonNull
        private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
        private final android.widget.ImageView nerbyIcon;
    @android.support.annotation.NonNull
        private final android.widget.FrameLayout nerbyContainer;
    @android.support.annotation.NonNull
        public final android.widget.TextView cityText;
    @android.support.annotation.NonNull
        public final com.dorriza.base.ui.components.FixedViewPager bannerPager;
    @android.support.annotation.NonNull
        public final com.dorriza.base.ui.components.FixedViewPager servicePager;
    // variables
    @android.support.annotation.Nullable
        private com.dorriza.yhda.ui.fragments.tabs.NerbyFragment.ActionHandler presenter;
    /**
     * Each of the three listener objects is created when first needed and then reused; rebinds
     * only replace the presenter inside it.
     */
    private NoticeClickListener noticeClickListener;
    private CityClickListener cityClickListener;
    private SearchClickListener searchClickListener;
    @android.support.annotation.Nullable
    private com.dorriza.yhda.ui.fragments.tabs.NerbyFragment.DataHandler dataHandler;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener cityChangeCallback = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataHandler.city.get()
            //         is dataHandler.city.set((java.lang.String) callbackArg_0)
            java.lang.String dataHandlerCityGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(cityText);
            // dataHandler
            com.dorriza.yhda.ui.fragments.tabs.NerbyFragment.DataHandler dataHandler = NerbyHeaderBinding.this.dataHandler;
            // dataHandler.city
            android.databinding.ObservableField<java.lang.String> dataHandlerCity = null;
            // dataHandler != null
            boolean dataHandlerJavaLangObjectNull = false;
            // dataHandler.city != null
            boolean dataHandlerCityJavaLangObjectNull = false;



            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {


                // Read afresh on each change, so a handler swapped in by setDataHandler receives
                // later edits without reinstalling this callback.
                dataHandlerCity = dataHandler.city;

                dataHandlerCityJavaLangObjectNull = (dataHandlerCity) != (null);
                if (dataHandlerCityJavaLangObjectNull) {




                    // Setting the field can notify its observers, including this binding through
                    // onCityChanged, which then schedules a forward pass that writes the value
                    // back to cityText.
                    dataHandlerCity.set(((java.lang.String) (dataHandlerCityGet)));
                }
            }
        }
    };
    /**
     * Starts at -1, with every bit set, until invalidateAll in the constructor narrows it to 0x8.
     * Read and written only inside synchronized(this).
     */
    private long dirtyFlags = -1L;

    public NerbyHeaderBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
            // The 1 is the count of locally observed fields: slot 0 is dataHandler.city, which
            // executeBindings registers.
            super(bindingComponent, root, 1);
                        // Nine slots: 0 root, 1 cityText, 2 nerbyIcon, 3 nerbyContainer, 4 to 8
                        // from sViewsWithIds.
                        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
                    this.pageIndicator = (com.app.viewpagerindicator.LinePageIndicator) bindings[5];
                    this.indicator = (me.relex.circleindicator.CircleIndicator) bindings[8];
                    this.messageLayout = (android.widget.LinearLayout) bindings[6];
                    this.rootLayout = (android.widget.LinearLayout) bindings[0];
                    this.rootLayout.setTag(null);
                    this.nerbyIcon = (android.widget.ImageView) bindings[2];
                    this.nerbyIcon.setTag(null);
                    this.nerbyContainer = (android.widget.FrameLayout) bindings[3];
                    this.nerbyContainer.setTag(null);
                    this.cityText = (android.widget.TextView) bindings[1];
                    this.cityText.setTag(null);
                    this.bannerPager = (com.dorriza.base.ui.components.FixedViewPager) bindings[4];
                    this.servicePager = (com.dorriza.base.ui.components.FixedViewPager) bindings[7];
                    setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8. The masks 0xa, 0xd and 0x8 in executeBindings all include it, so
                // a full pass redoes the listeners, the text and the text watcher.
                dirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Id 8 takes the ActionHandler and id 13 the DataHandler. A wrong type throws
        // ClassCastException at the cast; other ids return false.
        boolean variableSet = true;
        if (8 == variableId) {
            setPresenter((com.dorriza.yhda.ui.fragments.tabs.NerbyFragment.ActionHandler) variable);
        }
        else if (13 == variableId) {
            setDataHandler((com.dorriza.yhda.ui.fragments.tabs.NerbyFragment.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@android.support.annotation.Nullable com.dorriza.yhda.ui.fragments.tabs.NerbyFragment.ActionHandler presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dorriza.yhda.ui.fragments.tabs.NerbyFragment.ActionHandler getPresenter() {
        return presenter;
    }
    public void setDataHandler(@android.support.annotation.Nullable com.dorriza.yhda.ui.fragments.tabs.NerbyFragment.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read city from the new handler and move the slot-0
            // observation onto its field.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dorriza.yhda.ui.fragments.tabs.NerbyFragment.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0, dataHandler.city, is observed; any other slot returns false, and
        // nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onCityChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A set on an ObservableField reports a whole-value change as BR._all. Only that id raises 0x1
     * and returns true, which lets the base class request the rebind. Other field ids return
     * false.
     */
    private boolean onCityChanged(android.databinding.ObservableField<java.lang.String> dataHandlerCity, int fieldId) {
        switch (fieldId) {
            case com.dorriza.yhda.BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Takes a snapshot and clears the field under the lock, so bits raised during this
            // pass stay set for the next one.
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> dataHandlerCity = null;
        com.dorriza.yhda.ui.fragments.tabs.NerbyFragment.ActionHandler presenter = this.presenter;
        android.view.View.OnClickListener androidViewViewOnClickListenerAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;
        java.lang.String androidDatabindingCollectionsDataHandlerCityGetValue = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerAndroidViewViewOnClickListenerAndroidViewViewOnClickListener1 = null;
        com.dorriza.yhda.ui.fragments.tabs.NerbyFragment.DataHandler dataHandler = this.dataHandler;
        android.view.View.OnClickListener androidViewViewOnClickListenerAndroidViewViewOnClickListenerAndroidViewViewOnClickListener2 = null;

        // 0xa is presenter 0x2 or full 0x8. With a null presenter the three locals stay null, and
        // the block below clears all three views' click listeners.
        if ((dirtyFlags & 0xaL) != 0) {





            if (presenter != null) {
                // read presenter::onSearchClick
                androidViewViewOnClickListenerAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = (((searchClickListener == null) ? (searchClickListener = new SearchClickListener()) : searchClickListener).setPresenter(presenter));
                // read presenter::onCityClick
                androidViewViewOnClickListenerAndroidViewViewOnClickListenerAndroidViewViewOnClickListener1 = (((cityClickListener == null) ? (cityClickListener = new CityClickListener()) : cityClickListener).setPresenter(presenter));
                // read presenter::onNoticeClick
                androidViewViewOnClickListenerAndroidViewViewOnClickListenerAndroidViewViewOnClickListener2 = (((noticeClickListener == null) ? (noticeClickListener = new NoticeClickListener()) : noticeClickListener).setPresenter(presenter));
            }
        }
        // 0xd is city changed 0x1, new handler 0x4, or full 0x8. Example: after setDataHandler(h)
        // the flags are 0x4. 0x4 & 0xd is non-zero, so city is read again, while 0x4 & 0xa and 0x4
        // & 0x8 are zero, so the listeners and watcher are left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (dataHandler != null) {
                    // read dataHandler.city
                    dataHandlerCity = dataHandler.city;
                }
                // Points slot 0 at the current city field. Passing null, when the handler or field
                // is missing, drops the earlier observation, so an old handler's field no longer
                // triggers rebinds.
                updateRegistration(0, dataHandlerCity);


                // With no handler or no field, the text stays null, and setText below receives
                // null.
                if (dataHandlerCity != null) {
                    // read dataHandler.city.get()
                    androidDatabindingCollectionsDataHandlerCityGetValue = dataHandlerCity.get();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // nerbyIcon gets the city listener, nerbyContainer the notice listener, and cityText
            // the search listener; the numbered locals are what tell the three apart.
            this.nerbyIcon.setOnClickListener(androidViewViewOnClickListenerAndroidViewViewOnClickListenerAndroidViewViewOnClickListener1);
            this.nerbyContainer.setOnClickListener(androidViewViewOnClickListenerAndroidViewViewOnClickListenerAndroidViewViewOnClickListener2);
            this.cityText.setOnClickListener(androidViewViewOnClickListenerAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, androidDatabindingCollectionsDataHandlerCityGetValue);
        }
        // Runs only on a full invalidation, so the watcher carrying cityChangeCallback is set once
        // per invalidateAll, not on each city or handler change.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityChangeCallback);
        }
    }
    @android.support.annotation.NonNull
        public static NerbyHeaderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @android.support.annotation.NonNull
        public static NerbyHeaderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
            // DataBindingUtil inflates under root and attaches the view only when attachToRoot is
            // true.
            return (NerbyHeaderBinding)android.databinding.DataBindingUtil.inflate(inflater, com.dorriza.yhda.R.layout.view_header_home_nerby, root, attachToRoot, bindingComponent);
        }
        @android.support.annotation.NonNull
        public static NerbyHeaderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
            return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @android.support.annotation.NonNull
        public static NerbyHeaderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
            // Inflates with no parent and no attach, then relies on bind to check the layout tag.
            return bind(inflater.inflate(com.dorriza.yhda.R.layout.view_header_home_nerby, null, false), bindingComponent);
        }
        @android.support.annotation.NonNull
        public static NerbyHeaderBinding bind(@android.support.annotation.NonNull android.view.View view) {
            return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @android.support.annotation.NonNull
        public static NerbyHeaderBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
            // The root must carry this exact layout tag; any other view fails with a
            // RuntimeException before slot casts can fail.
            if (!"layout/view_header_home_nerby_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new NerbyHeaderBinding(bindingComponent, view);
        }
    public static class SearchClickListener implements android.view.View.OnClickListener{
        private com.dorriza.yhda.ui.fragments.tabs.NerbyFragment.ActionHandler presenter;

        public SearchClickListener setPresenter(com.dorriza.yhda.ui.fragments.tabs.NerbyFragment.ActionHandler presenter) {
            this.presenter = presenter;
            // Returns null for a null presenter, so the result can be handed straight to
            // setOnClickListener to clear it.
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onSearchClick. executeBindings only hands this listener a non-null
            // presenter, so presenter is set whenever it installed the listener.
            this.presenter.onSearchClick(arg0);
        }
    }
    public static class CityClickListener implements android.view.View.OnClickListener{
        private com.dorriza.yhda.ui.fragments.tabs.NerbyFragment.ActionHandler presenter;

        public CityClickListener setPresenter(com.dorriza.yhda.ui.fragments.tabs.NerbyFragment.ActionHandler presenter) {
            this.presenter = presenter;
            // Same null convention as SearchClickListener.setPresenter.
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onCityClick; this listener is the one installed on nerbyIcon.
            this.presenter.onCityClick(arg0);
        }
    }
    public static class NoticeClickListener implements android.view.View.OnClickListener{
        private com.dorriza.yhda.ui.fragments.tabs.NerbyFragment.ActionHandler presenter;

        public NoticeClickListener setPresenter(com.dorriza.yhda.ui.fragments.tabs.NerbyFragment.ActionHandler presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onNoticeClick; this listener is the one installed on nerbyContainer.
            this.presenter.onNoticeClick(arg0);
        }
    }
}
