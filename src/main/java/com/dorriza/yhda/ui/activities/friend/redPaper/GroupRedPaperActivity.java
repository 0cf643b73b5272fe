/*
 * Shows a group red packet as a header with the packet record and, below it, a list of the users
 * in it. The packet passed in the intent fills the header at once. Then getPacket fetches the full
 * record and replaces both the header and the user list. The header binding is created in
 * createHeaderView and shared with the load callback.
 */
package com.dorriza.yhda.ui.activities.friend.redPaper;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.ActivityGroupRedPaperBinding;
import com.dorriza.yhda.databinding.HeaderRedPaperBinding;
import com.dorriza.yhda.model.RedPacket;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.util.StatusBarUtils;
import com.dorriza.yhda.ui.activities.AppActivity;

import retrofit2.Response;

public class GroupRedPaperActivity extends AppActivity {

    HeaderRedPaperBinding headerBinding;
    /**
     * Every row uses the same item layout, whatever its position.
     */
    final BaseListAdapter<User> itemAdapter = new BaseListAdapter<User>() {
        @Override
        protected int getItemType(int position, int type) {
            return R.layout.view_item_red_paper;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The nav header is turned off before super.onCreate. Closing is done through the header's
        // packet icon instead.
        getNavBar().showHeader = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContent(ViewGroup container, Bundle savedInstanceState) {
        ActivityGroupRedPaperBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_group_red_paper, container, true);
        StatusBarUtils.setStatusBarColor(this, R.color.colorOrange);
        binding.listView.setAdapter(itemAdapter);
        // The header binding is created here. That is why loadRedPacketFromIntent must run after this
        // line.
        binding.listView.addHeaderView(createHeaderView(binding.listView));
        loadRedPacketFromIntent();
    }

    private void loadRedPacketFromIntent() {
        RedPacket redPacket = (RedPacket) (getIntent().getSerializableExtra("RED_PACKET"));
        // The intent's packet is shown while the detail request runs. The RED_PACKET extra is
        // required here, since its id starts that request.
        headerBinding.setRecord(redPacket);
        loadRedPacketDetail(redPacket.id);
    }

    private void loadRedPacketDetail(String redPacketId) {
        showLoading();
        ServiceHolder.getInstance(this).getPacket(redPacketId).enqueue(new ApiCallback<RedPacket>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<RedPacket> response) {
                hideLoading();
                if (!hasError(response)) {
                    // On success, both the header and the list take the server's copy. On error,
                    // the intent's packet stays shown and the list stays empty.
                    headerBinding.setRecord(response.data);
                    itemAdapter.setItems(response.data.getUsers());
                    itemAdapter.notifyChanged();
                }
            }
        });
    }

    private View createHeaderView(ViewGroup parent) {
        // Inflated without attaching, since addHeaderView attaches the returned root to the list.
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_header_red_paper, parent, false);
        headerBinding.redPacketIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        return headerBinding.getRoot();
    }

    @Override
    protected String getTitle2() {
        return null;
    }
}
