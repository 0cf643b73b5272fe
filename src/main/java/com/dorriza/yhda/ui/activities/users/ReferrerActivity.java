/*
 * Collects a referrer for the recharge whose id arrives in REFERRER_ID. The layout's fields fill a
 * RechargeRequest held in the handler. The submit button validates that request and posts it with
 * submitRechargeReferrer. On success the screen shows the server message and closes with
 * RESULT_SUBMITTED.
 */
package com.dorriza.yhda.ui.activities.users;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.model.BaseEntity;
import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.ReferrerActivityBinding;
import com.dorriza.yhda.model.RechargeRequest;
import com.dorriza.yhda.ui.activities.AppActivity;

import retrofit2.Response;

import org.parceler.Parcel;

/**
 * 为充值订单（REFERRER_ID）填写推荐人；提交成功后以结果码 1 返回，TopupActivity 随之关闭
 */
public class ReferrerActivity extends AppActivity {

    /**
     * Equal to Activity.RESULT_FIRST_USER, so it differs from both RESULT_OK (-1) and
     * RESULT_CANCELED (0).
     */
    public static final int RESULT_SUBMITTED = 1;

    private DataHandler dataHandler;

    @Override
    protected void onCreateContent(ViewGroup rootView, Bundle savedState) {
        dataHandler = ParcelBundles.getFromBundle(savedState, DataHandler.class);
        // A missing extra gives 0.
        dataHandler.params.rechargeId = getIntent().getLongExtra("REFERRER_ID", 0);
        ReferrerActivityBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_referrer, rootView, true);
        binding.setDataHandler(dataHandler);
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    protected String getTitle2() {
        return "填写推荐人";
    }

    private void submit() {
        RechargeRequest params = dataHandler.params;
        // referrer is read without a null check, so submit relies on RechargeRequest creating it;
        // the name is checked before the phone, and only the first failure is shown.
        String referrerPhone = params.referrer.phone;
        if (TextUtils.isEmpty(params.referrer.name)) {
            showToast("请输入推荐人姓名");
        } else if (TextUtils.isEmpty(referrerPhone)) {
            showToast("请输入推荐人手机号");
        } else if (!referrerPhone.matches("\\d{11}")) {
            showToast("请输入正确的手机号码");
        } else if (!TextUtils.isEmpty(params.phone) && !params.phone.matches("\\d{11}")) {
            showToast("请输入正确的手机号码");
        } else {
            submitReferrer(params);
        }
    }

    private void submitReferrer(RechargeRequest params) {
        showLoading();
        ServiceHolder.getInstance(this).submitRechargeReferrer(params).enqueue(new AppActivity.ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(Response<?> request, ApiResponse2<BaseEntity> response) {
                hideLoading();
                if (!hasError(response)) {
                    showToast(response.message);
                    // No data intent is attached; only the result code is returned.
                    setResult(RESULT_SUBMITTED);
                    finish();
                }
            }
        });
    }

    @Parcel
    public static class DataHandler {
        public RechargeRequest params = new RechargeRequest();
    }
}
