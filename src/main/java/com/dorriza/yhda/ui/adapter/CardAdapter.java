/*
 * Shows bank cards, each with its own background and bank icon, and lets callers remove or replace
 * a card matched by equals.
 */
package com.dorriza.yhda.ui.adapter;

import android.databinding.ViewDataBinding;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.ViewItemCardBinding;
import com.dorriza.yhda.model.BankCard;

/**
 * 银行卡适配器
 */

public class CardAdapter extends BaseListAdapter<BankCard> {

    @Override
    protected int getItemType(int position, int viewType) {
        return R.layout.view_item_card;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, BankCard item, int position) {
        ViewItemCardBinding cardBinding = (ViewItemCardBinding) binding;
        // Both values are resource ids taken from the card model.
        cardBinding.bgLayout.setBackgroundResource(item.getBackground());
        cardBinding.icon.setImageResource(item.getBankIcon());
        super.bindItem(binding, item, position);
    }

    /**
     * Removes only the first card equal to the argument and does not notify the adapter, so the
     * caller must refresh the list.
     */
    public void removeCard(BankCard card) {
        for (int i = 0; i < getItems().size(); i++) {
            BankCard item = getItems().get(i);
            if (card.equals(item)) {
                getItems().remove(i);
                break;
            }
        }
    }

    /**
     * Swaps the first equal card for the passed object so its newer fields replace the old ones;
     * nothing changes when no card matches.
     */
    public void updateCard(BankCard card) {
        for (int i = 0; i < getItems().size(); i++) {
            BankCard item = getItems().get(i);
            if (card.equals(item)) {
                getItems().set(i, card);
                break;
            }
        }
    }

}
