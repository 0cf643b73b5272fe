/*
 * Wraps a CardListActivity.DataHandler as an Android Parcelable, using Parceler's
 * IdentityCollection so a handler reached twice is written once and referenced by key afterwards.
 * The only field, badge, travels through Java serialization. write and read must keep the same
 * order: identity key first, then the serialized badge.
 */
package com.dorriza.yhda.ui.activities.users;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.yhda.model.HomeOverview;
import com.dorriza.yhda.ui.activities.users.CardListActivity.DataHandler;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CardListActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<DataHandler> {
    public static final Creator<CardListActivity$DataHandler$$Parcelable> CREATOR = new Creator<CardListActivity$DataHandler$$Parcelable>() {
        public CardListActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new CardListActivity$DataHandler$$Parcelable(CardListActivity$DataHandler$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public CardListActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new CardListActivity$DataHandler$$Parcelable[size];
        }
    };
    private DataHandler dataHandler;

    public CardListActivity$DataHandler$$Parcelable(DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.dataHandler, parcel, flags, new IdentityCollection());
    }

    public static void write(DataHandler dataHandler, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(dataHandler);
        // A repeated handler is written as its key alone, and read returns the instance it already
        // built for that key.
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(dataHandler));
        // The badge goes through Java serialization, so HomeOverview must be Serializable. A null
        // badge is written as null and read back as null.
        parcel.writeSerializable(dataHandler.badge);
    }

    public DataHandler getParcel() {
        return this.dataHandler;
    }

    public static DataHandler read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        // A key that is still reserved belongs to a handler whose read has not finished, so seeing
        // it again means a reference loop.
        if (identityMap.containsKey(key)) {
            if (!identityMap.isReserved(key)) {
                return (DataHandler) identityMap.get(key);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // The reservation is made before the badge is read, so loop detection covers any reference
        // reached while reading it.
        int reservedKey = identityMap.reserve();
        DataHandler dataHandler = new DataHandler();
        identityMap.put(reservedKey, dataHandler);
        dataHandler.badge = (HomeOverview) parcel.readSerializable();
        // Registers the finished handler under the key from the parcel for later back-references
        // in the same parcel.
        identityMap.put(key, dataHandler);
        return dataHandler;
    }
}
