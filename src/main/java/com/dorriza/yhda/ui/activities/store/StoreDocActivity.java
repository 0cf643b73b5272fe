/*
 * Inflates the store information layout into the base activity's root view and titles the screen
 * 店铺资料 ("store information"). Its DataHandler and ClickHandler are both empty.
 */
package com.dorriza.yhda.ui.activities.store;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.ViewGroup;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.AppActivity;

import org.parceler.Parcel;

public class StoreDocActivity extends AppActivity {


    @Override
    protected void onCreateContent(ViewGroup rootView, Bundle savedInstanceState) {
        DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_store_doc, rootView, true);
    }

    @Override
    protected String getTitle2() {
        return "店铺资料";
    }

    @Parcel
    public static class DataHandler {

    }

    public class ClickHandler {

    }
}
