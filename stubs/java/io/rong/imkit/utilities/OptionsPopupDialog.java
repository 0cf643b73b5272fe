/*
 * Replacement for RongCloud IMKit's io.rong.imkit.utilities.OptionsPopupDialog (the IM kit is not
 * served). Part of the in-process IM replacement in stubs/java/io/rong.
 */
package io.rong.imkit.utilities;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import io.rong.imkit.R;

/**
 * A dialog listing options; tapping one tells the listener its index and closes the dialog.
 */
public class OptionsPopupDialog extends Dialog {

    private OnOptionsItemClickedListener listener;

    private OptionsPopupDialog(Context context, String[] options) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, R.layout.rc_item_option, options));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onOptionsItemClicked(position);
                }
                dismiss();
            }
        });
        setContentView(list);
    }

    public static OptionsPopupDialog newInstance(Context context, String[] options) {
        return new OptionsPopupDialog(context, options);
    }

    public OptionsPopupDialog setOptionsPopupDialogListener(OnOptionsItemClickedListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnOptionsItemClickedListener {
        void onOptionsItemClicked(int which);
    }
}
