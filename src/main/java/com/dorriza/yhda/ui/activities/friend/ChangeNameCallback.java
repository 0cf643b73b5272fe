/*
 * Handles the reply to a group rename from GroupNameChangeActivity: after a reply without error it
 * shows the server message, applies the name locally and closes the screen.
 */
package com.dorriza.yhda.ui.activities.friend;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.yhda.ui.activities.AppActivity;

import retrofit2.Response;

class ChangeNameCallback extends AppActivity.ApiCallback<Object> {
    final GroupNameChangeActivity activity;
    final String name;

    ChangeNameCallback(GroupNameChangeActivity activity, String name) {
        activity.super();
        this.activity = activity;
        this.name = name;
    }

    @Override
    public void onSuccess(Response<?> call, ApiResponse2<Object> response) {
        // Hides the loading view started by changeGroupName before the error check, so it is
        // cleared after a failed reply too.
        activity.hideLoading();
        if (!activity.hasError(response)) {
            activity.showToast(response.message);
            // applyNewGroupName sets the result, and Android delivers it only if setResult runs
            // before finish().
            activity.applyNewGroupName(name);
            activity.finish();
        }
    }


}
