/*
 * Lets the signed-in user change the login password. The form state in DataHandler is restored
 * from and saved to the instance Bundle and bound to the layout. The click handler runs submit,
 * which validates locally and only then calls the service. On a response without error, the server
 * message is shown and the screen closes.
 */
package com.dorriza.yhda.ui.activities.users;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.ActivityUpdatePasswordBinding;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.activities.AppActivity;

import retrofit2.Response;

import org.parceler.Parcel;

public class UpdatePasswordActivity extends AppActivity {

    private DataHandler dataHandler;

    @Override
    protected void onCreateContent(ViewGroup container, Bundle savedInstanceState) {
        dataHandler = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);
        // The phone is taken from the stored current user each time the content is built, so it
        // follows storage rather than saved state.
        loadCurrentPhone();
        ActivityUpdatePasswordBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_update_password, container, true);
        binding.setDataHandler(dataHandler);
        binding.setHandler(new SubmitClickHandler());
    }

    private void loadCurrentPhone() {
        User user = UserDao.getInstance(this).getCurrentUser();
        dataHandler.phone = user.phone;
    }

    @Override
    protected String getTitle2() {
        return "修改登录密码";
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // DataHandler is saved ahead of the base state, keeping the typed passwords across
        // recreation.
        ParcelBundles.putToBundle(outState, dataHandler);
        super.onSaveInstanceState(outState);
    }

    private void submit() {
        // Checks run in order and stop at the first failure with a toast: old password present,
        // old password at least 6 characters, new password via checkNewPassword, confirmation
        // present, then confirmation equal.
        final String originalPassword = dataHandler.oldPassword.get();
        if (TextUtils.isEmpty(originalPassword)) {
            showToast("请输入原登录密码");
            return;
        }
        // An old password under 6 characters is reported as wrong without sending any request.
        if (originalPassword.length() < 6) {
            showToast("原登录密码错误");
            return;
        }
        final String newPassword = dataHandler.newPassword.get();
        // checkNewPassword checks the new password: true only when it is non-empty and at least 6
        // characters, with a toast otherwise.
        if (checkNewPassword(newPassword)) {
            String newPassword2 = dataHandler.newPassword2.get();
            if (TextUtils.isEmpty(newPassword2)) {
                showToast("请重复新密码");
                return;
            }
            // Example: "abcdef" and "abcdeg" fail here, so no request is made.
            if (!newPassword.equals(newPassword2)) {
                showToast("两次密码不一致，请重新输入");
                return;
            }
            requestChangePassword(originalPassword, newPassword);
        }
    }

    private void requestChangePassword(String originalPassword, String newPassword) {
        showLoading();
        ServiceHolder.getInstance(this).updateLoginPassword(originalPassword, newPassword).enqueue(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<Object> response) {
                // Loading is hidden before the error check, so the loader clears even when the
                // response reports an error.
                hideLoading();
                if (hasError(response)) return;
                showToast(response.message);
                finish();
            }
        });
    }

    /**
     * Returns true only on the last branch. Both failing branches show their toast and fall
     * through to false.
     */
    private boolean checkNewPassword(String password) {
        if (TextUtils.isEmpty(password)) {
            showToast("请输入新密码");
        } else if (password.length() < 6) {
            showToast("新密码长度不能少于6位");
        } else return true;
        return false;
    }

    /**
     * The three password fields start as empty text, so a fresh form gives "" rather than null
     * from get(). phone is filled from UserDao.
     */
    @Parcel
    public static class DataHandler {
        public ObservableField<String> oldPassword = new ObservableField<>("");
        public ObservableField<String> newPassword = new ObservableField<>("");
        public ObservableField<String> newPassword2 = new ObservableField<>("");
        public String phone;
    }

    public class SubmitClickHandler {
        public void onClick(View v) {
            submit();
        }
    }
}
