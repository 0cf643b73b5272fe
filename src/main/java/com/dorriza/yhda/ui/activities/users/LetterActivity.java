/*
 * Shows a fixed letter screen: onCreateContent inflates activity_letter into the parent given by
 * AppActivity, and getTitle2 returns an empty title.
 */
package com.dorriza.yhda.ui.activities.users;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.ViewGroup;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.AppActivity;

import org.parceler.Parcel;

public class LetterActivity extends AppActivity {

    @Override
    protected void onCreateContent(ViewGroup parent, Bundle savedInstanceState) {
        DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_letter, parent, true);
    }

    @Override
    protected String getTitle2() {
        return "";
    }

    public class ClickHandler {
    }

    /**
     * Has no fields, so its parcel form carries only an identity key.
     */
    @Parcel
    public static class DataHandler {
    }

}
