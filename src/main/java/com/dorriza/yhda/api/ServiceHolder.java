package com.dorriza.yhda.api;

import android.content.Context;

import com.dorriza.base.api.ServiceFactory;

public class ServiceHolder {

    private static ServiceHolder instance;
    private YhdaApi service;

    private ServiceHolder(Context context) {
        service = ServiceFactory.createService(context, YhdaApi.class);
    }

    /**
     * Returns the API service, not the holder, creating it on first call.
     */
    public static YhdaApi getInstance(Context context) {
        if (instance == null) {
            synchronized (ServiceHolder.class) {
                instance = new ServiceHolder(context);
            }
        }
        return instance.service;
    }

    /**
     * Rebuilds the service; getInstance() must have run first.
     */
    public static YhdaApi reset(Context context) {
        instance.service = null;
        instance = null;
        return getInstance(context);
    }
}
