/*
 * Shows a single location, passed in as lat and lng extras, as a marker on the map that
 * MapActivity provides, with the header hidden. The camera move and the marker wait until the map
 * reports its first finished camera change. autoMoveEnabled limits them to that first report.
 */
package com.dorriza.yhda.ui.activities.location;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.MapActivity;

public class LocationPreviewActivity extends MapActivity {

    private boolean autoMoveEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().showHeader = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContent(ViewGroup viewGroup, Bundle savedInstanceState) {
        super.onCreateContent(viewGroup, savedInstanceState);

        setupLocationMarker();
    }

    private void setupLocationMarker() {
        // Missing extras default to 0, which puts the camera and marker at latitude 0, longitude
        // 0.
        double latitude = getIntent().getDoubleExtra("lat", 0);
        double longitude = getIntent().getDoubleExtra("lng", 0);


        LatLng latLng = new LatLng(latitude, longitude);

        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 13.5f);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);

        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_location_blue)));


        // The camera update and marker options are built up front and captured by this listener,
        // which applies them on the first onCameraChangeFinish instead of right away.
        getMapView().getMap().setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                if (autoMoveEnabled) {
                    // Cleared before moving the camera, because that move ends in another
                    // onCameraChangeFinish, which must not add a second marker.
                    autoMoveEnabled = false;
                    getMapView().getMap().moveCamera(cameraUpdate);
                    getMapView().getMap().addMarker(markerOptions);
                }
            }
        });

    }
}
