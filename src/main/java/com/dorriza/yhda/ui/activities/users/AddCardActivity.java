/*
 * Lets the user bind a new bank card or edit the one passed in. The form's observable fields are
 * filled from the intent's card, or else from the logged-in user's name and phone, and the layout
 * binds to them. The bank is picked in ListBankTypeActivity and comes back through
 * onActivityResultOk. The SMS code goes to the form's phone with type 4, and a countdown starts on
 * the tapped view. Submitting checks the fields in a fixed order, then calls add or update
 * depending on whether a card was passed in.
 */
package com.dorriza.yhda.ui.activities.users;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.util.DigestUtils;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.ActivityAddCardBinding;
import com.dorriza.yhda.model.BankCard;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.components.CountDownTextView;

import retrofit2.Call;
import retrofit2.Response;

import org.parceler.Parcel;

/**
 * 添加银行卡，或修改传入的银行卡（BANK_CARD）；成功后把银行卡作为 BANK_CARD 返回给 CardListActivity
 */
public class AddCardActivity extends AppActivity {

    /**
     * 验证码类型：1 注册、2 找回登录密码（JoinType 序号 + 1），4 绑定银行卡
     */
    private static final int SMS_TYPE_BANK_CARD = 4;
    /**
     * Request code for ListBankTypeActivity; onActivityResultOk uses it to tell the chosen bank's
     * reply apart from other results.
     */
    private static final int REQUEST_CHOOSE_BANK = 2010;

    private DataHandler dataHandler;

