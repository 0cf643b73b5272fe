/*
 * Bottom bar with four tabs, each inflated from one item layout and given a title, a grey icon, a
 * blue icon and a badge. tabItems is indexed in step with titles and the two icon arrays, and
 * currentPosition records the selected index. switchTab moves the selected look from one entry to
 * another and updates currentPosition. Clicks, setCurrentItem and state restore all go through it.
 * The selected position is saved and restored with the instance state through the nested State
 * parcel.
 */
package com.dorriza.yhda.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;

public class Tabbar extends LinearLayout {
    private OnTabSelectedListener tabSelectedListener;
    private Paint paint;
    private int currentPosition;

    /**
     * Its length sets the size of tabItems and the number of tabs built. Both icon arrays need at
     * least as many entries.
     */
    private String[] titles = new String[]{"首页","周边","朋友","我的"};

    //Tab页面的状态集合
    private final int[] TAB_NORMAL_IMAGES = new int[]{
            R.drawable.ic_home_gray, R.drawable.ic_around_gray, R.drawable.ic_friend_gray, R.drawable.ic_mine_gray
    };
    private final int[] TAB_SELECT_IMAGES = new int[]{
            R.drawable.ic_home_blue,R.drawable.ic_around_blue,R.drawable.ic_friend_blue,R.drawable.ic_mine_blue
    };

    //Tab页面的项数组
    private final TabItem[] tabItems = new TabItem[titles.length];

    public Tabbar(Context context) {
        super(context);
        initPaint();
        initTabs();
    }

    public Tabbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
        initTabs();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#B2B2B2"));
        paint.setTextSize(14);
    }

    /**
     * Ends by switching from index 1 to 0. Because the indices differ, switchTab styles tab 1 as
     * normal and tab 0 as selected, and currentPosition becomes 0.
     */
    private void initTabs() {
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TabItem item = createTabItem(R.layout.view_tab, titles[i], TAB_NORMAL_IMAGES[i],TAB_SELECT_IMAGES[i]);
            tabItems[i] = item;
            //给每个Tab设置监听
            item.root.setOnClickListener( new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If no listener is set, a click changes nothing. A listener that returns true
                    // from interceptTabSelect blocks both the switch and the onTabSelected call.
                    if (tabSelectedListener != null && !tabSelectedListener.
                            interceptTabSelect(index,item.root)) {
                        // The switch runs before onTabSelected, so getCurrentPosition already
                        // returns the new index inside that callback.
                        Tabbar.this.switchTab(currentPosition,index);
                        tabSelectedListener.onTabSelected(index,item.root);
                    }
                }
            });
            // Children are added in array order, so a child's index equals its tab index. The
            // bounds checks that use getChildCount depend on this.
            Tabbar.this.addView(item.root);
        }

        //初始化默认选中第一个Tab
        this.switchTab(1,0);
    }

    private TabItem createTabItem(int viewId, String title, int normalIcon, int selectedIcon) {
        // Inflated with attachToRoot false so initTabs can attach the root itself after setting
        // its listener.
        View root  = LayoutInflater.from(getContext()).inflate(viewId,this,false);
        TextView tv = (TextView) root.findViewById(R.id.tvTabText);
        ImageView img = (ImageView) root.findViewById(R.id.ivTabIcon);
        TextView badge = (TextView) root.findViewById(R.id.tvBadge);

        TabItem item = new TabItem();
        item.icon = img;
        item.label = tv;
        item.normalIconRes = normalIcon;
        item.selectedIconRes = selectedIcon;
        item.root = root;
        item.badge = badge;

        tv.setText(title);
        img.setImageResource(normalIcon);

        return item;
    }

    /**
     * Equal indices do nothing. Only lastIndex is reset, so it has to be the tab currently styled
     * as selected.
     */
    private void switchTab(int lastIndex, int currentIndex) {
        if (lastIndex != currentIndex) {
            TabItem item = tabItems[lastIndex];
            item.label.setSelected(false);
            item.icon.setImageResource(item.normalIconRes);
            item.label.setTextColor(getResources().getColor(R.color.text_gray_2));

            item = tabItems[currentIndex];
            item.label.setSelected(true);
            item.icon.setImageResource(item.selectedIconRes);
            item.label.setTextColor(getResources().getColor(R.color.colorPrimary));

            currentPosition = currentIndex;
        }
    }

    public void setCurrentItem(int position) {
        // The child count equals the tab count, so valid positions are 0 to 3. For example, 4 or
        // -1 throws.
        if(position < 0 || position >= getChildCount()){
            throw new ArrayIndexOutOfBoundsException();
        }
        switchTab(currentPosition, position);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener l) {
        this.tabSelectedListener = l;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return this.tabSelectedListener;
    }

    public void setCurrentPosition(int position) {
        if(position < 0 || position >= getChildCount()){
            throw new ArrayIndexOutOfBoundsException();
        }
        // Only the field changes and no icon or colour is updated. The next switchTab resets the
        // tab at this position.
        this.currentPosition = position;
    }

    public void setBadgeCount(int position, int count) {
        // position indexes tabItems directly. A count of 0 or less hides the badge, but INVISIBLE
        // still keeps its space in the layout.
        TabItem item = tabItems[position];
        item.badge.setText(String.valueOf(count));
        item.badge.setVisibility(count > 0  ? VISIBLE : INVISIBLE);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        State selfState = new State(superState);
        selfState.position = currentPosition;
        return selfState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof State)) {
            super.onRestoreInstanceState(state);
            return;
        }
        State selfState = (State) state;
        // Restyles from the tab currently selected to the saved one, which also sets
        // currentPosition, before the superclass restores its own state.
        Tabbar.this.switchTab(currentPosition,selfState.position);
        super.onRestoreInstanceState(state);
    }

    //绘制Tabbar顶部的分隔线
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The line runs from (0,0) to (getWidth(),2) with the paint's default stroke width. height
        // is the y of the end point, not a thickness.
        int height = 2;
        canvas.drawLine(0,0,getWidth(),height,paint);
    }

    public interface OnTabSelectedListener{
        /**
         * 在选择的时候拦截 不继续进行后面的事件。
         */
        boolean interceptTabSelect(int position,View view);

        /**
         * Called after the bar has switched to position, and only when interceptTabSelect returned
         * false.
         */
        void onTabSelected(int position,View view);
    }

    /**
     * Holds the views and both icon resources of one tab, so switchTab can restyle it without
     * looking up views.
     */
    private static class TabItem {
        public View root;
        public ImageView icon;
        public TextView label;
        public TextView badge;

        @DrawableRes
        public int normalIconRes;
        @DrawableRes
        public int selectedIconRes;
        public String title;
    }

    /**
     * Carries the selected position on top of the superclass state. The Parcel constructor reads
     * in the same order that writeToParcel writes: the superclass state first, then position.
     */
    private static class State extends BaseSavedState {

        public int position;

        public State(Parcelable superState) {
            super(superState);
        }

        public State(Parcel source) {
            super(source);
            this.position = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.position);
        }

        /**
         * Used by the framework to rebuild State from a parcel.
         */
        public static final Parcelable.Creator<State> CREATOR = new Parcelable.Creator<State>() {
            @Override
            public State createFromParcel(Parcel in) {
                return new State(in);
            }

            @Override
            public State[] newArray(int size) {
                return new State[size];
            }
        };
    }

}
