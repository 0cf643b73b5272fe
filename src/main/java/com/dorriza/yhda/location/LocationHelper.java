/*
 * Wraps one static AMap location client that takes single high-accuracy fixes and passes
 * successful results on to registered listeners. init must run before start, which throws
 * otherwise. Each start asks the client for a fix, which arrives through the callback and goes to
 * every non-null listener. destroy clears the listeners, stops and destroys the client, and nulls
 * it, so init is needed again before the next start.
 */
package com.dorriza.yhda.location;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dorriza.yhda.location.listener.OnLocationListener;

import java.util.ArrayList;

public class LocationHelper {

    public static final int VERSION = 29;
    private static AMapLocationClient client;


    private static final ArrayList<OnLocationListener> listeners = new ArrayList<>();


    public static void init(Context context){
        client = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // With once-location set, each start yields a single fix rather than continuous updates.
        option.setOnceLocation(true);
        client.setLocationOption(option);
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    Log.d("amap",aMapLocation.getErrorInfo());
                    // Only error code 0 is passed on; failed fixes are logged and dropped.
                    if (aMapLocation.getErrorCode() == 0) {
                        Log.d("amap",aMapLocation.getCity());
                        notifyListeners(aMapLocation);
                    }
                }
            }
        });
    }


    private static void notifyListeners(AMapLocation location){
        for(OnLocationListener item:listeners){
            if(item!=null){
                item.onLocationChanged(location);
            }
        }
    }

    /**
     * 添加一个监听
     */
    public static void addListener(OnLocationListener listener) {
        // Duplicates are allowed, so a listener added twice is notified twice.
        listeners.add(listener);
    }

    /**
     * 移除一个监听
     */
    public static void removeListener(OnLocationListener listener) {
        // Removes only the first entry identical to the listener; breaking right after the remove
        // keeps the loop from iterating a list it just changed.
        for (OnLocationListener item : listeners) {
            if (item == listener) {
                listeners.remove(listener);
                break;
            }
        }
    }

    /**
     * 开始定位
     */
    public static void start() {
        if (client == null) {
            throw new RuntimeException("must call AMapCompat.init() in onCreate() before you use it");
        }
        client.startLocation();
    }



    public static void destroy() {
        for (OnLocationListener item : listeners) {
        }
        listeners.clear();
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
        }
        client = null;
    }

}