    @Override
    protected void onCreateContent(ViewGroup rootView, Bundle savedState) {
        // Must run before readIntentExtras, which writes into this handler; the binding then reads
        // the same instance.
        dataHandler = ParcelBundles.getFromBundle(savedState, DataHandler.class);
        readIntentExtras();
        ActivityAddCardBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_add_card, rootView, true);
        binding.setDataHandler(dataHandler);
        binding.setPresenter(new ClickHandler());
    }

    private void readIntentExtras() {
        // An edit starts from the passed card's stored values, including its own phone, and keeps
        // the card so saveCard later updates it by id. An add takes the holder name and phone from
        // the logged-in user instead, and leaves them empty if no one is logged in.
        BankCard card = (BankCard) getIntent().getSerializableExtra("BANK_CARD");
        User user = UserDao.getInstance(this).getCurrentUser();
        if (card != null) {
            dataHandler.card = card;
            dataHandler.cardNum.set(card.cardNumber);
            dataHandler.cardMasterName.set(card.name);
            dataHandler.cardType.set(card.bankName);
            dataHandler.branchBank.set(card.bankBranch);
            dataHandler.phone.set(card.phone);
        } else if (user != null) {
            // 持卡人须是实名认证的本人，验证码发到本人手机
            dataHandler.cardMasterName.set(user.name);
            dataHandler.phone.set(user.phone);
        }
        // False when no user is logged in as well as when the user's isValid returns false; the
        // field's initial true is always overwritten here.
        dataHandler.isValid.set(user != null && user.isValid());
    }

    @Override
    protected String getTitle2() {
        return getIntent().hasExtra("BANK_CARD") ? "修改银行卡" : "添加银行卡";
    }

    @Override
    protected void onActivityResultOk(int requestCode, @NonNull Intent data) {
        if (requestCode == REQUEST_CHOOSE_BANK) {
            String bank = data.getStringExtra("CARD_TYPE");
            // An empty CARD_TYPE leaves the previously chosen bank in place.
            if (!TextUtils.isEmpty(bank)) {
                dataHandler.cardType.set(bank);
            }
        }
    }

    private void sendSmsCode(final CountDownTextView view, String phone) {
        // On an add the phone comes from the logged-in user, so an empty one is reported as not
        // logged in and no request is sent.
        if (TextUtils.isEmpty(phone)) {
            showToast("请先登录");
            return;
        }
        // The request is signed with the MD5 of a fixed prefix followed by the phone, so the
        // signature differs for each number.
        String signString = DigestUtils.md5("YOUR_SMS_SIGN_KEY" + phone);
        showLoading();
        ServiceHolder.getInstance(this).getSmsCode(phone, signString, SMS_TYPE_BANK_CARD).enqueue(new AppActivity.ApiCallback<Object>() {
            @Override
            public void onSuccess(Response<?> request, ApiResponse2<Object> response) {
                hideLoading();
                if (!hasError(response)) {
                    // The countdown starts only after the server accepts the request, so a
                    // rejected request does not start it.
                    view.startCountDown();
                    showToast(response.message);
                }
            }
        });
    }

    private void submit() {
        String cardNum = dataHandler.cardNum.get();
        String name = dataHandler.cardMasterName.get();
        String bank = dataHandler.cardType.get();
        String code = dataHandler.code.get();
        // Checks stop at the first failing field, in this order; the branch bank is optional and
        // is passed as it stands, possibly empty.
        if (TextUtils.isEmpty(cardNum)) {
            showToast("请输入银行卡号");
        } else if (TextUtils.isEmpty(name)) {
            // On an add the holder name comes from the logged-in user, so an empty one is reported
            // as missing real-name verification.
            showToast("请先完成实名认证");
        } else if (TextUtils.isEmpty(bank)) {
            showToast("请选择银行");
        } else if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
        } else if (!dataHandler.isAgree) {
            showToast("请阅读并同意银行卡绑定协议");
        } else {
            saveCard(cardNum, name, bank, dataHandler.branchBank.get(), code);
        }
    }

    private void saveCard(String cardNum, String name, String bank, String branchBank, String code) {
        Call<ApiResponse2<BankCard>> call;
        // No card passed in means an add, which also sends the form's phone; an update sends the
        // card id and no phone.
        if (dataHandler.card == null) {
            call = ServiceHolder.getInstance(this).addBankCard(cardNum, name, dataHandler.phone.get(), code, bank, branchBank);
        } else {
            call = ServiceHolder.getInstance(this).updateBankCard(dataHandler.card.id, cardNum, name, bank, branchBank, code);
        }
        showLoading();
        call.enqueue(new AppActivity.ApiCallback<BankCard>() {
            @Override
            public void onSuccess(Response<?> request, ApiResponse2<BankCard> response) {
                hideLoading();
                if (!hasError(response)) {
                    showToast(response.message);
                    Intent data = new Intent();
                    // The server's copy of the card, not the form values, is handed back, so the
                    // caller gets what was actually saved.
                    data.putExtra("BANK_CARD", response.data);
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        });
    }

    private void openLicense() {
        Intent intent = new Intent(this, LicenseActivity.class);
        intent.putExtra("LICENSE_TYPE", LicenseActivity.TYPE_BIND_BANK_CARD);
        startActivity(intent);
    }

    private void chooseBank() {
        startActivityForResult(new Intent(this, ListBankTypeActivity.class), REQUEST_CHOOSE_BANK);
    }

    @Parcel
    public static class DataHandler {
        public ObservableField<String> code = new ObservableField<>("");
        public ObservableField<String> cardNum = new ObservableField<>("");
        public ObservableField<String> cardMasterName = new ObservableField<>("");
        public ObservableField<String> branchBank = new ObservableField<>("");
        /**
         * 银行名称
         */
        public ObservableField<String> cardType = new ObservableField<>("");
        public ObservableField<String> phone = new ObservableField<>("");
        public ObservableField<Boolean> isValid = new ObservableField<>(true);
        /**
         * Set only by onAgreeChanged and checked last in submit, after all text fields.
         */
        public boolean isAgree;
        /**
         * 修改时的银行卡，添加时为 null
         */
        public BankCard card;
    }

    public class ClickHandler {

        public void onSubmit(View view) {
            submit();
        }

        public void onSendCode(View view) {
            // The view bound to this handler must be a CountDownTextView, since it is cast to one
            // to start the countdown.
            sendSmsCode((CountDownTextView) view, dataHandler.phone.get());
        }

        public void onOpenLicense(View view) {
            openLicense();
        }

        public void onChooseBank(View view) {
            chooseBank();
        }

        public void onAgreeChanged(CompoundButton view, boolean isChecked) {
            dataHandler.isAgree = isChecked;
        }
    }
}
