/*
 * Binds the view_header_ben_action header layout to a presenter so that taps on the join button
 * reach that presenter. A static factory inflates a view or accepts an existing one, checks its
 * layout tag and builds the binding. The binding finds ten views in one pass and exposes them as
 * fields. Setting a presenter sets a dirty bit and asks for a rebind; executeBindings later uses
 * up the dirty bits and attaches or clears a reusable click listener. A handler reference is also
 * stored and handed back as given.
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.benevolent.BenActionActivity;

public class ViewHeaderBenActionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.gv_action, 2);
        sViewsWithIds.put(R.id.d1, 3);
        sViewsWithIds.put(R.id.tv_love_list, 4);
        sViewsWithIds.put(R.id.gv_avatar, 5);
        sViewsWithIds.put(R.id.d2, 6);
        sViewsWithIds.put(R.id.iv_love_icon, 7);
        sViewsWithIds.put(R.id.tv_aid_text, 8);
        sViewsWithIds.put(R.id.tv_des, 9);
    }

    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final GridView actionGrid;
    @NonNull
    public final GridView avatarGrid;
    @NonNull
    public final ImageView loveIcon;
    @NonNull
    public final ImageView joinButton;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView aidText;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView loveList;
    /**
     * Source of the join button's click callback; replacing it sets dirty bit 0x1.
     */
    @Nullable
    private BenActionActivity.ActionHandler mPresenter;
    /**
     * Created on the first pass that has a non-null presenter and reused afterwards; later passes
     * only swap its presenter reference.
     */
    private ViewHeaderBenActionBinding.ActionClickListener mPresenterListener;
    @Nullable
    private BenActionActivity.DataHandler mHandler;
    /**
     * Bit 0x1 means the presenter changed and 0x4 means everything must be rebound; the starting
     * value -1 sets every bit until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    public ViewHeaderBenActionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills a ten-slot array: tagged views go to their tag index
        // and views listed in sViewsWithIds go to their mapped index. The casts below rely on
        // those slots holding the stated widget types.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.dividerOne = (View) bindings[3];
        this.dividerTwo = (View) bindings[6];
        this.actionGrid = (GridView) bindings[2];
        this.avatarGrid = (GridView) bindings[5];
        this.loveIcon = (ImageView) bindings[7];
        this.joinButton = (ImageView) bindings[1];
        // Clears the layout tag that was used to find this view, now that it has been found.
        this.joinButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.aidText = (TextView) bindings[8];
        this.description = (TextView) bindings[9];
        this.loveList = (TextView) bindings[4];
        setRootTag(root);
        // Marks everything dirty so the first binding pass sets the join button's listener even
        // before any presenter is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full rebind covers any partial bits; 0x4 is the
            // bit that executeBindings' 0x5 mask tests alongside the presenter bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit means executeBindings has not yet used up a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 routes to the presenter and id 13 to the handler; any other id returns false, so
        // callers can tell that this layout declares no such variable.
        if (8 == variableId) {
            setPresenter((BenActionActivity.ActionHandler) variable);
        } else if (13 == variableId) {
            setHandler((BenActionActivity.DataHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable BenActionActivity.ActionHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // OR keeps any other pending bits; notifyPropertyChanged then informs property
            // listeners, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public BenActionActivity.ActionHandler getPresenter() {
        return mPresenter;
    }

    public void setHandler(@Nullable BenActionActivity.DataHandler Handler) {
        // Only stores the reference; unlike setPresenter, it sets no dirty bit and asks for no
        // rebind.
        this.mHandler = Handler;
    }

    @Nullable
    public BenActionActivity.DataHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes an observable-field count of 0, so every field change is reported
        // here as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the bits under the same lock the setters use, so a change that
            // arrives during this pass sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BenActionActivity.ActionHandler presenter = mPresenter;
        ViewHeaderBenActionBinding.ActionClickListener presenterJoinClickAndroidViewViewOnClickListener = null;

        // Example: after setPresenter the flags are 0x1, and after invalidateAll they are 0x4;
        // either value ANDed with 0x5 is non-zero, so the listener is recomputed. With a null
        // presenter the listener variable stays null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (presenter != null) {
                    if (mPresenterListener == null) {
                        mPresenterListener = new ViewHeaderBenActionBinding.ActionClickListener();
                    }
                    presenterJoinClickAndroidViewViewOnClickListener = mPresenterListener.withPresenter(presenter);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passing null here removes any earlier listener, so clearing the presenter also stops
            // the join button from handling taps.
            this.joinButton.setOnClickListener(presenterJoinClickAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static ViewHeaderBenActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHeaderBenActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When a parent is given, DataBindingUtil inflates the layout and returns the binding it
        // builds; the cast assumes that layout maps to this class.
        return (ViewHeaderBenActionBinding)DataBindingUtil.inflate(inflater, R.layout.view_header_ben_action, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHeaderBenActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHeaderBenActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.view_header_ben_action, null, false), bindingComponent);
    }
    @NonNull
    public static ViewHeaderBenActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHeaderBenActionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry exactly this layout tag; any other view, including one with no
        // tag, is rejected with a RuntimeException.
        if (!"layout/view_header_ben_action_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHeaderBenActionBinding(bindingComponent, view);
    }
    /**
     * Adapts the presenter to View.OnClickListener, passing each click and the clicked view to
     * onLoveClick.
     */
    public static class ActionClickListener implements android.view.View.OnClickListener{
        private BenActionActivity.ActionHandler presenter;

        public ViewHeaderBenActionBinding.ActionClickListener withPresenter(BenActionActivity.ActionHandler presenter) {
            this.presenter = presenter;
            // Returns null for a null presenter, so the caller can hand the result straight to
            // setOnClickListener to clear the listener.
            return this.presenter == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.presenter.onLoveClick(arg0);
        }
    }
}
