/*
 * Shows a row of four tab labels inflated from a data-binding layout, with the selected tab in
 * blue with an underline drawable and the others in light grey with no drawable. The two shorter
 * constructors lead to the three-argument one. It inflates the binding, maps the four labels to
 * keys 0 to 3 in a SparseArray and attaches click handlers. A click restyles the tabs through
 * selectTab and then reports the index to the listener, if one is set. setCurrentTab restyles the
 * tabs without notifying the listener.
 */
package com.dorriza.yhda.ui.components;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.ViewCustomSelectTabBinding;

/**
 * 带有选项卡选择功能的布局组件
 */
public class SelectTabLayout extends LinearLayout {
    /** TabView数据绑定实例 */
    public ViewCustomSelectTabBinding binding;

    /** 选项卡索引常量 */
    private static final int TAB_INDEX_0 = 0;
    private static final int TAB_INDEX_1 = 1;
    private static final int TAB_INDEX_2 = 2;
    private static final int TAB_INDEX_3 = 3;

    /** 存储选项卡视图的稀疏数组 */
    private SparseArray<TextView> tabViews = new SparseArray<>();
    /** 选项卡选择监听器 */
    private OnTabSelectListener listener;

    /**
     * Both shorter constructors delegate here, so the orientation, the binding and the click
     * handlers are set up the same way whichever constructor is used.
     */
    public SelectTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(LinearLayout.HORIZONTAL);
        initBinding();
        // Inflation passed attachToRoot false, so the bound root is added here as a child of this
        // layout.
        addView(binding.getRoot());
    }

    public SelectTabLayout(Context context) {
        this(context, null);
    }

    public SelectTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 初始化数据绑定
     */
    private void initBinding(){
        // 填充布局并初始化TabView数据绑定实例
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_custom_select_tab, this,false);
        // The tab map has to be filled before the listeners are attached, because
        // setTabClickListeners loops over it.
        bindTabViews(binding);
        setTabClickListeners();
    }

    /**
     * 绑定选项卡视图
     */
    private void bindTabViews(ViewCustomSelectTabBinding tabBinding) {
        tabViews.put(TAB_INDEX_0, tabBinding.todayText);
        tabViews.put(TAB_INDEX_1, tabBinding.yesterdayText);
        tabViews.put(TAB_INDEX_2, tabBinding.nearWeeklyText);
        tabViews.put(TAB_INDEX_3, tabBinding.nearMonthlyText);
    }

    /**
     * 设置选项卡的点击监听器
     */
    private void setTabClickListeners() {
        // The keys are 0 to 3 with no gaps, so the loop position i is also the SparseArray key
        // passed to get.
        for (int i = 0; i < tabViews.size(); i++) {
            // Copied into a final local so each anonymous listener keeps its own tab index.
            final int index = i;
            tabViews.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(index, (TextView) v);
                    if (listener != null) {
                        listener.onTabSelected(index);
                    }
                }
            });
        }
    }

    /**
     * 选择指定位置的选项卡
     * @param index 要选择的选项卡索引
     * @param textView 对应的选项卡视图
     */
    private void selectTab(int index, TextView textView) {
        highlightTab(textView);
        // The passed view is highlighted first and then every key other than index is reset. The
        // view is not looked up from index, so the caller passes the view and index of the same
        // tab.
        for (int i = 0; i < tabViews.size(); i++) {
            if (index != i) {
                unhighlightTab(tabViews.get(i));
            }
        }
    }

    /**
     * 设置当前选中的选项卡
     * @param index 要设置为选中状态的选项卡索引
     */
    public void setCurrentTab(int index) {
        // Unlike a click, this never calls the listener. For an index with no tab, SparseArray.get
        // returns the tab 0 view given as the default.
        selectTab(index, tabViews.get(index, tabViews.get(TAB_INDEX_0)));
    }

    /**
     * 高亮选择当前指定的选项卡
     * @param textView 需要高亮的选项卡
     */
    private void highlightTab(TextView textView) {
        // 设置文字颜色为蓝色
        textView.setTextColor(ContextCompat.getColor(getContext(),R.color.blue));
        // 设置底部下划线
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.ic_blue_line);
    }

    /**
     * 取消选择当前指定的选项卡
     * @param textView 需要取消的选项卡
     */
    private void unhighlightTab(TextView textView) {
        // 恢复默认颜色
        textView.setTextColor(ContextCompat.getColor(getContext(),R.color.colorLightGrey));
        // 清除下划线
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    /**
     * 设置选项卡选择事件监听器
     * @param listener 选项卡选择事件监听器
     */
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener  = listener;
    }

    /** 选项卡选择监听接口 */
    public interface OnTabSelectListener {
        /**
         * 选项卡选中时回调
         * @param index 选中的选项卡索引
         */
        void onTabSelected(int index);
    }


}
