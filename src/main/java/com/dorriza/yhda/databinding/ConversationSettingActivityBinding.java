/*
 * Binds the activity_conversation_setting layout to two objects from ConversationSettingActivity:
 * a ClickHandler that receives six kinds of click, and a DataHandler that supplies the group name
 * text and the separator visibility. setHandler, setDataHandler and changes to the observed
 * groupName field each set their own bit in mDirtyFlags and request a rebind. executeBindings
 * takes a snapshot of the bits and uses masks to redo only the listeners, text or visibility that
 * those bits affect. The groupName ObservableField is registered in observed slot 0, so its set
 * calls come back through onFieldChange. The static inflate and bind methods end in the
 * constructor, whose invalidateAll call schedules the first full pass.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dorriza.base.ui.binding.VisibilityBindingAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.friend.ConversationSettingActivity;

public class ConversationSettingActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These two views are located by id rather than by binding tag and land in slots 9 and 10.
        // No expression touches them, and the constructor does not clear their tags.
        sViewsWithIds.put(R.id.gvMember, 9);
        sViewsWithIds.put(R.id.ivArrow1, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout blockFrame;
    /**
     * Public like arrowIcon and muteSwitch, but this binding sets nothing on the grid itself.
     */
    @NonNull
    public final com.dorriza.yhda.ui.components.ExpandGridView memberGrid;
    @NonNull
    private final android.widget.FrameLayout clearFrame;
    @NonNull
    private final android.widget.TextView groupNameText;
    @NonNull
    private final android.widget.ScrollView rootScroll;
    @NonNull
    public final android.widget.ImageView arrowIcon;
    @NonNull
    public final android.widget.Switch muteSwitch;
    @NonNull
    private final android.widget.RelativeLayout rowLayout;
    @NonNull
    private final android.view.View separatorView;
    @NonNull
    private final android.widget.TextView leaveText;
    @NonNull
    private final android.widget.TextView reportText;
    // listeners
    private OnClickListenerImpl1 mOldHandlerOnGroupNameClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mOldHandlerOnQrClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mOldHandlerOnMembersClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mOldHandlerOnClearClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mOldHandlerOnNotifyToggleAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mOldHandlerOnQuitClickAndroidViewViewOnClickListener;
    // variables
    @Nullable
    private com.dorriza.yhda.ui.activities.friend.ConversationSettingActivity.ClickHandler mHandler;
    @Nullable
    private com.dorriza.yhda.ui.activities.friend.ConversationSettingActivity.DataHandler mDataHandler;
    /**
     * Bits: 0x1 means the groupName field changed, 0x2 a new click handler, 0x4 a new data
     * handler, and 0x8 a full invalidation. Starting at -1 reports pending bindings until
     * invalidateAll narrows the value to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ConversationSettingActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed-field slot. executeBindings registers dataHandler.groupName there
        // as slot 0.
        super(bindingComponent, root, 1);
        // Eleven slots: 0 to 8 are found by binding tags in the layout, and 9 and 10 by the id
        // table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.blockFrame = (android.widget.FrameLayout) bindings[1];
        this.blockFrame.setTag(null);
        this.clearFrame = (android.widget.FrameLayout) bindings[2];
        this.clearFrame.setTag(null);
        this.groupNameText = (android.widget.TextView) bindings[3];
        this.groupNameText.setTag(null);
        // Located by id, so no tag is cleared for it; the same holds for memberGrid.
        this.arrowIcon = (android.widget.ImageView) bindings[10];
        this.leaveText = (android.widget.TextView) bindings[7];
        this.leaveText.setTag(null);
        this.memberGrid = (com.dorriza.yhda.ui.components.ExpandGridView) bindings[9];
        this.muteSwitch = (android.widget.Switch) bindings[6];
        this.muteSwitch.setTag(null);
        this.rootScroll = (android.widget.ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.rowLayout = (android.widget.RelativeLayout) bindings[4];
        this.rowLayout.setTag(null);
        this.reportText = (android.widget.TextView) bindings[8];
        this.reportText.setTag(null);
        this.separatorView = (android.view.View) bindings[5];
        this.separatorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 falls inside every mask used in executeBindings (0xa, 0xd and 0xc), so a full
            // invalidation redoes the listeners, the group name text and the separator visibility.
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
        // Id 8 selects the click handler and id 13 the data handler. Any other id returns false
        // and leaves state untouched.
        if (8 == variableId) {
            setHandler((com.dorriza.yhda.ui.activities.friend.ConversationSettingActivity.ClickHandler) variable);
        }
        else if (13 == variableId) {
            setDataHandler((com.dorriza.yhda.ui.activities.friend.ConversationSettingActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable com.dorriza.yhda.ui.activities.friend.ConversationSettingActivity.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Sets only bit 0x2, so the next pass reattaches the six listeners without rereading
            // the group name or innerAccount.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public com.dorriza.yhda.ui.activities.friend.ConversationSettingActivity.ClickHandler getHandler() {
        return mHandler;
    }
    public void setDataHandler(@Nullable com.dorriza.yhda.ui.activities.friend.ConversationSettingActivity.DataHandler DataHandler) {
        this.mDataHandler = DataHandler;
        synchronized(this) {
            // Bit 0x4 drives both the group name reread and the separator update, because both
            // values come from the data handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public com.dorriza.yhda.ui.activities.friend.ConversationSettingActivity.DataHandler getDataHandler() {
        return mDataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field. Other slots return false, so they never trigger a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeGroupName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupName(ObservableField<String> GroupName, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which lets the base class schedule a
        // rebind. Other field ids are ignored.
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
            // Snapshot and reset under the lock. A change arriving during the pass sets a new bit
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        // Stays false unless a data handler exists and bit 0x4 or 0x8 is pending. It is applied
        // below only under that same 0xc condition.
        boolean dataHandlerInnerAccount = false;
        ConversationSettingActivity.ClickHandler handler = mHandler;
        ConversationSettingActivity.DataHandler dataHandler = mDataHandler;
        OnClickListenerImpl4 handlerOnClearClickListener = null;
        OnClickListenerImpl1 handlerOnGroupNameClickListener = null;
        OnClickListenerImpl3 handlerOnMembersClickListener = null;
        OnClickListenerImpl5 handlerOnNotifyToggleListener = null;
        OnClickListenerImpl6 handlerOnQuitClickListener = null;
        OnClickListenerImpl2 handlerOnQrClickListener = null;
        String groupNameTextGetAndroidDatabindingObservableFieldObservableFieldJavaLangStringString = null;

        // 0xa is the handler bit 0x2 plus the full bit 0x8. With a null handler all six listener
        // locals stay null, so the views lose their listeners below.
        if ((dirtyFlags & 0xaL) != 0 && handler != null) {
            // reuse the listener stubs, pointing them at the current handler
            handlerOnClearClickListener = ((mOldHandlerOnClearClickAndroidViewViewOnClickListener == null) ? (mOldHandlerOnClearClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mOldHandlerOnClearClickAndroidViewViewOnClickListener).setValue(handler);
            handlerOnGroupNameClickListener = ((mOldHandlerOnGroupNameClickAndroidViewViewOnClickListener == null) ? (mOldHandlerOnGroupNameClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mOldHandlerOnGroupNameClickAndroidViewViewOnClickListener).setValue(handler);
            handlerOnMembersClickListener = ((mOldHandlerOnMembersClickAndroidViewViewOnClickListener == null) ? (mOldHandlerOnMembersClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mOldHandlerOnMembersClickAndroidViewViewOnClickListener).setValue(handler);
            handlerOnNotifyToggleListener = ((mOldHandlerOnNotifyToggleAndroidViewViewOnClickListener == null) ? (mOldHandlerOnNotifyToggleAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mOldHandlerOnNotifyToggleAndroidViewViewOnClickListener).setValue(handler);
            handlerOnQuitClickListener = ((mOldHandlerOnQuitClickAndroidViewViewOnClickListener == null) ? (mOldHandlerOnQuitClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mOldHandlerOnQuitClickAndroidViewViewOnClickListener).setValue(handler);
            handlerOnQrClickListener = ((mOldHandlerOnQrClickAndroidViewViewOnClickListener == null) ? (mOldHandlerOnQrClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mOldHandlerOnQrClickAndroidViewViewOnClickListener).setValue(handler);
        }
        // 0xd covers the groupName field (0x1), the data handler (0x4) and a full pass (0x8).
        // Example: an edit to groupName alone gives 0x1, which passes 0xd but fails 0xc, so the
        // text is rebound while innerAccount is not reread.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0xcL) != 0 && dataHandler != null) {
                dataHandlerInnerAccount = dataHandler.innerAccount;
            }
            ObservableField<String> groupName = null;
            if (dataHandler != null) {
                // read dataHandler.groupName
                groupName = dataHandler.groupName;
            }
            // Registers the current field in slot 0 on each pass through this block. A new data
            // handler's field replaces the old one, and null drops the registration, so a detached
            // field's changes no longer reach onFieldChange.
            updateRegistration(0, groupName);
            // With no data handler or no groupName field, the text local stays null, and
            // groupNameText is set to null below.
            if (groupName != null) {
                // read dataHandler.groupName.get()
                groupNameTextGetAndroidDatabindingObservableFieldObservableFieldJavaLangStringString = groupName.get();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Stub-to-view mapping: blockFrame goes to onMembersClick, clearFrame to onClearClick,
            // rowLayout to onGroupNameClick, leaveText to onQuitClick, reportText to onQrClick,
            // and muteSwitch to onNotifyToggle.
            this.blockFrame.setOnClickListener(handlerOnMembersClickListener);
            this.clearFrame.setOnClickListener(handlerOnClearClickListener);
            this.rowLayout.setOnClickListener(handlerOnGroupNameClickListener);
            this.leaveText.setOnClickListener(handlerOnQuitClickListener);
            this.reportText.setOnClickListener(handlerOnQrClickListener);
            // The switch gets a click listener rather than a checked-change listener, so a
            // setChecked call from code does not reach onNotifyToggle.
            this.muteSwitch.setOnClickListener(handlerOnNotifyToggleListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs for 0x1 as well as for 0x4 and 0x8, so every groupName change that reaches
            // onFieldChange refreshes the text.
            TextViewBindingAdapter.setText(this.groupNameText, groupNameTextGetAndroidDatabindingObservableFieldObservableFieldJavaLangStringString);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // innerAccount is read directly and is not observed. Changing it later has no visible
            // effect until setDataHandler or invalidateAll runs again, and a groupName-only pass
            // leaves the separator as it was.
            VisibilityBindingAdapter.setVisible(this.separatorView, dataHandlerInnerAccount);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorriza.yhda.ui.activities.friend.ConversationSettingActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.dorriza.yhda.ui.activities.friend.ConversationSettingActivity.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler. executeBindings only calls this with a non-null
            // handler, so the stub it gets back is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this stub is attached, because executeBindings attaches a
            // stub only after giving it a non-null handler.
            this.value.onGroupNameClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorriza.yhda.ui.activities.friend.ConversationSettingActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(com.dorriza.yhda.ui.activities.friend.ConversationSettingActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to reportText in executeBindings.
            this.value.onQrClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dorriza.yhda.ui.activities.friend.ConversationSettingActivity.ClickHandler value;
        public OnClickListenerImpl3 setValue(com.dorriza.yhda.ui.activities.friend.ConversationSettingActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMembersClick(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.dorriza.yhda.ui.activities.friend.ConversationSettingActivity.ClickHandler value;
        public OnClickListenerImpl4 setValue(com.dorriza.yhda.ui.activities.friend.ConversationSettingActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearClick(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.dorriza.yhda.ui.activities.friend.ConversationSettingActivity.ClickHandler value;
        public OnClickListenerImpl5 setValue(com.dorriza.yhda.ui.activities.friend.ConversationSettingActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to muteSwitch, and fires on clicks rather than on checked-state changes.
            this.value.onNotifyToggle(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.dorriza.yhda.ui.activities.friend.ConversationSettingActivity.ClickHandler value;
        public OnClickListenerImpl6 setValue(com.dorriza.yhda.ui.activities.friend.ConversationSettingActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onQuitClick(arg0);
        }
    }

    @NonNull
    public static ConversationSettingActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConversationSettingActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attached to root, and creates the
        // binding for the inflated view.
        return DataBindingUtil.inflate(inflater, com.dorriza.yhda.R.layout.activity_conversation_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ConversationSettingActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConversationSettingActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root stays detached. bind then checks its tag and
        // constructs the binding.
        return bind(inflater.inflate(com.dorriza.yhda.R.layout.activity_conversation_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ConversationSettingActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConversationSettingActivityBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view without this layout's tag string, including an untagged view, by
        // throwing before the constructor runs.
        if (!"layout/activity_conversation_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConversationSettingActivityBinding(bindingComponent, view);
    }

}
