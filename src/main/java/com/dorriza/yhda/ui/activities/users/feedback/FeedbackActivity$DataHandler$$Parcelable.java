/*
 * Writes a FeedbackActivity.DataHandler into an Android Parcel and rebuilds it from one, as the
 * Parcelable wrapper that Parceler uses. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and pass it to the static write and read methods. Those two methods must
 * agree on field order: identity key, content flag and text, picture count and paths, then the
 * serialized token. The identity map lets an instance met twice in one parcel be written once and
 * restored as the same object.
 */
package com.dorriza.yhda.ui.activities.users.feedback;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.yhda.model.OssConfig;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FeedbackActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<FeedbackActivity.DataHandler> {

    private FeedbackActivity.DataHandler dataHandler;

    /**
     * Android rebuilds instances through this static CREATOR field, and each call uses a new
     * identity map, so identities never carry over between parcels.
     */
    public static final Parcelable.Creator<FeedbackActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<FeedbackActivity$DataHandler$$Parcelable>() {
        @Override
        public FeedbackActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new FeedbackActivity$DataHandler$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FeedbackActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new FeedbackActivity$DataHandler$$Parcelable[size];
        }
    };

    public FeedbackActivity$DataHandler$$Parcelable(FeedbackActivity.DataHandler handler) {
        dataHandler = handler;
    }

    @Override
    public FeedbackActivity.DataHandler getParcel() {
        return dataHandler;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(dataHandler, parcel, flags, new IdentityCollection());
    }

    public static void write(FeedbackActivity.DataHandler handler, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key other than -1 means this handler was already written into this parcel, so only its
        // key goes out, and read returns the earlier object for it.
        int identity = identityMap.getKey(handler);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(handler));
            // -1 marks a null field and 1 a present one; the value inside may still be null, which
            // writeString accepts and read restores as an ObservableField holding null.
            if (handler.content == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeString(handler.content.get());
            }
            if (handler.pictures == null) {
                parcel.writeInt(-1);
            } else {
                // The count also serves as the null marker: -1 for a null list, otherwise for
                // example 2 followed by the two path strings.
                parcel.writeInt(handler.pictures.size());
                for (String string : handler.pictures) {
                    parcel.writeString(string);
                }
            }
            parcel.writeSerializable(handler.token);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static FeedbackActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
        FeedbackActivity.DataHandler handler;
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FeedbackActivity.DataHandler) identityMap.get(identity);
        } else {
            // The slot is reserved before any field is read, so a reference back to an object
            // still being built is caught by the isReserved check above.
            int reservedIdentity = identityMap.reserve();
            handler = new FeedbackActivity.DataHandler();
            identityMap.put(reservedIdentity, handler);
            int contentFlag = parcel.readInt();
            handler.content = contentFlag < 0 ? null : new ObservableField<String>(parcel.readString());
            int pictureCount = parcel.readInt();
            // A count of -1 leaves pictures null and skips the loop; any other count yields an
            // ArrayList, whatever list type was written.
            ArrayList<String> pictures = (pictureCount < 0) ? null : new ArrayList<String>(pictureCount);
            for (int i = 0; i < pictureCount; i++)
                pictures.add(parcel.readString());
            handler.pictures = pictures;
            handler.token = (OssConfig) parcel.readSerializable();
            // Stores the object under the key read from the parcel so that later references to
            // that key resolve to it.
            identityMap.put(identity, handler);
            return handler;
        }
    }
}
