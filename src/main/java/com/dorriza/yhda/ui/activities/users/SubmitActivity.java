/*
 * Final step of a phone sign-up or password reset, where the user enters the SMS code and a
 * password twice, plus an optional referrer phone when registering. The phone, user type and
 * JoinType arrive as intent extras and are kept with the form fields in DataHandler, which is
 * bound to the layout. SubmitClickHandler receives the layout's clicks. submit validates the
 * fields, then either registers, saving session and user before opening MainActivity, or calls the
 * password reset service and opens LoginActivity. Each request shows the loading indicator and
 * hides it in its success or error callback.
 */
package com.dorriza.yhda.ui.activities.users;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.session.SessionManager;
import com.dorriza.base.error.callback.ApiCallback;
import com.dorriza.base.error.model.ApiError;
import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.util.DigestUtils;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.ActivitySubmitBinding;
import com.dorriza.yhda.model.Registration;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.activities.MainActivity;
import com.dorriza.yhda.ui.components.CountDownTextView;

import retrofit2.Response;

import org.parceler.Parcel;

/**
 * 提交用户信息
 */
public class SubmitActivity extends AppActivity {

    private DataHandler dataHandler;
    private ActivitySubmitBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The nav bar fields are set before super.onCreate, so they are already in place when the
        // base class's onCreate runs.
        getNavBar().background = R.color.white;
        getNavBar().leftIcon = R.drawable.ic_back_black;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContent(ViewGroup rootView, Bundle savedState) {
        // State is taken from the saved Bundle first; the intent extras read next overwrite phone,
        // userType and joinType whenever the intent carries extras.
        dataHandler = ParcelBundles.getFromBundle(savedState, DataHandler.class);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_submit, rootView, true);
        readIntentExtras();
        // Bound only after the extras are applied, so the title built from phone shows the real
        // number on the first bind.
        binding.setDataHandler(dataHandler);
        binding.setPresenter(new SubmitClickHandler());

