/*
 * Lazily builds one shared YhdaApi through ServiceFactory and hands it out; reset drops it so a
 * fresh one is built.
 */
package com.dorriza.yhda.api;

import android.content.Context;

import com.dorriza.base.api.ServiceFactory;

public class ServiceHolder {

    private static volatile ServiceHolder instance;
    private YhdaApi service;

    private ServiceHolder(Context context) {
        service = ServiceFactory.createService(context, YhdaApi.class);
    }

    public static YhdaApi getInstance(Context context) {
        // Reads the volatile field once, then rechecks under the class lock so only one holder is
        // ever built.
        ServiceHolder local = instance;
        if (local == null) {
            synchronized (ServiceHolder.class) {
                local = instance;
                if (local == null) {
                    local = new ServiceHolder(context);
                    instance = local;
                }
            }
        }
        return local.service;
    }

    public static YhdaApi reset(Context context) {
        synchronized (ServiceHolder.class) {
            instance = null;
            // The class lock is reentrant, so getInstance can take it again here.
            return getInstance(context);
        }
    }
}
