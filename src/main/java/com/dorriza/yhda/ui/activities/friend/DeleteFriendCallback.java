/*
 * Handles the reply to deleting a friend: after a reply without error it hands the user id to
 * removeConversation3, which drops the private chat, returns the id as the result and closes the
 * profile.
 */
package com.dorriza.yhda.ui.activities.friend;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.yhda.ui.activities.AppActivity;

import retrofit2.Response;

class DeleteFriendCallback extends AppActivity.ApiCallback<Object> {
    final FriendProfileActivity activity;
    final String userId;

    DeleteFriendCallback(FriendProfileActivity activity, String userId) {
        activity.super();
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void onSuccess(Response<?> call, ApiResponse2<Object> response) {
        activity.hideLoading();
        if (!activity.hasError(response)) {
            activity.removeConversation3(userId);
            activity.showToast(response.message);
        }
    }
}
