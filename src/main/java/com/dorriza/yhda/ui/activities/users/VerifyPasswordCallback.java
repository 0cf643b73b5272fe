/*
 * After the server confirms the old pay password, opens the new-password step and passes along the
 * salted hash that was checked.
 */
package com.dorriza.yhda.ui.activities.users;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.yhda.ui.activities.AppActivity;

import retrofit2.Response;

class VerifyPasswordCallback extends AppActivity.ApiCallback<Object> {
    final PaySetActivity activity;
    final String password;

    VerifyPasswordCallback(PaySetActivity activity, String password) {
        activity.super();
        this.activity = activity;
        // This is the hash, not the typed digits; the next screen sends it as the old password
        // when it submits the change.
        this.password = password;
    }

    @Override
    public void onSuccess(Response<?> call, ApiResponse2<Object> response) {
        activity.hideLoading();
        if (!activity.hasError(response)) {
            activity.openNewPasswordPage(password);
        }
    }
}
