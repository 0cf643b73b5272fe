/*
 * Wires the card-list screen's layout to a click handler; the only bound view is the add-card text
 * view. That view gets a listener that forwards clicks to the handler's onAddClick. The presenter
 * setter raises a dirty bit and asks for a rebind, and executeBindings attaches or clears the
 * listener when that bit or the full-invalidation bit is set. The data holder is only stored and
 * read back, and the list and frame views are public for the caller to fill.
 */
package com.dorriza.yhda.databinding;

import android.view.View;

import com.dorriza.yhda.R;

public class ActivityCardListBinding extends android.databinding.ViewDataBinding{
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ListView with id lv is found by id at binding index 2 instead of by a binding tag, which
     * is why its tag is not cleared below.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lv, 2);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ListView cardList;
    @android.support.annotation.NonNull
    private final android.widget.TextView addCardButton;
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout contentLayout;
    // variables
    @android.support.annotation.Nullable
    private com.dorriza.yhda.ui.activities.users.CardListActivity.AddCardClickHandler presenter;
    @android.support.annotation.Nullable
    private com.dorriza.yhda.ui.activities.users.CardListActivity.DataHandler dataHandler;
    private com.dorriza.yhda.databinding.ActivityCardListBinding.CardListClickListener clickListener;

    public ActivityCardListBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Zero observable slots: nothing here registers field listeners, so onFieldChange always
        // reports no change.
        super(bindingComponent, root, 0);
        // Three views: 0 the frame root, 1 the add-card button, 2 the list.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cardList = ((android.widget.ListView) bindings[2]);
        this.addCardButton = ((android.widget.TextView) bindings[1]);
        this.addCardButton.setTag(null);
        this.contentLayout = ((android.widget.FrameLayout) bindings[0]);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set; it matches mask 0x5 in executeBindings, so the first pass
                // attaches the click listener.
                mDirtyFlags = 0x4L;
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
        // Id 8 goes to setPresenter and id 13 to setDataHandler; other ids return false and change
        // nothing.
        if (8 == variableId) {
            setPresenter((com.dorriza.yhda.ui.activities.users.CardListActivity.AddCardClickHandler) variable);
        }
        else if (13 == variableId) {
            setDataHandler((com.dorriza.yhda.ui.activities.users.CardListActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@android.support.annotation.Nullable com.dorriza.yhda.ui.activities.users.CardListActivity.AddCardClickHandler presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Bit 0x1 also matches mask 0x5, so a new presenter replaces the button's listener on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dorriza.yhda.ui.activities.users.CardListActivity.AddCardClickHandler getPresenter() {
        return presenter;
    }
    public void setDataHandler(@android.support.annotation.Nullable com.dorriza.yhda.ui.activities.users.CardListActivity.DataHandler dataHandler) {
        // Only the reference changes: no dirty bit, property notification or rebind follows, and
        // executeBindings never reads it.
        this.dataHandler = dataHandler;
    }
    @android.support.annotation.Nullable
    public com.dorriza.yhda.ui.activities.users.CardListActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock, so a setPresenter call during the pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriza.yhda.ui.activities.users.CardListActivity.AddCardClickHandler presenter = this.presenter;
        com.dorriza.yhda.databinding.ActivityCardListBinding.CardListClickListener presenterAddCardClick = null;

        // Example: setPresenter(null) sets flags to 0x1, which leaves presenterAddCardClick null,
        // and the next block then clears the button's listener.
        if ((dirtyFlags & 0x5L) != 0 && presenter != null) {
            // A single listener object is created once and re-pointed at each new presenter.
            presenterAddCardClick = ((clickListener == null) ? (clickListener = new com.dorriza.yhda.databinding.ActivityCardListBinding.CardListClickListener()) : clickListener).setPresenter(presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.addCardButton.setOnClickListener(presenterAddCardClick);
        }
    }
    // Listener Stub Implementations
    public static class CardListClickListener implements android.view.View.OnClickListener{
        private com.dorriza.yhda.ui.activities.users.CardListActivity.AddCardClickHandler value;
        public CardListClickListener setPresenter(com.dorriza.yhda.ui.activities.users.CardListActivity.AddCardClickHandler value) {
            this.value = value;
            // A null presenter yields null, so no listener is installed; onClick therefore always
            // has a presenter to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddClick(arg0);
        }
    }
    @android.support.annotation.NonNull
    public static ActivityCardListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityCardListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind for the layout-tag check.
        return bind(inflater.inflate(R.layout.activity_card_list, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityCardListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityCardListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCardListBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_card_list, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityCardListBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityCardListBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the root lacks this layout's tag, naming the tag it found.
        if (!"layout/activity_card_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.dorriza.yhda.databinding.ActivityCardListBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
