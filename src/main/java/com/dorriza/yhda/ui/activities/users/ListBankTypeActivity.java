/*
 * Lets the user pick a bank name from a server-supplied list and hands it back to the caller.
 * onCreate sets the nav bar's right text before super so the header is built with it.
 * onCreateContent binds the shared adapter to the list, records each tap as the selection, and
 * starts the load. Pressing the right button puts adapter.getSelected() into the CARD_TYPE extra
 * and finishes with RESULT_OK.
 */
package com.dorriza.yhda.ui.activities.users;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.ActivityListBankTypeBinding;
import com.dorriza.yhda.ui.adapter.BankTypeAdapter;
import com.dorriza.yhda.ui.activities.AppActivity;

import retrofit2.Response;

import java.util.ArrayList;

public class ListBankTypeActivity extends AppActivity {

    /**
     * Shared by the click listener, the load callback and the confirm button, so it is created
     * once with the activity.
     */
    final BankTypeAdapter adapter = new BankTypeAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().rightText="确定";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContent(ViewGroup parent, Bundle savedInstanceState) {
        ActivityListBankTypeBinding binding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.activity_list_bank_type,parent,true);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped item's string becomes the selection, and notifyChanged redraws the
                // rows to reflect it.
                adapter.setSelected((String) parent.getAdapter().getItem(position));
                adapter.notifyChanged();
            }
        });
        loadBanks();
    }

    private void loadBanks()
    {
            ServiceHolder.getInstance(this).getBanks().enqueue(new ApiCallback<ArrayList<String>>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<ArrayList<String>> response) {
                hideLoading();
                if(!hasError(response)) {
                    // The list is replaced only when the response has no error; otherwise the
                    // adapter keeps what it already had.
                    adapter.setItems(response.data);
                    adapter.notifyChanged();
                }
            }
        });
    }

    @Override
    public void onClickRightButton(View v) {
        Intent intent = new Intent();
        // If nothing was tapped, whatever getSelected returns is sent unchanged.
        intent.putExtra("CARD_TYPE",adapter.getSelected());
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    @Override
    protected String getTitle2() {
        return "银行列表";
    }
}
