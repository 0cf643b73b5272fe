/*
 * Supplies a caller-filled list of RegulationFragment instances to a ViewPager. Because it is a
 * FragmentPagerAdapter, a page's fragment is detached when it leaves the screen but is not
 * destroyed.
 */
package com.dorriza.yhda.ui.nearby;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dorriza.yhda.ui.fragments.info.RegulationFragment;

import java.util.ArrayList;
import java.util.List;

public class NearbyPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<RegulationFragment> fragments = new ArrayList<>();

    public NearbyPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Returns the live backing list. Adding to it changes getCount, and the pager sees the change
     * only after notifyDataSetChanged.
     */
    public List<RegulationFragment> getFragments() {
        return fragments;
    }
}
