package com.dorriza.yhda.ui.activities.friend;

import com.dorriza.base.model.api.ApiResponse;
import com.dorriza.yhda.ui.activities.AppActivity;

import e.m;

class SendRequestCallback extends AppActivity.ApiCallback<Object> {

    final FriendProfileActivity activity;

    SendRequestCallback(FriendProfileActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(m<?> call, ApiResponse<Object> response) {
        activity.hideLoading();
        if (!activity.hasError(response)) {
            activity.showToast(response.message);
            // After a successful request the server's message is shown and the profile screen
            // closes; a failed response keeps it open.
            activity.finish();
        }
    }
}
