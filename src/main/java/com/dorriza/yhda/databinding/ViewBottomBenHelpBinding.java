/*
 * Binds the view_bottom_ben_help layout to an ActionHandler presenter so that a tap on the help
 * text calls the presenter's onEmptyClick. setPresenter, or setVariable with id 8, stores the
 * handler, sets dirty bit 0 and requests a rebind, while invalidateAll sets bit 1. executeBindings
 * copies and clears the flags under the lock. When either bit was set, it installs a reused
 * ClickListener on helpText, or null when there is no presenter. The inflate and bind overloads
 * reach the constructor only for a view that carries this layout's tag.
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
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.benevolent.BenActionActivity.ActionHandler;

public class ViewBottomBenHelpBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created on the first rebind that has a presenter and reused afterwards, so a later presenter
     * change only rebinds the same object.
     */
    private ClickListener clickListener;
    @Nullable
    private ActionHandler presenter;
    /**
     * Bit 0 means the presenter was set since the last rebind; bit 1 means full invalidation.
     */
    private long dirtyFlags;
    @NonNull
    private final TextView helpText;
    @NonNull
    private final LinearLayout rootLayout;

    public ViewBottomBenHelpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts null; executeBindings creates it when first needed.
        this.clickListener = null;
        this.dirtyFlags = -1;
        // Two slots: the root at 0 and the help text at 1, neither registered in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.helpText = (TextView) bindings[1];
        this.helpText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 rather than bit 0 keeps a full invalidation apart from a presenter change,
            // while still passing the mask 3 in executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            // A non-null value of another type under id 8 makes this cast throw
            // ClassCastException.
            setPresenter((ActionHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable ActionHandler Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // The OR keeps any pending invalidation bit alongside the presenter bit.
            this.dirtyFlags |= 1;
        }
        // Notifies listeners of property 8 before scheduling the rebind that applies the new
        // handler.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public ActionHandler getPresenter() {
        return this.presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The presenter is a plain field and not observed, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read after the lock is released; a presenter set in the meantime sets bit 0 again, so
        // the next rebind picks it up.
        ActionHandler benActionActivityActionHandler = this.presenter;
        ClickListener androidViewViewOnClickListener = null;
        // Bit 0: presenter changed, bit 1: everything invalidated
        if (!((dirtyFlags & 3) == 0 || benActionActivityActionHandler == null)) {
            ClickListener clickListener;
            // Example: setPresenter(h) right after construction leaves flags 3, so this creates
            // the listener and binds h; a later setPresenter(h2) gives flags 1 and rebinds the
            // same listener to h2.
            if (this.clickListener == null) {
                clickListener = new ClickListener();
                this.clickListener = clickListener;
            } else {
                clickListener = this.clickListener;
            }
            // Returns the listener itself here, because the presenter was checked non-null above.
            androidViewViewOnClickListener = clickListener.bindPresenter(benActionActivityActionHandler);
        }
        // When the mask matches but no presenter exists, the listener is still null, so any
        // earlier click handler on helpText is removed.
        if ((dirtyFlags & 3) != 0) {
            this.helpText.setOnClickListener(androidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ViewBottomBenHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBottomBenHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewBottomBenHelpBinding) DataBindingUtil.inflate(inflater, R.layout.view_bottom_ben_help, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewBottomBenHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBottomBenHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_bottom_ben_help, null, false), bindingComponent);
    }

    @NonNull
    public static ViewBottomBenHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBottomBenHelpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout is accepted; any other view throws with its tag in
        // the message.
        if ("layout/view_bottom_ben_help_0".equals(view.getTag())) {
            return new ViewBottomBenHelpBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static class ClickListener implements View.OnClickListener {
        private ActionHandler presenter;

        /**
         * Returns null for a null handler so that the caller sets no click listener at all.
         */
        public ClickListener bindPresenter(ActionHandler value) {
            this.presenter = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // Every tap goes to the handler last passed to bindPresenter.
            this.presenter.onEmptyClick(view);
        }
    }
}
