/*
 * A text view that counts down sixty seconds, one tick per second, after startCountDown. It is
 * disabled while counting and is enabled again with its fixed prompt text at the end.
 */
package com.dorriza.yhda.ui.components;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.dorriza.yhda.R;

public
class CountDownTextView extends AppCompatTextView {
    private static final int TICK_INTERVAL_MS = 1000;
    private static final int TOTAL_DURATION_MS = 60 * TICK_INTERVAL_MS;
    private CountDownTimer timer = new CountDownTimer(TOTAL_DURATION_MS, TICK_INTERVAL_MS) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, so 5400 ms left shows "5 s".
            String seconds = (millisUntilFinished / 1000) + " s";
            setText(seconds);
        }

        @Override
        public void onFinish() {
            setText("获取验证码");
            setEnabled(true);
        }
    };

    public CountDownTextView(Context context) {
        super(context);
        initBackground();
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBackground();
    }

    private void initBackground() {
        setBackgroundResource(R.drawable.sp_corner_blue_5dp);
    }

    public void startCountDown() {
        setEnabled(false);
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach stops ticks from setting text on a view that is no longer on
        // screen.
        timer.cancel();
        super.onDetachedFromWindow();
    }
}
