/*
 * Shows the text passed in the "QR_CODE" intent extra in a data-bound text view, and on a long
 * press copies that text to the clipboard and shows a toast.
 */
package com.dorriza.yhda.ui.activities.qrcode;

import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.QrCodeContentBinding;
import com.dorriza.yhda.ui.activities.AppActivity;

public class QRCodeContentActivity extends AppActivity {
    @Override
    protected void onCreateContent(ViewGroup content, Bundle savedInstanceState) {
        String code = getIntent().getStringExtra("QR_CODE");
        // Inflated with attachToParent set to true, so the layout is added to content during
        // inflation and the method needs to return nothing.
        final QrCodeContentBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_qrcode_content, content, true);

        binding.setText(code);
        binding.qrTextView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clip.setText(binding.qrTextView.getText());
                showToast("内容已复制到剪贴板");
                // Returning true consumes the long press, so no ordinary click is delivered
                // afterwards.
                return true;
            }
        });
    }

    @Override
    protected String getTitle2() {
        return "二维码";
    }
}
