/*
 * Wraps StoreDocActivity.DataHandler, which has no fields, in a Parcelable. A parcel of it
 * therefore carries only one identity int. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and call the static write and read. read rebuilds an empty handler, or
 * returns the instance already registered under that identity.
 */
package com.dorriza.yhda.ui.activities.store;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StoreDocActivity$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<StoreDocActivity.DataHandler>
{

    private StoreDocActivity.DataHandler dataHandler;
    /**
     * Android uses this static CREATOR to rebuild the wrapper; newArray only allocates an empty
     * array.
     */
    public static final android.os.Parcelable.Creator<StoreDocActivity$DataHandler$$Parcelable> CREATOR = new android.os.Parcelable.Creator<StoreDocActivity$DataHandler$$Parcelable>() {


        public StoreDocActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel)
        {
            return new StoreDocActivity$DataHandler$$Parcelable(StoreDocActivity$DataHandler$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public StoreDocActivity$DataHandler$$Parcelable[] newArray(int size)
        {
            return new StoreDocActivity$DataHandler$$Parcelable[size];
        }

    }
;

    public StoreDocActivity$DataHandler$$Parcelable(StoreDocActivity.DataHandler handler)
    {
        dataHandler = handler;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        StoreDocActivity$DataHandler$$Parcelable.write(dataHandler, parcel, flags, new IdentityCollection());
    }

    /**
     * A handler already in identityMap writes its existing key; otherwise it is registered and the
     * new key is written. No field data follows in either case, since the handler has none.
     */
    public static void write(StoreDocActivity.DataHandler handler, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        int identity = identityMap.getKey(handler);
        if (identity != -1)
        {
            parcel.writeInt(identity);
            return;
        } else
        {
            parcel.writeInt(identityMap.put(handler));
            return;
        }
    }


    public int describeContents()
    {
        return 0;
    }

    public StoreDocActivity.DataHandler getParcel()
    {
        return dataHandler;
    }


    /**
     * A known identity returns the stored instance, unless its slot is still only reserved, which
     * means the handler is still under construction and raises ParcelerRuntimeException.
     */
    public static StoreDocActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity))
        {
            if (identityMap.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (StoreDocActivity.DataHandler) identityMap.get(identity);
        } else
        {
            // The slot is reserved before construction, then the handler is recorded under the
            // parcel's identity so later references to the same key resolve to this instance.
            int reservation = identityMap.reserve();
            StoreDocActivity.DataHandler handler = new StoreDocActivity.DataHandler();
            identityMap.put(reservation, handler);
            identityMap.put(identity, handler);
            return handler;
        }
    }


}
