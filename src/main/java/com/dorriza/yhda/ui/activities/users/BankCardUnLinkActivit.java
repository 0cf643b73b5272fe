/*
 * Shows one bank card passed in the "BANK_CARD" extra and, after a confirmation, asks the server
 * to delete it by id. The card is held in a DataHandler that is bound to the layout and saved to
 * and restored from the instance-state bundle. On success, UnlinkCallback calls finishWithResult,
 * which returns the same card to the caller with RESULT_OK.
 */
package com.dorriza.yhda.ui.activities.users;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.BankCardUnLinkBinding;
import com.dorriza.yhda.model.BankCard;
import com.dorriza.yhda.ui.activities.AppActivity;

import org.parceler.Parcel;

/**
 * 解除绑定银行卡
 */

public class BankCardUnLinkActivit extends AppActivity {

    private DataHandler dataHandler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Filled before super.onCreate, so the handler already holds the card before any
        // base-class setup runs.
        dataHandler = ParcelBundles.getFromBundle(savedInstanceState,DataHandler.class);
        // On every creation the intent extra replaces whatever card was restored from the bundle.
        dataHandler.bankCard = (BankCard)getIntent().getSerializableExtra("BANK_CARD");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContent(ViewGroup parent, Bundle savedInstanceState) {
        BankCardUnLinkBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_bank_card_un_link, parent, true);
        binding.setDataHandler(dataHandler);
        binding.setPresenter(new BankCardUnLinkClickHandler());
    }

    @Override
    protected String getTitle2() {
        // With no card the title is empty.
        return dataHandler.bankCard!=null?dataHandler.bankCard.bankName:"";
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved here so that onCreate can read the handler back after the activity is recreated.
        ParcelBundles.putToBundle(outState,dataHandler);
        super.onSaveInstanceState(outState);
    }

    public class BankCardUnLinkClickHandler{
        public void onUnlinkClick(View view){
            showUnlinkConfirm();
        }
    }

    private void unlinkCard(String id){
        // The loading indicator is cleared in UnlinkCallback.onSuccess.
        showLoading();
        ServiceHolder.getInstance(this).deleteBankCard(id).enqueue(new UnlinkCallback(this));
    }

    final void finishWithResult(){
        Intent data = new Intent();
        // The removed card goes back under the same "BANK_CARD" key it arrived with, so the caller
        // can tell which card was unlinked.
        data.putExtra("BANK_CARD",dataHandler.bankCard);
        setResult(Activity.RESULT_OK,data);
        finish();
    }

    private void showUnlinkConfirm() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否解除绑定银行卡");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button sends the delete request; the negative button has no
                // listener and just closes the dialog.
                unlinkCard(dataHandler.bankCard.id);
            }
        });
        builder.setNegativeButton("取消",null);
        builder.show();
    }

    @Parcel
    public static  class DataHandler{
        public BankCard bankCard;
    }
}
