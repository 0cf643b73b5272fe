/*
 * Binds the user-type screen: a TypeClickHandler presenter is wired to the two option layouts
 * through two cached listener classes, one calling onEnterpriseClick and the other onPersonClick.
 * No observable data is bound, so only two dirty bits exist: 0x1 when setPresenter runs and 0x2
 * for a full invalidate, tested together with mask 0x3. Setters record their bit under the lock
 * and request a rebind. executeBindings then takes the bits and sets both option listeners, or
 * clears both when the presenter is null.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.users.UserTypeActivity;

public class UserTypeBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout firstOption;
    @NonNull
    private final LinearLayout secondOption;
    @Nullable
    private UserTypeActivity.TypeClickHandler presenter;
    /**
     * Each listener is created at most once and reused. Later passes only replace the presenter
     * held inside it.
     */
    private UserTypeBinding.UserTypeClickListenerA clickListenerA;
    private UserTypeBinding.UserTypeClickListenerB clickListenerB;
    /**
     * The starting value -1 is replaced with 0x2 by the constructor's invalidateAll before any
     * pass runs.
     */
    private long dirtyFlags = -1;

    public UserTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 reserves no observer slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // This collects three views by binding index: 0 is the RelativeLayout root, and 1 and 2
        // are the two option layouts.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstOption = (LinearLayout) bindings[1];
        this.firstOption.setTag(null);
        this.secondOption = (LinearLayout) bindings[2];
        this.secondOption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit. It passes the 0x3 mask, so the first pass sets both
            // listeners.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Either bit alone counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 8, the presenter, is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (8 == variableId) {
            setPresenter((UserTypeActivity.TypeClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable UserTypeActivity.TypeClickHandler presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // OR keeps a pending full-invalidate bit, so both bits survive until the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public UserTypeActivity.TypeClickHandler getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are snapshotted and cleared under the lock, so a setPresenter during the
            // pass sets a fresh bit and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserTypeActivity.TypeClickHandler presenter = this.presenter;
        UserTypeBinding.UserTypeClickListenerA AndroidViewViewOnClickCallbackValueFirstOption = null;
        UserTypeBinding.UserTypeClickListenerB AndroidViewViewOnClickCallbackValueSecondOption = null;

        // Both bits lead to the same work, so a presenter change redoes everything a full
        // invalidate does.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null presenter leaves both listener values null, so both option layouts lose their
            // click listeners below.
            if (presenter != null) {
                // read (presenter) != (null) ? presenter::onEnterpriseClick : null
                AndroidViewViewOnClickCallbackValueFirstOption = (clickListenerA == null) ? (clickListenerA = new UserTypeBinding.UserTypeClickListenerA()) : clickListenerA;
                // For a non-null presenter, setActivity returns the cached instance now holding
                // that presenter.
                AndroidViewViewOnClickCallbackValueFirstOption = AndroidViewViewOnClickCallbackValueFirstOption.setActivity(presenter);
                // read (presenter) != (null) ? presenter::onPersonClick : null
                AndroidViewViewOnClickCallbackValueSecondOption = (clickListenerB == null) ? (clickListenerB = new UserTypeBinding.UserTypeClickListenerB()) : clickListenerB;
                AndroidViewViewOnClickCallbackValueSecondOption = AndroidViewViewOnClickCallbackValueSecondOption.setActivity(presenter);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.firstOption.setOnClickListener(AndroidViewViewOnClickCallbackValueSecondOption);
            this.secondOption.setOnClickListener(AndroidViewViewOnClickCallbackValueFirstOption);
        }
    }

    @NonNull
    public static UserTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a possible parent, inflation goes through DataBindingUtil, which creates this
        // binding for the layout.
        return (UserTypeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_user_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then checked by bind.
        return bind(inflater.inflate(R.layout.activity_user_type, null, false), bindingComponent);
    }

    @NonNull
    public static UserTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view lacking this layout's tag throws RuntimeException rather than being mapped with
        // the wrong casts.
        if (!"layout/activity_user_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserTypeBinding(bindingComponent, view);
    }
    /**
     * Forwards each click to onEnterpriseClick on the presenter it holds.
     */
    public static class UserTypeClickListenerA implements View.OnClickListener {
        private UserTypeActivity.TypeClickHandler activity;

        public UserTypeBinding.UserTypeClickListenerA setActivity(UserTypeActivity.TypeClickHandler value) {
            this.activity = value;
            // Returning null for a null presenter lets the binding clear the view's listener in
            // the same step.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Within this binding, the listener is attached only after a non-null presenter was
            // stored here.
            this.activity.onEnterpriseClick(arg0);
        }
    }
    /**
     * Forwards each click to onPersonClick on the presenter it holds. Within this binding it is
     * attached only while that presenter is non-null.
     */
    public static class UserTypeClickListenerB implements View.OnClickListener {
        private UserTypeActivity.TypeClickHandler activity;

        public UserTypeBinding.UserTypeClickListenerB setActivity(UserTypeActivity.TypeClickHandler value) {
            this.activity = value;
            // A null presenter yields null, so the caller's assignment clears the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.activity.onPersonClick(arg0);
        }
    }
}
