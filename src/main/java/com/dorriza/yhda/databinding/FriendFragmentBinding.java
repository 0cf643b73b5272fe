/*
 * Binds the friend-tab layout to a click handler. The static inflate and bind factories check the
 * root's tag and build the binding, which pulls its views out of the layout once and marks
 * everything dirty. Setters record dirty bits under the instance lock and request a rebind.
 * executeBindings later snapshots and clears those bits and, depending on which are set, points
 * four reusable click listeners at the current handler and bolds the label. Each listener forwards
 * a click to one handler method, and a null handler removes the listeners from the avatar and the
 * three text views.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.base.ui.binding.ViewStateBindingAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.fragments.tabs.FriendFragment;

public class FriendFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped from resource id to their slot in
     * the array that mapBindings returns; slots 0 to 5 are found through the layout's binding tags
     * instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.d1, 6);
        sViewsWithIds.put(R.id.d2, 7);
        sViewsWithIds.put(R.id.flContainer, 8);
    }
    @Nullable
    private FriendFragment.FriendClickHandler handler;
    /**
     * Each of these four is created on the first rebind with a non-null handler and then reused,
     * only re-pointed at whichever handler is current.
     */
    private HandoutClickListener handoutClickListener;
    private ContractsClickListener contractsClickListener;
    private ContactsClickListener contactsClickListener;
    private ConversationClickListener conversationClickListener;
    /**
     * Pending-change bits: 0x1 means the handler changed and 0x4 means rebind everything. They are
     * read and written only under synchronized(this).
     */
    private long dirtyFlags = -1;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView labelText;
    @Nullable
    private FriendFragment.DataHandler mData;

    public FriendFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots, one per view in the layout; each cast below assumes the view type that the
        // layout places at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.divider1 = (View)bindings[6];
        this.divider2 = (View)bindings[7];
        this.container = (FrameLayout)bindings[8];
        this.avatarImage = (ImageView)bindings[2];
        // Clearing the tag after mapping leaves the bound views without their binding tags;
        // divider1, divider2 and container were found by id, so they are left alone.
        this.avatarImage.setTag(null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.firstText = (TextView)bindings[5];
        this.firstText.setTag(null);
        this.secondText = (TextView)bindings[4];
        this.secondText.setTag(null);
        this.thirdText = (TextView)bindings[3];
        this.thirdText.setTag(null);
        this.labelText = (TextView)bindings[1];
        this.labelText.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x4 is inside every mask executeBindings checks,
                // so this bit alone forces both the listener step and the bold step.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings to consume it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 8 goes to setHandler and 13 to setData; any other id returns false, so callers can
        // tell the variable is not part of this layout.
        boolean variableSet = true;
        if (8 == variableId) {
            setHandler((FriendFragment.FriendClickHandler) variable);
        }
        else if (13 == variableId) {
            setData((FriendFragment.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable FriendFragment.FriendClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x1 limits the next pass to the listener step; the bold step only runs on 0x4.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public FriendFragment.FriendClickHandler getHandler() {
        return handler;
    }
    public void setData(@Nullable FriendFragment.DataHandler Data) {
        this.mData = Data;
    }
    @Nullable
    public FriendFragment.DataHandler getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observables (it passes 0 to super), so no field change ever
        // arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs while bindings are being applied
        // sets its bit on the cleared field and is picked up by the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HandoutClickListener handlerHandoutClickListener = null;
        ContractsClickListener handlerContractsClickListener = null;
        ContactsClickListener handlerGotoContactsListener = null;
        ConversationClickListener handlerGotoConversationListener = null;
        com.dorriza.yhda.ui.fragments.tabs.FriendFragment.FriendClickHandler handler = this.handler;

        // 0x5 covers a handler change (0x1) and full invalidation (0x4). Example: after setHandler
        // alone the flags are 0x1, and 0x1 & 0x5 = 0x1, so the listeners are re-pointed, while 0x1
        // & 0x4 = 0 skips the label.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null handler all four locals stay null, so the block below removes the
                // click listeners.
                if (handler != null) {
                    // read handler::handoutClick
                    handlerHandoutClickListener = (((handoutClickListener == null) ? (handoutClickListener = new HandoutClickListener()) : handoutClickListener).withHandler(handler));
                    // read handler::contractsClick
                    handlerContractsClickListener = (((contractsClickListener == null) ? (contractsClickListener = new ContractsClickListener()) : contractsClickListener).withHandler(handler));
                    // read handler::gotoContacts
                    handlerGotoContactsListener = (((contactsClickListener == null) ? (contactsClickListener = new ContactsClickListener()) : contactsClickListener).withHandler(handler));
                    // read handler::gotoConversation
                    handlerGotoConversationListener = (((conversationClickListener == null) ? (conversationClickListener = new ConversationClickListener()) : conversationClickListener).withHandler(handler));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Views map to handler calls as follows: avatar to onHandoutClick, firstText to
            // onAddClick, secondText to onNewFriendClick and thirdText to onContactsClick.
            this.avatarImage.setOnClickListener(handlerHandoutClickListener);
            this.firstText.setOnClickListener(handlerContractsClickListener);
            this.secondText.setOnClickListener(handlerGotoConversationListener);
            this.thirdText.setOnClickListener(handlerGotoContactsListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Bolding the label depends on no variable, so it only runs on a full invalidation.
            ViewStateBindingAdapter.setBoldText(this.labelText, true);
        }
    }
    @NonNull
    public static FriendFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FriendFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
        // returns its binding.
        return DataBindingUtil.<FriendFragmentBinding>inflate(inflater, R.layout.fragment_friend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FriendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FriendFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root and binds it
        // through bind.
        return bind(inflater.inflate(R.layout.fragment_friend, null, false), bindingComponent);
    }
    @NonNull
    public static FriendFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FriendFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must be the layout marker for fragment_friend; any other view, including
        // one with no tag, throws a RuntimeException naming the tag it found.
        if (!"layout/fragment_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FriendFragmentBinding(bindingComponent, view);
    }
    public static class HandoutClickListener implements android.view.View.OnClickListener{
        private FriendFragment.FriendClickHandler value;
        public HandoutClickListener withHandler(FriendFragment.FriendClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so setOnClickListener receives null and the view
            // loses its listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The handler is read at click time, so re-pointing this reused instance through
            // withHandler redirects its clicks.
            this.value.onHandoutClick(view); 
        }
    }
    public static class ContractsClickListener implements android.view.View.OnClickListener{
        private FriendFragment.FriendClickHandler value;
        public ContractsClickListener withHandler(FriendFragment.FriendClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onAddClick(view); 
        }
    }
    public static class ContactsClickListener implements android.view.View.OnClickListener{
        private FriendFragment.FriendClickHandler value;
        public ContactsClickListener withHandler(FriendFragment.FriendClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onContactsClick(view); 
        }
    }
    public static class ConversationClickListener implements android.view.View.OnClickListener{
        private FriendFragment.FriendClickHandler value;
        public ConversationClickListener withHandler(FriendFragment.FriendClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onNewFriendClick(view); 
        }
    }
}
