/*
 * Binds the username screen's layout to two variables: a DataHandler whose username
 * ObservableField feeds the EditText in both directions, and a ConfirmClickHandler that receives
 * label clicks through a reused listener. Setters and the field-change callback only record dirty
 * bits under the object's lock and request a rebind. executeBindings later takes and clears those
 * bits and pushes only the affected values into the views. The bits are 0x1 for a username field
 * change, 0x2 for a new presenter, 0x4 for a new dataHandler and 0x8 for a full invalidate. Text
 * typed into the input flows the other way, through an InverseBindingListener that writes into
 * dataHandler.username.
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
import com.dorriza.yhda.ui.activities.users.UserNameActivity;

public class UserNameBinding extends ViewDataBinding  {

    /**
     * Null here means mapBindings has no included layouts and no extra id-only views to collect,
     * so all three entries come from the layout's tagged views.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final EditText usernameInput;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView label;
    @Nullable
    private UserNameActivity.ConfirmClickHandler presenter;
    @Nullable
    private UserNameActivity.DataHandler dataHandler;
    /**
     * This is the reverse half of the two-way text binding. On each text change it copies the
     * input's text into dataHandler.username. If dataHandler or its username field is null, the
     * edit is dropped and nothing is stored. Setting the field fires onFieldChange, which marks
     * bit 0x1 and schedules a pass that pushes the text back into the input.
     */
    private InverseBindingListener usernameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String usernameInputInString = TextViewBindingAdapter.getTextString(usernameInput);
            // dataHandler.username.set
            UserNameActivity.DataHandler dataHandler = UserNameBinding.this.dataHandler;
            boolean dataHandlerJavaLangObjectNull = false;
            boolean dataHandlerUsernameAndroidDatabindingObservableFieldbuserNameStringNull = false;

            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {

                dataHandlerUsernameAndroidDatabindingObservableFieldbuserNameStringNull = (dataHandler.username) != (null);
                if (dataHandlerUsernameAndroidDatabindingObservableFieldbuserNameStringNull) {

                    dataHandler.username.set(((String) (usernameInputInString)));
                }
            }
        }
    };
    /**
     * The label listener is created on the first bind with a non-null presenter. Later binds
     * re-point it with setActivity instead of building a new one.
     */
    private UserNameBinding.UserNameClickListener clickHandler;
    /**
     * The starting value -1 sets every bit, but the constructor's invalidateAll replaces it with
     * 0x8 before any bind runs.
     */
    private long dirtyFlags = -1;

    public UserNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observer slot, index 0. updateRegistration uses it for
        // dataHandler.username, and onFieldChange dispatches it.
        super(bindingComponent, root, 1);
        // This collects the 3 bound views by binding index, so the casts below must match the
        // layout: 0 is the LinearLayout root, 1 the EditText and 2 the TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.usernameInput = (EditText) bindings[1];
        // The binding tags are only needed by mapBindings, so each one is cleared once its view is
        // mapped.
        this.usernameInput.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.label = (TextView) bindings[2];
        this.label.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings set the text, attach the text
        // watcher and set the label listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because both masks tested later, 0xd and 0xa, contain
            // 0x8, so a full invalidate already runs every block.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a lone field-change bit 0x1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 goes to setPresenter and id 13 to setDataHandler. Any other id returns false and
        // the variable is ignored. A value of the wrong type throws ClassCastException at the
        // cast.
        if (8 == variableId) {
            setPresenter((UserNameActivity.ConfirmClickHandler) variable);
        } else if (13 == variableId) {
            setDataHandler((UserNameActivity.DataHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable UserNameActivity.ConfirmClickHandler Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // OR keeps bits already waiting, so a presenter change and a data change made before
            // one pass are both applied in that pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public UserNameActivity.ConfirmClickHandler getPresenter() {
        return presenter;
    }

    public void setDataHandler(@Nullable UserNameActivity.DataHandler DataHandler) {
        this.dataHandler = DataHandler;
        synchronized (this) {
            // Bit 0x4 makes the next pass re-read username from the new handler and move the
            // observer to its field.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public UserNameActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeDataHandlerUsername(((ObservableField<String>) object), fieldId);
        }
        return false;
    }

    private boolean onChangeDataHandlerUsername(ObservableField<String> DataHandlerUsername, int fieldId) {
        // Only fieldId 0, the whole-value notice an ObservableField sends on set, dirties the
        // binding. Other ids are ignored.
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
        // The bits are snapshotted and cleared under the lock, so changes arriving during this
        // pass set fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dataHandlerUsernameGet = null;
        UserNameActivity.ConfirmClickHandler presenter = this.presenter;
        UserNameActivity.DataHandler dataHandler = this.dataHandler;
        UserNameBinding.UserNameClickListener androidViewViewOnClickCallbackValueLabel = null;
        ObservableField<String> dataHandlerUsername = null;

        // Mask 0xd is 0x1|0x4|0x8. For example, setDataHandler alone leaves 0x4: 0x4 & 0xd = 0x4,
        // so this block runs, while 0x4 & 0xa = 0 skips the listener block.
        if ((dirtyFlags & 0xdL) != 0) {

            if (dataHandler != null) {
                // read dataHandler.username
                dataHandlerUsername = dataHandler.username;
            }
            // This is called even with null, so slot 0 stops observing the field of a replaced
            // handler and follows the current one.
            updateRegistration(0, dataHandlerUsername);

            if (dataHandlerUsername != null) {
                // read dataHandler.username.get()
                dataHandlerUsernameGet = dataHandlerUsername.get();
            }
        }
        // Mask 0xa is 0x2|0x8. With a null presenter the listener value stays null, and the
        // label's click listener is cleared below.
        if ((dirtyFlags & 0xaL) != 0) {

            if (presenter != null) {
                // read (presenter) != (null) ? presenter::onClick : null
                androidViewViewOnClickCallbackValueLabel = (clickHandler == null) ? (clickHandler = new UserNameBinding.UserNameClickListener()) : clickHandler;
                // For a non-null presenter, setActivity returns the same cached instance with its
                // presenter updated.
                androidViewViewOnClickCallbackValueLabel = androidViewViewOnClickCallbackValueLabel.setActivity(presenter);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Null is passed when the handler, its field or the field's value is null.
            TextViewBindingAdapter.setText(this.usernameInput, dataHandlerUsernameGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached only on a full invalidate. The inverse listener reads
            // dataHandler when it fires, so a new handler needs no new watcher.
            TextViewBindingAdapter.setTextWatcher(this.usernameInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, usernameInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.label.setOnClickListener(androidViewViewOnClickCallbackValueLabel);
        }
    }

    @NonNull
    public static UserNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a possible parent, inflation goes through DataBindingUtil, which creates this
        // binding for the layout.
        return (UserNameBinding) DataBindingUtil.inflate(inflater, R.layout.activity_user_name, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the view is inflated detached and then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_user_name, null, false), bindingComponent);
    }

    @NonNull
    public static UserNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserNameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // throws RuntimeException instead of being mapped wrongly.
        if (!"layout/activity_user_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserNameBinding(bindingComponent, view);
    }
    /**
     * A reusable click adapter that forwards label clicks to the presenter it was last given.
     */
    public static class UserNameClickListener implements View.OnClickListener {
        private UserNameActivity.ConfirmClickHandler activity;

        public UserNameBinding.UserNameClickListener setActivity(UserNameActivity.ConfirmClickHandler value) {
            this.activity = value;
            // Returning null for a null presenter lets the caller clear the view's listener with
            // the same expression.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Within this binding, the listener is attached only after setActivity has received a
            // non-null presenter.
            this.activity.onClick(arg0);
        }
    }
}
