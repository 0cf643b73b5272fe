/*
 * Stand-in for the AMap SDK (com.amap.api: 3D map, location, search; not served, a renderer, GPS and remote service).
 * This file: UiSettings.
 */
package com.amap.api.maps;

/**
 * Stand-in for the AMap SDK's UiSettings (no renderer here): takes the switches and draws nothing.
 */
public class UiSettings {
    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setZoomPosition(int position) {
    }
}
