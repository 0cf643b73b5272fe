/*
 * Shows the chosen picture paths followed by one trailing add cell. The item count is the number
 * of paths plus one: positions before the last show pictures loaded with Glide, and the last
 * position is the add cell. addPaths and removePath change the list without notifying, so callers
 * must call notifyDataSetChanged for the change to show.
 */
package com.dorriza.yhda.ui.order;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.dorriza.base.ui.adapters.BaseRecyclerAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.AfterSalesAddPicsBinding;
import com.dorriza.yhda.databinding.AfterSalesPicsBinding;

import java.util.ArrayList;
import java.util.List;

public class PicsAdapter extends BaseRecyclerAdapter<String> {
    private ArrayList<String> picPaths = new ArrayList<>();
    private PicsActionListener listener;
    private Context context;

    public PicsAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, String path, int position) {
        super.bindItem(binding, path, position);
        // The add cell gets only the handler. A picture cell also gets its path and has the image
        // loaded into picImage.
        if (isAddPosition(position)) {
            AfterSalesAddPicsBinding addPicsBinding = (AfterSalesAddPicsBinding) binding;
            addPicsBinding.setHandler(listener);
        } else if (isPicPosition(position)) {
            AfterSalesPicsBinding picsBinding = (AfterSalesPicsBinding) binding;
            picsBinding.setPath(path);
            picsBinding.setHandler(listener);
            com.bumptech.glide.Glide.with(context).load(path).into(picsBinding.picImage);
        } else {
            // Reached for any position at or past the item count.
            throw new IllegalArgumentException("Illegal position");
        }
    }

    @Override
    protected int getItemType(int position) {
        if (isAddPosition(position)) {
            return R.layout.view_item_order_after_sales_add_pics;
        } else if (isPicPosition(position)) {
            return R.layout.view_item_order_after_sales_pics;
        } else {
            throw new IllegalArgumentException("Illegal position");
        }
    }

    @Override
    public String getItem(int position) {
        // The add cell has no path, so it returns null. With two paths, positions 0 and 1 return
        // those paths and position 2 returns null.
        if (!isAddPosition(position) && isPicPosition(position)) {
            return picPaths.get(toPicIndex(position));
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return picPaths.size() + 1;
    }

    public void setOnItemClickListener(PicsActionListener listener) {
        this.listener = listener;
    }

    // The last position always holds the "add picture" item.
    private boolean isAddPosition(int position) {
        // With no paths, position 0 is the add cell.
        return position == getItemCount() - 1;
    }

    private boolean isPicPosition(int position) {
        return position < getItemCount() - 1;
    }

    /**
     * Adds only paths not already in the list and keeps their order. contains scans the whole list
     * each time.
     */
    public void addPaths(List<String> paths) {
        for (String path : paths) {
            if (!picPaths.contains(path)) {
                picPaths.add(path);
            }
        }
    }

    public void removePath(String path) {
        // Removes the first equal path. A path that is not in the list is ignored.
        picPaths.remove(path);
    }

    private int toPicIndex(int position) {
        // Position and list index are the same because pictures start at position 0 and the add
        // cell comes after them.
        return position;
    }

    public interface PicsActionListener {
        void onClickAdd();

        void onClickRemove(String path);
    }
}
