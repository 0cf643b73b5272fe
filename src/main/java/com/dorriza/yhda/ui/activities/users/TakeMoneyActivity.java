/*
 * Screen for moving money out of a wallet account: account type 1 withdraws, and type 2 transfers
 * to an account picked from a single-choice list. ACCOUNT_TYPE and the balance come from intent
 * extras into DataHandler, which is bound to the layout and saved into the instance state Bundle.
 * The confirm handler validates the typed amount, then calls submitWithdraw or submitTransfer.
 * Both send the amount in hundredths and close the screen on success. The right nav button opens
 * the record list for the same account type.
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
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.TakeMoneyActivityBinding;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.components.SingleChoiceTextLayout;
import com.dorriza.yhda.ui.dialogs.IntegralDialog;
import com.dorriza.yhda.util.WalletConfig;

import retrofit2.Response;

import org.parceler.Parcel;

/**
 * 转出和提现
 */
public class TakeMoneyActivity extends AppActivity {

    private DataHandler dataHandler;
    public TakeMoneyActivityBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().rightText = "转出记录";
        // dataHandler is restored before super.onCreate, so it is set before anything the base
        // class runs from there; onCreateContent relies on it.
        dataHandler = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContent(ViewGroup rootView, Bundle savedState) {
        // -1 means no ACCOUNT_TYPE extra was given, and the screen then asks to be re-entered and
        // finishes; a missing balance reads as 0.0.
        dataHandler.accountType = getIntent().getIntExtra("ACCOUNT_TYPE", -1);
        dataHandler.balance = getIntent().getDoubleExtra("WALLET_ACCOUNT_BALANCE", 0.0);
        if (dataHandler.accountType == -1) {
            showToast("请重新进入");
            finish();
        }

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_take_money, rootView, true);
        binding.setClickHandler(new TakeMoneyClickHandler());
        binding.setDataHandler(dataHandler);

        // The list items depend on accountType, and the listener keeps curAccount equal to the
        // chosen index.
        binding.singleChoice.setChoiceItems(WalletConfig.getCashNames(dataHandler.accountType));
        binding.singleChoice.setOnSingleChoiceListener(new SingleChoiceTextLayout.OnSingleChoiceListener() {
            @Override
            public void onChoiceSelected(int index, String text) {
                dataHandler.curAccount = index;
            }
        });
        binding.singleChoice.setCurrentItem(0);
        // curAccount is reset to 0 together with the first item, so a restored index is not kept
        // across re-creation.
        dataHandler.curAccount = 0;

        // Caps the amount input at eight characters.
        binding.etTake.setMaxLength(8);



    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
        // Saves the form state so onCreate can restore it after re-creation.
        ParcelBundles.putToBundle(outState, dataHandler);
    }



    @Override
    protected void onResume() {
        final UserDao userDao = UserDao.getInstance(this);
        // isValid is refreshed from the current user on every resume, and the bound field pushes
        // the value to the layout.
        boolean hasPermission = userDao.getCurrentUser().isValid();
        dataHandler.isValid.set(hasPermission);
        super.onResume();
    }

    /**
     * Opens a cancelable 300 by 200 dp dialog, and the text chosen there is shown in the choice
     * list.
     */
    public void showIntefralDialog (){

        //监听积分点击事件
        IntegralDialog dialog = (IntegralDialog) IntegralDialog
                .applyWindowParams()
                .withContext(this)
                .setWidthDp(300)
                .setHeightDp(200)
                .enableCancel(true);
        dialog.showDialog(getSupportFragmentManager());
        dialog.setListener(new IntegralDialog.OnTextSelectedListener() {
            @Override
            public void onTextSelected(String text) {
                binding.singleChoice.setIntegralText(text);
            }
        });
    }

    @Override
    protected String getTitle2() {
        return "账户转出";
    }

    @Override
    public void onClickRightButton(View view) {
        super.onClickRightButton(view);
        Intent intent = new Intent(this, TakeMoneyRecordActivity.class);
        // Passes on the same ACCOUNT_TYPE, so the record screen lists this account's transfers.
        intent.putExtra("ACCOUNT_TYPE", dataHandler.accountType);
        startActivity(intent);
    }

    /**
     * 转出
     */
    private void submitTransfer() {
        showLoading();
        // Maps the chosen list index to the account code sent to the service.
        int accountType = WalletConfig.getCode(dataHandler.curAccount);
        // The amount is scaled by 100 and rounded, so "12.34" becomes 1234 even if the product
        // lands just below it in binary floating point. onConfirmClick has already checked that
        // the text parses.
        int money = (int) Math.round(Double.parseDouble(dataHandler.takeMoney.get()) * 100);
        ServiceHolder.getInstance(this).createIncomeTransfer(accountType, money).enqueue(new AppActivity.ApiCallback<Object>() {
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

    /**
     * 提现
     */
    private void submitWithdraw() {
        // Withdrawal sends only the amount, scaled the same way as in submitTransfer.
        int money = (int) Math.round(Double.parseDouble(dataHandler.takeMoney.get()) * 100);
        showLoading();

        ServiceHolder.getInstance(this).createTradeTransfer(money).enqueue(new AppActivity.ApiCallback<Object>() {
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

    public class TakeMoneyClickHandler {

        /**
         * Empty or unparseable text stops with a toast before any request is made.
         */
        public void onConfirmClick(View view) {
            if (TextUtils.isEmpty(dataHandler.takeMoney.get())) {
                showToast("请输入金额");
                return;
            }
            try {
                Double.parseDouble(dataHandler.takeMoney.get());
            } catch (NumberFormatException e) {
                showToast("请输入金额");
                return;
            }
            // Only account types 1 and 2 start a request; any other value does nothing.
            switch (dataHandler.accountType) {
                case 1:
                    submitWithdraw();
                    break;
                case 2:
                    submitTransfer();
                    break;
                default:
                    break;
            }
        }

        public void onFillMaxClick(View view) {
            // Fills the input with the full balance as Java prints a double, for example 100.0
            // becomes "100.0", which parses back to the same value.
            dataHandler.takeMoney.set(dataHandler.balance + "");
        }
    }

    /**
     * Parcelable form state. takeMoney starts with a null value, which TextUtils.isEmpty treats as
     * empty, and isValid starts true until onResume sets it.
     */
    @Parcel
    public static class DataHandler {
        public ObservableField<String> takeMoney = new ObservableField<>();

        public int curAccount;
        public double balance;
        public int accountType;

        public ObservableField<Boolean> isValid = new ObservableField<>(true);
    }
}
