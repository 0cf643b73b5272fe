/*
 * Delivers the fetched profile to FriendProfileActivity: after a reply without error the user goes
 * to DataHandler.updateUser, which stores it and picks the friend button label; after an error the
 * empty default user stays.
 */
package com.dorriza.yhda.ui.activities.friend;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.ui.activities.AppActivity;

import retrofit2.Response;

class UserLoadCallback extends AppActivity.ApiCallback<User> {
    final FriendProfileActivity activity;

    UserLoadCallback(FriendProfileActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<?> call, ApiResponse2<User> response) {
        activity.hideLoading();
        if (!activity.hasError(response)) {
            activity.data.updateUser(response.data);
        }
    }
}
