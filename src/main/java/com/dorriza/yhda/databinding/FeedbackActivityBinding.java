/*
 * Binds the activity_feedback layout to a FeedbackActivity.SubmitClickHandler and a
 * FeedbackActivity.DataHandler. Clicks on submitText reach the handler's onClick, and the content
 * ObservableField is two-way bound to contentEdit. The field's value is written into the EditText,
 * and an inverse listener copies typed text back into the field. Setters and field changes set
 * bits in mDirtyFlags, and executeBindings uses masks to redo only the affected parts. The text
 * watcher that drives the inverse direction is attached only on full-invalidation passes, starting
 * with the one the constructor schedules.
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
import android.view.View;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.users.feedback.FeedbackActivity;

public class FeedbackActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The image grid is located by id into slot 3. No expression touches it, so the
        // constructor leaves its tag as it is.
        sViewsWithIds.put(R.id.gvImage, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.dorriza.yhda.ui.components.ExpandGridView imageGrid;
    @NonNull
    private final android.widget.EditText contentEdit;
    @NonNull
    private final android.widget.TextView submitText;
    // listeners
    private OnClickListenerImpl mOldHandlerOnClickAndroidViewViewOnClickListener;
    // variables
    @Nullable
    private com.dorriza.yhda.ui.activities.users.feedback.FeedbackActivity.SubmitClickHandler mHandler;
    @Nullable
    private com.dorriza.yhda.ui.activities.users.feedback.FeedbackActivity.DataHandler mData;
    // Inverse Binding Event Handlers
    private InverseBindingListener contentEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.content: data.content.set(text of contentEdit)
            String contentEditText = TextViewBindingAdapter.getTextString(contentEdit);
            // localize variables for thread safety
            FeedbackActivity.DataHandler data = mData;
            // Drops the edit without error when no data handler or no content field is set.
            if (data != null) {
                ObservableField<String> dataContent = data.content;
                if (dataContent != null) {
                    // Setting the field reaches onFieldChange through slot 0, which sets bit 0x1
                    // and schedules a pass that sets contentEdit's text from the field again.
                    dataContent.set(contentEditText);
                }
            }
        }
    };
    /**
     * Bits: 0x1 means the content field changed, 0x2 a new submit handler, 0x4 a new data handler,
     * and 0x8 a full invalidation. The initial -1 is narrowed to 0x8 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FeedbackActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed-field slot. executeBindings registers data.content there as slot
        // 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imageGrid = (com.dorriza.yhda.ui.components.ExpandGridView) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentEdit = (android.widget.EditText) bindings[1];
        this.contentEdit.setTag(null);
        this.submitText = (android.widget.TextView) bindings[2];
        this.submitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the only bit that attaches the text watcher. Without this call from the
            // constructor, edits would never flow back into data.content.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 selects the submit handler and id 13 the data handler. Any other id returns false
        // and changes nothing.
        if (8 == variableId) {
            setHandler((com.dorriza.yhda.ui.activities.users.feedback.FeedbackActivity.SubmitClickHandler) variable);
        }
        else if (13 == variableId) {
            setDataHandler((com.dorriza.yhda.ui.activities.users.feedback.FeedbackActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable com.dorriza.yhda.ui.activities.users.feedback.FeedbackActivity.SubmitClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Sets only 0x2, so the next pass reattaches the submit listener and leaves the text
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public com.dorriza.yhda.ui.activities.users.feedback.FeedbackActivity.SubmitClickHandler getHandler() {
        return mHandler;
    }
    public void setDataHandler(@Nullable com.dorriza.yhda.ui.activities.users.feedback.FeedbackActivity.DataHandler Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread data.content and move the slot 0 registration to
            // the new field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public com.dorriza.yhda.ui.activities.users.feedback.FeedbackActivity.DataHandler getDataHandler() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(ObservableField<java.lang.String> Content, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which lets the base class schedule a
        // rebind.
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
            // Snapshot and reset under the lock, so a change during the pass schedules another
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String dataContentGetAndroidDatabindingObservableFieldObservableFieldJavaLangString = null;
        FeedbackActivity.SubmitClickHandler handler = mHandler;
        FeedbackActivity.DataHandler data = mData;
        OnClickListenerImpl handlerOnClickListener = null;

        // 0xa is the handler bit 0x2 plus the full bit 0x8. A null handler leaves the listener
        // null, which clears submitText's click listener below.
        if ((dirtyFlags & 0xaL) != 0 && handler != null) {
            // reuse the listener stub, pointing it at the current handler
            handlerOnClickListener = ((mOldHandlerOnClickAndroidViewViewOnClickListener == null) ? (mOldHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOldHandlerOnClickAndroidViewViewOnClickListener).setValue(handler);
        }
        // 0xd is content 0x1 plus data 0x4 plus full 0x8. Example: typing gives 0x1, which passes
        // 0xd but fails 0xa and 0x8, so only the text is reapplied.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<java.lang.String> dataContent = null;
            if (data != null) {
                // read data.content
                dataContent = data.content;
            }
            // Registers the current field in slot 0. Null drops the registration, so an old
            // handler's field stops triggering rebinds.
            updateRegistration(0, dataContent);
            if (dataContent != null) {
                // read data.content.get()
                dataContentGetAndroidDatabindingObservableFieldObservableFieldJavaLangString = dataContent.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no data handler or no content field, the edit text is set to null.
            TextViewBindingAdapter.setText(this.contentEdit, dataContentGetAndroidDatabindingObservableFieldObservableFieldJavaLangString);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // On the constructor's pass this runs after setText, so the initial text is not echoed
            // back into data.content through the watcher.
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contentEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.submitText.setOnClickListener(handlerOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorriza.yhda.ui.activities.users.feedback.FeedbackActivity.SubmitClickHandler value;
        public OnClickListenerImpl setValue(com.dorriza.yhda.ui.activities.users.feedback.FeedbackActivity.SubmitClickHandler value) {
            this.value = value;
            // Returns null for a null handler. executeBindings only calls this with a non-null
            // handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this stub is attached to submitText.
            this.value.onClick(arg0);
        }
    }

    @NonNull
    public static FeedbackActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedbackActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attached to root, and creates the
        // binding for the inflated view.
        return DataBindingUtil.inflate(inflater, com.dorriza.yhda.R.layout.activity_feedback, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FeedbackActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedbackActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then validates the root's tag through bind.
        return bind(inflater.inflate(com.dorriza.yhda.R.layout.activity_feedback, null, false), bindingComponent);
    }
    @NonNull
    public static FeedbackActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedbackActivityBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view without this layout's tag string by throwing before construction.
        if (!"layout/activity_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeedbackActivityBinding(bindingComponent, view);
    }

}
