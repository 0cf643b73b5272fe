/*
 * Binds the view_header_notice_board layout: it maps seven views and connects its title and action
 * texts to a ClickHandler. setPresenter, or setVariable with id 8, raises bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x4. executeBindings acts on either bit, under mask 0x5, to
 * install or clear both listeners. A data handler can be stored with id 13, but setDataHandler
 * marks nothing dirty and no binding step reads it. The static inflate and bind helpers end in the
 * constructor, which calls invalidateAll.
 */
package com.dorriza.yhda.databinding;

import android.view.View;

import com.dorriza.yhda.R;

/**
*<pre>
*  /res/layout/view_header_notice_board.xml
*</pre>
*/
public class NoticeBoardHeaderBinding extends android.databinding.ViewDataBinding  {

        /**
         * Null because the layout includes no other binding layouts.
         */
        @android.support.annotation.Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 6 are found by view id. Slots 0 to 2 (root, actionText, titleText) are tagged
     * views whose tags the constructor clears.
     */
    @android.support.annotation.Nullable
        private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
            sViewsWithIds.put(R.id.rl_search, 3);
            sViewsWithIds.put(R.id.d1, 4);
            sViewsWithIds.put(R.id.et_search, 5);
            sViewsWithIds.put(R.id.drop_down, 6);
        }
    // views
    @android.support.annotation.NonNull
        public final android.view.View divider;
    @android.support.annotation.NonNull
        public final com.anthonyfdev.dropdownview.DropDownView dropDown;
    @android.support.annotation.NonNull
        public final android.widget.EditText searchEdit;
    @android.support.annotation.NonNull
        private final android.widget.RelativeLayout rootLayout;
    @android.support.annotation.NonNull
        public final android.widget.RelativeLayout searchLayout;
    @android.support.annotation.NonNull
        public final android.widget.TextView titleText;
    @android.support.annotation.NonNull
        public final android.widget.TextView actionText;
    // variables
    @android.support.annotation.Nullable
        private com.dorriza.yhda.ui.activities.home.board.NoticeBoardActivity.ClickHandler presenter;
    @android.support.annotation.Nullable
        private com.dorriza.yhda.ui.activities.home.board.NoticeBoardActivity.DataHandler dataHandler;
    /**
     * Both listener objects are created on the first pass with a non-null presenter and reused;
     * rebinds only swap their presenter.
     */
    private SearchClickListener searchClickListener;
    private FilterToggleListener filterToggleListener;
    /**
     * Bit 0x1 means the presenter changed and 0x4 means a full invalidation. Starts at -1 until
     * invalidateAll in the constructor narrows it to 0x4.
     */
    private long dirtyFlags = -1L;

    public NoticeBoardHeaderBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
            super(bindingComponent, root, 0);
                        // Seven slots: 0 root, 1 actionText, 2 titleText, 3 to 6 from
                        // sViewsWithIds.
                        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
                    this.divider = (android.view.View) bindings[4];
                    this.dropDown = (com.anthonyfdev.dropdownview.DropDownView) bindings[6];
                    this.searchEdit = (android.widget.EditText) bindings[5];
                    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
                    this.rootLayout.setTag(null);
                    this.searchLayout = (android.widget.RelativeLayout) bindings[3];
                    this.titleText = (android.widget.TextView) bindings[2];
                    this.titleText.setTag(null);
                    this.actionText = (android.widget.TextView) bindings[1];
                    this.actionText.setTag(null);
                    setRootTag(root);
        // Leaves a rebind pending, so the first pass installs both click listeners, or null ones
        // when no presenter is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns, not ORs, so a pending 0x1 is replaced. 0x4 still passes the 0x5 mask.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Id 8 takes the ClickHandler and id 13 the DataHandler. A wrong type throws
        // ClassCastException at the cast; other ids return false.
        boolean variableSet = true;
        if (8 == variableId) {
            setPresenter((com.dorriza.yhda.ui.activities.home.board.NoticeBoardActivity.ClickHandler) variable);
        }
        else if (13 == variableId) {
            setDataHandler((com.dorriza.yhda.ui.activities.home.board.NoticeBoardActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@android.support.annotation.Nullable com.dorriza.yhda.ui.activities.home.board.NoticeBoardActivity.ClickHandler presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // Announces property 8 first; the views change later, in executeBindings.
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dorriza.yhda.ui.activities.home.board.NoticeBoardActivity.ClickHandler getPresenter() {
        return presenter;
    }
    public void setDataHandler(@android.support.annotation.Nullable com.dorriza.yhda.ui.activities.home.board.NoticeBoardActivity.DataHandler dataHandler) {
        // Stores the handler only: no dirty bit, notice or rebind follows.
        this.dataHandler = dataHandler;
    }
    @android.support.annotation.Nullable
    public com.dorriza.yhda.ui.activities.home.board.NoticeBoardActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was told to observe 0 fields, so no change report leads to a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Takes a snapshot and clears under the lock, so bits raised during the pass survive
            // for the next rebind.
            this.dirtyFlags = 0;
        }
        com.dorriza.yhda.ui.activities.home.board.NoticeBoardActivity.ClickHandler presenter = this.presenter;
        android.view.View.OnClickListener presenterOnFilterToggleAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerAndroidViewViewOnClickListener = null;

        // 0x5 is presenter 0x1 or full 0x4. Example: setPresenter(null) leaves 0x1, so both locals
        // stay null, and titleText and actionText lose their click listeners below.
        if ((dirtyFlags & 0x5L) != 0) {




            if (presenter != null) {
                // read presenter::onSearchClick
                androidViewViewOnClickListenerAndroidViewViewOnClickListener = (((searchClickListener == null) ? (searchClickListener = new SearchClickListener()) : searchClickListener).setPresenter(presenter));
                // read presenter::onFilterToggle
                presenterOnFilterToggleAndroidViewViewOnClickListener = (((filterToggleListener == null) ? (filterToggleListener = new FilterToggleListener()) : filterToggleListener).setPresenter(presenter));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // titleText gets the filter toggle and actionText the search listener.
            this.titleText.setOnClickListener(presenterOnFilterToggleAndroidViewViewOnClickListener);
            this.actionText.setOnClickListener(androidViewViewOnClickListenerAndroidViewViewOnClickListener);
        }
    }
    @android.support.annotation.NonNull
        public static NoticeBoardHeaderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @android.support.annotation.NonNull
        public static NoticeBoardHeaderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
            // DataBindingUtil inflates under root and attaches the view only when attachToRoot is
            // true.
            return (NoticeBoardHeaderBinding)android.databinding.DataBindingUtil.inflate(inflater, com.dorriza.yhda.R.layout.view_header_notice_board, root, attachToRoot, bindingComponent);
        }
        @android.support.annotation.NonNull
        public static NoticeBoardHeaderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
            return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @android.support.annotation.NonNull
        public static NoticeBoardHeaderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
            // Inflates with no parent and no attach, then lets bind check the layout tag.
            return bind(inflater.inflate(com.dorriza.yhda.R.layout.view_header_notice_board, null, false), bindingComponent);
        }
        @android.support.annotation.NonNull
        public static NoticeBoardHeaderBinding bind(@android.support.annotation.NonNull android.view.View view) {
            return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @android.support.annotation.NonNull
        public static NoticeBoardHeaderBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
            // The root must carry this exact layout tag; any other view fails with a
            // RuntimeException before the constructor's casts run.
            if (!"layout/view_header_notice_board_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new NoticeBoardHeaderBinding(bindingComponent, view);
        }
    public static class SearchClickListener implements android.view.View.OnClickListener{
        private com.dorriza.yhda.ui.activities.home.board.NoticeBoardActivity.ClickHandler presenter;

        public SearchClickListener setPresenter(com.dorriza.yhda.ui.activities.home.board.NoticeBoardActivity.ClickHandler presenter) {
            this.presenter = presenter;
            // Returns null for a null presenter, so the result can go straight to
            // setOnClickListener to clear it.
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onSearchClick. executeBindings only passes a non-null presenter, so
            // presenter is set whenever it installed this listener.
            this.presenter.onSearchClick(arg0);
        }
    }
    public static class FilterToggleListener implements android.view.View.OnClickListener{
        private com.dorriza.yhda.ui.activities.home.board.NoticeBoardActivity.ClickHandler presenter;

        public FilterToggleListener setPresenter(com.dorriza.yhda.ui.activities.home.board.NoticeBoardActivity.ClickHandler presenter) {
            this.presenter = presenter;
            // Same null convention as SearchClickListener.setPresenter.
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onFilterToggle; this listener is the one installed on titleText.
            this.presenter.onFilterToggle(arg0);
        }
    }
}
