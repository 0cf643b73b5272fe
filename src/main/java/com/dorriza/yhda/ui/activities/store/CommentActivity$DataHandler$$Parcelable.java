/*
 * Lets a CommentActivity.DataHandler travel through a Parcel, for example inside a saved-state
 * Bundle, by writing and reading its fields in a fixed order. An IdentityCollection records which
 * instances have already been handled in one pass. The first sighting writes an identity key
 * followed by all the fields; any later sighting of the same object writes only its key. read
 * mirrors write field for field, so the two must change together.
 */
package com.dorriza.yhda.ui.activities.store;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.yhda.model.OssConfig;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CommentActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<CommentActivity.DataHandler> {
    /**
     * Holds the wrapped handler that getParcel() returns after a read and that writeToParcel
     * serialises.
     */
    private CommentActivity.DataHandler dataHandler;

    public CommentActivity$DataHandler$$Parcelable(CommentActivity.DataHandler handler) {
        dataHandler = handler;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts with a fresh identity map, so sharing is only detected
        // inside a single parcel.
        write(dataHandler, parcel, flags, new IdentityCollection());
    }

    public static void write(CommentActivity.DataHandler handler, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not seen yet; otherwise only its existing key is
        // written and the fields are skipped.
        int identity = identityMap.getKey(handler);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(handler));
            parcel.writeInt(handler.score);
            parcel.writeInt(handler.hidden);
            parcel.writeString(handler.targetId);
            // A null ObservableField is written as the flag -1 with no string; a non-null one is
            // written as 1 followed by its current text.
            if (handler.content == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeString(handler.content.get());
            }
            parcel.writeSerializable(handler.token);
        }
    }

    public CommentActivity.DataHandler getParcel() {
        return dataHandler;
    }

    public static final Parcelable.Creator<CommentActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<CommentActivity$DataHandler$$Parcelable>() {
        public CommentActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new CommentActivity$DataHandler$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public CommentActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new CommentActivity$DataHandler$$Parcelable[size];
        }
    };

    public static CommentActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is known but still reserved means the object is still being built, so a
            // reference back to it cannot be resolved.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CommentActivity.DataHandler) identityMap.get(identity);
        } else {
            // The slot is reserved and the new instance is stored before its fields are read.
            int reservation = identityMap.reserve();
            CommentActivity.DataHandler handler;
            handler = new CommentActivity.DataHandler();
            identityMap.put(reservation, handler);
            handler.score = parcel.readInt();
            handler.hidden = parcel.readInt();
            handler.targetId = parcel.readString();
            ObservableField<String> content;
            // Any negative flag restores content as null; otherwise the following string is
            // wrapped in a new ObservableField.
            content = parcel.readInt() < 0 ? null : new ObservableField<String>(parcel.readString());
            handler.content = content;
            OssConfig token;
            token = (OssConfig) parcel.readSerializable();
            handler.token = token;
            // The instance is also stored under the key read from the parcel, so later references
            // to that key return this same object.
            identityMap.put(identity, handler);
            return handler;
        }
    }
}
