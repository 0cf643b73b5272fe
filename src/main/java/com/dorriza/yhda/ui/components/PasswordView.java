/*
 * An EditText drawn as a row of six boxes, with one dot per typed digit in place of the text. init
 * limits input to six numeric password characters and hides the cursor. onSelectionChanged pins
 * the caret to the end. onTextChanged calls the listener when a typed character brings the length
 * to six. onDraw paints the grid and dots from the current text length.
 */
package com.dorriza.yhda.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * 6 位数字支付密码输入框：画成 6 个相连的格子，每输入一位在格子里画一个圆点。
 * 输满 6 位时把密码交给 OnPasswordCompleteListener。
 */
public class PasswordView extends AppCompatEditText {

    public static final int PASSWORD_LENGTH = 6;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private OnPasswordCompleteListener listener;

    public PasswordView(Context context) {
        super(context);
        init();
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.parseColor("#CCCCCC"));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.parseColor("#333333"));

        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter also caps pasted or programmatically set text, so the view never draws
        // more than six dots.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        setCursorVisible(false);
        setLongClickable(false);
        // Drops the default EditText background so only the drawn boxes show.
        setBackground(null);
        setMinHeight((int) (44 * density));
    }

    public void setOnPasswordCompleteListener(OnPasswordCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // 只在本次输入使长度达到 6 位时回调，删除或重设为同样长度不会重复回调
        if (listener != null && text != null && text.length() == PASSWORD_LENGTH
                && lengthAfter > lengthBefore) {
            // For example, typing the sixth digit gives lengthBefore 0 and lengthAfter 1, so the
            // listener fires; deleting from six leaves five, so it does not.
            listener.onPasswordComplete(text.toString());
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // 光标始终在末尾，只能从最后一位开始删除
        CharSequence text = getText();
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            // setSelection calls back into this method with the caret at the end, and that call
            // then reaches super.
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 不画文字本身，只画格子和圆点
        float stroke = borderPaint.getStrokeWidth();
        // The stroke is taken off the size and half of it is added to the start, so the outer
        // border lies fully inside the view. For example, 300 px wide with no padding and a 3 px
        // stroke gives a 297 px grid with 49.5 px cells.
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - stroke;
        float height = getHeight() - getPaddingTop() - getPaddingBottom() - stroke;
        if (width <= 0 || height <= 0) {
            return;
        }
        float left = getPaddingLeft() + stroke / 2;
        float top = getPaddingTop() + stroke / 2;
        float cell = width / PASSWORD_LENGTH;

        rect.set(left, top, left + width, top + height);
        canvas.drawRect(rect, borderPaint);
        for (int i = 1; i < PASSWORD_LENGTH; i++) {
            float x = left + cell * i;
            canvas.drawLine(x, top, x, top + height, borderPaint);
        }

        int length = getText() == null ? 0 : getText().length();
        // The dot radius is one eighth of the smaller of cell width and height, so dots still fit
        // in narrow or short boxes.
        float radius = Math.min(cell, height) / 8;
        float cy = top + height / 2;
        for (int i = 0; i < length; i++) {
            // Each dot sits in the middle of cell i, one per character typed.
            canvas.drawCircle(left + cell * i + cell / 2, cy, radius, dotPaint);
        }
    }

    /**
     * 输满 6 位时回调
     */
    public interface OnPasswordCompleteListener {
        void onPasswordComplete(String password);
    }
}
