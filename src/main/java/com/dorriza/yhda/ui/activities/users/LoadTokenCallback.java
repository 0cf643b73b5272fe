/*
 * Receives the upload token the profile screen asks for when it opens; uploadSelectedMedia refuses
 * to upload while this token is still null.
 */
package com.dorriza.yhda.ui.activities.users;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.yhda.model.OssConfig;
import com.dorriza.yhda.ui.activities.AppActivity;

import retrofit2.Response;

class LoadTokenCallback extends AppActivity.ApiCallback<OssConfig> {
    final ProfileActivity activity;

    LoadTokenCallback(ProfileActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<?> call, ApiResponse2<OssConfig> response) {
        // Loading is not hidden here because loadUploadToken never shows it.
        if (!activity.hasError(response)) {
            activity.dataHandler.token = response.data;
        }
    }
}
