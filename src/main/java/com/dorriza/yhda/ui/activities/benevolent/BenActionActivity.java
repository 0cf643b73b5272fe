/*
 * Shows a charity-action page as a list, with a header holding two grids and a bottom help bar.
 * The header and the bottom bar each bind their own ActionHandler, whose love button opens
 * BenLoveListActivity. loadData fills the list with 20 placeholder ParamItem rows instead of
 * calling a service. The reload in onCreateContent triggers loadData after the header and adapter
 * are in place.
 */
package com.dorriza.yhda.ui.activities.benevolent;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.ui.activities.ListActivity;
import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.ViewBottomBenHelpBinding;
import com.dorriza.yhda.databinding.ViewHeaderBenActionBinding;
import com.dorriza.yhda.model.ParamItem;
import com.dorriza.yhda.ui.adapter.BenAvatarAdapter;
import com.dorriza.yhda.ui.adapter.BenCountAdapter;

import org.parceler.Parcel;

public class BenActionActivity extends ListActivity<ParamItem> {

  @Override
  protected void onCreateContent(ViewGroup parent, Bundle savedInstanceState) {
    super.onCreateContent(parent, savedInstanceState);

    // Older Android ListView versions accept header views only before an adapter is set, so the
    // header is added first.
    getListView().addHeaderView(createHeaderView());
    setAdapter(adapter);
    reload();
  }

  private View createHeaderView() {
    ViewHeaderBenActionBinding headerBen =
        DataBindingUtil.inflate(
            getLayoutInflater(), R.layout.view_header_ben_action, null, false);
    headerBen.actionGrid.setAdapter(new BenCountAdapter());
    headerBen.avatarGrid.setAdapter(new BenAvatarAdapter());
    headerBen.setPresenter(new ActionHandler());
    return headerBen.getRoot();
  }

  @Override
  public View onCreateBottomView(ViewGroup parent) {
    ViewBottomBenHelpBinding bottomHelp =
        DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_bottom_ben_help, null, false);
    bottomHelp.setPresenter(new ActionHandler());
    return bottomHelp.getRoot();
  }

  @Override
  protected String getTitle2() {
    return "慈善行动";
  }

  @Override
  protected void loadData() {
    // Each call appends 20 empty rows without clearing, so a second loadData leaves 40 rows.
    for (int i = 0; i < 20; i++) {
      adapter.getItems().add(new ParamItem());
    }
    adapter.notifyDataSetChanged();
  }

  /**
   * Holds no state, so its parcel wrapper stores only an identity number.
   */
  @Parcel
  public static class DataHandler {}

  /**
   * An instance field initializer, so the adapter exists before onCreateContent passes it to
   * setAdapter.
   */
  private final BaseListAdapter<ParamItem> adapter =
      new BaseListAdapter<ParamItem>() {
        @Override
        protected int getItemType(int position, int type) {
          return R.layout.view_item_ben_action;
        }
      };

  public class ActionHandler {
    public void onLoveClick(View view) {
      toLoveListPage();
    }

    public void onEmptyClick(View view) {
    }
  }

  public void toLoveListPage() {
    startActivity(new Intent(this, BenLoveListActivity.class));
  }
}
