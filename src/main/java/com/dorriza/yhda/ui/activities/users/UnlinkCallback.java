/*
 * Completes an unlink. On a reply it clears the loading indicator, and if hasError finds no error
 * it shows the server message and returns the card to the caller through finishWithResult.
 */
package com.dorriza.yhda.ui.activities.users;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.yhda.ui.activities.AppActivity;

import retrofit2.Response;

class UnlinkCallback extends AppActivity.ApiCallback<Object> {
    final BankCardUnLinkActivit owner;

    UnlinkCallback(BankCardUnLinkActivit owner) {
        owner.super();
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<?> call, ApiResponse2<Object> body) {
        owner.hideLoading();
        if(!owner.hasError(body)){
            owner.showToast(body.message);
            owner.finishWithResult();
        }
    }
}
