/*
 * Base for app screens that adds login gating, password-confirmed payments, push-driven pay
 * prompts and a fixed font scale. onCreate checks login before the base setup runs, and onResume
 * registers a local broadcast receiver that onPause removes again. On a push intent the receiver
 * stores the payment record and opens the pay dialog. When the user enters a password, onComplete
 * hashes it with the user's salt and submitPayment sends it. The payOrder and payDialog fields are
 * the state shared by showPayDialog, onComplete and the request callback.
 */
package com.dorriza.yhda.ui.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;

import com.dorriza.base.error.model.ApiError;
import com.dorriza.base.model.BaseEntity;
import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.base.util.ApiErrorLogger;
import com.dorriza.base.util.DigestUtils;
import com.dorriza.yhda.util.MapNavigator;
import com.dorriza.yhda.App;
import com.dorriza.yhda.TaskExecutors;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.model.PaymentRecord;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.activities.users.BillDetailActivity;
import com.dorriza.yhda.ui.activities.users.LoginActivity;
import com.dorriza.yhda.ui.activities.users.ResetPayPasswordActivity;
import com.dorriza.yhda.ui.fragments.dialog.PayDialogFragment;

import retrofit2.Response;

import java.lang.ref.WeakReference;

public abstract class AppActivity extends BaseActivity implements PayDialogFragment.OnPayCompleteListener{
    /**
     * Record shown in the pay dialog; onComplete reads its amount, target and type, so
     * showPayDialog or the receiver must set it before a password is entered.
     */
    private PaymentRecord payOrder;
    /**
     * Set by showPayDialog; the payment callback clears its password after an error response and
     * dismisses it after success.
     */
    PayDialogFragment payDialog;

    /**
     * Created lazily on the first registration and then reused, so onPause unregisters the same
     * instance that onResume registered.
     */
    private MyReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so a screen that needs login and has no stored user starts
        // the login screen and calls finish() before the base setup.
        checkLogin();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Still null when no registration has happened, for example when shouldListenPush returned
        // false or no user was stored.
        if(receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is repeated on every resume and undone in onPause, so push intents reach
        // only the screen in the foreground.
        if(shouldListenPush() && isLoggedIn()){
            registerPushReceiver();
        }
    }

