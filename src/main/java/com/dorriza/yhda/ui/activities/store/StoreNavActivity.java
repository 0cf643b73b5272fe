package com.dorriza.yhda.ui.activities.store;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.ViewBottomNavBinding;
import com.dorriza.yhda.model.Store;
import com.dorriza.yhda.ui.activities.MapActivity;
import com.dorriza.yhda.ui.fragments.dialog.MapNavigationDialog;

/**
 * 店铺导航: shows a store (or a location shared in a chat, wrapped in a Store) as a marker on the
 * map, with its cover, name and address below. 导航 hands the place to the Gaode or Baidu map app
 * through MapNavigationDialog. The place arrives as the serializable extra "STORE".
 */
public class StoreNavActivity extends MapActivity {

    private Store store;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, which asks for the title and builds the content.
        store = (Store) getIntent().getSerializableExtra("STORE");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContent(ViewGroup container, Bundle savedInstanceState) {
        super.onCreateContent(container, savedInstanceState);
        if (store == null) {
            showToast("位置不存在");
            finish();
            return;
        }
        showMarker();
    }

    @Override
    protected String getTitle2() {
        return store != null && !TextUtils.isEmpty(store.name) ? store.name : super.getTitle2();
    }

    @Override
    protected View createBottomView(ViewGroup container) {
        ViewBottomNavBinding bottomBinding = ViewBottomNavBinding.inflate(getLayoutInflater(), container, false);
        bottomBinding.setPlace(store);
        bottomBinding.navText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNavigation();
            }
        });
        return bottomBinding.getRoot();
    }

    private void showMarker() {
        LatLng latLng = new LatLng(store.lat, store.lng);
        AMap map = getMapView().getMap();
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
        map.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_blue)));
    }

    private void openNavigation() {
        MapNavigationDialog.newInstance(store.lat, store.lng, store.address)
                .setBottomGravity(true)
                .showDialog(getSupportFragmentManager());
    }
}
