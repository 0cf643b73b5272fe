/*
 * Attaches an IntegralClickHandler to two views of a dialog layout: a tap on the icon calls
 * onCancelClick and a tap on the action text calls onConfirmClick. setHandler marks a dirty bit
 * and requests a rebind. executeBindings then points two reused listener objects at the handler
 * and sets them on the views. The container found at R.id.rg and three text views are located by
 * id and exposed without bound values.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.dialogs.IntegralDialog;

public class IntegralDialogBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final IncludedLayouts INCLUDES = null;
    /**
     * Maps four view ids to binding positions 3 to 6; positions 0 to 2 (root, icon, action text)
     * are found by their binding tags.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.tv_back_text, 3);
        VIEW_IDS.put(R.id.rg, 4);
        VIEW_IDS.put(R.id.tv_intefral_back, 5);
        VIEW_IDS.put(R.id.tv_stock_back, 6);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    private final android.widget.ImageView iconView;
    @android.support.annotation.NonNull
    private final android.widget.TextView actionView;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout container;
    @android.support.annotation.NonNull
    public final android.widget.TextView backText;
    @android.support.annotation.NonNull
    public final android.widget.TextView integralBack;
    @android.support.annotation.NonNull
    public final android.widget.TextView stockBack;
    // variables
    @android.support.annotation.Nullable
    private IntegralDialog.IntegralClickHandler handler;
    // listeners
    private FirstClickListener firstListener;
    private SecondClickListener secondListener;

    /**
     * Bit 0x1 marks a new handler and 0x2 a full rebind; the constructor's invalidateAll replaces
     * the initial -1 with 0x2.
     */
    private long dirtyFlags = -1L;
    public IntegralDialogBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Zero observer slots, since the layout binds no observable values.
        super(bindingComponent, root, 0);
        // Seven binding positions in all: three tagged views and four views looked up by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.actionView = (android.widget.TextView) bindings[2];
        this.actionView.setTag(null);
        // Position 4 is the entry the id map gives R.id.rg.
        this.container = (android.widget.RelativeLayout) bindings[4];
        this.backText = (android.widget.TextView) bindings[3];
        this.integralBack = (android.widget.TextView) bindings[5];
        this.stockBack = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is in the only mask executeBindings tests (0x3), so the next pass
                // re-attaches both listeners.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false and changes nothing.
        if (8 == variableId) {
            setHandler((IntegralDialog.IntegralClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x1 and requests a rebind; the listeners on the views change only when that pass runs.
     */
    public void setHandler(@android.support.annotation.Nullable IntegralDialog.IntegralClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public IntegralDialog.IntegralClickHandler getHandler() {
        return handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing is observed here, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing under the same lock as the read keeps a setHandler call during the pass from
            // being lost.
            this.dirtyFlags = 0;
        }
        com.dorriza.yhda.ui.dialogs.IntegralDialog.IntegralClickHandler handler = this.handler;
        FirstClickListener androidDatabindingHandlerHandle2 = null;
        SecondClickListener androidDatabindingHandlerHandle5 = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null handler leaves both locals null, and the views then receive null click
            // listeners, which removes any earlier ones.
            if (handler != null) {
                if (firstListener == null) {
                    // Created on first use and reused afterwards; only the handler they forward to
                    // is replaced.
                    firstListener = new FirstClickListener();
                }
                androidDatabindingHandlerHandle2 = firstListener.setHandler(handler);
                if (secondListener == null) {
                    secondListener = new SecondClickListener();
                }
                androidDatabindingHandlerHandle5 = secondListener.setHandler(handler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The second listener (cancel) goes on the icon and the first (confirm) on the action
            // text.
            this.iconView.setOnClickListener(androidDatabindingHandlerHandle5);
            this.actionView.setOnClickListener(androidDatabindingHandlerHandle2);
        }
    }
    // Listener Stub Implementations
    public static class FirstClickListener implements android.view.View.OnClickListener{
        private IntegralDialog.IntegralClickHandler handler;
        /**
         * Returns null for a null handler, so a caller using the result attaches no listener.
         */
        public FirstClickListener setHandler(IntegralDialog.IntegralClickHandler value) {
            this.handler = value;
            return this.handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap on the action text to the current handler's confirm callback.
            this.handler.onConfirmClick(arg0);
        }
    }
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private IntegralDialog.IntegralClickHandler handler;
        public SecondClickListener setHandler(IntegralDialog.IntegralClickHandler value) {
            this.handler = value;
            return this.handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap on the icon to the current handler's cancel callback.
            this.handler.onCancelClick(arg0);
        }
    }
    @android.support.annotation.NonNull
    public static IntegralDialogBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static IntegralDialogBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.view_diaglo_integral under root, optionally attaching it, and casts
        // the result to this binding type.
        return (IntegralDialogBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_diaglo_integral, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static IntegralDialogBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static IntegralDialogBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then routes through bind so the root
        // tag is checked.
        return bind(inflater.inflate(R.layout.view_diaglo_integral, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static IntegralDialogBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static IntegralDialogBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException names the tag it
        // found.
        if (!"layout/view_diaglo_integral_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IntegralDialogBinding(bindingComponent, view);
    }
}
