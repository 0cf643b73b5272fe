/*
 * Screen for linking and unlinking the current user's YLH platform account. onCreateContent
 * restores the DataHandler, fills it from the stored user, and binds it to the layout with
 * BindClickHandler as presenter. Submitting validates the account and phone, then calls bindYlh;
 * on success the returned user's account is copied into the handler and the user is saved.
 * Unbinding asks for confirmation, calls unbindYlh, then clears the form and removes the account
 * from the stored user. The handler's fields are observable, so each change made here reaches the
 * bound views.
 */
package com.dorriza.yhda.ui.activities.users;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.ActivityBindYlhBinding;
import com.dorriza.yhda.model.PlatformAccount;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.activities.AppActivity;

import org.parceler.Parcel;

import retrofit2.Response;

public class BindYLHActivity extends AppActivity {
    private DataHandler data;

    @Override
    protected void onCreateContent(ViewGroup container,Bundle savedInstanceState) {
        // data must be non-null after this call, because loadBoundAccount and the binding
        // dereference it right away.
        data=ParcelBundles.getFromBundle(savedInstanceState,DataHandler.class);
        // Runs before the handler is given to the binding, so the first layout pass already shows
        // the stored account.
        loadBoundAccount();
        ActivityBindYlhBinding binding=DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_bind_ylh,container,true);
        binding.setDataHandler(data);
        binding.setPresenter(new BindClickHandler());
    }
    // Fills the form from the current user's bound YLH account, if there is one.
    private void loadBoundAccount() {
        PlatformAccount account= UserDao.getInstance(this).getCurrentUser().ylhAccount;
        // When no account is stored, only isBind is reset, and account, phone and referer keep
        // whatever values they already hold.
        data.isBind.set(account!=null);
        if (account!=null){
            data.account.set(account.account);
            data.phone.set(account.phone);
            data.referer.set(account.referrer);
        }
    }
    @Override
    protected String getTitle2() {
        return "";
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
    @Parcel
    public static class DataHandler{
        public ObservableField<String> account=new ObservableField<>("");
        public ObservableField<String> phone=new ObservableField<>("");
        public ObservableField<String> referer=new ObservableField<>("");
        public ObservableField<Boolean> isBind=new ObservableField<>(false);
        public void clear(){
            account.set("");
            phone.set("");
            referer.set("");
            isBind.set(false);
        }
        /**
         * Expects a non-null account, and marks the form as bound whatever values it copies.
         */
        public void setData(PlatformAccount platformAccount){
            account.set(platformAccount.account);
            phone.set(platformAccount.phone);
            referer.set(platformAccount.referrer);
            isBind.set(true);
        }
    }

    /**
     * Its methods take a View so the layout can call them as click handlers through the presenter
     * variable.
     */
    public class BindClickHandler{
        public void onSubmit(View view){
            submitBind();
        }
        public void onUnbind(View view){
            showUnbindDialog();
        }
    }
    private void unbindAccount(){
        showLoading();
        ServiceHolder.getInstance(this).unbindYlh().enqueue(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<Object> response) {
                hideLoading();
                // The form and the stored user are changed only when the response carries no
                // error. On error, only the loading indicator is hidden.
                if (!hasError(response)){
                    showToast(response.message);
                    clearBoundAccount();
                }
            }
        });
    }
    private void bindAccount(String account,String phone){
        showLoading();
        ServiceHolder.getInstance(this).bindYlh(account,phone).enqueue(new ApiCallback<User>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<User> response) {
                hideLoading();
                if (!hasError(response)){
                    showToast(response.message);
                    // Expects response.data and its ylhAccount to be non-null, because
                    // applyAccount reads them without checks.
                    applyAccount(response.data);
                }
            }
        });

    }
    private void applyAccount(User user){
        data.setData(user.ylhAccount);
        // Saving the returned user keeps the stored account in step with the form, so the next
        // loadBoundAccount shows the same binding.
        UserDao.getInstance(this).saveCurrent(user);
    }

    private void showUnbindDialog(){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setMessage("");
        // Only the positive button starts the unbind request. The negative button has no listener
        // and just dismisses the dialog.
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                unbindAccount();
            }
        });
        builder.setNegativeButton("",null);
        builder.show();
    }
    final void  clearBoundAccount(){
        data.clear();
        User user=UserDao.getInstance(this).getCurrentUser();
        // Clearing ylhAccount on the stored user makes loadBoundAccount report unbound on later
        // visits, not just on this form.
        user.ylhAccount=null;
        UserDao.getInstance(this).saveCurrent(user);
    }

    private void submitBind() {
        // The checks run in order, and the first failing one shows a toast and returns before any
        // request is sent.
        String account=data.account.get();
        if (TextUtils.isEmpty(account)){
            showToast("");
            return ;
        }
        String phone=data.phone.get();
        if (TextUtils.isEmpty(phone)){
            showToast("");
            return;
        }
        if (!phone.matches("")){
            showToast("");
            return;
        }
        bindAccount(account,phone);
    }
}
