package com.dorriza.yhda.ui.activities.friend;

import com.dorriza.base.model.api.ApiResponse;
import com.dorriza.yhda.ui.activities.AppActivity;

import e.m;

class ChangeNameCallback extends AppActivity.ApiCallback<Object> {
    final GroupNameChangeActivity activity;
    final String name;

    ChangeNameCallback(GroupNameChangeActivity activity, String name) {
        activity.super();
        this.activity = activity;
        this.name = name;
    }

    @Override
    public void onSuccess(m<?> call, ApiResponse<Object> response) {
        activity.hideLoading();
        if (!activity.hasError(response)) {
            activity.showToast(response.message);
            // openBillDetail sets the result, and Android delivers it only if setResult runs
            // before finish().
            activity.openBillDetail(name);
            activity.finish();
        }
    }


}
