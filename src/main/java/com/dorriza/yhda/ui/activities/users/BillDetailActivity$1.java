/*
 * Handles the bill detail response for BillDetailActivity: when hasError finds no problem, the
 * FundFlow is stored in the activity's DataHandler and also set directly on the bill layout.
 */
package com.dorriza.yhda.ui.activities.users;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.yhda.model.FundFlow;
import com.dorriza.yhda.ui.activities.AppActivity;

import retrofit2.Response;

/**
 * api请求回调
 */
class BillDetailActivity$1 extends AppActivity.ApiCallback<FundFlow> {
    final  BillDetailActivity detailActivity;

    BillDetailActivity$1(BillDetailActivity detailActivity) {
        // ApiCallback is an inner class of AppActivity, so its constructor needs an enclosing
        // instance, which this qualified super call supplies.
        detailActivity.super();
        this.detailActivity = detailActivity;
    }

    @Override
    public void onSuccess(Response<?> call, ApiResponse2<FundFlow> response) {
        if (!detailActivity.hasError(response)){
            detailActivity.dataHandler.detail.set(response.data);
            detailActivity.dataHandler.detail.notifyChange();
            detailActivity.binding.billLayout.setBill(response.data);
        }

    }
}
