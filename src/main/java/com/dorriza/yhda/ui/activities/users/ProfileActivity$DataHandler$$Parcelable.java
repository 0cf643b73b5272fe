/*
 * Writes ProfileActivity.DataHandler to an Android Parcel and reads it back, so the profile
 * screen's state can be kept in a saved Bundle. The parcel holds the identity id, validStatus, a
 * presence marker followed by the User, and then the OssConfig token. read consumes them in
 * exactly this order. The User and the token go through Java serialization, so both types must be
 * Serializable.
 */
package com.dorriza.yhda.ui.activities.users;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.yhda.model.OssConfig;
import com.dorriza.yhda.model.User;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProfileActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<ProfileActivity.DataHandler> {
    private ProfileActivity.DataHandler dataHandler;
    public static final Parcelable.Creator<ProfileActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<ProfileActivity$DataHandler$$Parcelable>() {
        @Override
        public ProfileActivity$DataHandler$$Parcelable createFromParcel(Parcel source) {
            return new ProfileActivity$DataHandler$$Parcelable(read(source, new IdentityCollection()));
        }

        @Override
        public ProfileActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new ProfileActivity$DataHandler$$Parcelable[size];
        }
    };
    /**
     * On a repeated id it returns the instance built earlier in this read. Otherwise it reserves a
     * slot, builds a new handler, fills it, and maps it under both the reservation and the id it
     * read.
     */
    public static ProfileActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        Object handler;
        if(identityMap.containsKey(identity)) {
            // A still-reserved id means this handler is referenced from inside its own unfinished
            // read.
            if(identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            handler = (ProfileActivity.DataHandler)identityMap.get(identity);
        } else {
            int reservation = identityMap.reserve();
            handler = new ProfileActivity.DataHandler();
            identityMap.put(reservation, handler);
            ((ProfileActivity.DataHandler)handler).validStatus = parcel.readInt();
            ((ProfileActivity.DataHandler)handler).user = parcel.readInt() < 0 ? null : new ObservableField<User>((User)parcel.readSerializable());
            ((ProfileActivity.DataHandler)handler).token = (OssConfig)parcel.readSerializable();
            identityMap.put(identity, handler);
        }
        return (ProfileActivity.DataHandler)handler;
    }
    public ProfileActivity$DataHandler$$Parcelable(ProfileActivity.DataHandler handler) {
        dataHandler = handler;
    }
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(dataHandler, parcel, flags, new IdentityCollection());
    }
    public static void write(ProfileActivity.DataHandler handler, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(handler);
        if(identity != -1)
            parcel.writeInt(identity);
        else {
            parcel.writeInt(identityMap.put(handler));
            parcel.writeInt(handler.validStatus);
            // A null ObservableField is written as -1 with nothing after it; any other field
            // writes 1 and then the User it holds. read tests the marker for a negative value, so
            // -1 restores a null field, and 1 builds a new ObservableField around the deserialized
            // User.
            if(handler.user == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeSerializable(handler.user.get());
            }
            // The token is written every time, with no marker, so read always consumes one
            // serialized value at this position.
            parcel.writeSerializable(handler.token);
        }
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public ProfileActivity.DataHandler getParcel() {
        return dataHandler;
    }
}
