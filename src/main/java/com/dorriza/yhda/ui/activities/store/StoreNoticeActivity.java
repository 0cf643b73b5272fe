package com.dorriza.yhda.ui.activities.store;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.ViewGroup;

import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.StoreNoticeActivityBinding;
import com.dorriza.yhda.ui.activities.AppActivity;

/**
 * 店铺公告, opened from the store management grid. Its layout holds no views yet, so the
 * handlers hold nothing.
 */
public class StoreNoticeActivity extends AppActivity {

    @Override
    protected void onCreateContent(ViewGroup container, Bundle savedInstanceState) {
        StoreNoticeActivityBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_store_notice, container, true);
        binding.setDataHandler(new DataHandler());
        binding.setActionHandler(new ActionHandler());
    }

    @Override
    protected String getTitle2() {
        return "店铺公告";
    }

    public static class DataHandler {

    }

    public class ActionHandler {

    }
}
