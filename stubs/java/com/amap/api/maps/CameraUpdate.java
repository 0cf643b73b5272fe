/*
 * Stand-in for the AMap SDK (com.amap.api: 3D map, location, search; not served, a renderer, GPS and remote service).
 * This file: CameraUpdate.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * Stand-in for the AMap SDK's CameraUpdate: a new target and/or zoom for the camera.
 */
public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    /** A null target keeps the current one; a negative zoom keeps the current zoom. */
    CameraPosition apply(CameraPosition current) {
        return new CameraPosition(target != null ? target : current.target, zoom >= 0 ? zoom : current.zoom);
    }
}
