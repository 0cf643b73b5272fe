/*
 * Runs the phone-and-password sign-in screen. onCreateContent takes the form state from
 * ParcelBundles.getFromBundle and clears the session and the stored user. It then binds the layout
 * to the form and a click handler, prefills the last phone, and clears the push alias. Tapping
 * login validates the fields and calls the login API. On success it saves the cookies, the user
 * and the phone, then connects through RongConnector with the returned token. Only a successful
 * connection opens MainActivity. onSaveInstanceState puts the form back into the bundle.
 */
package com.dorriza.yhda.ui.activities.users;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.session.SessionManager;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.ActivityLoginBinding;
import com.dorriza.yhda.manager.rong.RongConnector;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.storage.AppPrefs;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.activities.MainActivity;
import com.dorriza.yhda.util.PushAliasHelper;

import retrofit2.Response;

import org.parceler.Parcel;

public class LoginActivity extends AppActivity {

    /**
     * Values for the LOGIN_TYPE extra, which is kept in dataHandler.type.
     */
    public static final int LOGIN_TYPE_TO_MAIN = 0;
    public static final int LOGIN_TYPE_TO_OTHER = 1;

    DataHandler dataHandler = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super so the header setting is already in place when AppActivity builds the
        // page.
        getNavBar().showHeader = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContent(ViewGroup parent, Bundle savedInstanceState) {
        dataHandler = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);
        clearPreviousSession();
        ActivityLoginBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_login, parent, true);
        // Runs after the bundle lookup, so the intent type and the stored phone overwrite any
        // restored values for those fields, while a restored password is kept.
        prefillLoginForm();
        binding.setClickHandler(new LoginClickHandler());
        binding.setDataHandler(dataHandler);
        PushAliasHelper.clearAlias(this);
    }

    private void prefillLoginForm() {
        dataHandler.type = getIntent().getIntExtra("LOGIN_TYPE", LOGIN_TYPE_TO_MAIN);
        dataHandler.phone.set(AppPrefs.getCurrentPhone(this));
    }

    private void clearPreviousSession() {
        SessionManager.getInstance(this).clearSession();
        UserDao.getInstance(this).logout();
    }

    @Override
    protected String getTitle2() {
        return null;
    }

    @Parcel
    public static class DataHandler {
        /**
         * The fields start as empty strings, so get() in onLoginClick yields "" rather than null
         * unless a restore set them to null.
         */
        public ObservableField<String> phone = new ObservableField<>("");
        public ObservableField<String> password = new ObservableField<>("");
        public int type;
    }

    public class LoginClickHandler {

        public void onLoginClick(View view) {
            validateAndLogin(dataHandler.phone.get(), dataHandler.password.get());
        }

        public void onRegisterClick(View view) {
            startActivity(new Intent(view.getContext(), UserTypeActivity.class));
        }

        public void onResetClick(View view) {
            gotoReset();
        }

        public void onBackClick(View view) {
            if (dataHandler.type == 0) {
                finish();
            } else {
                goToMain();
            }
        }
    }

    private void validateAndLogin(String phone, String password) {
        // The checks run in order, so only the first problem is shown as a toast.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入登录手机号");
        } else if (!phone.matches("\\d{11}")) {
            showToast("手机号码必须为11位数字");
        } else if (TextUtils.isEmpty(password)) {
            showToast("请输入登录密码");
        } else {
            login(phone, password);
        }
    }

    private void login(final String phone, String password) {
        showLoading();
        ServiceHolder.getInstance(this).login(phone, password).enqueue(new ApiCallback<User>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<User> response) {
                hideLoading();
                if (!hasError(response)) {
                    SessionManager.getInstance(getApplicationContext()).saveCookies(call);
                    UserDao.getInstance(getApplicationContext()).saveCurrent(response.data);
                    AppPrefs.setCurrentPhone(getApplication(), phone);
                    // The loading indicator is already hidden above; navigation waits for
                    // connectRong to report success.
                    connectRong(response.data.rongToken);
                } else {
                    // A rejected login clears the password, and notifyChange pushes the empty
                    // value to the bound input.
                    dataHandler.password.set("");
                    dataHandler.password.notifyChange();
                }
            }
        });
    }

    final void connectRong(String rongToken) {
        RongConnector.connect(rongToken, new RongConnector.ConnectListener() {
            @Override
            public void onConnectSuccess(String userId) {
                hideLoading();
                goToMain();
                finish();
            }

            @Override
            public void onConnectFail(String error) {
                hideLoading();
                showToast("登录失败");
            }
        });
    }

    private void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(67108864);
        startActivity(intent);
        finish();
    }

    private void gotoReset() {
        Intent intent = new Intent(this, JoinActivity.class);
        Bundle bundle = new Bundle();
        // JoinActivity receives RESET under JOIN_TYPE as a Serializable extra.
        bundle.putSerializable("JOIN_TYPE", JoinActivity.JoinType.RESET);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Pairs with getFromBundle in onCreateContent, so a recreated activity gets back the typed
        // password.
        ParcelBundles.putToBundle(outState, dataHandler);
        super.onSaveInstanceState(outState);
    }
}
