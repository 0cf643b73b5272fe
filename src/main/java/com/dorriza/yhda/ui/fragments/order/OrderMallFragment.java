/*
 * Hosts five mall order lists behind a radio-button tab bar. The fragments are built once in the
 * constructor and kept in a list. The pager adapter serves them by index, and the tab listener
 * moves the pager to the index matching the checked button.
 */
package com.dorriza.yhda.ui.fragments.order;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.dorriza.base.ui.list.BaseFragment;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.OrderMallFragmentBinding;

import java.util.ArrayList;

public class OrderMallFragment extends BaseFragment {

    /**
     * Order here must match the tab mapping: index 0 is all, 1 delivered, 2 signed, 3 finished and
     * 4 service.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private OrderMallFragmentBinding binding;


    public OrderMallFragment() {
        fragments.add(new MallOrderListFragment());
        fragments.add(new MallOrderListFragment());
        fragments.add(new MallOrderListFragment());
        fragments.add(new MallOrderListFragment());
        fragments.add(new MallOrderListFragment());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_mall, container, false);
        setupTabs(binding);
        return binding.getRoot();
    }

    private void setupTabs(final OrderMallFragmentBinding binding) {

        binding.tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id outside the five tabs leaves the page as it is; false jumps to the
                // page without the slide animation.
                switch (checkedId) {
                    case R.id.tab_all:
                        OrderMallFragment.this.binding.pager.setCurrentItem(0, false);
                        break;
                    case R.id.tab_delivered:
                        OrderMallFragment.this.binding.pager.setCurrentItem(1, false);
                        break;
                    case R.id.tab_signed:
                        OrderMallFragment.this.binding.pager.setCurrentItem(2, false);
                        break;
                    case R.id.tab_finished:
                        OrderMallFragment.this.binding.pager.setCurrentItem(3, false);
                        break;
                    case R.id.tab_service:
                        OrderMallFragment.this.binding.pager.setCurrentItem(4, false);
                        break;
                }
            }
        });

        OrderMallPagerAdapter adapter = new OrderMallPagerAdapter(getChildFragmentManager());
        binding.pager.setAdapter(adapter);
        // A limit of 5 covers every other page from any position, so all five lists stay alive and
        // keep their state when tabs change.
        binding.pager.setOffscreenPageLimit(5);
        binding.pager.setNoScroll(true);
        // Page 0 is shown first; this call does not check a radio button itself.
        binding.pager.setCurrentItem(0);
    }


    private class OrderMallPagerAdapter extends FragmentPagerAdapter {

        public OrderMallPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Returns the prebuilt instance rather than creating one; FragmentPagerAdapter calls this
         * only when the child manager has no fragment for that position yet.
         */
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }


        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
