package com.dorriza.yhda.ui.activities.users.notice;

import com.dorriza.base.net.model.ApiResponse2;
import com.dorriza.yhda.model.HelperMessage;
import com.dorriza.yhda.ui.activities.AppActivity;

import e.m;

class NoticeDetailCallback extends AppActivity.ApiCallback<HelperMessage> {
    final NoticeDetailActivity activity;

    NoticeDetailCallback(NoticeDetailActivity activity) {
        this.activity = activity;
        activity.super();
    }

    @Override
    public void onResponse(m<?> call, ApiResponse2<HelperMessage> response2) {
        // On error nothing changes, and the copy from the intent stays on screen. On success both
        // the field and the web content are replaced with the server version.
        if (!activity.hasError(response2)){
            activity.dataHandler.message.set(response2.data);
            activity.showMessage(response2.data);
        }
    }
}
