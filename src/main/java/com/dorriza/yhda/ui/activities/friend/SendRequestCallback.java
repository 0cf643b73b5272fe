/*
 * Handles the reply to a friend request sent from FriendProfileActivity: after a reply without
 * error it shows the server message and closes the profile, while after an error reply the profile
 * stays open.
 */
package com.dorriza.yhda.ui.activities.friend;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.yhda.ui.activities.AppActivity;

import retrofit2.Response;

class SendRequestCallback extends AppActivity.ApiCallback<Object> {

    final FriendProfileActivity activity;

    SendRequestCallback(FriendProfileActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<?> call, ApiResponse2<Object> response) {
        activity.hideLoading();
        if (!activity.hasError(response)) {
            activity.showToast(response.message);
            activity.finish();
        }
    }
}
