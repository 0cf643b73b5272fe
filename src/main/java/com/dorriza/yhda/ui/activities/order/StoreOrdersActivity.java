/*
 * Two-tab order screen for the store side: a radio group above a ViewPager that switches between
 * mall orders and food orders. Both fragments are made once, when the activity is constructed, and
 * the pager adapter hands back those same instances. Only the tab-to-page direction is wired here;
 * the radio group's check changes move the pager without animation.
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
import com.dorriza.yhda.ui.fragments.order.OrderMallFragment;
import com.dorriza.yhda.ui.fragments.order.StoreOrderListFragment;

public class StoreOrdersActivity extends AppActivity implements RadioGroup.OnCheckedChangeListener {
    private OrdersBinding binding;

    /**
     * Created with the activity and reused, so each page keeps its fragment object for as long as
     * the activity lives.
     */
    private OrderMallFragment mallFragment         = new OrderMallFragment();
    private StoreOrderListFragment  foodFragment   = new StoreOrderListFragment();

    @Override
    protected void onCreateContent(ViewGroup parent, Bundle savedInstanceState) {

        this.binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_orders, parent, true);

        // The base navigation bar is hidden; together with the empty title, the tab group serves
        // as the top of the screen.
        getNavBar().show(false);

        binding.orderTabGroup.setOnCheckedChangeListener(this);

        binding.viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Sends the pager's lookup to getFragment, so both paths return the same
                // instances.
                return getFragment(position);
            }

            @Override
            public int getCount() {
                // Must match the number of cases in getFragment and in onCheckedChanged.
                return 2;
            }

            @Override
            public BaseFragment getFragment(int position) {
                BaseFragment fragment;
                switch (position) {
                    case 0:
                        fragment = mallFragment;
                        break;
                    case 1:
                        fragment = foodFragment;
                        break;
                    default:
                        // Any position past 1 falls back to the food fragment.
                        fragment = foodFragment;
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
        // Any other checked id leaves the current page unchanged.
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
