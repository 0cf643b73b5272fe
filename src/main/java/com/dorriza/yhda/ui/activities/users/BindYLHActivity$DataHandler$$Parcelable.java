/*
 * Wraps a BindYLHActivity.DataHandler as an Android Parcelable, using Parceler's
 * IdentityCollection so one instance is written once and each later reference becomes just its
 * key. write emits the identity key, then a presence marker and a value for referer, phone, isBind
 * and account, in that order. read consumes the same sequence in the same order, so the two
 * methods must change together. CREATOR rebuilds the handler through read with a fresh identity
 * map.
 */
package com.dorriza.yhda.ui.activities.users;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.yhda.ui.activities.users.BindYLHActivity.DataHandler;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BindYLHActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<DataHandler> {
    public static final Creator<BindYLHActivity$DataHandler$$Parcelable> CREATOR = new Creator<BindYLHActivity$DataHandler$$Parcelable>() {
        public BindYLHActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new BindYLHActivity$DataHandler$$Parcelable(BindYLHActivity$DataHandler$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public BindYLHActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new BindYLHActivity$DataHandler$$Parcelable[size];
        }
    };
    private DataHandler dataHandler;

    public BindYLHActivity$DataHandler$$Parcelable(DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.dataHandler, parcel, flags, new IdentityCollection());
    }

    public static void write(DataHandler dataHandler, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A handler already in this map was written earlier, so only its key goes out and read
        // resolves it from its own map.
        int key = identityMap.getKey(dataHandler);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        // Starts true and is cleared only when the stored Boolean is false, so it mirrors the
        // field's value.
        boolean bound = true;
        parcel.writeInt(identityMap.put(dataHandler));
        // Each field is preceded by a marker: -1 for null, 1 for present.
        if (dataHandler.referer == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeString(dataHandler.referer.get());
        }
        if (dataHandler.phone == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeString(dataHandler.phone.get());
        }
        if (dataHandler.isBind == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // isBind carries two markers, one for the field and one for the Boolean inside it. A
            // field holding false writes 1, 1, 0, and a field holding null writes 1, -1.
            if (dataHandler.isBind.get() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                if (!dataHandler.isBind.get().booleanValue()) {
                    bound = false;
                }
                parcel.writeInt(bound ? 1 : 0);
            }
        }
        if (dataHandler.account == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeString(dataHandler.account.get());
        }
    }

    public DataHandler getParcel() {
        return this.dataHandler;
    }

    public static DataHandler read(Parcel parcel, IdentityCollection identityMap) {
        ObservableField<String> account = null;
        int key = parcel.readInt();
        // A key already seen is either a finished handler, which is returned as is, or one still
        // being read, which means a reference loop.
        if (identityMap.containsKey(key)) {
            if (!identityMap.isReserved(key)) {
                return (DataHandler) identityMap.get(key);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // The slot is reserved and filled before any field is read, so a nested reference back to
        // this handler is caught as a loop instead of recursing.
        int reservedKey = identityMap.reserve();
        DataHandler dataHandler = new DataHandler();
        identityMap.put(reservedKey, dataHandler);
        // Any negative marker means the field was null. Otherwise the value follows, and the
        // marker and value must be read in the same order write used.
        dataHandler.referer = parcel.readInt() < 0 ? null : new ObservableField(parcel.readString());
        dataHandler.phone = parcel.readInt() < 0 ? null : new ObservableField(parcel.readString());
        ObservableField isBind = parcel.readInt() < 0 ? null : new ObservableField(parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1));
        dataHandler.isBind = isBind;
        if (parcel.readInt() >= 0) {
            account = new ObservableField(parcel.readString());
        }
        dataHandler.account = account;
        // Registers the handler under the key taken from the parcel, so later back-references in
        // the same parcel resolve to this instance.
        identityMap.put(key, dataHandler);
        return dataHandler;
    }
}
