/*
 * Holds the child row views of an expandable list.
 */
package com.dorriza.yhda.ui.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.BillItem;

public
class CostItemHolder extends ChildViewHolder {
    private TextView costText;
    private TextView costValue;

    public TextView detailText;

    public CostItemHolder(@NonNull View itemView) {
        super(itemView);
        this.costText = itemView.findViewById(R.id.tv_cost_text);
        this.costValue = itemView.findViewById(R.id.tv_cost);
        detailText = itemView.findViewById(R.id.tvDetail);
    }

    /**
     * Shows the item's type in the label and its detail in the value view, while detailText is
     * left for the caller to set.
     */
    public void bind(@NonNull CostItemHolder holder, int type, int flag, @NonNull BillItem item) {
        this.costText.setText(item.type);
        this.costValue.setText(item.detail);

    }
}
