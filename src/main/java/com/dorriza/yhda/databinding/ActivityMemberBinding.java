/*
 * Connects the member screen's views to two variables, a click handler and a data handler, and
 * refreshes them in batches. Setters store a variable, set its bit in dirtyFlags and request a
 * rebind. A change to the data handler's observed isNormal field sets its own bit through
 * onFieldChange. executeBindings then takes and clears the bits under the lock and updates only
 * the view groups whose mask matches: click listeners, user text and avatar, or the two status
 * icons. The static inflate and bind methods create the binding, and bind rejects a root view
 * whose tag is not this layout's.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorriza.base.ui.binding.ImageBindingAdapter;
import com.dorriza.base.ui.binding.VisibilityBindingAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.ui.activities.users.member.MemberActivity;
import com.dorriza.yhda.ui.components.TitleItemLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityMemberBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 9 to 16 of the bindings array; slots 0 to 8 are not listed here, and
     * the constructor clears the tag of each view it reads from those slots.
     */
    private static final SparseIntArray viewsWithIds;
    public final CircleImageView avatar;
    public final TitleItemLayout awardItem;
    public final TextView nickname;
    public final TextView qrCodeRow;
    public final TitleItemLayout recommendItem;
    public final TitleItemLayout rightItem;
    public final TextView superVipText;
    public final TextView superVipTip;
    public final ImageView vipIcon;
    public final TextView vipTips;
    public final TextView vipTypeText;
    /**
     * Supplies onNormalClick, onVipClick and onBuyClick to the three reused click listeners; null
     * leaves the three rows with null listeners after the next pass.
     */
    private MemberActivity.ClickActions memberHandler;
    /**
     * Source of the user shown at the top and of the observed isNormal field.
     */
    private MemberActivity.DataHandler dataHandler;
    // 0x1: isNormal, 0x2: memberHandler, 0x4: dataHandler, 0x8: invalidate all
    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.vip_type, 9);
        viewsWithIds.put(R.id.vip, 10);
        viewsWithIds.put(R.id.vip_tips, 11);
        viewsWithIds.put(R.id.super_vip, 12);
        viewsWithIds.put(R.id.super_vip_tip, 13);
        viewsWithIds.put(R.id.member_right, 14);
        viewsWithIds.put(R.id.member_award, 15);
        viewsWithIds.put(R.id.member_recommend, 16);
    }

    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final TextView phone;
    @NonNull
    private final LinearLayout profileRow;
    @NonNull
    private final ImageView normalIcon;
    @NonNull
    private final LinearLayout vipRow;
    @NonNull
    private final ImageView superVipIcon;

    /**
     * Each is created on first use in executeBindings and then reused; later passes only swap its
     * handler.
     */
    private MemberClickListenerA clickListenerA;
    private MemberClickListenerB clickListenerB;
    private MemberClickListenerC clickListenerC;

    public ActivityMemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which isNormal uses as local field 0.
        super(bindingComponent, root, 1);
        // All bits are set until invalidateAll below replaces them with 0x8, so a pending state is
        // reported from the start.
        this.dirtyFlags = -1;
        // Fills 17 slots; the indexes read below must match those in viewsWithIds and the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, includes, viewsWithIds);
        this.avatar = (CircleImageView) bindings[1];
        this.avatar.setTag(null);
        this.awardItem = (TitleItemLayout) bindings[15];
        this.nickname = (TextView) bindings[2];
        this.nickname.setTag(null);
        this.qrCodeRow = (TextView) bindings[4];
        this.qrCodeRow.setTag(null);
        this.recommendItem = (TitleItemLayout) bindings[16];
        this.rightItem = (TitleItemLayout) bindings[14];
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.superVipText = (TextView) bindings[12];
        this.superVipTip = (TextView) bindings[13];
        this.phone = (TextView) bindings[3];
        this.phone.setTag(null);
        this.profileRow = (LinearLayout) bindings[5];
        this.profileRow.setTag(null);
        this.normalIcon = (ImageView) bindings[6];
        this.normalIcon.setTag(null);
        this.vipRow = (LinearLayout) bindings[7];
        this.vipRow.setTag(null);
        this.superVipIcon = (ImageView) bindings[8];
        this.superVipIcon.setTag(null);
        this.vipIcon = (ImageView) bindings[9];
        this.vipTips = (TextView) bindings[11];
        this.vipTypeText = (TextView) bindings[10];
        setRootTag(root);
        // Schedules the first full pass, so all three view groups get values even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches every mask in executeBindings (0xa, 0xc and 0xd), so plain assignment is
            // enough to make the next pass refresh every group.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter or isNormal change.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 8 and 13 are the only ones accepted; any other id returns false and changes nothing,
        // and a value of the wrong type makes the cast throw ClassCastException.
        if (8 == variableId) {
            setMemberHandler((MemberActivity.ClickActions) variable);
        } else if (13 == variableId) {
            setDataHandler((MemberActivity.DataHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMemberHandler(@Nullable MemberActivity.ClickActions MemberHandler) {
        this.memberHandler = MemberHandler;
        synchronized (this) {
            // Bit 0x2 matches only mask 0xa, so the next pass rebuilds just the click listeners.
            dirtyFlags |= 0x2L;
        }
        // Uses the same id 8 that setVariable accepts for this variable.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public MemberActivity.ClickActions getMemberHandler() {
        return memberHandler;
    }

    public void setDataHandler(@Nullable MemberActivity.DataHandler DataHandler) {
        this.dataHandler = DataHandler;
        synchronized (this) {
            // Bit 0x4 falls in masks 0xc and 0xd, so the next pass rereads the user fields and
            // re-registers isNormal while the listeners stay as they are.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public MemberActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setter that runs during this pass
        // sets its bit for the next pass and the change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MemberActivity.ClickActions memberHandler = this.memberHandler;
        String phoneDataHandlerUserPhone = null;
        ObservableField<Boolean> dataHandlerIsNormal = null;
        MemberActivity.DataHandler dataHandler = this.dataHandler;
        User dataHandlerUser = null;
        String dataHandlerUserAvatar = null;
        String dataHandlerUserNickname = null;
        boolean memberHandlerIsNormalConvertDataHandlerIsNormalGet = false;
        MemberClickListenerA memberHandlerOnNormalClickAndroidViewViewOnClickListenerMemberHandler = null;
        MemberClickListenerB memberHandlerOnVipClickAndroidViewViewOnClickListenerMemberHandler = null;
        MemberClickListenerC memberHandlerOnBuyClickAndroidViewViewOnClickListenerMemberHandler = null;

        // 0xa is memberHandler (0x2) plus invalidate all (0x8).
        if ((dirtyFlags & 0xaL) != 0) {


            // With a null handler the three locals stay null, and the rows get null listeners
            // below.
            if (memberHandler != null) {
                // read memberHandler::onNormalClick
                memberHandlerOnNormalClickAndroidViewViewOnClickListenerMemberHandler = (((clickListenerA == null) ? (clickListenerA = new MemberClickListenerA()) : clickListenerA).setHandler(memberHandler));
                // read memberHandler::onVipClick
                memberHandlerOnVipClickAndroidViewViewOnClickListenerMemberHandler = (((clickListenerB == null) ? (clickListenerB = new MemberClickListenerB()) : clickListenerB).setHandler(memberHandler));
                // read memberHandler::onBuyClick
                memberHandlerOnBuyClickAndroidViewViewOnClickListenerMemberHandler = (((clickListenerC == null) ? (clickListenerC = new MemberClickListenerC()) : clickListenerC).setHandler(memberHandler));


            }
        }
        // 0xc is dataHandler (0x4) plus invalidate all; a null dataHandler or null user leaves all
        // three strings null, and those nulls are passed on to the views.
        if ((dirtyFlags & 0xcL) != 0) {


            if (dataHandler != null) {
                // read dataHandler.user
                dataHandlerUser = dataHandler.user;
            }
            if (dataHandlerUser != null) {
                // read dataHandler.user.getPhone()
                phoneDataHandlerUserPhone = dataHandlerUser.getPhone();
                // read dataHandler.user.getAvatar()
                dataHandlerUserAvatar = dataHandlerUser.getAvatar();
                // read dataHandler.user.getNickname()
                dataHandlerUserNickname = dataHandlerUser.getNickname();
            }
        }
        // 0xd adds the isNormal change bit (0x1) to 0xc, so a change of isNormal alone (flags 0x1)
        // skips the user and listener steps and only redoes this block and the icon block.
        if ((dirtyFlags & 0xdL) != 0) {


            if (dataHandler != null) {
                // read dataHandler.isNormal
                dataHandlerIsNormal = dataHandler.isNormal;
            }
            // Moves the slot-0 observation to the current field, or drops it when the field is
            // null, so later set calls on that field reach onFieldChange.
            updateRegistration(0, dataHandlerIsNormal);


            // read dataHandler.isNormal.get()
            memberHandlerIsNormalConvertDataHandlerIsNormalGet = DynamicUtil.safeUnbox(dataHandlerIsNormal != null ? dataHandlerIsNormal.get() : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The default square drawable is passed as the placeholder together with the avatar
            // string, even when that string is null.
            ImageBindingAdapter.loadImageWithPlaceholder(this.avatar, dataHandlerUserAvatar, getDrawableFromResource(this.avatar, R.drawable.img_default_square_small));
            TextViewBindingAdapter.setText(this.nickname, dataHandlerUserNickname);
            TextViewBindingAdapter.setText(this.phone, phoneDataHandlerUserPhone);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // profileRow calls onNormalClick, qrCodeRow calls onBuyClick and vipRow calls
            // onVipClick.
            this.profileRow.setOnClickListener(memberHandlerOnNormalClickAndroidViewViewOnClickListenerMemberHandler);
            this.qrCodeRow.setOnClickListener(memberHandlerOnBuyClickAndroidViewViewOnClickListenerMemberHandler);
            this.vipRow.setOnClickListener(memberHandlerOnVipClickAndroidViewViewOnClickListenerMemberHandler);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            VisibilityBindingAdapter.setShown(this.normalIcon, memberHandlerIsNormalConvertDataHandlerIsNormalGet);
            VisibilityBindingAdapter.setShown(this.superVipIcon, !memberHandlerIsNormalConvertDataHandlerIsNormalGet);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isNormal field, is observed; any other id returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeIsNormal((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsNormal(ObservableField<Boolean> isNormal, int fieldId) {
        // Returning true lets the base class request a rebind, and the 0x1 bit limits the next
        // pass to the 0xd blocks.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMemberBinding) DataBindingUtil.inflate(inflater, R.layout.activity_member, root, attachToRoot, bindingComponent);
    }

    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_member, null, false), bindingComponent);
    }

    public static ActivityMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view that was not inflated from this layout and puts the tag it found in the
        // exception message.
        if (!"layout/activity_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberBinding(bindingComponent, view);
    }

    /**
     * The three listener classes differ only in which handler method onClick calls.
     */
    public static class MemberClickListenerA implements View.OnClickListener {
        private MemberActivity.ClickActions handler;

        /**
         * Returns itself, or null when the handler is null, so executeBindings can pass the result
         * straight to setOnClickListener.
         */
        public MemberClickListenerA setHandler(MemberActivity.ClickActions handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Relies on setHandler having been given a non-null handler, which executeBindings
            // ensures by checking memberHandler first.
            this.handler.onNormalClick(arg0);
        }
    }

    public static class MemberClickListenerB implements View.OnClickListener {
        private MemberActivity.ClickActions handler;

        public MemberClickListenerB setHandler(MemberActivity.ClickActions handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.handler.onVipClick(arg0);
        }
    }

    public static class MemberClickListenerC implements View.OnClickListener {
        private MemberActivity.ClickActions handler;

        public MemberClickListenerC setHandler(MemberActivity.ClickActions handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.handler.onBuyClick(arg0);
        }
    }

}
