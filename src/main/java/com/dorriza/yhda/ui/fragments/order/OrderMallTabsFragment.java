/*
 * Shows mall orders in five tabbed lists: a radio group picks the tab and the pager shows the
 * matching list. The five list fragments are created in the constructor and kept in one list
 * shared with the inner pager adapter, which returns them by position.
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

public class OrderMallTabsFragment extends BaseFragment {

    /**
     * Positions 0 to 4 correspond to the all, delivered, signed, finished and service tabs in the
     * listener below.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private OrderMallFragmentBinding binding;


    public OrderMallTabsFragment() {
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
                // Unknown ids are ignored; passing false switches pages immediately rather than
                // scrolling.
                switch (checkedId) {
                    case R.id.tab_all:
                        OrderMallTabsFragment.this.binding.pager.setCurrentItem(0, false);
                        break;
                    case R.id.tab_delivered:
                        OrderMallTabsFragment.this.binding.pager.setCurrentItem(1, false);
                        break;
                    case R.id.tab_signed:
                        OrderMallTabsFragment.this.binding.pager.setCurrentItem(2, false);
                        break;
                    case R.id.tab_finished:
                        OrderMallTabsFragment.this.binding.pager.setCurrentItem(3, false);
                        break;
                    case R.id.tab_service:
                        OrderMallTabsFragment.this.binding.pager.setCurrentItem(4, false);
                        break;
                }
            }
        });

        OrderMallTabsPagerAdapter adapter = new OrderMallTabsPagerAdapter(getChildFragmentManager());
        binding.pager.setAdapter(adapter);
        // Five pages with a limit of 5 means none is torn down while this view lives, so each list
        // keeps its loaded state.
        binding.pager.setOffscreenPageLimit(5);
        binding.pager.setNoScroll(true);
        // Starts on the first list regardless of which radio button the layout marks as checked.
        binding.pager.setCurrentItem(0);
    }


    private class OrderMallTabsPagerAdapter extends FragmentPagerAdapter {

        public OrderMallTabsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Hands back the stored instance; the base adapter asks for a position only while the
         * child fragment manager holds no fragment for it.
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
