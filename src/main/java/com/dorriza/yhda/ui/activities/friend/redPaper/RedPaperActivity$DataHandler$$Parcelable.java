/*
 * Writes a RedPaperActivity.DataHandler to an Android Parcel and rebuilds it, so the red packet
 * screen's view model can be kept in a Bundle. IdentityCollection tracks instances already written
 * or read. A repeated instance is written as just its identity number, and reading that number
 * returns the same object. The field order in write and read must match exactly: redPacket,
 * currentUser, senderId, selfId, user, soundRes.
 */
package com.dorriza.yhda.ui.activities.friend.redPaper;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.yhda.model.RedPacket;
import com.dorriza.yhda.model.User;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RedPaperActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<RedPaperActivity.DataHandler> {

    private RedPaperActivity.DataHandler dataHandler;
    public static final Parcelable.Creator<RedPaperActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<RedPaperActivity$DataHandler$$Parcelable>() {
        @Override
        public RedPaperActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            // Each parcel read starts with a fresh identity map, so identities are only shared
            // within one parcel.
            return new RedPaperActivity$DataHandler$$Parcelable(RedPaperActivity$DataHandler$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public RedPaperActivity$DataHandler$$Parcelable[] newArray(int n) {
            return new RedPaperActivity$DataHandler$$Parcelable[n];
        }

    };

    public RedPaperActivity$DataHandler$$Parcelable(RedPaperActivity.DataHandler argDataHandler) {
        this.dataHandler = argDataHandler;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.dataHandler, parcel, flags, new IdentityCollection());
    }

    public static void write(RedPaperActivity.DataHandler handler, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity;
        // A handler already seen in this write is stored as its identity alone, with no fields
        // after it.
        if ((identity = identityMap.getKey(handler)) != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(handler));
            // Each ObservableField is written as -1 when the field is null, or as 1 followed by
            // the wrapped value. A null field therefore stays null, while a present field holding
            // null is rebuilt as a wrapper around null.
            if (handler.redPacket == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeSerializable(handler.redPacket.get());
            }

            parcel.writeSerializable(handler.currentUser);
            parcel.writeString(handler.senderId);
            parcel.writeString(handler.selfId);
            if (handler.user == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeSerializable(handler.user.get());
            }

            parcel.writeInt(handler.soundRes);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public RedPaperActivity.DataHandler getParcel() {
        return this.dataHandler;
    }

    public static RedPaperActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
        int identity;
        // A known identity means the handler was already read from this parcel. A reserved
        // identity means that handler is still being built.
        if (identityMap.containsKey(identity = parcel.readInt())) {
            if (identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (RedPaperActivity.DataHandler) identityMap.get(identity);
        } else {
            // The slot is reserved and filled before any field is read, so references to this
            // handler met during the read resolve to the same object.
            int reservation = identityMap.reserve();
            RedPaperActivity.DataHandler handler = new RedPaperActivity.DataHandler();
            identityMap.put(reservation, handler);
            // The read mirrors write: a negative marker gives a null field, and otherwise a new
            // ObservableField wraps the serialized value.
            handler.redPacket = parcel.readInt() < 0 ? null : new ObservableField<RedPacket>((RedPacket) parcel.readSerializable());
            handler.currentUser = (User) parcel.readSerializable();
            handler.senderId = parcel.readString();
            handler.selfId = parcel.readString();
            handler.user = parcel.readInt() < 0 ? null : new ObservableField<User>((User) parcel.readSerializable());
            handler.soundRes = parcel.readInt();
            // Also registered under the identity read from the parcel, so later references in the
            // stream return this instance.
            identityMap.put(identity, handler);
            return handler;
        }
    }
}
