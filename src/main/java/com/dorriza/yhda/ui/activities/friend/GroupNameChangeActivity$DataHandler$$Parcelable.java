/*
 * Wraps a GroupNameChangeActivity.DataHandler as a Parcelable so its state can be kept in a
 * Bundle. The static write and read share an IdentityCollection that maps each handler to an int
 * key: write emits the key and, the first time a handler is seen, its name and group; read
 * consumes them in that order and returns the earlier object when a key repeats.
 */
package com.dorriza.yhda.ui.activities.friend;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.yhda.model.ChatGroup;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GroupNameChangeActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<GroupNameChangeActivity.DataHandler> {

    private GroupNameChangeActivity.DataHandler dataHandler;

    public GroupNameChangeActivity$DataHandler$$Parcelable(GroupNameChangeActivity.DataHandler handler) {
        dataHandler = handler;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh map per call means identities are shared only within this one write.
        write(dataHandler, parcel, flags, new IdentityCollection());
    }

    /**
     * Layout: identity int, then for a new instance the name flag and string and the serialized
     * ChatGroup. If identityMap.getKey(handler) is not -1, only the int is written.
     */
    public static void write(GroupNameChangeActivity.DataHandler handler,
                             Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(handler);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(handler));
            // -1 marks a null field, 1 a present one
            if (handler.name == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeString(handler.name.get());
            }
            // The group has no presence flag of its own and goes through Java serialization, which
            // writeSerializable's parameter type requires ChatGroup to support.
            parcel.writeSerializable(handler.group);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public GroupNameChangeActivity.DataHandler getParcel() {
        return dataHandler;
    }

    public static final Creator<GroupNameChangeActivity$DataHandler$$Parcelable> CREATOR = new Creator<GroupNameChangeActivity$DataHandler$$Parcelable>() {
        @Override
        public GroupNameChangeActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            // Mirrors writeToParcel by starting a new map for each unparcel.
            return new GroupNameChangeActivity$DataHandler$$Parcelable(read(parcel,
                    new IdentityCollection()));
        }

        @Override
        public GroupNameChangeActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new GroupNameChangeActivity$DataHandler$$Parcelable[size];
        }

    };

    public static GroupNameChangeActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        GroupNameChangeActivity.DataHandler handler;
        if (identityMap.containsKey(identity)) {
            // A repeated key that is still marked reserved signals an instance loop, and reading
            // stops with the exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            handler = (GroupNameChangeActivity.DataHandler) identityMap.get(identity);
        } else {
            int reservedKey = identityMap.reserve();
            handler = new GroupNameChangeActivity.DataHandler();
            identityMap.put(reservedKey, handler);
            // A negative flag means the name was null when written; otherwise a new
            // ObservableField wraps the string, replacing the empty one the constructor made.
            handler.name = parcel.readInt() < 0
                    ? null : new ObservableField<String>(parcel.readString());
            handler.group = (ChatGroup) parcel.readSerializable();
            // Storing the handler under its written identity lets later references to the same key
            // resolve to this object.
            identityMap.put(identity, handler);
        }
        return handler;
    }

}