        // Starts the resend countdown as soon as the screen is built, before any tap on the send
        // button.
        binding.sendSmsButton.startCountDown();
    }

    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            dataHandler.phone = extras.getString("PHONE");
            // A missing USER_TYPE falls back to 1. A missing JOIN_TYPE sets joinType to null,
            // replacing the REGISTER default, and submit then takes the non-register path.
            dataHandler.userType = extras.getInt("USER_TYPE", 1);
            dataHandler.joinType = (JoinActivity.JoinType) extras.getSerializable("JOIN_TYPE");
        }
    }

    /**
     * The focus and keyboard request is posted with a 100 ms delay on the main thread, so it runs
     * after the current resume work rather than inside it.
     */
    @Override
    protected void onResume() {
        //在这里弹出键盘
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.smsCodeEdit.requestFocus();
                //调用系统输入法
                showKeyBorad(binding.smsCodeEdit);
            }
        }, 100);
        super.onResume();
    }

    @Override
    protected String getTitle2() {
        return "";
    }

    /**
     * Checks run in a fixed order and stop at the first failure: code, password, repeated
     * password, equality, then length. For example, "12345" typed twice passes the equality check
     * but fails the six-character minimum, so nothing is sent.
     */
    private void submit() {
        String smsCode = dataHandler.smsCode.get();
        if (TextUtils.isEmpty(smsCode)) {
            showToast("请输入验证码");
            return;
        }
        String password = dataHandler.password.get();
        String password2 = dataHandler.password2.get();
        if (TextUtils.isEmpty(password)) {
            showToast("请设置密码");
            return;
        }
        if (TextUtils.isEmpty(password2)) {
            showToast("请重复登录密码");
            return;
        }
        if (!password.equals(password2)) {
            showToast("两次密码不一致，请重新输入");
            return;
        } else if (password.length() < 6) {
            showToast("密码不能少于6位，请重新输入");
        } else {
            if (dataHandler.joinType == JoinActivity.JoinType.REGISTER) {
                String rePhone = dataHandler.refer.get();
                // The referrer must be empty or exactly eleven digits, since matches tests the
                // whole string; "138" is rejected, while an empty referrer is sent as is.
                boolean rePhOk = rePhone.matches("\\d{11}");
                if (!TextUtils.isEmpty(rePhone) && !rePhOk) {
                    showToast("请输入正确的手机号码");
                    return;
                }
                register(dataHandler.phone, password, smsCode, rePhone);
            } else {
                // Any other joinType goes to login, which resets the password with the SMS code.
                login(dataHandler.phone, password, smsCode);
            }
        }
    }

    /**
     * Sends the registration, using the userType taken from the intent extras.
     */
    private void register(String phone, String password, String smsCode, String refer) {
        Registration registration = new Registration();
        registration.phone = phone;
        registration.code = smsCode;
        registration.password = password;
        registration.type = dataHandler.userType;
        registration.recommendPhone = refer;

        showLoading();
        ServiceHolder.getInstance(this).register(registration).enqueue(new ApiCallback<User>() {
            @Override
            public void onSuccess(Response<?> request, ApiResponse2<User> response) {
                hideLoading();
                // This branch runs only when hasError reports none. The old session and stored
                // user are cleared before the new cookies and user are saved, so nothing from a
                // previous account stays mixed with the new one.
                if (!hasError(response)) {
                    //新用户注册
                    SessionManager.getInstance(getApplicationContext()).clearSession();
                    UserDao.getInstance(getApplicationContext()).logout();
                    //保存登录状态
                    SessionManager.getInstance(getApplicationContext()).saveCookies(request);
                    //保存用户信息
                    UserDao.getInstance(getApplicationContext()).saveCurrent(response.data);
                    showToast(response.message);
                    //登录成功跳转到首页
                    navigateToMain();
                }
            }

            @Override
            public void onError(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    private void sendSmsCode(final CountDownTextView view, String phone, int smsType) {
        // The request is signed with the MD5 of a fixed key joined to the phone number.
        String signString = DigestUtils.md5("YOUR_SMS_SIGN_KEY" + phone);
        showLoading();
        ServiceHolder.getInstance(this).getSmsCode(phone, signString, smsType).enqueue(new AppActivity.ApiCallback<Object>() {
            @Override
            public void onSuccess(Response<?> request, ApiResponse2<Object> response) {
                hideLoading();
                if (!hasError(response)) {
                    // Success starts the countdown again; onSendCodeClick has already started it
                    // before the request went out.
                    view.startCountDown();
                    showToast(response.message);
                }
            }
        });
    }

    private void navigateToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK drops every activity in the current task, so
        // MainActivity becomes the only one and Back cannot return to this form.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    final void navigateToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Calls the password reset service with phone, code and new password. On success it opens
     * LoginActivity through navigateToLogin, which clears the task the same way as navigateToMain.
     */
    private void login(String phone, String password, String smsCode) {

        showLoading();
        ServiceHolder.getInstance(this).resetPassword(phone, smsCode, password).enqueue(new AppActivity.ApiCallback<Object>() {
            @Override
            public void onSuccess(Response<?> request, ApiResponse2<Object> response) {
                hideLoading();
                if (!hasError(response)) {

                    showToast(response.message);
                    navigateToLogin();

                }
            }
        });
    }

    /**
     * Form state bound to the layout and made parcelable through
     * SubmitActivity$DataHandler$$Parcelable, which reads and writes these public fields directly.
     * The defaults select the register path with userType 1 and empty inputs.
     */
    @Parcel
    public static class DataHandler {

        public String phone = "";
        public JoinActivity.JoinType joinType = JoinActivity.JoinType.REGISTER;
        public int userType = 1;

        public ObservableField<String> smsCode = new ObservableField<>("");
        public ObservableField<String> password = new ObservableField<>("");
        public ObservableField<String> password2 = new ObservableField<>("");

        public ObservableField<String> refer = new ObservableField<>("");

        /**
         * Title for the layout, with the phone on a second line after the fixed text.
         */
        public String getTitle() {
            return String.format("验证码已发送至手机:\n %s", phone);
        }

        public boolean isRegister() {
            return joinType == JoinActivity.JoinType.REGISTER;
        }
    }

    /**
     * Set as the layout's presenter; each handler forwards to the activity's private methods.
     */
    public class SubmitClickHandler {

        public void onSubmitClick(View view) {
            submit();
        }

        public void onSendCodeClick(View view) {
            CountDownTextView count = (CountDownTextView) view;
            count.startCountDown();
            // The SMS type sent is the JoinType's ordinal plus one, so the first constant maps to
            // 1 and the second to 2.
            sendSmsCode(count, dataHandler.phone, dataHandler.joinType.ordinal() + 1);
        }
    }
}
