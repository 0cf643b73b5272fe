/*
 * Runs both directions of a QR-code money flow. TYPE_PAY parses a scanned link, loads the payee,
 * and pays after the user enters a pay password. TYPE_RECEIVE treats the QR_CODE extra as a payer
 * id and collects money from it. DataHandler holds the state shared with the data-bound layout,
 * and ClickHandler is bound as its click target. Every server call goes through ServiceHolder with
 * an ApiCallback. Each lookup callback stores the loaded party in dataHandler.user, so the layout
 * shows it once the reply arrives. A pay runs in order: onPayClick, then showPayDialog2, then
 * onComplete, then startPayment, then submitPayment.
 */
package com.dorriza.yhda.ui.activities.home.pay;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.model.BaseEntity;
import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.util.DigestUtils;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.PayActivityBinding;
import com.dorriza.yhda.model.Contact2;
import com.dorriza.yhda.model.StoreMember;
import com.dorriza.yhda.model.Store;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.activities.users.BillDetailActivity;
import com.dorriza.yhda.ui.fragments.dialog.PayDialogFragment;
import com.dorriza.yhda.util.LinkParser;

import retrofit2.Response;

import org.parceler.Parcel;

public class PayActivity extends AppActivity implements PayDialogFragment.OnPayCompleteListener{

    public static final int TYPE_PAY = 1;
    public static final int TYPE_RECEIVE = 2;

    private PayActivityBinding binding;

    DataHandler dataHandler;

    /**
     * Parceled by PayActivity$DataHandler$$Parcelable. type selects pay or receive; money is the
     * confirmed amount in yuan; code is set only on the pay path.
     */
    @Parcel
    public static class DataHandler{
        public LinkParser.LinkInfo code;
        public int type;
        public double money;
        public String userId;

        /**
         * Both fields start non-null, so the layout can bind to them before any server reply or
         * typed input arrives.
         */
        public ObservableField<User> user = new ObservableField<>(new User());
        public ObservableField<String> amount = new ObservableField<>("");
        public User currentUser;

        public String getPayTips(){
            return type == TYPE_PAY ? "" : "";
        }

        public String getHint(){
            return type == TYPE_PAY ? ""
                    : "";
        }

        public boolean isStoreCode(){
            return userId.indexOf("") == 0;
        }
    }



    /**
     * dataHandler and its type are filled before super.onCreate, so they are ready for any of this
     * class's overrides that run from it. The type comes from the PAY_TYPE extra and defaults to
     * TYPE_PAY.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        dataHandler = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);
        dataHandler.type = getIntent().getIntExtra("PAY_TYPE",TYPE_PAY);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContent(ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_pay,container,true);
        handleIntent();
        binding.setClickHandler(new ClickHandler());
        binding.setDataHandler(dataHandler);
        // Limits the amount field to 8 characters.
        binding.amountInput.setMaxLength(8);
    }

    /**
     * Finishes the activity when no user is logged in or the QR_CODE extra is empty. Otherwise it
     * routes the code by type. currentUser is set last, after the lookups are only enqueued, and
     * onPayClick reads it later.
     */
    private void handleIntent() {

        //判断是否已经登录
        if(!UserDao.getInstance(this).hasUser()){
            finish();
            return;
        }

        String code = getIntent().getStringExtra("QR_CODE");

        if(TextUtils.isEmpty(code)){
            finish();
            return;
        }

        //判断是否扫码付款
        if(dataHandler.type==TYPE_PAY){
            handleScannedCode(code);
        }else {
            // On the receive path the raw code itself is the payer id, with no link parsing.
            dataHandler.userId = code;
            if(dataHandler.isStoreCode()){
                loadStoreInfo(dataHandler.userId);
            }else {
                loadUserInfo(dataHandler.userId);
            }
        }
        dataHandler.currentUser = UserDao.getInstance(this).getCurrentUser();
    }

    @Override
    protected String getTitle2() {
        return  dataHandler.type == TYPE_PAY?"":"";
    }

    /**
     * The scanned text is parsed into a LinkInfo. Its userId becomes the payee, and its kind
     * (user, shop or enterprise) picks both the lookup here and the payee type later used in
     * startPayment.
     */
    private void handleScannedCode(String destUid){
        //解析扫描的链接参数
        dataHandler.code = LinkParser.parseLink(destUid);
        dataHandler.userId = dataHandler.code.userId;
        // An extra other than "0" carries a fixed amount. It is copied into the amount field, and
        // the field is locked so the user cannot change it.
        if(!dataHandler.code.extra.equals("0")){
            dataHandler.amount.set(dataHandler.code.extra);
            disableAmountInput();
        }
        if(dataHandler.code.isUser()){
            //如果是用户类型，获取用户信息
            loadUserInfo(dataHandler.userId);
        }else if(dataHandler.code.isShop()){
            //如果是门店，获取门店信息
            loadPayeeInfo(dataHandler.userId);
        }else if(dataHandler.code.isEnterprise()){
            //如果是商家，获取商家信息
            loadMerchantInfo(dataHandler.userId);
        }
    }

