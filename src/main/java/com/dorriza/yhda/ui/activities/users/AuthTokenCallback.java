/*
 * Stores the upload credential from the token request into the activity's DataHandler, where
 * uploadPhoto passes it to OssUploader. A reply that hasError flags leaves the previous token in
 * place.
 */
package com.dorriza.yhda.ui.activities.users;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.yhda.model.OssConfig;
import com.dorriza.yhda.ui.activities.AppActivity;

import retrofit2.Response;

class AuthTokenCallback extends AppActivity.ApiCallback<OssConfig> {
    final AuthActivity owner;

    AuthTokenCallback(AuthActivity owner) {
        owner.super();
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<?> call, ApiResponse2<OssConfig> body) {
        if (!owner.hasError(body)) {
            owner.dataHandler.token = body.data;
        }
    }
}
