/*
 * Runs the first-launch guide: a ViewPager of guide pages with a row of three dot indicators,
 * leading to MainActivity. The adapter's onGuideEnd hook calls goToMain. Each page selection
 * passes through updateIndicators, which lights one dot for pages 0 to 2 and hides the row on any
 * later page. setIndicatorImages makes the row visible again, so swiping back from a hidden state
 * restores it.
 */
package com.dorriza.yhda.ui.activities.launch;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.ActivityGuideBinding;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.activities.MainActivity;
import com.dorriza.yhda.ui.adapter.GuidePagerAdapter;

public class GuideActivity extends AppActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The header flag is set before super.onCreate, so it is already in place when the base
        // activity's creation runs.
        getNavBar().showHeader = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContent(ViewGroup pt, Bundle savedInstanceState) {
        final ActivityGuideBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_guide, pt, true);

        binding.guidePager.setAdapter(new GuidePagerAdapter() {
            @Override
            protected void onGuideEnd() {
                goToMain();
            }
        });
        binding.guidePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Indicators change only on selection, so the state shown before the first swipe
                // comes from the layout.
                updateIndicators(binding, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }



    private void updateIndicators(ActivityGuideBinding binding, int position) {
        if (position == 0) {
            setIndicatorImages(binding, R.drawable.ic_guide_selected, R.drawable.ic_guide_unselected, R.drawable.ic_guide_unselected);
        } else if (position == 1) {
            setIndicatorImages(binding, R.drawable.ic_guide_unselected, R.drawable.ic_guide_selected, R.drawable.ic_guide_unselected);
        } else if (position == 2) {
            setIndicatorImages(binding, R.drawable.ic_guide_unselected, R.drawable.ic_guide_unselected, R.drawable.ic_guide_selected);
        } else
            binding.selectionLayout.setVisibility(View.INVISIBLE);

    }


    private void setIndicatorImages(ActivityGuideBinding binding, int first, int second, int third) {
        binding.ivGuide1.setImageResource(first);
        binding.ivGuide2.setImageResource(second);
        binding.ivGuide3.setImageResource(third);
        if (binding.selectionLayout.getVisibility() == View.INVISIBLE)
            binding.selectionLayout.setVisibility(View.VISIBLE);
    }

    private void goToMain() {
        // No CLEAR_TOP flag is added here, unlike the ad screen; finish removes the guide so Back
        // does not return to it.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected String getTitle2() {
        return "";
    }
}
