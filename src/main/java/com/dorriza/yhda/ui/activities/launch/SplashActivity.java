/*
 * Decides where the app goes after a 700 ms splash: the guide on first launch, otherwise
 * MainActivity with a cached launch ad attached when that ad is valid. onCreate makes the status
 * bar translucent and hides the header before the base setup runs, and onCreateContent only
 * schedules the delayed routing. The first-launch flag is read up front and written back after
 * navigation starts.
 */
package com.dorriza.yhda.ui.activities.launch;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.dorriza.yhda.model.Advertisement;
import com.dorriza.yhda.storage.AppPrefs;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.activities.MainActivity;
import com.dorriza.yhda.util.DiskCacheHelper;

public class SplashActivity extends AppActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTranslucentStatus();
        getNavBar().showHeader = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContent(ViewGroup pt, Bundle savedInstanceState) {
        scheduleNextScreen();
    }



    private void setTranslucentStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            // OR-ing keeps every flag the window already had and only adds the translucent status
            // flag, on API 19 and later.
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }
    }

    private void scheduleNextScreen() {
        // Read before the delay, so this value decides the routing even though the preference is
        // written inside the runnable.
        final boolean firstLaunch = AppPrefs.isFirstLaunch(this);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (firstLaunch)
                    goToGuide();
                else
                    goToMain();

                AppPrefs.setFirstLaunchDone(getApplicationContext(), false);
            }
        }, 700);
    }

    private void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        String adInfo = DiskCacheHelper.getInstance().getString("launch_ad_info");
        // The ad JSON comes from the disk cache. Gson returns null for a null string, and the null
        // check then skips the extra, as it does for an ad whose isValid is false.
        Advertisement ad = new Gson().fromJson(adInfo, Advertisement.class);
        if (ad != null && ad.isValid())
            intent.putExtra("AD", ad);

        startActivity(intent);
        // finish keeps the splash out of the back stack.
        finish();
    }

    private void goToAd() {
        startActivity(new Intent(this, ADActivity.class));
    }

    private void goToGuide() {
        startActivity(new Intent(this, GuideActivity.class));
        finish();
    }

    @Override
    protected String getTitle2() {
        return "";
    }

    @Override
    public void onSaveInstanceState(Bundle output) {
        super.onSaveInstanceState(output);
    }
}
