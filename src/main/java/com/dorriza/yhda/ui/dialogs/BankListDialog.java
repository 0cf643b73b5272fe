package com.dorriza.yhda.ui.dialogs;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.BankItemDialogBinding;
import com.dorriza.yhda.databinding.DialogBankListBinding;
import com.dorriza.yhda.model.BankCard;

import java.util.ArrayList;

/**
 * Lets the user pick one bank card from a list and hands it to the host activity. setBanks fills
 * the adapter and selects the first row, and tapping a row moves the selection and redraws the
 * check marks. The confirm button dismisses the dialog and passes the selected card to the
 * activity if that activity implements OnChooseListener.
 */
public class BankListDialog extends BaseDialog {

    /**
     * Created together with the dialog rather than in onCreateView, so setBanks can be called
     * before the view exists.
     */
    private final BankAdapter adapter = new BankAdapter();

    public static BankListDialog applyWindowParams() {
       return new BankListDialog();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogBankListBinding listBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_bank_list, container, true);
        listBinding.setDialog(new BankListClickHandler());
        listBinding.listView.setAdapter(adapter);
        listBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                adapter.setSelectedPosition(position);
            }
        });
        return listBinding.getRoot();
    }

    private void confirmSelection() {

        // The dialog is dismissed before the card is reported. If the activity does not implement
        // OnChooseListener the choice goes nowhere, and with an empty list the card passed is
        // null.
        dismiss();
        BankCard bankCard = adapter.getSelectedBank();
        if (getActivity() instanceof OnChooseListener) {
            ((OnChooseListener) getActivity()).onChoose(bankCard);
        }
    }

    /**
     * Replaces the adapter contents rather than appending to them; the selection resets to the
     * first row even when the list is empty.
     */
    public void setBanks(ArrayList<BankCard> bankCards) {
        adapter.getItems().clear();
        adapter.getItems().addAll(bankCards);
        adapter.setSelectedPosition(0);
    }

    public class BankListClickHandler {

        public void onConfirmClick(View view) {
            confirmSelection();
        }

    }

    private class BankAdapter extends BaseListAdapter<BankCard> {

        private static final int NO_SELECTION = -1;
        /**
         * Starts at the first row; NO_SELECTION is only checked in getSelectedBank.
         */
        private int selectedPosition = 0;

        @Override
        protected int getItemType(int i, int viewType) {
            return R.layout.view_dialog_bank_item;
        }

        @Override
        protected void bindItem(ViewDataBinding viewDataBinding, BankCard bankCard, int position) {
            super.bindItem(viewDataBinding, bankCard, position);
            BankItemDialogBinding bankItemDialogBinding = (BankItemDialogBinding) viewDataBinding;
            // INVISIBLE rather than GONE keeps the icon's space, so rows with and without the
            // check mark line up.
            bankItemDialogBinding.checkIcon.setVisibility(selectedPosition == position ? View.VISIBLE : View.INVISIBLE);
            bankItemDialogBinding.bankIcon.setImageResource(bankCard.getBankIcon());
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }

        public BankCard getSelectedBank() {
            // Example: with three cards and selectedPosition 1 this returns the second card; with
            // no cards it returns null.
            return selectedPosition != NO_SELECTION && getCount() > 0 ? getItems().get(selectedPosition) : null;
        }

    }


    /**
     * Implemented by the host activity, not set on the dialog.
     */
    public interface OnChooseListener {
        void onChoose(BankCard card);
    }

}
