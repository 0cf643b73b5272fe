/*
 * Wraps ArticleDetailActivity.DataHandler for Android's Parcelable system, using Parceler's
 * IdentityCollection so that an instance already written in the same pass is written again only as
 * its key. CREATOR and writeToParcel each start a fresh IdentityCollection and call the static
 * read and write methods. Those methods must use the same field order: identity key, type, a
 * notice presence flag, then the serialized Notice.
 */
package com.dorriza.yhda.ui.activities.home;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.yhda.model.Notice;
import com.dorriza.yhda.ui.activities.home.ArticleDetailActivity.DataHandler;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ArticleDetailActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<DataHandler> {
    private DataHandler dataHandler;

    public static final Creator<ArticleDetailActivity$DataHandler$$Parcelable> CREATOR = new Creator<ArticleDetailActivity$DataHandler$$Parcelable>() {
        @Override
        public ArticleDetailActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new ArticleDetailActivity$DataHandler$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ArticleDetailActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new ArticleDetailActivity$DataHandler$$Parcelable[size];
        }
    };

    public ArticleDetailActivity$DataHandler$$Parcelable(DataHandler handler) {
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
        // getKey returns -1 for a handler not yet written in this pass. Only then are the fields
        // written.
        int identity = identityMap.getKey(handler);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(handler));
            parcel.writeInt(handler.type);
            // The -1 flag marks a null ObservableField, and 1 marks one that is present. read
            // turns any negative flag back into null.
            if (handler.notice == null) parcel.writeInt(-1);
            else {
                parcel.writeInt(1);
                // Only the Notice inside the field is serialized, so read must build a new
                // ObservableField around it.
                parcel.writeSerializable(handler.notice.get());
            }
        }
    }

    @Override
    public DataHandler getParcel() {
        return dataHandler;
    }

    public static DataHandler read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A reserved key means this handler is still being built further up the same read, so
        // returning it would hand back an unfinished object.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (DataHandler) identityMap.get(identity);
        } else {
            // The reservation makes the new handler available under a key before its fields are
            // read. Afterwards it is also stored under the key that was written.
            int reservation = identityMap.reserve();
            DataHandler handler = new DataHandler();
            identityMap.put(reservation, handler);
            handler.type = parcel.readInt();
            handler.notice = parcel.readInt() < 0
                    ? null : new ObservableField<>(
                    (Notice) parcel.readSerializable());
            identityMap.put(identity, handler);
            return handler;
        }
    }
}
