/*
 * Lets a BannerDetailActivity.DataHandler travel in a Parcel through Parceler. write gives each
 * handler an identity in an IdentityCollection. The first time a handler is seen, write puts its
 * identity, a presence flag and the banner's current value as a Serializable; a later sighting
 * writes only the identity. read consumes the same order and rebuilds the handler, reserving its
 * slot while fields are read. CREATOR starts every rebuild with an empty identity map.
 */
package com.dorriza.yhda.ui.activities;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.yhda.model.Advertisement2;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BannerDetailActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<BannerDetailActivity.DataHandler> {

    /**
     * The wrapped handler, returned by getParcel.
     */
    private BannerDetailActivity.DataHandler dataHandler$$0;

    public BannerDetailActivity$DataHandler$$Parcelable(BannerDetailActivity.DataHandler dataHandler$$2) {
        dataHandler$$0 = dataHandler$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(dataHandler$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(BannerDetailActivity.DataHandler dataHandler$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(dataHandler$$1);
        // This handler was already written in this pass, so only its identity goes out as a
        // back-reference.
        if (identity != -1) {
            parcel$$1.writeInt(identity);
        } else {
            identity = identityMap.put(dataHandler$$1);
            parcel$$1.writeInt(identity);
            // -1 marks a null field and 1 comes before the value; only the contained
            // Advertisement2 is serialized, not the ObservableField, so read wraps it in a new
            // field.
            if (dataHandler$$1.banner == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeSerializable(dataHandler$$1.banner.get());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public BannerDetailActivity.DataHandler getParcel() {
        return dataHandler$$0;
    }

    public static final Parcelable.Creator<BannerDetailActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<BannerDetailActivity$DataHandler$$Parcelable>() {

        @Override
        public BannerDetailActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new BannerDetailActivity$DataHandler$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public BannerDetailActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new BannerDetailActivity$DataHandler$$Parcelable[size];
        }
    };

    public static BannerDetailActivity.DataHandler read(Parcel parcel$$3, IdentityCollection identityMap) {
        BannerDetailActivity.DataHandler dataHandler$$3;
        int identity = parcel$$3.readInt();
        // A known identity that is still reserved means the object is being built inside its own
        // construction, so reading stops with an exception.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            dataHandler$$3 = (BannerDetailActivity.DataHandler) identityMap.get(identity);
        } else {
            // The reserved key marks the handler as under construction while its field is read;
            // afterwards it is also stored under the identity from the parcel, so later
            // back-references resolve to it.
            int key = identityMap.reserve();
            dataHandler$$3 = new BannerDetailActivity.DataHandler();
            identityMap.put(key, dataHandler$$3);
            int i = parcel$$3.readInt();
            // A negative flag (the -1 that write uses) restores null; otherwise a fresh
            // ObservableField holds the deserialized banner.
            ObservableField<Advertisement2> banner = i < 0 ? null : new ObservableField<Advertisement2>((Advertisement2) parcel$$3.readSerializable());
            dataHandler$$3.banner = banner;
            identityMap.put(identity, dataHandler$$3);
        }
        return dataHandler$$3;
    }
}
