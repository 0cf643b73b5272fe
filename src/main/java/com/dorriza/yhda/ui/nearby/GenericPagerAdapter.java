/*
 * Serves a caller-filled list of fragments to a ViewPager through FragmentStatePagerAdapter,
 * reading each page and the page count straight from that list.
 */
package com.dorriza.yhda.ui.nearby;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.dorriza.base.ui.list.BaseFragment;

import java.util.ArrayList;

public class GenericPagerAdapter<T extends BaseFragment> extends FragmentStatePagerAdapter {
    private ArrayList<T> fragments = new ArrayList<>();

    public GenericPagerAdapter(FragmentManager fragmentManager) {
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
     * Returns the backing list itself, so fragments added here change getCount directly; the pager
     * picks up such changes only after notifyDataSetChanged is called.
     */
    public ArrayList<T> getFragments() {
        return fragments;
    }
}
