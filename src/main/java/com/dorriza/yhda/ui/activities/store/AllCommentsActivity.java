/*
 * Lists every comment of one store, page by page, through the ListActivity base class with a
 * CommentAdapter. The store arrives as the STORE intent extra and is kept in DataHandler for the
 * header binding and saved state. Its id drives each page request in loadData. Tapping an image in
 * a comment opens ImagePreviewActivity at that image.
 */
package com.dorriza.yhda.ui.activities.store;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.ui.activities.ListActivity;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.ItemHeaderAllCommentsBinding;
import com.dorriza.yhda.model.Comment;
import com.dorriza.yhda.model.Store;
import com.dorriza.yhda.ui.adapter.CommentAdapter;
import com.dorriza.yhda.ui.activities.ImagePreviewActivity;

import java.util.ArrayList;

import org.parceler.Parcel;

public class AllCommentsActivity extends ListActivity<Comment> {

  private DataHandler dataHandler;
  private final CommentAdapter adapter = new CommentAdapter();

  @Override protected void onCreateContent(ViewGroup contentView, Bundle savedInstanceState) {
    dataHandler = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);

    // The store is set from the intent on every creation, replacing any restored one. It is set
    // before super.onCreateContent and reload so that the header and loadData find it.
    dataHandler.store = (Store) getIntent().getSerializableExtra("STORE");
    super.onCreateContent(contentView, savedInstanceState);
    setAdapter(adapter);

    adapter.setListener(new CommentAdapter.OnImageClickListener() {
      @Override public void onImageClick(View v, ArrayList<String> images, int position) {
        openImagePreview(images, position);
      }
    });
    reload();
  }

  private void openImagePreview(ArrayList<String> images, int position) {
    Intent intent = new Intent(this, ImagePreviewActivity.class);
    // images is the tapped comment's list and position is the index of the tapped image within it.
    // They are sent under the keys MULTI_IMAGES and POSITION.
    intent.putExtra("MULTI_IMAGES", images);
    intent.putExtra("POSITION", position);
    startActivity(intent);
  }

  @Override protected View onCreateHeaderView(ViewGroup parent) {
    return onGetHeaderView(parent);
  }

  public View onGetHeaderView(ViewGroup parent) {
    // attachToRoot is false, so the inflated header is returned unattached for the list base class
    // to place.
    ItemHeaderAllCommentsBinding headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_header_all_comments, parent, false);
    headerBinding.setDataHandler(dataHandler);
    return headerBinding.getRoot();
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    ParcelBundles.putToBundle(outState, dataHandler);
    super.onSaveInstanceState(outState);
  }

  @Override protected String getTitle2() {
    return "全部评价";
  }

  @Override protected void loadData() {
    // This needs a store from the STORE extra. Each call requests the page given by nextPage() and
    // hands the response to the base class callback.
    String storeId = dataHandler.store.id;
    ServiceHolder.getInstance(this).getStoreComments(storeId, nextPage()).enqueue(getCallback());
  }

  @Parcel public static class DataHandler {
    public Store store;
  }
}
