/*
 * Takes the server's copy of a message for NoticeDetailActivity. When the response has no error,
 * it stores the message in the activity's DataHandler and re-renders it through showMessage.
 */
package com.dorriza.yhda.ui.activities.users.notice;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.yhda.model.HelperMessage;
import com.dorriza.yhda.ui.activities.AppActivity;

import retrofit2.Response;

class NoticeDetailCallback extends AppActivity.ApiCallback<HelperMessage> {
    final NoticeDetailActivity activity;

    NoticeDetailCallback(NoticeDetailActivity activity) {
        // activity.super() makes the activity the enclosing instance of the inner
        // AppActivity.ApiCallback class.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<?> call, ApiResponse2<HelperMessage> response2) {
        if (!activity.hasError(response2)){
            activity.dataHandler.message.set(response2.data);
            activity.showMessage(response2.data);
        }
    }
}
