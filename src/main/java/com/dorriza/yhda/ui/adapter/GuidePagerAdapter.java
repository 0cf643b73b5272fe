/*
 * Supplies a four-page onboarding pager. Pages 0 to 2 inflate the normal guide layout and fill it
 * from the image and text arrays at the same index. Page 3 inflates the end layout, whose start
 * text calls the subclass's onGuideEnd. Each page adds its root view to the container and returns
 * that view as its key, which isViewFromObject compares and destroyItem removes.
 */
package com.dorriza.yhda.ui.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.GuideEndItemBinding;
import com.dorriza.yhda.databinding.GuideNormalItemBinding;

public abstract class GuidePagerAdapter extends PagerAdapter {

    /**
     * The three arrays are parallel and indexed by page positions 0 to 2. Each must hold at least
     * three entries for the normal pages.
     */
    private static final int[] guideImages = new int[]{R.drawable.img_guide1, R.drawable.img_guide2, R.drawable.img_guide3};
    private static final int[] guideDescImages = new int[]{R.drawable.img_guide_desc1, R.drawable.img_guide_desc2, R.drawable.img_guide_desc3};
    private static final String[] guideTexts = new String[]{"让消费成为一种投资", "整合资源   共享资源", "持续为你创造财富"};

    @Override
    public int getCount() {
        // Three normal pages plus the end page.
        return 4;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());
        ViewDataBinding d = null;
        // Any position other than 3 is used directly as an index into the arrays.
        if (position != 3) {
            d = DataBindingUtil.inflate(layoutInflater, R.layout.view_item_guide_normal, container, false);
            final GuideNormalItemBinding guideNormalItemBinding = (GuideNormalItemBinding) d;
            guideNormalItemBinding.ivImg1.setImageResource(guideImages[position]);
            guideNormalItemBinding.ivImg2.setImageResource(guideDescImages[position]);
            guideNormalItemBinding.tvTitle.setText(guideTexts[position]);
        } else {
            d = DataBindingUtil.inflate(layoutInflater, R.layout.view_item_guide_end, container, false);
            GuideEndItemBinding guideItemBinding = (GuideEndItemBinding) d;
            guideItemBinding.startText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onGuideEnd();
                }
            });
        }
        // The page is attached to the container here because its root view is returned as the page
        // key.
        container.addView(d.getRoot());
        return d.getRoot();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // This works because instantiateItem returns the root view itself as the key.
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Subclasses decide what happens when the start text on the end page is tapped.
     */
    protected abstract void onGuideEnd();
}
