/*
 * Shows four share options and a close button, forwarding the tapped option to a ShareListener.
 * Each option handler passes its clicked view to the matching listener method and then dismisses;
 * close only dismisses.
 */
package com.dorriza.yhda.ui.dialogs;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.ShareFragmentBinding;

public class ShareDialog extends BaseDialog {

    private ShareListener listener;

    public static ShareDialog applyWindowParams() {
        return new ShareDialog();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        ShareFragmentBinding shareFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_share, container, true);
        shareFragmentBinding.setShareHandler(new ShareClickHandler());
        return shareFragmentBinding.getRoot();
    }

    public class ShareClickHandler {


        public void onCloseClick(View view) {
            dismiss();
        }

        /**
         * The listener is called without a null check, so setListener must be called before any
         * option can be tapped.
         */
        public void onOptionAClick(View view) {
            listener.onOptionA(view);
            dismiss();
        }

        public void onOptionBClick(View view) {
            listener.onOptionB(view);
            dismiss();
        }

        public void onOptionCClick(View view) {
            listener.onOptionC(view);
            dismiss();
        }

        public void onOptionDClick(View view) {
            listener.onOptionD(view);
            dismiss();
        }

    }

    /**
     * Replaces any earlier listener; all four option handlers use the same one.
     */
    public void setListener(ShareListener listener)
    {
        this.listener = listener;
    }

    /**
     * Each method receives the view that was tapped.
     */
    public interface ShareListener
    {
        void onOptionA(View view);

        void onOptionB(View view);

        void onOptionC(View view);

        void onOptionD(View view);
    }
}
