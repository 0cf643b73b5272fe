/*
 * Hosts a map in a fragment: it inflates a layout, fills optional top and bottom overlay
 * containers, then creates and configures the map from overridable hooks. onCreateView calls
 * setUpMapView, which adds the overlays and then calls configureMap. Subclasses change the result
 * only by overriding the protected hooks. The mapView field is shared with the lifecycle
 * callbacks, which forward pause, resume and destroy to it.
 */
package com.dorriza.map;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.dorriza.res.Res;

public class MapFragment extends Fragment{
    /**
     * Set in setUpMapView and read by every lifecycle callback; it stays null until onCreateView
     * has run.
     */
    private MapView mapView;
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(Res.Layout.fragment_map,container,false);
        setUpMapView(view,savedInstanceState);
        return view;
    }

    private void setUpMapView(View view, Bundle savedInstanceState) {
        // If the view is built again for the same fragment instance, the old map gets its destroy
        // call before the field is overwritten, so it is not left running.
        if(mapView != null){
            mapView.onDestroy();
        }
        mapView = (MapView) view.findViewById(Res.Id.mapview);
        FrameLayout topView = (FrameLayout) view.findViewById(Res.Id.flTop);
        FrameLayout bottomView = (FrameLayout) view.findViewById(Res.Id.flBottom);
        // Overlays are attached before the map is created and configured, so subclass views
        // already exist when configureMap and its hooks run.
        addOverlayViews(topView,bottomView);
        //必须要写
        mapView.onCreate(savedInstanceState);
        configureMap(mapView);
    }


    /**
     * An icon of 0 keeps the style's own icon, and any other value is loaded as a drawable. Style,
     * location and UI settings are applied before configureUiSettings runs, so that hook can
     * override any of them.
     */
    private void configureMap(MapView mapView) {
        //自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        final int imgRes = getMyLocationIcon();
        if(imgRes != 0){
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(imgRes));
        }
        myLocationStyle.myLocationType(getMyLocationType());
        AMap aMap = mapView.getMap();
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(isMyLocationEnabled());
        //配置Ui设置
        UiSettings settting = aMap.getUiSettings();
        settting.setMyLocationButtonEnabled(isMyLocationButtonEnabled());
        settting.setZoomControlsEnabled(isZoomControlsEnabled());
        settting.setZoomPosition(getZoomPosition());
        configureUiSettings(settting);
    }

    /**
     * Empty hook, called last in configureMap with the map's UiSettings.
     */
    protected void configureUiSettings(UiSettings settting) {
    }

    /**
     * A container is made visible and given a child only when its factory returns a view; a null
     * result leaves the container as the layout set it.
     */
    private void addOverlayViews(FrameLayout topView, FrameLayout bottomView) {
        View top = createTopView(topView);
        if(top != null){
            topView.setVisibility(View.VISIBLE);
            topView.addView(top);
        }

        View bottom = createBottomView(bottomView);
        if(bottom != null){
            bottomView.setVisibility(View.VISIBLE);
            bottomView.addView(bottom);
        }
    }

    /**
     * The default returns null, so no overlay is added. An override should return a view without a
     * parent, because addOverlayViews adds it to the container itself.
     */
    protected View createTopView(ViewGroup container) {
       return null;
    }

    protected View createBottomView(ViewGroup container){
        return null;
    }

    protected boolean isMyLocationEnabled() {
        return true;
    }

    protected boolean isMyLocationButtonEnabled(){
        return true;
    }
    protected boolean isZoomControlsEnabled(){
        return true;
    }

    /**
     * Returning 0 means configureMap keeps the default location icon.
     */
    @DrawableRes
    protected int getMyLocationIcon(){
        return 0;
    }

    protected int getMyLocationType(){
        return 1;
    }
    protected int getZoomPosition(){
        return 2;
    }

    protected void createMarkerOptions(){
        MarkerOptions options = new MarkerOptions();
    }

    /**
     * Pause, resume and destroy each call the superclass first and then forward to mapView.
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * Returns null if called before onCreateView.
     */
    public MapView getMapView() {
        return mapView;
    }
}
