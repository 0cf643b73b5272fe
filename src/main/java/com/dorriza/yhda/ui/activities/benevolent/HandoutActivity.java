/*
 * Shows one ArticleFragment page and one tab for each Brand returned by the article-category
 * request. onCreateContent inflates the layout and creates the pager adapter before it starts the
 * request. The success callback then hands the brands to loadData. loadData rebuilds the tabs and
 * the fragment list in the same loop, so tab position i always matches page i. Selecting a tab
 * moves the pager straight to that page.
 */
package com.dorriza.yhda.ui.activities.benevolent;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.ViewGroup;

import com.dorriza.base.api.ServiceFactory;
import com.dorriza.base.error.callback.ApiCallback;
import com.dorriza.base.error.model.ApiError;
import com.dorriza.base.model.response.PageResponse;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.ActivityHandoutBinding;
import com.dorriza.yhda.model.Brand;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.nearby.GenericPagerAdapter;
import com.dorriza.yhda.ui.fragments.users.ArticleFragment;

import retrofit2.Response;

import java.util.ArrayList;

public class HandoutActivity extends AppActivity {

    public ActivityHandoutBinding binding;

    private GenericPagerAdapter<ArticleFragment> pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so it is already in place while the base class builds the
        // screen.
        getNavBar().showHeader = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContent(ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_handout, container, true);
        pagerAdapter = new GenericPagerAdapter<>(getSupportFragmentManager());
        // Requests the brand list; each brand becomes one tab and page.
        loadArticleCategories();
    }

    @Override
    protected String getTitle2() {
        return "逛一逛";
    }


    private void loadArticleCategories() {
        ServiceHolder.getInstance(this).getArticleCategories().enqueue(new com.dorriza.base.error.callback.ApiCallback<PageResponse<Brand>>() {
            @Override
            public void onSuccess(Response<?> call, PageResponse<Brand> response) {
                // loadData runs only when checkResponse returns false; a true result leaves the
                // current tabs untouched.
                if (!ServiceFactory.checkResponse(HandoutActivity.this, response)) {
                    loadData(response.data);
                }
            }

            @Override
            public void onError(ApiError error) {
                // Request failures are passed to showError, and the tabs and pages stay as they
                // were.
                showError(error);
            }
        });
    }

    public void loadData(ArrayList<Brand> brandArrayList) {
        // Tabs and fragments are both cleared first so that a repeated call leaves no stale
        // entries and the two lists stay the same length.
        binding.tabLayout.removeAllTabs();
        pagerAdapter.getFragments().clear();
        for (int i = 0; i < brandArrayList.size(); i++) {
            // For brands [A, B], the fragment for A.id goes to index 0 and tab "A" to position 0,
            // then B to index 1.
            ArticleFragment articleFragment = ArticleFragment.newInstance(brandArrayList.get(i).id);
            pagerAdapter.getFragments().add(articleFragment);
            TabLayout.Tab tab = binding.tabLayout.newTab().setText(brandArrayList.get(i).name);
            binding.tabLayout.addTab(tab);
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Passing false jumps to the page without the smooth scroll animation.
                binding.viewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        pagerAdapter.notifyDataSetChanged();
        // The pager is reset to the first page before the refilled adapter is attached last.
        binding.viewPager.setCurrentItem(0, false);
        binding.viewPager.setNoScroll(true);
        binding.viewPager.setAdapter(pagerAdapter);
    }

}
