/*
 * Collects an amount of money in a full-screen dialog and hands it to a registered listener.
 * onCreateView restores a DataHandler through ParcelBundles, binds it, wires the confirm button
 * and the background tap, and schedules the soft keyboard. submitMoney checks the bound text
 * before calling OnMoneyConfirmListener and dismissing. initViews runs before showKeyboard because
 * the delayed task uses the InputMethodManager that initViews sets.
 */
package com.dorriza.yhda.ui.fragments.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.dorriza.base.util.ToastUtils;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.MoneyDialogFragmentBinding;

import org.parceler.Parcel;

/**
 * 金额对话框
 */

public class MoneyFragment extends DialogFragment {

    /**
     * Kept as a field because the click wiring and the delayed keyboard task reach views through
     * it after onCreateView returns.
     */
    private MoneyDialogFragmentBinding binding;

    private OnMoneyConfirmListener listener;
    private DataHandler viewData;
    /**
     * Set in initViews while an activity is attached, and used by the delayed task in
     * showKeyboard.
     */
    private InputMethodManager inputMethodManager;

    @Parcel
    public static class DataHandler {
        public ObservableField<String> money = new ObservableField<>("");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        viewData = ParcelBundles.getFromBundle(savedInstanceState,DataHandler.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_money, container, false);
        binding.setHandler(viewData);
        initViews();
        showKeyboard();
        return binding.getRoot();
    }

    public static MoneyFragment newInstance() {
        Bundle args = new Bundle();
        MoneyFragment fragment = new MoneyFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private void initViews() {
        if (null != getActivity()) {
            inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        binding.tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitMoney();
            }
        });
        // A tap on the root layout dismisses the dialog without submitting.
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void submitMoney() {
        String money = viewData.money.get();
        // Rejects empty text and the exact string "0". The zero check uses equals, so "00" does
        // not match it and goes on to the listener.
        if (TextUtils.isEmpty(money)) {
            ToastUtils.show(getContext(), "金额不能为空");
        } else if(money.equals("0")){
            ToastUtils.show(getContext(), "金额不能为0");
        } else {
            if (listener != null) {
                listener.onMoneyConfirm(money);
            }
            // The dialog closes only after a value passes both checks; invalid input leaves it
            // open with a toast.
            dismiss();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    private void showKeyboard(){
        // Waits 100 ms after view creation before focusing the amount field and requesting the
        // soft keyboard for it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.amountEditText.requestFocus();
                inputMethodManager.showSoftInput(binding.amountEditText,0);
            }
        },100);
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog) {
            // Fills the screen with a transparent window background, so the layout, including
            // rootLayout's dismiss area, covers the whole display.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        }
    }

    public void setOnMoneyConfirmListener(OnMoneyConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnMoneyConfirmListener {
        void onMoneyConfirm(String money);
    }
}
