/*
 * Binds the view_header_home_mail layout: it maps the inflated views to fields and connects the
 * mail button's click to a cart handler. A caller sets the handler through setPresenter, or
 * through setVariable with id 8. That marks bit 0x1 dirty and requests a rebind. executeBindings
 * later takes and clears the dirty bits under the object's lock, then installs or clears the
 * button listener. Every static inflate and bind entry point ends in the constructor, which maps
 * the views and calls invalidateAll so the first pass binds everything.
 */
package com.dorriza.yhda.databinding;

import android.view.View;

import com.dorriza.yhda.R;

/**
*<pre>
*  /res/layout/view_header_home_mail.xml
*</pre>
*/
public class HomeMailHeaderBinding extends android.databinding.ViewDataBinding  {

        /**
         * Null because the layout includes no other binding layouts.
         */
        @android.support.annotation.Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds id lookups for slots 2 to 5 only. Slots 0 (root) and 1 (mail button) have no entry
     * here; they are the views whose tags the constructor clears after mapping.
     */
    @android.support.annotation.Nullable
        private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
            sViewsWithIds.put(R.id.vpBanner, 2);
            sViewsWithIds.put(R.id.banner_indicator, 3);
            sViewsWithIds.put(R.id.gvCategory, 4);
            sViewsWithIds.put(R.id.gvTaste, 5);
        }
    // views
    @android.support.annotation.NonNull
        public final com.app.viewpagerindicator.LinePageIndicator pageIndicator;
    @android.support.annotation.NonNull
        public final android.widget.GridView categoryGrid;
    @android.support.annotation.NonNull
        public final android.widget.GridView tasteGrid;
    @android.support.annotation.NonNull
        private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
        private final android.widget.ImageView mailButton;
    @android.support.annotation.NonNull
        public final com.dorriza.base.ui.components.FixedViewPager bannerPager;
    // variables
    @android.support.annotation.Nullable
        private com.dorriza.yhda.ui.fragments.tabs.MallTabFragment.CartClickHandler presenter;
    /**
     * Created on the first rebind that has a non-null presenter, then reused; later rebinds only
     * swap the presenter it holds.
     */
    private HomeMailClickListener clickListener;
    /**
     * Bit 0x1 means the presenter changed and 0x2 means a full invalidation. It starts at -1, with
     * every bit set, until the constructor's invalidateAll narrows it to 0x2. Read and written
     * only inside synchronized(this).
     */
    private long dirtyFlags = -1L;

    public HomeMailHeaderBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
            super(bindingComponent, root, 0);
                        // Six slots: 0 root, 1 mail button, 2 to 5 from sViewsWithIds. The casts
                        // below hold only while the layout keeps these view types at these
                        // positions.
                        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
                    this.pageIndicator = (com.app.viewpagerindicator.LinePageIndicator) bindings[3];
                    this.categoryGrid = (android.widget.GridView) bindings[4];
                    this.tasteGrid = (android.widget.GridView) bindings[5];
                    this.rootLayout = (android.widget.LinearLayout) bindings[0];
                    this.rootLayout.setTag(null);
                    this.mailButton = (android.widget.ImageView) bindings[1];
                    this.mailButton.setTag(null);
                    this.bannerPager = (com.dorriza.base.ui.components.FixedViewPager) bindings[2];
                    setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings is true until executeBindings runs. The
        // first pass installs the mail listener, which is null if no presenter is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced. 0x2 on its own still
                // passes the 0x3 mask in executeBindings.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Only variable id 8 is accepted. Any other id returns false and changes nothing. A value
        // of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (8 == variableId) {
            setPresenter((com.dorriza.yhda.ui.fragments.tabs.MallTabFragment.CartClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@android.support.annotation.Nullable com.dorriza.yhda.ui.fragments.tabs.MallTabFragment.CartClickHandler presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Announces property 8 before scheduling the rebind; the views change later, in
        // executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dorriza.yhda.ui.fragments.tabs.MallTabFragment.CartClickHandler getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was told to observe 0 fields, so every change report returns false
        // and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the field under the lock. Bits a setter raises during
            // this pass stay set for the next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dorriza.yhda.ui.fragments.tabs.MallTabFragment.CartClickHandler presenter = this.presenter;
        HomeMailClickListener presenterMailCartAndroidViewViewOnClickListener = null;
        // When a bit in 0x3 is set and a presenter exists, the reused listener takes the presenter
        // and returns itself; otherwise the result is null. Example: setPresenter(null) raises
        // 0x1, so this yields null and the line below removes the button's listener.
        presenterMailCartAndroidViewViewOnClickListener = ((dirtyFlags & 0x3L) != 0 && presenter != null) ? ((this.clickListener == null) ? (this.clickListener = new HomeMailClickListener()) : this.clickListener).setPresenter(presenter) : null;

        if ((dirtyFlags & 0x3L) != 0) {
            this.mailButton.setOnClickListener(presenterMailCartAndroidViewViewOnClickListener);
        }
    }
    @android.support.annotation.NonNull
        public static HomeMailHeaderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
            // Goes through DataBindingUtil, which inflates under root and attaches the view only
            // when attachToRoot is true.
            return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @android.support.annotation.NonNull
        public static HomeMailHeaderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
            return (HomeMailHeaderBinding)android.databinding.DataBindingUtil.inflate(inflater, com.dorriza.yhda.R.layout.view_header_home_mail, root, attachToRoot, bindingComponent);
        }
        @android.support.annotation.NonNull
        public static HomeMailHeaderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
            return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @android.support.annotation.NonNull
        public static HomeMailHeaderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
            // Inflates with no parent and no attach, then relies on bind to check the root's
            // layout tag.
            return bind(inflater.inflate(com.dorriza.yhda.R.layout.view_header_home_mail, null, false), bindingComponent);
        }
        @android.support.annotation.NonNull
        public static HomeMailHeaderBinding bind(@android.support.annotation.NonNull android.view.View view) {
            return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @android.support.annotation.NonNull
        public static HomeMailHeaderBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
            // The root must carry this exact layout tag. A view from another layout fails here
            // with a RuntimeException rather than with a bad cast inside the constructor.
            if (!"layout/view_header_home_mail_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new HomeMailHeaderBinding(bindingComponent, view);
        }
    public static class HomeMailClickListener implements android.view.View.OnClickListener{
        private com.dorriza.yhda.ui.fragments.tabs.MallTabFragment.CartClickHandler presenter;

        /**
         * Returns null for a null presenter, so the result can go straight to setOnClickListener
         * and clear the listener.
         */
        public HomeMailClickListener setPresenter(com.dorriza.yhda.ui.fragments.tabs.MallTabFragment.CartClickHandler presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onCartClick. When executeBindings installed this listener,
            // presenter is non-null, since it only passes a non-null presenter here.
            this.presenter.onCartClick(arg0);
        }
    }
}
