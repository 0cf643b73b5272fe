/*
 * Wraps a FriendProfileActivity.DataHandler so it can be stored in a Bundle as a Parcelable.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and delegate to the static write
 * and read, which must handle the fields in the same order: form, text, user, userId. The
 * IdentityCollection maps each handler instance to an int key, so a handler met a second time in
 * one parcel is written as its key alone and read back as the same object.
 */
package com.dorriza.yhda.ui.activities.friend;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.yhda.model.User;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FriendProfileActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<FriendProfileActivity.DataHandler> {

    /**
     * The wrapped handler; getParcel hands it back unchanged, and read rebuilds it on restore.
     */
    private FriendProfileActivity.DataHandler dataHandler;

    public FriendProfileActivity$DataHandler$$Parcelable(FriendProfileActivity.DataHandler handler) {
        dataHandler = handler;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(dataHandler, parcel, flags, new IdentityCollection());
    }

    /**
     * Layout: identity int, form, text flag and string, user flag and serialized User, then
     * userId. If identityMap.getKey(handler) returns anything but -1, only that int is written and no
     * fields follow.
     */
    public static void write(FriendProfileActivity.DataHandler handler, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(handler);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // A handler not yet in the map gets a fresh key from put, and that key leads its
            // record so read can register the rebuilt object under it.
            parcel.writeInt(identityMap.put(handler));
            parcel.writeInt(handler.form);
            // -1 marks a null field, 1 a present one
            if (handler.text == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeString(handler.text.get());
            }
            if (handler.user == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                // writeSerializable sends the User through Java serialization, so a restore
                // produces a new User object rather than the original instance.
                parcel.writeSerializable(handler.user.get());
            }
            parcel.writeString(handler.userId);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public FriendProfileActivity.DataHandler getParcel() {
        return dataHandler;
    }

    public static final Parcelable.Creator<FriendProfileActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<FriendProfileActivity$DataHandler$$Parcelable>() {
        @Override
        public FriendProfileActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel starts with an empty map, so identities only link objects within one
            // parcel.
            return new FriendProfileActivity$DataHandler$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FriendProfileActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new FriendProfileActivity$DataHandler$$Parcelable[size];
        }

    };

    public static FriendProfileActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        FriendProfileActivity.DataHandler handler;
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            handler = (FriendProfileActivity.DataHandler) identityMap.get(identity);
        } else {
            // A key is reserved and filled with the new handler before its fields are read;
            // afterwards the handler is also stored under the written identity so later references
            // to that key resolve to this object.
            int reservedKey = identityMap.reserve();
            handler = new FriendProfileActivity.DataHandler();
            identityMap.put(reservedKey, handler);
            handler.form = parcel.readInt();
            // Any negative flag reads as null; the write side uses -1, so a null text or user
            // comes back null instead of as the default empty field.
            handler.text = parcel.readInt() < 0
                    ? null : new ObservableField<String>(parcel.readString());
            handler.user = parcel.readInt() < 0
                    ? null : new ObservableField<User>((User) parcel.readSerializable());
            handler.userId = parcel.readString();
            identityMap.put(identity, handler);
        }
        return handler;
    }

}
