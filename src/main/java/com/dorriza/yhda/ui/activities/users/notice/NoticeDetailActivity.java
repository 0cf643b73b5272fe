/*
 * Shows one system message. It renders the message passed as the "MESSAGE" extra at once, then
 * asks the server for that message by id and shows the returned copy through NoticeDetailCallback.
 * DataHandler keeps the message in an ObservableField bound to the layout and is restored from and
 * saved to the instance state bundle. showMessage is the shared render path: it sets the field,
 * loads the HTML-wrapped content into the web view and notifies bindings.
 */
package com.dorriza.yhda.ui.activities.users.notice;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.ActivityNoticeDetailBinding;
import com.dorriza.yhda.model.HelperMessage;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.util.HtmlFormatter;

import org.parceler.Parcel;

public class NoticeDetailActivity extends AppActivity {
    DataHandler dataHandler;
    private ActivityNoticeDetailBinding binding;
    @Override
    protected void onCreateContent(ViewGroup rootView, Bundle savedState) {
        dataHandler = ParcelBundles.getFromBundle(savedState,DataHandler.class);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_notice_detail, rootView, true);
        populateView(binding);
    }



    @Override
    protected String getTitle2() {
        return "通知详情";
    }
    private void populateView(ActivityNoticeDetailBinding binding) {
        HelperMessage helperMessage = (HelperMessage) getIntent().getSerializableExtra("MESSAGE");
        // Without a message there is nothing to show or fetch, so the activity closes after the
        // toast.
        if (helperMessage==null){
            showToast("消息不存在");
            finish();
        }else{
            dataHandler.message.set(helperMessage);
            String content = HtmlFormatter.wrapHtml(helperMessage.getContent());
            binding.contentView.loadDataWithBaseURL(null,content,"text/html","utf-8",null);
            binding.contentView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            // The binding gets the handler once its message is set, and showMessage then notifies
            // so bound views read the current message.
            binding.setDataHandler(dataHandler);
            showMessage(helperMessage);
            // The server's copy replaces the one from the intent when NoticeDetailCallback
            // succeeds.
            loadMessage(helperMessage.id);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        ParcelBundles.putToBundle(outState,dataHandler);
        super.onSaveInstanceState(outState);
    }

    private void loadMessage(String messageId) {

        ServiceHolder.getInstance(this).getSystemMessage(messageId).enqueue(new NoticeDetailCallback(this));
    }

    void showMessage(HelperMessage data) {
        dataHandler.message.set(data);
        String content = HtmlFormatter.wrapHtml(data.getContent());
        binding.contentView.loadDataWithBaseURL(null,content,"text/html","utf-8",null);
        dataHandler.message.notifyChange();
    }

    @Parcel
    public static class DataHandler{
        /**
         * Starts with an empty HelperMessage so bound views have a non-null message before one is
         * set.
         */
        public ObservableField<HelperMessage> message = new ObservableField<HelperMessage>( new HelperMessage());
    }
}
