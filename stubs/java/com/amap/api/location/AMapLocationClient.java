/*
 * Stand-in for the AMap SDK (com.amap.api: 3D map, location, search; not served, a renderer, GPS and remote service).
 * This file: AMapLocationClient.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the AMap location SDK's AMapLocationClient (no AMap service here).
 * {@link #startLocation()} reports, through the listener, the newest last known location that
 * Android's LocationManager holds, with the city from Android's Geocoder where it has one; when
 * it holds none, or the permission is missing, it reports an AMap error code and message instead.
 */
public class AMapLocationClient {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final AMapLocation location = locate();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onLocationChanged(location);
                        }
                    }
                });
            }
        }, "AMapLocationClient").start();
    }

    /** Drops a fix that was found but not yet reported. */
    public void stopLocation() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : manager.getAllProviders()) {
                Location candidate = manager.getLastKnownLocation(provider);
                if (candidate != null && (best == null || candidate.getTime() > best.getTime())) {
                    best = candidate;
                }
            }
        } catch (SecurityException e) {
            return new AMapLocation(12, "缺少定位权限");
        }
        if (best == null) {
            return new AMapLocation(13, "定位失败，没有可用的位置信息");
        }
        AMapLocation location = new AMapLocation(best);
        try {
            List<Address> addresses = new Geocoder(context, Locale.CHINA)
                    .getFromLocation(best.getLatitude(), best.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                location.setCity(addresses.get(0).getLocality());
            }
        } catch (Exception ignored) {
            // no geocoder on this device: the city stays empty
        }
        return location;
    }
}
