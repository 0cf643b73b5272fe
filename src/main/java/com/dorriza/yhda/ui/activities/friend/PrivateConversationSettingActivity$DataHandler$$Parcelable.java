/*
 * Writes PrivateConversationSettingActivity.DataHandler into an Android Parcel and rebuilds it, in
 * Parceler's identity-tracking format. The wrapper holds one handler. writeToParcel and CREATOR
 * each start a fresh IdentityCollection and delegate to the static write and read. These two
 * methods must agree on order: an identity int, then targetId as a string, then enableDistrubing
 * as an int.
 */
package com.dorriza.yhda.ui.activities.friend;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PrivateConversationSettingActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<PrivateConversationSettingActivity.DataHandler> {

    private PrivateConversationSettingActivity.DataHandler dataHandler;

    public static final Parcelable.Creator<PrivateConversationSettingActivity$DataHandler$$Parcelable> CREATOR = new Creator<PrivateConversationSettingActivity$DataHandler$$Parcelable>() {
                @Override
                public PrivateConversationSettingActivity$DataHandler$$Parcelable[] newArray(int size) {
                    return new PrivateConversationSettingActivity$DataHandler$$Parcelable[size];
                }

                @Override
                public PrivateConversationSettingActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
                    return new PrivateConversationSettingActivity$DataHandler$$Parcelable(read(parcel, new IdentityCollection()));
                }
            };

    public PrivateConversationSettingActivity$DataHandler$$Parcelable(PrivateConversationSettingActivity.DataHandler handler) {
        dataHandler = handler;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(dataHandler, parcel, flags, new IdentityCollection());
    }

    /**
     * A handler already recorded in identityMap is written as its key alone, so repeated
     * references come back as one instance. Otherwise put assigns a key that precedes the fields.
     * For example, if put assigns 3 and enableDistrubing is true, the parcel gets 3, then
     * targetId, then 1.
     */
    public static void write(PrivateConversationSettingActivity.DataHandler handler, Parcel parcel, int parcelableFlags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(handler);
        if(identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(handler));
        parcel.writeString(handler.targetId);
        parcel.writeInt(handler.enableDistrubing ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PrivateConversationSettingActivity.DataHandler getParcel() {
        return dataHandler;
    }

    /**
     * Mirrors write. A known key returns the earlier instance, but a key that is still reserved
     * means that instance is mid-construction, which is a loop and throws. For a new key, the bare
     * handler is registered under a reservation before its fields are read, then stored under the
     * parcel's key.
     */
    public static PrivateConversationSettingActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if(identityMap.containsKey(identity)) {
            if(identityMap.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (PrivateConversationSettingActivity.DataHandler)identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PrivateConversationSettingActivity.DataHandler handler = new PrivateConversationSettingActivity.DataHandler();
        identityMap.put(reservation, handler);
        handler.targetId = parcel.readString();
        // Only exactly 1 reads as true, matching the 1/0 that write emits.
        handler.enableDistrubing = parcel.readInt() == 1;
        identityMap.put(identity, handler);
        return handler;
    }
}
