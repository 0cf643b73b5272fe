/*
 * Stand-in for the AMap SDK (com.amap.api: 3D map, location, search; not served, a renderer, GPS and remote service).
 * This file: RegeocodeAddress.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap search SDK's RegeocodeAddress: the nearby POIs (from the stand-in
 * search: one POI at the asked point).
 */
public class RegeocodeAddress {
    private final List<PoiItem> pois = new ArrayList<>();

    public List<PoiItem> getPois() {
        return pois;
    }
}
