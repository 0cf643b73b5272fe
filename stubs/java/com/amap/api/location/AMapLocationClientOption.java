/*
 * Stand-in for the AMap SDK (com.amap.api: 3D map, location, search; not served, a renderer, GPS and remote service).
 * This file: AMapLocationClientOption.
 */
package com.amap.api.location;

/**
 * Stand-in for the AMap location SDK's AMapLocationClientOption: taken, not acted on.
 */
public class AMapLocationClientOption {
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        return this;
    }

    public enum AMapLocationMode {
        Hight_Accuracy
    }
}
