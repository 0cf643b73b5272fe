/*
 * Binds the activity_test layout to a PlaybackControls handler. The constructor captures the
 * inflated views, and the dirty bits in mDirtyFlags record what has changed. After requestRebind,
 * executeBindings clears those bits and wires the two buttons. Setting the handler through
 * setHandler or setVariable marks bit 1 and schedules a rebind, and the rebind points one reusable
 * listener per button at the new handler. The static inflate and bind methods are the entry
 * points, and bind refuses a view whose tag does not name this layout. The data handler is only
 * stored and returned, and no view is updated from it.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.TestActivity;

public class ActivityTestBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sparseIds;

    static {
        sIncludes = null;
        sparseIds = new SparseIntArray();
        // The seek bar has no binding expression, so mapBindings finds it by its id and puts it in
        // array slot 3, which the constructor reads back.
        sparseIds.put(R.id.seekBar, 3);
    }


    public ActivityTestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that this binding observes no observable fields, which is why
        // onFieldChange here always returns false.
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree and fills a 4-slot array: slots 0 to 2 come from the
        // views' binding tags and slot 3 comes from sparseIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sparseIds);
        this.mainLayout = (LinearLayout) bindings[0];
        // Clearing the tag drops the marker that mapBindings used to place this view in the array.
        this.mainLayout.setTag(null);
        this.firstButton = (Button) bindings[1];
        this.firstButton.setTag(null);
        this.secondButton = (Button) bindings[2];
        this.secondButton.setTag(null);
        this.seekBar = (SeekBar) bindings[3];
        // Stores this binding on the root view so later DataBindingUtil lookups on that view
        // return it.
        setRootTag(root);
        // Makes sure the first executeBindings pass runs every block, even though no variable has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 means rebind everything. It replaces the all-ones starting value, so after
            // construction only this bit is set, and it still matches mask 0x5 in executeBindings.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 8 selects the playback handler and id 13 the data handler. Any other id
        // returns false, so the caller learns that this layout has no such variable. An argument
        // of the wrong type throws ClassCastException at the cast.
        if (8 == variableId) {
            setHandler((com.dorriza.yhda.ui.activities.TestActivity.PlaybackControls) variable);
        } else if (13 == variableId) {
            setDataHandler((TestActivity.DataHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable com.dorriza.yhda.ui.activities.TestActivity.PlaybackControls Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 1 marks the handler as changed. Together with bit 4 it makes up mask 0x5, which
            // executeBindings checks before rewiring the buttons.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public com.dorriza.yhda.ui.activities.TestActivity.PlaybackControls getHandler() {
        return mHandler;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, so this call leaves
     * the views as they are.
     */
    public void setDataHandler(@Nullable TestActivity.DataHandler dataHandler) {
        mDataHandler = dataHandler;
    }

    @Nullable
    public TestActivity.DataHandler getDataHandler() {
        return mDataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the bits under the lock means a change made during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriza.yhda.ui.activities.TestActivity.PlaybackControls handler = mHandler;
        TestClickListenerA handlerOnCancelClickAndroidViewViewOnClickListener = null;
        TestClickListenerB handlerOnPlayClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {


            // With a null handler both listener locals stay null, so both buttons end up with no
            // click listener. The listener objects are created once and then reused, and
            // setControls points them at the current handler.
            if (handler != null) {
                if (clickListenerA == null) {
                    clickListenerA = new TestClickListenerA();
                }
                handlerOnCancelClickAndroidViewViewOnClickListener = clickListenerA.setControls(handler);

                if (clickListenerB == null) {
                    clickListenerB = new TestClickListenerB();
                }
                handlerOnPlayClickAndroidViewViewOnClickListener = clickListenerB.setControls(handler);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // firstButton triggers play and secondButton triggers cancel. Both are set in the same
            // block because they depend on the same dirty bits.
            this.firstButton.setOnClickListener(handlerOnPlayClickAndroidViewViewOnClickListener);
            this.secondButton.setOnClickListener(handlerOnCancelClickAndroidViewViewOnClickListener);
        }
    }


    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mainLayout;
    @NonNull
    private final Button firstButton;
    @NonNull
    private final Button secondButton;
    @NonNull
    public final SeekBar seekBar;
    @Nullable
    private com.dorriza.yhda.ui.activities.TestActivity.PlaybackControls mHandler;
    @Nullable
    private TestActivity.DataHandler mDataHandler;
    /**
     * Created on demand in executeBindings and kept for the life of the binding.
     */
    private TestClickListenerA clickListenerA;
    private TestClickListenerB clickListenerB;

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. DataBindingUtil.inflate resolves this binding
        // class from the layout and calls the constructor above.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTestBinding) DataBindingUtil.inflate(inflater, R.layout.activity_test, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent view, then passes the root through bind, which checks its tag.
        return bind(inflater.inflate(R.layout.activity_test, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the activity_test layout tag. Any other tag, including null, throws
        // a RuntimeException.
        if (!"layout/activity_test_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTestBinding(bindingComponent, view);
    }

    /**
     * Adapts View.OnClickListener to PlaybackControls.onCancelClick. setControls swaps the target,
     * so a new listener is not built on each pass.
     */
    public static class TestClickListenerA implements View.OnClickListener {
        private com.dorriza.yhda.ui.activities.TestActivity.PlaybackControls value;

        public TestClickListenerA setControls(com.dorriza.yhda.ui.activities.TestActivity.PlaybackControls value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onCancelClick(arg0);
        }
    }

    public static class TestClickListenerB implements View.OnClickListener {
        private com.dorriza.yhda.ui.activities.TestActivity.PlaybackControls value;

        public TestClickListenerB setControls(com.dorriza.yhda.ui.activities.TestActivity.PlaybackControls value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onPlayClick(arg0);
        }
    }
}
