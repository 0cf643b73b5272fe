/*
 * Binds the comment screen's layout to a submit presenter and to a data holder whose observable
 * content field feeds a two-way EditText. Setters and the content observer only set bits in a
 * dirty mask and request a rebind. executeBindings clears that mask under the instance lock and
 * updates only the text, the watcher or the submit click that the set bits cover. Edits in
 * contentEdit are pushed back into dataHandler.content by an inverse listener, and the one click
 * listener is created once and re-pointed at each new presenter.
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
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.store.CommentActivity;
import com.dorriza.yhda.ui.components.ExpandGridView;

public class ActivityCommentBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives view ids with no binding expression slots 3 to 8; slots 0 to 2 are the root,
        // contentEdit and submitText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rating_bar, 3);
        sViewsWithIds.put(R.id.tv_score, 4);
        sViewsWithIds.put(R.id.tv_experience_text, 5);
        sViewsWithIds.put(R.id.gvImage, 6);
        sViewsWithIds.put(R.id.tv_command, 7);
        sViewsWithIds.put(R.id.switch_btn, 8);
    }
    // views
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final ExpandGridView imageGrid;
    // variables
    @Nullable
    private CommentActivity.SubmitClickHandler mPresenter;
    @Nullable
    private CommentActivity.DataHandler mDataHandler;
    // listeners
    private CommentClickListener mListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mContentWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataHandler.content.get()
            String dataHandlerContentGet = TextViewBindingAdapter.getTextString(contentEdit);
            // dataHandler != null
            boolean dataHandlerJavaLangObjectNull = false;
            // dataHandler.content != null
            boolean dataHandlerContentJavaLangObjectNull = false;
            // dataHandler.content
            ObservableField<String> dataHandlerContent = null;
            // dataHandler
            CommentActivity.DataHandler dataHandler = mDataHandler;
            boolean dataHandlerContent1 = false;


            // The holder and its content field can each be null here, so both are checked before
            // writing.
            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {


                dataHandlerContent = dataHandler.content;

                dataHandlerContentJavaLangObjectNull = (dataHandlerContent) != (null);
                dataHandlerContent1 = dataHandlerContentJavaLangObjectNull;
                if (dataHandlerContent1) {

                    // write the edited text back to dataHandler.content
                    dataHandlerContent.set(dataHandlerContentGet);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final TextView submitText;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final Switch switchBtn;
    @NonNull
    public final TextView commandText;
    @NonNull
    public final TextView experienceText;
    @NonNull
    public final TextView scoreText;

    public ActivityCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the single observable slot, used for dataHandler.content.
        super(bindingComponent, root, 1);
        // Fills 9 slots from the tags on bound views and from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.contentEdit = (EditText) bindings[1];
        this.contentEdit.setTag(null);
        this.imageGrid = (ExpandGridView) bindings[6];
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.submitText = (TextView) bindings[2];
        this.submitText.setTag(null);
        this.ratingBar = (RatingBar) bindings[3];
        this.switchBtn = (Switch) bindings[8];
        this.commandText = (TextView) bindings[7];
        this.experienceText = (TextView) bindings[5];
        this.scoreText = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is in both masks 0xa and 0xd and also has its own watcher check, so this one
                // bit redoes every binding.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 13 select the presenter and the data holder; any other id returns false, and a
        // value of the wrong type fails the cast.
        if (8 == variableId) {
            setPresenter((CommentActivity.SubmitClickHandler) variable);
        }
        else if (13 == variableId) {
            setDataHandler((CommentActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable CommentActivity.SubmitClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is caught only by mask 0xa, so a presenter change rewires the submit click
            // and leaves the text alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public CommentActivity.SubmitClickHandler getPresenter() {
        return mPresenter;
    }
    public void setDataHandler(@Nullable CommentActivity.DataHandler DataHandler) {
        this.mDataHandler = DataHandler;
        synchronized(this) {
            // Bit 0x4 is in mask 0xd, so a new holder re-registers slot 0 on its content field and
            // refreshes the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public CommentActivity.DataHandler getDataHandler() {
        return mDataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable, so any other local id reports no change.
        switch (localFieldId) {
            case 0 :
                return onContentChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onContentChanged(ObservableField<String> Content, int fieldId) {
        switch (fieldId) {
            // ObservableField.set reports field id 0, so only a whole-value change marks the
            // content bit.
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
        // Copying and clearing under the lock lets changes made during this pass set new bits and
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHandlerContentGet = null;
        CommentActivity.SubmitClickHandler presenter = mPresenter;
        ObservableField<java.lang.String> dataHandlerContent = null;
        CommentClickListener presenterClickSubmitAndroidViewViewOnClickListener = null;
        CommentActivity.DataHandler dataHandler = mDataHandler;

        // 0xa covers a presenter change or a full rebind; with a null presenter the local listener
        // stays null and the click is cleared below.
        if ((dirtyFlags & 0xaL) != 0) {

            if ((presenter) != (null)) {
                // read presenter::onSubmitClick
                presenterClickSubmitAndroidViewViewOnClickListener = (((mListener == null) ? (mListener = new CommentClickListener()) : mListener).setPresenter(presenter));
            }
        }
        // 0xd covers content, holder or full rebind; for example, typing sets 0x1, and 0x1 & 0xd
        // is non-zero, so the text is read again.
        if ((dirtyFlags & 0xdL) != 0) {


            // read dataHandler.content
            dataHandlerContent = ((dataHandler != null) ? (dataHandler.content) : (null));


            // Moves the watch to the current content field, dropping any earlier holder's field; a
            // null holder leaves the slot unwatched.
            updateRegistration(0, dataHandlerContent);


            if (dataHandlerContent != null) {
                // read dataHandler.content.get()
                dataHandlerContentGet = dataHandlerContent.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When the text equals what the inverse listener just stored,
            // TextViewBindingAdapter.setText leaves the view alone, so typing does not loop.
            TextViewBindingAdapter.setText(this.contentEdit, dataHandlerContentGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full rebind, so the watcher is attached once and kept through
            // partial passes.
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , mContentWatcher);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null listener removes click handling from submitText.
            this.submitText.setOnClickListener(presenterClickSubmitAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class CommentClickListener implements android.view.View.OnClickListener{
        private CommentActivity.SubmitClickHandler value;
        public CommentClickListener setPresenter(CommentActivity.SubmitClickHandler value) {
            this.value = value;
            // Returns null for a null presenter, so the caller can pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the presenter's onSubmitClick.
            this.value.onSubmitClick(arg0);
        }
    }
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent supplies layout params, and attachToRoot decides whether the new view is
        // added to it.
        return (ActivityCommentBinding)DataBindingUtil.inflate(inflater, R.layout.activity_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_comment, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag names another layout would map the wrong views into these slots, so it
        // fails with a RuntimeException.
        if (!"layout/activity_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommentBinding(bindingComponent, view);
    }

}
