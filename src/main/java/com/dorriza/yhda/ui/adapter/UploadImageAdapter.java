/*
 * Drives a grid for choosing images to upload. It holds the chosen file paths and shows a decoded
 * thumbnail with a delete button for each one. While fewer than maxCount paths are held, it adds
 * one more cell for adding images. Deleting a cell removes its path and redraws the grid. Tapping
 * the add cell is reported through the optional OnUploadListener, and addPaths appends new paths
 * cut down to the limit.
 */
package com.dorriza.yhda.ui.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.util.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class UploadImageAdapter extends BaseAdapter {

    /**
     * This list is returned as is by getPaths, so callers share it with the adapter.
     */
    private ArrayList<String> paths = new ArrayList<>();

    private OnUploadListener listener;

    /**
     * The limit is 9 paths unless the limit constructor sets another value.
     */
    private int maxCount = 9;

    private LayoutInflater inflater;

    public UploadImageAdapter() {
    }

    public UploadImageAdapter(int limit) {
        this.maxCount = limit;
    }

    // One extra slot for the "add" button while below the limit
    @Override
    public int getCount() {
        // With a limit of 9, 3 paths give 4 cells, while 9 paths give 9 cells and no add cell.
        int count = paths.size();
        if (count < maxCount) {
            count++;
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Valid only below paths.size(); the add cell's position lies past the end of the list.
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated with no parent, so the root element's layout attributes from XML are not
            // applied.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_upload_image, null, false);
            viewHolder.deleteButton = (ImageView) convertView.findViewById(R.id.ivDelete);
            viewHolder.thumbnail = (ImageView) convertView.findViewById(R.id.ivImage);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Listeners are set again on every call because a reused view would otherwise keep the
        // position it had before.
        viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteClick(v, position);
                }
                // The listener is called before the removal, so it can still read the path at this
                // position.
                paths.remove(position);
                notifyDataSetChanged();
            }
        });

        viewHolder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the add cell reacts to thumbnail taps; tapping a chosen image does nothing.
                if (isAddButton(position)) {
                    if (listener != null) {
                        listener.onImageClick(v, position);
                    }
                }
            }
        });

        if (isAddButton(position)) {
            viewHolder.thumbnail.setImageResource(R.drawable.ic_upload_picture);
            // INVISIBLE keeps the button's space, so the add cell lines up with the image cells.
            viewHolder.deleteButton.setVisibility(View.INVISIBLE);
        } else {
            String path = (String) getItem(position);
            loadThumbnail(viewHolder.thumbnail, path);
            viewHolder.deleteButton.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    static class ViewHolder {
        public ImageView deleteButton;
        public ImageView thumbnail;
    }

    private void loadThumbnail(ImageView v, String path) {
        float denity = v.getContext().getResources().getDisplayMetrics().density;
        // A square target of 70 dp in pixels, for example 210 at density 3.0.
        int width = (int) (denity * 70);
        int height = width;
        // Decoding happens on the calling thread each time the cell is bound.
        Bitmap bitmap = BitmapUtils.decodeSampledBitmap(path, width, height);
        v.setImageBitmap(bitmap);
    }

    private boolean isAddButton(int position) {
        // The add cell is the one right after the last path, which is position 0 when no paths are
        // held.
        return paths.size() == 0 && position == 0 ||
                position == paths.size();
    }


    public ArrayList<String> getPaths() {
        return paths;
    }

    public void setListener(OnUploadListener listener) {
        this.listener = listener;
    }

    public interface OnUploadListener {
        void onDeleteClick(View v, int position);

        void onImageClick(View v, int position);
    }

    public void addPaths(ArrayList<String> resultList) {
        // For example, with a limit of 9, 7 paths held and 5 new ones, only the first 2 new paths
        // are added.
        if (getPaths().size() + resultList.size() > maxCount) {
            List<String> list = resultList.subList(0, maxCount - getPaths().size());
            getPaths().addAll(list);
        } else {
            // Neither branch redraws the grid, so the caller must call notifyDataSetChanged
            // afterwards.
            getPaths().addAll(resultList);
        }
    }
}
