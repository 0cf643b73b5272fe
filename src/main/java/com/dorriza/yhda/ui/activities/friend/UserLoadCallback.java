package com.dorriza.yhda.ui.activities.friend;

import com.dorriza.base.model.api.ApiResponse;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.ui.activities.AppActivity;

import e.m;

/**
 * ApiCallback is an inner class of AppActivity, so activity.super() binds it to this activity as
 * its enclosing instance.
 */
class UserLoadCallback extends AppActivity.ApiCallback<User> {
    final FriendProfileActivity activity;

    UserLoadCallback(FriendProfileActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(m<?> call, ApiResponse<User> response) {
        // Loading is hidden before the error check so it also clears on a failed response; data
        // changes only on success.
        activity.hideLoading();
        if (!activity.hasError(response)) {
            activity.data.updateUser(response.data);
        }
    }
}
