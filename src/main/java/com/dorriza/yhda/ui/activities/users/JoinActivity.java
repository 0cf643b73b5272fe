/*
 * Collects a phone number for registering or for resetting the login password; the mode comes from
 * the JOIN_TYPE extra, with REGISTER as the default. next validates the number, and when
 * registering also the agreement. It then requests an SMS code whose type is the mode's ordinal
 * plus one. Only when the server accepts does it open SubmitActivity with the phone, user type and
 * mode. The user type is passed through from USER_TYPE unchanged.
 */
package com.dorriza.yhda.ui.activities.users;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.util.DigestUtils;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.JoinBinding;
import com.dorriza.yhda.ui.activities.AppActivity;

import retrofit2.Response;

import org.parceler.Parcel;

/**
 * 注册或找回登录密码的第一步：输入手机号（注册时还要同意注册协议），发送验证码后进入 SubmitActivity
 */
public class JoinActivity extends AppActivity {

    /**
     * 注册或找回登录密码；SubmitActivity 用它的序号 + 1 作为验证码类型
     */
    public enum JoinType {
        REGISTER, RESET
    }

    private DataHandler dataHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so they are already in place when the base activity's
        // creation runs.
        getNavBar().background = R.color.white;
        getNavBar().leftIcon = R.drawable.ic_back_black;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContent(ViewGroup rootView, Bundle savedState) {
        dataHandler = ParcelBundles.getFromBundle(savedState, DataHandler.class);
        readIntentExtras();
        JoinBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_join, rootView, true);
        binding.setDataHandler(dataHandler);
        binding.setListener(new JoinClickHandler());
    }

    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without any extras the handler keeps its defaults, type 1 and REGISTER.
            dataHandler.type = extras.getInt("USER_TYPE", 1);
            dataHandler.joinType = getJoinType();
        }
    }

    private JoinType getJoinType() {
        // Read straight from the intent, so getTitle2 does not depend on the handler; a missing or
        // null extra means REGISTER.
        JoinType joinType = (JoinType) getIntent().getSerializableExtra("JOIN_TYPE");
        return joinType == null ? JoinType.REGISTER : joinType;
    }

    @Override
    protected String getTitle2() {
        return getJoinType() == JoinType.RESET ? "找回密码" : "注册";
    }

    private void next() {
        String phone = dataHandler.phone.get();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
        } else if (!phone.matches("\\d{11}")) {
            showToast("手机号码必须为11位数字");
        } else if (dataHandler.joinType == JoinType.REGISTER && !dataHandler.isAgree) {
            showToast("请阅读并同意注册协议");
        } else {
            sendSmsCode(phone);
        }
    }

    private void sendSmsCode(final String phone) {
        String signString = DigestUtils.md5("YOUR_SMS_SIGN_KEY" + phone);
        showLoading();
        // REGISTER sends type 1 and RESET type 2, so the enum's order must not change.
        ServiceHolder.getInstance(this).getSmsCode(phone, signString, dataHandler.joinType.ordinal() + 1).enqueue(new AppActivity.ApiCallback<Object>() {
            @Override
            public void onSuccess(Response<?> request, ApiResponse2<Object> response) {
                hideLoading();
                if (!hasError(response)) {
                    showToast(response.message);
                    // SubmitActivity opens only after the code was sent, and it gets the same
                    // phone the code went to.
                    openSubmit(phone);
                }
            }
        });
    }

    private void openSubmit(String phone) {
        Intent intent = new Intent(this, SubmitActivity.class);
        intent.putExtra("PHONE", phone);
        intent.putExtra("USER_TYPE", dataHandler.type);
        intent.putExtra("JOIN_TYPE", dataHandler.joinType);
        startActivity(intent);
    }

    private void openLicense() {
        Intent intent = new Intent(this, LicenseActivity.class);
        intent.putExtra("LICENSE_TYPE", LicenseActivity.TYPE_REGISTER);
        startActivity(intent);
    }

    @Parcel
    public static class DataHandler {
        public ObservableField<String> phone = new ObservableField<>("");
        /**
         * 1 个人，其他为企业
         */
        public int type = 1;
        /**
         * Taken from the intent in readIntentExtras; sendSmsCode and openSubmit both read it.
         */
        public JoinType joinType = JoinType.REGISTER;
        public boolean isAgree;
    }

    public class JoinClickHandler {

        public void onNext(View view) {
            next();
        }

        public void onOpenLicense(View view) {
            openLicense();
        }

        public void onAgreeChanged(View view, boolean isAgree) {
            dataHandler.isAgree = !isAgree;
            ((TextView) view).setText(dataHandler.isAgree ? "☑ 我已阅读并同意" : "☐ 我已阅读并同意");
        }
    }
}
