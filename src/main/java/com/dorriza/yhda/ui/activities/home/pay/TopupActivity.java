/*
 * Lets the user top up: enter an amount, pick a recharge type and a pay channel, confirm, create
 * an order on the server, then start payment through PayManager. onCreateContent restores
 * DataHandler, binds it, applies the icons for the current recharge type and registers a local
 * broadcast receiver. onPayClick validates the amount before showConfirmDialog, whose confirm
 * callback runs createRechargeOrder. On success, rechargeId is stored and startPay chooses the
 * channel by payType. Completion arrives as the ACTION_PUSH_TOPUP_MESSAGE broadcast, which hides
 * loading, opens the referrer page for recharge type 2 and finishes; onDestroy unregisters the
 * receiver.
 */
package com.dorriza.yhda.ui.activities.home.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.ActivityTopupBinding;
import com.dorriza.yhda.manager.pay.PayManager;
import com.dorriza.yhda.model.PayParams;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.activities.users.ReferrerActivity;
import com.dorriza.yhda.ui.adapter.RechargeTypeAdapter;
import com.dorriza.yhda.ui.dialogs.RechargeRegulationsDialog;

import retrofit2.Response;

import java.lang.ref.WeakReference;

import org.parceler.Parcel;

public class TopupActivity extends AppActivity {

    /**
     * Lists the pay channels; the clicked item's id becomes payType.
     */
    private final RechargeTypeAdapter adapter = new RechargeTypeAdapter();

    @Parcel
    public static class DataHandler {

        public ObservableField<String> money = new ObservableField<>("");

        /**
         * Stays 0 until createRechargeOrder succeeds; the referrer page receives this value.
         */
        public long rechargeId = 0;

        /**
         * Both default to 1, which selects the first protocol icon layout and
         * PayManager.sendWechatPay.
         */
        public int rechargeType = 1;
        public int payType = 1;

    }


    public class TopupClickHandler {

        public void onPayClick(View view) {

            String moneyWithF = dataHandler.money.get();

            // Three checks each stop with a toast: empty text, text that parseDouble rejects, and
            // a value of zero or less. For example, "0.00" parses to 0 and is refused.
            if (TextUtils.isEmpty(moneyWithF)) {
                showToast("");
                return;
            }

            double value;
            try {
                value = Double.parseDouble(moneyWithF);
            } catch (NumberFormatException e) {
                showToast("");
                return;
            }

            if (value <= 0) {
                showToast("");
                return;
            }

            // Passes the current recharge type as the dialog's single vararg.
            showConfirmDialog(dataHandler.rechargeType);
        }

        public void onConfirmClick(View view) {
            // Calls with no arguments, so newInstance receives an empty int array.
            showConfirmDialog();
        }

        public void onTypeSelected(View view, int type) {
            dataHandler.rechargeType = type;
            //展示当前充值方式
            updateProtocolIcons(type);
        }

    }

    DataHandler dataHandler;
    public ActivityTopupBinding binding;
    private MyReceiver receiver2;//充值广播


    @Override
    protected void onCreateContent(ViewGroup container, Bundle savedInstanceState) {
        dataHandler = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);
        binding = (ActivityTopupBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_topup, container, true);
        binding.setDataHandler(dataHandler);

        TopupClickHandler topupClickHandler = new TopupClickHandler();
        // Called with a null view before the handler is bound, to set the protocol icons for the
        // restored rechargeType. binding must already be assigned, because updateProtocolIcons
        // reads it.
        topupClickHandler.onTypeSelected(null, dataHandler.rechargeType);
        binding.setHandler(topupClickHandler);

        bindViews(binding);
        showKeyBorad(binding.amountInput, 100);

