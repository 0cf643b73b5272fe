/*
 * Fills a vertical list of key and value rows from a bill's details, rebuilding every row on each
 * call to setBill.
 */
package com.dorriza.yhda.ui.components;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.model.FundFlow;
import com.dorriza.yhda.model.HelperMessage;

import java.util.List;

public
class BillItemLayout extends LinearLayout {
    public BillItemLayout(Context context) {
        super(context);
    }

    public BillItemLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBill(FundFlow bill) {
        // Clearing first means repeated calls replace the rows instead of stacking them, and an
        // empty detail list leaves the layout blank.
        removeAllViews();
        List<HelperMessage.Detail> details = bill.getDetails();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < details.size(); i++) {
            HelperMessage.Detail detail = details.get(i);
            // Inflating with the parent but without attaching gives the row layout params from
            // this layout; addView then appends it, so rows keep the order of the list.
            View view = inflater.inflate(R.layout.view_item_bill_desc, this, false);
            TextView leftText = view.findViewById(R.id.tvLeftText);
            TextView rightText = view.findViewById(R.id.tvRightText);
            leftText.setText(detail.key);
            rightText.setText(detail.value);
            this.addView(view);
        }
    }


}
