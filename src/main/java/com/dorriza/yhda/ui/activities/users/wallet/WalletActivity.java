/*
 * Shows the user's wallet summary from a HomeOverview and links to the wallet tabs, top-up and two
 * placeholder services. onCreateContent restores DataHandler, applies any balance passed in the
 * intent, and binds the handler and a WalletHandlers presenter to the layout. Because the layout
 * observes dataHandler.badge, every set on it, from the intent or from loadBalance on each resume,
 * updates the view. State is parceled in onSaveInstanceState.
 */
package com.dorriza.yhda.ui.activities.users.wallet;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.error.callback.DataCallback;
import com.dorriza.base.error.model.ApiError;
import com.dorriza.base.util.ApiErrorLogger;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.WalletBinding;
import com.dorriza.yhda.model.HomeOverview;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.activities.home.pay.TopupActivity;

import org.parceler.Parcel;

public class WalletActivity extends AppActivity {


    @Parcel
    static public class DataHandler {
        /**
         * It starts with an empty HomeOverview so the bound layout has an object before the first
         * load.
         */
        public ObservableField<HomeOverview> badge = new ObservableField<>(new HomeOverview());
    }

    private DataHandler dataHandler;

    @Override
    protected void onCreateContent(ViewGroup parent, Bundle savedInstanceState) {
        dataHandler=ParcelBundles.getFromBundle(savedInstanceState,DataHandler.class);
        // This runs after a restore too, so an intent balance replaces the saved one on
        // recreation.
        readBalanceFromIntent();

        WalletBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_wallet, parent, true);
        binding.setDataHandler(dataHandler);
        binding.setPresenter(new WalletHandlers());
    }

    private void readBalanceFromIntent() {
        HomeOverview homeOverview = (HomeOverview) getIntent().getSerializableExtra("WALLET_ACCOUNT_BALANCE");
        if(homeOverview!=null){
            dataHandler.badge.set(homeOverview);
        }
    }

    @Override
    protected void onResume() {
        // The balance is fetched again on every resume. On failure the previous badge value stays
        // shown.
        loadBalance();
        super.onResume();
    }

    @Override
    protected String getTitle2() {
        return "钱包";
    }

    @Override
    public boolean needLogin() {
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        ParcelBundles.putToBundle(savedInstanceState,dataHandler);
        super.onSaveInstanceState(savedInstanceState);
    }

    private void loadBalance() {
        ServiceHolder.getInstance(this).getIndexInfo().enqueue(new DataCallback<HomeOverview>() {
            @Override
            protected void onData(HomeOverview data) {
                // Setting the observable field refreshes the bound views without rebinding.
                dataHandler.badge.set(data);
            }

            @Override
            public void onError(ApiError apiError) {
                showError(apiError);
                ApiErrorLogger.logError(apiError);
            }
        });
    }

    private void openWalletTab(int index) {
        Intent intent = new Intent(this, MyWalletActivity.class);
        // The index becomes MyWalletActivity's starting tab, so it must be within that activity's
        // account tab count.
        intent.putExtra(MyWalletActivity.CURRENT_TAB, index);
        startActivity(intent);
    }

    private void openTopup() {
        startActivity(new Intent(this, TopupActivity.class));

    }

    /**
     * Set as the layout's presenter in onCreateContent.
     */
    public class WalletHandlers {


        public void openMyWallet(int index) {
            openWalletTab(index);
        }

        public void onTopupClick(View view) {
            openTopup();
        }

        public void onOilCardClick(View view) {
            // The oil-card and phone-credit actions only show a coming-soon toast.
            showToast("油卡充值服务即将上线");
        }

        public void onCallChargeClick(View view) {
            showToast("话费充值服务即将上线");
        }
    }
}
