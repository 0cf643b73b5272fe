/*
 * Lets the user set an ID. The entered text lives in DataHandler, which is restored from and saved
 * to the instance Bundle, and the confirm handler sends it to the service. After a response
 * without error, the server message is shown, the ID is written into the stored current user, and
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
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.UserNameBinding;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.activities.AppActivity;

import retrofit2.Response;

import org.parceler.Parcel;

public class UserNameActivity extends AppActivity {

    private DataHandler dataHandler;

    @Override
    protected void onCreateContent(ViewGroup container, Bundle savedInstanceState) {
        dataHandler = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);
        UserNameBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_user_name, container, true);
        binding.setDataHandler(dataHandler);
        binding.setPresenter(new ConfirmClickHandler());
    }

    @Override
    protected String getTitle2() {
        return "设置云惠ID";
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        ParcelBundles.putToBundle(outState, dataHandler);
        super.onSaveInstanceState(outState);
    }

    public class ConfirmClickHandler {
        public void onClick(View v) {
            final String username = dataHandler.username.get();
            // Only empty or null text is rejected here; any other text goes to the server
            // unchanged.
            if (TextUtils.isEmpty(username)) {
                showToast("请填写云惠ID");
            } else {
                submitYhdaId(username);
            }
        }
    }

    private void submitYhdaId(final String username) {
        showLoading();
        // The username is captured as final so the callback saves the exact value that was sent.
        ServiceHolder.getInstance(this).updateYhdaId(username).enqueue(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<Object> response) {
                // Loading is hidden before the error check, so it also clears on error responses.
                hideLoading();
                if (hasError(response))
                    return;
                showToast(response.message);
                saveYhdaId(username);
                finish();
            }
        });
    }

    @Parcel
    public static class DataHandler {
        public ObservableField<String> username = new ObservableField<>("");
    }

    /**
     * Reads the current user from UserDao, sets the ID and saves the user back, so later reads of
     * the current user see the new value.
     */
    final void saveYhdaId(String yhdaId) {
        User user = UserDao.getInstance(this).getCurrentUser();
        user.yhdaId = yhdaId;
        UserDao.getInstance(this).saveCurrent(user);
    }
}