    private void disableAmountInput(){
        binding.amountInput.setEditable(false);
    }

    public class ClickHandler{

        /**
         * A user without a pay password gets the set-password prompt instead. Otherwise a valid
         * amount is stored in dataHandler.money, which startPayment reads, and the confirm dialog
         * shows the loaded payee's nickname.
         */
        public void onPayClick(View v){

            //判断用户是否设置支付密码
            if(!dataHandler.currentUser.hasSetPayPassword()){
                //如果未设置，弹出设置密码的提示框
                showPasswordDialog();

            }else{
                //如果已设置，读取文本数据
                double amount = readAmount();
                if(amount!=-1){
                    dataHandler.money = amount;
                    showPayDialog2(dataHandler.user.get().nickname,amount);
                }
            }

        }

        /**
         * The check amount <= 0 rejects both the -1 that readAmount returns for bad input and any
         * negative amount. The amount is sent in cents, for example 12.5 becomes 1250.
         */
        public void onTransferClick(View view){
            double amount = readAmount();
            if(amount <=0){
                showToast("");
            }else {

                if(dataHandler.isStoreCode()){
                    requestStoreCharge(dataHandler.userId,(int) Math.round(amount*100));
                }else {
                    requestTransfer(dataHandler.userId,(int) Math.round(amount*100));
                }

            }
        }

        /**
         * Returns -1 after showing a toast when the text is empty, does not parse, or equals zero.
         * Text that does not parse is first mapped to 0, so it takes the zero branch. Any other
         * parsed value, negative included, is returned as it is.
         */
        private double readAmount(){

            double amount = -1.0;
            String inputText = dataHandler.amount.get();
            if(TextUtils.isEmpty(inputText)){
                //判断输入的金额是否为空
                showToast("");
                amount = -1;
            }else {
                //try catch parse double
                try {
                    amount = Double.parseDouble(inputText);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    amount = 0;
                }

                if(amount==0){
                    showToast("\u91d1\u989d\u5fc5\u987b\u5927\u4e8e0");
                    amount = -1;
                }
            }
            return amount;
        }


    }

    /**
     * Loads a shop's Store record and converts it to a User, so the layout shows a shop payee the
     * same way it shows a person.
     */
    private void loadPayeeInfo(String userId) {

        showLoading();
        ServiceHolder.getInstance(this).getStoreInfo(userId)
                .enqueue(new ApiCallback<Store>() {
                    @Override
                    public void onSuccess(Response<?> call, ApiResponse2<Store> response) {
                        hideLoading();
                        if(hasError(response))return;
                        dataHandler.user.set(response.data.toUser());
                        // ObservableField.set notifies only when the value changes, so
                        // notifyChange forces the layout to refresh even if the same object was
                        // set again.
                        dataHandler.user.notifyChange();
                    }
                });
    }

    private void loadMerchantInfo(String merId){
        showLoading();
        ServiceHolder.getInstance(this).getUser(merId)
                .enqueue(new ApiCallback<User>() {
                    @Override
                    public void onSuccess(Response<?> call, ApiResponse2<User> response) {

                        hideLoading();
                        if(hasError(response))return;
                        dataHandler.user.set(response.data);
                        dataHandler.user.notifyChange();
                    }
                });
    }

    /**
     * Fills dataHandler.user from the StoreMember's user on the receive path.
     */
    private void loadStoreInfo(String userId){

        userId=userId.replace("","");
        ServiceHolder.getInstance(this).getStoreQrCodeInfo(userId)
                .enqueue(new ApiCallback<StoreMember>() {
                    @Override
                    public void onSuccess(Response<?> call, ApiResponse2<StoreMember> response) {
                        if(hasError(response))return;
                        dataHandler.user.set(response.data.user);
                        dataHandler.user.notifyChange();
                    }
                });
    }

    private void loadUserInfo(String userId){
        showLoading();
        ServiceHolder.getInstance(this).getUser(userId)
                .enqueue(new ApiCallback<User>() {
                    @Override
                    public void onSuccess(Response<?> call, ApiResponse2<User> response) {
                        hideLoading();
                        if(hasError(response))return;
                        dataHandler.user.set(response.data);
                        dataHandler.user.notifyChange();
                    }
                });
    }

