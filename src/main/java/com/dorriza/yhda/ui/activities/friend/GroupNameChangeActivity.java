/*
 * Lets the user rename a group. The group arrives as the Serializable "GROUP" extra and its name
 * fills the bound field; confirming sends the new name to the server, and after a successful reply
 * ChangeNameCallback calls applyNewGroupName and closes the screen with the name as its result.
 */
package com.dorriza.yhda.ui.activities.friend;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.ActivityGroupNameChangeBinding;
import com.dorriza.yhda.model.ChatGroup;
import com.dorriza.yhda.storage.GroupDao;
import com.dorriza.yhda.ui.activities.AppActivity;

import io.rong.imkit.RongIM;

import org.parceler.Parcel;

/**
 * Description:修改群名称
 */
public class GroupNameChangeActivity extends AppActivity {

    private DataHandler dataHandler;

    @Override
    protected void onCreateContent(ViewGroup parent, Bundle savedInstanceState) {
        dataHandler = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);
        // The "GROUP" extra must hold a ChatGroup; without it the next line fails on group.name.
        dataHandler.group = (ChatGroup) getIntent().getSerializableExtra("GROUP");
        dataHandler.name.set(dataHandler.group.name);
        ActivityGroupNameChangeBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_group_name_change, parent, true);
        binding.setDataHandler(dataHandler);
        binding.setClickHandler(new GroupNameClickHandler());
    }

    @Override
    protected String getTitle2() {
        return "修改群名称";
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        ParcelBundles.putToBundle(outState, dataHandler);
        super.onSaveInstanceState(outState);
    }

    public class GroupNameClickHandler {
        public void onConfirmClick(View view) {
            String name = dataHandler.name.get();
            // isEmpty treats null and "" alike, so both show the prompt; a name made only of
            // spaces is still sent.
            if (TextUtils.isEmpty(name)) {
                showToast("请输入群名字");
            } else {
                changeGroupName(dataHandler.group.id, name);
            }
        }
    }

    private void changeGroupName(String groupId, String name) {
        showLoading();
        ServiceHolder.getInstance(this)
                .updateGroupName(groupId, name)
                .enqueue(new ChangeNameCallback(this, name));
    }

    final void applyNewGroupName(String name) {
        // The name is set on the group object before getGroupInfo and save are called on it, so
        // the cache refresh and the save both start from the renamed group.
        dataHandler.group.name = name;
        RongIM.getInstance().refreshGroupInfoCache(dataHandler.group.getGroupInfo());
        GroupDao.getInstance(this).save(dataHandler.group);
        Intent intent = new Intent();
        // GROUP_NAME carries the new name back to the activity that started this one.
        intent.putExtra("GROUP_NAME", name);
        setResult(RESULT_OK, intent);
    }

    @Parcel
    public static class DataHandler {
        public ChatGroup group;
        public ObservableField<String> name = new ObservableField<>("");
    }

}
