package com.dorriza.yhda.ui.activities.users.notice;

import com.dorriza.base.net.model.ApiResponse2;
import com.dorriza.yhda.model.HelperMessage;
import com.dorriza.yhda.ui.activities.AppActivity;

import e.m;

import java.util.ArrayList;

/**
 * Receives the notice list for NoticeActivity and writes into its adapter.
 */
class NoticeCallback extends AppActivity.ApiCallback<ArrayList<HelperMessage>> {
    final NoticeActivity activity;

    NoticeCallback(NoticeActivity activity) {
        this.activity = activity;
        activity.super();
    }

    @Override
    public void onResponse(m<?> call, ApiResponse2<ArrayList<HelperMessage>> response2) {
        // Hidden before the error check, so the loading indicator also goes away on failure.
        activity.hideLoading();
        if (!activity.hasError(response2)){
            // On success the server list replaces the three placeholder rows.
            activity.adapter.setItems(response2.data);
            activity.adapter.notifyChanged();
        }
    }
}
