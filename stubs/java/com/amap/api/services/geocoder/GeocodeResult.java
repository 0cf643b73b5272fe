/*
 * Stand-in for the AMap SDK (com.amap.api: 3D map, location, search; not served, a renderer, GPS and remote service).
 * This file: GeocodeResult.
 */
package com.amap.api.services.geocoder;

/**
 * Stand-in for the AMap search SDK's GeocodeResult (forward geocoding is never answered here).
 */
public class GeocodeResult {
}
