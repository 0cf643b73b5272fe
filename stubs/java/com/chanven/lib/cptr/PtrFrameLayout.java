/*
 * Replacement for CommonPullToRefresh (com.chanven.lib.cptr, not served).
 * This file: PtrFrameLayout.
 */
package com.chanven.lib.cptr;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;

/**
 * Replacement for CommonPullToRefresh's PtrFrameLayout (com.chanven.lib:cptr, not served). Its
 * child from the layout is the content (a list). Pulling the content down past the header's
 * height and letting go starts a refresh through the {@link PtrHandler}, the header staying in
 * view until {@link #refreshComplete()}. With load-more enabled, scrolling the content to its end
 * asks the {@link OnLoadMoreListener} for the next page, showing "正在加载..." at the bottom,
 * until {@link #loadMoreComplete(boolean)} says there is no more.
 */
public class PtrFrameLayout extends FrameLayout {
    private final int touchSlop;
    private final TextView footer;
    private View content;
    private View header;
    private PtrHandler ptrHandler;
    private OnLoadMoreListener loadMoreListener;
    private boolean loadMoreEnable;
    private boolean disableWhenHorizontalMove;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean hasMore = true;
    private boolean dragging;
    private float downX;
    private float downY;
    private float offset;

    private final ViewTreeObserver.OnScrollChangedListener scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            checkLoadMore();
        }
    };

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(0, dp(12), 0, dp(12));
        footer.setBackgroundColor(Color.parseColor("#EEEEEE"));
        footer.setTextColor(Color.DKGRAY);
        footer.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount() && content == null; i++) {
            if (getChildAt(i) != header) {
                content = getChildAt(i);
            }
        }
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onDetachedFromWindow();
    }

    /** The view shown above the content while pulling and refreshing; a TextView gets state texts. */
    public void setHeaderView(View header) {
        if (this.header != null) {
            removeView(this.header);
        }
        this.header = header;
        header.setVisibility(INVISIBLE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setPtrHandler(PtrHandler handler) {
        ptrHandler = handler;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
        if (!enable) {
            footer.setVisibility(GONE);
        }
    }

    /** True: a mostly horizontal move (e.g. on a pager inside the content) never starts a pull. */
    public void disableWhenHorizontalMove(boolean disable) {
        disableWhenHorizontalMove = disable;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Shows the refreshing state and starts a refresh, as if the user had pulled. */
    public void autoRefresh() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        post(new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        });
    }

    public void refreshComplete() {
        refreshing = false;
        loadingMore = false;
        footer.setVisibility(GONE);
        setOffset(0);
    }

    public void loadMoreComplete(boolean hasMore) {
        loadingMore = false;
        this.hasMore = hasMore;
        footer.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dragging = canStartPull(ev);
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = canStartPull(ev);
                }
                if (dragging) {
                    setOffset(Math.max(0, (ev.getY() - downY - touchSlop) / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (offset >= refreshHeight()) {
                        refreshing = true;
                        startRefresh();
                    } else {
                        setOffset(0);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private boolean canStartPull(MotionEvent ev) {
        float dy = ev.getY() - downY;
        float dx = Math.abs(ev.getX() - downX);
        if (refreshing || dy <= touchSlop || (disableWhenHorizontalMove && dx > dy)) {
            return false;
        }
        return content != null && ptrHandler != null && ptrHandler.checkCanDoRefresh(this, content, header);
    }

    private void startRefresh() {
        hasMore = true;
        loadingMore = false;
        footer.setVisibility(GONE);
        setOffset(refreshHeight());
        if (ptrHandler != null) {
            ptrHandler.onRefreshBegin(this);
        }
    }

    private void checkLoadMore() {
        if (!loadMoreEnable || loadingMore || refreshing || !hasMore || loadMoreListener == null
                || content == null || content.canScrollVertically(1)
                || (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() == 0)) {
            return;
        }
        startLoadMore();
    }

    private void startLoadMore() {
        loadingMore = true;
        footer.setText("正在加载...");
        footer.setVisibility(VISIBLE);
        post(new Runnable() {
            @Override
            public void run() {
                if (loadingMore && loadMoreListener != null) {
                    loadMoreListener.loadMore();
                }
            }
        });
    }

    private int refreshHeight() {
        return header != null && header.getMeasuredHeight() > 0 ? header.getMeasuredHeight() : dp(60);
    }

    /**
     * In this stub the content and header move to the new offset at once, with no animation.
     * CommonPullToRefresh instead scrolls them smoothly, for example back to the top after a
     * refresh or a short pull.
     */
    private void setOffset(float value) {
        offset = value;
        if (content != null) {
            content.setTranslationY(value);
        }
        if (header != null) {
            header.setVisibility(value > 0 ? VISIBLE : INVISIBLE);
            header.setTranslationY(value - refreshHeight());
            if (header instanceof TextView) {
                ((TextView) header).setText(refreshing ? "正在刷新..." : value >= refreshHeight() ? "松开刷新" : "下拉刷新");
            }
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
