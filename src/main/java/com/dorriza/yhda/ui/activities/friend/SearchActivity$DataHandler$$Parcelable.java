/*
 * Writes SearchActivity.DataHandler into a Parcel and rebuilds it in Parceler's identity-tracking
 * format. writeToParcel and CREATOR start a fresh IdentityCollection and call the static write and
 * read. These agree on one layout: the identity key, then a presence marker for keyword, then its
 * string when present.
 */
package com.dorriza.yhda.ui.activities.friend;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SearchActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<SearchActivity.DataHandler> {

    private SearchActivity.DataHandler dataHandler;

    public static final Parcelable.Creator<SearchActivity$DataHandler$$Parcelable> CREATOR = new Creator<SearchActivity$DataHandler$$Parcelable>() {
                @Override
                public SearchActivity$DataHandler$$Parcelable[] newArray(int size) {
                    return new SearchActivity$DataHandler$$Parcelable[size];
                }

                @Override
                public SearchActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
                    return new SearchActivity$DataHandler$$Parcelable(read(parcel, new IdentityCollection()));
                }
            };

    public SearchActivity$DataHandler$$Parcelable(SearchActivity.DataHandler handler) {
        dataHandler = handler;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(dataHandler, parcel, flags, new IdentityCollection());
    }

    /**
     * A handler already seen in this identityMap is written as its key only. A null keyword field
     * is written as -1 with no string; a present one is written as 1 followed by its current
     * value. For example, keyword holding abc, with put assigning 2, yields 2, 1, abc.
     */
    public static void write(SearchActivity.DataHandler handler, Parcel parcel, int parcelableFlags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(handler);
        if(identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(handler));
        if(handler.keyword == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeString(handler.keyword.get());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public SearchActivity.DataHandler getParcel() {
        return dataHandler;
    }

    /**
     * Any negative marker restores a null field. Otherwise a new ObservableField wraps the read
     * string, so the restored handler never shares the field object that was written. A reserved
     * key met again means a loop and throws. The handler is registered under the reservation
     * before reading and under the parcel's key after.
     */
    public static SearchActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if(identityMap.containsKey(identity)) {
            if(identityMap.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (SearchActivity.DataHandler)identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        SearchActivity.DataHandler handler = new SearchActivity.DataHandler();
        identityMap.put(reservation, handler);
        handler.keyword = parcel.readInt() < 0?null:new ObservableField<>(parcel.readString());
        identityMap.put(identity, handler);
        return handler;
    }
}
