/*
 * Binds a settings screen, a switch and a text view inside a scroll view, to a SettingActions
 * presenter by installing click listeners that forward to it. setPresenter sets dirty bit 0x1 and
 * requests a rebind. executeBindings later takes and clears the bits under the object lock and,
 * when the presenter bit or the full-invalidation bit 0x4 is set, rebinds two cached listener
 * objects and installs them on the views. The handler variable is stored and returned but never
 * read while binding. Instances come from the static inflate and bind factories, which require the
 * layout's root tag.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.friend.PrivateConversationSettingActivity;
import com.dorriza.yhda.ui.activities.friend.PrivateConversationSettingActivity.SettingActions;

public class PrivateConversationSettingBinding extends ViewDataBinding {
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final SparseIntArray sViewsWithIds;
        static {
                        // Null because every bound view is reached through its binding tag, so
                        // mapBindings needs no id table.
                        sViewsWithIds = null;
                }
        @NonNull
    public final Switch switchView;
        @NonNull
    private final ScrollView scrollView;
        @NonNull
    private final TextView textView;
        @Nullable
    private SettingActions presenter;
        @Nullable
    private PrivateConversationSettingActivity.DataHandler handler;
        /**
         * Created on the first bind with a non-null presenter and reused afterwards; each later
         * pass only rebinds them to the current presenter.
         */
        private  TextClickListener textClickListener;
        private  SwitchClickListener switchClickListener;
        // bit mask of the bindings that still have to be evaluated
        private long dirtyFlags = -1L;

    /**
     * mapBindings collects three views by index: 0 is the scroll view root, 1 the switch and 2 the
     * text view. invalidateAll runs last so the first pass binds everything.
     */
    public PrivateConversationSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0);
                final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.scrollView = (ScrollView) bindings[0];
        // Clearing the tag once the view is captured leaves the tag free for other uses.
        this.scrollView.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        this.switchView = (Switch) bindings[1];
        this.switchView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial -1. Bit 0x4 is part of the 0x5
                // mask in executeBindings, so the next pass re-evaluates every binding whatever
                // other bits were set.
                dirtyFlags = 0x4l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial value of -1 also counts as pending until the first executeBindings
            // clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 8 is the same id setPresenter reports through notifyPropertyChanged. Any other id
            // returns false so the caller knows the variable was not taken. A value of the wrong
            // type fails the cast with a ClassCastException.
            if (8 == variableId) {
                        setPresenter((SettingActions) variable);
            }
            else if (13 == variableId) {
                        setHandler((PrivateConversationSettingActivity.DataHandler) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setPresenter(@Nullable SettingActions presenter) {
        this.presenter = presenter;
        synchronized(this) {
                // Bit 0x1 is the presenter bit. For example, flags 0x1 & 0x5 = 0x1, so the next
                // pass rebuilds both listeners.
                dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public SettingActions getPresenter() {
        return presenter;
    }
    /**
     * Only stores the reference: it sets no dirty bit, sends no notification and requests no
     * rebind, and executeBindings does not read it.
     */
    public void setHandler(@Nullable PrivateConversationSettingActivity.DataHandler handler) {
        this.handler = handler;
    }
    @Nullable
    public PrivateConversationSettingActivity.DataHandler getHandler() {
        return handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter running concurrently sets fresh
        // bits that survive for the next pass instead of being wiped after this one has read them.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingActions presenter = this.presenter;
        PrivateConversationSettingBinding.TextClickListener textClickListenerInPresenter = null;
        PrivateConversationSettingBinding.SwitchClickListener switchClickListenerInPresenter = null;

        // 0x5 combines the presenter bit 0x1 with the invalidate bit 0x4.
        if ((dirtyFlags & 0x5l) != 0) {


                // With a null presenter both locals stay null, so the views below get null click
                // listeners and lose any earlier handler.
                if (presenter != null) {
                        // read presenter::onClearClicked
                        textClickListenerInPresenter = (((textClickListener == null) ? (textClickListener = new PrivateConversationSettingBinding.TextClickListener()) : textClickListener).bind(presenter));
                        // read presenter::onNotifyToggled
                        switchClickListenerInPresenter = (((switchClickListener == null) ? (switchClickListener = new PrivateConversationSettingBinding.SwitchClickListener()) : switchClickListener).bind(presenter));
                }
        }
        // Uses the same mask as the block above, so listeners are installed exactly when they were
        // recomputed.
        if ((dirtyFlags & 0x5l) != 0) {

            this.textView.setOnClickListener(textClickListenerInPresenter);
            this.switchView.setOnClickListener(switchClickListenerInPresenter);
        }
    }
    // Listener Stub Implementations
    public static class SwitchClickListener implements View.OnClickListener{
        private SettingActions presenter;
        /**
         * Returning null for a null presenter lets the caller install no listener at all. The
         * single presenter field is overwritten on every bind.
         */
        public SwitchClickListener bind(SettingActions value) {
            this.presenter = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
                    // Only reachable with a non-null presenter, because this object is installed
                    // only when bind returned it rather than null.
                    this.presenter.onNotifyToggled(arg0);
        }
    }
    public static class TextClickListener implements View.OnClickListener{
        private SettingActions presenter;
        public TextClickListener bind(SettingActions value) {
            this.presenter = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
                    this.presenter.onClearClicked(arg0);
        }
    }
    @NonNull
    public static PrivateConversationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrivateConversationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding class registered for this
        // layout.
        return (PrivateConversationSettingBinding)DataBindingUtil.inflate(inflater, R.layout.activity_private_conversation_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PrivateConversationSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrivateConversationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes the root through bind, so the tag check below
        // still applies.
        return bind(inflater.inflate(R.layout.activity_private_conversation_setting, null, false), bindingComponent);
    }
    @NonNull
    public static PrivateConversationSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrivateConversationSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without exactly this layout tag, including a null tag, raises a RuntimeException
        // that reports the tag actually found.
        if (!"layout/activity_private_conversation_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PrivateConversationSettingBinding(bindingComponent, view);
    }
}
