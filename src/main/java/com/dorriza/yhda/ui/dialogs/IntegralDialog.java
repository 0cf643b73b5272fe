package com.dorriza.yhda.ui.dialogs;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.IntegralDialogBinding;

/**
 * Offers two options, one of which can be chosen, and reports the chosen option's text on confirm.
 * Tapping an option marks it with the agree icon, marks the other with the disagree icon and
 * records the tapped option's displayed text. Confirm passes that text to the listener set through
 * setListener and dismisses; cancel only dismisses.
 */
public class IntegralDialog extends BaseDialog {



    public IntegralDialogBinding binding=null;
    private String selectedText ;
    private OnTextSelectedListener listener;

    public static IntegralDialog applyWindowParams() {
        return new IntegralDialog();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.view_diaglo_integral, container, true);
        // Needs binding to be set first, because the listeners reference its option views.
        bindClickListeners();
        binding.setHandler(new IntegralClickHandler());
        return binding.getRoot();
    }

    private void bindClickListeners ( ){
        binding.integralBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                markAgree(binding.integralBack);
                markDisagree(binding.stockBack);
                // The text shown on the tapped view is what the listener receives, so changing a
                // label changes the reported value.
                selectedText = ((TextView)view).getText().toString();
            }
        });

        binding.stockBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                markAgree(binding.stockBack);
                markDisagree(binding.integralBack);
                selectedText = ((TextView)view).getText().toString();
            }
        });
    }
    private void markAgree(TextView textView){
        // Replaces all compound drawables, leaving only the left one.
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_agree, 0, 0, 0);

    }
    private void markDisagree(TextView textView){
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_disagree, 0, 0, 0);
    }
    public class IntegralClickHandler {


        public void onCancelClick(View view) {
            onCancel();
        }

        public void onConfirmClick(View view) {
            onConfirm();
        }
    }


    private void onCancel(){
        this.dismiss();
    }

    private void onConfirm(){
        if(listener != null)
        {
            // If no option was tapped, selectedText stays null and nothing is reported; the dialog
            // still closes.
            if(!TextUtils.isEmpty(selectedText)) {
                listener.onTextSelected(selectedText);
            }
        }
        this.dismiss();
    }



    public interface OnTextSelectedListener{
        void onTextSelected(String text);
    }

    public void setListener(OnTextSelectedListener listener) {
        this.listener = listener;
    }
}
