/*
 * Ties the activity_search_contact layout to a SearchContactActivity click handler and a
 * SearchViewModel. The search button's clicks go to the handler's onSearchClick, and
 * viewModel.keyword is kept in step with keywordEdit in both directions. Setters and changes in
 * the observed keyword field raise bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits and refreshes only the views they cover. The static inflate and bind
 * methods create instances; they end in the constructor once bind has checked the root view's tag.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dorriza.base.viewmodel.SearchViewModel;
import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.friend.contact.SearchContactActivity;

public class ActivitySearchContactBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * lvList has no binding tag, so it is located by id into slot 3, after the tagged root, button
     * and edit text in slots 0 to 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lvList, 3);
    }
    // views
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ListView listView;
    @NonNull
    private final TextView searchButton;
    @NonNull
    public final EditText keywordEdit;
    // variables
    @Nullable
    private SearchContactActivity.SearchClickHandler clickHandler;
    @Nullable
    private SearchViewModel viewModel;
    // listeners
    private ContactClickListener contactClickListener;
    // holder class to remove instances when not needed anymore
     public static class ContactClickListener implements android.view.View.OnClickListener{
        private SearchContactActivity.SearchClickHandler clickHandler;
        /**
         * A null handler yields null, so the search button's listener is removed rather than left
         * pointing at a missing handler.
         */
        public ContactClickListener withClickHandler(SearchContactActivity.SearchClickHandler clickHandler) {
            this.clickHandler = clickHandler;
            return clickHandler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is only installed after withClickHandler got a non-null handler, so
            // clickHandler is set whenever this runs.
            clickHandler.onSearchClick(arg0);
        }
    }
    /**
     * The inverse side of the keyword binding. As keywordEdit's text watcher it writes the current
     * text into viewModel.keyword, and skips the write while viewModel or its keyword field is
     * null.
     */
    private InverseBindingListener keywordCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // text currently shown in keywordEdit
            String viewModelTitle = TextViewBindingAdapter.getTextString(keywordEdit);
            // localize variables for thread safety
            // viewModel.keyword
            ObservableField<java.lang.String> viewModelKeyword = null;
            // viewModel
            com.dorriza.base.viewmodel.SearchViewModel viewModel = ActivitySearchContactBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The local copy keeps the null check and the field read on the same view model even
            // if setViewModel replaces it meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKeyword = viewModel.keyword;

                if (viewModelKeyword != null) {
                    // This set fires the slot-0 registration, so onKeywordChanged raises 0x1 and a
                    // later pass writes the text back to keywordEdit.
                    viewModelKeyword.set((java.lang.String) (viewModelTitle));
                }
            }
        }
    };
    // Dirty flag value to identify what need to update in UI
    private long mDirtyFlags = -1;

    public ActivitySearchContactBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-field slot, id 0, is reserved for viewModel.keyword.
        super(bindingComponent, root, 1);
        // Four slots: tagged views 0 to 2 plus lvList at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        // Removes the binding tag from each tagged view once it has been picked up; listView,
        // found by id, has none.
        this.root.setTag(null);
        this.listView = (ListView) bindings[3];
        this.searchButton = (TextView) bindings[1];
        this.searchButton.setTag(null);
        this.keywordEdit = (EditText) bindings[2];
        this.keywordEdit.setTag(null);
        setRootTag(root);
        // Sets flag 0x8 so the first pass installs the watcher, the text and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes every mask in executeBindings, so overwriting any earlier bits loses
                // nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags, including after a keyword change
            // alone (0x1).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 selects the click handler and 13 the view model; other ids return false so the caller
        // knows they don't belong to this layout.
        if (8 == variableId) {
            setClickHandler((SearchContactActivity.SearchClickHandler) variable);
        }
        else if (13 == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable SearchContactActivity.SearchClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // 0x2 is covered only by mask 0xa, so this only rewires the search button's listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public SearchContactActivity.SearchClickHandler getClickHandler() {
        return clickHandler;
    }

    public void setViewModel(@Nullable SearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 is covered only by mask 0xd. Likewise a keyword edit alone gives flags 0x1: 0x1
            // & 0xd is 1, so the text is refreshed, while 0x1 & 0xa and 0x1 & 0x8 are both 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public SearchViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration made, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onKeywordChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onKeywordChanged(ObservableField<java.lang.String> Keyword, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what ObservableField.set sends. Returning true makes the base class
            // request a rebind after the 0x1 bit is raised.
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
        // Flags are taken and cleared atomically, so a change during this pass raises bits for the
        // next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelKeyword = null;
        java.lang.String viewModelKeywordGet = null;
        // Handler and view model are read once, giving the pass a consistent snapshot.
        com.dorriza.yhda.ui.activities.friend.contact.SearchContactActivity.SearchClickHandler clickHandler = this.clickHandler;
        com.dorriza.base.viewmodel.SearchViewModel viewModel = this.viewModel;
        ContactClickListener clickHandlerOnSearchClickAndroidViewViewOnClickListener = null;

        // Mask 0xa (0x8 | 0x2) rebuilds the listener; a null handler leaves the local null,
        // clearing the button's listener below.
        if ((dirtyFlags & 0xaL) != 0) {



                if (clickHandler != null) {
                    // read clickHandler::onSearchClick
                    clickHandlerOnSearchClickAndroidViewViewOnClickListener = (((contactClickListener == null) ? (contactClickListener = new ContactClickListener()) : contactClickListener).withClickHandler(clickHandler));
                }
        }
        // Mask 0xd (0x8 | 0x4 | 0x1) re-reads the keyword after a full invalidation, a new view
        // model, or a change in the keyword field.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.keyword;
                }
                // Points slot 0 at the current keyword field, or clears it when there is none, so
                // only the current view model's keyword can mark this binding dirty.
                updateRegistration(0, viewModelKeyword);


                if (viewModelKeyword != null) {
                    // read viewModel.keyword.get()
                    viewModelKeywordGet = viewModelKeyword.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            this.searchButton.setOnClickListener(clickHandlerOnSearchClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Without a view model or keyword field, null is passed as the text.
            TextViewBindingAdapter.setText(this.keywordEdit, viewModelKeywordGet);
        }
        // Only the full-invalidation bit installs the watcher, since it depends on no variable.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.keywordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, keywordCallback);
        }
    }

    
    @NonNull
    public static ActivitySearchContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, attaching to root only when attachToRoot is
        // true.
        return ((ActivitySearchContactBinding)DataBindingUtil.inflate(inflater, com.dorriza.yhda.R.layout.activity_search_contact, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static ActivitySearchContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then runs the tag check in bind.
        return bind(inflater.inflate(com.dorriza.yhda.R.layout.activity_search_contact, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearchContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchContactBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag fails the equals test and throws, so only this layout's root
        // view can be bound.
        if (!"layout/activity_search_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchContactBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.keyword
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
