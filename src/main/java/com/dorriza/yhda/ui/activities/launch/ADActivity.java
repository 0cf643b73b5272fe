/*
 * Shows a full-screen launch ad with a skip label that counts down, then hands off to
 * MainActivity. The ad arrives as a Serializable extra set by newIntent. initAd reads that extra,
 * makes an image tap open the ad link, and starts a CountDownTimer whose ticks update the label
 * and navigate when time runs out. A tap on the label, a tap on the image or the last tick each
 * leave the screen, and each path stops the timer either directly or through onDestroy.
 */
package com.dorriza.yhda.ui.activities.launch;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.AdActivityBinding;
import com.dorriza.yhda.model.Advertisement;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.activities.MainActivity;
import com.dorriza.yhda.ui.activities.X5WebActivity;

public class ADActivity extends AppActivity {
    private AdActivityBinding binding;
    private static final String EXTRA_AD_KEY = "EXTRA_AD";
    /**
     * Created in initAd, which onCreateContent runs before the skip listener is attached. It is
     * shared by the tick logic, both click handlers and onDestroy.
     */
    private CountDownTimer countDownTimer;


    public static Intent newIntent(Context context, Advertisement advertisement) {
        Intent intent = new Intent(context, ADActivity.class);
        intent.putExtra(EXTRA_AD_KEY, advertisement);
        return intent;
    }


    @Override
    protected void onCreateContent(ViewGroup pt, Bundle savedInstanceState) {
        getNavBar().showHeader = false;
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_ad, pt, true);
        initAd();

        binding.tipsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                countDownTimer.cancel();
                goToMain();
            }
        });
    }

    private void initAd() {
        final Advertisement ad = (Advertisement) getIntent().getSerializableExtra(EXTRA_AD_KEY);
        // One extra second is added and the label subtracts one. With duration 3 the timer runs
        // 4000 ms, a tick with 3000 ms left reads 2s, and the last tick, with 1000 to 1999 ms
        // left, reads 0s.
        int totalTime = (ad.duration + 1) * 1000;

        countDownTimer = new CountDownTimer(totalTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String text = String.format("跳过广告 %ss", (millisUntilFinished / 1000 - 1));
                binding.tipsView.setText(text);
                // Navigation happens here rather than in onFinish, so the padded final second is
                // never waited out. Disabling the label first keeps a late skip tap from starting
                // MainActivity a second time.
                if (millisUntilFinished / 1000 == 1) {
                    binding.tipsView.setEnabled(false);
                    goToMain();
                }
            }

            @Override
            public void onFinish() {
            }
        };

        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a url the tap does nothing and the countdown keeps running.
                if (!TextUtils.isEmpty(ad.url)) {
                    X5WebActivity.start(ADActivity.this, "", ad.url);
                    finish();
                    countDownTimer.cancel();
                }
            }
        });

        binding.setImageUrl(ad.picture);
        countDownTimer.start();
    }

    private void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP brings an existing MainActivity in the back stack forward instead of stacking
        // a second one over it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops pending ticks from calling goToMain after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected String getTitle2() {
        return "";
    }
}
