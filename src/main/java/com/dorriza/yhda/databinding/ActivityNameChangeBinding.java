/*
 * Keeps the activity_name_change screen in sync with two variables: a DataHandler whose nickname
 * ObservableField feeds the name input, and a NicknameClickHandler whose onSubmitClick backs the
 * save button. Setters, field-change callbacks and invalidateAll each set bits in mDirtyFlags and
 * request a rebind. executeBindings then snapshots those bits and updates only the views they
 * touch. Text typed into the input flows back through nicknameChanged into the same
 * ObservableField, so field and text box stay two-way bound.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.users.NameChangeActivity;

public class ActivityNameChangeBinding extends ViewDataBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @android.support.annotation.NonNull
    public final EditText nameInput;
    @android.support.annotation.NonNull
    private final LinearLayout root;

    @android.support.annotation.NonNull
    private final TextView saveButton;
    @android.support.annotation.Nullable
    private NameChangeActivity.NicknameClickHandler clickHandler;
    @android.support.annotation.Nullable
    private NameChangeActivity.DataHandler dataHandler;
    /**
     * Called by the text watcher that executeBindings installs on nameInput; it copies the current
     * text into dataHandler.nickname.
     */
    private android.databinding.InverseBindingListener nicknameChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String nicknameValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            NameChangeActivity.DataHandler dataHandler = ActivityNameChangeBinding.this.dataHandler;
            // dataHandler != null
            boolean dataHandlerJavaLangObjectNull = false;
            // dataHandler.nickname
            ObservableField<String> dataHandlerNickname = null;
            // dataHandler.nickname == null
            boolean dataHandlerNicknameJavaLangObjectNull = false;



            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            // With no handler, or a handler without a nickname field, the edit is dropped instead
            // of stored.
            if (dataHandlerJavaLangObjectNull) {



                dataHandlerNickname = dataHandler.nickname;

                dataHandlerNicknameJavaLangObjectNull = (dataHandlerNickname) == (null);
                if (!dataHandlerNicknameJavaLangObjectNull) {




                    // Setting the field notifies observers with field id 0. That reaches
                    // onChangeNickname, which marks flag 0x1 so the input is rebound.
                    dataHandlerNickname.set(nicknameValue);
                }
            }
        }
    };
    /**
     * Created lazily and reused, so changing the click handler rebinds the same listener object
     * instead of allocating a new one.
     */
    private NameChangeClickListener clickListener;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first executeBindings.
     */
    private long mDirtyFlags = -1l;

    public ActivityNameChangeBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // One observable slot, slot 0, is reserved for the nickname field registered in
        // executeBindings.
        super(bindingComponent, root, 1);
        // sViewsWithIds is null, so all three views are found through their layout binding tags:
        // the root in slot 0, the input in slot 1 and the button in slot 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.nameInput = (EditText) bindings[1];
        this.nameInput.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.saveButton = (TextView) bindings[2];
        this.saveButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is the full-rebind bit; it is also the only bit that installs the text
            // watcher.
            mDirtyFlags = 0x8l;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // The setters pass these same ids to notifyPropertyChanged. Any other id leaves both
        // variables untouched and returns false.
        if (8 == variableId) {
            setClickHandler((NameChangeActivity.NicknameClickHandler) variable);
        } else if (13 == variableId) {
            setDataHandler((NameChangeActivity.DataHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@android.support.annotation.Nullable NameChangeActivity.NicknameClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // Bit 0x2 lies inside mask 0xa but not 0xd, so the next rebind refreshes only the save
            // button's listener.
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public NameChangeActivity.NicknameClickHandler getClickHandler() {
        return clickHandler;
    }

    public void setDataHandler(@android.support.annotation.Nullable NameChangeActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
        synchronized (this) {
            // Bit 0x4 lies inside mask 0xd only. Setting a handler rereads its nickname and the
            // input text but leaves the click listener alone.
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public NameChangeActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the nickname field, is the only registered observable; any other slot is
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeNickname((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNickname(ObservableField<String> Nickname, int fieldId) {
        // Only field id 0, the whole-value change that ObservableField.set sends, dirties the
        // binding; other ids report no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and resetting the flags under the lock means bits set by setters or field
            // changes during this pass survive for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nicknameValue = null;
        com.dorriza.yhda.ui.activities.users.NameChangeActivity.NicknameClickHandler clickHandler = this.clickHandler;
        com.dorriza.yhda.ui.activities.users.NameChangeActivity.DataHandler dataHandler = this.dataHandler;
        ObservableField<String> dataHandlerNickname = null;
        // dataHandler != null
        boolean dataHandlerJavaLangObjectNull = false;
        NameChangeClickListener clickHandlerOnSubmitClickAndroidViewViewOnClickListener = null;

        // 0xa is 0x2 (click handler) plus 0x8 (full rebind). Example: calling only setClickHandler
        // gives flags 0x2; 0x2 & 0xa = 0x2, so this branch runs, while 0x2 & 0xd = 0 skips the
        // text.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null handler leaves the listener variable null, so the button ends up with no
                // click listener.
                if (clickHandler != null) {
                    // read clickHandler::onSubmitClick
                    if (clickListener == null) {
                        clickListener = new NameChangeClickListener();
                    }
                    clickHandlerOnSubmitClickAndroidViewViewOnClickListener = clickListener.bind(clickHandler);
                }
        }
        // 0xd is 0x1 (nickname value changed), 0x4 (data handler replaced) and 0x8 (full rebind).
        // Each of these requires rereading the nickname.
        if ((dirtyFlags & 0xdL) != 0) {



                dataHandlerJavaLangObjectNull = (dataHandler) != (null);
                if (dataHandlerJavaLangObjectNull) {
                    dataHandlerNickname = dataHandler.nickname;
                }
            // Moves the slot-0 observation to the current nickname field, or to none when the
            // handler or field is null. A replaced handler's old field then no longer triggers
            // rebinds.
            updateRegistration(0, dataHandlerNickname);


                if (dataHandlerNickname != null) {
                    // read dataHandler.nickname.get()
                    nicknameValue = dataHandlerNickname.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, nicknameValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only when bit 0x8 is set, which the constructor's invalidateAll guarantees
            // for the first pass; partial rebinds leave the watcher as it is.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nicknameChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.saveButton.setOnClickListener(clickHandlerOnSubmitClickAndroidViewViewOnClickListener);
        }
    }
    @android.support.annotation.NonNull
    public static ActivityNameChangeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityNameChangeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_name_change, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityNameChangeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityNameChangeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_name_change, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityNameChangeBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityNameChangeBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's marker, throwing a RuntimeException that
        // shows the tag found.
        if (!"layout/activity_name_change_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNameChangeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1l): dataHandler.nickname
        flag 1 (0x2l): clickHandler
        flag 2 (0x4l): dataHandler
        flag 3 (0x8l): null
    flag mapping end*/
    public static class NameChangeClickListener implements android.view.View.OnClickListener{
        private NameChangeActivity.NicknameClickHandler clickHandler;
        public NameChangeClickListener bind(NameChangeActivity.NicknameClickHandler clickHandler) {
            this.clickHandler = clickHandler;
            // Returning null for a null handler lets the caller clear the button's listener
            // instead of attaching one with nothing to call.
            return (clickHandler == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {


            // Reached only while attached to the button, which executeBindings does only for a
            // non-null handler.
            clickHandler.onSubmitClick(view);
        }
    }
}
