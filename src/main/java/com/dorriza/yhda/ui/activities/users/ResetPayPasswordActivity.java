/*
 * Lets the logged-in user set or reset the six-digit payment password. The phone number is read
 * from the current user in UserDao. The send-code button requests an SMS code of type 3 and starts
 * its countdown only when the request succeeds. Submitting checks the form, then sends the code
 * with a SHA-1 sign of the user's salt plus the password. On success the cached user is marked as
 * having a payment password and saved, and SUCCESS_RESULT_CODE is returned to the caller before
 * the screen closes.
 */
package com.dorriza.yhda.ui.activities.users;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.util.DigestUtils;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.ResetPayPasswordBinding;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.components.CountDownTextView;
import com.dorriza.yhda.util.WalletConfig;

import retrofit2.Response;

import org.parceler.Parcel;

/**
 * 设置或重置支付密码：验证码发到当前用户的手机，6 位数字密码加密后提交
 */
public class ResetPayPasswordActivity extends AppActivity {

    /**
     * 验证码类型：1 注册、2 找回登录密码（JoinType 序号 + 1），3 支付密码
     */
    private static final int SMS_TYPE_PAY_PASSWORD = 3;

    private DataHandler dataHandler;

    @Override
    protected void onCreateContent(ViewGroup rootView, Bundle savedState) {
        // The form state is restored from the saved bundle, so a typed code and passwords survive
        // recreation; phone is then overwritten below from the stored user.
        dataHandler = ParcelBundles.getFromBundle(savedState, DataHandler.class);
        User user = UserDao.getInstance(this).getCurrentUser();
        if (user != null) {
            dataHandler.phone = user.phone;
        }
        ResetPayPasswordBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_reset_pay_password, rootView, true);
        binding.setDataHandler(dataHandler);
        binding.setClickHandler(new ResetPayPasswordClickHandler());
    }

    @Override
    protected String getTitle2() {
        // PAY_SET_TITLE：0 设置，1 重置（SettingActivity 传是否已设置支付密码）
        int mode = getIntent().getIntExtra("PAY_SET_TITLE", PaySetActivity.ACTIVITY_TITLE_SET);
        // Any mode other than the reset value, including a missing extra, gives the set title; for
        // example, 5 falls back to set.
        return WalletConfig.getPayPasswordTitle(mode == PaySetActivity.ACTIVITY_TITLE_RESET
                ? PaySetActivity.ACTIVITY_TITLE_RESET : PaySetActivity.ACTIVITY_TITLE_SET);
    }

    private void sendSmsCode(final CountDownTextView view, String phone) {
        // An empty phone means there is no current user or the user has no phone, so no request is
        // sent.
        if (TextUtils.isEmpty(phone)) {
            showToast("请先登录");
            return;
        }
        // The request carries an MD5 of a fixed key string followed by the phone, not the key
        // string itself.
        String signString = DigestUtils.md5("YOUR_SMS_SIGN_KEY" + phone);
        showLoading();
        ServiceHolder.getInstance(this).getSmsCode(phone, signString, SMS_TYPE_PAY_PASSWORD).enqueue(new AppActivity.ApiCallback<Object>() {
            @Override
            public void onSuccess(Response<?> request, ApiResponse2<Object> response) {
                hideLoading();
                // The countdown starts only when hasError reports nothing, so a failed request
                // leaves the button ready to try again.
                if (!hasError(response)) {
                    view.startCountDown();
                    showToast(response.message);
                }
            }
        });
    }

    private void submit() {
        String smsCode = dataHandler.smsCode.get();
        // Checks run in this order: code, first password, repeat, match, then format; only the
        // first failure is shown. For example, "12345" typed twice passes the match but fails the
        // six-digit test.
        if (TextUtils.isEmpty(smsCode)) {
            showToast("请输入验证码");
            return;
        }
        String password = dataHandler.password.get();
        String password2 = dataHandler.password2.get();
        if (TextUtils.isEmpty(password)) {
            showToast("请设置支付密码");
            return;
        }
        if (TextUtils.isEmpty(password2)) {
            showToast("请重复支付密码");
            return;
        }
        if (!password.equals(password2)) {
            showToast("两次密码不一致，请重新输入");
        } else if (!password.matches("\\d{6}")) {
            showToast("支付密码必须为6位数字");
        } else {
            resetPayPassword(password, smsCode);
        }
    }

    private void resetPayPassword(String password, String smsCode) {
        final UserDao userDao = UserDao.getInstance(this);
        final User user = userDao.getCurrentUser();
        if (user == null) {
            showToast("请先登录");
            return;
        }
        showLoading();
        // The password itself is never sent; the server gets SHA-1 of the user's salt followed by
        // the password.
        String sign = DigestUtils.sha1(user.salt + password);
        ServiceHolder.getInstance(this).resetPayPassword(sign, smsCode).enqueue(new AppActivity.ApiCallback<Object>() {
            @Override
            public void onSuccess(Response<?> request, ApiResponse2<Object> response) {
                hideLoading();
                if (!hasError(response)) {
                    showToast(response.message);
                    // Updating and saving the cached user keeps its hasSetPayPassword in step with
                    // the server without reloading the user.
                    user.hasSetPayPassword = 1;
                    userDao.saveCurrent(user);
                    setResult(PaySetActivity.SUCCESS_RESULT_CODE);
                    finish();
                }
            }
        });
    }

    @Parcel
    public static class DataHandler {
        public String phone = "";
        public ObservableField<String> smsCode = new ObservableField<>("");
        public ObservableField<String> password = new ObservableField<>("");
        public ObservableField<String> password2 = new ObservableField<>("");
    }

    public class ResetPayPasswordClickHandler {

        public void onSendCodeClick(View view) {
            // The layout must bind this handler to a CountDownTextView, because the view is cast
            // to one.
            sendSmsCode((CountDownTextView) view, dataHandler.phone);
        }

        public void onSubmitClick(View view) {
            submit();
        }
    }
}
