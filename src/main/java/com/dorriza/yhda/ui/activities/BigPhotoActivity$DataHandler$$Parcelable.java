/*
 * Lets a BigPhotoActivity.DataHandler be written to and rebuilt from a Parcel through Parceler.
 * write gives each handler an identity in an IdentityCollection. The first time a handler is seen,
 * write puts the image URL, the bitmap as a Parcelable and the display type, in that fixed order;
 * a repeated handler is written as its identity alone. read consumes the same order and returns
 * the cached instance for a known identity. It reserves a slot during construction, so a
 * self-reference is reported instead of looping.
 */
package com.dorriza.yhda.ui.activities;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BigPhotoActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<BigPhotoActivity.DataHandler> {

    /**
     * The wrapped handler, returned by getParcel.
     */
    private BigPhotoActivity.DataHandler dataHandler$$0;

    public BigPhotoActivity$DataHandler$$Parcelable(BigPhotoActivity.DataHandler dataHandler$$2) {
        dataHandler$$0 = dataHandler$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(dataHandler$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(BigPhotoActivity.DataHandler dataHandler$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(dataHandler$$1);
        // Already written in this pass, so only its identity is written as a back-reference.
        if (identity != -1) {
            parcel$$1.writeInt(identity);
        } else {
            identity = identityMap.put(dataHandler$$1);
            parcel$$1.writeInt(identity);
            // The order string, bitmap, int must match read exactly; changing one side breaks the
            // other.
            parcel$$1.writeString(dataHandler$$1.imgUrl);
            parcel$$1.writeParcelable(dataHandler$$1.bitmap, flags);
            parcel$$1.writeInt(dataHandler$$1.type);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public BigPhotoActivity.DataHandler getParcel() {
        return dataHandler$$0;
    }

    public static final Parcelable.Creator<BigPhotoActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<BigPhotoActivity$DataHandler$$Parcelable>() {

        @Override
        public BigPhotoActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new BigPhotoActivity$DataHandler$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public BigPhotoActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new BigPhotoActivity$DataHandler$$Parcelable[size];
        }
    };

    public static BigPhotoActivity.DataHandler read(Parcel parcel$$3, IdentityCollection identityMap) {
        BigPhotoActivity.DataHandler dataHandler$$3;
        int identity = parcel$$3.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                // A reserved identity means this handler is still being built, so the rebuild
                // cannot complete.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            dataHandler$$3 = (BigPhotoActivity.DataHandler) identityMap.get(identity);
        } else {
            // The slot stays reserved while the fields are read, then the handler is also stored
            // under the parcel's identity.
            int key = identityMap.reserve();
            dataHandler$$3 = new BigPhotoActivity.DataHandler();
            identityMap.put(key, dataHandler$$3);
            dataHandler$$3.imgUrl = parcel$$3.readString();
            // Uses this class's loader; a null bitmap written by writeParcelable reads back as
            // null.
            dataHandler$$3.bitmap = (Bitmap) parcel$$3.readParcelable(BigPhotoActivity$DataHandler$$Parcelable.class.getClassLoader());
            dataHandler$$3.type = parcel$$3.readInt();
            identityMap.put(identity, dataHandler$$3);
        }
        return dataHandler$$3;
    }
}
