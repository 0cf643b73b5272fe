/*
 * Stand-in for the AMap SDK (com.amap.api: 3D map, location, search; not served, a renderer, GPS and remote service).
 * This file: MyLocationStyle.
 */
package com.amap.api.maps.model;

/**
 * Stand-in for the AMap SDK's MyLocationStyle: icon and type of the "my location" dot.
 */
public class MyLocationStyle {
    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        return this;
    }
}
