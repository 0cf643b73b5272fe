/*
 * Turns a BillActivity.DataHandler into Android Parcel data and back, so the bill screen's filter
 * state can travel through a Bundle. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and pass it to the static write and read methods. Those two methods share one
 * field layout: an identity int, categoryType, accountType, a flag plus string for categoryTitle,
 * startTime, endTime, then a flag plus string for title. read must consume fields in exactly the
 * order write produces them, or every later value shifts.
 */
package com.dorriza.yhda.ui.activities.users;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BillActivity$DataHandler$$Parcelable
        implements Parcelable, ParcelWrapper<BillActivity.DataHandler> {
    /**
     * The wrapped handler that getParcel returns; after createFromParcel it is the object rebuilt
     * by read.
     */
    private BillActivity.DataHandler dataHandler;

    public BillActivity$DataHandler$$Parcelable(BillActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    @Override
    public BillActivity.DataHandler getParcel() {
        return dataHandler;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        BillActivity$DataHandler$$Parcelable.write(dataHandler, out, flags, new IdentityCollection());
    }

    public static void write(BillActivity.DataHandler dataHandler, Parcel out, int flags,
            IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet written in this pass; any other value means it was
        // already written, so only its key is emitted and its fields are not repeated.
        int identityHash = identityMap.getKey(dataHandler);
        if (identityHash != -1) {
            out.writeInt(identityHash);
        } else {
            out.writeInt(identityMap.put(dataHandler));
            out.writeInt(dataHandler.categoryType);
            out.writeInt(dataHandler.accountType);
            // A null field is written as the flag -1; otherwise 1 comes before the string from
            // get(), so read can tell a null ObservableField from one that holds a null string.
            if (dataHandler.categoryTitle == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(1);
                out.writeString(dataHandler.categoryTitle.get());
            }
            out.writeLong(dataHandler.startTime);
            out.writeLong(dataHandler.endTime);
            if (dataHandler.title == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(1);
                out.writeString(dataHandler.title.get());
            }
        }
    }

    public static BillActivity.DataHandler read(Parcel in, IdentityCollection identityMap) {
        int identity = in.readInt();
        BillActivity.DataHandler dataHandler;
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            dataHandler = identityMap.get(identity);
        } else {
            // The new handler is registered under a reserved slot before its fields are read, and
            // again under the stream's identity once they are complete.
            int start = identityMap.reserve();
            dataHandler = new BillActivity.DataHandler();
            identityMap.put(start, dataHandler);
            dataHandler.categoryType = in.readInt();
            dataHandler.accountType = in.readInt();
            // A negative flag means the writer had a null field, so categoryTitle stays null;
            // otherwise a new ObservableField wraps the string that was read.
            if (in.readInt() < 0) {
                dataHandler.categoryTitle = null;
            } else {
                dataHandler.categoryTitle = new ObservableField<>(in.readString());
            }
            dataHandler.startTime = in.readLong();
            dataHandler.endTime = in.readLong();
            if (in.readInt() < 0) {
                dataHandler.title = null;
            } else {
                dataHandler.title = new ObservableField<>(in.readString());
            }
            identityMap.put(identity, dataHandler);
        }
        return dataHandler;
    }

    public static final Creator<BillActivity$DataHandler$$Parcelable> CREATOR =
            new Creator<BillActivity$DataHandler$$Parcelable>() {
        @Override
        public BillActivity$DataHandler$$Parcelable createFromParcel(Parcel in) {
            return new BillActivity$DataHandler$$Parcelable(
                    BillActivity$DataHandler$$Parcelable.read(in, new IdentityCollection()));
        }

        @Override
        public BillActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new BillActivity$DataHandler$$Parcelable[size];
        }
    };
}
