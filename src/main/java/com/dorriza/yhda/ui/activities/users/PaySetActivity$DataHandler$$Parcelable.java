/*
 * Writes PaySetActivity.DataHandler to an Android Parcel and reads it back, so the pay-password
 * screen's state can be kept in a saved Bundle. write and read must use the same field order:
 * identity id, then oldPassWord, tip and title. One IdentityCollection is shared across a whole
 * write or read, so an object met twice is written once and later referenced only by its id.
 */
package com.dorriza.yhda.ui.activities.users;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PaySetActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<PaySetActivity.DataHandler> {
    private PaySetActivity.DataHandler dataHandler;
    public static final Parcelable.Creator<PaySetActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<PaySetActivity$DataHandler$$Parcelable>() {
        @Override
        public PaySetActivity$DataHandler$$Parcelable createFromParcel(Parcel source) {
            return new PaySetActivity$DataHandler$$Parcelable(read(source, new IdentityCollection()));
        }

        @Override
        public PaySetActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new PaySetActivity$DataHandler$$Parcelable[size];
        }
    };
    /**
     * Returns the handler already built in this read when its id was seen before. Otherwise it
     * reserves a slot, creates the handler and fills it from the parcel.
     */
    public static PaySetActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        Object handler;
        if(identityMap.containsKey(identity)) {
            // A reserved id means this handler is still being built further up the same read, so
            // resolving it would loop.
            if(identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            handler = (PaySetActivity.DataHandler)identityMap.get(identity);
        } else {
            int reservation = identityMap.reserve();
            handler = new PaySetActivity.DataHandler();
            // Registering under the reservation before the fields are read lets a nested reference
            // back to this object be detected.
            identityMap.put(reservation, handler);
            ((PaySetActivity.DataHandler)handler).oldPassWord = parcel.readString();
            ((PaySetActivity.DataHandler)handler).tip = parcel.readInt();
            ((PaySetActivity.DataHandler)handler).title = parcel.readInt();
            // Also mapped under the id read from the parcel, so later occurrences of that id
            // resolve to this instance.
            identityMap.put(identity, handler);
        }
        return (PaySetActivity.DataHandler)handler;
    }
    public PaySetActivity$DataHandler$$Parcelable(PaySetActivity.DataHandler handler) {
        dataHandler = handler;
    }
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(dataHandler, parcel, flags, new IdentityCollection());
    }
    public static void write(PaySetActivity.DataHandler handler, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(handler);
        // An object already written in this pass is written as its id alone, with no fields after
        // it.
        if(identity != -1)
            parcel.writeInt(identity);
        else {
            parcel.writeInt(identityMap.put(handler));
            parcel.writeString(handler.oldPassWord);
            parcel.writeInt(handler.tip);
            parcel.writeInt(handler.title);
        }
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public PaySetActivity.DataHandler getParcel() {
        return dataHandler;
    }
}
