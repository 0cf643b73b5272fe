/*
 * Binds the dialog_bank_list layout and wires its action text to a BankListClickHandler. setDialog
 * stores the handler, sets dirty bit 0x1 and requests a rebind. executeBindings then wraps the
 * handler in a reused BankListClickListener and installs it on actionText, or installs null when
 * no handler is set. The setters, invalidateAll and executeBindings share the flags under the
 * object's monitor, and BankListClickListener forwards each click to the handler's onConfirmClick.
 */
package com.dorriza.yhda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.dialogs.BankListDialog.BankListClickHandler;

public class DialogBankListBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
    		null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
            new android.util.SparseIntArray();
    static {
        // Views found by id take slots 2 to 4. Slot 1 holds actionText, which the layout tags
        // because it has a click binding, and slot 0 holds the root.
        sViewsWithIds.put(R.id.tv_account_title, 2);
        sViewsWithIds.put(R.id.d1, 3);
        sViewsWithIds.put(R.id.lv, 4);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView actionText;
    @android.support.annotation.NonNull
    public final android.view.View separator;
    @android.support.annotation.NonNull
    public final android.widget.ListView listView;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView titleText;
    // variables
    @android.support.annotation.Nullable
    private BankListClickHandler dialog;
    // listeners
    private BankListClickListener listener;
    // bit 0x1: dialog changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    public DialogBankListBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: root, actionText, titleText, separator and listView, indexed as the static
        // map and the layout tags assign them.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.separator = (android.view.View) bindings[3];
        this.listView = (android.widget.ListView) bindings[4];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText = (android.widget.TextView) bindings[1];
        // The tag is cleared only on views that mapBindings found through binding tags; views
        // found by id keep theirs.
        this.actionText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. This overwrites the initial -1L, so right after
                // construction the flags are exactly 0x2.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the only id this layout accepts. Any other id returns false and changes nothing,
        // and a value of the wrong type under id 8 throws ClassCastException.
        if (8 == variableId) {
            setDialog((BankListClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@android.support.annotation.Nullable BankListClickHandler Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // The OR keeps a pending full rebind: if 0x2 is still set, the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that variable 8 changed; the views are refreshed
        // later, when the requested rebind runs.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public BankListClickHandler getDialog() {
        return dialog;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener dialogOnConfirmClickAndroidViewViewOnClickListener = null;
        BankListClickHandler dialog = this.dialog;

        // The mask 0x3 covers both the handler bit and the full-rebind bit. Example: after
        // construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so with no handler set the
        // listener stays null and is installed as null.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the local listener stays null, so the step below removes any
                // click listener from actionText.
                if (dialog != null) {
                    // read Dialog::onConfirmClick
                    dialogOnConfirmClickAndroidViewViewOnClickListener = (((listener == null) ? (listener = new BankListClickListener()) : listener).setDialog(dialog));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A non-null listener also makes actionText clickable; null removes the listener.
            this.actionText.setOnClickListener(dialogOnConfirmClickAndroidViewViewOnClickListener);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @android.support.annotation.NonNull
    public static DialogBankListBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogBankListBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_bank_list, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DialogBankListBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogBankListBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_bank_list, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DialogBankListBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogBankListBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/dialog_bank_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogBankListBinding(bindingComponent, view);
    }
    /**
     * Adapts the handler's onConfirmClick to View.OnClickListener so one object can be set on a
     * view.
     */
    public static class BankListClickListener implements android.view.View.OnClickListener{
        private BankListClickHandler dialog;

        /**
         * Returns this only for a non-null handler, so the caller gets null rather than a listener
         * with nothing to call.
         */
        public BankListClickListener setDialog(BankListClickHandler dialog) {
            this.dialog = dialog;
            return dialog == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Depends on a non-null handler; executeBindings installs this listener only after
            // setDialog stored one.
            this.dialog.onConfirmClick(view);
        }
    }
}
