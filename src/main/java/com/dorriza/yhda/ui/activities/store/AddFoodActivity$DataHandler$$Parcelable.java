/*
 * Wraps AddFoodActivity.DataHandler as a Parcelable. DataHandler has no fields, so write emits
 * only an identity key and read only consumes that key and creates a fresh instance. The
 * IdentityCollection still keeps one instance per key within a single write or read, and CREATOR
 * and writeToParcel each start a new one.
 */
package com.dorriza.yhda.ui.activities.store;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AddFoodActivity$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<AddFoodActivity.DataHandler>
{

    private AddFoodActivity.DataHandler dataHandler;
    public static final Parcelable.Creator<AddFoodActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<AddFoodActivity$DataHandler$$Parcelable>() {


                @SuppressWarnings({
                    "unchecked"
                }
                )
                public AddFoodActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
                    return new AddFoodActivity$DataHandler$$Parcelable(AddFoodActivity$DataHandler$$Parcelable.read(parcel, new IdentityCollection()));
                }

                public AddFoodActivity$DataHandler$$Parcelable[] newArray(int size) {
                    return new AddFoodActivity$DataHandler$$Parcelable[size];
                }

            }
    ;

    public AddFoodActivity$DataHandler$$Parcelable(AddFoodActivity.DataHandler handler) {
        dataHandler = handler;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        AddFoodActivity$DataHandler$$Parcelable.write(dataHandler, parcel, flags, new IdentityCollection());
    }

    public static void write(AddFoodActivity.DataHandler handler, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for a handler not yet written in this pass. A known handler is emitted
        // only as its earlier key.
        int identity = identityMap.getKey(handler);
        if (identity != -1) {
            parcel .writeInt(identity);
            return ;
        }
        // The parcel carries nothing but this key. If fields are added to DataHandler, they must
        // be written here and read back in read in the same order, between the two puts.
        parcel .writeInt(identityMap.put(handler));
    }

    public int describeContents() {
        return 0;
    }

    public AddFoodActivity.DataHandler getParcel() {
        return dataHandler;
    }

    @SuppressWarnings({
        "unchecked"
    }
    )
    public static AddFoodActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            // A key that is still reserved means the same instance is being built further up this
            // read, and that is rejected as a loop.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((AddFoodActivity.DataHandler) identityMap .get(identity));
        }
        // The reservation marks the instance as in progress until the final put below registers it
        // under the parcel's key. Nothing is read between the two puts because there are no
        // fields.
        int reservation = identityMap .reserve();
        AddFoodActivity.DataHandler handler = new AddFoodActivity.DataHandler();
        identityMap .put(reservation, handler);
        identityMap .put(identity, handler);
        return handler;
    }

}
