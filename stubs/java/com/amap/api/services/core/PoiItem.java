/*
 * Stand-in for the AMap SDK (com.amap.api: 3D map, location, search; not served, a renderer, GPS and remote service).
 * This file: PoiItem.
 */
package com.amap.api.services.core;

/**
 * Stand-in for the AMap search SDK's PoiItem: a named point of interest.
 */
public class PoiItem {
    private final LatLonPoint point;
    private final String title;

    public PoiItem(String id, LatLonPoint point, String title, String snippet) {
        this.point = point;
        this.title = title;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    public String getTitle() {
        return title;
    }
}
