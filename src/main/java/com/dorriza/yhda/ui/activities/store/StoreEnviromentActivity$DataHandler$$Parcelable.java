/*
 * Wraps a StoreEnviromentActivity.DataHandler in a Parcelable so the store id it holds survives in
 * Parcels and Bundles. writeToParcel and CREATOR.createFromParcel each start a fresh
 * IdentityCollection and call the static write and read. Those methods exchange an identity int
 * followed by the handler's single id string. getParcel returns the wrapped or rebuilt handler.
 */
package com.dorriza.yhda.ui.activities.store;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StoreEnviromentActivity$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<StoreEnviromentActivity.DataHandler>
{

    private StoreEnviromentActivity.DataHandler dataHandler;
    /**
     * Android looks up this static CREATOR to rebuild the wrapper; newArray only allocates an
     * empty array of the requested size.
     */
    public static final android.os.Parcelable.Creator<StoreEnviromentActivity$DataHandler$$Parcelable> CREATOR = new android.os.Parcelable.Creator<StoreEnviromentActivity$DataHandler$$Parcelable>() {


        public StoreEnviromentActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel)
        {
            return new StoreEnviromentActivity$DataHandler$$Parcelable(StoreEnviromentActivity$DataHandler$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public StoreEnviromentActivity$DataHandler$$Parcelable[] newArray(int size)
        {
            return new StoreEnviromentActivity$DataHandler$$Parcelable[size];
        }

    }
;

    public StoreEnviromentActivity$DataHandler$$Parcelable(StoreEnviromentActivity.DataHandler handler)
    {
        dataHandler = handler;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        StoreEnviromentActivity$DataHandler$$Parcelable.write(dataHandler, parcel, flags, new IdentityCollection());
    }

    /**
     * A handler already registered is written as its key alone. Otherwise the new key is written
     * and then id, the one value read expects after the key.
     */
    public static void write(StoreEnviromentActivity.DataHandler handler, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        int identity = identityMap.getKey(handler);
        if (identity != -1)
        {
            parcel.writeInt(identity);
            return;
        } else
        {
            parcel.writeInt(identityMap.put(handler));
            parcel.writeString(handler.id);
            return;
        }
    }


    public int describeContents()
    {
        return 0;
    }

    public StoreEnviromentActivity.DataHandler getParcel()
    {
        return dataHandler;
    }


    /**
     * A known identity returns the earlier instance. A key that is still only reserved means the
     * handler is referenced while being built, which is raised as a ParcelerRuntimeException.
     */
    public static StoreEnviromentActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity))
        {
            if (identityMap.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (StoreEnviromentActivity.DataHandler) identityMap.get(identity);
        } else
        {
            // The slot is reserved before id is read, so a nested read of the same identity is
            // caught by isReserved. The complete handler is then stored under the identity read
            // from the parcel.
            int reservation = identityMap.reserve();
            StoreEnviromentActivity.DataHandler handler = new StoreEnviromentActivity.DataHandler();
            identityMap.put(reservation, handler);
            handler.id = parcel.readString();
            identityMap.put(identity, handler);
            return handler;
        }
    }


}
