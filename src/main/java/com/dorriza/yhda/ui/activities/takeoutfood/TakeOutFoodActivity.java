/*
 * Inflates activity_take_out_food into the content area and sets an empty title. DataHandler and
 * ActionHandler have no members, and DataHandler is parcelled through its own wrapper class.
 */
package com.dorriza.yhda.ui.activities.takeoutfood;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.ViewGroup;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.AppActivity;

import org.parceler.Parcel;

public class TakeOutFoodActivity extends AppActivity {
    @Override
    protected void onCreateContent(ViewGroup content, Bundle savedInstanceState) {
        // The binding that inflate returns is not kept, so nothing in this layout is wired up from
        // code.
        DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_take_out_food, content, true);
    }

    @Override
    protected String getTitle2() {
        return "";
    }


    @Parcel
    public static class DataHandler {

    }

    public class ActionHandler{

    }
}
