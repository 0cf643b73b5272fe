/*
 * Renders a red packet record header. The record's master user supplies the avatar and the sender
 * nickname, and the record itself supplies a remark and a description. setRecord stores the
 * record, sets a dirty bit and schedules a rebind, and executeBindings takes and clears the bits
 * before writing four views. The nickname is always formatted into the red_packet_from string
 * resource, even when no master exists. The packet icon, the record layout and the take-record
 * text are found only by id and left to callers.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.base.ui.binding.ImageBindingAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.RedPacket;
import com.dorriza.yhda.model.User;

import de.hdodenhof.circleimageview.CircleImageView;

public class HeaderRedPaperBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the icon, the record layout and the take-record text ids to slots 5, 6 and 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final ImageView redPacketIcon;
    @NonNull
    public final LinearLayout recordLayout;
    @Nullable
    private RedPacket record;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView recordDescText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView fromText;
    @NonNull
    public final TextView takeRecordText;
    /**
     * Dirty bits: 1 means record changed, 2 means a full rebind, and 0 means nothing is pending.
     * Every access is under the instance lock.
     */
    private long clearChecked = -1L;

    // Views that have ids but no bound expressions
    static {
        sViewsWithIds.put(R.id.ivLeft, 5);
        sViewsWithIds.put(R.id.llRecord, 6);
        sViewsWithIds.put(R.id.tv_take_record, 7);
    }

    public HeaderRedPaperBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 is the root, 1 to 4 are the tagged views (avatar, from, remark,
        // description), and 5 to 7 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.avatarImage = (CircleImageView) bindings[1];
        // Binding tags only help mapBindings locate views, so each tagged view has its tag cleared
        // after assignment; the id-only views keep theirs.
        this.avatarImage.setTag(null);
        this.redPacketIcon = (ImageView) bindings[5];
        this.recordLayout = (LinearLayout) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recordDescText = (TextView) bindings[4];
        this.recordDescText.setTag(null);
        this.remarkText = (TextView) bindings[3];
        this.remarkText.setTag(null);
        this.fromText = (TextView) bindings[2];
        this.fromText.setTag(null);
        this.takeRecordText = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 forces a full pass, so the from text and the avatar placeholder are written on the
            // first frame even without a record.
            clearChecked = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings resets the flags to 0.
            return clearChecked != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 is the only variable id accepted here; any other id returns false and stores nothing.
        if (13 == variableId) {
            setRecord((RedPacket) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecord(@Nullable RedPacket record) {
        this.record = record;
        synchronized (this) {
            // ORing preserves a pending full rebind: 2 | 1 = 3.
            clearChecked |= 1;
        }
        // Notifies observers of this binding, then schedules the pass that writes the views.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public RedPacket getRecord() {
        return this.record;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The record is not observed, so changing its remark or master in place needs another
        // setRecord call to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.clearChecked;
            // Copy and clear under the lock so a setRecord arriving mid-pass sets a new bit and
            // gets its own pass.
            this.clearChecked = 0;
        }
        // This local shadows the remarkText view field. Below, this.remarkText is the view and the
        // bare name is the string from record.remark.
        String remarkText = null;
        String recordDText = null;
        String imageUrl = null;
        String fromTextResourcesStringRedPacketFromRecordMasterNickname = null;
        RedPacket record = this.record;
        User recordMaster = null;
        if ((dirtyFlags & 3L) != 0L) {
            // A null record leaves recordMaster null as well, so every string and the image URL
            // stay null.
            if (record != null) {
                recordMaster = record.master;
                remarkText = record.remark;
                recordDText = record.getRecordDesc();
            }
            if (recordMaster != null) {
                imageUrl = recordMaster.getAvatar();
                fromTextResourcesStringRedPacketFromRecordMasterNickname = recordMaster.getNickname();
            }
            // Runs whether or not a master was found, so fromText always receives the formatted
            // resource string, with a null argument when there is no nickname.
            fromTextResourcesStringRedPacketFromRecordMasterNickname = this.fromText.getResources().getString(R.string.red_packet_from, fromTextResourcesStringRedPacketFromRecordMasterNickname);
        }
        if ((dirtyFlags & 3L) != 0L) {
            // A null URL still passes the default square drawable as the placeholder.
            ImageBindingAdapter.loadImageWithPlaceholder(this.avatarImage, imageUrl, getDrawableFromResource(this.avatarImage, R.drawable.img_default_square_small));
            TextViewBindingAdapter.setText(this.recordDescText, recordDText);
            TextViewBindingAdapter.setText(this.remarkText, remarkText);
            TextViewBindingAdapter.setText(this.fromText, fromTextResourcesStringRedPacketFromRecordMasterNickname);
        }
    }

    @NonNull
    public static HeaderRedPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderRedPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the parent and attach flag so layout params come from root; DataBindingUtil
        // returns the binding registered for this layout.
        return (HeaderRedPaperBinding) DataBindingUtil.inflate(inflater, R.layout.view_header_red_paper, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeaderRedPaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderRedPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.view_header_red_paper, null, false), bindingComponent);
    }

    @NonNull
    public static HeaderRedPaperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderRedPaperBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. A mismatch or a missing tag throws
        // rather than casting the wrong children.
        if (!"layout/view_header_red_paper_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderRedPaperBinding(bindingComponent, view);
    }

}
