/*
 * Wraps a HelperActivity.DataHandler so it can travel in an Android Parcel, carrying its single
 * int type field. writeToParcel and the CREATOR each start a fresh IdentityCollection and hand off
 * to the static write and read, which must agree on the layout. That layout is an identity int,
 * followed by the type only the first time an instance is seen. The identity map lets a repeated
 * instance be written as just its key and restored as the same object.
 */
package com.dorriza.yhda.ui.activities.users.notice;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HelperActivity$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<HelperActivity.DataHandler>
{

    /**
     * createFromParcel rebuilds the handler through read and wraps it; newArray only allocates an
     * array of null slots.
     */
    public static final Parcelable.Creator<HelperActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<HelperActivity$DataHandler$$Parcelable>() {

        public HelperActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new HelperActivity$DataHandler$$Parcelable(HelperActivity$DataHandler$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public HelperActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new HelperActivity$DataHandler$$Parcelable[size];
        }

    }
;
    private HelperActivity.DataHandler dataHandler$$0;

    public HelperActivity$DataHandler$$Parcelable(HelperActivity.DataHandler dataHandler$$2) {
        dataHandler$$0 = dataHandler$$2;
    }

    public int describeContents() {
        return  0;
    }

    public HelperActivity.DataHandler getParcel() {
        return dataHandler$$0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(dataHandler$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(HelperActivity.DataHandler dataHandler$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an instance not yet written; a known instance is written as its key
        // alone, so read must find it already in the map.
        int identity$$0 = identityMap$$0 .getKey(dataHandler$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put registers the instance and returns its new key, written ahead of the field so
            // read can tell a first appearance from a back-reference, e.g. key 0 then type 1 for a
            // PAY handler.
            parcel$$1 .writeInt(identityMap$$0 .put(dataHandler$$1));
            parcel$$1 .writeInt(dataHandler$$1.type);
        }
    }

    public static HelperActivity.DataHandler read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        HelperActivity.DataHandler dataHandler$$4;
        int identity$$1 = parcel$$2 .readInt();
        // A key already present is a back-reference; if it is only reserved, its object is still
        // being built, so returning it would hand out an incomplete instance.
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            dataHandler$$4 = ((HelperActivity.DataHandler) identityMap$$1 .get(identity$$1));
        } else {
            // Reserving a slot before reading fields marks the instance as under construction,
            // which is what the isReserved check detects.
            int key$$1 = identityMap$$1 .reserve();
            HelperActivity.DataHandler dataHandler$$3 = new HelperActivity.DataHandler();
            identityMap$$1 .put(key$$1, (dataHandler$$3));
            dataHandler$$3.type = parcel$$2 .readInt();
            // Recording the object under the key read from the parcel lets later back-references
            // with that key resolve to this instance.
            identityMap$$1 .put(identity$$1, (dataHandler$$3));
            HelperActivity.DataHandler dataHandler$$2 = dataHandler$$3;
            dataHandler$$4 = dataHandler$$2;
        }
        return dataHandler$$4;
    }

}
