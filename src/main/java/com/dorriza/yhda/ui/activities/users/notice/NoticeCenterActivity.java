/*
 * Lists system messages page by page and opens NoticeDetailActivity for a tapped one. The
 * ListActivity base drives the paging: reload starts loading, loadData requests the page given by
 * nextPage, and getCallback takes the result. Every row uses view_item_notice_center.
 */
package com.dorriza.yhda.ui.activities.users.notice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dorriza.base.ui.activities.ListActivity;
import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.model.HelperMessage;

public class NoticeCenterActivity extends ListActivity<HelperMessage> {

    private BaseListAdapter<HelperMessage> adapter = new BaseListAdapter<HelperMessage>() {
        @Override
        protected int getItemType(int groupPosition, int position) {
            return R.layout.view_item_notice_center;
        }
    };

    @Override
    protected void onCreateContent(ViewGroup rootView, Bundle savedState) {
        super.onCreateContent(rootView, savedState);
        // The adapter is attached before reload so the first loaded page has a list to fill.
        setAdapter(adapter);
        reload();
        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                HelperMessage item = (HelperMessage) parent.getAdapter().getItem(position);
                openDetail(item);
            }
        });
    }

    private void openDetail(HelperMessage item) {
        Intent intent = new Intent(this, NoticeDetailActivity.class);
        // The whole message goes under "MESSAGE"; NoticeDetailActivity reads it back with
        // getSerializableExtra.
        intent.putExtra("MESSAGE",item);
        startActivity(intent);
    }

    @Override
    protected void loadData() {
        ServiceHolder.getInstance(this).getSystemMessages(nextPage()).enqueue(getCallback());
    }

    @Override
    protected String getTitle2() {
        return "云惠助手";
    }
}
