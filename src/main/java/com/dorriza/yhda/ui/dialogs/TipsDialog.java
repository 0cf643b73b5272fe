/*
 * Shows a tips dialog whose buttons either close it or open the phone dialer with a fixed number;
 * the layout binds to a TipsClickHandler, whose call button passes that number to dial.
 */
package com.dorriza.yhda.ui.dialogs;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.DialogTipsBinding;

public class TipsDialog extends BaseDialog {


    public static TipsDialog applyWindowParams() {
        return new TipsDialog();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        DialogTipsBinding dialogTipsBinding = DataBindingUtil.inflate(inflater, R.layout.view_dialog_tips,container, true);
        dialogTipsBinding.setTips(new TipsClickHandler());
        return dialogTipsBinding.getRoot();
    }

    public class TipsClickHandler {

        public void onCloseClick(View view) {
            dismiss();
        }
        public void onCallClick(View view){

            dial("02000000000");
        }

    }


    private void dial(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is needed.
        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phone));
        startActivity(intent);
    }

}
