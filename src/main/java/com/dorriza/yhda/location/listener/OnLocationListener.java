/*
 * Callback through which LocationHelper delivers each successful location fix.
 */
package com.dorriza.yhda.location.listener;

import com.amap.api.location.AMapLocation;

public interface OnLocationListener {

    /**
     * 定位到地址的回调
     *
     * @param location 定位到的地实信息
     */
    void onLocationChanged(AMapLocation location);

}
