/*
 * Shows a paged list of helper messages of one kind, PAY or ORDER, chosen by the "HELPER" int
 * extra. onCreate restores DataHandler from the saved state and sets its type from the intent
 * before super.onCreate, because the base class's content, title and loading callbacks read that
 * type. The type then picks the title, the service call loadData pages through, and the adapter's
 * row binding. Only PAY rows open BillDetailActivity on tap, passing the row's wallet id, and
 * DataHandler is written back to the bundle in onSaveInstanceState.
 */
package com.dorriza.yhda.ui.activities.users.notice;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dorriza.base.ui.activities.ListActivity;
import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.HelperItemBinding;
import com.dorriza.yhda.model.HelperMessage;
import com.dorriza.yhda.ui.activities.users.BillDetailActivity;

import org.parceler.Parcel;

public class HelperActivity extends ListActivity<HelperMessage> {

    /**
     * Values of the "HELPER" extra and of DataHandler.type; any other value leaves the title empty
     * and makes loadData send no request.
     */
    public static  final int PAY = 1;
    public static final int ORDER = 2;
    private final HelperAdapter adapter = new HelperAdapter();
    private DataHandler dataHandler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        dataHandler = ParcelBundles.getFromBundle(savedInstanceState,DataHandler.class);
        // The intent extra overrides any restored type; a missing extra gives 0, which matches
        // neither constant.
        dataHandler.type = getIntent().getIntExtra("HELPER",0);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContent(ViewGroup rootView, Bundle savedState) {
        super.onCreateContent(rootView, savedState);
        // The adapter copies the type once here, so it has to be set before setAdapter and reload
        // bind any rows.
        adapter.type = dataHandler.type;
        setAdapter(adapter);
        reload();
        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps on an ORDER list do nothing.
                if (dataHandler.type ==PAY){
                    HelperMessage item = (HelperMessage) parent.getAdapter().getItem(position);
                    startBillDetail(item.walletId);
                }
            }
        });
    }

    private void startBillDetail(String walletId) {
        Intent intent = new Intent(this, BillDetailActivity.class);
        intent.putExtra("WALLEET_ID", walletId);
        startActivity(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the handler so onCreate can restore it when the activity is recreated.
        ParcelBundles.putToBundle(outState,dataHandler);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected String getTitle2() {
        String  title = "";
        switch (dataHandler.type){
            case PAY:
                title = "支付助手";
                break;
            case ORDER:
                title = "订单助手";
                break;
        }
        return title;
    }

    @Override
    protected void loadData() {
        // The page number from the ListActivity base goes to whichever service matches the type,
        // and both requests share the base class's callback.
        int nextPage = nextPage();
        switch (dataHandler.type){
            case PAY:
                ServiceHolder.getInstance(this).getPayMessages(nextPage).enqueue(getCallback());;
                break;
            case ORDER:
                ServiceHolder.getInstance(this).getOrderMessages(nextPage).enqueue(getCallback());;
                break;
        }
    }


    @Parcel
    public static class DataHandler{
        public int type;
    }



    /**
     * Every row uses view_item_helper; bindItem passes the type to the binding so the layout can
     * vary by kind, and renders the detail string as HTML before the base binding runs.
     */
    private static class HelperAdapter extends BaseListAdapter<HelperMessage>{
        private int type;
        @Override
        protected int getItemType(int groupPosition, int position) {
            return R.layout.view_item_helper;
        }

        @Override
        protected void bindItem(ViewDataBinding holder, HelperMessage item, int position) {

            HelperItemBinding helperItemBinding = (HelperItemBinding) holder;
            helperItemBinding.setType(type);
            helperItemBinding.detailText.setText(Html.fromHtml(item.getDetailString()));
            super.bindItem(holder, item, position);
        }
    }

}
