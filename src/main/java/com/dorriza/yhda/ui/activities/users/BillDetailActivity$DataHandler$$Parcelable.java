/*
 * Converts a BillDetailActivity.DataHandler to Parcel data and back, so the detail screen's state
 * can be kept in a Bundle. The static write and read methods share one layout: an identity int,
 * the walletId string, a flag plus a serialized FundFlow for detail, then type. The identity map
 * lets an object already written in the same pass be sent as its key alone, and read then returns
 * the instance already built for that key.
 */
package com.dorriza.yhda.ui.activities.users;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.yhda.model.FundFlow;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BillDetailActivity$DataHandler$$Parcelable
        implements Parcelable, ParcelWrapper<BillDetailActivity.DataHandler> {
    private BillDetailActivity.DataHandler dataHandler;

    public BillDetailActivity$DataHandler$$Parcelable(BillDetailActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    @Override
    public BillDetailActivity.DataHandler getParcel() {
        return dataHandler;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        BillDetailActivity$DataHandler$$Parcelable.write(dataHandler, out, flags, new IdentityCollection());
    }

    public static void write(BillDetailActivity.DataHandler dataHandler, Parcel out, int flags,
            IdentityCollection identityMap) {
        // -1 means this handler has not been written in this pass; any other key means only that
        // key is emitted.
        int identityHash = identityMap.getKey(dataHandler);
        if (identityHash != -1) {
            out.writeInt(identityHash);
        } else {
            out.writeInt(identityMap.put(dataHandler));
            out.writeString(dataHandler.walletId);
            // A null detail field is written as -1; otherwise the flag 1 comes before the FundFlow
            // from writeSerializable, which requires FundFlow to be Serializable.
            if (dataHandler.detail == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(1);
                out.writeSerializable(dataHandler.detail.get());
            }
            out.writeInt(dataHandler.type);
        }
    }

    public static BillDetailActivity.DataHandler read(Parcel in, IdentityCollection identityMap) {
        int identity = in.readInt();
        BillDetailActivity.DataHandler dataHandler;
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            dataHandler = identityMap.get(identity);
        } else {
            // The handler is registered under a reserved slot before its fields are read, and
            // again under the stream's identity once they are complete.
            int start = identityMap.reserve();
            dataHandler = new BillDetailActivity.DataHandler();
            identityMap.put(start, dataHandler);
            dataHandler.walletId = in.readString();
            if (in.readInt() < 0) {
                dataHandler.detail = null;
            } else {
                // A new ObservableField wraps the deserialized FundFlow; the cast matches the type
                // that write stored.
                dataHandler.detail = new ObservableField<FundFlow>((FundFlow)in.readSerializable());
            }
            dataHandler.type = in.readInt();
            identityMap.put(identity, dataHandler);
        }
        return dataHandler;
    }

    public static final Creator<BillDetailActivity$DataHandler$$Parcelable> CREATOR =
            new Creator<BillDetailActivity$DataHandler$$Parcelable>() {
        @Override
        public BillDetailActivity$DataHandler$$Parcelable createFromParcel(Parcel in) {
            return new BillDetailActivity$DataHandler$$Parcelable(
                    BillDetailActivity$DataHandler$$Parcelable.read(in, new IdentityCollection()));
        }

        @Override
        public BillDetailActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new BillDetailActivity$DataHandler$$Parcelable[size];
        }
    };
}
