/*
 * Two-tab order screen for the customer side: a radio group above a ViewPager that switches
 * between the mall orders page, itself tabbed, and the nearby orders list. Both fragments are made
 * once with the activity, and the pager adapter returns those same instances. Only the tab-to-page
 * direction is wired here; checking a tab moves the pager without animation.
 */
package com.dorriza.yhda.ui.activities.order;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.dorriza.base.ui.list.BaseFragment;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.OrdersBinding;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.adapter.MainPagerAdapter;
import com.dorriza.yhda.ui.fragments.order.AroundOrderListFragment;
import com.dorriza.yhda.ui.fragments.order.OrderMallTabsFragment;

public class UserOrdersActivity extends AppActivity implements RadioGroup.OnCheckedChangeListener {
    private OrdersBinding binding;

    /**
     * Built with the activity and reused for the whole life of the screen, so the pager never gets
     * a new instance for a page.
     */
    private OrderMallTabsFragment mallOrdersFragment = new OrderMallTabsFragment();
    private AroundOrderListFragment    foodOrdersFragment = new AroundOrderListFragment();

    @Override
    protected void onCreateContent(ViewGroup parent, Bundle savedInstanceState) {

        this.binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_orders, parent, true);

        // The base navigation bar is hidden, and the title below is empty, so the tab group acts
        // as the screen header.
        getNavBar().show(false);

        binding.orderTabGroup.setOnCheckedChangeListener(this);

        binding.viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Sends the pager's lookup to getFragment, so both return the same fragment
                // objects.
                return getFragment(position);
            }

            @Override
            public int getCount() {
                // Must match the two cases in getFragment and the two tab ids handled in
                // onCheckedChanged.
                return 2;
            }

            @Override
            public BaseFragment getFragment(int position) {
                BaseFragment fragment;
                switch (position) {
                    case 0:
                        fragment = mallOrdersFragment;
                        break;
                    case 1:
                        fragment = foodOrdersFragment;
                        break;
                    default:
                        // Any position past 1 falls back to the nearby orders list.
                        fragment = foodOrdersFragment;
                        break;
                }
                return fragment;
            }
        });
    }

    @Override
    protected String getTitle2() {
        return "";
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the two tabs are ignored, so the visible page stays as it was.
        switch (checkedId) {
            case R.id.order_mall:
                binding.viewPager.setCurrentItem(0, false);
                break;
            case R.id.order_food:
                binding.viewPager.setCurrentItem(1, false);
                break;
        }
    }
}
