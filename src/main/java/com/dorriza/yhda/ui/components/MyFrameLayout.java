/*
 * Reports the soft keyboard showing and hiding by watching its own height change while its width
 * stays the same. The owner registers a KeyboardListener and gets a call only when the change
 * passes the threshold.
 */
package com.dorriza.yhda.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 能感知软键盘弹出和收起的 FrameLayout。窗口随键盘调整大小时，布局高度会变化：
 * 宽度不变而高度减少超过阈值视为键盘弹出，再增加超过阈值视为键盘收起。
 */
public class MyFrameLayout extends FrameLayout {

    /** 高度变化超过 200dp 才算键盘弹出或收起，与 KeyboardHelper 相同 */
    private static final int KEYBOARD_THRESHOLD_DP = 200;

    private KeyboardListener keyboardListener;

    public MyFrameLayout(Context context) {
        super(context);
    }

    public MyFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setKeyboardListener(KeyboardListener keyboardListener) {
        this.keyboardListener = keyboardListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 首次布局（旧高度为 0）和宽度变化（如旋转屏幕）都不是键盘引起的
        if (keyboardListener == null || oldh == 0 || w != oldw) {
            return;
        }
        int threshold = (int) (KEYBOARD_THRESHOLD_DP * getResources().getDisplayMetrics().density);
        // Positive when the view shrank and negative when it grew. For example, at density 3 the
        // threshold is 600 px, so a drop from 2000 to 1300 px (diff 700) reports shown, and
        // smaller changes report nothing.
        int diff = oldh - h;
        if (diff > threshold) {
            keyboardListener.onKeyboardShown();
        } else if (-diff > threshold) {
            keyboardListener.onKeyboardHidden();
        }
    }

    /**
     * 软键盘状态回调
     */
    public interface KeyboardListener {
        void onKeyboardShown();

        void onKeyboardHidden();
    }
}
