/*
 * Shows one bill fetched by wallet id and lets the user leave a comment on it. The wallet id and
 * account type come from the intent, and loadDetail fills DataHandler.detail through
 * BillDetailActivity$1. When the comment screen returns RESULT_OK, showButton on the loaded
 * FundFlow is set to 0.
 */
package com.dorriza.yhda.ui.activities.users;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.BillDetailBinding;
import com.dorriza.yhda.model.FundFlow;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.activities.store.CommentActivity;

import org.parceler.Parcel;

public class BillDetailActivity extends AppActivity {

    public static final int TYPE_REFUND = 1;
    public static final int TYPE_COMMENT = 2;


    BillDetailBinding binding;
    DataHandler dataHandler;

    @Override
    protected void onCreateContent(ViewGroup contentView, Bundle savedInstanceState) {
        // Restored state is read first, but walletId and type are then taken from the intent on
        // every creation and replace the restored values.
        dataHandler = ParcelBundles.getFromBundle(savedInstanceState,DataHandler.class);
        binding = (BillDetailBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_bill_detail, contentView, true);
        binding.setEventHandler(new DetailClickHandler());
        binding.setDataHandler(dataHandler);
        dataHandler.walletId = getIntent().getStringExtra("WALLEET_ID");
        dataHandler.type = getIntent().getIntExtra("ACCOUNT_TYPE",0);
        loadDetail(dataHandler.walletId);
    }

    @Override
    protected String getTitle2() {
        return "账单详情";
    }

    private void loadDetail(String wallteId) {
        ServiceHolder.getInstance(this).getBill(wallteId).enqueue(new BillDetailActivity$1(this));
    }


    //提交评论
    private void openComment(){


        Intent intent = new Intent(this,CommentActivity.class);
        intent.putExtra("WALLEET_ID",dataHandler.walletId);
        // Request code 2011 links this launch to the check in onActivityResult.
        startActivityForResult(intent,2011);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode==2011){
            // Changing a field inside the held FundFlow does not go through set, so notifyChange
            // is needed for bound views to see showButton 0.
            dataHandler.detail.get().showButton = 0;
            dataHandler.detail.notifyChange();
        }
    }

    @Parcel
    public static class DataHandler{
        /**
         * detail starts with an empty FundFlow, so the layout has an object to bind before the
         * response arrives.
         */
        public ObservableField<FundFlow> detail = new ObservableField<>(new FundFlow());
        public String walletId;
        public int type;
    }



    public class DetailClickHandler{
        public void onCommentClick(View view){
            openComment();
        }
    }
}
