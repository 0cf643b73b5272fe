/*
 * Lets the user pick a place on a map and returns its coordinates, a static map image URL and its
 * title to the caller. After permission is granted or denied, setupMap centres the map on the
 * coordinates stored in LocationPrefs and reverse-geocodes them. The nearby points of interest
 * fill the list, the first is preselected and the camera moves onto it. Dragging the map starts a
 * new reverse geocode when the camera settles, and tapping a row selects it and moves the camera.
 * The nav bar's right button returns the selected item through setResult and finishes.
 */
package com.dorriza.yhda.ui.activities.location;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.res.utils.MapUrls;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.ActivityLocationChooseBinding;
import com.dorriza.yhda.databinding.LocationItemBinding;
import com.dorriza.yhda.storage.LocationPrefs;
import com.dorriza.yhda.ui.activities.AppActivity;

import java.util.List;

public class LocationChooseActivity extends AppActivity implements GeocodeSearch.OnGeocodeSearchListener {
    private ActivityLocationChooseBinding binding;
    private final PoiAdapter poiAdapter = new PoiAdapter();
    /**
     * Set by any map touch and cleared after the next settled camera move, so a camera move made
     * only by code, with no touch before it, does not start an address lookup.
     */
    private boolean mapTouched = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().rightText = "";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContent(ViewGroup viewGroup, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_location_choose, viewGroup, true);
        setupViews(binding, savedInstanceState);
    }


    @Override
    protected String getTitle2() {
        return "";
    }

    private void setupViews(ActivityLocationChooseBinding binding, Bundle savedInstanceState) {
        binding.listView.setAdapter(poiAdapter);
        // The map is set up here only when permission is already held; otherwise one of the
        // permission callbacks below sets it up after request 100 finishes.
        if (hasPermission()) {
            setupMap(binding.mapView, savedInstanceState);
        } else {
            requestPermissions(100);
        }

        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PoiItem item = (PoiItem) parent.getAdapter().getItem(position);
                // The adapter passes selectedItem to every row it binds, so notifyChanged redraws
                // the highlight onto the tapped item.
                poiAdapter.selectedItem = item;
                poiAdapter.notifyChanged();

                moveCameraTo(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
            }
        });

    }

    private void moveCameraTo(double latitude, double logitude) {
        // Every move made through here also sets zoom 14, replacing whatever zoom the user had
        // chosen.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, logitude), 14);
        binding.mapView.getMap()
                .moveCamera(cameraUpdate);
    }

    private void setupMap(MapView mapView, Bundle savedInstanceState) {
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);

        AMap map = mapView.getMap();

        map.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        map.setMyLocationEnabled(true);


        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);

        mapView.getMap().setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                mapTouched = true;
            }
        });

        mapView.getMap().setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // only look up addresses when the user moved the map
                if (mapTouched) {
                    LatLng target = cameraPosition.target;
                    reverseGeocode(target.latitude, target.longitude);
                    // Reset so that the next settled camera move only triggers a lookup if another
                    // touch happened first.
                    mapTouched = false;
                }
            }
        });

        // The stored coordinates are strings; parseDouble throws if either is null or not a
        // number, and that would abort setupMap before the camera or MapView are set up.
        double lat = Double.parseDouble(LocationPrefs.getLatitude(this));
        double lng = Double.parseDouble(LocationPrefs.getLongitude(this));

        // The lookup result later moves the camera again, onto the first returned POI.
        moveCameraTo(lat, lng);
        reverseGeocode(lat, lng);

        // This runs after moveCameraTo, so the first view uses zoom 13.5 instead of 14, until the
        // first POI result moves the camera back to zoom 14.
        map.moveCamera(CameraUpdateFactory.zoomTo(13.5f));

        // The AMap MapView needs the host's lifecycle forwarded to it; onCreate is forwarded here,
        // and onResume, onPause and onDestroy are forwarded in the lifecycle methods below.
        mapView.onCreate(savedInstanceState);
    }


    @Override
    protected void onPermissionsGranted(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Both a grant and a denial build the map, so the camera and list get filled either way;
        // no saved state is available in this callback, so null is passed.
        setupMap(binding.mapView, null);
    }

    @Override
    protected void onPermissionsDenied(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        showToast("无法获取定位权限");
        setupMap(binding.mapView, null);
    }

    @Override
    public void onClickRightButton(View v) {
        // selectedItem is set by taps and by every result that has POIs, so it is null only if no
        // tap happened and no non-empty result has arrived yet.
        PoiItem item = poiAdapter.selectedItem;
        if (item == null)
            showToast("请选择一个位置");
        else {
            returnResult(item);
        }
    }

    private void returnResult(PoiItem item) {
        Intent intent = new Intent();
        LatLonPoint latLonPoint = item.getLatLonPoint();
        // The coordinates travel as doubles under lat and lng, and the thumb extra is a static map
        // URL for the same point.
        intent.putExtra("lat", latLonPoint.getLatitude());
        intent.putExtra("lng", latLonPoint.getLongitude());
        intent.putExtra("thumb", getStaticMapUrl(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
        intent.putExtra("", item.getTitle());

        setResult(RESULT_OK, intent);
        finish();
    }

    private String getStaticMapUrl(double latitude, double longitude) {
        return MapUrls.staticMapUrl(latitude, longitude, 550, 300);
    }


    private void reverseGeocode(double latitude, double longitude) {
        // A new GeocodeSearch is built for each lookup with this activity as listener, so the
        // answer arrives asynchronously in onRegeocodeSearched; the query passes 1000 as its
        // radius argument and uses the AMap coordinate type.
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 1000, GeocodeSearch.AMAP);
        geocodeSearch.setOnGeocodeSearchListener(this);
        geocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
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

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Only rCode 1000 with a non-null result and address is treated as success; anything else
        // leaves the list unchanged and shows a toast.
        if (rCode == 1000 && result != null && result.getRegeocodeAddress() != null) {
            RegeocodeAddress address = result.getRegeocodeAddress();
            address.getPois();
            // setItems also preselects the first POI when the list is non-empty, so the confirm
            // button works without any tap.
            poiAdapter.setItems(address.getPois());
            poiAdapter.notifyChanged();


            if (address.getPois() != null && address.getPois().size() > 0) {
                PoiItem item = address.getPois().get(0);
                // This code-driven move does not set mapTouched, and the flag was cleared when the
                // camera last settled after a touch, so it does not start another lookup.
                moveCameraTo(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
            }

        } else {
            showToast("获取地址失败,请重新进入页面");
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }


    /**
     * Keeps the selected POI next to the list; bindItem hands it to each row's binding so the row
     * layout can compare it with its own item.
     */
    private static class PoiAdapter extends BaseListAdapter<PoiItem> {

        private PoiItem selectedItem;

        @Override
        protected int getItemType(int position, int number) {
            return R.layout.view_item_location;
        }

        @Override
        protected void bindItem(ViewDataBinding binding, PoiItem item, int itemType) {
            LocationItemBinding locationItemBinding = (LocationItemBinding) binding;
            locationItemBinding.setSelectedPoi(selectedItem);
            super.bindItem(binding, item, itemType);
        }


        @Override
        public void setItems(List<PoiItem> items) {
            if (items != null && items.size() > 0) {
                // A null or empty list leaves the previous selection in place.
                selectedItem = items.get(0);
            }
            super.setItems(items);
        }
    }

    @Override
    protected String[] getPermissions() {
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    }
}
