/*
 * Flattens an AuthActivity.DataHandler into an Android Parcel and rebuilds it, so the activity's
 * form state can travel in a Bundle. write emits an identity integer and then, for an instance not
 * yet written, each field in a fixed order. read consumes values in that same order, so the two
 * methods must always change together. An IdentityCollection passed through both calls maps
 * instances to integers, so a handler met twice in one parcel is written once and read back as one
 * object, and CREATOR is the hook Android uses to rebuild the wrapper.
 */
package com.dorriza.yhda.ui.activities.users;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.yhda.model.OssConfig;
import com.zaaach.citypicker.model.City;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AuthActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<AuthActivity.DataHandler> {

    /**
     * The wrapped handler, either passed in for writing or produced by read inside CREATOR.
     */
    private AuthActivity.DataHandler dataHandler;

    public AuthActivity$DataHandler$$Parcelable(AuthActivity.DataHandler handler) {
        dataHandler = handler;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh IdentityCollection for each top-level write means identity numbering restarts
        // with every parcel.
        write(dataHandler, parcel, flags, new IdentityCollection());
    }

    public static void write(AuthActivity.DataHandler handler, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key of -1 means this handler has not yet been written into this parcel.
        int identity = identityMap.getKey(handler);
        if (identity != -1) {
            // Already written, so only the back-reference number goes out, and read resolves it
            // from its own map.
            parcel.writeInt(identity);
        } else {
            // put assigns the next identity number, and read meets that number first and files its
            // rebuilt object under it.
            parcel.writeInt(identityMap.put(handler));
            // Each ObservableField goes out as a marker (-1 when the field itself is null, 1
            // otherwise) followed by its string; read tests the marker with < 0, and a null string
            // inside a non-null field is still written after the 1.
            if (handler.card1 == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeString(handler.card1.get());
            }
            if (handler.card2 == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeString(handler.card2.get());
            }
            if (handler.card3 == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeString(handler.card3.get());
            }
            if (handler.address == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeString(handler.address.get());
            }
            // The City and OssConfig fields go through Java serialization, so those types must stay
            // Serializable. Null values are allowed.
            parcel.writeSerializable(handler.city);
            // type is a plain int and needs no presence marker.
            parcel.writeInt(handler.type);
            if (handler.cardNo == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeString(handler.cardNo.get());
            }
            parcel.writeSerializable(handler.token);
            parcel.writeSerializable(handler.province);
            if (handler.phone == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeString(handler.phone.get());
            }
            parcel.writeSerializable(handler.street);
            parcel.writeSerializable(handler.district);
            if (handler.name == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeString(handler.name.get());
            }
            parcel.writeSerializable(handler.village);
        }
    }

    @Override
    public int describeContents() {
        // Nothing written here holds a file descriptor, so there are no content flags.
        return 0;
    }

    @Override
    public AuthActivity.DataHandler getParcel() {
        return dataHandler;
    }

    public static AuthActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
        // The first int is the identity number that write put out.
        int identity = parcel.readInt();
        // A known number means this instance was already rebuilt earlier in this parcel, so that
        // object is returned rather than read again.
        if (identityMap.containsKey(identity)) {
            // A key that is still only reserved belongs to an object that is not finished, so
            // reading stops with an exception instead of handing it out.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AuthActivity.DataHandler) identityMap.get(identity);
        }
        // Reserving a key and filling it before any field is read lets a nested reference to this
        // handler resolve to the same object.
        int reservation = identityMap.reserve();
        AuthActivity.DataHandler dataHandler;
        dataHandler = new AuthActivity.DataHandler();
        identityMap.put(reservation, dataHandler);
        // Field order here mirrors write exactly, and reordering either side shifts every later
        // read. A marker below zero gives a null field; otherwise the string is wrapped in a new
        // ObservableField.
        dataHandler.card1 = parcel.readInt() < 0 ? null : new ObservableField<>(parcel.readString());
        dataHandler.card2 = parcel.readInt() < 0 ? null : new ObservableField<>(parcel.readString());
        dataHandler.card3 = parcel.readInt() < 0 ? null : new ObservableField<>(parcel.readString());
        dataHandler.address = parcel.readInt() < 0 ? null : new ObservableField<>(parcel.readString());
        // The cast relies on the stream holding a City at this point; any other type fails here
        // with ClassCastException.
        dataHandler.city = (City) parcel.readSerializable();
        dataHandler.type = parcel.readInt();
        dataHandler.cardNo = parcel.readInt() < 0 ? null : new ObservableField<>(parcel.readString());
        dataHandler.token = (OssConfig) parcel.readSerializable();
        dataHandler.province = (City) parcel.readSerializable();
        dataHandler.phone = parcel.readInt() < 0 ? null : new ObservableField<>(parcel.readString());
        dataHandler.street = (City) parcel.readSerializable();
        dataHandler.district = (City) parcel.readSerializable();
        dataHandler.name = parcel.readInt() < 0 ? null : new ObservableField<>(parcel.readString());
        dataHandler.village = (City) parcel.readSerializable();
        // Also files the handler under the number read from the stream, so later back-references
        // carrying that number find it.
        identityMap.put(identity, dataHandler);
        return dataHandler;
    }

    public static final Parcelable.Creator<AuthActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<AuthActivity$DataHandler$$Parcelable>() {
        @Override
        public AuthActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel starts from an empty identity map, matching writeToParcel.
            return new AuthActivity$DataHandler$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AuthActivity$DataHandler$$Parcelable[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            return new AuthActivity$DataHandler$$Parcelable[size];
        }
    };
}
