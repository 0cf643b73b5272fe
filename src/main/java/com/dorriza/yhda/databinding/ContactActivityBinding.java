/*
 * Wires the activity_contact layout to a ContactActivity.ContactClickHandler, so that clicks on
 * actionView reach its onCallClick and clicks on labelView reach its onOnlineConsultClick.
 * setHandler or setVariable stores the handler, sets a dirty bit and asks for a rebind.
 * executeBindings later takes a snapshot of the bits, points the reusable listener stubs at the
 * handler and attaches them. Instances come from the static inflate and bind methods, which all
 * end in the constructor. The constructor's invalidateAll call schedules the first binding pass.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.yhda.ui.activities.setting.ContactActivity;

public class ContactActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView actionView;
    @NonNull
    private final TextView labelView;
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    @Nullable
    private ContactActivity.ContactClickHandler mHandler;
    // listeners
    private OnClickListenerImpl mOldHandlerOnCallClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mOldHandlerOnOnlineConsultClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a new handler and 0x2 a full invalidation. Starting at -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ContactActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the three tagged views into slots 0 to 2. There are no includes and no id-only
        // views, so the view tags locate every slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.actionView = (TextView) bindings[2];
        // Clears the tag mapBindings used to find this view, so the layout marker does not stay on
        // it.
        this.actionView.setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates this binding with the root view, so DataBindingUtil can return it for that
        // view later.
        setRootTag(root);
        // Schedules the first pass, which attaches the listeners, or null listeners while no
        // handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone falls inside the 0x3 mask checked in executeBindings, so the next pass
            // reattaches both listeners.
            mDirtyFlags = 0x2L;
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
        // Only variable id 8 is handled. Any other id returns false and changes nothing, and a
        // non-handler object passed for id 8 fails the cast.
        if (8 == variableId) {
            setHandler((ContactActivity.ContactClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable ContactActivity.ContactClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Locked because setters and executeBindings may run on different threads. ORing keeps
            // bits from earlier calls that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding object itself; the rebind request follows.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public ContactActivity.ContactClickHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change can never mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so that a setHandler call arriving mid-pass sets
            // a fresh bit and schedules another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        ContactActivity.ContactClickHandler handler = mHandler;
        OnClickListenerImpl handlerOnCallClickListener = null;
        OnClickListenerImpl1 handlerOnOnlineConsultClickListener = null;

        // With a null handler both listener locals stay null, so both views lose their click
        // listeners below. The cached stubs keep their old handler but are no longer attached.
        if ((dirtyFlags & 0x3L) != 0 && handler != null) {
            // reuse the listener stubs, pointing them at the current handler
            handlerOnCallClickListener = ((mOldHandlerOnCallClickAndroidViewViewOnClickListener == null) ? (mOldHandlerOnCallClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOldHandlerOnCallClickAndroidViewViewOnClickListener).setValue(handler);
            handlerOnOnlineConsultClickListener = ((mOldHandlerOnOnlineConsultClickAndroidViewViewOnClickListener == null) ? (mOldHandlerOnOnlineConsultClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mOldHandlerOnOnlineConsultClickAndroidViewViewOnClickListener).setValue(handler);
        }
        // Example: setHandler leaves 0x1 and the constructor leaves 0x2. Either value passes the
        // 0x3 mask, so both views are always rebound together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.labelView.setOnClickListener(handlerOnOnlineConsultClickListener);
            this.actionView.setOnClickListener(handlerOnCallClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ContactActivity.ContactClickHandler value;
        /**
         * Returns null for a null handler, so the result can go straight to setOnClickListener.
         * executeBindings only calls this with a non-null handler.
         */
        public OnClickListenerImpl setValue(ContactActivity.ContactClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this stub is attached, because executeBindings attaches
            // it only after setValue with a non-null handler.
            this.value.onCallClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ContactActivity.ContactClickHandler value;
        public OnClickListenerImpl1 setValue(ContactActivity.ContactClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOnlineConsultClick(arg0);
        }
    }

    @NonNull
    public static ContactActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContactActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally into root, and creates the binding for
        // the inflated view.
        return DataBindingUtil.inflate(inflater, com.dorriza.yhda.R.layout.activity_contact, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContactActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContactActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is detached. bind then checks the root's tag and
        // wraps it.
        return bind(inflater.inflate(com.dorriza.yhda.R.layout.activity_contact, null, false), bindingComponent);
    }
    @NonNull
    public static ContactActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContactActivityBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. A view from another layout, or one with no
        // tag, is rejected before construction.
        if (!"layout/activity_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContactActivityBinding(bindingComponent, view);
    }

}
