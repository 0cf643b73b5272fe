/*
 * Offers a fixed set of payment methods and marks the selected one with a different icon. The list
 * is built once in the constructor, and the first remaining entry starts selected.
 */
package com.dorriza.yhda.ui.adapter;

import android.databinding.ViewDataBinding;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.ViewItemRechargeTypeBinding;

/**
 * 充值类型适配器
 */

public class RechargeTypeAdapter extends BaseListAdapter<RechargeTypeAdapter.RechargeType> {

    private RechargeType selected;

    /**
     * names and iconResIds are parallel arrays, and index i becomes an entry with id i + 1.
     */
    String[] names = new String[]{"微信支付", "支付宝支付", "银联支付", "创业金支付"};
    int[] iconResIds = new int[]{
            R.drawable.ic_wechat_pay, R.drawable.ic_alipay, R.drawable.ic_unionpay, R.drawable.ic_pioneer_pay
    };

    public RechargeTypeAdapter() {
        initItems();
    }

    private void initItems() {
        for (int i = 0; i < names.length; i++) {
            RechargeType type = new RechargeType();
            type.name = names[i];
            type.id = i + 1;
            type.iconRes = iconResIds[i];
            getItems().add(type);
        }
        // Drops the third entry, so the list keeps ids 1, 2 and 4 and a position no longer equals
        // id - 1.
        getItems().remove(2);
        selected = getItems().get(0);
    }

    @Override
    protected int getItemType(int position, int viewType) {
        return R.layout.view_item_recharge_type;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, RechargeType item, int position) {
        ViewItemRechargeTypeBinding itemBinding = (ViewItemRechargeTypeBinding) binding;
        super.bindItem(binding, item, position);
        // Selection is tested by reference, so setSelected must receive an instance taken from
        // getItems().
        int icon = item == selected ? R.drawable.ic_select_option : R.drawable.ic_default_option;
        itemBinding.selectedIcon.setImageResource(icon);
    }

    /**
     * Stores the choice and redraws all rows so both the old and the new mark update.
     */
    public void setSelected(RechargeType selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    public static class RechargeType {

        public String name;
        public int id;
        public int iconRes;

    }

}
