/*
 * Wraps AllCommentsActivity.DataHandler as a Parcelable for the saved-instance bundle. write emits
 * an identity key and then the store through Java serialization, and read consumes the same two
 * items in order. The IdentityCollection, new for each top-level write or read, lets a repeated
 * handler be written once and referenced by key afterwards.
 */
package com.dorriza.yhda.ui.activities.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.yhda.model.Store;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AllCommentsActivity$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<AllCommentsActivity.DataHandler>
{

    private AllCommentsActivity.DataHandler dataHandler;
    public static final Parcelable.Creator<AllCommentsActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<AllCommentsActivity$DataHandler$$Parcelable>() {


                @SuppressWarnings({
                    "unchecked"
                }
                )
                public AllCommentsActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
                    return new AllCommentsActivity$DataHandler$$Parcelable(AllCommentsActivity$DataHandler$$Parcelable.read(parcel, new IdentityCollection()));
                }

                public AllCommentsActivity$DataHandler$$Parcelable[] newArray(int size) {
                    return new AllCommentsActivity$DataHandler$$Parcelable[size];
                }

            }
    ;

    public AllCommentsActivity$DataHandler$$Parcelable(AllCommentsActivity.DataHandler handler) {
        dataHandler = handler;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        AllCommentsActivity$DataHandler$$Parcelable.write(dataHandler, parcel, flags, new IdentityCollection());
    }

    public static void write(AllCommentsActivity.DataHandler handler, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(handler);
        // A key other than -1 means this handler was already written in this pass, so only the key
        // is emitted.
        if (identity != -1) {
            parcel .writeInt(identity);
            return ;
        }
        parcel .writeInt(identityMap.put(handler));
        // The store travels through Java serialization inside the parcel, so Store and everything
        // it references must be serializable.
        parcel .writeSerializable(handler .store);
    }

    public int describeContents() {
        return 0;
    }

    public AllCommentsActivity.DataHandler getParcel() {
        return dataHandler;
    }

    @SuppressWarnings({
        "unchecked"
    }
    )
    public static AllCommentsActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                // A reserved key means this handler is still under construction higher up the
                // read, and that is refused as a loop.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((AllCommentsActivity.DataHandler) identityMap .get(identity));
        }
        int reservation = identityMap .reserve();
        AllCommentsActivity.DataHandler handler = new AllCommentsActivity.DataHandler();
        identityMap .put(reservation, handler);
        // readSerializable returns an Object, which is cast back to Store to match what write
        // stored.
        handler .store = ((Store) parcel .readSerializable());
        // The handler is registered under the parcel's key so later references to that key resolve
        // to this instance.
        identityMap .put(identity, handler);
        return handler;
    }

}
