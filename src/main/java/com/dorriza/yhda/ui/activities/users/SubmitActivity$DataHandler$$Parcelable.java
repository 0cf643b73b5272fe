/*
 * Writes a SubmitActivity.DataHandler into an Android Parcel and rebuilds it from one, so the form
 * state can be stored in Bundles. write emits an identity id and then each field in a fixed order.
 * read consumes the values in exactly that order, so the two methods must always change together.
 * One IdentityCollection is shared across a single write or read pass, so an object met twice is
 * stored once and later referred to by its id. CREATOR is the entry point Android uses to recreate
 * the wrapper from a parcel.
 */
package com.dorriza.yhda.ui.activities.users;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Holds one DataHandler; after reading, getParcel hands back the rebuilt instance.
 */
public class SubmitActivity$DataHandler$$Parcelable implements android.os.Parcelable, ParcelWrapper<SubmitActivity.DataHandler> {
    private SubmitActivity.DataHandler dataHandler;

    public SubmitActivity$DataHandler$$Parcelable(SubmitActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each top-level write starts a fresh identity map, so ids only mean something inside this
        // one parcel.
        write(dataHandler, dest, flags, new IdentityCollection());
    }


    public static void write(SubmitActivity.DataHandler object, Parcel dest, int flags,
                             IdentityCollection identityMap) {
        // getKey yields -1 for an object not yet written in this pass; any other value is its
        // earlier id.
        int identity = identityMap.getKey(object);

        // if we've already written this object, don't do it twice, just add the
        // reference to the parallel List<Object> that exists within the parcel
        if (identity != -1) {
            dest.writeInt(identity);
            return;
        }

        // The first occurrence gets a new id, written ahead of the fields so read can tell a new
        // object from a back-reference.
        int id = identityMap.put(object);
        dest.writeInt(id);

        // Each ObservableField is written as a presence flag, then its value: -1 alone for a null
        // field, or 1 followed by the string. For example, a null password writes just -1, while
        // an empty one writes 1 and then an empty string.
        if (object.password == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            dest.writeString(object.password.get());
        }
        dest.writeString(object.phone);
        if (object.refer == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            dest.writeString(object.refer.get());
        }
        // The enum travels by name, or null when unset; read rebuilds it with Enum.valueOf, which
        // throws for a name that is not a JoinType constant.
        dest.writeString(object.joinType == null ? null : object.joinType.name());
        if (object.smsCode == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            dest.writeString(object.smsCode.get());
        }
        if (object.password2 == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            dest.writeString(object.password2.get());
        }
        dest.writeInt(object.userType);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public SubmitActivity.DataHandler getParcel() {
        return this.dataHandler;
    }

    /**
     * Reads the id first; a known id returns the object already rebuilt in this pass instead of
     * reading its fields again.
     */
    public static SubmitActivity.DataHandler read(Parcel dest, IdentityCollection identityMap) {
        SubmitActivity.DataHandler object;
        int id = dest.readInt();
        if (identityMap.containsKey(id)) {
            // A reserved id belongs to an object still being built higher up, so returning it
            // would hand out a half-read instance.
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most"
                                + " likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            object = (SubmitActivity.DataHandler) identityMap.get(id);
        } else {
            // The new object fills a reserved slot before its fields are read, then is stored
            // again under the parcel's id so later back-references find it.
            int parcelableId = identityMap.reserve();
            object = new SubmitActivity.DataHandler();
            identityMap.put(parcelableId, object);
            // The flag is read before the string, so a negative flag leaves the string unread and
            // the field null, matching what write emitted.
            object.password = dest.readInt() < 0 ? null : new ObservableField<String>(dest.readString());
            object.phone = dest.readString();
            object.refer = dest.readInt() < 0 ? null : new ObservableField<String>(dest.readString());
            String temp = dest.readString();
            object.joinType = temp == null ? null : Enum.valueOf(JoinActivity.JoinType.class, temp);
            object.smsCode = dest.readInt() < 0 ? null : new ObservableField<String>(dest.readString());
            object.password2 = dest.readInt() < 0 ? null : new ObservableField<String>(dest.readString());
            object.userType = dest.readInt();
            identityMap.put(id, object);
        }
        return object;
    }

    public final static Parcelable.Creator<SubmitActivity$DataHandler$$Parcelable> CREATOR =
            new Parcelable.Creator<SubmitActivity$DataHandler$$Parcelable>() {
                public SubmitActivity$DataHandler$$Parcelable createFromParcel(Parcel in) {
                    // Uses a fresh identity map for each parcel, mirroring writeToParcel.
                    return new SubmitActivity$DataHandler$$Parcelable(read(in, new IdentityCollection()));
                }

                public SubmitActivity$DataHandler$$Parcelable[] newArray(int size) {
                    return new SubmitActivity$DataHandler$$Parcelable[size];
                }

            };
}
