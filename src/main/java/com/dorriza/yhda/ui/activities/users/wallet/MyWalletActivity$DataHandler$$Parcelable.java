/*
 * Carries a MyWalletActivity.DataHandler through an Android Parcel, storing only its curTab field.
 * writeToParcel and CREATOR.createFromParcel each start an empty IdentityCollection and hand off
 * to the static write and read methods. Those two methods must keep the same field order. Each
 * handler is written first as an identity int. The first time an instance is seen, its curTab
 * follows. A repeat of the same instance writes only the identity, so read returns the object it
 * already built.
 */
package com.dorriza.yhda.ui.activities.users.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MyWalletActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<MyWalletActivity.DataHandler> {

    private MyWalletActivity.DataHandler dataHandler;

    public MyWalletActivity$DataHandler$$Parcelable(MyWalletActivity.DataHandler handler) {
        dataHandler = handler;
    }

    public static final Parcelable.Creator<MyWalletActivity$DataHandler$$Parcelable> CREATOR = new Creator<MyWalletActivity$DataHandler$$Parcelable>() {

        public MyWalletActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new MyWalletActivity$DataHandler$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public MyWalletActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new MyWalletActivity$DataHandler$$Parcelable[size];
        }
    };

    public void writeToParcel(Parcel parcel, int flags) {
        write(dataHandler, parcel, flags, new IdentityCollection());
    }

    public static void write(MyWalletActivity.DataHandler handler, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key of -1 means this handler has not been written yet in this pass.
        int identity = identityMap.getKey(handler);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The freshly assigned identity goes out before curTab because read needs it first to
            // decide whether any fields follow.
            parcel.writeInt(identityMap.put(handler));
            parcel.writeInt(handler.curTab);
        }
    }

    public int describeContents() {
        return 0;
    }

    public MyWalletActivity.DataHandler getParcel() {
        return dataHandler;
    }

    public static MyWalletActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
        MyWalletActivity.DataHandler handler;
        int identity = parcel.readInt();
        // A known identity means the handler was already built earlier in this parcel, so nothing
        // more is read for it.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                // A reserved key points to an instance that is still being built, so returning it
                // would hand back a half-filled object.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            handler = (MyWalletActivity.DataHandler) identityMap.get(identity);
        } else {
            // The slot is reserved and filled before any field is read, so a nested reference met
            // while reading would resolve to this handler.
            int reservation = identityMap.reserve();
            handler = new MyWalletActivity.DataHandler();
            identityMap.put(reservation, handler);
            // The curTab int is read at the same position where write put it, right after the
            // identity.
            handler.curTab = parcel.readInt();
            identityMap.put(identity, handler);
        }
        return handler;
    }
}
