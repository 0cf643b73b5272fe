package com.dorriza.yhda.ui.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.ViewGroup;

import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.base.util.AppVersionUtils;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.AboutActivityBinding;

import java.util.Calendar;
import java.util.Locale;

public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreateContent(ViewGroup content, Bundle savedInstanceState) {
        AboutActivityBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_about, content, true);
        binding.setVersion("v"+AppVersionUtils.getVersionName(this));
        binding.setCopyright(getCopyright());
    }

    private String getCopyright(){
        // The year comes from the device clock in the default time zone, and the range end is
        // always that year plus one, so a year N yields "N-(N+1)".
        int year = Calendar.getInstance().get(Calendar.YEAR);
        return String.format(Locale.getDefault(),"Copyright @ %d-%d EXAMPLE. All Rights Reserved.",
                year, year+1
        );
    }

    @Override
    protected String getTitle2() {
        return "关于我们";
    }
}
