/*
 * Connects the activity_search layout to a SearchActivity SearchActions click handler and a
 * DataHandler whose keyword field mirrors keywordEdit. The constructor picks the views out of the
 * inflated tree. Setters and changes in the observed keyword field raise bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * they cover. Typed text flows back through keywordCallback into dataHandler.keyword, and keyword
 * changes flow forward into keywordEdit. The static inflate and bind methods create instances, and
 * bind rejects a view whose tag doesn't match this layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.friend.SearchActivity;

/**
 * Each input owns one dirty bit (see the flag mapping at the end), so a rebind touches only the
 * views whose inputs changed.
 */
public class ActivitySearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding tag are located by id. lvList lands in slot 4 of the mapBindings
     * array, after the four tagged views in slots 0 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lvList, 4);
    }
    // views
    @NonNull
    public final EditText keywordEdit;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ListView listView;
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView searchButton;
    // variables
    @Nullable
    private SearchActivity.SearchActions clickHandler;
    @Nullable
    private SearchActivity.DataHandler dataHandler;
    // listeners
    private ImageClickListener imageClickListener;
    private TextClickListener textClickListener;
    // holder class to remove instances when not needed anymore
     public static class ImageClickListener implements android.view.View.OnClickListener{
        private SearchActivity.SearchActions clickHandler;
        /**
         * Returns null for a null handler, which makes the caller's setOnClickListener remove the
         * view's listener instead of installing one that would call through null.
         */
        public ImageClickListener withClickHandler(SearchActivity.SearchActions clickHandler) {
            this.clickHandler = clickHandler;
            return clickHandler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reached after withClickHandler returned this instance, which happens only with
            // a non-null handler, so clickHandler is set here.
            clickHandler.onBackClicked(arg0);
        }
    }
     public static class TextClickListener implements android.view.View.OnClickListener{
        private SearchActivity.SearchActions clickHandler;
        public TextClickListener withClickHandler(SearchActivity.SearchActions clickHandler) {
            this.clickHandler = clickHandler;
            return clickHandler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as ImageClickListener, but forwards to onSearchClicked.
            clickHandler.onSearchClicked(arg0);
        }
    }
    /**
     * The inverse half of the two-way keyword binding. It is installed as the text watcher on
     * keywordEdit and copies the current text into dataHandler.keyword. It does nothing while
     * dataHandler or its keyword field is null.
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
            SearchActivity.DataHandler dataHandler = ActivitySearchBinding.this.dataHandler;
            // dataHandler != null
            boolean dataHandlerJavaLangObjectNull = false;



            // The field is read once into a local, so the null check and the use below apply to
            // the same object even if setDataHandler runs meanwhile.
            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {


                dataHandlerKeyword = dataHandler.keyword;

                if (dataHandlerKeyword != null) {
                    // This set reaches the registration made in executeBindings, which raises flag
                    // 0x1 through onKeywordChanged and schedules another text pass.
                    dataHandlerKeyword.set((java.lang.String) (dataHandlerTitle));
                }
            }
        }
    };
    // Dirty flag value to identify what need to update in UI
    private long mDirtyFlags = -1;

    public ActivitySearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, id 0, which updateRegistration and onFieldChange
        // use for dataHandler.keyword.
        super(bindingComponent, root, 1);
        // Asks for 5 slots: tagged views fill 0 to 3 and lvList fills 4 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.keywordEdit = (EditText) bindings[3];
        // Clears the tag the layout used to mark the view for binding. listView was found by id,
        // so it has no such tag to clear.
        this.keywordEdit.setTag(null);
        this.imageBack = (ImageView) bindings[1];
        this.imageBack.setTag(null);
        this.listView = (ListView) bindings[4];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.searchButton = (TextView) bindings[2];
        this.searchButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies text, watcher and click
        // listeners together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x8 alone passes all three masks 0xa, 0xd and 0x8 in
                // executeBindings, so lower bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 8 and 13 route to the two setters. Any other id returns false, telling the caller
        // this layout has no such variable.
        if (8 == variableId) {
            setClickHandler((SearchActivity.SearchActions) variable);
        }
        else if (13 == variableId) {
            setDataHandler((SearchActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable SearchActivity.SearchActions clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // Bit 0x2 falls only under mask 0xa, so a new click handler rewires both click
            // listeners and leaves keywordEdit untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public SearchActivity.SearchActions getClickHandler() {
        return clickHandler;
    }

    public void setDataHandler(@Nullable SearchActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
        synchronized(this) {
            // Bit 0x4 falls only under mask 0xd. For example, 0x4 & 0xa is 0 and 0x4 & 0xd is 4,
            // so a new data handler re-registers its keyword and resets the text, but leaves
            // listeners and the watcher alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public SearchActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, for the keyword field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onKeywordChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onKeywordChanged(ObservableField<java.lang.String> Keyword, int fieldId) {
        switch (fieldId) {
            // ObservableField.set notifies with field id 0, which becomes flag 0x1. Returning true
            // tells the base class a rebind is needed.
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
        // Copying and zeroing the flags under one lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> dataHandlerKeyword = null;
        java.lang.String dataHandlerKeywordGet = null;
        // Fields are read once into locals so the whole pass works from one consistent set of
        // inputs.
        com.dorriza.yhda.ui.activities.friend.SearchActivity.SearchActions clickHandler = this.clickHandler;
        com.dorriza.yhda.ui.activities.friend.SearchActivity.DataHandler dataHandler = this.dataHandler;
        ImageClickListener clickHandlerOnBackClickedAndroidViewViewOnClickListener = null;
        TextClickListener clickHandlerOnSearchClickedAndroidViewViewOnClickListener = null;

        // 0xa is 0x8 | 0x2, so listeners are rebuilt on full invalidation or a new click handler.
        // With a null handler both locals stay null and the two views lose their listeners below.
        if ((dirtyFlags & 0xaL) != 0) {



                if (clickHandler != null) {
                    // read clickHandler::onBackClicked
                    clickHandlerOnBackClickedAndroidViewViewOnClickListener = (((imageClickListener == null) ? (imageClickListener = new ImageClickListener()) : imageClickListener).withClickHandler(clickHandler));
                    // read clickHandler::onSearchClicked
                    clickHandlerOnSearchClickedAndroidViewViewOnClickListener = (((textClickListener == null) ? (textClickListener = new TextClickListener()) : textClickListener).withClickHandler(clickHandler));
                }
        }
        // 0xd is 0x8 | 0x4 | 0x1, so the keyword is re-read on full invalidation, a new data
        // handler, or a change inside the keyword field itself.
        if ((dirtyFlags & 0xdL) != 0) {



                if (dataHandler != null) {
                    // read dataHandler.keyword
                    dataHandlerKeyword = dataHandler.keyword;
                }
                // Moves the slot-0 observation to the current keyword field, or drops it when
                // there is none, so sets on a previous handler's field stop marking this binding
                // dirty.
                updateRegistration(0, dataHandlerKeyword);


                if (dataHandlerKeyword != null) {
                    // read dataHandler.keyword.get()
                    dataHandlerKeywordGet = dataHandlerKeyword.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // With no dataHandler or no keyword field, null is passed as the text.
            TextViewBindingAdapter.setText(this.keywordEdit, dataHandlerKeywordGet);
        }
        // The watcher depends on no variable, so only the full-invalidation bit from invalidateAll
        // installs it.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.keywordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, keywordCallback);
        }
        // Both click listeners are replaced together, so the two views always forward to the same
        // handler.
        if ((dirtyFlags & 0xaL) != 0) {

            this.imageBack.setOnClickListener(clickHandlerOnBackClickedAndroidViewViewOnClickListener);
            this.searchButton.setOnClickListener(clickHandlerOnSearchClickedAndroidViewViewOnClickListener);
        }
    }

    
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true, and the result is cast to this binding.
        return ((ActivitySearchBinding)DataBindingUtil.inflate(inflater, com.dorriza.yhda.R.layout.activity_search, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the new view to bind, which checks its layout tag.
        return bind(inflater.inflate(com.dorriza.yhda.R.layout.activity_search, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's binding tag is accepted. Any other tag,
        // including none, throws a RuntimeException that shows the tag found.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): dataHandler.keyword
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): dataHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
