/*
 * Finishes a pay-password change. After the server accepts the old and new hashes, it shows the
 * server's message and closes the screen with the reset result code.
 */
package com.dorriza.yhda.ui.activities.users;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.util.ToastUtils;
import com.dorriza.yhda.ui.activities.AppActivity;

import retrofit2.Response;

class ChangePasswordCallback extends AppActivity.ApiCallback<Object> {
    final PaySetActivity activity;

    ChangePasswordCallback(PaySetActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<?> call, ApiResponse2<Object> response) {
        activity.hideLoading();
        if (!activity.hasError(response)) {
            ToastUtils.show(activity.getBaseContext(), response.message);
            // The PaySetActivity that started this screen finishes itself on this code, so the
            // verify screen and the new-password screen both close.
            activity.setResult(PaySetActivity.SUCCESS_RESULT_RESET_CODE);
            activity.finish();
        }
    }
}
