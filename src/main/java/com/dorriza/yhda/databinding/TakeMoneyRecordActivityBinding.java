/*
 * Binds the take-money record screen's views to a record DataHandler and a TimePickerClickHandler
 * through Android data binding. Setters and the observed timeRange field set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits and refreshes only the
 * affected views. The amount label shows one of two DataHandler strings chosen by type, through
 * two extra bits that exist only on executeBindings' local copy of the flags. Clicks on the
 * time-range label reach the click handler through one reusable listener wrapper, and static
 * inflate and bind methods create instances from the activity_take_money_record layout.
 */
package com.dorriza.yhda.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dorriza.yhda.R;

public class TakeMoneyRecordActivityBinding extends ViewDataBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_status_text, 4);
        sViewsWithIds.put(R.id.tv_date_text, 5);
    }

    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvMoneyTips;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvDate;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvAmount;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvStatus;
    @android.support.annotation.NonNull
    private final android.widget.TextView tvTimeRange;
    /**
     * Created on the first rebind that has a non-null click handler and reused after that.
     */
    private com.dorriza.yhda.databinding.TakeMoneyRecordActivityBinding.TakeMoneyRecordClickListener actionListener;

    @android.support.annotation.Nullable
    private com.dorriza.yhda.ui.activities.users.TakeMoneyRecordActivity.TimePickerClickHandler clickHandler;
    @android.support.annotation.Nullable
    private com.dorriza.yhda.ui.activities.users.TakeMoneyRecordActivity.DataHandler dataHandler;

    /**
     * 0x1 timeRange changed, 0x2 click handler set, 0x4 data handler set, 0x8 full invalidation.
     * 0x10 and 0x20 are never stored here; they are set only on the local copy in executeBindings.
     * The field starts at -1 so every bit is set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public TakeMoneyRecordActivityBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // One observable slot, used for the timeRange field.
        super(bindingComponent, root, 1);
        // Six views: the four bound views in slots 0 to 3 plus the two id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMoneyTips = (android.widget.TextView) bindings[3];
        this.tvMoneyTips.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[5];
        this.tvAmount = (android.widget.TextView) bindings[2];
        this.tvAmount.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[4];
        this.tvTimeRange = (android.widget.TextView) bindings[1];
        this.tvTimeRange.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone reaches every step of executeBindings. Each mask it tests either
                // contains 0x8 or depends on 0x10 or 0x20, which are derived from the 0xc test.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 13 route to the two setters. Any other id returns false.
        if (8 == variableId) {
            setClickHandler((com.dorriza.yhda.ui.activities.users.TakeMoneyRecordActivity.TimePickerClickHandler) variable);
        }
        else if (13 == variableId) {
            setDataHandler((com.dorriza.yhda.ui.activities.users.TakeMoneyRecordActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@android.support.annotation.Nullable com.dorriza.yhda.ui.activities.users.TakeMoneyRecordActivity.TimePickerClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 is tested only by the listener steps, so a new click handler refreshes no
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dorriza.yhda.ui.activities.users.TakeMoneyRecordActivity.TimePickerClickHandler getClickHandler() {
        return clickHandler;
    }
    public void setDataHandler(@android.support.annotation.Nullable com.dorriza.yhda.ui.activities.users.TakeMoneyRecordActivity.DataHandler DataHandler) {
        this.dataHandler = DataHandler;
        synchronized(this) {
            // Bit 0x4 refreshes timeRange, moneyTips and the amount text, and re-registers the
            // timeRange field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dorriza.yhda.ui.activities.users.TakeMoneyRecordActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the timeRange field registered in executeBindings, and it is the
                // only slot in use.
                return onChangeTimeRange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeRange(android.databinding.ObservableField<java.lang.String> TimeRange, int fieldId) {
        // Only a notification with field id 0 marks timeRange dirty and triggers a rebind.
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
            // The flags are snapshotted and cleared under the lock, so changes that arrive during
            // this pass set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHandlerTimeRangeGet = null;
        boolean dataHandlerTypeInt1 = false;
        java.lang.String dataHandlerMoneyTips = null;
        android.databinding.ObservableField<java.lang.String> dataHandlerTimeRange = null;
        java.lang.String dataHandlerTurnOut = null;
        com.dorriza.yhda.databinding.TakeMoneyRecordActivityBinding.TakeMoneyRecordClickListener cClickHandler = null;
        com.dorriza.yhda.ui.activities.users.TakeMoneyRecordActivity.TimePickerClickHandler clickHandler = this.clickHandler;
        java.lang.String dataHandlerWithDrawals = null;
        int dataHandlerType = 0;
        java.lang.String dataHandlerFm = null;
        com.dorriza.yhda.ui.activities.users.TakeMoneyRecordActivity.DataHandler dataHandler = this.dataHandler;

        // With a null click handler cClickHandler stays null, so the step guarded by 0xa clears
        // the time-range label's listener.
        if ((dirtyFlags & 0xaL) != 0 && clickHandler != null) {
            if (actionListener == null) {
                actionListener = new com.dorriza.yhda.databinding.TakeMoneyRecordActivityBinding.TakeMoneyRecordClickListener();
            }
            cClickHandler = actionListener.setClickHandler(clickHandler);
        }
        if ((dirtyFlags & 0xdL) != 0) {


                // Runs for full, data-handler or timeRange changes. With no data handler, null is
                // registered in slot 0 and the text stays null.
                if (dataHandler != null) {
                    // read dataHandler.timeRange
                    dataHandlerTimeRange = dataHandler.timeRange;
                }
                updateRegistration(0, dataHandlerTimeRange);


                if (dataHandlerTimeRange != null) {
                    // read dataHandler.timeRange.get()
                    dataHandlerTimeRangeGet = dataHandlerTimeRange.get();
                }

            // Only a full or data-handler change re-reads moneyTips and type. A timeRange change
            // alone skips this block, so the amount and tip texts keep their last values.
            if((dirtyFlags & 0xcL) != 0) {
                if(dataHandler != null) {
                    // read dataHandler.moneyTips
                    dataHandlerMoneyTips = dataHandler.moneyTips;
                    // read dataHandler.type
                    dataHandlerType = dataHandler.type;
                }


                // read dataHandler.type == 1
                dataHandlerTypeInt1 = (dataHandlerType) == (1);
                // Marks on the local copy which string the amount needs: 0x20 for withDrawals when
                // type is 1, otherwise 0x10 for turnOut. Example: type 2 sets 0x10, so only
                // turnOut is read. A null data handler leaves type at 0, which also picks 0x10,
                // and turnOut then stays null.
                if((dirtyFlags & 0xcL) != 0) {
                    if(dataHandlerTypeInt1) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
            }
        }
        // Reads turnOut only when the branch above chose it.
        if ((dirtyFlags & 0x10L) != 0) {


                if (dataHandler != null) {
                    // read dataHandler.turnOut
                    dataHandlerTurnOut = dataHandler.turnOut;
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {


                if (dataHandler != null) {
                    // read dataHandler.withDrawals
                    dataHandlerWithDrawals = dataHandler.withDrawals;
                }
        }

        // Uses the same condition as the branch choice, so dataHandlerTypeInt1 is the value
        // computed above and the matching string has already been read.
        if ((dirtyFlags & 0xcL) != 0) {
                // read dataHandler.type == 1 ? dataHandler.withDrawals : dataHandler.turnOut
                dataHandlerFm = ((dataHandlerTypeInt1) ? (dataHandlerWithDrawals) : (dataHandlerTurnOut));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // tvTimeRange gets null text when there is no data handler or timeRange field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeRange, dataHandlerTimeRangeGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvTimeRange.setOnClickListener(cClickHandler);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoneyTips, dataHandlerMoneyTips);
            // tvAmount shows withDrawals for type 1 and turnOut for any other type. Both texts
            // change only on full or data-handler updates.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, dataHandlerFm);
        }
    }

    @android.support.annotation.NonNull
    public static TakeMoneyRecordActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static TakeMoneyRecordActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (com.dorriza.yhda.databinding.TakeMoneyRecordActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, com.dorriza.yhda.R.layout.activity_take_money_record, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static TakeMoneyRecordActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static TakeMoneyRecordActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root.
        return bind(inflater.inflate(com.dorriza.yhda.R.layout.activity_take_money_record, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static TakeMoneyRecordActivityBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static TakeMoneyRecordActivityBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Anything else throws instead of building
        // a binding.
        if (!"layout/activity_take_money_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.dorriza.yhda.databinding.TakeMoneyRecordActivityBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks on the time-range label to the handler's onClick. setClickHandler returns
     * null for a null handler so no listener is set.
     */
    public static class TakeMoneyRecordClickListener implements android.view.View.OnClickListener{
        private com.dorriza.yhda.ui.activities.users.TakeMoneyRecordActivity.TimePickerClickHandler clickHandler;
        @Override
        public void onClick(android.view.View arg0) {
            this.clickHandler.onClick(arg0);
        }
        public com.dorriza.yhda.databinding.TakeMoneyRecordActivityBinding.TakeMoneyRecordClickListener setClickHandler(com.dorriza.yhda.ui.activities.users.TakeMoneyRecordActivity.TimePickerClickHandler clickHandler) {
            this.clickHandler = clickHandler;
            return clickHandler == null ? null : this;
        }
    }
}
