/*
 * Holds the views of a group header row in an expandable list, showing the group's title and
 * total.
 */
package com.dorriza.yhda.ui.holder;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ParentViewHolder;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.BillGroup;

public
class TotalItemHolder extends ParentViewHolder {

    private TextView titleText;
    private TextView totalText;

    public TotalItemHolder(@NonNull View itemView) {
        super(itemView);
        this.titleText = itemView.findViewById(R.id.tv_total_text);
        this.totalText = itemView.findViewById(R.id.tv_total);
    }

    public void bind(int flag, BillGroup group) {
        this.titleText.setText(group.title);
        this.totalText.setText(group.total);
        // A flag of 1 colours the total light red, and every other value colours it yellow.
        if (flag == 1) {
            totalText.setTextColor(ContextCompat.getColor(totalText.getContext(), R.color.colorLightRed));
        } else {
            totalText.setTextColor(ContextCompat.getColor(totalText.getContext(), R.color.yellow));
        }
    }
}
