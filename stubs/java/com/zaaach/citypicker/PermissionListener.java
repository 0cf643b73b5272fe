/*
 * Replacement for the copied and modified CityPicker module (com.zaaach.citypicker, not served).
 * This file: PermissionListener.
 */
package com.zaaach.citypicker;

import android.app.Activity;

/**
 * Part of the replacement for the copied (and modified) CityPicker module: told when the
 * permissions asked for through
 * {@link CityPickerActivity#requestPermissions(Activity, String[], PermissionListener)} are all
 * granted. CityPickerActivity implements it, so a subclass overrides {@link #onGranted()}.
 */
public interface PermissionListener {
    void onGranted();
}
