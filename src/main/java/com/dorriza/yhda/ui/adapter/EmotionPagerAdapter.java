/*
 * Splits a flat list of emotion pictures into pages of eight for a pager. Each page binds a
 * GridView whose EmotionItemAdapter shows that page's slice. Tapping a cell whose picture string
 * is empty shows a toast. Any other tap passes the picture string to the EmoticonSelectListener,
 * which must be set before such a tap.
 */
package com.dorriza.yhda.ui.adapter;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.dorriza.base.ui.adapters.BasePagerAdapter;
import com.dorriza.base.util.ToastUtils;
import com.dorriza.yhda.R;
import com.dorriza.yhda.manager.rong.extension.EmoticonTab;
import com.dorriza.yhda.model.Picture;

import java.util.ArrayList;
import java.util.List;

public class EmotionPagerAdapter extends BasePagerAdapter<Picture> {

    /**
     * Each page is a subList view backed by the list given to paginate, not a copy.
     */
    private ArrayList<List<Picture>> pages = new ArrayList<>();

    private EmoticonTab.EmoticonSelectListener emotionListener;

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    protected int getLayoutId(int p) {
        return R.layout.view_item_emotion;
    }

    @Override
    protected void bindItem(ViewDataBinding d, Picture t, final int page) {
        GridView gridView = (GridView) d.getRoot();
        // The Picture argument is not used here; the page index alone picks the slice.
        List<Picture> items = pages.get(page);
        EmotionItemAdapter adapter = new EmotionItemAdapter();
        adapter.setItems(items);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped item is read from the grid's own adapter, that is, from this page's
                // slice.
                Picture picture = (Picture) parent.getAdapter().getItem(position);
                if (TextUtils.isEmpty(picture.picture)) {
                    ToastUtils.show(view.getContext(), "add Image");
                } else {
                    emotionListener.onEmoticonSelected(picture.picture);
                }
            }
        });
    }

    @Override
    public void setItems(List<Picture> items) {
        this.pages.clear();
        ArrayList<Picture> dstItems=new ArrayList<>();
        // The input is copied first, so the pages are backed by this adapter's own list and not by
        // the caller's.
        dstItems.addAll(items);
        this.pages = paginate(dstItems);
    }

    public void setPages(ArrayList<Picture> items) {
        this.pages.clear();
        // Unlike setItems, this pages the caller's list directly, so the pages stay views over
        // that list.
        this.pages = paginate(items);
    }

    // Splits the items into pages of 8, the last page holding the remainder
    private ArrayList<List<Picture>> paginate(ArrayList<Picture> items) {
        // The full, unpaged list is also handed to the inherited setItems.
        super.setItems(items);
        ArrayList<List<Picture>> ret = new ArrayList<>();
        int listSize = items.size();
        int pageSize = 8;

        // This is ceiling division: 17 items give 2 full pages plus one partial page, so 3 pages,
        // and 0 items give no pages.
        int pages = listSize / pageSize;
        if (listSize % pageSize != 0) {
            pages++;
        }
        for (int page = 0; page < pages; page++) {
            int fromIndex = page * pageSize;
            int toIndex = (page + 1) * pageSize;
            // This clamps the last page. For 17 items, page 2 runs from index 16 up to 17.
            if (toIndex > listSize) {
                toIndex = listSize;
            }
            ret.add(items.subList(fromIndex, toIndex));
        }
        return ret;
    }

    public void setEmotionListener(EmoticonTab.EmoticonSelectListener emotionListener) {
        this.emotionListener = emotionListener;
    }
}
