/*
 * Binds the settings screen's views to a SettingActivity.SettingClickHandler and a DataHandler.
 * Each setter sets a dirty bit and requests a rebind. executeBindings takes a snapshot of the bits
 * and clears them. It rewires the click listeners when the presenter changed and sets the
 * pay-password label when the data handler changed. No observable fields are tracked, so the views
 * update only when a handler is set again or invalidateAll runs; the static inflate and bind
 * methods build instances from the activity_setting layout.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.setting.SettingActivity;

/**
 * 设置页面
 */
public class SettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray indexedViewIds = new SparseIntArray();

    @NonNull
    public final FrameLayout accountContainer;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView itemOneLabel;
    @NonNull
    private final TextView payPasswordView;
    @NonNull
    private final TextView itemThreeView;
    @NonNull
    private final TextView itemFourView;
    @NonNull
    private final TextView itemFiveView;
    /**
     * No binding expression writes to this view; it is found by id and its tag is left as is.
     */
    @NonNull
    public final TextView versionView;
    @Nullable
    private SettingActivity.SettingClickHandler presenter;
    @Nullable
    private SettingActivity.DataHandler dataHandler;
    private ItemOneClickListener firstClickListener;
    private ItemTwoClickListener secondClickListener;
    private ItemThreeClickListener thirdClickListener;
    private ItemFourClickListener fourthClickListener;
    private ItemFiveClickListener fifthClickListener;
    /**
     * Long-click counterpart for accountContainer; like the click listeners it is created lazily
     * and reused across rebinds.
     */
    private ItemLongClickListener longClickListener;
    private ItemSixClickListener sixthClickListener;
    /**
     * Bit 0x1 marks the presenter, 0x2 the data handler and 0x4 a full invalidation; -1 marks
     * everything until the constructor's invalidateAll sets 0x4.
     */
    private long dirtyFlags = -1L;

    static {
        indexedViewIds.put(R.id.tvVersion, 7);
    }

    public SettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable field slots, so no field change can trigger a rebind and onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0);

        // Walks the inflated tree into 8 slots, 0 to 6 from binding tags and 7 from
        // indexedViewIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, indexedViewIds);
        this.accountContainer = (FrameLayout) bindings[5];
        this.accountContainer.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemOneLabel = (TextView) bindings[1];
        this.itemOneLabel.setTag(null);
        this.payPasswordView = (TextView) bindings[2];
        this.payPasswordView.setTag(null);
        this.itemThreeView = (TextView) bindings[3];
        this.itemThreeView.setTag(null);
        this.itemFourView = (TextView) bindings[4];
        this.itemFourView.setTag(null);
        this.itemFiveView = (TextView) bindings[6];
        this.itemFiveView.setTag(null);
        this.versionView = (TextView) bindings[7];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4, which both masks in executeBindings (0x5 and 0x6)
            // include, so the next pass rewires every listener and resets the pay-password text.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Same ids as SendPaperBinding: 8 for the presenter, 13 for the data handler; other ids
        // return false and a wrong type fails the cast.
        if (8 == variableId) {
            setPresenter((SettingActivity.SettingClickHandler) variable);
        } else if (13 == variableId) {
            setDataHandler((SettingActivity.DataHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable SettingActivity.SettingClickHandler Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // 0x1 feeds only the listener mask 0x5, so a new presenter leaves the label text
            // alone.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public SettingActivity.SettingClickHandler getPresenter() {
        return presenter;
    }

    public void setDataHandler(@Nullable SettingActivity.DataHandler DataHandler) {
        this.dataHandler = DataHandler;
        synchronized (this) {
            // 0x2 feeds only the text mask 0x6, so a new data handler leaves the click listeners
            // alone.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public SettingActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no registered fields there is nothing to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so bits set during this pass wait for the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SettingActivity.SettingClickHandler presenter = this.presenter;
        SettingActivity.DataHandler dataHandler = this.dataHandler;
        ItemOneClickListener itemOneListener;
        ItemTwoClickListener itemTwoListener;
        ItemThreeClickListener itemThreeListener;
        ItemFourClickListener itemFourListener;
        ItemFiveClickListener itemFiveListener;
        ItemLongClickListener itemLongListener;
        ItemSixClickListener itemSixListener;
        // With a null presenter all seven listeners stay null, and the wiring below clears every
        // click and long-click listener.
        if ((dirtyFlags & 0x5L) != 0L && presenter != null) {
            if (this.firstClickListener == null) {
                this.firstClickListener = new ItemOneClickListener();
            }
            itemOneListener = this.firstClickListener.bind(presenter);
            if (this.secondClickListener == null) {
                this.secondClickListener = new ItemTwoClickListener();
            }
            itemTwoListener = this.secondClickListener.bind(presenter);
            if (this.thirdClickListener == null) {
                this.thirdClickListener = new ItemThreeClickListener();
            }
            itemThreeListener = this.thirdClickListener.bind(presenter);
            if (this.fourthClickListener == null) {
                this.fourthClickListener = new ItemFourClickListener();
            }
            itemFourListener = this.fourthClickListener.bind(presenter);
            if (this.fifthClickListener == null) {
                this.fifthClickListener = new ItemFiveClickListener();
            }
            itemFiveListener = this.fifthClickListener.bind(presenter);
            if (this.longClickListener == null) {
                this.longClickListener = new ItemLongClickListener();
            }
            itemLongListener = this.longClickListener.bind(presenter);
            if (this.sixthClickListener == null) {
                this.sixthClickListener = new ItemSixClickListener();
            }
            itemSixListener = this.sixthClickListener.bind(presenter);
        } else {
            itemOneListener = null;
            itemTwoListener = null;
            itemThreeListener = null;
            itemFourListener = null;
            itemFiveListener = null;
            itemLongListener = null;
            itemSixListener = null;
        }
        String payPasswordText;
        if ((dirtyFlags & 0x6L) != 0L) {
            // A null handler counts as 0, so only an exact value of 1 picks the change text.
            // Example: hasSetPayPassWord 1 gives change_pay_password; 0, 2 or no handler gives
            // set_pay_password.
            boolean hasPayPassword = (dataHandler != null ? dataHandler.hasSetPayPassWord : 0) == 1;
            if ((dirtyFlags & 0x6L) != 0L) {
                if (hasPayPassword) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Strings are resolved through payPasswordView's resources, so they follow that view's
            // locale and configuration.
            payPasswordText = hasPayPassword ? payPasswordView.getResources().getString(R.string.change_pay_password)
                    : payPasswordView.getResources().getString(R.string.set_pay_password);
        } else {
            payPasswordText = null;
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            // The wiring crosses names: accountContainer runs onTitleTap on click and
            // onUnlockLongClick on long click. itemOneLabel runs onUpdatePasswordClick and
            // payPasswordView runs onResetPayPasswordClick. itemThreeView runs onNoOpFirstClick,
            // itemFourView runs onNoOpSecondClick and itemFiveView runs onLogoutClick.
            this.accountContainer.setOnClickListener(itemOneListener);
            this.accountContainer.setOnLongClickListener(itemLongListener);
            this.itemOneLabel.setOnClickListener(itemFiveListener);
            this.payPasswordView.setOnClickListener(itemFourListener);
            this.itemThreeView.setOnClickListener(itemSixListener);
            this.itemFourView.setOnClickListener(itemThreeListener);
            this.itemFiveView.setOnClickListener(itemTwoListener);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            // Written only on a handler change or full invalidation; a later change to
            // hasSetPayPassWord shows only after setDataHandler or invalidateAll.
            TextViewBindingAdapter.setText(payPasswordView, payPasswordText);
        }
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload inflates under root
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SettingBinding)DataBindingUtil.inflate(inflater, com.dorriza.yhda.R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind, so the tag check there applies.
        return bind(inflater.inflate(com.dorriza.yhda.R.layout.activity_setting, null, false), bindingComponent);
    }
    @NonNull
    public static SettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag isn't the activity_setting layout tag is rejected with a
        // RuntimeException before a binding is built on it.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingBinding(bindingComponent, view);
    }
    public static class ItemSixClickListener implements android.view.View.OnClickListener{
        private SettingActivity.SettingClickHandler activity;
        public ItemSixClickListener bind(SettingActivity.SettingClickHandler activity) {
            this.activity = activity;
            // Null in, null out, so a missing handler clears the view's listener when the result
            // is set.
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            activity.onNoOpFirstClick(arg0);
        }
    }
    /**
     * Returns onUnlockLongClick's result, which Android reads as whether the long click was
     * consumed.
     */
    public static class ItemLongClickListener implements android.view.View.OnLongClickListener{
        private SettingActivity.SettingClickHandler activity;
        public ItemLongClickListener bind(SettingActivity.SettingClickHandler activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            // Expects a non-null handler from bind; executeBindings attaches this listener only
            // after binding a presenter.
            return activity.onUnlockLongClick(arg0);
        }
    }
    public static class ItemFiveClickListener implements android.view.View.OnClickListener{
        private SettingActivity.SettingClickHandler activity;
        public ItemFiveClickListener bind(SettingActivity.SettingClickHandler activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to itemOneLabel.
            activity.onUpdatePasswordClick(arg0);
        }
    }
    public static class ItemFourClickListener implements android.view.View.OnClickListener{
        private SettingActivity.SettingClickHandler activity;
        public ItemFourClickListener bind(SettingActivity.SettingClickHandler activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to payPasswordView, whose text comes from hasSetPayPassWord.
            activity.onResetPayPasswordClick(arg0);
        }
    }
    public static class ItemThreeClickListener implements android.view.View.OnClickListener{
        private SettingActivity.SettingClickHandler activity;
        public ItemThreeClickListener bind(SettingActivity.SettingClickHandler activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to itemFourView.
            activity.onNoOpSecondClick(arg0);
        }
    }
    public static class ItemTwoClickListener implements android.view.View.OnClickListener{
        private SettingActivity.SettingClickHandler activity;
        public ItemTwoClickListener bind(SettingActivity.SettingClickHandler activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to itemFiveView.
            activity.onLogoutClick(arg0);
        }
    }
    public static class ItemOneClickListener implements android.view.View.OnClickListener{
        private SettingActivity.SettingClickHandler activity;
        public ItemOneClickListener bind(SettingActivity.SettingClickHandler activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached as the click listener of accountContainer, alongside the long-click
            // listener.
            activity.onTitleTap(arg0);
        }
    }
}
