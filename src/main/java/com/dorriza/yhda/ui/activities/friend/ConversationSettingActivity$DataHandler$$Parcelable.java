/*
 * Flattens a DataHandler into an Android Parcel and rebuilds it from one, so it can travel through
 * Parcelable APIs. write puts an identity integer from an IdentityCollection first. An instance
 * already written is sent as only that integer; a new one is followed by its fields in a fixed
 * order. read follows the same order: it reads the identity, returns the instance already built
 * for a known key, and otherwise builds and fills a new one. CREATOR and writeToParcel each start
 * a fresh IdentityCollection for every top-level operation.
 */
package com.dorriza.yhda.ui.activities.friend;

import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

public class ConversationSettingActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<ConversationSettingActivity.DataHandler> {
    private ConversationSettingActivity.DataHandler dataHandler;
    public static final Parcelable.Creator<ConversationSettingActivity$DataHandler$$Parcelable> CREATOR = new Creator<ConversationSettingActivity$DataHandler$$Parcelable>() {
        @Override
        public ConversationSettingActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new ConversationSettingActivity$DataHandler$$Parcelable(ConversationSettingActivity$DataHandler$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ConversationSettingActivity$DataHandler$$Parcelable[] newArray(int i) {
            return new ConversationSettingActivity$DataHandler$$Parcelable[i];
        }
    };

    public ConversationSettingActivity$DataHandler$$Parcelable(ConversationSettingActivity.DataHandler handler) {
        this.dataHandler = handler;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        ConversationSettingActivity$DataHandler$$Parcelable.write(this.dataHandler, parcel, flags, new IdentityCollection());
    }

    public static void write(ConversationSettingActivity.DataHandler handler, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key of -1 means this instance has not been written in this operation yet; a repeat
        // reference is written as its identity alone, with no fields after it.
        int identity = identityMap.getKey(handler);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(handler));
            // A null groupName is marked with -1 and no string follows, so read, which treats any
            // negative marker as null, skips the readString.
            if (handler.groupName == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeString(handler.groupName.get());
            }
            // Booleans travel as ints, 1 for true and 0 for false; read accepts only exactly 1 as
            // true.
            parcel.writeInt(handler.innerAccount ? 1 : 0);
            parcel.writeParcelable(handler.bitmap, flags);
            parcel.writeString(handler.groupId);
            parcel.writeInt(handler.enableDistrubing ? 1 : 0);
        }
    }

    public int describeContents() {
        return 0;
    }

    public ConversationSettingActivity.DataHandler getParcel() {
        return this.dataHandler;
    }

    public static ConversationSettingActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (!identityMap.isReserved(identity)) {
                return (ConversationSettingActivity.DataHandler) identityMap.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // The reserved slot is filled with the empty instance before any field is read; if an
        // identity is found reserved but unfilled, read throws instead of looping.
        int index = identityMap.reserve();
        boolean innerAccount = true;
        ConversationSettingActivity.DataHandler handler = new ConversationSettingActivity.DataHandler();
        identityMap.put(index, handler);
        handler.groupName = parcel.readInt() < 0 ? null : new ObservableField<>(parcel.readString());
        if (1 != parcel.readInt()) {
            innerAccount = false;
        }
        handler.innerAccount = innerAccount;
        // The Bitmap is read with this wrapper's class loader, matching the writeParcelable call
        // in write.
        handler.bitmap = (Bitmap) parcel.readParcelable(ConversationSettingActivity$DataHandler$$Parcelable.class.getClassLoader());
        handler.groupId = parcel.readString();
        handler.enableDistrubing = 1 == parcel.readInt();
        // Storing the instance under the identity read from the parcel lets later references to
        // that identity in the same parcel resolve to this object.
        identityMap.put(identity, handler);
        return handler;
    }
}
