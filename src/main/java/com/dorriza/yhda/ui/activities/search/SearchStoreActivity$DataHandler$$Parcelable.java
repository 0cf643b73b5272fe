/*
 * Writes a SearchStoreActivity.DataHandler into an Android Parcel and rebuilds it, so the search
 * state can travel in a Bundle. Both directions keep an IdentityCollection: the writer emits one
 * int id per object, with its fields only the first time it sees that object, and the reader maps
 * ids back to instances. Fields go in the order lng, district, keyword, lat, and read must follow
 * the same order.
 */
package com.dorriza.yhda.ui.activities.search;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SearchStoreActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<SearchStoreActivity.DataHandler> {

    private SearchStoreActivity.DataHandler dataHandler$$0;

    public SearchStoreActivity$DataHandler$$Parcelable(SearchStoreActivity.DataHandler dataHandler$$2) {
        dataHandler$$0 = dataHandler$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(dataHandler$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(SearchStoreActivity.DataHandler dataHandler$$1, Parcel parcel$$2, int flags, IdentityCollection identityMap$$1) {
        // getKey returns -1 for an object not yet written; an object already written is stored as
        // its id alone, so one handler referenced twice is written only once.
        int id$$1 = identityMap$$1.getKey(dataHandler$$1);
        if(id$$1 != -1) {
            parcel$$2.writeInt(id$$1);
        } else {
            parcel$$2.writeInt(identityMap$$1.put(dataHandler$$1));
            parcel$$2.writeString(dataHandler$$1.lng);
            parcel$$2.writeString(dataHandler$$1.district);
            // A null keyword is written as -1 with no string; otherwise the marker 1 is written,
            // followed by the field's current value, so read knows whether a string follows.
            if(dataHandler$$1.keyword == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(1);
                parcel$$2.writeString(dataHandler$$1.keyword.get());
            }

            parcel$$2.writeString(dataHandler$$1.lat);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public SearchStoreActivity.DataHandler getParcel() {
        return dataHandler$$0;
    }

    public static final Creator<SearchStoreActivity$DataHandler$$Parcelable> CREATOR = new Creator<SearchStoreActivity$DataHandler$$Parcelable>() {
        public SearchStoreActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new SearchStoreActivity$DataHandler$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public SearchStoreActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new SearchStoreActivity$DataHandler$$Parcelable[size];
        }
    };

    public static SearchStoreActivity.DataHandler read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        int id$$2 = parcel$$4.readInt();
        // An id seen before returns the instance already built. If that id is still only reserved,
        // the object refers to itself while it is being built, and reading stops with an
        // exception.
        if(identityMap$$2.containsKey(id$$2)) {
            if(identityMap$$2.isReserved(id$$2)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else return (SearchStoreActivity.DataHandler) identityMap$$2.get(id$$2);
        } else {
            // The reserved slot and its placeholder entry let nested reads find this instance
            // before its fields are set. The final put under the written id makes later references
            // to that id return this same object.
            int localId = identityMap$$2.reserve();
            SearchStoreActivity.DataHandler dataHandler$$3 = new SearchStoreActivity.DataHandler();
            identityMap$$2.put(localId, dataHandler$$3);
            dataHandler$$3.lng = parcel$$4.readString();
            dataHandler$$3.district = parcel$$4.readString();
            if(parcel$$4.readInt() < 0) {
                dataHandler$$3.keyword = null;
            } else {
                dataHandler$$3.keyword = new ObservableField<String>(parcel$$4.readString());
            }
            dataHandler$$3.lat = parcel$$4.readString();
            identityMap$$2.put(id$$2, dataHandler$$3);
            return dataHandler$$3;
        }
    }
}