    private void registerPushReceiver(){
        if(receiver == null){
            receiver = new MyReceiver(this);
        }
        IntentFilter intentFilter = new IntentFilter(MyReceiver.pushAction);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);
    }

    public void logApiError(ApiError error){
        ApiErrorLogger.logError(error);
    }

    /**
     * Request callback bound to the enclosing activity: any API error hides the loading indicator,
     * shows the error and logs it, so subclasses implement only onSuccess.
     */
    abstract public class ApiCallback<T> extends com.dorriza.base.error.callback.ApiCallback<ApiResponse2<T>> {

        @Override
        public void onError(ApiError err) {
            hideLoading();
            showError(err);
            logApiError(err);
        }
    }

    /**
     * Subclasses return true so that checkLogin redirects to the login screen when no user is
     * stored.
     */
    public boolean needLogin() {
        return false;
    }

    private boolean isLoggedIn(){
        return UserDao.getInstance(this).hasUser();
    }

    protected void checkLogin(){
        if(needLogin() && !UserDao.getInstance(this).hasUser()){
            goToLogin();
            finish();
        }
    }

    protected void goToLogin(){
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("LOGIN_TYPE", 1);
        startActivity(intent);
    }

    //是否设置支付密码
    public boolean isSetPayPassword() {
        // Dereferences getCurrentUser directly, so callers need a stored user.
        return UserDao.getInstance(this).getCurrentUser().hasSetPayPassword();
    }

    public void showPasswordDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                toPasswordPage();
            }
        });
        builder.setMessage("您还未设置支付密码，请前往设置");
        builder.show();
    }

    public void toPasswordPage() {
        Intent intent = new Intent(this, ResetPayPasswordActivity.class);
        // The result of the pay-password screen comes back under request code 2003.
        startActivityForResult(intent, 2003);
    }

    /**
     * money is in hundredths of the displayed unit, and sign is the password digest built by
     * onComplete; the last request argument is fixed at 1.
     */
    private void submitPayment(String targetPayId, final int money, String sign,
                               int payType,
                               final String targetName){
        showLoading();
        ServiceHolder.getInstance(this).payWithQrCode(targetPayId, payType,  money, sign, 1)
                .enqueue(new ApiCallback<BaseEntity>() {

                    @Override
                    public void onSuccess(Response<?> call, ApiResponse2<BaseEntity> body) {
                        hideLoading();
                        // On an error response the dialog stays open with its password cleared, so
                        // the user can retry.
                        if(hasError(body)){
                            payDialog.clearPassword();
                            return;
                        }
                        payDialog.dismiss();
                        // Dividing by 100 gives the displayed amount, so 1250 formats as 12.5.
                        String msg = String.format(
                                "您已成功向%s支付%s元",
                                targetName,
                                (double)money/100
                        );

                        // The id in the response data identifies the bill opened on the detail
                        // screen.
                        openBillDetail(body.data.id);
                    }
                });
    }


    private void openBillDetail(String waterId){
        Intent intent = new Intent(this, BillDetailActivity.class);
        intent.putExtra("WALLEET_ID", waterId);
        startActivity(intent);
    }

    /**
     * Subclasses return false to keep onResume from registering the push receiver.
     */
    protected boolean shouldListenPush(){
        return true;
    }

    protected void showPaySuccess(String msg){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("支付成功");
        builder.setMessage(msg);
        builder.setPositiveButton("确定", null);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public TaskExecutors getAppExecutor(){
        // Works only when the application object is an App, because the cast fails otherwise.
        return ((App)getApplication()).getAppExecutor();
    }

    protected void uninstallOldApp(){
        // ACTION_DELETE on a package URI asks the system to uninstall that fixed package, and the
        // user must confirm.
        Uri uninstall = Uri.fromParts("package", "com.yunlian.zhongying", null);
        Intent intent = new Intent(Intent.ACTION_DELETE, uninstall);
        startActivity(intent);
    }

    protected void checkOldVersion(){
        // Checks the same fixed package name that uninstallOldApp removes, and asks first through
        // a dialog.
        if(MapNavigator.isAppInstalled(this,
                "com.yunlian.zhongying")){
            showUninstallDialog();
        }
    }

    private void showUninstallDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("示例应用3.0检测到您的手机存在旧版本的示例应用,建议您卸载");
        builder.setPositiveButton("卸载", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                uninstallOldApp();
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    //字体缩放非默认时重置为默认配置
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // getResources is called here for its side effect of resetting the font scale; its return
        // value is not needed.
        if (newConfig.fontScale != 1)
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Any fontScale other than 1 is reset on each access; for example, 1.3 from a large system
        // text setting becomes 1.0, because setToDefaults restores every configuration field to
        // its default.
        if (res.getConfiguration().fontScale != 1) {//非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    public void onComplete(String payPassword) {
        // payOrder must be non-null here; it is set by showPayDialog.
        int money = payOrder.money;
        // The sign sent is the DigestUtils.sha1 of the user's salt followed by the entered
        // password, not the password itself.
        String sign = DigestUtils.sha1(UserDao.getInstance(this)
                .getCurrentUser().salt + payPassword);
        submitPayment(
                payOrder.getTargetPayId(),
                money,
                sign,
                payOrder.getPayType(),
                payOrder.targetName);
    }

    public void showPayDialog(PaymentRecord payOrder){
        this.payOrder = payOrder;
        // The dialog gets a title, a line naming the payee and the amount in hundredths; this
        // activity implements its completion listener, onComplete.
        payDialog = PayDialogFragment.newInstance(
                "零钱支付",
                String.format("向 %s 付款", payOrder.targetName),
                payOrder.money
        );

        payDialog.show(getSupportFragmentManager(), "pay_dialog");
    }

    public static class MyReceiver extends BroadcastReceiver{
        /**
         * Action the receiver handles; senders must use LocalBroadcastManager, because the
         * receiver is registered only there.
         */
        public final static String pushAction = "ACTION_PUSH_MESSAGE";

        /**
         * The weak reference keeps a registered receiver from holding a destroyed activity;
         * onReceive returns early once it has been collected.
         */
        private WeakReference<AppActivity> activityRef;

        public MyReceiver(AppActivity appActivity){
            activityRef = new WeakReference<AppActivity>(appActivity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if(pushAction.equals(intent.getAction())){
                AppActivity activity = activityRef.get();
                if(activity == null){
                    return;
                }
                // The PUSH_MESSAGE extra must hold a serializable PaymentRecord; showPayDialog
                // assigns payOrder again with the same value.
                activity.payOrder = (PaymentRecord) intent.getSerializableExtra("PUSH_MESSAGE");
                activity.showPayDialog(activity.payOrder);
            }
        }
    }
}
