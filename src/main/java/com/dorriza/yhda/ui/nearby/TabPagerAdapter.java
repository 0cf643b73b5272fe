/*
 * Supplies a caller-filled list of StoreSortFragment instances to a ViewPager. Because it is a
 * FragmentStatePagerAdapter, off-screen pages can have their fragments removed, with their saved
 * state kept.
 */
package com.dorriza.yhda.ui.nearby;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.dorriza.yhda.ui.fragments.info.StoreSortFragment;

import java.util.ArrayList;

public class TabPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<StoreSortFragment> fragments = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fragmentManager) {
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
     * Returns the live backing list, so fragments must be added here before the pager first asks
     * for its count, or notifyDataSetChanged must be called afterwards.
     */
    public ArrayList<StoreSortFragment> getFragments() {
        return fragments;
    }
}
