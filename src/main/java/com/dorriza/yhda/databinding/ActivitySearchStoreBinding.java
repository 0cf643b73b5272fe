/*
 * Binds the activity_search_store layout to a SearchStoreActivity ActionHandler and DataHandler.
 * Two reusable click listeners route the clear and search buttons to the handler, and
 * dataHandler.keyword is kept in step with keywordEdit in both directions. The history and hot
 * grids, their titles and the history layout are only looked up and exposed as fields; no
 * expression updates them. Setters and keyword changes raise bits in mDirtyFlags and request a
 * rebind, and executeBindings consumes the bits and touches only the covered views. The static
 * inflate and bind methods create instances, with bind checking the root view's tag first.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.search.SearchStoreActivity;

public class ActivitySearchStoreBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The five untagged views are found by id into slots 4 to 8, after the four tagged views in
     * slots 0 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_history, 4);
        sViewsWithIds.put(R.id.tv_hot_text, 5);
        sViewsWithIds.put(R.id.gv_hot, 6);
        sViewsWithIds.put(R.id.tv_history_text, 7);
        sViewsWithIds.put(R.id.gv_history, 8);
    }
    // views
    @NonNull
    public final GridView historyGrid;
    @NonNull
    public final GridView hotGrid;
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final TextView searchButton;
    @NonNull
    public final RelativeLayout historyLayout;
    @NonNull
    public final EditText keywordEdit;
    @NonNull
    public final TextView clearButton;
    @NonNull
    public final TextView historyTitle;
    @NonNull
    public final TextView hotTitle;
    // variables
    @Nullable
    private SearchStoreActivity.ActionHandler clickHandler;
    @Nullable
    private SearchStoreActivity.DataHandler dataHandler;
    // listeners
    private ClearClickListener clearClickListener;
    /**
     * Both listener holders are created lazily in executeBindings and reused; each rebind only
     * swaps the handler they call.
     */
    private SearchClickListener searchClickListener;
    // holder class to remove instances when not needed anymore
     public static class ClearClickListener implements android.view.View.OnClickListener{
        private SearchStoreActivity.ActionHandler clickHandler;
        /**
         * A null handler gives null, so the target view ends up with no click listener.
         */
        public ClearClickListener withClickHandler(SearchStoreActivity.ActionHandler clickHandler) {
            this.clickHandler = clickHandler;
            return clickHandler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the handler's close; this holder is installed on clearButton.
            clickHandler.close(arg0);
        }
    }
     public static class SearchClickListener implements android.view.View.OnClickListener{
        private SearchStoreActivity.ActionHandler clickHandler;
        /**
         * Same null rule as ClearClickListener.
         */
        public SearchClickListener withClickHandler(SearchStoreActivity.ActionHandler clickHandler) {
            this.clickHandler = clickHandler;
            return clickHandler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the handler's clearHistory; this holder is installed on searchButton.
            clickHandler.clearHistory(arg0);
        }
    }
    /**
     * The inverse side of the keyword binding. As keywordEdit's text watcher it writes the current
     * text into dataHandler.keyword, and is a no-op while dataHandler or its keyword field is
     * null.
     */
    private InverseBindingListener keywordCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // text currently shown in keywordEdit
            String dataHandlerTitle = TextViewBindingAdapter.getTextString(keywordEdit);
            // localize variables for thread safety
            // dataHandler.keyword
            ObservableField<java.lang.String> dataHandlerKeyword = null;
            // dataHandler
            SearchStoreActivity.DataHandler dataHandler = ActivitySearchStoreBinding.this.dataHandler;
            // dataHandler != null
            boolean dataHandlerJavaLangObjectNull = false;



            // Reading the handler once keeps the null check and the field access on one object
            // even if setDataHandler runs meanwhile.
            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {


                dataHandlerKeyword = dataHandler.keyword;

                if (dataHandlerKeyword != null) {
                    // This set triggers the slot-0 registration, raising 0x1 through
                    // onKeywordChanged and scheduling a text pass.
                    dataHandlerKeyword.set((java.lang.String) (dataHandlerTitle));
                }
            }
        }
    };
    // Dirty flag value to identify what need to update in UI
    private long mDirtyFlags = -1;

    public ActivitySearchStoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-field slot, id 0, is reserved for dataHandler.keyword.
        super(bindingComponent, root, 1);
        // Nine slots: root 0, clearButton 1, keywordEdit 2 and searchButton 3 are tagged;
        // historyLayout 4, hotTitle 5, hotGrid 6, historyTitle 7 and historyGrid 8 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.historyGrid = (GridView) bindings[8];
        this.hotGrid = (GridView) bindings[6];
        this.root = (LinearLayout) bindings[0];
        // Only the four tagged views carry a binding tag to clear; the id-located views are cast
        // and stored as they are.
        this.root.setTag(null);
        this.searchButton = (TextView) bindings[3];
        this.searchButton.setTag(null);
        this.historyLayout = (RelativeLayout) bindings[4];
        this.keywordEdit = (EditText) bindings[2];
        this.keywordEdit.setTag(null);
        this.clearButton = (TextView) bindings[1];
        this.clearButton.setTag(null);
        this.historyTitle = (TextView) bindings[7];
        this.hotTitle = (TextView) bindings[5];
        setRootTag(root);
        // Flag 0x8 makes the first pass set the text, the watcher and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 satisfies masks 0xa, 0xd and 0x8 alike, so replacing pending bits loses no
                // work.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, such as 0x1 from a keyword edit, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 routes to setClickHandler and 13 to setDataHandler; anything else returns false so the
        // caller knows the variable isn't in this layout.
        if (8 == variableId) {
            setClickHandler((SearchStoreActivity.ActionHandler) variable);
        }
        else if (13 == variableId) {
            setDataHandler((SearchStoreActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable SearchStoreActivity.ActionHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // Under mask 0xa only, so a new action handler rewires clearButton and searchButton
            // without touching the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public SearchStoreActivity.ActionHandler getClickHandler() {
        return clickHandler;
    }

    public void setDataHandler(@Nullable SearchStoreActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
        synchronized(this) {
            // Under mask 0xd only. For example, flags 0x4 give 0x4 & 0xd = 4 but 0x4 & 0xa = 0 and
            // 0x4 & 0x8 = 0, so only the keyword registration and text are redone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public SearchStoreActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The keyword field is the only registration, in slot 0; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onKeywordChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onKeywordChanged(ObservableField<java.lang.String> Keyword, int fieldId) {
        switch (fieldId) {
            // ObservableField.set notifies with id 0. Raising 0x1 and returning true gets the base
            // class to schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps a concurrent change's bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> dataHandlerKeyword = null;
        java.lang.String dataHandlerKeywordGet = null;
        // Both variables are snapshotted so the pass sees one consistent pair.
        com.dorriza.yhda.ui.activities.search.SearchStoreActivity.ActionHandler clickHandler = this.clickHandler;
        com.dorriza.yhda.ui.activities.search.SearchStoreActivity.DataHandler dataHandler = this.dataHandler;
        ClearClickListener clickHandlerCloseAndroidViewViewOnClickListener = null;
        SearchClickListener clickHandlerClearHistoryAndroidViewViewOnClickListener = null;

        // Mask 0xa (0x8 | 0x2): both listeners are rebuilt when the handler changes or everything
        // is invalidated; with a null handler both stay null and the buttons lose their listeners.
        if ((dirtyFlags & 0xaL) != 0) {



                if (clickHandler != null) {
                    // read clickHandler::close
                    clickHandlerCloseAndroidViewViewOnClickListener = (((clearClickListener == null) ? (clearClickListener = new ClearClickListener()) : clearClickListener).withClickHandler(clickHandler));
                    // read clickHandler::clearHistory
                    clickHandlerClearHistoryAndroidViewViewOnClickListener = (((searchClickListener == null) ? (searchClickListener = new SearchClickListener()) : searchClickListener).withClickHandler(clickHandler));
                }
        }
        // Mask 0xd (0x8 | 0x4 | 0x1): the keyword is re-read after full invalidation, a new data
        // handler, or a change inside the keyword field.
        if ((dirtyFlags & 0xdL) != 0) {



                if (dataHandler != null) {
                    // read dataHandler.keyword
                    dataHandlerKeyword = dataHandler.keyword;
                }
                // Re-targets slot 0 at the current keyword field, or drops it when there is none,
                // so a previous handler's field no longer marks this binding dirty.
                updateRegistration(0, dataHandlerKeyword);


                if (dataHandlerKeyword != null) {
                    // read dataHandler.keyword.get()
                    dataHandlerKeywordGet = dataHandlerKeyword.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // searchButton receives the holder that calls clearHistory, and clearButton the one
            // that calls close.
            this.searchButton.setOnClickListener(clickHandlerClearHistoryAndroidViewViewOnClickListener);
            this.clearButton.setOnClickListener(clickHandlerCloseAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Null is passed as the text when there is no data handler or keyword field.
            TextViewBindingAdapter.setText(this.keywordEdit, dataHandlerKeywordGet);
        }
        // The watcher depends on no variable, so only the full-invalidation bit from invalidateAll
        // installs it.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.keywordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, keywordCallback);
        }
    }

    
    @NonNull
    public static ActivitySearchStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil performs the inflation and attaches to root only when attachToRoot is
        // true.
        return ((ActivitySearchStoreBinding)DataBindingUtil.inflate(inflater, com.dorriza.yhda.R.layout.activity_search_store, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static ActivitySearchStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the layout tag through bind.
        return bind(inflater.inflate(com.dorriza.yhda.R.layout.activity_search_store, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearchStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchStoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this layout's binding tag, including a missing one, throws a
        // RuntimeException naming the tag found.
        if (!"layout/activity_search_store_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchStoreBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): dataHandler.keyword
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): dataHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
