/*
 * Withdraws money from the account type given in ACCOUNT_TYPE to a chosen bank card. The account's
 * balance and frozen amount are loaded on creation, and a card is picked in CardListActivity and
 * returned through onActivityResultOk. submit converts the typed amount to cents and sends the
 * withdrawal. Balance and card are plain fields, so each change to them is followed by
 * invalidateAll to refresh the binding. Success shows the server message and closes the screen.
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

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.ActivityCashToBankBinding;
import com.dorriza.yhda.model.BankCard;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.model.Wallet;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.activities.AppActivity;

import retrofit2.Response;

import org.parceler.Parcel;

/**
 * 提现到银行卡：从收益账户（ACCOUNT_TYPE 2）或创业账户（3）提出输入的金额到选定的银行卡
 */
public class CashToBankActivity extends AppActivity {

    private static final int REQUEST_CHOOSE_CARD = 2007;

    private DataHandler dataHandler;
    private ActivityCashToBankBinding binding;

    @Override
    protected void onCreateContent(ViewGroup rootView, Bundle savedState) {
        dataHandler = ParcelBundles.getFromBundle(savedState, DataHandler.class);
        // -1 marks a missing extra; the screen then closes before inflating the layout, so no
        // request is made.
        dataHandler.accountType = getIntent().getIntExtra("ACCOUNT_TYPE", -1);
        if (dataHandler.accountType == -1) {
            showToast("请重新进入");
            finish();
            return;
        }
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_cash_to_bank, rootView, true);
        binding.setPresenter(new CashClickHandler());
        binding.setDataHandler(dataHandler);
        // Limits input to 8 characters, decimal point included.
        binding.takeAmountEdit.setMaxLength(8);
        loadBalance();
    }

    @Override
    protected void onResume() {
        // Re-read on every resume, so the bound isValid follows the stored user while this screen
        // stays open.
        User user = UserDao.getInstance(this).getCurrentUser();
        dataHandler.isValid.set(user != null && user.isValid());
        super.onResume();
    }

    @Override
    protected String getTitle2() {
        return "提现";
    }

    @Override
    protected void onActivityResultOk(int requestCode, @NonNull Intent data) {
        if (requestCode == REQUEST_CHOOSE_CARD) {
            dataHandler.card = (BankCard) data.getSerializableExtra("BANK_CARD");
            // card is not observable, so the binding must be told to re-read getDesc.
            binding.invalidateAll();
        }
    }

    /**
     * 可提现余额和冻结金额
     */
    private void loadBalance() {
        showLoading();
        ServiceHolder.getInstance(this).getWalletBalance(dataHandler.accountType).enqueue(new AppActivity.ApiCallback<Wallet>() {
            @Override
            public void onSuccess(Response<?> request, ApiResponse2<Wallet> response) {
                hideLoading();
                if (!hasError(response)) {
                    dataHandler.balance = response.data.getBalance();
                    // The server gives the frozen amount in cents; 12345 shows as 123.45.
                    dataHandler.frozenMoney.set(response.data.frozenMoney / 100.0);
                    binding.invalidateAll();
                }
            }
        });
    }

    private void submit() {
        String money = dataHandler.money.get();
        if (TextUtils.isEmpty(money)) {
            showToast("请输入金额");
            return;
        }
        // Amounts go to createWithdraw in cents; an unparsable or non-positive value gives 0 or
        // less and is rejected before the card is checked.
        int cents = toCents(money);
        if (cents <= 0) {
            showToast("请输入正确的金额");
        } else if (dataHandler.card == null) {
            showToast("请选择银行卡");
        } else {
            withdraw(dataHandler.card.id, cents);
        }
    }

    private static int toCents(String money) {
        try {
            // Rounding instead of truncating absorbs binary fraction error: 0.29 * 100 is
            // 28.999999999999996, which rounds to 29 rather than dropping to 28.
            return (int) Math.round(Double.parseDouble(money) * 100);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void withdraw(String cardId, int money) {
        showLoading();
        ServiceHolder.getInstance(this).createWithdraw(cardId, money, dataHandler.accountType).enqueue(new AppActivity.ApiCallback<Object>() {
            @Override
            public void onSuccess(Response<?> request, ApiResponse2<Object> response) {
                hideLoading();
                if (!hasError(response)) {
                    showToast(response.message);
                    finish();
                }
            }
        });
    }

    private void chooseCard() {
        startActivityForResult(new Intent(this, CardListActivity.class), REQUEST_CHOOSE_CARD);
    }

    @Parcel
    public static class DataHandler {
        public ObservableField<String> money = new ObservableField<>("");
        /**
         * 可提现余额（元）
         */
        public double balance;
        public int accountType;
        public ObservableField<Boolean> isValid = new ObservableField<>(true);
        public ObservableField<Double> frozenMoney = new ObservableField<>(0.0);
        public BankCard card;

        /**
         * 选中的银行卡
         */
        public String getDesc() {
            return card == null ? "请选择银行卡" : card.getCardDesc();
        }
    }

    public class CashClickHandler {

        public void onSubmit(View view) {
            submit();
        }

        public void onFillAllMoney(View view) {
            // Fills in the loaded balance as Java prints a double, such as 123.45, or 0.0 before
            // loading finishes, which submit then rejects.
            dataHandler.money.set(dataHandler.balance + "");
        }

        public void onChooseCard(View view) {
            chooseCard();
        }
    }
}
