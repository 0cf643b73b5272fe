/*
 * Binds the red packet screen to a click handler and a data handler whose redPacket field is
 * observed. Handler setters and changes to that field set dirty bits, which executeBindings takes
 * and clears. From the packet, its sender and whether the viewer is the sender, the pass fills the
 * avatar, sender line, remark, money amount and close text, and decides which views show. Three
 * cached listener objects send taps on the open, detail and close buttons to three different
 * handler methods. Which amount shows, and whether the open button hides, depend on bits set
 * during the same pass.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import com.dorriza.yhda.model.RedPacket;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.ui.activities.friend.redPaper.RedPaperActivity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Bits in dirtyFlags: 1 means redPacket changed, 2 the click handler was set, 4 the data handler
 * was set, 8 a full pass. Bits 16/32 and 64/128/256/512 are set only on the local copy during a
 * pass to choose values. Mask 10 drives the listeners, 13 the packet views and 12 the close text.
 */
public class ActivityRedPaperBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the status bar is found by id, in slot 10; slots 0 to 9 are bound views found by
        // tag.
        sViewsWithIds.put(R.id.statusBarBackground, 10);
    }

    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final ImageView openButton;
    @NonNull
    private final LinearLayout cardLayout;
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final ImageView detailButton;
    @NonNull
    private final TextView closeButton;
    /**
     * Not tag-cleared in the constructor, because no binding writes to it.
     */
    @NonNull
    public final View statusBar;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView fromText;
    @NonNull
    public final TextView closeText;
    @NonNull
    public final TextView moneyText;
    @Nullable
    private RedPaperActivity.RedPaperClickHandler clickHandler;
    @Nullable
    private RedPaperActivity.DataHandler dataHandler;
    private long dirtyFlags;
    /**
     * These three listener objects are kept across rebinds and re-pointed at the current handler
     * rather than rebuilt.
     */
    private OpenClickListener openListener;
    private MasterClickListener masterListener;
    private CloseClickListener closeListener;

    public ActivityRedPaperBinding(@NonNull DataBindingComponent DataBindingComponent,
                                   @NonNull View root) {
        // One observable slot, id 0, for the data handler's redPacket field.
        super(DataBindingComponent, root, 1);
        dirtyFlags = -1L;
        Object[] objects = mapBindings(DataBindingComponent, root, 11,
                sIncludes, sViewsWithIds);
        avatarImage = (CircleImageView) objects[3];
        avatarImage.setTag(null);
        openButton = (ImageView) objects[8];
        openButton.setTag(null);
        cardLayout = (LinearLayout) objects[0];
        cardLayout.setTag(null);
        scrollView = (ScrollView) objects[1];
        scrollView.setTag(null);
        detailButton = (ImageView) objects[2];
        detailButton.setTag(null);
        closeButton = (TextView) objects[9];
        closeButton.setTag(null);
        statusBar = (View) objects[10];
        remarkText = (TextView) objects[5];
        remarkText.setTag(null);
        fromText = (TextView) objects[4];
        fromText.setTag(null);
        closeText = (TextView) objects[7];
        closeText.setTag(null);
        moneyText = (TextView) objects[6];
        moneyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityRedPaperBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRedPaperBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent,
                                                  @Nullable DataBindingComponent DataBindingComponent) {
        // DataBindingUtil inflates and optionally attaches the layout, then chooses this binding
        // class for it.
        return (ActivityRedPaperBinding) DataBindingUtil.inflate(inflater, R.layout.activity_red_paper, parent,
                attachToParent, DataBindingComponent);
    }

    @NonNull
    public static ActivityRedPaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRedPaperBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent DataBindingComponent) {
        // Inflates detached from any parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_red_paper, null, false), DataBindingComponent);
    }

    @NonNull
    public static ActivityRedPaperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRedPaperBinding bind(@NonNull View view, @Nullable DataBindingComponent DataBindingComponent) {
        // A view whose tag is not this layout's marker, including an untagged one, throws before
        // the constructor's casts run.
        if (!"layout/activity_red_paper_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRedPaperBinding(DataBindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in the masks 10, 12 and 13, so the next pass refreshes every view and
            // listener.
            dirtyFlags = 8;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 8 is the click handler and 13 the data handler; any other id returns false.
        if (8 == variableId) {
            setClickHandler((RedPaperActivity.RedPaperClickHandler) variable);
        } else if (13 == variableId) {
            setDataHandler((RedPaperActivity.DataHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable RedPaperActivity.RedPaperClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public RedPaperActivity.RedPaperClickHandler getClickHandler() {
        return clickHandler;
    }

    public void setDataHandler(@Nullable RedPaperActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public RedPaperActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the redPacket field that executeBindings registers.
                return onRedPacketChanged((ObservableField<RedPacket>) object, fieldId);
        }
        return false;
    }

    private boolean onRedPacketChanged(ObservableField<RedPacket> redPacket, int fieldId) {
        // 0 is the id of "all properties changed"
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 is in mask 13 but not in mask 12, so a packet change alone leaves the
                // close text untouched.
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy-and-clear under the lock keeps any change made during the pass for the following
        // pass.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RedPaperActivity.RedPaperClickHandler clickHandler = this.clickHandler;
        RedPaperActivity.DataHandler dataHandler = this.dataHandler;
        boolean open = false;
        boolean self = false;
        boolean hasMaster = false;
        RedPacket redPacket = null;
        OpenClickListener openClickListener;
        MasterClickListener masterClickListener;
        CloseClickListener closeClickListener;

        // With no handler, or when neither bit 2 nor bit 8 is set, all three listeners are null.
        // Those nulls are applied to the buttons only when mask 10 matches.
        if ((dirtyFlags & 10) != 0 && clickHandler != null) {
            OpenClickListener openCache;
            if (openListener == null) {
                openCache = new OpenClickListener();
                openListener = openCache;
            } else {
                openCache = openListener;
            }
            openClickListener = openCache.setHandler(clickHandler);

            MasterClickListener masterCache;
            if (masterListener == null) {
                masterCache = new MasterClickListener();
                masterListener = masterCache;
            } else {
                masterCache = masterListener;
            }
            masterClickListener = masterCache.setHandler(clickHandler);

            CloseClickListener closeCache;
            if (closeListener == null) {
                closeCache = new CloseClickListener();
                closeListener = closeCache;
            } else {
                closeCache = closeListener;
            }
            closeClickListener = closeCache.setHandler(clickHandler);
        } else {
            openClickListener = null;
            masterClickListener = null;
            closeClickListener = null;
        }

        String fromStringResources;
        String remark;
        String closeStr;
        String avatar;
        boolean personal;
        if ((dirtyFlags & 13) != 0) {
            ObservableField<RedPacket> redPaper;
            if (dataHandler != null) {
                redPaper = dataHandler.redPacket;
                // self stays false when there is no data handler.
                self = dataHandler.isSelf();
            } else {
                redPaper = null;
            }
            // Points slot 0 at the current field, so a newly set data handler's packet is the one
            // watched.
            updateRegistration(0, redPaper);
            if ((dirtyFlags & 13) != 0) {
                // Bit 128 selects the total amount and bit 64 the opened amount further down; 512
                // and 256 are set alongside them.
                if (self) {
                    dirtyFlags = dirtyFlags | 128 | 512;
                } else {
                    dirtyFlags = dirtyFlags | 64 | 256;
                }
            }
            if (redPaper != null) {
                redPacket = redPaper.get();
            }
            User master;
            // A null packet leaves personal, open and hasMaster false, and a null master leaves
            // avatar and nickname null.
            if (redPacket != null) {
                master = redPacket.master;
                remark = redPacket.remark;
                personal = redPacket.isPersonal();
                open = redPacket.isOpen();
                hasMaster = redPacket.hasMaster();
            } else {
                personal = false;
                master = null;
                remark = null;
            }
            String nickname;
            if (master != null) {
                avatar = master.getAvatar();
                nickname = master.getNickname();
            } else {
                nickname = null;
                avatar = null;
            }
            // A missing sender puts null into the format argument.
            fromStringResources = fromText.getResources().getString(R.string.red_packet_from, nickname);
            // Only a data-handler change or a full pass reloads the close text. After a packet
            // change alone, closeStr is null, and it is not applied either, because the setter
            // needs mask 12.
            if ((dirtyFlags & 12) != 0 && dataHandler != null) {
                closeStr = dataHandler.getCloseStr();
            } else {
                closeStr = null;
            }
        } else {
            remark = null;
            fromStringResources = null;
            self = false;
            redPacket = null;
            hasMaster = false;
            personal = false;
            avatar = null;
            closeStr = null;
            open = false;
        }

        String totalMoneyText;
        if ((dirtyFlags & 128) != 0) {
            // A missing packet formats 0.0, and the amount is boxed as a Double for the format
            // argument. For example, a sender viewing a packet whose total is 10.0 gets the rmb
            // string built from 10.0.
            double totalMoney = redPacket != null ? redPacket.getTotalMoney() : 0.0;
            totalMoneyText = moneyText.getResources().getString(R.string.rmb, Double.valueOf(totalMoney));
        } else {
            totalMoneyText = null;
        }
        String openMoneyText;
        if ((dirtyFlags & 64) != 0) {
            // Runs only for a viewer who is not the sender, since bit 64 is set only in that case.
            double openMoney = redPacket != null ? redPacket.getOpenMoney() : 0.0;
            openMoneyText = moneyText.getResources().getString(R.string.rmb, Double.valueOf(openMoney));
        } else {
            openMoneyText = null;
        }

        // the money is shown to the sender, or once the packet has been opened
        boolean moneyVisible;
        // Sets 32 when the money shows and 16 when it does not; bit 16 is what lets the closed
        // check below consult the packet.
        if ((dirtyFlags & 13) != 0) {
            if (self) {
                moneyVisible = true;
            } else {
                moneyVisible = open;
            }
            if ((dirtyFlags & 13) != 0) {
                if (moneyVisible) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        } else {
            moneyVisible = false;
        }
        // When mask 13 matches, the sender sees the total and anyone else the opened amount.
        // Otherwise the value is null, which is never applied because the view block also needs
        // mask 13.
        String moneyString = (dirtyFlags & 13) != 0 ? self ? totalMoneyText : openMoneyText : null;

        // the open button is hidden when the money is shown or the packet is closed
        boolean openHidden = (dirtyFlags & 16) != 0 && redPacket != null ? redPacket.isClose() : false;
        // Example: a viewer who is not the sender, with an unopened packet, gets moneyVisible
        // false and bit 16, so openHidden becomes the packet's isClose(). An opened packet, or the
        // sender, gives true whatever isClose() says.
        if ((dirtyFlags & 13) != 0) {
            if (moneyVisible) {
                openHidden = true;
            }
        } else {
            openHidden = false;
        }

        if ((dirtyFlags & 13) != 0) {
            // A null avatar still goes through the loader, with the default square drawable as
            // placeholder.
            ImageBindingAdapter.loadImageWithPlaceholder(this.avatarImage, avatar,
                    getDrawableFromResource(this.avatarImage, R.drawable.img_default_square_small));
            VisibilityBindingAdapter.setHidden(this.openButton, openHidden);
            // The scroll view shows only when the packet reports a master.
            VisibilityBindingAdapter.setVisible(this.scrollView, hasMaster);
            // The close button is shown according to the packet's open state, false when there is
            // no packet.
            VisibilityBindingAdapter.setShown(this.closeButton, open);
            TextViewBindingAdapter.setText(this.remarkText, remark);
            TextViewBindingAdapter.setText(this.fromText, fromStringResources);
            VisibilityBindingAdapter.setVisible(this.closeText, personal);
            VisibilityBindingAdapter.setVisible(this.moneyText, moneyVisible);
            TextViewBindingAdapter.setText(this.moneyText, moneyString);
        }
        if ((dirtyFlags & 10) != 0) {
            // openButton gets MasterClickListener, which calls onOpenClick; detailButton gets
            // OpenClickListener, which calls onCloseClick; closeButton gets CloseClickListener,
            // which calls onBillClick.
            this.openButton.setOnClickListener(masterClickListener);
            this.detailButton.setOnClickListener(openClickListener);
            this.closeButton.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 12) != 0) {
            // Close text follows the data handler's getCloseStr, or null when there is no data
            // handler.
            TextViewBindingAdapter.setText(this.closeText, closeStr);
        }
    }

    // Listener Stub Implementations
    public static class OpenClickListener implements android.view.View.OnClickListener {
        /**
         * Holds the current handler; onClick calls onCloseClick on it, and setHandler returns null
         * for a null handler, so no attached listener calls through null.
         */
        private RedPaperActivity.RedPaperClickHandler handler;

        public OpenClickListener setHandler(RedPaperActivity.RedPaperClickHandler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onCloseClick(arg0);
        }
    }

    public static class MasterClickListener implements android.view.View.OnClickListener {
        /**
         * Same pattern, forwarding taps to onOpenClick.
         */
        private RedPaperActivity.RedPaperClickHandler handler;

        public MasterClickListener setHandler(RedPaperActivity.RedPaperClickHandler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onOpenClick(arg0);
        }
    }

    public static class CloseClickListener implements android.view.View.OnClickListener {
        /**
         * Same pattern, forwarding taps to onBillClick.
         */
        private RedPaperActivity.RedPaperClickHandler handler;

        public CloseClickListener setHandler(RedPaperActivity.RedPaperClickHandler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onBillClick(arg0);
        }
    }
}
