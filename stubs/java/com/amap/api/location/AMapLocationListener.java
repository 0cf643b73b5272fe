/*
 * Stand-in for the AMap SDK (com.amap.api: 3D map, location, search; not served, a renderer, GPS and remote service).
 * This file: AMapLocationListener.
 */
package com.amap.api.location;

/**
 * Stand-in for the AMap location SDK's AMapLocationListener.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