    /**
     * The password is hashed with SHA-1 over the current user's salt followed by the typed
     * password, so the typed password itself is never sent. The money value is converted to whole
     * cents with rounding, for example 0.1 becomes 10. The payee type follows the scanned code: 1
     * for user, 2 for shop, 3 for enterprise. A code of none of these kinds sends nothing.
     */
    private void startPayment(String payPwd){
        //开始支付
        payPwd = DigestUtils.sha1(UserDao.getInstance(this).getCurrentUser().salt + payPwd);
        int amount = (int) Math.round(dataHandler.money*100);
        if(dataHandler.code.isUser()){
            payByTypeOne(dataHandler.userId,amount,payPwd);
        }else if(dataHandler.code.isShop()){
            payByTypeTwo(dataHandler.userId,amount,payPwd);
        }else if(dataHandler.code.isEnterprise()){
            payByTypeThree(dataHandler.userId,amount,payPwd);
        }
    }

    /**
     * Set by showPayDialog2. submitPayment uses it later to clear or dismiss the dialog.
     */
    PayDialogFragment payDialog;

    @Override
    public void onComplete(String password) {
        startPayment(password);
    }

    private void showPayDialog2(String payee,double money){
        // The dialog receives the amount in cents, converted the same way as in startPayment.
        payDialog = PayDialogFragment.newInstance("",
                String.format("", payee),(int) Math.round(100*money));
        payDialog.show(getSupportFragmentManager(),"pay_dialog");
    }

    /**
     * Collects money from a personal payer id. On success it shows the server message and closes
     * the screen.
     */
    private void requestTransfer(String userId,int amount){
        showLoading();
        ServiceHolder.getInstance(this)
                .collectMoney(userId,amount)
                .enqueue(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Response<?> call, ApiResponse2<Object> response) {
                        hideLoading();
                        if (hasError(response)) return;
                        String msg = String.format("", response.message);
                        showToast(msg);
                        finish();

                    }
                });
    }

    /**
     * Same flow as requestTransfer, but uses the store-code endpoint, which takes the cent amount
     * as a long.
     */
    private void requestStoreCharge(String userId,int amount){
        userId=userId.replace("","");
        showLoading();
        ServiceHolder.getInstance(this).collectMoneyByStoreCode(userId,(long)amount)
                .enqueue(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Response<?> call, ApiResponse2<Object> response) {
                        hideLoading();
                        if (hasError(response)) return;
                        String msg = String.format("", response.message);
                        showToast(msg);
                        finish();
                    }
                });
    }

    private void payByTypeOne(String uid,int amount,String pwd){

        submitPayment(uid,1,amount,pwd);
    }

    private void payByTypeTwo(String sid,int amount,String pwd){
        submitPayment(sid,2,amount,pwd);
    }

    private void payByTypeThree(String mid,int amount,String pwd){
        submitPayment(mid,3,amount,pwd);

    }

    /**
     * A failed reply clears the dialog's password so the user can retry without reopening it. A
     * successful reply dismisses the dialog, opens the bill detail for the returned record id, and
     * closes this screen.
     */
    private void submitPayment(String receiverId,int payeeType,int amount, String payPwd){

        showLoading();
        ServiceHolder.getInstance(this).payWithQrCode(receiverId,payeeType,amount,payPwd,2)
                .enqueue(new ApiCallback<BaseEntity>() {
                    @Override
                    public void onSuccess(Response<?> call, ApiResponse2<BaseEntity> response) {
                        hideLoading();

                        if(hasError(response)){
                            payDialog.clearPassword();
                        }else {
                            payDialog.dismiss();
                            showToast(response.message);
                            openBillDetail2(response.data.id);
                            finish();
                        }
                    }
                });
    }

    /**
     * Passes the id under the key "WALLEET_ID", which the detail screen must read under exactly
     * that spelling.
     */
    final void  openBillDetail2(String pushId){
        Intent it = new Intent(this,BillDetailActivity.class);
        it.putExtra("WALLEET_ID",pushId);
        startActivity(it);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On this request and result pair, the cached current user is marked as having a pay
        // password and saved. The next pay click then goes straight to the amount check.
        if(requestCode == 2003 && resultCode == 131072){
            dataHandler.currentUser.hasSetPayPassword = 1;
            UserDao.getInstance(this).saveCurrent(dataHandler.currentUser);
        }
    }

}
