/*
 * Binds the pay code screen so that taps on the code image and the share image reach a
 * PayCodeActivity.ClickHandler. Two callback listeners made in the constructor carry source ids 1
 * and 2 back to _internalCallbackOnClick. That method reads the current click handler at tap time
 * and calls onShowPhoto with index 0 or 1. Because the handler is looked up on each tap, setting a
 * new one only marks a bit and never re-attaches listeners, which are attached on a full
 * invalidation.
 */
package com.dorriza.yhda.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.home.pay.PayCodeActivity;

public class PayCodeActivityBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.tvText1 is located by id at binding index 3, so textView keeps its tag while the
        // tagged views have theirs cleared.
        sViewsWithIds.put(R.id.tvText1, 3);
    }

    @NonNull
    public final ImageView codeImage;

    @NonNull
    public final ImageView shareImage;
    @NonNull
    private final ScrollView scrollView;

    @NonNull
    public final TextView textView;

    /**
     * Callback listener with source id 2, attached to shareImage.
     */
    @Nullable
    private final android.view.View.OnClickListener shareClickListener;

    /**
     * Callback listener with source id 1, attached to codeImage.
     */
    @Nullable
    private final android.view.View.OnClickListener codeClickListener;

    @Nullable
    private PayCodeActivity.ClickHandler clickHandler;
    /**
     * Bit 0x1 marks a new click handler and 0x2 a full invalidation; -1 lasts only until the
     * constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public PayCodeActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local observable slots: nothing here watches observable fields, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.codeImage = (ImageView) bindings[1];
        this.codeImage.setTag(null);
        this.shareImage = (ImageView) bindings[2];
        this.shareImage.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.textView = (TextView) bindings[3];
        setRootTag(root);
        // Both listeners point back at this binding; the number given is the source id that
        // _internalCallbackOnClick switches on.
        shareClickListener = new OnClickListener(this, 2);
        codeClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 8 is the click handler; any other id returns false.
        if (8 == variableId) {
            setClickHandler((PayCodeActivity.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the handler and requests a rebind, but executeBindings does nothing for bit 0x1
     * alone; the new handler takes effect on the next tap because the callback reads the field
     * then.
     */
    public void setClickHandler(@Nullable PayCodeActivity.ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public PayCodeActivity.ClickHandler getClickHandler() {
        return clickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so bits set meanwhile start another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PayCodeActivity.ClickHandler clickHandler = this.clickHandler;

        // Only a full invalidation (0x2) attaches the listeners; they are fixed instances, so a
        // new click handler does not need them attached again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.codeImage.setOnClickListener(codeClickListener);
            this.shareImage.setOnClickListener(shareClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg0) {
        boolean clickHandlerJavaLangObjectNull = false;
        // Read once per tap, so a handler swapped in since binding is still used.
        PayCodeActivity.ClickHandler clickHandler = this.clickHandler;

        switch (sourceId) {
            // Source id 1 is codeImage and passes index 0; source id 2 is shareImage and passes
            // index 1. With no handler set, the tap is ignored.
            case 1: {
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onShowPhoto(callbackArg0, (0));
                }
                break;
            }
            case 2: {
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onShowPhoto(callbackArg0, (1));
                }
                break;
            }
        }
    }

    /**
     * Inflates the views in PayCodeActivity.
     *
     * @param inflater     The LayoutInflater used to inflate the views.
     * @param root         The parent view group.
     * @param attachToRoot Whether the inflated views are attached to the parent.
     */
    @NonNull
    public static com.dorriza.yhda.databinding.PayCodeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views in PayCodeActivity.
     *
     * @param inflater         The LayoutInflater used to inflate the views.
     * @param root             The parent view group.
     * @param attachToRoot     Whether the inflated views are attached to the parent.
     * @param bindingComponent The data binding component that will be set as dataBindingComponent.
     */
    @NonNull
    public static com.dorriza.yhda.databinding.PayCodeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PayCodeActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pay_code, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the views in PayCodeActivity.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     */
    @NonNull
    public static com.dorriza.yhda.databinding.PayCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views in PayCodeActivity.
     *
     * @param inflater         The LayoutInflater used to inflate the views.
     * @param bindingComponent The data binding component that will be set as dataBindingComponent.
     */
    @NonNull
    public static com.dorriza.yhda.databinding.PayCodeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_pay_code, null, false), bindingComponent);
    }

    /**
     * Binds the views in PayCodeActivity.
     */
    @NonNull
    public static com.dorriza.yhda.databinding.PayCodeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the views in PayCodeActivity.
     */
    @NonNull
    public static com.dorriza.yhda.databinding.PayCodeActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        // The root tag must be exactly layout/activity_pay_code_0; otherwise a RuntimeException is
        // thrown.
        if (!"layout/activity_pay_code_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new PayCodeActivityBinding(bindingComponent, view);
    }
}
