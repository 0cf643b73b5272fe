/*
 * Handles the group-list reply for GroupActivity: it saves the groups through GroupDao, then adds
 * them to the activity's adapter and redraws the list.
 */
package com.dorriza.yhda.ui.activities.friend;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.yhda.model.ChatGroup;
import com.dorriza.yhda.storage.GroupDao;
import com.dorriza.yhda.ui.activities.AppActivity;

import retrofit2.Response;

import java.util.ArrayList;

class GroupListCallback extends AppActivity.ApiCallback<ArrayList<ChatGroup>> {
    final GroupActivity activity;

    GroupListCallback(GroupActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<?> call, ApiResponse2<ArrayList<ChatGroup>> response) {
        activity.hideLoading();
        if (!activity.hasError(response)) {
            GroupDao.getInstance(activity.getApplicationContext()).insertAll(response.data);
            // addAll appends to whatever the adapter already holds rather than replacing it.
            activity.adapter.getItems().addAll(response.data);
            activity.adapter.notifyChanged();
        }
    }

}
