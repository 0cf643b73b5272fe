/*
 * Shows a focusable popup with three entries and reports which screen each entry leads to. The
 * constructor sizes the window, inflates the menu layout and wires each entry to a fixed slot in
 * menuTargets: group chat to index 0, add friend to index 1 and scan to index 2. Nothing is
 * launched here. A click only hands the matching Class to the listener set through setListener,
 * and clicks made before any listener is set are ignored.
 */
package com.dorriza.yhda.ui.components;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.google.zxing.activity.CaptureActivity;
import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.friend.SearchActivity;
import com.dorriza.yhda.ui.activities.friend.contact.PickContactActivity;
import com.dorriza.yhda.util.DensityUtils;

/**
 * moreMenu的气泡
 */
public class MoreMenuPopup extends PopupWindow {

    /**
     *
     * 选项点击事件
     */
    public interface ItemSelectListener{
        /**
         *
         * @param target 需要跳转的界面
         */
        void onItemSelected(Class target);
    }

    /**
     * Width and height are taken in dp and converted to pixels here.
     */
    public MoreMenuPopup(Context context,int width,int height){
        super();
        setWidth(DensityUtils.dp2px(context,width));
        setHeight(DensityUtils.dp2px(context,height));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // A PopupWindow needs a non-null background for outside touches to dismiss it on older
        // Android releases, so an empty BitmapDrawable is set alongside setOutsideTouchable.
        setBackgroundDrawable(new BitmapDrawable());
        //创建主要的Contentview
        contentView  = LayoutInflater.from(context).inflate(R.layout.view_more_menu, null);
        setContentView(contentView);

        //设置进入，退出动画
        setAnimationStyle(R.style.moreMenu);

        // Each entry reads menuTargets at click time, so the array order decides which screen an
        // entry reports.
        contentView.findViewById(R.id.tv_group_chat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null)
                    listener.onItemSelected(menuTargets[0]);
            }
        });

        contentView.findViewById(R.id.tv_add_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null)
                    listener.onItemSelected(menuTargets[1]);
            }
        });

        contentView.findViewById(R.id.tv_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null)
                    listener.onItemSelected(menuTargets[2]);
            }
        });

    }


    /**
     * Delegates with -2 for both sizes, then sets both sizes back to wrap-content in pixels.
     */
    public MoreMenuPopup(Context context) {
        // -2 equals ViewGroup.LayoutParams.WRAP_CONTENT, and setting the sizes again after
        // delegating undoes the dp scaling applied to it.
        this(context,-2,-2);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    //点击事件目标跳转界面
    private Class[] menuTargets = {PickContactActivity.class,SearchActivity.class, CaptureActivity.class};

    private View contentView;

    //选项点击的监听
    private ItemSelectListener listener;

    /**
     * Replaces any earlier listener; passing null turns all three entries into no-ops.
     */
    public void setListener(ItemSelectListener listener)
    {
        this.listener = listener;
    }


}
