package com.dorriza.yhda.ui.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amap.api.maps.MapView;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.ActivityMapBinding;

/**
 * 地图页面: a full-screen AMap MapView with a top and a bottom overlay that subclasses fill
 * (createTopView / createBottomView), and a back button on the map when the title bar is hidden.
 * It forwards the activity lifecycle to the MapView. Base of LocationPreviewActivity and
 * StoreNavActivity.
 */
public class MapActivity extends AppActivity {

    private ActivityMapBinding binding;

    @Override
    protected void onCreateContent(ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_map, container, true);
        addOverlayView(binding.flTop, createTopView(binding.flTop));
        addOverlayView(binding.flBottom, createBottomView(binding.flBottom));
        if (!getNavBar().showHeader) {
            addOverlayView(binding.flBack, createBackView());
        }
        //必须要写
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    protected String getTitle2() {
        return "位置";
    }

    /**
     * A null view leaves the container empty.
     */
    private void addOverlayView(FrameLayout container, View view) {
        if (view != null) {
            container.setVisibility(View.VISIBLE);
            container.addView(view);
        }
    }

    private View createBackView() {
        ImageView backView = new ImageView(this);
        backView.setScaleType(ImageView.ScaleType.CENTER);
        backView.setImageResource(R.drawable.ic_back_black);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        return backView;
    }

    /**
     * The container is passed only as a reference; the returned view is added to it.
     */
    protected View createTopView(ViewGroup container) {
        return null;
    }

    protected View createBottomView(ViewGroup container) {
        return null;
    }

    public MapView getMapView() {
        return binding.mapView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        binding.mapView.onDestroy();
        super.onDestroy();
    }
}
