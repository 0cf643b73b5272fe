/*
 * Shows a list of items as bordered text tags laid left to right and wrapped onto new lines, with
 * one tag highlighted after a tap. setUpData turns each item into a TextView child. Each child's
 * click handler highlights it through select and passes its index and text to the listener.
 * onMeasure and onLayout use the same wrapping rule and the same spacing field, so tags land where
 * they were measured. Selection lives only in the tags' colours and is lost when the data is set
 * again.
 */
package com.dorriza.yhda.ui.components;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorriza.yhda.model.DescParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式标签布局：每个选项是一个带边框的文字标签，从左到右排列，一行放不下就换行。
 * 点击标签时选中它（同一时间只选中一个）并通知监听器。
 */
public class FlowLayout extends ViewGroup {

    private static final int COLOR_NORMAL = Color.parseColor("#333333");
    private static final int COLOR_SELECTED = Color.parseColor("#2D8CF0");
    private static final int COLOR_BORDER = Color.parseColor("#DDDDDD");

    /** 标签之间的水平、垂直间距（像素） */
    private int spacing;

    /**
     * Kept in step with the children by setUpData; index i holds the text of child i.
     */
    private final ArrayList<String> texts = new ArrayList<>();

    private OnItemClickListener listener;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = dp(8);
    }

    /**
     * 设置标签。元素为 DescParams 时显示它的 des，其他元素显示 String.valueOf。
     * 会清除原有标签和选中状态。
     */
    public void setUpData(List<?> items) {
        texts.clear();
        removeAllViews();
        if (items == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            // A DescParams with a null des shows an empty tag, while a null element goes through
            // String.valueOf and shows "null".
            String text = item instanceof DescParams ? ((DescParams) item).des : String.valueOf(item);
            texts.add(text == null ? "" : text);
            addView(createTag(i, texts.get(i)));
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private TextView createTag(final int index, final String text) {
        TextView tag = new TextView(getContext());
        tag.setText(text);
        tag.setGravity(Gravity.CENTER);
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tag.setPadding(dp(12), dp(5), dp(12), dp(5));
        applyState(tag, false);
        tag.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // index and text are captured per tag, so the callback reports the item's position
                // in the list passed to setUpData.
                select(index);
                if (listener != null) {
                    listener.onItemClick(index, text);
                }
            }
        });
        return tag;
    }

    private void select(int index) {
        // Every child is restyled, so only the tapped tag is highlighted and any earlier choice is
        // cleared.
        for (int i = 0; i < getChildCount(); i++) {
            applyState((TextView) getChildAt(i), i == index);
        }
    }

    private void applyState(TextView tag, boolean selected) {
        // Each call builds a new drawable, because a single shared drawable would change every
        // tag's border at once.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(4));
        background.setColor(Color.WHITE);
        background.setStroke(dp(1), selected ? COLOR_SELECTED : COLOR_BORDER);
        tag.setBackground(background);
        tag.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
    }

    private int dp(int value) {
        // Rounds to the nearest pixel; at density 1.5, dp(5) is 7.5 + 0.5 = 8.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // 宽度不受限制时所有标签排成一行
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        // Tags are measured at their natural size, so a tag wider than the line is not shrunk.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(childWidthSpec, childHeightSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Wraps only when the line already holds a tag, so an oversized tag sits alone on its
            // own line. With a 100 px line and 8 px spacing, widths 40, 40 and 30 give 40, then
            // 88, then 88 + 8 + 30 = 126 > 100. The third tag therefore starts a second line, and
            // usedWidth becomes 88.
            if (lineWidth > 0 && lineWidth + spacing + w > maxLineWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight + spacing;
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += lineWidth > 0 ? spacing + w : w;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        // Closes the last line, which the loop never flushes; with no visible children both values
        // stay 0 and only the padding counts.
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;

        // EXACTLY takes the parent's width, AT_MOST takes the content width capped at the limit,
        // and UNSPECIFIED takes the content width.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // This is the same rule as onMeasure. x already includes the spacing after the
            // previous tag, so x + w > maxRight matches lineWidth + spacing + w > maxLineWidth
            // whenever the final width equals the measured one.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    /**
     * 标签点击回调
     */
    public interface OnItemClickListener {
        void onItemClick(int index, String text);
    }
}
