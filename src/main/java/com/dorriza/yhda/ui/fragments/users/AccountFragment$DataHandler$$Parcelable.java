/*
 * Converts an AccountFragment.DataHandler to and from an Android Parcel through Parceler's
 * ParcelWrapper interface. write and read share integer identities kept in an IdentityCollection,
 * so a handler met twice within one parcel is stored once and read back as the same object.
 * writeToParcel and CREATOR each start a fresh collection, so this sharing only spans one
 * top-level write or read. The order write uses must match what read consumes: totalIncome,
 * balance, position, type, totalRecharge.
 */
package com.dorriza.yhda.ui.fragments.users;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AccountFragment$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<AccountFragment.DataHandler> {
    private AccountFragment.DataHandler dataHandler;
    /**
     * The platform looks up this Creator to rebuild the wrapper; createFromParcel delegates to
     * read with an empty identity collection.
     */
    public static final Parcelable.Creator<AccountFragment$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<AccountFragment$DataHandler$$Parcelable>() {
        public AccountFragment$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new AccountFragment$DataHandler$$Parcelable(AccountFragment$DataHandler$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public AccountFragment$DataHandler$$Parcelable[] newArray(int size) {
            return new AccountFragment$DataHandler$$Parcelable[size];
        }
    };

    public AccountFragment$DataHandler$$Parcelable(AccountFragment.DataHandler handler) {
        this.dataHandler = handler;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.dataHandler, parcel, flags, new IdentityCollection());
    }

    public static void write(AccountFragment.DataHandler handler, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(handler);
        // A handler that already has a key is written as that int alone, and read answers it by
        // returning the stored instance.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put registers the handler and returns its new key, which goes first so read can file the
        // rebuilt object under the same number.
        parcel.writeInt(identityMap.put(handler));
        // Each observable field is written as a marker int, -1 for a null field, or 1 followed by
        // its current string; a non-null field holding null writes 1 and a null string.
        if (handler.totalIncome == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeString(handler.totalIncome.get());
        }
        if (handler.balance == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeString(handler.balance.get());
        }
        parcel.writeInt(handler.position);
        parcel.writeInt(handler.type);
        if (handler.totalRecharge == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeString(handler.totalRecharge.get());
        }
    }

    public int describeContents() {
        return 0;
    }

    public AccountFragment.DataHandler getParcel() {
        return this.dataHandler;
    }

    public static AccountFragment.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
        ObservableField totalIncome;
        ObservableField balance;
        ObservableField totalRecharge;
        int identity = parcel.readInt();
        // An identity still marked reserved means that object is already being built further up,
        // which this reader cannot resolve, so it throws.
        if (identityMap.containsKey(identity)) {
            if (!identityMap.isReserved(identity)) {
                return (AccountFragment.DataHandler) identityMap.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // A slot is reserved and filled with the empty handler before any field is read, so the
        // object exists in the collection while its fields are rebuilt.
        int reservation = identityMap.reserve();
        AccountFragment.DataHandler handler = new AccountFragment.DataHandler();
        identityMap.put(reservation, handler);
        // A negative marker restores the field as null; otherwise a new ObservableField wraps the
        // string, replacing the one the constructor created.
        if (parcel.readInt() < 0) {
            totalIncome = null;
        } else {
            totalIncome = new ObservableField(parcel.readString());
        }
        handler.totalIncome = totalIncome;
        if (parcel.readInt() < 0) {
            balance = null;
        } else {
            balance = new ObservableField(parcel.readString());
        }
        handler.balance = balance;
        handler.position = parcel.readInt();
        handler.type = parcel.readInt();
        if (parcel.readInt() < 0) {
            totalRecharge = null;
        } else {
            totalRecharge = new ObservableField(parcel.readString());
        }
        handler.totalRecharge = totalRecharge;
        // The finished handler is also stored under the identity read from the parcel, where later
        // back-references look it up.
        identityMap.put(identity, handler);
        return handler;
    }
}
