package com.dorriza.base.viewmodel;

import android.os.Bundle;
import android.os.Parcelable;

import org.parceler.Parcels;

import java.lang.reflect.Constructor;

/**
 * Keeps a screen's @Parcel state object (its DataHandler) in the saved-state bundle, under the
 * name of its class.
 */
public class ParcelBundles {

    /**
     * The object saved in the bundle, or a new one (no-argument constructor) when there is none.
     */
    public static <T> T getFromBundle(Bundle savedState, Class<T> type) {
        if (savedState != null) {
            Parcelable wrapped = savedState.getParcelable(type.getName());
            if (wrapped != null) {
                return Parcels.unwrap(wrapped);
            }
        }
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type.getName() + " needs a no-argument constructor", e);
        }
    }

    public static void putToBundle(Bundle outState, Object state) {
        if (outState != null && state != null) {
            outState.putParcelable(state.getClass().getName(), Parcels.wrap(state));
        }
    }
}
