/*
 * Wraps a StoreDetailActivity.DataHandler in a Parcelable so it can travel in Android Parcels and
 * Bundles. writeToParcel and CREATOR.createFromParcel each start a fresh IdentityCollection and
 * hand off to the static write and read. Those two methods exchange an identity int followed by
 * the store, storeId and payCode fields. getParcel returns the wrapped or rebuilt handler.
 */
package com.dorriza.yhda.ui.activities.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.yhda.model.Store;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StoreDetailActivity$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<StoreDetailActivity.DataHandler>
{

    private StoreDetailActivity.DataHandler dataHandler;
    /**
     * Android looks up this static CREATOR to rebuild the wrapper from a Parcel; newArray only
     * allocates an empty array of the requested size.
     */
    public static final android.os.Parcelable.Creator<StoreDetailActivity$DataHandler$$Parcelable> CREATOR = new android.os.Parcelable.Creator<StoreDetailActivity$DataHandler$$Parcelable>() {


        public StoreDetailActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel)
        {
            return new StoreDetailActivity$DataHandler$$Parcelable(StoreDetailActivity$DataHandler$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public StoreDetailActivity$DataHandler$$Parcelable[] newArray(int size)
        {
            return new StoreDetailActivity$DataHandler$$Parcelable[size];
        }

    }
;

    public StoreDetailActivity$DataHandler$$Parcelable(StoreDetailActivity.DataHandler handler)
    {
        dataHandler = handler;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        StoreDetailActivity$DataHandler$$Parcelable.write(dataHandler, parcel, flags, new IdentityCollection());
    }

    /**
     * The identity int always comes first. A handler already registered in identityMap is written
     * as that key alone, so repeated references read back as one shared instance.
     */
    public static void write(StoreDetailActivity.DataHandler handler, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        int identity = identityMap.getKey(handler);
        if (identity != -1)
        {
            parcel.writeInt(identity);
            return;
        } else
        {
            // On the first sighting the new key is written, then the fields in exactly the order
            // read consumes them: store as Serializable, storeId, payCode. Changing one side
            // without the other misaligns every later value.
            parcel.writeInt(identityMap.put(handler));
            parcel.writeSerializable(handler.store);
            parcel.writeString(handler.storeId);
            parcel.writeString(handler.payCode);
            return;
        }
    }


    public int describeContents()
    {
        return 0;
    }

    public StoreDetailActivity.DataHandler getParcel()
    {
        return dataHandler;
    }


    /**
     * A known identity returns the instance built earlier. A key that is still only reserved means
     * the handler refers back to itself while being built, and this is raised as a
     * ParcelerRuntimeException.
     */
    public static StoreDetailActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity))
        {
            if (identityMap.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (StoreDetailActivity.DataHandler) identityMap.get(identity);
        } else
        {
            // The slot is reserved before the fields are read so a nested read of the same
            // identity hits isReserved. The finished handler is then stored under the key that
            // write produced.
            int reservation = identityMap.reserve();
            StoreDetailActivity.DataHandler handler = new StoreDetailActivity.DataHandler();
            identityMap.put(reservation, handler);
            handler.store = (Store)parcel.readSerializable();
            handler.storeId = parcel.readString();
            handler.payCode = parcel.readString();
            identityMap.put(identity, handler);
            return handler;
        }
    }


}