        registerTopupReceiver();
    }

    private void registerTopupReceiver() {
        // The receiver is created once and reused; registration happens on each call and is paired
        // with the unregister in onDestroy.
        if (null == receiver2) {
            receiver2 = new MyReceiver(this);
        }
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction(MyReceiver.ACTION_PUSH_TOPUP_MESSAGE);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver2, intentFilter2);
    }

    private void bindViews(ActivityTopupBinding binding) {

        showKeyBorad(binding.amountInput);

        binding.lvPayType.setAdapter(adapter);
        binding.lvPayType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A selection updates both payType in DataHandler and the adapter's selected item.
                RechargeTypeAdapter.RechargeType item = (RechargeTypeAdapter.RechargeType) parent.getAdapter().getItem(position);
                dataHandler.payType = item.id;
                adapter.setSelected(item);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected String getTitle2() {
        return "";
    }

    private void startPay(PayParams payParams) {
        // 1 picks PayManager.sendWechatPay and 2 picks payAlipay; any other value shows a toast
        // and closes the screen.
        if (dataHandler.payType == 1) {
            PayManager.sendWechatPay(this, payParams);
        } else if (dataHandler.payType == 2) {
            PayManager.payAlipay(this,payParams);
        } else {
            showToast("");
            finish();
        }
    }

    public static class MyReceiver extends BroadcastReceiver {

        /**
         * Local broadcasts with this action make the screen finish, first opening the referrer
         * page when rechargeType is 2.
         */
        public static final String ACTION_PUSH_TOPUP_MESSAGE = "ACTION_PUSH_TOPUP_MESSAGE";

        private WeakReference<TopupActivity> activityRef;

        public MyReceiver(TopupActivity topupActivity) {
            this.activityRef = new WeakReference<TopupActivity>(topupActivity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (ACTION_PUSH_TOPUP_MESSAGE.equals(action)) {
                TopupActivity topupActivity = activityRef.get();

                // A collected activity means the screen is gone, so the message is ignored.
                if (null != topupActivity) {
                    topupActivity.hideLoading();

                    // Recharge type 2 opens ReferrerActivity for a result before the toast and
                    // finish.
                    if(topupActivity.dataHandler.rechargeType == 2){
                        //跳转到推荐码界面
                        topupActivity.openReferrerPage();

                    }

                    topupActivity.showToast("");
                    topupActivity.finish();
                }
            }
        }

    }

    private void updateProtocolIcons(int position) {
        // Type 1 gives titleText the agree icon and payButton the disagree icon; type 2 is the
        // reverse. Any other value leaves both unchanged.
        switch (position) {
            case 1:
                setDrawableTop(binding.titleText, R.drawable.ic_agree_protocol);
                setDrawableTop(binding.payButton, R.drawable.ic_disagree_protocol);
                break;
            case 2:
                setDrawableTop(binding.titleText, R.drawable.ic_disagree_protocol);
                setDrawableTop(binding.payButton, R.drawable.ic_agree_protocol);
                break;
        }

    }

    private void createRechargeOrder() {

        // Converts the amount to an integer count of hundredths. Rounding matters: "1.15" times
        // 100 is 114.99999999999999 as a double, which a plain cast would cut to 114, but
        // Math.round makes 115. The text must parse; onPayClick checks this before showing the
        // dialog.
        int money = (int) Math.round(Double.valueOf(dataHandler.money.get()) * 100);

        ServiceHolder.getInstance(this)
                .createRechargeOrder(dataHandler.rechargeType, money, dataHandler.payType)
                .enqueue(new ApiCallback<PayParams>() {
                    @Override
                    public void onSuccess(Response<?> call, ApiResponse2<PayParams> response) {
                        // hasError decides whether the response is used; on error, nothing is
                        // stored or paid.
                        if (hasError(response)) {
                            return;
                        }
                        // Stored before paying so the broadcast handler can pass it to the
                        // referrer page.
                        dataHandler.rechargeId = response.data.rechargeId;

                        startPay(response.data);
                    }
                });

    }

    private void openReferrerPage() {
        Intent intent = new Intent(this, ReferrerActivity.class);
        // REFERRER_ID carries the recharge order id from createRechargeOrder.
        intent.putExtra("REFERRER_ID", dataHandler.rechargeId);

        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request whose result code is 1 also closes this screen.
        if (resultCode == 1) {
            finish();
        }

    }

    private void showConfirmDialog(int... rechargeType) {

        // newInstance receives the varargs array as passed, either empty or holding one recharge
        // type.
        RechargeRegulationsDialog rechargeRegulationsDialog = RechargeRegulationsDialog.newInstance(rechargeType);

        rechargeRegulationsDialog.setConfirmListener(new RechargeRegulationsDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                createRechargeOrder();
            }
        });

        // Showing the dialog does not create an order; only its confirm callback does.
        rechargeRegulationsDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Bounds are set to the drawable's minimum size because setCompoundDrawables, unlike
     * setCompoundDrawablesWithIntrinsicBounds, draws with whatever bounds are already set.
     */
    private void setDrawableTop(TextView textView, @DrawableRes int id) {

        // 获取图片资源
        Drawable drawable = getResources().getDrawable(id);
        // 设置图片大小
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // 将图片放置在控件的左侧
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    protected void onDestroy() {
        //取消注册广播
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver2);
        super.onDestroy();
    }
}
