/*
 * Binds view_red_packet to one boolean, isOpened, which picks the background color of two
 * containers: yellow_light when true, yellow when false. setIsOpened raises bit 0x1 and requests a
 * rebind. executeBindings resolves both colors through the views' resources, wraps each as a
 * drawable and sets it as the background of rllBackground and rlTop. The other views are only
 * mapped and exposed for callers to fill.
 */
package com.dorriza.yhda.databinding;

import android.view.View;

import com.dorriza.yhda.R;

public class ViewRedPacketBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These four views are found by id into slots 3 to 6; slots 0 to 2 are filled from layout
        // tags.
        sViewsWithIds.put(R.id.ivRedPacket, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.tvBottom, 5);
        sViewsWithIds.put(R.id.tvType, 6);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivRedPacket;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout llContainer;
    @android.support.annotation.NonNull
    private final com.dorriza.yhda.ui.components.RoundedLinearLayout rllBackground;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rlTop;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvBottom;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvContent;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvType;
    // variables
    @android.support.annotation.Nullable
    private boolean mIsOpened;

    /**
     * Bits: 0x1 isOpened changed, 0x2 full invalidate; 0x4 to 0x20 are only ever set on the local
     * copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ViewRedPacketBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots: 0 root, 1 rllBackground, 2 rlTop, then the four id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivRedPacket = (android.widget.ImageView) bindings[3];
        this.llContainer = (android.widget.LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.rllBackground = (com.dorriza.yhda.ui.components.RoundedLinearLayout) bindings[1];
        this.rllBackground.setTag(null);
        this.rlTop = (android.widget.RelativeLayout) bindings[2];
        this.rlTop.setTag(null);
        this.tvBottom = (android.widget.TextView) bindings[5];
        this.tvContent = (android.widget.TextView) bindings[4];
        this.tvType = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone is enough to repaint, since the color block tests 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the isOpened id; other ids return false.
        if (17 == variableId) {
            setIsOpened((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsOpened(boolean isOpened) {
        this.mIsOpened = isOpened;
        synchronized(this) {
            // OR keeps a pending invalidate bit; notifyPropertyChanged(17) follows and the rebind
            // is only scheduled here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public boolean getIsOpened() {
        return mIsOpened;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rllBackgroundAndroidColorYellowRllBackgroundAndroidColorYellowLightRllBackgroundAndroidColorYellow = 0;
        int rlTopAndroidColorYellowRlTopAndroidColorYellowLightRlTopAndroidColorYellow = 0;
        // Read once so both colors come from the same value even if setIsOpened runs meanwhile.
        boolean isOpened = mIsOpened;


        // 0x3 is isOpened changed or invalidate; after setIsOpened(true) alone, dirtyFlags is 0x1,
        // 0x1 & 0x3 ≠ 0, and both views get yellow_light.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                // These branch bits go only into the local dirtyFlags, so they end with this pass
                // and never reach mDirtyFlags.
                if (isOpened) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // read isOpened ? R.color.yellow_light : R.color.yellow
            rllBackgroundAndroidColorYellowRllBackgroundAndroidColorYellowLightRllBackgroundAndroidColorYellow = ((isOpened) ? (getColorFromResource(this.rllBackground, R.color.yellow_light)) : (getColorFromResource(this.rllBackground, R.color.yellow)));
            // read isOpened ? R.color.yellow_light : R.color.yellow
            rlTopAndroidColorYellowRlTopAndroidColorYellowLightRlTopAndroidColorYellow = ((isOpened) ? (getColorFromResource(this.rlTop, R.color.yellow_light)) : (getColorFromResource(this.rlTop, R.color.yellow)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // convertColorToDrawable wraps the int color as a drawable; both backgrounds are reset
            // on every pass that reaches here, even when isOpened is unchanged, as after
            // invalidateAll.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rllBackground, android.databinding.adapters.Converters.convertColorToDrawable(rllBackgroundAndroidColorYellowRllBackgroundAndroidColorYellowLightRllBackgroundAndroidColorYellow));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rlTop, android.databinding.adapters.Converters.convertColorToDrawable(rlTopAndroidColorYellowRlTopAndroidColorYellowLightRlTopAndroidColorYellow));
        }
    }

    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.ViewRedPacketBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.ViewRedPacketBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates view_red_packet into root, attaching per attachToRoot, and
        // returns its binding.
        return (com.dorriza.yhda.databinding.ViewRedPacketBinding)android.databinding.DataBindingUtil.inflate(inflater, com.dorriza.yhda.R.layout.view_red_packet, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.ViewRedPacketBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.ViewRedPacketBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the tag through bind.
        return bind(inflater.inflate(com.dorriza.yhda.R.layout.view_red_packet, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.ViewRedPacketBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static com.dorriza.yhda.databinding.ViewRedPacketBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag; a different or null tag throws.
        if (!"layout/view_red_packet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.dorriza.yhda.databinding.ViewRedPacketBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): isOpened
        flag 1 (0x2L): null
        flag 2 (0x4L): isOpened ? R.color.yellow_light : R.color.yellow
        flag 3 (0x8L): isOpened ? R.color.yellow_light : R.color.yellow
        flag 4 (0x10L): isOpened ? R.color.yellow_light : R.color.yellow
        flag 5 (0x20L): isOpened ? R.color.yellow_light : R.color.yellow
    flag mapping end*/
}
