/*
 * Converts a SendPaperActivity.DataHandler to an Android Parcel and back, so the form state can
 * travel in a Bundle or Intent. The CREATOR and writeToParcel each start a fresh
 * IdentityCollection and hand off to the static read and write. Those two must visit the fields in
 * exactly the same order and with the same encodings. Every object is written as an integer
 * identity followed by its fields; an identity already seen writes or reads only the id, so a
 * repeated instance is shared rather than copied. The wrapper itself only holds the instance and
 * returns it through getParcel.
 */
package com.dorriza.yhda.ui.activities.friend.redPaper;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.model.Conversation;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SendPaperActivity$DataHandler$$Parcelable implements Parcelable,
        ParcelWrapper<SendPaperActivity.DataHandler> {
    /**
     * The platform uses this to rebuild the wrapper. Each createFromParcel starts with an empty
     * identity map, so ids from one parcel are never resolved against another.
     */
    public static final Parcelable.Creator<SendPaperActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<SendPaperActivity$DataHandler$$Parcelable>() {
        @Override
        public SendPaperActivity$DataHandler$$Parcelable createFromParcel(Parcel in) {
            return new SendPaperActivity$DataHandler$$Parcelable(read(in, new IdentityCollection()));
        }

        @Override
        public SendPaperActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new SendPaperActivity$DataHandler$$Parcelable[size];
        }
    };
    /**
     * The instance given to the constructor or rebuilt by read; getParcel returns it as is.
     */
    private SendPaperActivity.DataHandler dataHandler;

    public SendPaperActivity$DataHandler$$Parcelable(SendPaperActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(dataHandler, parcel, flags, new IdentityCollection());
    }

    /**
     * Layout after the identity int: the enum name, packetType, then each ObservableField as a
     * flag (-1 for null, or 1 followed by its string), sendTo and targetId as plain strings,
     * booleans as 1 or 0, and type last. Any change here must be mirrored field for field in read,
     * or every later field is misread.
     */
    public static void write(SendPaperActivity.DataHandler object, Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(object);
        // An instance already written in this parcel emits only its id, which read resolves to the
        // object it built earlier.
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            id = identityMap.put(object);
            parcel.writeInt(id);
            // The enum is stored by its constant name so read can restore it with Enum.valueOf; a
            // null type writes a null string.
            parcel.writeString(object.conversationType == null ? null : object.conversationType.name());
            parcel.writeInt(object.packetType);
            if (object.amount == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeString(object.amount.get());
            }

            if (object.quantity == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeString(object.quantity.get());
            }

            parcel.writeString(object.sendTo);
            parcel.writeString(object.targetId);
            parcel.writeInt(object.isTransfer ? 1 : 0);
            if (object.comment == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeString(object.comment.get());
            }

            if (object.redPacketType == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeString(object.redPacketType.get());
            }

            parcel.writeInt(object.isPersonal ? 1 : 0);
            parcel.writeInt(object.type);
        }
    }

    @Override
    public SendPaperActivity.DataHandler getParcel() {
        return this.dataHandler;
    }

    /**
     * Reads the identity int first. A known id returns the shared instance; an unknown one builds
     * a new object and consumes its fields in the order write emitted them. A constant name that
     * no longer exists in the enum makes Enum.valueOf throw IllegalArgumentException.
     */
    public static SendPaperActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved id belongs to an object still under construction, so returning it would
            // hand back a half-built instance.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (SendPaperActivity.DataHandler) identityMap.get(identity);
        } else {
            // The new object is registered under a reserved key before its fields are read. It is
            // registered again under the parcel's own id at the end, so later references to that
            // id return it.
            int auuid = identityMap.reserve();
            SendPaperActivity.DataHandler object = new SendPaperActivity.DataHandler();
            identityMap.put(auuid, object);
            String conversationType = parcel.readString();
            object.conversationType = conversationType == null ? null : Enum.valueOf(Conversation.ConversationType.class, conversationType);
            object.packetType = parcel.readInt();
            // A negative flag restores null. Otherwise the string is wrapped in a new
            // ObservableField, so observers attached to the old field instance are not carried
            // over.
            object.amount = parcel.readInt() < 0 ? null : new ObservableField<>(parcel.readString());
            object.quantity = parcel.readInt() < 0 ? null : new ObservableField<>(parcel.readString());
            object.sendTo = parcel.readString();
            object.targetId = parcel.readString();
            object.isTransfer = parcel.readInt() == 1;
            object.comment = parcel.readInt() < 0 ? null : new ObservableField<>(parcel.readString());
            object.redPacketType = parcel.readInt() < 0 ? null : new ObservableField<>(parcel.readString());
            object.isPersonal = parcel.readInt() == 1;
            object.type = parcel.readInt();
            identityMap.put(identity, object);
            return object;
        }
    }
}
