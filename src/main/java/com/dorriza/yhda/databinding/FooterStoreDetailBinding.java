/*
 * Binds a store-detail footer, which holds a comment area and a write-comment button, to two
 * inputs. A StoreDetailActivity.ClickHandler receives button clicks through onCommentsClick, and
 * the store of a StoreDetailActivity.DataHandler decides whether the comment area is hidden. Each
 * setter sets its own dirty bit (0x1 for the presenter, 0x2 for the data handler) and requests a
 * rebind, and invalidateAll sets 0x4. executeBindings updates only the parts whose bits are set.
 * One ClickListener instance is kept and repointed at the current presenter, and the static
 * inflate and bind methods create the binding from the view_footer_store_detail layout after
 * checking its root tag.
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

import com.dorriza.base.ui.binding.VisibilityBindingAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.store.StoreDetailActivity;

public class FooterStoreDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final LinearLayout commentLayout;
    @NonNull
    private final TextView writeCommentButton;
    // variables
    @Nullable
    private StoreDetailActivity.ClickHandler mPresenter;
    @Nullable
    private StoreDetailActivity.DataHandler mDataHandler;
    // listeners
    private ClickListener mClickListener;
    static {
        sIncludes = null;
        // Both views are found by tag alone, so no id table is needed.
        sViewsWithIds = null;
    }

    public FooterStoreDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root LinearLayout, which is also the comment area that gets hidden,
        // and 1 is the write-comment TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.commentLayout = (LinearLayout) bindings[0];
        this.commentLayout.setTag(null);
        this.writeCommentButton = (TextView) bindings[1];
        this.writeCommentButton.setTag(null);
        setRootTag(root);
        // With no handlers set yet, the first pass hides the comment area and leaves the button
        // with a null click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x5 and 0x6, so a full invalidation redoes both the
                // click listener and the visibility.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 and 13 are the ids that setPresenter and setDataHandler pass to notifyPropertyChanged;
        // any other id returns false.
        if (8 == variableId) {
            setPresenter((StoreDetailActivity.ClickHandler) variable);
        }
        else if (13 == variableId) {
            setDataHandler((StoreDetailActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable StoreDetailActivity.ClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 makes the next pass redo only the click listener, not the visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public StoreDetailActivity.ClickHandler getPresenter() {
        return mPresenter;
    }

    public void setDataHandler(@Nullable StoreDetailActivity.DataHandler DataHandler) {
        this.mDataHandler = DataHandler;
        synchronized(this) {
            // Bit 0x2 makes the next pass recompute visibility from the handler's current store; a
            // later change to that store without calling this setter is not seen, since
            // onFieldChange tracks nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public StoreDetailActivity.DataHandler getDataHandler() {
        return mDataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so setter calls made during the pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriza.yhda.ui.activities.store.StoreDetailActivity.ClickHandler presenter = mPresenter;
        com.dorriza.yhda.ui.activities.store.StoreDetailActivity.DataHandler dataHandler = mDataHandler;
        com.dorriza.yhda.model.Store dataHandlerStore = null;
        boolean dataHandlerStoreHasCommentInverse = false;
        boolean dataHandlerStoreHasComment = false;
        android.view.View.OnClickListener PresenterOnCommentsClickPresenterInstance = null;

        // Creates the ClickListener once and afterwards only repoints it at the current presenter;
        // with a null presenter the local stays null and the button's listener is removed further
        // down.
        if ((dirtyFlags & 0x5L) != 0 && presenter != null) {



                    // read presenter::onCommentsClick
                    PresenterOnCommentsClickPresenterInstance = (((mClickListener == null) ? (mClickListener = new ClickListener()) : mClickListener).setPresenter(presenter));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (dataHandler != null) {
                    // read dataHandler.store
                    dataHandlerStore = dataHandler.store;
                }


                if (dataHandlerStore != null) {
                    // read dataHandler.store.hasComment
                    dataHandlerStoreHasComment = dataHandlerStore.hasComment();
                }
                // read !dataHandler.store.hasComment
                dataHandlerStoreHasCommentInverse = !dataHandlerStoreHasComment;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives true when the store has no comment, and also when no handler or store is
            // set; the link to all comments is then hidden.
            VisibilityBindingAdapter.setHidden(this.commentLayout, dataHandlerStoreHasCommentInverse);
        }
        // Runs for bit 0x1 or 0x4, and passing null here removes any earlier listener from the
        // button.
        if ((dirtyFlags & 0x5L) != 0) {

            this.writeCommentButton.setOnClickListener(PresenterOnCommentsClickPresenterInstance);
        }
    }
    @NonNull
    public static FooterStoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FooterStoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FooterStoreDetailBinding)DataBindingUtil.<FooterStoreDetailBinding>inflate(inflater, R.layout.view_footer_store_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FooterStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FooterStoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, and then checks the
        // root tag in bind.
        return bind(inflater.inflate(R.layout.view_footer_store_detail, null, false), bindingComponent);
    }
    @NonNull
    public static FooterStoreDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FooterStoreDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this exact tag; any other tag, including
        // null, throws.
        if (!"layout/view_footer_store_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FooterStoreDetailBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener{
        /**
         * The presenter that clicks are forwarded to, replaced in place each time a pass runs with
         * a non-null presenter.
         */
        private StoreDetailActivity.ClickHandler value;
        public ClickListener setPresenter(StoreDetailActivity.ClickHandler value) {
            this.value = value;
            // Returns null for a null presenter so the caller installs no listener, although the
            // stored value is still overwritten.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                // Hands the clicked view to the presenter; value is non-null whenever this
                // instance is installed, because setPresenter returns null otherwise.
                this.value.onCommentsClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
