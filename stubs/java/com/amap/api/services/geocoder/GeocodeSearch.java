/*
 * Stand-in for the AMap SDK (com.amap.api: 3D map, location, search; not served, a renderer, GPS and remote service).
 * This file: GeocodeSearch.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;

/**
 * Stand-in for the AMap search SDK's GeocodeSearch (no AMap service here). A reverse-geocoding
 * request is answered on the main thread with code 1000 and a result that holds the point it was
 * asked about, with no address text and one POI, "所选位置", at that point.
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    RegeocodeAddress address = new RegeocodeAddress();
                    address.getPois().add(new PoiItem("", query.getPoint(), "所选位置", ""));
                    listener.onRegeocodeSearched(new RegeocodeResult(query, address), 1000);
                }
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
