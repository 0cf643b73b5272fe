/*
 * Runs one step of the pay-password flow, chosen by the tip value: set a first password, verify
 * the current one, or enter a new one. Each entered PIN is joined to the current user's salt and
 * SHA-1 hashed before any request, and the matching ApiCallback handles the server's answer. A
 * successful verify starts a second instance of this screen in new-password mode that carries the
 * old hash. When that instance finishes with SUCCESS_RESULT_RESET_CODE, this one finishes too.
 */
package com.dorriza.yhda.ui.activities.users;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.util.DigestUtils;
import com.dorriza.base.util.ToastUtils;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.PaySetActivityBinding;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.components.PasswordView;
import com.dorriza.yhda.util.WalletConfig;

import org.parceler.Parcel;

/**
 * 密码页面
 */
public class PaySetActivity extends AppActivity {
    /**
     * 密码提示文字
     */
    public static final int TEXT_TIP = 0;
    public static final int TEXT_TIP_RESET = 1;
    //新设置二次确认输入
    public static final int TEXT_TIP_NEW = 2;
    /**
     * 页面标题
     */
    public static final int ACTIVITY_TITLE_SET = 0;
    public static final int ACTIVITY_TITLE_RESET = 1;

    public static final int SUCCESS_RESULT_CODE = 0x20000;
    public static final int SUCCESS_RESULT_RESET_CODE = 0x30000;
    private DataHandler dataHandler;
    /**
     * Title mode read from the intent by getTitle2, and onCreateContent copies it. It holds the
     * intent's value only if getTitle2 has already run; otherwise it is still 0, which is
     * ACTIVITY_TITLE_SET.
     */
    private int mode;

    @Override
    protected void onCreateContent(ViewGroup parent, Bundle savedInstanceState) {
        // The restored state is then partly overwritten from the intent: title and tip every time,
        // and oldPassWord only in the new-password step.
        dataHandler = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);
        Intent intent = getIntent();
        dataHandler.title = mode;

        // In set mode the intent's tip is ignored and the first-entry tip is used. Any other title
        // takes PAY_SET_TIP_TEXT, which defaults to the verify step.
        if (dataHandler.title == ACTIVITY_TITLE_SET) {
            dataHandler.tip = TEXT_TIP;
        } else {
            dataHandler.tip = intent.getIntExtra("PAY_SET_TIP_TEXT", TEXT_TIP_RESET);
        }

        // Only the new-password step carries the old hash, which openNewPasswordPage puts in the
        // intent.
        if (dataHandler.tip == TEXT_TIP_NEW) {
            dataHandler.oldPassWord = intent.getStringExtra("PAY_PASSWORD");
        }

        PaySetActivityBinding baseBinding = (PaySetActivityBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_pay_set, parent, true);
        baseBinding.setClickHandler(new ServiceClickHandler());
        baseBinding.tipView.setText(WalletConfig.getPayPasswordHint(dataHandler.tip));
        baseBinding.passwordView.setOnPasswordCompleteListener(new PasswordView.OnPasswordCompleteListener() {
            @Override
            public void onPasswordComplete(String password) {
                // Routes the completed PIN by tip: 1 verifies the old password, 2 submits the
                // change, and any other value (0 here) sets a first password.
                switch (dataHandler.tip) {
                    case TEXT_TIP_RESET:
                        verifyOldPassword(password);
                        break;
                    case TEXT_TIP_NEW:
                        changePassword(password);
                        break;
                    default:
                        setNewPassword(password);
                }

            }
        });
        // rootLayout is shown only in the verify step; the set and new-password steps hide it.
        switch (dataHandler.tip) {
            case TEXT_TIP_RESET:
                baseBinding.rootLayout.setVisibility(View.VISIBLE);
                break;
            case TEXT_TIP_NEW:
                baseBinding.rootLayout.setVisibility(View.GONE);
                break;
            default:
                baseBinding.rootLayout.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        ParcelBundles.putToBundle(outState, dataHandler);
        super.onSaveInstanceState(outState);
    }


    @Override
    protected String getTitle2() {
        // Side effect: stores the title in mode for onCreateContent to read. If the extra is
        // missing, it defaults to the set title.
        mode = getIntent().getIntExtra("PAY_SET_TITLE", ACTIVITY_TITLE_SET);
        return WalletConfig.getPayPasswordTitle(mode);
    }

    public class ServiceClickHandler {
        public void onServiceClick(View view) {
            ToastUtils.show(getBaseContext(), "正在连接客服...");
        }

    }

    /**
     * 加密后设置支付密码
     */
    private void setNewPassword(String password) {
        // Example: with salt "ab" and PIN "123456", the value sent is sha1("ab123456"); the raw
        // PIN is not passed on.
        User user = UserDao.getInstance(this).getCurrentUser();
        password = DigestUtils.sha1(user.salt + password);
        setPassword(password);
    }

    /**
     * 验证旧密码
     */
    private void verifyOldPassword(String password) {
        User user = UserDao.getInstance(this).getCurrentUser();
        password = DigestUtils.sha1(user.salt + password);
        verifyPassword(password);
    }

    /**
     * 加密新密码后提交修改
     */
    private void changePassword(String password) {
        User user = UserDao.getInstance(this).getCurrentUser();
        password = DigestUtils.sha1(user.salt + password);
        // Both values are salted hashes for the same user. Equal hashes therefore mean the new PIN
        // matches the old one, and no request is sent.
        if (password.equals(dataHandler.oldPassWord)) {
            showToast("新密码与旧密码一致");
        } else {
            resetPassword(dataHandler.oldPassWord, password);
        }
    }

    /**
     * 打开新密码界面
     */
    final void openNewPasswordPage(String password) {
        Intent intent = new Intent(this, PaySetActivity.class);
        intent.putExtra("PAY_SET_TIP_TEXT", TEXT_TIP_NEW);
        intent.putExtra("PAY_SET_TITLE", ACTIVITY_TITLE_RESET);
        intent.putExtra("PAY_PASSWORD", password);
        // onActivityResult does not check request code 2; only the result code matters.
        startActivityForResult(intent, 2);
    }

    private void setPassword(String password) {
        showLoading();
        // Loading stays visible until SetPasswordCallback hides it.
        ServiceHolder.getInstance(this).setPayPassword(password).enqueue(new SetPasswordCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ChangePasswordCallback in the child screen sets this code, so a finished change closes
        // this verify screen as well.
        if (resultCode == SUCCESS_RESULT_RESET_CODE) {
            finish();
        }
    }

    private void resetPassword(String oldPassword, String newPassword) {
        showLoading();
        ServiceHolder.getInstance(this).updatePayPassword(oldPassword, newPassword).enqueue(new ChangePasswordCallback(this));
    }

    private void verifyPassword(String password) {
        showLoading();
        ServiceHolder.getInstance(this).checkPayPassword(password).enqueue(new VerifyPasswordCallback(this, password));
    }

    @Parcel
    public static class DataHandler {
        public int tip;
        public int title;
        public String oldPassWord;
    }
}
