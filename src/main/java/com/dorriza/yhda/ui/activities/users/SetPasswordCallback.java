/*
 * Completes first-time pay-password setup. On success it marks the stored current user as having a
 * pay password and saves that. It then shows the server message and finishes with
 * SUCCESS_RESULT_CODE.
 */
package com.dorriza.yhda.ui.activities.users;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.activities.AppActivity;

import retrofit2.Response;

class SetPasswordCallback extends AppActivity.ApiCallback<Object> {
    final PaySetActivity activity;

    SetPasswordCallback(PaySetActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<?> call, ApiResponse2<Object> response) {
        activity.hideLoading();
        if (!activity.hasError(response)) {
            // The user is reloaded from UserDao and saved back, so later reads of the current user
            // see hasSetPayPassword as 1.
            User user = UserDao.getInstance(activity.getApplicationContext()).getCurrentUser();
            user.hasSetPayPassword = 1;
            UserDao.getInstance(activity.getApplicationContext()).saveCurrent(user);
            activity.showToast(response.message);
            activity.setResult(PaySetActivity.SUCCESS_RESULT_CODE);
            activity.finish();
        }
    }
}
