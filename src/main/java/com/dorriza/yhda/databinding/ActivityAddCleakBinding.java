/*
 * Keeps the activity_add_cleak layout in step with a click presenter and a data holder whose three
 * observable text fields (name, phone and position) mirror three EditTexts in both directions.
 * Setters and field-change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. Text the user types flows back through the three InverseBindingListener
 * watchers into the matching ObservableField, which then marks that field dirty. Instances come
 * from the static inflate and bind factories, which check the root view tag before building the
 * binding.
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
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.store.AddCleakActivity;

public class ActivityAddCleakBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but that no expression writes to, each paired with its slot in the
     * array filled by mapBindings (slots 5, 6 and 7 here); the matching public fields are assigned
     * once in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_clerk_name, 5);
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.tv_clerk_position, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView clerkNameText;
    @NonNull
    public final TextView clerkPositionText;
    @NonNull
    private final EditText nameEdit;
    @NonNull
    private final EditText phoneEdit;
    @NonNull
    private final EditText positionEdit;
    @NonNull
    private final TextView submitButton;
    @NonNull
    public final TextView phoneLabel;
    // variables
    @Nullable
    private AddCleakActivity.AddCleakClickHandler presenter;
    /**
     * May be null; the watchers and executeBindings both check it before reading any field.
     */
    @Nullable
    private AddCleakActivity.DataHandler dataHandler;
    // listeners
    private PresenterClickListener clickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataHandler.name.get()
            String dataHandlerNameGet = TextViewBindingAdapter.getTextString(nameEdit);
            // dataHandler != null
            boolean dataHandler1 = false;
            // dataHandler.name != null
            boolean dataHandlerName = false;
            // dataHandler
            AddCleakActivity.DataHandler dataHandler = ActivityAddCleakBinding.this.dataHandler;
            // dataHandler.name
            ObservableField<String> dataHandlerName1 = null;



            dataHandler1 = (dataHandler) != (null);
            if (dataHandler1) {


                dataHandlerName1 = dataHandler.name;

                dataHandlerName = (dataHandlerName1) != (null);
                if (dataHandlerName) {




                    dataHandlerName1.set(((String) (dataHandlerNameGet)));
                }
            }
        }
    };
    /**
     * Same pattern for phoneEdit and dataHandler.phone, which is registered in local slot 2 and
     * raises bit 0x4.
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataHandler.phone.get()
            String dataHandlerPhoneGet = TextViewBindingAdapter.getTextString(phoneEdit);
            // dataHandler != null
            boolean dataHandler1 = false;
            // dataHandler.phone != null
            boolean dataHandlerPhone = false;
            // dataHandler.phone
            ObservableField<String> dataHandlerPhone1 = null;
            // dataHandler
            AddCleakActivity.DataHandler dataHandler = ActivityAddCleakBinding.this.dataHandler;



            dataHandler1 = (dataHandler) != (null);
            if (dataHandler1) {


                dataHandlerPhone1 = dataHandler.phone;

                dataHandlerPhone = (dataHandlerPhone1) != (null);
                if (dataHandlerPhone) {




                    dataHandlerPhone1.set(((String) (dataHandlerPhoneGet)));
                }
            }
        }
    };
    /**
     * Same pattern for positionEdit and dataHandler.position, which is registered in local slot 1
     * and raises bit 0x2.
     */
    private InverseBindingListener positionWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataHandler.position.get()
            String dataHandlerPositionGet = TextViewBindingAdapter.getTextString(positionEdit);
            // dataHandler != null
            boolean dataHandler1 = false;
            // dataHandler.position != null
            boolean dataHandlerPosition = false;
            // dataHandler
            AddCleakActivity.DataHandler dataHandler = ActivityAddCleakBinding.this.dataHandler;
            // dataHandler.position
            ObservableField<String> dataHandlerPosition1 = null;



            dataHandler1 = (dataHandler) != (null);
            if (dataHandler1) {


                dataHandlerPosition1 = dataHandler.position;

                dataHandlerPosition = (dataHandlerPosition1) != (null);
                if (dataHandlerPosition) {




                    dataHandlerPosition1.set(((String) (dataHandlerPositionGet)));
                }
            }
        }
    };
    /**
     * Bits follow the flag mapping at the end of the class. The initial all-ones value is replaced
     * with 0x20 by the invalidateAll call in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddCleakBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable local slots, matching ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Fills an 8-slot array: views tagged for binding take slots 0 to 4, and the id-only views
        // listed in sViewsWithIds take 5 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags on bound views only serve mapBindings and are cleared here; the id-only views in
        // slots 5 to 7 keep theirs.
        this.rootLayout.setTag(null);
        this.nameEdit = (EditText) bindings[1];
        this.nameEdit.setTag(null);
        this.phoneEdit = (EditText) bindings[2];
        this.phoneEdit.setTag(null);
        this.positionEdit = (EditText) bindings[3];
        this.positionEdit.setTag(null);
        this.submitButton = (TextView) bindings[4];
        this.submitButton.setTag(null);
        this.clerkNameText = (TextView) bindings[5];
        this.clerkPositionText = (TextView) bindings[7];
        this.phoneLabel = (TextView) bindings[6];
        setRootTag(root);
        // Schedules the first full pass, which is also the one that installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x20 falls inside every mask tested in
                // executeBindings, so any bits it drops are covered anyway.
                mDirtyFlags = 0x20L;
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
        // Ids 8 and 13 are the same ids the two setters report through notifyPropertyChanged. Any
        // other id returns false and changes nothing, and a value of the wrong type for a known id
        // fails at the cast.
        if (8 == variableId) {
            setPresenter((AddCleakActivity.AddCleakClickHandler) variable);
        }
        else if (13 == variableId) {
            setDataHandler((AddCleakActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable AddCleakActivity.AddCleakClickHandler presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Bit 0x8 only meets the 0x28 tests, so a new presenter rewires the submit button
            // without rereading any text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public AddCleakActivity.AddCleakClickHandler getPresenter() {
        return presenter;
    }
    public void setDataHandler(@Nullable AddCleakActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
        synchronized(this) {
            // Bit 0x10 lies in the 0x31, 0x32 and 0x34 masks, so a new handler rereads and
            // re-registers all three fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public AddCleakActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangePosition((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangePhone((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeName(ObservableField<String> DataHandlerName, int fieldId) {
        // ObservableField reports a value change with id 0. Only that id marks bit 0x1; other ids
        // are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePosition(ObservableField<String> DataHandlerPosition, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePhone(ObservableField<String> DataHandlerPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means changes arriving while views are
        // updated set bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddCleakActivity.AddCleakClickHandler presenter = this.presenter;
        AddCleakActivity.DataHandler dataHandler = this.dataHandler;
        PresenterClickListener presenterOnSubmitClick = null;
        String dataHandlerNameGet = null;
        String dataHandlerPhoneGet = null;
        String dataHandlerPositionGet = null;

        // True for a presenter change (0x8) or a full refresh (0x20). With a null presenter the
        // listener stays null, which clears the button's listener below.
        if ((dirtyFlags & 0x28L) != 0) {

                if (presenter != null) {
                    // read (presenter)::onSubmitClick
                    presenterOnSubmitClick = (((clickListener == null) ? (clickListener = new PresenterClickListener()) : clickListener).setPresenter(presenter));
                }
        }
        // Example: after only the phone field changes, the flags are 0x4. 0x4 & 0x37 is nonzero,
        // so this block runs. Inside it, 0x31 and 0x32 miss and 0x34 hits, so only phone is reread
        // and only phoneEdit is rewritten.
        if ((dirtyFlags & 0x37L) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {
                    // read dataHandler.name
                    ObservableField<String> dataHandlerName = (dataHandler != null) ? dataHandler.name : null;
                    // Moves the slot 0 listener onto the current name field (or just drops it when
                    // null), so a replaced handler's field no longer triggers rebinds.
                    updateRegistration(0, dataHandlerName);
                    if (dataHandlerName != null) {
                        // read dataHandler.name.get()
                        dataHandlerNameGet = dataHandlerName.get();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    // read dataHandler.position
                    ObservableField<String> dataHandlerPosition = (dataHandler != null) ? dataHandler.position : null;
                    updateRegistration(1, dataHandlerPosition);
                    if (dataHandlerPosition != null) {
                        // read dataHandler.position.get()
                        dataHandlerPositionGet = dataHandlerPosition.get();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    // read dataHandler.phone
                    ObservableField<String> dataHandlerPhone = (dataHandler != null) ? dataHandler.phone : null;
                    updateRegistration(2, dataHandlerPhone);
                    if (dataHandlerPhone != null) {
                        // read dataHandler.phone.get()
                        dataHandlerPhoneGet = dataHandlerPhone.get();
                    }
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.nameEdit, dataHandlerNameGet);
        }
        // Only the 0x20 bit installs the watchers, and only invalidateAll sets that bit.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.positionEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, positionWatcher);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.phoneEdit, dataHandlerPhoneGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.positionEdit, dataHandlerPositionGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // A null value removes any click listener set by an earlier pass.
            this.submitButton.setOnClickListener(presenterOnSubmitClick);
        }
    }
    @NonNull
    public static ActivityAddCleakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddCleakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id and honours the given parent
        // and attach flag.
        return DataBindingUtil.inflate(inflater, R.layout.activity_add_cleak, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddCleakBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddCleakBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_add_cleak, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddCleakBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddCleakBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view fails here before a binding is
        // built.
        if (!"layout/activity_add_cleak_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ActivityAddCleakBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): dataHandler.name
        flag 1 (0x2L): dataHandler.position
        flag 2 (0x4L): dataHandler.phone
        flag 3 (0x8L): presenter
        flag 4 (0x10L): dataHandler
        flag 5 (0x20L): null
    flag mapping end*/
    public static class PresenterClickListener implements View.OnClickListener{
        private AddCleakActivity.AddCleakClickHandler presenter;
        /**
         * Returns null for a null presenter so callers install no listener; otherwise returns this
         * same instance, so one object serves every presenter change.
         */
        public PresenterClickListener setPresenter(AddCleakActivity.AddCleakClickHandler value) {
            this.presenter = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Only handed out after a non-null setPresenter, so presenter is set whenever this
            // runs.
            this.presenter.onSubmitClick(arg0);
        }
    }
}
