/*
 * Edits the current user's nickname. onCreateContent takes the form state from the bundle, fills
 * it with the stored user's nickname and binds it. It then focuses the input with the cursor at
 * the end and shows the keyboard. Submitting an empty name shows a toast; otherwise the name is
 * sent to the server. Only a response without error saves the name into the local user record and
 * closes the screen.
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
import com.dorriza.yhda.databinding.ActivityNameChangeBinding;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.activities.AppActivity;

import retrofit2.Response;

import org.parceler.Parcel;

public class NameChangeActivity extends AppActivity {

    private DataHandler dataHandler = null;
    private UserDao userDao;
    private ActivityNameChangeBinding binding;

    @Override
    protected void onCreateContent(ViewGroup parent, Bundle savedInstanceState) {
        dataHandler = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);
        userDao = UserDao.getInstance(this);
        // The stored nickname replaces any restored one, so after recreation the edit starts from
        // the saved user's name.
        dataHandler.nickname.set(userDao.getCurrentUser().nickname);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_name_change, parent, true);
        binding.setDataHandler(dataHandler);
        binding.setClickHandler(new NicknameClickHandler());
        // Bindings run now so the input already holds the nickname before setSelection uses its
        // length.
        binding.executePendingBindings();
        binding.nameInput.requestFocus();
        try {
            // Puts the cursor after the last character. If the nickname is null, length() throws
            // and the exception is only logged, so the screen still opens.
            binding.nameInput.setSelection(dataHandler.nickname.get().length());
        } catch (Exception e) {
            e.printStackTrace();
        }
        showKeyBorad(binding.nameInput, 100);

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected String getTitle2() {
        return "修改昵称";
    }

    @Parcel
    public static class DataHandler {
        public ObservableField<String> nickname = new ObservableField<>("");
    }

    public class NicknameClickHandler {
        public void onSubmitClick(View view) {
            // The value is read once and captured, so the name saved after the response is the one
            // submitted, not later edits.
            final String nickname = dataHandler.nickname.get();
            if (TextUtils.isEmpty(nickname)) {
                showToast("昵称不能为空");
            } else {
                submitNickname(nickname);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        ParcelBundles.putToBundle(outState, dataHandler);
        super.onSaveInstanceState(outState);
    }

    private void submitNickname(final String nickname) {
        showLoading();
        ServiceHolder.getInstance(this).updateNickname(nickname).enqueue(new ApiCallback<User>() {

            @Override
            public void onSuccess(Response<?> call, ApiResponse2<User> response) {
                hideLoading();
                if (!hasError(response)) {
                    showToast(response.message);
                    saveNickname(nickname);
                    finish();
                }
            }
        });
    }
    /**
     * Reads the current user again, changes only nickname, and writes the whole record back
     * through userDao.
     */
    final void saveNickname(String nickname){
        User user = userDao.getCurrentUser();
        user.nickname=nickname;
        userDao.save(user);
    }
}
