package com.dorriza.yhda.ui.activities.users;

import com.dorriza.base.model.api.ApiResponse2;
import com.dorriza.yhda.ui.activities.AppActivity;

import e.m;

class VerifyPasswordCallback extends AppActivity.ApiCallback<Object> {
    final PaySetActivity activity;
    final String password;

    VerifyPasswordCallback(PaySetActivity activity, String password) {
        activity.super();
        this.activity = activity;
        this.password = password;
    }

    @Override
    public void onSuccess(m<?> call, ApiResponse2<Object> response) {
        activity.hideLoading();
        if (!activity.hasError(response)) {
            activity.openNewPasswordPage(password);
        }
    }
}
