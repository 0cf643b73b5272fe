/*
 * Shows one HelperMessage on the activity_notice_detail screen: the title, type title and post
 * time go into three TextViews, while the WebView is only exposed for the caller to fill. The
 * message arrives as an ObservableField inside a DataHandler set through setDataHandler or
 * setVariable. Replacing the handler, a change to the observed message, or invalidateAll each set
 * a bit in mDirtyFlags and request a rebind. executeBindings then reads the message once and
 * writes all three texts.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.model.HelperMessage;
import com.dorriza.yhda.ui.activities.users.notice.NoticeDetailActivity;

public class ActivityNoticeDetailBinding extends ViewDataBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the WebView is found by id, in slot 4. Slots 1 to 3 are the text views found by
        // their binding tags, and slot 0 is the scroll view root.
        sViewsWithIds.put(R.id.wvContent, 4);
    }

    @android.support.annotation.NonNull
    private final NestedScrollView scrollView;
    @android.support.annotation.NonNull
    private final TextView titleView;

    @android.support.annotation.NonNull
    private final TextView postTimeView;

    @android.support.annotation.NonNull
    public final TextView typeView;

    @android.support.annotation.NonNull
    public final WebView contentView;
    @android.support.annotation.Nullable
    private NoticeDetailActivity.DataHandler dataHandler;
    private long mDirtyFlags = -1l;

    public ActivityNoticeDetailBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // One observable slot, used for the message field.
        super(bindingComponent, root, 1);
        // Five slots, by the casts below: 0 scroll view, 1 title, 2 type, 3 post time, 4 content.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.postTimeView = (TextView) bindings[3];
        this.postTimeView.setTag(null);
        this.typeView = (TextView) bindings[2];
        this.typeView.setTag(null);
        this.contentView = (WebView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit. Together with 0x1 and 0x2 it forms the 0x7 mask, so any
            // single flag rebinds all three texts.
            mDirtyFlags = 0x4l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the handler unchanged.
        if (13 == variableId) {
            setDataHandler((NoticeDetailActivity.DataHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDataHandler(@android.support.annotation.Nullable NoticeDetailActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
        synchronized (this) {
            // Bit 0x2 rebinds the texts and moves the observer to the new handler's message field.
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public NoticeDetailActivity.DataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the message field registered in executeBindings.
                return onChangeMessage((ObservableField<HelperMessage>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMessage(ObservableField<HelperMessage> Message, int fieldId) {
        // ObservableField.set notifies with id 0, so storing a new message sets bit 0x1 and the
        // texts update on the next rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so flags raised while the views are being written
            // are kept for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriza.yhda.ui.activities.users.notice.NoticeDetailActivity.DataHandler dataHandler = this.dataHandler;
        java.lang.String messageTitle = null;
        ObservableField<HelperMessage> dataHandlerMessage = null;
        java.lang.String messagePostTime = null;
        java.lang.String messageTitleByType = null;
        HelperMessage messageValue = null;

        // Every flag lies in 0x7, so this branch runs on each rebind that has any dirty bit.
        // Example: setDataHandler gives 0x2, and 0x2 & 0x7 = 0x2.
        if ((dirtyFlags & 0x7L) != 0) {



                if (dataHandler != null) {
                    dataHandlerMessage = dataHandler.message;
                }
            // Registers slot 0 on the current handler's message field, or unregisters it when the
            // handler or field is null, so only the live field drives updates.
            updateRegistration(0, dataHandlerMessage);


                if (dataHandlerMessage != null) {
                    messageValue = dataHandlerMessage.get();
                }


                // A null message leaves the three strings null, so the views receive null instead
                // of keeping the previous message's text.
                if (messageValue != null) {
                    messageTitle = messageValue.getTitle();
                    messageTitleByType = messageValue.getTitleByType();
                    messagePostTime = messageValue.getPostTime();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The three setters run together because one message supplies all three values.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, messageTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.postTimeView, messagePostTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, messageTitleByType);
        }
    }
    @android.support.annotation.NonNull
    public static ActivityNoticeDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityNoticeDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_notice_detail, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityNoticeDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityNoticeDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Unattached inflation, then bind's tag check.
        return bind(inflater.inflate(R.layout.activity_notice_detail, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityNoticeDetailBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityNoticeDetailBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag check rejects roots from other layouts with a RuntimeException that includes the
        // tag found.
        if (!"layout/activity_notice_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNoticeDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1l): dataHandler.message
        flag 1 (0x2l): dataHandler
        flag 2 (0x4l): null
    flag mapping end*/
}
