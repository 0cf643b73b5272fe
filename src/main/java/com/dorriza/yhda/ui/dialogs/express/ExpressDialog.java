/*
 * Presents a bottom-anchored, cancellable dialog that lists shipping fees through an
 * ExpressAdapter. The adapter reports a choice to this dialog's onSelect, which forwards it to the
 * OnExpressSelectListener given to newInstance. select marks a fee as already chosen in the
 * adapter.
 */
package com.dorriza.yhda.ui.dialogs.express;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.DialogSettleAccountsExpressBinding;
import com.dorriza.yhda.model.ShippingFee;
import com.dorriza.yhda.ui.select.ExpressAdapter;
import com.dorriza.yhda.ui.dialogs.BaseDialog;

import java.util.List;

public class ExpressDialog extends BaseDialog implements ExpressAdapter.ExpressSelectListener {
    private ExpressAdapter adapter;
    private OnExpressSelectListener listener;

    /**
     * The adapter and listener are assigned only here, so onCreateView, onSelect and select all
     * depend on the dialog being built through this method.
     */
    public static ExpressDialog newInstance(List<ShippingFee> shippingFees,OnExpressSelectListener listener) {
        ExpressDialog dialog = new ExpressDialog();
        dialog.enableCancel(true);
        dialog.setBottomGravity(true);
        dialog.setAnimationRes(R.style.EnterExitAnimation);
        dialog.adapter = new ExpressAdapter();
        dialog.adapter.setItems(shippingFees);
        dialog.adapter.setListener(dialog);
        dialog.listener =listener;
        return dialog;
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogSettleAccountsExpressBinding binding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.dialog_settle_accounts_express,container,false);
        // The list shows whatever items and selection the adapter received in newInstance and
        // select.
        binding.expressList.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onSelect(ShippingFee fee) {
        listener.onExpressSelected(fee);
    }

    /**
     * Returns this so the call can be chained directly after newInstance.
     */
    public ExpressDialog select(ShippingFee shippingFee){
        adapter.setSelected(shippingFee);
        return this;
    }

    public interface OnExpressSelectListener{
        void onExpressSelected(ShippingFee shippingFee);

    }
}
