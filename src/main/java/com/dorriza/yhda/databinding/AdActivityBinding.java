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
import android.widget.TextView;

import com.dorriza.base.ui.binding.ImageBindingAdapter;
import com.dorriza.yhda.R;

/**
 * Binds the image in activity_ad to imageUrl. Dirty bit 0x1 means imageUrl was set and 0x2 means a
 * full rebind.
 */
public class AdActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id tvTips takes index 2 and becomes tipsView. It has no bound value, so
        // its tag is left as it is.
        sViewsWithIds.put(R.id.tvTips, 2);
    }

    @NonNull
    public final ImageView imageView;

    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final TextView tipsView;

    @Nullable
    private String imageUrl;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long dirtyFlags = -1;

    public AdActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields are watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipsView = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, which lies inside the 0x3 mask, so a full pass reloads the image.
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
        // 36 is the variable id for imageUrl. Other ids return false so the caller knows nothing
        // was applied.
        if (36 == variableId) {
            setImageUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared under the lock, so a setImageUrl during the pass schedules another
            // pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String imageUrl = this.imageUrl;

        // Either a new url or a full rebind reloads the image. A null url is passed on as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.imageView, imageUrl);
        }
    }

    /**
     * Inflates the views in AdActivity.
     *
     * @param inflater     The LayoutInflater used to inflate the views.
     * @param root         The parent view group.
     * @param attachToRoot Whether the inflated views are attached to the parent.
     */
    @NonNull
    public static com.dorriza.yhda.databinding.AdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views in AdActivity.
     *
     * @param inflater         The LayoutInflater used to inflate the views.
     * @param root             The parent view group.
     * @param attachToRoot     Whether the inflated views are attached to the parent.
     * @param bindingComponent The data binding component that will be set as dataBindingComponent.
     */
    @NonNull
    public static com.dorriza.yhda.databinding.AdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ad, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the views in AdActivity.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     */
    @NonNull
    public static com.dorriza.yhda.databinding.AdActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views in AdActivity.
     *
     * @param inflater         The LayoutInflater used to inflate the views.
     * @param bindingComponent The data binding component that will be set as dataBindingComponent.
     */
    @NonNull
    public static com.dorriza.yhda.databinding.AdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout_ attributes on the root are ignored until the view
        // is attached.
        return bind(inflater.inflate(R.layout.activity_ad, null, false), bindingComponent);
    }

    /**
     * Binds the views in AdActivity.
     */
    @NonNull
    public static com.dorriza.yhda.databinding.AdActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the views in AdActivity.
     */
    @NonNull
    public static com.dorriza.yhda.databinding.AdActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        // Guards against a view inflated from another layout. The message carries the tag that was
        // found, which may be null.
        if (!"layout/activity_ad_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new AdActivityBinding(bindingComponent, view);
    }
}
