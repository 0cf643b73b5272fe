/*
 * Wraps NoticeBoardActivity.DataHandler as a Parcelable through Parceler, saving the category id
 * and search keyword as two strings. write records each handler in an IdentityCollection, so a
 * handler seen again in the same pass is written only as its key. read reverses this: it reads the
 * key, returns an already-built instance, or reserves a slot, creates a handler, and fills id then
 * keyWord. The key, id, keyWord order must match in both methods.
 */
package com.dorriza.yhda.ui.activities.home.board;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.yhda.ui.activities.home.board.NoticeBoardActivity.DataHandler;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NoticeBoardActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<DataHandler> {
    private DataHandler dataHandler;

    public static final Creator<NoticeBoardActivity$DataHandler$$Parcelable> CREATOR = new Creator<NoticeBoardActivity$DataHandler$$Parcelable>() {
        @Override
        public NoticeBoardActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new NoticeBoardActivity$DataHandler$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public NoticeBoardActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new NoticeBoardActivity$DataHandler$$Parcelable[size];
        }
    };

    public NoticeBoardActivity$DataHandler$$Parcelable(DataHandler handler) {
        dataHandler = handler;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(dataHandler, parcel, flags, new IdentityCollection());
    }

    public static void write(DataHandler handler, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result of -1 means this handler has not been written in the current pass.
        int identity = identityMap.getKey(handler);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The handler is registered and its new key is written first, so read sees the key
            // before the two strings.
            parcel.writeInt(identityMap.put(handler));
            parcel.writeString(handler.id);
            parcel.writeString(handler.keyWord);
        }
    }

    @Override
    public DataHandler getParcel() {
        return dataHandler;
    }

    public static DataHandler read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key already present means the handler was built earlier in this read.
        if (identityMap.containsKey(identity)) {
            // The key is still reserved here only while that handler is being built, so returning
            // it would give back an unfinished object.
            if (identityMap.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (DataHandler) identityMap.get(identity);
        } else {
            int reservation = identityMap.reserve();
            DataHandler handler = new DataHandler();
            identityMap.put(reservation, handler);
            // These two strings are read in the order write wrote them. If that order were
            // swapped, the id and keyword would trade places.
            handler.id = parcel.readString();
            handler.keyWord = parcel.readString();
            identityMap.put(identity, handler);
            return handler;
        }
    }
}
