package com.dorriza.yhda.ui.activities.friend;

import com.dorriza.base.model.api.ApiResponse;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.ui.activities.AppActivity;

import e.m;

class AcceptFriendCallback extends AppActivity.ApiCallback<Object> {

    final FriendProfileActivity activity;
    final User user;

    AcceptFriendCallback(FriendProfileActivity activity, User user) {
        activity.super();
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void onSuccess(m<?> call, ApiResponse<Object> response) {
        activity.hideLoading();
        if (!activity.hasError(response)) {
            activity.showToast(response.message);
            // Seconds since the epoch, cast to int: 1,700,000,000,000 ms becomes 1,700,000,000.
            user.updateTime = (int) (System.currentTimeMillis() / 1000L);
            // Any value other than 0 stops updateUser and the click handler from offering accept
            // again.
            user.friendStatus = 1;
            // This User instance is already in data.user, so the refresh relies on the explicit
            // notifyChange calls rather than on set().
            activity.data.updateUser(user);
            activity.data.user.notifyChange();
            activity.binding.notifyChange();
            activity.onFriendAccepted(user);
        }
    }

}
