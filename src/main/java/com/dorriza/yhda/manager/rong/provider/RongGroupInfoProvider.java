/*
 * Supplies Rong IM with group names and avatars. getGroupInfo answers at once from GroupDao and
 * falls back to the id as the name with an empty avatar URI. Either way it starts a network
 * refresh. A successful response is pushed into Rong's group cache with refreshGroupInfoCache and
 * saved to the DAO, so later lookups see the new data.
 */
package com.dorriza.yhda.manager.rong.provider;

import android.content.Context;
import android.net.Uri;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.error.callback.ApiCallback;
import com.dorriza.base.error.model.ApiError;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.api.YhdaApi;
import com.dorriza.yhda.model.ChatGroup;
import com.dorriza.yhda.storage.GroupDao;

import retrofit2.Response;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;

public class RongGroupInfoProvider implements RongIM.GroupInfoProvider{


    private YhdaApi api;
    private GroupDao groupStore;

    public RongGroupInfoProvider(Context context){
        // The application context keeps the provider from holding on to an Activity.
        this.api = ServiceHolder.getInstance(context.getApplicationContext());
        this.groupStore = GroupDao.getInstance(context.getApplicationContext());
    }

    @Override
    public Group getGroupInfo(String s) {
        Group group;
        ChatGroup chatGroup = getCachedGroup(s);
        if (chatGroup == null) {
            // The refresh runs asynchronously, so this call returns the placeholder and the real
            // data arrives through the callback.
            refreshGroup(s);
            group = new Group(s, s, Uri.parse(""));
        } else {

            Uri uri = Uri.parse(chatGroup.getAvatar());
            // A cached group is refreshed on every lookup, with no check on its age.
            refreshGroup(s);

            group = new Group(s, chatGroup.name, uri);
        }
        return group;
    }


    /**
     * 从本地获取群信息
     */
    private ChatGroup getCachedGroup(String id) {
        ChatGroup chatGroup = groupStore.findById(id);
        return chatGroup;
    }


    /**
     * 更新群信息
     */
    private void refreshGroup(final String groupId) {
        api.getGroup(groupId).enqueue(new ApiCallback<ApiResponse2<ChatGroup>>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<ChatGroup> info) {
                if (info.data != null) {
                    // Updates Rong's cached group info directly, so the kit gets the new name and
                    // avatar without asking this provider again.
                    RongIM.getInstance().refreshGroupInfoCache(info.data.getGroupInfo());
                    groupStore.save(info.data);
                    info.data.updateTime = (int) (System.currentTimeMillis() / 1000);
                }
            }

            @Override
            public void onError(ApiError error) {

            }
        });
    }

}
