/*
 * Shows a BaseDialog with cancel, recognize-image and save-image actions, and forwards the last
 * two to the hosting activity through OnMapActionListener. onCreateView inflates the layout and
 * wires the three click listeners, where cancel only dismisses the dialog.
 */
package com.dorriza.yhda.ui.fragments.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.dialogs.BaseDialog;

public class MapDialog extends BaseDialog{

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_map_dialog, container, false);
        bindClickListeners(root);
        return root;
    }

    private void bindClickListeners(View root){

        root.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        root.findViewById(R.id.tvRecogizeImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host activity is cast directly, so it must implement OnMapActionListener.
                // The null check covers only a fragment with no activity, and the dialog stays
                // open after either action.
                OnMapActionListener listener = (OnMapActionListener) getActivity();
                if(listener!=null){
                    listener.onRecognizeImage(v);
                }
            }
        });

        root.findViewById(R.id.tvSaveImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnMapActionListener listener = (OnMapActionListener) getActivity();
                if(listener!=null){
                    listener.onSaveImage(v);
                }
            }
        });
    }

    /**
     * Implemented by the activity that shows this dialog; each method receives the tapped view.
     */
    public interface OnMapActionListener {

        void onRecognizeImage(View view);

        void onSaveImage(View view);
    }
}
