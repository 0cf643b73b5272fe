/*
 * Wraps AddCleakActivity.DataHandler as a Parcelable for saving in a Bundle. write emits an
 * identity key, then a presence marker and the string for each of phone, name and position, then
 * the type int. read consumes the same sequence in the same order and rebuilds fresh
 * ObservableField wrappers. An IdentityCollection, created new for each top-level write or read,
 * lets a handler met twice be written once and then referenced by its key.
 */
package com.dorriza.yhda.ui.activities.store;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AddCleakActivity$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<AddCleakActivity.DataHandler>
{

    private AddCleakActivity.DataHandler dataHandler;
    public static final Parcelable.Creator<AddCleakActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<AddCleakActivity$DataHandler$$Parcelable>() {


                @SuppressWarnings({
                    "unchecked"
                }
                )
                public AddCleakActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
                    return new AddCleakActivity$DataHandler$$Parcelable(AddCleakActivity$DataHandler$$Parcelable.read(parcel, new IdentityCollection()));
                }

                public AddCleakActivity$DataHandler$$Parcelable[] newArray(int size) {
                    return new AddCleakActivity$DataHandler$$Parcelable[size];
                }

            }
    ;

    public AddCleakActivity$DataHandler$$Parcelable(AddCleakActivity.DataHandler handler) {
        dataHandler = handler;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        AddCleakActivity$DataHandler$$Parcelable.write(dataHandler, parcel, flags, new IdentityCollection());
    }

    public static void write(AddCleakActivity.DataHandler handler, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(handler);
        // -1 means this handler has not been written in this pass. Any other key was assigned
        // earlier, so only the key goes out.
        if (identity != -1) {
            parcel .writeInt(identity);
            return ;
        }
        parcel .writeInt(identityMap.put(handler));
        // Marker -1 records a null field and 1 a present one, so read can tell a missing
        // ObservableField from one holding a string. Only the contained string is written, not any
        // listeners attached to the field.
        if (handler .phone == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            // A field that exists but holds null is written as marker 1 plus a null string. read
            // then gives back an ObservableField containing null rather than a null field.
            parcel .writeString(handler .phone.get());
        }
        if (handler .name == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeString(handler .name.get());
        }
        if (handler .position == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeString(handler .position.get());
        }
        // The order is phone, name, position, type, and read must keep it because the parcel
        // carries no field names.
        parcel .writeInt(handler .type);
    }

    public int describeContents() {
        return 0;
    }

    public AddCleakActivity.DataHandler getParcel() {
        return dataHandler;
    }

    @SuppressWarnings({
        "unchecked"
    }
    )
    public static AddCleakActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            // A reserved key means this handler is still being built higher up the same read,
            // which is reported as an instance loop.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((AddCleakActivity.DataHandler) identityMap .get(identity));
        }
        int reservation = identityMap .reserve();
        // The new handler starts with empty-string fields from its initialisers. Each one is
        // replaced below, either by a fresh ObservableField or by null.
        AddCleakActivity.DataHandler handler = new AddCleakActivity.DataHandler();
        identityMap .put(reservation, handler);
        ObservableField phoneField;
        // Any negative marker is treated as null, while write only ever emits -1 for that case.
        if (parcel .readInt()<0) {
            phoneField = null;
        } else {
            phoneField = new ObservableField<String>(parcel .readString());
        }
        handler .phone = phoneField;
        ObservableField nameField;
        if (parcel .readInt()<0) {
            nameField = null;
        } else {
            nameField = new ObservableField<String>(parcel .readString());
        }
        handler .name = nameField;
        ObservableField positionField;
        if (parcel .readInt()<0) {
            positionField = null;
        } else {
            positionField = new ObservableField<String>(parcel .readString());
        }
        handler .position = positionField;
        handler .type = parcel .readInt();
        // The handler is registered under the key read from the parcel, so later references to
        // that key return this same instance.
        identityMap .put(identity, handler);
        return handler;
    }

}
