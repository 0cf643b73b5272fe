/*
 * Shows every service group in one list and routes a tapped service to the screen for its type. On
 * creation the layout is inflated, the group request is sent, and the adapter gets an
 * ItemClickHandler. That handler's handleClick either opens the service through openService or,
 * for a closed service, shows a toast. The request's groups are appended to the adapter's items,
 * so the list fills in once the asynchronous call returns.
 */
package com.dorriza.yhda.ui.activities.home.service;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.util.ToastUtils;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.AllServiceActivityBinding;
import com.dorriza.yhda.model.Service;
import com.dorriza.yhda.model.ServiceGroup;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.activities.MainActivity;
import com.dorriza.yhda.ui.activities.X5WebActivity;
import com.dorriza.yhda.ui.activities.users.wallet.WalletActivity;
import com.dorriza.yhda.ui.adapter.AssortmentAdapter;

import retrofit2.Response;

import java.util.ArrayList;

public class AllServiceActivity extends AppActivity {
    /**
     * Created with the activity and shared by onCreateContent and the request callback, so groups
     * that arrive later land in the list already attached to the view.
     */
    final AssortmentAdapter adapter = new AssortmentAdapter();


    @Override
    protected void onCreateContent(ViewGroup pt, Bundle savedInstanceState) {
        AllServiceActivityBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_all_service, pt, true);
        loadServices();

        adapter.setOnServiceClickListener(new ItemClickHandler());
        binding.serviceList.setAdapter(adapter);
    }

    private void loadServices() {

        showLoading();
        ServiceHolder.getInstance(this).getAllServices().enqueue(new ApiCallback<ArrayList<ServiceGroup>>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<ArrayList<ServiceGroup>> response) {
                // Hidden before the error check so the loading state clears whether or not the
                // response carries an error.
                hideLoading();

                if (!hasError(response)) {
                    // Appends rather than replaces; the list starts empty, so the single load in
                    // onCreateContent yields exactly the returned groups.
                    adapter.getItems().addAll(response.data);
                    adapter.notifyChanged();
                }
            }
        });
    }


    private void openService(Service service) {
        // X5WebActivity is the starting target, so a type that matches no branch below opens it
        // without LINK or TITLE extras.
        Intent intent = new Intent(this, X5WebActivity.class);
        if ("wallet".equals(service.type)) {
            intent.setClass(this, WalletActivity.class);
        } else if ("around_store".equals(service.type)) {
            intent.setClass(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("TAB_POSITION", 1);
        } else if ("more".equals(service.type)) {
            // "more" starts this same activity again, on top of the current one.
            intent.setClass(this, AllServiceActivity.class);
        } else if ("link".equals(service.type) || "charity".equals(service.type)) {
            intent.setClass(this, X5WebActivity.class);
            intent.putExtra("LINK", service.url);
            intent.putExtra("TITLE", service.getTitle());
        } else if ("mall".equals(service.type)) {
            // "mall" returns before startActivity, so only the toast appears.
            ToastUtils.show(this, "暂未开放");
            return;
        }
        startActivity(intent);
    }


    @Override
    protected String getTitle2() {
        return "全部应用";
    }

    public class ItemClickHandler {
        public void handleClick(View view, Service service) {
            // Closed services with an empty name are ignored without a toast.
            if (service.isOpen()) {
                openService(service);
            } else if (!TextUtils.isEmpty(service.name)) {
                showToast(service.getTitle() + "暂未开放");
            }
        }
    }
}
