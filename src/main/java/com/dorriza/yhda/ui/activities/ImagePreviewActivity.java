/*
 * Reads the URLs from the launching Intent and puts them into a pager adapter whose pages are
 * PhotoViews. If there are no URLs, the screen shows a toast and closes before any adapter is
 * attached. The start index is clamped before the first page is shown. The "n/total" label is
 * refreshed both on page changes and once at start.
 */
package com.dorriza.yhda.ui.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.bm.library.PhotoView;
import com.dorriza.base.ui.adapters.BasePagerAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.ImagePreviewBinding;

import java.util.ArrayList;

/**
 * 图片预览: pages through zoomable pictures, starting at an index, with "n/total" below. Extras:
 * "SINGLE_IMAGE" (one URL) or "MULTI_IMAGES" (a list of URLs) with "POSITION". A tap on a picture
 * or on back closes the screen.
 */
public class ImagePreviewActivity extends AppActivity {

    /**
     * Kept as a field because showCount reads tvCount from it after onCreateContent.
     */
    private ImagePreviewBinding binding;

    private final BasePagerAdapter<String> adapter = new BasePagerAdapter<String>() {
        @Override
        protected int getLayoutId(int position) {
            return R.layout.view_image_preview;
        }

        @Override
        protected void bindItem(ViewDataBinding binding, String item, int position) {
            super.bindItem(binding, item, position);
            // The root of view_image_preview is the PhotoView itself, so the cast relies on that
            // layout.
            PhotoView photoView = (PhotoView) binding.getRoot();
            // Switches on the PhotoView's zoom handling for this page.
            photoView.enable();
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The header flag has to be in place before super.onCreate builds the screen.
        getNavBar().showHeader = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContent(ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_image_preview, container, true);
        ArrayList<String> images = readImages(getIntent());
        // Returning here keeps the adapter and listeners from being set up for an empty list.
        if (images.isEmpty()) {
            showToast("图片不存在");
            finish();
            return;
        }
        adapter.setItems(images);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCount(position);
            }
        });
        int position = getIntent().getIntExtra("POSITION", 0);
        // An out-of-range index falls back to the first picture, e.g. POSITION 5 with 3 images
        // shows image 0.
        if (position < 0 || position >= images.size()) {
            position = 0;
        }
        binding.viewPager.setCurrentItem(position, false);
        // Called directly because onPageSelected is not guaranteed to fire for the initial page,
        // e.g. position 0.
        showCount(position);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * MULTI_IMAGES when given, else SINGLE_IMAGE as a list of one; empty when neither is set.
     */
    private ArrayList<String> readImages(Intent intent) {
        ArrayList<String> images = intent.getStringArrayListExtra("MULTI_IMAGES");
        // Only a missing list falls back to SINGLE_IMAGE; an empty MULTI_IMAGES list wins and
        // yields no pictures.
        if (images == null) {
            images = new ArrayList<>();
            String image = intent.getStringExtra("SINGLE_IMAGE");
            if (image != null) {
                images.add(image);
            }
        }
        return images;
    }

    private void showCount(int position) {
        // Converts the zero-based index to one-based, e.g. position 1 of 3 pictures reads "2/3".
        binding.tvCount.setText((position + 1) + "/" + adapter.getCount());
    }

    @Override
    protected String getTitle2() {
        // Empty because the header is hidden anyway.
        return "";
    }
}
