/*
 * Vertical block that shows a bold title, a short dash line under it and then one inflated text
 * row per string. setTitleAndItems removes all children and rebuilds everything, so each call
 * replaces the earlier content. The title and the line get explicit dp margins converted through
 * DensityUtils. The item rows keep whatever margins their own layout defines.
 */
package com.dorriza.yhda.ui.components;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.util.DensityUtils;

import java.util.ArrayList;

public class TitleItemLayout extends LinearLayout {

    private String title;
    private ArrayList<String> items;

    public TitleItemLayout(Context context) {
        this(context, null);
    }

    public TitleItemLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * 设置标题和标题条文内容
     */
    public void setTitleAndItems(String title, ArrayList<String> items) {
        this.removeAllViews();
        // The list is kept by reference, not copied, and buildItemViews reads it right away.
        this.items = items;
        this.title = title;
        buildHeader();
        buildItemViews();
    }

    /**
     * 构建自定义layout控件头部
     */
    private void buildHeader() {
        // 添加标题并设置间距
        TextView tile = new TextView(getContext());
        tile.setText(getTitle());
        tile.setTextColor(getResources().getColor(R.color.super_vip_color));
        tile.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        TextPaint mPaint = tile.getPaint();
        // 设置加粗
        mPaint.setFakeBoldText(true);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Left margin 14 dp and top margin 12 dp. The line below uses the same 14 dp left margin
        // so the two align, and its 14 dp bottom margin separates it from the first item.
        params.setMargins(DensityUtils.dp2px(getContext(), 14), DensityUtils.dp2px(getContext(), 12), 0, 0);
        tile.setLayoutParams(params);
        this.addView(tile);

        // 添加线条并设置间距
        TextView line = new TextView(getContext());
        line.setTextColor(getResources().getColor(R.color.super_vip_color));
        line.setText("———");
        LayoutParams params1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params1.setMargins(DensityUtils.dp2px(getContext(), 14), 0, 0, DensityUtils.dp2px(getContext(), 14));
        line.setLayoutParams(params1);
        this.addView(line);
    }

    private void buildItemViews() {
        // A null or empty list still leaves the header that buildHeader just added.
        if (items == null || items.size() == 0) {
            return;
        }

        for (int i = 0; i < items.size(); i++) {
            TextView itemView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_tittle_item, this, false);
            itemView.setText(items.get(i));
            itemView.setTextColor(getResources().getColor(R.color.title_vip));
            this.addView(itemView);
        }
    }

    /**
     * 获取标题内容
     */
    private String getTitle() {
        // A null or empty title shows the fallback text instead of an empty header.
        if (title == null || TextUtils.isEmpty(title)) {
            return "标题";
        }
        return title;
    }
}
