/*
 * Binds the activity_group_name_change layout to a GroupNameChangeActivity screen. A name EditText
 * is kept in two-way sync with the data handler's ObservableField name, and the submit TextView
 * sends clicks to the click handler's onConfirmClick. Setting either handler, a change in the name
 * field, or invalidateAll each sets one bit in dirtyFlags and requests a rebind. executeBindings
 * then takes those bits and refreshes only the views that depend on them. Text typed into the
 * EditText flows back into the same field through nameChangeListener, and that change marks bit 0
 * again.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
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
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.friend.GroupNameChangeActivity;

public class ActivityGroupNameChangeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;


    @NonNull
    public final EditText nameEditText;
    @NonNull
    private final LinearLayout layoutContainer;
    @NonNull
    private final TextView submitView;
    /**
     * Created on the first rebind that has a non-null click handler, then reused on later rebinds
     * instead of being allocated again.
     */
    private OnClickListenerImpl clickListener;
    private long dirtyFlags = -1L;

    public ActivityGroupNameChangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot; slot 0 tracks the current dataHandler.name.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS);
        this.nameEditText = (EditText) bindings[1];
        // Clears the binding tag that mapBindings used to locate each view.
        this.nameEditText.setTag(null);
        this.layoutContainer = (LinearLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.submitView = (TextView) bindings[2];
        this.submitView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 is the full-rebind bit. Every mask in executeBindings includes it, so a full
            // rebind refreshes every view and installs the text watcher.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 goes to the click handler and id 13 to the data handler; any other id is rejected
        // with false.
        if (8 == variableId) {
            setClickHandler((GroupNameChangeActivity.GroupNameClickHandler) variable);
        } else if (13 == variableId) {
            setDataHandler((GroupNameChangeActivity.DataHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable GroupNameChangeActivity.GroupNameClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the property changed, then schedules the rebind
        // that applies bit 1.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public GroupNameChangeActivity.GroupNameClickHandler getClickHandler() {
        return clickHandler;
    }

    public void setDataHandler(@Nullable GroupNameChangeActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public GroupNameChangeActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observed field, so it always refers to the name
                // field.
                return onNameChanged((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onNameChanged(android.databinding.ObservableField<String> Name, int fieldId) {
        // ObservableField.set reports field id 0, so every set marks bit 0. Any other id leaves
        // the flags unchanged and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String nameGet = null;
        android.databinding.ObservableField<String> dataHandlerName = null;
        GroupNameChangeActivity.GroupNameClickHandler clickHandler = this.clickHandler;
        OnClickListenerImpl clickHandlerOnConfirmClickAndroidViewViewOnClickListener = null;
        GroupNameChangeActivity.DataHandler dataHandler = this.dataHandler;

        // 0xa covers bits 1 and 3: the click handler changed, or a full rebind. A null handler
        // leaves the local listener null, which clears the submit view's listener below.
        if ((dirtyFlags & 0xaL) != 0) {
            if (clickHandler != null) {
                if (clickListener == null) {
                    clickListener = new OnClickListenerImpl();
                }
                clickHandlerOnConfirmClickAndroidViewViewOnClickListener = clickListener.setHandler(clickHandler);
            }
        }

        // 0xd covers bits 0, 2 and 3. For example, setDataHandler sets 0x4; 0x4 & 0xd is nonzero,
        // so the name is re-read, while 0x4 & 0xa is 0, so the click wiring is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            if (dataHandler != null) {
                dataHandlerName = dataHandler.name;
            }
            // Moves the slot 0 observer to the current handler's name field, or drops it when
            // there is none, so changes to a replaced field no longer mark this binding dirty.
            updateRegistration(0, dataHandlerName);
            if (dataHandlerName != null) {
                nameGet = dataHandlerName.get();
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(nameEditText, nameGet);
        }
        // Only a full rebind installs the watcher, so ordinary name updates do not attach it
        // again.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(nameEditText,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    nameChangeListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            submitView.setOnClickListener(clickHandlerOnConfirmClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityGroupNameChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupNameChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((ActivityGroupNameChangeBinding) (DataBindingUtil.inflate(inflater, R.layout.activity_group_name_change, root, attachToRoot, bindingComponent)));
    }

    @NonNull
    public static ActivityGroupNameChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupNameChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_group_name_change, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGroupNameChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupNameChangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_group_name_change_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGroupNameChangeBinding(bindingComponent, view);
    }

    @Nullable
    private GroupNameChangeActivity.GroupNameClickHandler clickHandler;
    @Nullable
    private GroupNameChangeActivity.DataHandler dataHandler;
    /**
     * Runs when nameEditText's text changes and stores the text into dataHandler.name. If the data
     * handler or its name field is null, the edit is not stored anywhere.
     */
    private InverseBindingListener nameChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nameGet = TextViewBindingAdapter.getTextString(nameEditText);
            GroupNameChangeActivity.DataHandler dataHandler = getDataHandler();
            boolean dataHandler1 = dataHandler != null;
            android.databinding.ObservableField<String> dataHandlerName = null;
            boolean dataHandlerName1 = false;
            if (dataHandler1) {
                dataHandlerName = dataHandler.name;
                dataHandlerName1 = dataHandlerName != null;
                if (dataHandlerName1) {
                    dataHandlerName.set(nameGet);
                }
            }
        }
    };

    /* flag mapping
        flag 0 (0x1L): dataHandler.name
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): dataHandler
        flag 3 (0x8L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private GroupNameChangeActivity.GroupNameClickHandler handler;

        @Override
        public void onClick(android.view.View arg0) {
            // Uses the handler given by the most recent setHandler call.
            this.handler.onConfirmClick(arg0);
        }

        public OnClickListenerImpl setHandler(GroupNameChangeActivity.GroupNameClickHandler value) {
            this.handler = value;
            // Returns null for a null handler, so the caller ends up with no listener; otherwise
            // it returns this same reused instance.
            return value == null ? null : this;
        }
    }
}
