/*
 * Handles Rong IM's request to start locating. When the context is an Activity, it checks for
 * coarse and fine location permission. Both outcomes, and a context that is not an Activity,
 * simply return from the method.
 */
package com.dorriza.yhda.manager.rong.provider;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.dorriza.base.util.PermissionUtils;

import io.rong.imkit.RongIM;

public class RongLocationProvider implements RongIM.LocationProvider {

    @Override
    public void onStartLocation(Context context, LocationCallback locationCallback) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (hasLocationPermission(activity)) {
                return;
            }
        }
    }

    private boolean hasLocationPermission(Activity activity) {
        // Both location permissions are handed to PermissionUtils.hasPermissions together in one
        // check.
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        return PermissionUtils.hasPermissions(activity, perms);
    }

}
