/*
 * Builds a vertical single-choice list with one inflated row per string, each showing a title and
 * a check image. Clicking a row or calling setCurrentItem stores the index in selectedIndex and
 * calls updateSelection. That method resets the image of the previously displayed row to the
 * default icon, sets the new row to the selected icon and records it in displayedIndex. Only the
 * click path notifies the listener, passing both the index and the string.
 */
package com.dorriza.yhda.ui.components;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.SingleChoiceBinding;

import java.util.ArrayList;

public class SingleChoiceTextLayout extends LinearLayout {

    /** 无选择状态标识值 */
    private static final int NO_SELECTION = -1;

    /** 带数据的选项列表 */
    private ArrayList<String> items = new ArrayList<>();
    /** 选择项视图数据列表 */
    private SparseArray<SingleChoiceBinding> itemViews = new SparseArray<>();
    /** 用户实际点击的选项索引 */
    private int selectedIndex;
    /** 当前页面显示的选项索引 */
     private int displayedIndex = NO_SELECTION;

    /**
     * May be null, in which case a click only updates the check images.
     */
    private OnSingleChoiceListener choiceListener;

    public SingleChoiceTextLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
    }

    public SingleChoiceTextLayout(Context context) {
        this(context, null);
    }

    public SingleChoiceTextLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 设置单选列表的数据项
     * @param items 数据项列表
     */
    public void setChoiceItems(ArrayList<String> items) {
        // The strings are copied into this view's own list, so later changes to the caller's list
        // do not change the row titles.
        this.items.clear();
        this.items.addAll(items);
        removeAllViews();
        buildItemViews();
    }

    /**
     * 构建单选列表的项视图
     */
    private void buildItemViews() {
        for (int i = 0; i < items.size(); i++) {
            // attachToRoot true adds each row to this layout as it is inflated, in list order, so
            // a row's child position matches its item index.
            SingleChoiceBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                    R.layout.view_single_choice,this,true);
            itemBinding.titleText.setText(items.get(i));
            final int index = i;
            itemBinding.getRoot().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIndex = index;
                    updateSelection();
                    // 回调选择项结果通知监听器
                    if (choiceListener != null) {
                        choiceListener.onChoiceSelected(index, items.get(index));
                    }
                }
            });
            // Rows are keyed by the same index that the click handler stores in selectedIndex.
            itemViews.put(i, itemBinding);
        }

    }

    /**
     * 更新选项选择状态并刷新界面
     */
    private void updateSelection() {
        // selectedIndex has to be the key of a built row, because get returns null for any other
        // key.
        SingleChoiceBinding itemBinding = itemViews.get(selectedIndex);
        // displayedIndex stays at NO_SELECTION (-1) until the first selection, so the first call
        // has no earlier row to reset.
        if (displayedIndex != NO_SELECTION) {
            clearPreviousSelection();
        }

        // 设置新选择项的选中状态
        itemBinding.checkImage.setImageResource(R.drawable.ic_select_option);
        // Example: selecting 2 after 0 resets row 0, checks row 2 and sets displayedIndex to 2.
        // Selecting 2 again resets and re-checks the same row.
        displayedIndex = selectedIndex;
    }

    /**
     * 清除之前选中项的状态
     */
    private void clearPreviousSelection() {
        // 设置之前选中项的未选中状态
        SingleChoiceBinding itemBinding = itemViews.get(displayedIndex);
        itemBinding.checkImage.setImageResource(R.drawable.ic_default_option);
    }

    /**
     * 空实现，不做任何处理
     * @param text 积分文本
     */
    public void setIntegralText(String text) {
    }

    /**
     * 设置默认选中的选项
     * @param selectedIndex 默认选中的索引
     */
    public void setCurrentItem(int selectedIndex) {
        // Checks the row without calling the listener, so the row exists only after
        // setChoiceItems.
        this.selectedIndex = selectedIndex;
        updateSelection();
    }

    /**
     * 设置选项选择监听器
     * @param listener 选择监听器
     */
    public void setOnSingleChoiceListener(OnSingleChoiceListener listener) {
        this.choiceListener = listener;
    }

    /**
     * 选项选择监听接口
     */
    public interface OnSingleChoiceListener {
        /**
         * 选项被选中时回调
         * @param index 选中选项索引
         * @param item 选中选项数据
         */
        void onChoiceSelected(int index, String item);
    }
}
