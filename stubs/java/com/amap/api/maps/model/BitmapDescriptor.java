/*
 * Stand-in for the AMap SDK (com.amap.api: 3D map, location, search; not served, a renderer, GPS and remote service).
 * This file: BitmapDescriptor.
 */
package com.amap.api.maps.model;

/**
 * Stand-in for the AMap SDK's BitmapDescriptor: a marker image, which nothing draws here.
 */
public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
