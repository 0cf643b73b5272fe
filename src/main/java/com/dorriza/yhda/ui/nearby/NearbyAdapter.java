/*
 * Cuts a flat brand list into pages of up to eight and shows each page as a grid inside one pager
 * page. setItems2 rebuilds the pages and notifies the pager. getCount and getItem read from those
 * pages. bindItem gives every page its own FoodServiceAdapter and sends grid taps to the listener.
 * getAllItems joins the pages back into one list.
 */
package com.dorriza.yhda.ui.nearby;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.AdapterView;

import com.dorriza.base.ui.adapters.BasePagerAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.NearbyServiceItemBinding;
import com.dorriza.yhda.model.Brand;
import com.dorriza.yhda.ui.adapter.FoodServiceAdapter;

import java.util.ArrayList;
import java.util.List;

public class NearbyAdapter extends BasePagerAdapter<ArrayList<Brand>> {

    /**
     * Each page is a subList view backed by the list passed to setItems2, so that list must not
     * change size while these pages are in use.
     */
    private ArrayList<List<Brand>> pages = new ArrayList<>();
    public NearbyItemClickListener listener;

    @Override
    protected void bindItem(ViewDataBinding binding, ArrayList<Brand> items, int position) {
        NearbyServiceItemBinding nearbyBinding = (NearbyServiceItemBinding) binding;
        FoodServiceAdapter serviceAdapter = new FoodServiceAdapter();
        serviceAdapter.setItems(items);
        nearbyBinding.servicesGrid.setAdapter(serviceAdapter);
        nearbyBinding.servicesGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap does nothing when no listener is set.
                if (listener != null) {
                    // The position counts from the start of this page's grid, not from the start
                    // of the whole list, so the brand is looked up through this page's own
                    // adapter.
                    Brand clickedItem = (Brand) parent.getAdapter().getItem(position);
                    listener.onNearbyItemClick(clickedItem);
                }
            }

        });
        // Applies the pending binding changes now instead of waiting for the next frame.
        nearbyBinding.executePendingBindings();
    }

    @Override
    protected int getLayoutId(int position) {
        return R.layout.view_item_nerby_servie;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public ArrayList<Brand> getItem(int position) {
        // Copies the page on every call, so a caller that changes the result cannot change the
        // subList view underneath it.
        return new ArrayList<>(pages.get(position));
    }

    /**
     * Adds the pages one after another in page order, which gives back the order the list passed
     * to setItems2 had.
     */
    public List<Brand> getAllItems() {
        ArrayList<Brand> allItems = new ArrayList<>();
        for (int i = 0; i < pages.size(); ++i) {
            allItems.addAll(pages.get(i));
        }
        return allItems;
    }

    public void setItems2(List<Brand> items) {
        pages = paginate(items);
        notifyDataSetChanged();
    }

    // Splits the items into pages of at most 8 entries.
    private ArrayList<List<Brand>> paginate(List<Brand> items) {
        ArrayList<List<Brand>> result = new ArrayList<>();
        // Rounds up to whole pages. For 17 items, 17 / 8 = 2 with remainder 1, so there are 3
        // pages. An empty list gives zero pages.
        int size = items.size(), limit = 8;
        int pageSize = size / limit;
        if (size % limit != 0) ++pageSize;
        for (int i = 0; i < pageSize; ++i) {
            int startIndex = i * limit;
            int endOffset = (i + 1) * limit;
            int endIndex;
            // Only the last page can run past the end. With 17 items, page 2 would end at offset
            // 24 and is cut to index 17, leaving it a single brand, [16, 17).
            if (endOffset > size) {
                endIndex = size;
            } else {
                endIndex = endOffset;
            }
            List<Brand> subPage = items.subList(startIndex, endIndex);
            result.add(subPage);
        }
        return result;
    }

    public void setListener(NearbyItemClickListener listener) {
        this.listener = listener;
    }

    public interface NearbyItemClickListener {
        void onNearbyItemClick(Brand clickedItem);
    }

}
