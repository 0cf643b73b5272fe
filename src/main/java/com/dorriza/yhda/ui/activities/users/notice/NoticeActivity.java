/*
 * Shows the notice center's entry list. Three placeholder rows with types 1 to 3 appear at once,
 * then loadNotices fetches the server list, and NoticeCallback replaces the adapter's items with
 * it. A tapped help message opens NoticeCenterActivity. Any other row opens HelperActivity with
 * the row's type as the "HELPER" extra, which HelperActivity maps to PAY (1) or ORDER (2).
 */
package com.dorriza.yhda.ui.activities.users.notice;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.ActivityNoticeBinding;
import com.dorriza.yhda.model.HelperMessage;
import com.dorriza.yhda.ui.activities.AppActivity;

public class NoticeActivity extends AppActivity {

    /**
     * Package-visible so NoticeCallback can replace its items and refresh it.
     */
    final NoticeAdapter adapter = new NoticeAdapter();
    @Override
    protected void onCreateContent(ViewGroup rootView, Bundle savedState) {
        ActivityNoticeBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_notice, rootView, true);
        // The adapter and listener are set before the request starts, so the placeholder rows are
        // shown and clickable while loading.
        setupList(binding);
        loadNotices();
    }

    private void setupList(ActivityNoticeBinding binding) {
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HelperMessage item = (HelperMessage) parent.getAdapter().getItem(position);
                if (item.isHelpMessage()){
                    openNoticeCenter();
                }else{
                    openHelper(item.type);
                }
            }
        });
    }

    @Override
    protected String getTitle2() {
        return "通知中心";
    }

    private void loadNotices(){
        // NoticeCallback hides this indicator when the request succeeds.
        showLoading();
        ServiceHolder.getInstance(this).getMessages().enqueue(new NoticeCallback(this));
    }

    private void openHelper(int helperType) {
        Intent intent = new Intent(this,HelperActivity.class);
        intent.putExtra("HELPER",helperType);
        startActivity(intent);
    }

    private void openNoticeCenter() {
        startActivity(new Intent(this,NoticeCenterActivity.class)) ;
    }

    static class NoticeAdapter extends BaseListAdapter<HelperMessage>{

        /**
         * Filling the defaults in the constructor means the list is never empty before data
         * arrives.
         */
        private NoticeAdapter() {
            addDefaultItems();
        }

        // One entry per type 1..3 until the server list arrives
        private void addDefaultItems() {
            for (int i = 0; i < 3; i++) {
                HelperMessage helperMessage = new HelperMessage();
                helperMessage.type = i+1;
                getItems().add(helperMessage);
            }
        }

        @Override
        protected int getItemType(int groupPosition, int position) {
            return R.layout.view_item_notice;
        }
    }


}
