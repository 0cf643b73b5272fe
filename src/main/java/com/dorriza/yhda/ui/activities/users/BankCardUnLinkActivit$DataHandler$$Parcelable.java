/*
 * Parcels and rebuilds BankCardUnLinkActivit.DataHandler, whose only field is the bank card. write
 * sends an identity integer and, for a first sighting, the card, and read consumes them in the
 * same order. A shared IdentityCollection makes repeated references within one parcel come back as
 * one object, and CREATOR lets Android rebuild the wrapper from a Bundle.
 */
package com.dorriza.yhda.ui.activities.users;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.yhda.model.BankCard;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BankCardUnLinkActivit$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<BankCardUnLinkActivit.DataHandler> {

    private BankCardUnLinkActivit.DataHandler dataHandler;

    public BankCardUnLinkActivit$DataHandler$$Parcelable(BankCardUnLinkActivit.DataHandler handler) {
        dataHandler = handler;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(dataHandler, parcel, flags, new IdentityCollection());
    }

    public static void write(BankCardUnLinkActivit.DataHandler handler, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 marks a handler not yet written into this parcel; otherwise only its number is sent.
        int identity = identityMap.getKey(handler);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(handler));
            // The card goes through Java serialization, so BankCard must stay Serializable; a null
            // card is written and read back as null.
            parcel.writeSerializable(handler.bankCard);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public BankCardUnLinkActivit.DataHandler getParcel() {
        return dataHandler;
    }

    public static BankCardUnLinkActivit.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known number returns the earlier object. If that number is still only reserved,
        // construction is in progress and reading aborts.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BankCardUnLinkActivit.DataHandler) identityMap.get(identity);
        }
        // The key is reserved and filled before the card is read, so a nested reference would
        // resolve to this handler.
        int reservation = identityMap.reserve();
        BankCardUnLinkActivit.DataHandler dataHandler;
        dataHandler = new BankCardUnLinkActivit.DataHandler();
        identityMap.put(reservation, dataHandler);
        dataHandler.bankCard = (BankCard) parcel.readSerializable();
        // The handler is filed again under the stream's number for later back-references.
        identityMap.put(identity, dataHandler);
        return dataHandler;
    }

    public static final Parcelable.Creator<BankCardUnLinkActivit$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<BankCardUnLinkActivit$DataHandler$$Parcelable>() {
        @Override
        public BankCardUnLinkActivit$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new BankCardUnLinkActivit$DataHandler$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public BankCardUnLinkActivit$DataHandler$$Parcelable[] newArray(int size) {
            return new BankCardUnLinkActivit$DataHandler$$Parcelable[size];
        }
    };
}
