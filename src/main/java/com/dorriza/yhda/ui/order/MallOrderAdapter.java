/*
 * Lists mall orders using two row layouts. An order with exactly one SKU uses the single layout.
 * Any other order uses the multiple layout, which holds a horizontal strip of SKU pictures.
 * getItemViewType picks the type, getItemType turns it into a layout, and bindItem casts the
 * binding according to that same type. ScrollStateCache remembers each row's strip scroll position
 * by list position and puts it back when the row is bound again.
 */
package com.dorriza.yhda.ui.order;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.base.ui.adapters.BaseRecyclerAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.MultipleOrderMallItemBinding;
import com.dorriza.yhda.databinding.SingleOrderMallItemBinding;
import com.dorriza.yhda.model.Order;
import com.dorriza.yhda.model.OrderItem;

import java.util.HashMap;

public class MallOrderAdapter extends BaseListAdapter<Order> {

    /**
     * These type values must stay in the range 0 to getViewTypeCount() - 1, which is 0 to 1 here.
     */
    private static final int ITEM_TYPE_SINGLE = 0;
    private static final int ITEM_TYPE_MULTIPLE = 1;

    private MallOrderSelectListener listener;
    private Context context;
    private ScrollStateCache scrollCache = new ScrollStateCache();

    public MallOrderAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected int getItemType(int position, int viewType) {
        int layoutId = R.layout.view_item_single_order_mall;
        // Any view type other than ITEM_TYPE_MULTIPLE falls back to the single layout.
        switch (viewType) {
            case ITEM_TYPE_MULTIPLE:
                layoutId = R.layout.view_item_multiple_order_mall;
                break;
            default:
                break;
        }
        return layoutId;
    }

    @Override
    public int getItemViewType(int position) {
        Order item = getItem(position);
        // A null or empty SKU list gets the multiple layout with an empty strip. One SKU gets the
        // single layout. Three SKUs get the multiple layout.
        if (item.skus == null || item.skus.size() == 0) {
            return ITEM_TYPE_MULTIPLE;
        }
        if (item.skus.size() == 1) {
            return ITEM_TYPE_SINGLE;
        }
        return ITEM_TYPE_MULTIPLE;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, Order order, int position) {
        super.bindItem(binding, order, position);
        // The type is worked out again from the position. The casts below work only because
        // getItemType chose the layout from this same type.
        switch (getItemViewType(position)) {
            case ITEM_TYPE_SINGLE:
                bindSingle((SingleOrderMallItemBinding) binding);
                break;
            case ITEM_TYPE_MULTIPLE:
                bindMultiple((MultipleOrderMallItemBinding) binding, order, position);
                break;
            default:
                break;
        }
    }

    private void bindSingle(SingleOrderMallItemBinding singleBinding) {
        singleBinding.setListener(listener);
    }

    private void bindMultiple(MultipleOrderMallItemBinding multipleBinding, Order order, int position) {
        // Each bind gets a new picture adapter and a new layout manager. A new manager starts at
        // the first picture, which is why the cached position is put back afterwards.
        MultiplePicsAdapter picsAdapter = new MultiplePicsAdapter();
        picsAdapter.setItems(order.skus);
        multipleBinding.picsView.setAdapter(picsAdapter);
        multipleBinding.setHandler(listener);
        // The layout manager has to be set before attachTo, because restoring the position casts
        // the RecyclerView's layout manager and scrolls it.
        multipleBinding.picsView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        scrollCache.attachTo(position, multipleBinding.picsView);
    }

    public void setListener(MallOrderSelectListener listener) {
        this.listener = listener;
    }

    public interface MallOrderSelectListener {
        void onOrderSelected(Order order);
    }

    private class MultiplePicsAdapter extends BaseRecyclerAdapter<OrderItem> {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

        public RecyclerView.LayoutManager getLayoutManager() {
            return layoutManager;
        }

        @Override
        protected void bindItem(ViewDataBinding binding, OrderItem item, int position) {
            super.bindItem(binding, item, position);
        }

        @Override
        protected int getItemType(int position) {
            return R.layout.view_item_order_mall_multiple_pics;
        }
    }


    // Keeps the horizontal scroll position of each row's picture list across rebinds.
    private class ScrollStateCache {
        /**
         * Entries are keyed by list position, one per position that has been bound, and are never
         * removed.
         */
        private HashMap<Integer, ScrollPosition> scrollStates = new HashMap<>();

        private class ScrollPosition {
            private int firstPosition;
            private int offset;

            private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int state) {
                    super.onScrollStateChanged(recyclerView, state);
                    // Save once scrolling has come to rest
                    if (state == 0) {
                        savePosition((LinearLayoutManager) recyclerView.getLayoutManager());
                    }
                }
            };

            void attach(RecyclerView recyclerView) {
                // Removing all listeners first drops the one left by the position this reused view
                // showed before. Without that step, scrolling would also save into that other
                // position's entry.
                recyclerView.clearOnScrollListeners();
                recyclerView.addOnScrollListener(scrollListener);
                restorePosition((LinearLayoutManager) recyclerView.getLayoutManager());
            }

            private void savePosition(LinearLayoutManager manager) {
                // Saves the leftmost visible child and its left edge, which is negative when it is
                // partly scrolled off. For example, picture 2 at left -30 is saved as (2, -30). An
                // empty strip saves (0, 0).
                View topView = manager.getChildAt(0);
                if (topView == null) {
                    firstPosition = 0;
                    offset = 0;
                } else {
                    offset = topView.getLeft();
                    firstPosition = manager.getPosition(topView);
                }
            }

            private void restorePosition(LinearLayoutManager manager) {
                // A new entry holds (0, 0), so a row bound for the first time starts at its first
                // picture.
                manager.scrollToPositionWithOffset(firstPosition, offset);
            }
        }

        private ScrollPosition getOrCreate(int position) {
            if (scrollStates.containsKey(position)) {
                return scrollStates.get(position);
            } else {
                ScrollPosition newPosition = new ScrollPosition();
                scrollStates.put(position, newPosition);
                return newPosition;
            }
        }

        void attachTo(int position, RecyclerView recyclerView) {
            ScrollPosition positionState = getOrCreate(position);
            positionState.attach(recyclerView);
        }
    }
}
