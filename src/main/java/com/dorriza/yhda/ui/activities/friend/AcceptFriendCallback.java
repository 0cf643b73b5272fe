/*
 * Handles the reply to accepting a friend request from FriendProfileActivity: after a reply
 * without error it shows the server message, sets the user's friendStatus to 1, stamps updateTime
 * in whole seconds and refreshes the profile's bindings.
 */
package com.dorriza.yhda.ui.activities.friend;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.ui.activities.AppActivity;

import retrofit2.Response;

class AcceptFriendCallback extends AppActivity.ApiCallback<Object> {

    final FriendProfileActivity activity;
    final User user;

    AcceptFriendCallback(FriendProfileActivity activity, User user) {
        // ApiCallback is an inner class of AppActivity, so this qualified call makes the given
        // activity the callback's enclosing instance.
        activity.super();
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void onSuccess(Response<?> call, ApiResponse2<Object> response) {
        activity.hideLoading();
        if (!activity.hasError(response)) {
            activity.showToast(response.message);
            user.updateTime = (int) (System.currentTimeMillis() / 1000L);
            user.friendStatus = 1;
            activity.data.updateUser(user);
            activity.data.user.notifyChange();
            activity.binding.notifyChange();
            activity.onFriendAccepted(user);
        }
    }

}
