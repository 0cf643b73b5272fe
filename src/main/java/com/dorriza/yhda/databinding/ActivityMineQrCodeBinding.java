/*
 * Binds the QR code screen's avatar, nickname and phone text to the user held by a single data
 * handler variable. setDataHandler stores the handler, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under the lock and, when either bit is set, copies the
 * user's avatar, nickname and phone into the views. The qrCode view is only looked up and never
 * bound, and no field is observed, so onFieldChange always returns false. The static inflate and
 * bind methods create the binding after checking the root view's tag.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorriza.base.ui.binding.ImageBindingAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.ui.activities.MineQrCodeActivity;
import com.dorriza.yhda.ui.components.MyFrameLayout;

public class ActivityMineQrCodeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the QR image at slot 4 is found by id; slots 0 to 3 hold the bound views whose tags the
     * constructor clears.
     */
    private static final SparseIntArray viewsWithIds;
    public final ImageView avatar;
    public final ImageView qrCode;
    public final TextView nickname;
    public final MyFrameLayout qrFrame;
    /**
     * Nothing watches the handler's user for changes, so new user values reach the views only
     * after setDataHandler or invalidateAll sets the flags again.
     */
    private MineQrCodeActivity.DataHandler dataHandler;
    // 0x1: dataHandler, 0x2: invalidate all
    private long dirtyFlags;

    @NonNull
    private final TextView phone;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivQrcode, 4);
    }

    public ActivityMineQrCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed-field slots, which matches an onFieldChange that never requests a rebind.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // 5 slots: root frame 0, avatar 1, nickname 2, phone 3 and the QR image 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag(null);
        this.nickname = (TextView) bindings[2];
        this.nickname.setTag(null);
        this.qrCode = (ImageView) bindings[4];
        this.qrFrame = (MyFrameLayout) bindings[0];
        this.qrFrame.setTag(null);
        this.phone = (TextView) bindings[3];
        this.phone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so the next pass fills every bound view.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 is the only accepted id; any other id returns false without changes.
        if (13 == variableId) {
            setDataHandler((MineQrCodeActivity.DataHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDataHandler(@Nullable MineQrCodeActivity.DataHandler DataHandler) {
        this.dataHandler = DataHandler;
        synchronized (this) {
            // Either bit triggers the full refresh, because both bits share the single 0x3 mask.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public MineQrCodeActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock keeps a setDataHandler call made during this pass for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String dataHandlerUserNickname = null;
        MineQrCodeActivity.DataHandler dataHandler = this.dataHandler;
        User dataHandlerUser = null;
        String dataHandlerUserPhone = null;
        String dataHandlerUserAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (dataHandler != null) {
                // read dataHandler.user
                dataHandlerUser = dataHandler.user;
            }
            // A null handler or null user leaves all three strings null, and null is then passed
            // to each view.
            if (dataHandlerUser != null) {
                // read dataHandler.user.getPhone()
                dataHandlerUserPhone = dataHandlerUser.getPhone();
                // read dataHandler.user.getAvatar()
                dataHandlerUserAvatar = dataHandlerUser.getAvatar();
                // read dataHandler.user.getNickname()
                dataHandlerUserNickname = dataHandlerUser.getNickname();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder drawable goes with the avatar value on every pass, including when
            // that value is null.
            ImageBindingAdapter.loadImageWithPlaceholder(this.avatar, dataHandlerUserAvatar, getDrawableFromResource(this.avatar, R.drawable.img_default_square_small));
            TextViewBindingAdapter.setText(this.nickname, dataHandlerUserNickname);
            TextViewBindingAdapter.setText(this.phone, dataHandlerUserPhone);
        }
    }


    public static ActivityMineQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMineQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMineQrCodeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mine_qr_code, root, attachToRoot, bindingComponent);
    }

    public static ActivityMineQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMineQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mine_qr_code, null, false), bindingComponent);
    }

    public static ActivityMineQrCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMineQrCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the root view was not inflated from this layout and puts the tag it found in
        // the message.
        if (!"layout/activity_mine_qr_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMineQrCodeBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
