/*
 * Asks for a payment password in a full-screen dialog that shows the payment type, description and
 * amount. newInstance stores those values in the arguments, and onCreateView builds a PayInfo from
 * them in initPayInfo and binds it. bindViews wires the password view, the close button and a
 * delayed soft keyboard. When the PasswordView reports a complete password, it goes to the host
 * activity if that activity implements OnPayCompleteListener. The dialog stays open afterwards,
 * and clearPassword lets a caller reset the entry.
 */
package com.dorriza.yhda.ui.fragments.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.PayDialogFragmentBinding;
import com.dorriza.yhda.ui.activities.users.PaySetActivity;
import com.dorriza.yhda.ui.components.PasswordView;

public class PayDialogFragment extends DialogFragment {

    /**
     * Public constant exposed for callers; nothing inside this class reads it.
     */
    public static final String TAG = "pay_dialog";

    /**
     * Argument keys shared by newInstance, which writes them, and initPayInfo, which reads them.
     */
    private static final String KEY_PAY_TYPE = "pay_fragment_pay_type";
    private static final String KEY_PAY_AMOUNT = "pay_fragment_pay_amout";
    private static final String KEY_PAY_DESC = "pay_fragment_pay_desc";


    public interface OnPayCompleteListener {
        void onComplete(String password);
    }

    private PayInfo payInfo;
    private InputMethodManager inputMethodManager;


    /**
     * amount is an int in cents and is turned into a decimal value in initPayInfo.
     */
    public static PayDialogFragment newInstance(String productPayType, String payDesc, int amount) {
        Bundle args = new Bundle();
        PayDialogFragment fragment = new PayDialogFragment();
        args.putString(KEY_PAY_TYPE, productPayType);
        args.putInt(KEY_PAY_AMOUNT, amount);
        args.putString(KEY_PAY_DESC, payDesc);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final PayDialogFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_pay, container, false);
        initPayInfo();
        binding.setData(payInfo);
        bindViews(binding);
        return binding.getRoot();
    }

    /**
     * Launches PaySetActivity for a result under request code 2003, passing 0 as the PAY_SET_TITLE
     * extra.
     */
    private void startPaySetActivity() {
        Intent intent = new Intent(getContext(), PaySetActivity.class);
        intent.putExtra("PAY_SET_TITLE", 0);
        startActivityForResult(intent, 2003);
    }

    private void initPayInfo() {
        payInfo = new PayInfo();
        Bundle args = getArguments();
        if (args != null) {
            // Defaults to 0 when the key is absent. Dividing by 100.0 keeps the fraction, so 1999
            // becomes 19.99, where integer division would give 19.
            int amount = args.getInt(KEY_PAY_AMOUNT, 0);
            // amount is passed in cents
            payInfo.amount = amount / 100.0;
            payInfo.payDesc = args.getString(KEY_PAY_DESC);
            payInfo.payType = args.getString(KEY_PAY_TYPE);

            // The InputMethodManager is fetched only when arguments exist and an activity is
            // attached; the delayed task in bindViews relies on it.
            if (null != getActivity()) {
                inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            }
        }
    }

    private void bindViews(final PayDialogFragmentBinding binding) {

        binding.passwordView.setOnPasswordCompleteListener(new PasswordView.OnPasswordCompleteListener() {
            @Override
            public void onPasswordComplete(String password) {
                notifyPayComplete(password);
            }
        });

        binding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayDialogFragment.this.dismiss();
            }
        });
        // Focus is requested at once, but the keyboard is shown 300 ms later from a task posted on
        // the current thread's Handler.
        binding.passwordView.requestFocus();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                inputMethodManager.showSoftInput(binding.passwordView, 0);
            }
        },300);
    }

    /**
     * Resets the bound password to empty. notifyChange makes the binding refresh even when the
     * password was already empty.
     */
    public void clearPassword() {
        payInfo.password.set("");
        payInfo.password.notifyChange();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        }
    }

    private void notifyPayComplete(String password) {
        // If the host activity does not implement OnPayCompleteListener, the completed password is
        // not passed anywhere.
        if (getActivity() instanceof OnPayCompleteListener) {
            ((OnPayCompleteListener) getActivity()).onComplete(password);
        }
    }

    /**
     * Binding model for the layout. It holds plain fields set once in initPayInfo and an
     * observable password that clearPassword resets.
     */
    public static class PayInfo {
        public String payType;
        public String payDesc;
        public double amount;
        public ObservableField<String> password = new ObservableField<>("");
    }
}
