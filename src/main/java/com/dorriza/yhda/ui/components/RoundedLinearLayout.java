/*
 * Lays out its children like a normal LinearLayout but clips everything it draws, background
 * included, to a rectangle with rounded corners of 5 dp. The radius is fixed in the constructors
 * from the screen density. The clip path is rebuilt in onSizeChanged from the new width and
 * height. draw depends on that path and wraps the normal drawing in save, clip and restore, so the
 * clip does not carry over to whatever draws after this view.
 */
package com.dorriza.yhda.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 用于实现圆角矩形的线性布局视图组件
 */
public class RoundedLinearLayout extends LinearLayout {
    /** 圆角半径像素值 */
    private float cornerRadius;
    /** 用于裁剪画布的圆角矩形路径 */
    private Path clipPath;

    public RoundedLinearLayout(Context context) {
        super(context);
        initCornerRadius(context);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCornerRadius(context);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCornerRadius(context);
    }

    /**
     * 初始化圆角半径，将dp值转换为px值
     * @param context 上下文环境
     */
    private void initCornerRadius(Context context) {
        final float density = context.getResources().getDisplayMetrics().density;
        // Example: a density of 3.0 gives 5.0 × 3.0 = 15 px for each corner.
        cornerRadius = 5.0f * density; // 转换为像素
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();                 // 保存画布状态
        canvas.clipPath(clipPath);     // 应用圆角裁剪路径
        super.draw(canvas);            // 执行原始绘制
        canvas.restore();              // 恢复画布状态
    }

    /**
     * 当视图尺寸变化时重新计算裁剪路径
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 创建填充整个视图的矩形区域
        final RectF rect = new RectF(0, 0, w, h);
        // 生成带有圆角的裁剪路径
        clipPath = new Path();
        // The x and y radii are the same value, so each corner is a circular arc.
        clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        clipPath.close();
    }
}
