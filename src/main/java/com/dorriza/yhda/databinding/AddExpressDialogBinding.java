/*
 * Binds a dialog layout of six views to two variables. A data handler's four observable fields
 * supply the title, the hints of both edit texts and whether the child edit text is shown. A click
 * handler's cancel and submit callbacks are attached to an icon and a text view. Setters and
 * field-change callbacks only set bits in dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, touches only the views whose bits are set, and re-registers the
 * current observable fields so that their later changes come back through onFieldChange.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.dialogs.AddExpressDialog;

public class AddExpressDialogBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final IncludedLayouts INCLUDES = null;
    /**
     * A null id map means all six views are found through the binding tags in the layout, not by
     * view id.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray VIEW_IDS = null;
    // views
    @android.support.annotation.NonNull
    public final android.widget.EditText childEdit;
    @android.support.annotation.NonNull
    public final android.widget.EditText parentEdit;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    private final android.widget.ImageView firstIcon;
    @android.support.annotation.NonNull
    private final android.widget.TextView secondText;
    @android.support.annotation.NonNull
    public final android.widget.TextView titleView;
    // variables
    @android.support.annotation.Nullable
    private AddExpressDialog.DataHandler dataHandler;
    @android.support.annotation.Nullable
    private AddExpressDialog.ExpressClickHandler clickHandler;
    // listeners
    private FirstClickListener firstListener;
    private SecondClickListener secondListener;

    /**
     * Bit layout: 0x1 title, 0x2 parentTextHint, 0x4 showSubText and 0x8 childTextHint mark field
     * changes; 0x10 marks a new dataHandler, 0x20 a new clickHandler and 0x40 a full rebind. The
     * field starts at -1 (every bit set), but the constructor's invalidateAll replaces that with
     * 0x40. It is read and written only inside synchronized(this).
     */
    private long dirtyFlags = -1L;
    public AddExpressDialogBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 4 reserves one observer slot per observable field; executeBindings registers the
        // fields in slots 0 to 3, and onFieldChange switches on the same numbers.
        super(bindingComponent, root, 4);
        // The array has one entry per bound view, indexed by its binding position, with the root
        // at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS);
        this.childEdit = (android.widget.EditText) bindings[4];
        // The binding tag is only needed to find the view, so each tag is cleared once the view is
        // stored.
        this.childEdit.setTag(null);
        this.parentEdit = (android.widget.EditText) bindings[3];
        this.parentEdit.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstIcon = (android.widget.ImageView) bindings[2];
        this.firstIcon.setTag(null);
        this.secondText = (android.widget.TextView) bindings[5];
        this.secondText.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass fills every view and sets both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x40 is part of every mask that executeBindings tests (0x5f, 0x51, 0x52, 0x54,
                // 0x58, 0x60), so the next pass recomputes every value.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, whether from a setter, a field change or invalidateAll, counts as
            // a pending rebind.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Variable ids 13 and 9 go to the two setters; any other id leaves state alone and returns
        // false. A value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (13 == variableId) {
            setDataHandler((AddExpressDialog.DataHandler) variable);
        }
        else if (9 == variableId) {
            setClickHandler((AddExpressDialog.ExpressClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the data handler, even to the same object, marks 0x10, and 0x10 is in all four field
     * masks, so all four fields are re-read and re-registered against the new handler.
     */
    public void setDataHandler(@android.support.annotation.Nullable AddExpressDialog.DataHandler DataHandler) {
        this.dataHandler = DataHandler;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public AddExpressDialog.DataHandler getDataHandler() {
        return dataHandler;
    }

    /**
     * 0x20 only appears in the 0x60 masks, so a new click handler re-points the listeners without
     * re-reading any data field.
     */
    public void setClickHandler(@android.support.annotation.Nullable AddExpressDialog.ExpressClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public AddExpressDialog.ExpressClickHandler getClickHandler() {
        return clickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result means a dirty bit
        // was set; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((android.databinding.ObservableField<String>) variable, fieldId);
            case 1 :
                return onChangeParentTextHint((android.databinding.ObservableField<String>) variable, fieldId);
            case 2 :
                return onChangeShowSubText((android.databinding.ObservableField<Boolean>) variable, fieldId);
            case 3 :
                return onChangeChildTextHint((android.databinding.ObservableField<String>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(android.databinding.ObservableField<String> title, int fieldId) {
        // Only fieldId 0 marks the title dirty; that is the id ObservableField reports when its
        // value is set. Any other id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeParentTextHint(android.databinding.ObservableField<String> parentTextHint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShowSubText(android.databinding.ObservableField<Boolean> showSubText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeChildTextHint(android.databinding.ObservableField<String> childTextHint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the bits and zeroing them under one lock means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String titleGetA = null;
        java.lang.String dataHandlerParentTextHintA = null;
        com.dorriza.yhda.ui.dialogs.AddExpressDialog.DataHandler dataHandler = this.dataHandler;
        java.lang.String dataHandlerChildTextHintA = null;
        java.lang.Boolean showSubTextGetA1Show = null;
        android.databinding.ObservableField<String> dataHandlerChildTextHint = null;
        android.databinding.ObservableField<String> dataHandlerParentTextHint = null;
        android.databinding.ObservableField<String> dataHandlerTitle = null;
        com.dorriza.yhda.ui.dialogs.AddExpressDialog.ExpressClickHandler clickHandler = this.clickHandler;
        FirstClickListener androidDatabindingHandlerHandle9 = null;
        SecondClickListener androidDatabindingHandlerHandle10 = null;
        boolean showSubTextGetA1 = false;
        android.databinding.ObservableField<Boolean> dataHandlerShowSubText = null;

        // 0x5f is 0x40 | 0x10 | 0xf. When only the click handler changed (0x20), no data field is
        // read.
        if ((dirtyFlags & 0x5fL) != 0) {
            // For example, a title change sets 0x1. 0x1 & 0x51 is nonzero, so the title is read,
            // while the parent-hint test (0x52) fails and its block is skipped.
            if ((dirtyFlags & 0x51L) != 0) {
                // read dataHandler != null ? dataHandler.title : null
                dataHandlerTitle = ((dataHandler) != (null)) ? dataHandler.title : null;
                // Places the current title field, or null when there is no handler, in slot 0 in
                // place of the earlier registration, so that later sets on it arrive as
                // localFieldId 0.
                updateRegistration(0, dataHandlerTitle);
                // read dataHandler.title.get()
                if (dataHandlerTitle != null) {
                    titleGetA = dataHandlerTitle.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                // read dataHandler != null ? dataHandler.parentTextHint : null
                dataHandlerParentTextHint = ((dataHandler) != (null)) ? dataHandler.parentTextHint : null;
                updateRegistration(1, dataHandlerParentTextHint);
                // read dataHandler.parentTextHint.get()
                if (dataHandlerParentTextHint != null) {
                    dataHandlerParentTextHintA = dataHandlerParentTextHint.get();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                // read dataHandler != null ? dataHandler.showSubText : null
                dataHandlerShowSubText = ((dataHandler) != (null)) ? dataHandler.showSubText : null;
                updateRegistration(2, dataHandlerShowSubText);
                // read dataHandler.showSubText.get()
                showSubTextGetA1Show = dataHandlerShowSubText != null ? dataHandlerShowSubText.get() : null;
                // read !dataHandler.showSubText.get()
                showSubTextGetA1 = android.databinding.DynamicUtil.safeUnbox(java.lang.Boolean.valueOf(!android.databinding.DynamicUtil.safeUnbox(showSubTextGetA1Show)));
            }
            if ((dirtyFlags & 0x58L) != 0) {
                // read dataHandler != null ? dataHandler.childTextHint : null
                dataHandlerChildTextHint = ((dataHandler) != (null)) ? dataHandler.childTextHint : null;
                updateRegistration(3, dataHandlerChildTextHint);
                // read dataHandler.childTextHint.get()
                if (dataHandlerChildTextHint != null) {
                    dataHandlerChildTextHintA = dataHandlerChildTextHint.get();
                }
            }
        }
        // 0x60 is 0x40 | 0x20: a full rebind or a new click handler.
        if ((dirtyFlags & 0x60L) != 0) {

            // With no click handler both locals stay null, and null is then set as each view's
            // click listener, which removes earlier ones.
            if (clickHandler != null) {
                if (firstListener == null) {
                    // The listener objects are created once and reused; each pass only swaps the
                    // handler inside them.
                    firstListener = new FirstClickListener();
                }
                androidDatabindingHandlerHandle9 = firstListener.setHandler(clickHandler);
                if (secondListener == null) {
                    secondListener = new SecondClickListener();
                }
                androidDatabindingHandlerHandle10 = secondListener.setHandler(clickHandler);
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.childEdit.setHint(dataHandlerChildTextHintA);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // The negated flag from above is passed, so the child edit text receives true unless
            // showSubText holds true.
            com.dorriza.base.ui.binding.VisibilityBindingAdapter.setGone(this.childEdit, showSubTextGetA1);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.parentEdit.setHint(dataHandlerParentTextHintA);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The icon tap goes to onCancelClick and the text tap to onSubmitClick.
            this.firstIcon.setOnClickListener(androidDatabindingHandlerHandle9);
            this.secondText.setOnClickListener(androidDatabindingHandlerHandle10);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleGetA);
        }
    }
    // Listener Stub Implementations
    public static class FirstClickListener implements android.view.View.OnClickListener{
        private AddExpressDialog.ExpressClickHandler handler;
        /**
         * Returns null for a null handler, so a caller using the result attaches no listener
         * instead of one that would fail on click.
         */
        public FirstClickListener setHandler(AddExpressDialog.ExpressClickHandler value) {
            this.handler = value;
            return this.handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // handler is always non-null here, because executeBindings calls setHandler only with
            // a non-null click handler.
            this.handler.onCancelClick(arg0);
        }
    }
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private AddExpressDialog.ExpressClickHandler handler;
        public SecondClickListener setHandler(AddExpressDialog.ExpressClickHandler value) {
            this.handler = value;
            return this.handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onSubmitClick(arg0);
        }
    }
    /**
     * Uses the app-wide default DataBindingComponent.
     */
    @android.support.annotation.NonNull
    public static AddExpressDialogBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout under root, attaches it if requested and returns this
     * binding type.
     */
    @android.support.annotation.NonNull
    public static AddExpressDialogBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return (AddExpressDialogBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_dialog_add_expres, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static AddExpressDialogBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind so the root tag is
     * checked.
     */
    @android.support.annotation.NonNull
    public static AddExpressDialogBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_dialog_add_expres, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static AddExpressDialogBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException for any view whose tag is not this layout's root tag, including a
     * null tag.
     */
    @android.support.annotation.NonNull
    public static AddExpressDialogBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The literal is the receiver of equals, so a null tag fails the check without a
        // NullPointerException.
        if (!"layout/view_dialog_add_expres_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddExpressDialogBinding(bindingComponent, view);
    }
}
