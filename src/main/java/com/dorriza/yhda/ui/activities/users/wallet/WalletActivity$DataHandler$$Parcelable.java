/*
 * Carries a WalletActivity.DataHandler through an Android Parcel, storing the HomeOverview held in
 * its badge field. writeToParcel and CREATOR.createFromParcel each start an empty
 * IdentityCollection and hand off to the static write and read methods. Those two methods must
 * agree on layout. Each handler is an identity int, followed the first time by a presence flag
 * and, if present, the serialized HomeOverview.
 */
package com.dorriza.yhda.ui.activities.users.wallet;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.yhda.model.HomeOverview;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WalletActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<WalletActivity.DataHandler> {

    private WalletActivity.DataHandler dataHandler;

    public WalletActivity$DataHandler$$Parcelable(WalletActivity.DataHandler handler) {
        dataHandler = handler;
    }

    public static final Parcelable.Creator<WalletActivity$DataHandler$$Parcelable> CREATOR = new Creator<WalletActivity$DataHandler$$Parcelable>() {

        public WalletActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new WalletActivity$DataHandler$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public WalletActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new WalletActivity$DataHandler$$Parcelable[size];
        }
    };

    public void writeToParcel(Parcel parcel, int flags) {
        write(dataHandler, parcel, flags, new IdentityCollection());
    }

    public static void write(WalletActivity.DataHandler handler, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key of -1 means this handler has not been written yet in this pass.
        int identity = identityMap.getKey(handler);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(handler));
            // The flag separates a null field from a present one. For example, a handler holding
            // an overview writes identity, then 1, then the serialized object. A null badge writes
            // identity, then -1, and nothing else.
            if (handler.badge == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                // Only the held value is serialized, so HomeOverview must be Serializable. An
                // empty ObservableField writes 1 followed by a serialized null.
                parcel.writeSerializable(handler.badge.get());
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public WalletActivity.DataHandler getParcel() {
        return dataHandler;
    }

    public static WalletActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
        WalletActivity.DataHandler handler;
        int identity = parcel.readInt();
        // A known identity means the handler was already built, so no flag or value is read for
        // it.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            handler = (WalletActivity.DataHandler) identityMap.get(identity);
        } else {
            // The slot is reserved and filled before reading, so a nested reference would resolve
            // to this handler.
            int reservation = identityMap.reserve();
            handler = new WalletActivity.DataHandler();
            identityMap.put(reservation, handler);
            // A negative flag restores null. Otherwise a new ObservableField wraps the read value,
            // so callbacks registered on the old field are not carried over.
            handler.badge = parcel.readInt() < 0 ? null : new ObservableField<>((HomeOverview)parcel.readSerializable());
            identityMap.put(identity, handler);
        }
        return handler;
    }
}
