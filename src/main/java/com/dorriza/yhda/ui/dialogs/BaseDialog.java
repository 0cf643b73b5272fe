package com.dorriza.yhda.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.StyleRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dorriza.yhda.R;
import com.dorriza.yhda.util.DensityUtils;

/**
 * Base for the app's dialog fragments. It stores size, gravity, dim, cancel and animation settings
 * through chained setters and applies them to the dialog window in onStart, so setters take effect
 * only when called before the dialog starts. onCreate fixes a no-title style with the app theme,
 * and showDialog shows the dialog under a time-based tag.
 */
public abstract class BaseDialog extends DialogFragment {

    /**
     * These settings are plain fields, not written to saved state, so a dialog recreated by the
     * framework starts again from the defaults below.
     */
    private int horizontalMarginDp;
    private int widthDp;
    private int heightDp;
    private float dimAmount = .5f;
    private boolean cancelable = true;
    private boolean gravityTop;
    private boolean gravityBottom;
    @StyleRes private int animationRes;

    /**
     * @deprecated 没什么用
     * @param context 未使用
     * @return 自己
     */
    @Deprecated public BaseDialog withContext(Context context) {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       setStyle(STYLE_NO_TITLE , R.style.SettingFragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        applyWindowParams();
    }

    /**
     * Runs on every onStart, so the settings are applied again whenever the dialog becomes
     * visible.
     */
    private void applyWindowParams() {
        Context context = getContext();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (gravityBottom) {
                layoutParams.gravity = Gravity.BOTTOM;
            }
            // Checked after bottom, so top wins when both flags are set.
            if (gravityTop) {
                layoutParams.gravity = Gravity.TOP;
            }
            // 未指定宽度时, 宽度为屏幕宽度减去两侧边距
            if (widthDp == 0) {
                // Example: on a 1080 px wide screen with a 16 dp margin at 3 px per dp, each side
                // loses 48 px and the width is 984 px.
                layoutParams.width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, horizontalMarginDp) * 2;
            } else {
                layoutParams.width = DensityUtils.dp2px(context, widthDp);
            }
            if (heightDp == 0) {
                // A height of 0 means wrap the content; any other value is converted from dp.
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                layoutParams.height = DensityUtils.dp2px(context, heightDp);
            }
            // 0 keeps the window's default animation.
            if (animationRes != 0) {
                window.setWindowAnimations(animationRes);
            }
            layoutParams.dimAmount = dimAmount;
            window.setAttributes(layoutParams);
        }
        // Applied even when there is no window, so the cancel setting is kept either way.
        setCancelable(cancelable);
    }

    public BaseDialog setHorizontalMarginDp(int horizontalMarginDp) {
        this.horizontalMarginDp = horizontalMarginDp;
        return this;
    }

    public BaseDialog setWidthDp(int widthDp) {
        this.widthDp = widthDp;
        return this;
    }

    public BaseDialog setHeightDp(int heightDp) {
        this.heightDp = heightDp;
        return this;
    }

    public BaseDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    /**
     * 出现在上面
     * @param gravityTop 是否
     * @return 自己
     */
    public BaseDialog setTopGravity(boolean gravityTop) {
        this.gravityTop = gravityTop;
        return this;
    }

    public BaseDialog setBottomGravity(boolean gravityBottom) {
        this.gravityBottom = gravityBottom;
        return this;
    }

    /**
     * 是否支持外部navigate取消
     * @param cancelable  取消否
     * @return 自己
     */
    public BaseDialog enableCancel(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * 显示dialog
     * @param manager fm的管理者
     * @return 自己
     */
    public BaseDialog showDialog(FragmentManager manager) {
        // The current time in milliseconds serves as the fragment tag, giving each show its own
        // tag unless two shows happen in the same millisecond.
        super.show(manager, String.valueOf(System.currentTimeMillis()));
        return this;
    }

    /**
     * 设置style的动画
     * @param animationRes  动画效果
     * @return 自己
     */
    public BaseDialog setAnimationRes(@StyleRes int animationRes)
    {
        this.animationRes = animationRes;
        return this;
    }

}
