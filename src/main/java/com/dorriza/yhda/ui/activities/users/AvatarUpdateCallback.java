/*
 * Handles the server's answer to an avatar update. When the request succeeds, it stores the
 * uploaded key on the profile screen's observed user and forces the bound views to refresh.
 */
package com.dorriza.yhda.ui.activities.users;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.yhda.ui.activities.AppActivity;

import retrofit2.Response;

class AvatarUpdateCallback extends AppActivity.ApiCallback<Object> {
    final ProfileActivity activity;
    final String key;

    AvatarUpdateCallback(ProfileActivity activity, String key) {
        // ApiCallback is an inner class of AppActivity, so its constructor needs the activity as
        // the enclosing instance.
        activity.super();
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onSuccess(Response<?> call, ApiResponse2<Object> response) {
        activity.hideLoading();
        if (!activity.hasError(response)) {
            activity.dataHandler.user.get().avatar = key;
            activity.dataHandler.user.notifyChange();
        }
    }
}
