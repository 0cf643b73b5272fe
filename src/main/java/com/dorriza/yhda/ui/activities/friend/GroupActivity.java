/*
 * Lists the groups the user has joined and opens a group chat when one is tapped. initViews sets
 * up the list and starts the fetch; GroupListCallback saves the reply through GroupDao and appends
 * it to the shared adapter. A later intent carrying GROUP_ID removes that group from the list in
 * place.
 */
package com.dorriza.yhda.ui.activities.friend;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.base.util.EmptyViewHelper;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.ActivityGroupBinding;
import com.dorriza.yhda.model.ChatGroup;
import com.dorriza.yhda.ui.activities.AppActivity;

import io.rong.imkit.RongIM;

/**
 * 加入群列表
 */
public class GroupActivity extends AppActivity {

    final GroupListAdapter adapter = new GroupListAdapter();

    @Override
    protected void onCreateContent(ViewGroup parent, Bundle savedInstanceState) {
        ActivityGroupBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_group, parent, true);
        initViews(binding);
    }

    private void initViews(ActivityGroupBinding binding) {
        binding.listView.setAdapter(adapter);
        // The empty view is shown while the adapter holds no items, including before the load
        // returns.
        binding.listView.setEmptyView(EmptyViewHelper.createEmptyView(binding.frameContainer, "还没加入群组"));
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItem gives the ChatGroup behind the tapped row, whose id and name start the
                // chat.
                startGroupChat3((ChatGroup) parent.getAdapter().getItem(position));
            }
        });
        loadGroups();
    }

    private void loadGroups() {
        showLoading();
        ServiceHolder.getInstance(this)
                .getGroups()
                .enqueue(new GroupListCallback(this));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String groupId = intent.getStringExtra("GROUP_ID");
        // Only the in-memory list changes here, not GroupDao; a null GROUP_ID matches no group
        // because equals(null) is false.
        adapter.removeGroup(groupId);
        adapter.notifyChanged();
    }


    private void startGroupChat3(ChatGroup group) {
        RongIM.getInstance().startGroupChat(this, group.id, group.name);
    }

    @Override
    protected String getTitle2() {
        return "群列表";
    }

    public static final class GroupListAdapter extends BaseListAdapter<ChatGroup> {

        @Override
        protected int getItemType(int position, int viewType) {
            // Every row uses the same layout, whose id doubles as the view type.
            return R.layout.view_item_group;
        }

        public void removeGroup(String groupId) {
            for (int i = 0; i < getItems().size(); i++) {
                if (getItems().get(i).id.equals(groupId)) {
                    getItems().remove(i);
                }
            }
        }

    }
}
