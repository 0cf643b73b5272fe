/*
 * Serves pager fragments from a list supplied through setItems, and casts each entry to
 * BaseFragment.
 */
package com.dorriza.yhda.ui.adapter;

import android.support.v4.app.Fragment;

import com.dorriza.base.ui.list.BaseFragment;

import java.util.List;

public class MainPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    private List<? super BaseFragment> items;

    @Override
    public Fragment getItem(int p) {
        return getFragment(p);
    }

    /**
     * Keeps the caller's list by reference and does not notify the pager.
     */
    public void setItems(List<? super BaseFragment> items) {
        this.items = items;
    }

    public MainPagerAdapter(android.support.v4.app.FragmentManager fm) {
        super(fm);
    }

    public BaseFragment getFragment(int position) {
        // The lower-bounded wildcard lets supertypes into the list, so an entry that is not a
        // BaseFragment fails this cast.
        return (BaseFragment) items.get(position);
    }

    @Override
    public int getCount() {
        // Reports no pages until setItems has supplied a non-null list.
        return items != null ? items.size() : 0;
    }
}
