/*
 * Receives the server's notice list for NoticeActivity and hides its loading indicator. When the
 * response carries no error, it swaps the adapter's items for the returned list and refreshes the
 * rows.
 */
package com.dorriza.yhda.ui.activities.users.notice;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.yhda.model.HelperMessage;
import com.dorriza.yhda.ui.activities.AppActivity;

import retrofit2.Response;

import java.util.ArrayList;

class NoticeCallback extends AppActivity.ApiCallback<ArrayList<HelperMessage>> {
    final NoticeActivity activity;

    NoticeCallback(NoticeActivity activity) {
        // activity.super() makes the activity the enclosing instance of the inner
        // AppActivity.ApiCallback class.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<?> call, ApiResponse2<ArrayList<HelperMessage>> response2) {
        activity.hideLoading();
        if (!activity.hasError(response2)){
            activity.adapter.setItems(response2.data);
            activity.adapter.notifyChanged();
        }
    }
}
