/*
 * Binds the view_header_love_list layout, whose only mapped view is its RelativeLayout root. It
 * holds a header callback and a data handler, set directly or through setVariable with ids 8 and
 * 13. Neither setter raises a dirty bit or schedules a rebind, and executeBindings only clears the
 * flags, so these values change no view. The static inflate and bind helpers lead to the
 * constructor, which maps the root and calls invalidateAll.
 */
package com.dorriza.yhda.databinding;

import android.view.View;

/**
*<pre>
*  /res/layout/view_header_love_list.xml
*</pre>
*/
public class LoveListHeaderBinding extends android.databinding.ViewDataBinding  {

        @android.support.annotation.Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: no view is found by id; only the tagged root in slot 0 is mapped.
     */
    @android.support.annotation.Nullable
        private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @android.support.annotation.NonNull
        private final android.widget.RelativeLayout rootLayout;
    // variables
    @android.support.annotation.Nullable
        private com.dorriza.yhda.ui.activities.benevolent.BenLoveListActivity.HeaderCallback presenter;
    @android.support.annotation.Nullable
        private com.dorriza.yhda.ui.activities.benevolent.BenLoveListActivity.DataHandler dataHandler;
    /**
     * Only bit 0x4 is ever set, by invalidateAll, and executeBindings reads and clears it. Starts
     * at -1 until the constructor runs invalidateAll.
     */
    private long dirtyFlags = -1L;

    public LoveListHeaderBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
            super(bindingComponent, root, 0);
                        // One slot, holding the root layout.
                        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
                    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
                    this.rootLayout.setTag(null);
                    setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings reports true until the first
        // executeBindings clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns, not ORs, so the -1 start value is replaced by the single bit 0x4.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. Here that can only be 0x4, between invalidateAll and the
            // next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Id 8 takes the header callback and id 13 the data handler. A value of the wrong type
        // throws ClassCastException at the cast; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (8 == variableId) {
            setPresenter((com.dorriza.yhda.ui.activities.benevolent.BenLoveListActivity.HeaderCallback) variable);
        }
        else if (13 == variableId) {
            setDataHandler((com.dorriza.yhda.ui.activities.benevolent.BenLoveListActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@android.support.annotation.Nullable com.dorriza.yhda.ui.activities.benevolent.BenLoveListActivity.HeaderCallback presenter) {
        // Stores the callback only: no dirty bit, no property notice and no rebind follow.
        this.presenter = presenter;
    }
    @android.support.annotation.Nullable
    public com.dorriza.yhda.ui.activities.benevolent.BenLoveListActivity.HeaderCallback getPresenter() {
        return presenter;
    }
    public void setDataHandler(@android.support.annotation.Nullable com.dorriza.yhda.ui.activities.benevolent.BenLoveListActivity.DataHandler dataHandler) {
        // Stores the handler only; like setPresenter, it leaves dirtyFlags untouched and schedules
        // nothing.
        this.dataHandler = dataHandler;
    }
    @android.support.annotation.Nullable
    public com.dorriza.yhda.ui.activities.benevolent.BenLoveListActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was told to observe 0 fields, so field changes never cause a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock. No view is updated from them, so the pass
            // ends here.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
        public static LoveListHeaderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @android.support.annotation.NonNull
        public static LoveListHeaderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
            // DataBindingUtil inflates under root and attaches the view only when attachToRoot is
            // true.
            return (LoveListHeaderBinding)android.databinding.DataBindingUtil.inflate(inflater, com.dorriza.yhda.R.layout.view_header_love_list, root, attachToRoot, bindingComponent);
        }
        @android.support.annotation.NonNull
        public static LoveListHeaderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
            return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @android.support.annotation.NonNull
        public static LoveListHeaderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
            // Inflates with no parent and no attach, then hands the root to bind for the tag
            // check.
            return bind(inflater.inflate(com.dorriza.yhda.R.layout.view_header_love_list, null, false), bindingComponent);
        }
        @android.support.annotation.NonNull
        public static LoveListHeaderBinding bind(@android.support.annotation.NonNull android.view.View view) {
            return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @android.support.annotation.NonNull
        public static LoveListHeaderBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
            // The root must carry this exact layout tag; any other view fails here with a
            // RuntimeException before the constructor casts slot 0.
            if (!"layout/view_header_love_list_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new LoveListHeaderBinding(bindingComponent, view);
        }
}
