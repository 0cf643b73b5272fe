/*
 * Binds the view_nerby_topbar layout to two variables. The first is an ActionHandler whose
 * onCityClick, onNoticeClick and onSearchClick receive clicks on tvCity, ivIcon and flAction. The
 * second is a DataHandler whose observable city string is shown in tvCity. The city is two-way:
 * updateRegistration subscribes to that ObservableField, so its changes return through
 * onFieldChange as dirty bit 0x1, and edits in tvCity flow back through the llMsgcity listener
 * into the same field. Setters and field changes only set bits and request a rebind;
 * executeBindings applies whatever blocks the accumulated bits select.
 */
package com.dorriza.yhda.databinding;

import android.view.View;

import com.dorriza.yhda.ui.fragments.tabs.NerbyFragment;

public class ViewNerbyTopbarBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // llMsg is found by its id rather than by a layout tag and lands in slot 4; slots 0 to 3
        // are filled from tagged views.
        sViewsWithIds.put(com.dorriza.yhda.R.id.llMsg, 4);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llMsg;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout llContainer;
    @android.support.annotation.NonNull
    private final android.widget.ImageView ivIcon;
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout flAction;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvCity;
    // variables
    @android.support.annotation.Nullable
    private com.dorriza.yhda.ui.fragments.tabs.NerbyFragment.ActionHandler handler;
    @android.support.annotation.Nullable
    private com.dorriza.yhda.ui.fragments.tabs.NerbyFragment.DataHandler dataHandler;
    /**
     * Cached listener objects, created the first time a handler is bound and reused on later
     * passes; each forwards clicks to one ActionHandler method.
     */
    private TextClickListener mHandlerOnCityClickAndroidViewViewOnClickListener;
    private ImageClickListener mHandlerOnNoticeClickAndroidViewViewOnClickListener;
    private FrameClickListener mHandlerOnSearchClickAndroidViewViewOnClickListener;
    // listeners
    private android.databinding.InverseBindingListener llMsgcity = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataHandler.city.get()
            String handlerDataHandlerCityGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvCity);
            // dataHandler
            com.dorriza.yhda.ui.fragments.tabs.NerbyFragment.DataHandler dataHandler = ViewNerbyTopbarBinding.this.dataHandler;
            // dataHandler != null
            boolean javaLangObjectNull = (dataHandler) != (null);
            // With no dataHandler, or a dataHandler whose city field is null, the edited text is
            // dropped.
            if (javaLangObjectNull) {
                android.databinding.ObservableField<java.lang.String> dataHandlerCity = dataHandler.city;
                if (dataHandlerCity != null) {
                    dataHandlerCity.set((java.lang.String) (handlerDataHandlerCityGet));
                }
            }
        }
    };

    /**
     * Bits: 0x1 city field changed, 0x2 handler set, 0x4 dataHandler set, 0x8 full invalidate;
     * guarded by this object's lock and -1 at start.
     */
    private long mDirtyFlags = -1L;

    public ViewNerbyTopbarBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 reserves one observable slot; it is local field id 0, filled with dataHandler.city
        // by updateRegistration.
        super(bindingComponent, root, 1);
        // 5 slots: 0 root container, 1 tvCity, 2 ivIcon, 3 flAction and 4 llMsg.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llMsg = (android.widget.LinearLayout) bindings[4];
        this.llContainer = (android.widget.LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[2];
        this.ivIcon.setTag(null);
        this.flAction = (android.widget.FrameLayout) bindings[3];
        this.flAction.setTag(null);
        this.tvCity = (android.widget.TextView) bindings[1];
        this.tvCity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 belongs to both masks 0xa and 0xd and alone selects the watcher step, so
            // listeners, text and watcher are all reapplied.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the handler id and 13 the dataHandler id; any other id returns false.
        if (8 == variableId) {
            setHandler((com.dorriza.yhda.ui.fragments.tabs.NerbyFragment.ActionHandler) variable);
        }
        else if (13 == variableId) {
            setDataHandler((com.dorriza.yhda.ui.fragments.tabs.NerbyFragment.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@android.support.annotation.Nullable com.dorriza.yhda.ui.fragments.tabs.NerbyFragment.ActionHandler handler) {
        this.handler = handler;
        synchronized(this) {
            // Bit 0x2 only feeds the click-listener block (mask 0xa); the text is not re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public com.dorriza.yhda.ui.fragments.tabs.NerbyFragment.ActionHandler getHandler() {
        return handler;
    }

    public void setDataHandler(@android.support.annotation.Nullable com.dorriza.yhda.ui.fragments.tabs.NerbyFragment.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
        synchronized(this) {
            // Bit 0x4 feeds the city block (mask 0xd), which re-reads dataHandler.city and moves
            // the registration to the new field.
            mDirtyFlags |= 0x4L;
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
        // Local field id 0 is the slot filled by updateRegistration(0, ...); any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataHandlerCity((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataHandlerCity(android.databinding.ObservableField<java.lang.String> DataHandlerCity, int fieldId) {
        // fieldId 0 is the id sent for a whole-object change, such as ObservableField.set; only
        // then is 0x1 raised and true returned so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, so when handler is null the click listeners set below are null and
        // clicks are detached.
        TextClickListener handlerOnCityClickAndroidViewViewOnClickListener = null;
        com.dorriza.yhda.ui.fragments.tabs.NerbyFragment.ActionHandler handler = this.handler;
        java.lang.String dataHandlerCityGet = null;
        android.databinding.ObservableField<java.lang.String> dataHandlerCity = null;
        com.dorriza.yhda.ui.fragments.tabs.NerbyFragment.DataHandler dataHandler = this.dataHandler;
        ImageClickListener handlerOnNoticeClickAndroidViewViewOnClickListener = null;
        FrameClickListener handlerOnSearchClickAndroidViewViewOnClickListener = null;

        // 0xa is handler (0x2) or invalidate (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                // Each setValue stores handler in the cached listener and returns that listener,
                // because handler is non-null here.
                if (handler != null) {
                    // read handler.onCityClick(View)
                    handlerOnCityClickAndroidViewViewOnClickListener = (((mHandlerOnCityClickAndroidViewViewOnClickListener == null) ? (mHandlerOnCityClickAndroidViewViewOnClickListener = new TextClickListener()) : mHandlerOnCityClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler.onNoticeClick(View)
                    handlerOnNoticeClickAndroidViewViewOnClickListener = (((mHandlerOnNoticeClickAndroidViewViewOnClickListener == null) ? (mHandlerOnNoticeClickAndroidViewViewOnClickListener = new ImageClickListener()) : mHandlerOnNoticeClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler.onSearchClick(View)
                    handlerOnSearchClickAndroidViewViewOnClickListener = (((mHandlerOnSearchClickAndroidViewViewOnClickListener == null) ? (mHandlerOnSearchClickAndroidViewViewOnClickListener = new FrameClickListener()) : mHandlerOnSearchClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }

        // 0xd is city field (0x1), dataHandler (0x4) or invalidate (0x8); if only the field
        // changed, 0x1 & 0xd = 0x1 runs this block while 0x1 & 0xa = 0 leaves listeners alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (dataHandler != null) {
                    // read dataHandler.city
                    dataHandlerCity = dataHandler.city;
                }
                // Points observable slot 0 at the current city field so its later changes reach
                // onFieldChange; when dataHandler is null the slot is given null.
                updateRegistration(0, dataHandlerCity);


                // A null field leaves the text null, which is still passed to setText.
                if (dataHandlerCity != null) {
                    // read dataHandler.city.get()
                    dataHandlerCityGet = dataHandlerCity.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // With a null handler these three calls receive null and remove click handling.
            this.ivIcon.setOnClickListener(handlerOnNoticeClickAndroidViewViewOnClickListener);
            this.flAction.setOnClickListener(handlerOnSearchClickAndroidViewViewOnClickListener);
            this.tvCity.setOnClickListener(handlerOnCityClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Writes the city through TextViewBindingAdapter.setText; the watcher set below then
            // sees this text change as well.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, dataHandlerCityGet);
        }
        // Only the full-invalidate bit installs the watcher, so it happens after construction or
        // invalidateAll, not on every change.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the inverse listener is passed; the before, on and after text callbacks are
            // null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCity, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, llMsgcity);
        }
    }

    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.ViewNerbyTopbarBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.ViewNerbyTopbarBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates view_nerby_topbar and returns its binding, cast to this type.
        return (com.dorriza.yhda.databinding.ViewNerbyTopbarBinding)android.databinding.DataBindingUtil.inflate(inflater, com.dorriza.yhda.R.layout.view_nerby_topbar, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.ViewNerbyTopbarBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.ViewNerbyTopbarBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the tag through bind.
        return bind(inflater.inflate(com.dorriza.yhda.R.layout.view_nerby_topbar, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.ViewNerbyTopbarBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.ViewNerbyTopbarBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag; a different or null tag throws.
        if (!"layout/view_nerby_topbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.dorriza.yhda.databinding.ViewNerbyTopbarBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): dataHandler.city
        flag 1 (0x2L): handler
        flag 2 (0x4L): dataHandler
        flag 3 (0x8L): null
    flag mapping end*/
    public static class ImageClickListener implements android.view.View.OnClickListener{
        /**
         * Target of the clicks, replaced by each setValue call during a pass.
         */
        private NerbyFragment.ActionHandler value;
        /**
         * Returns null for a null handler so no listener gets installed, otherwise this same
         * instance, which lets one object be reused across passes.
         */
        public ImageClickListener setValue( NerbyFragment.ActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // ivIcon clicks arrive here and go to onNoticeClick.
            this.value.onNoticeClick(arg0);
        }
    }
    /**
     * Same pattern as ImageClickListener, forwarding flAction clicks to onSearchClick.
     */
    public static class FrameClickListener implements android.view.View.OnClickListener{
        private NerbyFragment.ActionHandler value;
        public FrameClickListener setValue( NerbyFragment.ActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearchClick(arg0);
        }
    }
    /**
     * Same pattern again, forwarding tvCity clicks to onCityClick.
     */
    public static class TextClickListener implements android.view.View.OnClickListener{
        private NerbyFragment.ActionHandler value;
        public TextClickListener setValue( NerbyFragment.ActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCityClick(arg0);
        }
    }
}
