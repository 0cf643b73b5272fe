/*
 * Handles the reply to the real-name submission. It always clears the loading indicator, and only
 * when hasError finds no error does it show the server's message and close AuthActivity.
 */
package com.dorriza.yhda.ui.activities.users;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.yhda.ui.activities.AppActivity;

import retrofit2.Response;

class AuthSubmitCallback extends AppActivity.ApiCallback<Object> {
    final AuthActivity owner;

    AuthSubmitCallback(AuthActivity owner) {
        owner.super();
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<?> call, ApiResponse2<Object> body) {
        owner.hideLoading();
        if (!owner.hasError(body)) {
            owner.showToast(body.message);
            owner.finish();
        }
    }
}
