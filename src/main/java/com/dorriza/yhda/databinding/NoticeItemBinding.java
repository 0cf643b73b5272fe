/*
 * Binds a notice row from one HelperMessage: an icon resource id, the title from getTitleByType,
 * the desc field and a time string. setNotice records the message, marks bit 1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock; when bit 1 or the full-rebind
 * bit 2 is set, it pushes all four values at once.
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
import android.widget.TextView;

import com.dorriza.base.ui.binding.ImageBindingAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.HelperMessage;

public class NoticeItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    private final TextView descText;
    @NonNull
    private final TextView timeText;
    @NonNull
    public final TextView titleText;
    @Nullable
    private HelperMessage notice;
    /**
     * Bit 1 means the notice changed and bit 2 means a full rebind. The initial -1 is replaced by
     * 2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public NoticeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the row layout at index 0, then the icon, title, description and time views
        // at indices 1 to 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descText = (TextView) bindings[3];
        this.descText.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2, which executeBindings treats the same as a notice
            // change.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 18 casts to HelperMessage, so an object of another type throws ClassCastException.
        // Any other id returns false.
        if (18 == variableId) {
            this.setNotice((HelperMessage) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * The notice is stored before bit 1 is marked, so a rebind that is already queued reads it.
     * Null is allowed.
     */
    public void setNotice(@Nullable HelperMessage Notice) {
        this.notice = Notice;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public HelperMessage getNotice() {
        return this.notice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        String descText = null;
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under the lock lets a setNotice that runs during this pass mark
            // fresh bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String timeStr = null;
        int icon = 0;
        HelperMessage notice = this.notice;
        String titleByType = null;
        // The getters run only for a non-null notice; otherwise icon stays 0 and the three strings
        // stay null.
        if ((3L & dirtyFlags) != 0L && notice != null) {
            timeStr = notice.getTimeStr();
            descText = notice.desc;
            icon = notice.getIcon();
            titleByType = notice.getTitleByType();
        }

        if ((3L & dirtyFlags) != 0L) {
            // All four views are written together on every qualifying pass, including with a null
            // notice, so the previous message's values are overwritten.
            ImageBindingAdapter.setImageSrc(this.iconImage, icon);
            TextViewBindingAdapter.setText(this.descText, descText);
            TextViewBindingAdapter.setText(this.timeText, timeStr);
            TextViewBindingAdapter.setText(this.titleText, titleByType);
        }

    }

    @NonNull
    public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NoticeItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_notice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_notice, null, false), bindingComponent);
    }

    @NonNull
    public static NoticeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoticeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the notice layout tag throws, and the message reports the tag it had.
        if (!"layout/view_item_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new NoticeItemBinding(bindingComponent, view);
        }
    }
}
