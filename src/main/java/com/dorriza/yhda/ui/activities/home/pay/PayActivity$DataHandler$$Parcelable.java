/*
 * Converts a PayActivity.DataHandler to and from an Android Parcel so the pay screen's state can
 * be stored in a Bundle. write and read use one fixed field order (currentUser, amount, code,
 * money, type, userId, user), so any change to one must be mirrored in the other or every later
 * field is read from the wrong position. An IdentityCollection gives each instance an int key, and
 * an instance already written in the same pass is stored as its key alone. The Creator rebuilds
 * the wrapper by calling read with a new IdentityCollection, matching writeToParcel, which also
 * starts with a new one.
 */
package com.dorriza.yhda.ui.activities.home.pay;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.yhda.model.User;
import com.dorriza.yhda.util.LinkParser;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PayActivity$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<PayActivity.DataHandler>
{

    /**
     * Android looks this field up by name to unparcel the wrapper; it is assigned in the static
     * block at the end of the class.
     */
    public static final Parcelable.Creator<PayActivity$DataHandler$$Parcelable> CREATOR;
    private PayActivity.DataHandler dataHandler$$0;

    public PayActivity$DataHandler$$Parcelable(PayActivity.DataHandler paramDataHandler)
    {
        dataHandler$$0 = paramDataHandler;
    }

    /**
     * The leading int is the instance key. A key the map already holds returns the object built
     * earlier. A key that is still only reserved means that object is mid-construction, so the
     * read throws rather than return a half-filled instance.
     */
    public static PayActivity.DataHandler read(Parcel paramParcel, IdentityCollection paramParcelIdentityMap)
    {
        int j = paramParcel.readInt();
        int i = j;
        if (paramParcelIdentityMap.containsKey(i))
        {
            if (paramParcelIdentityMap.isReserved(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PayActivity.DataHandler) paramParcelIdentityMap.get(i);
        } else {
            // The new instance is registered under a freshly reserved key before its fields are
            // read, and again under the written key j once they are all read.
            int k = paramParcelIdentityMap.reserve();
            PayActivity.DataHandler localDataHandler = new PayActivity.DataHandler();
            paramParcelIdentityMap.put(k, localDataHandler);
            localDataHandler.currentUser = ((User) paramParcel.readSerializable());
            ObservableField<String> amount;
            // A negative int is the null marker that write emits as -1 for a missing
            // ObservableField; any other value means the wrapped string follows.
            if (paramParcel.readInt() < 0) {
                amount = null;
            } else {
                amount = new ObservableField<>(paramParcel.readString());
            }
            localDataHandler.amount = amount;
            localDataHandler.code = ((LinkParser.LinkInfo) paramParcel.readSerializable());
            localDataHandler.money = paramParcel.readDouble();
            localDataHandler.type = paramParcel.readInt();
            localDataHandler.userId = paramParcel.readString();
            ObservableField<User> user;
            // Same flag scheme as amount, but the User inside is read as a Serializable.
            if (paramParcel.readInt() < 0) {
                user = null;
            } else {
                user = new ObservableField<>(((User) paramParcel.readSerializable()));
            }
            localDataHandler.user = user;
            paramParcelIdentityMap.put(j, localDataHandler);
            return localDataHandler;
        }
    }

    /**
     * Writes only the existing key if this instance was already written in this pass. Otherwise it
     * writes the key returned by put, followed by every field. The flags argument is overwritten
     * by the key lookup.
     */
    public static void write(PayActivity.DataHandler paramDataHandler, Parcel paramParcel, int paramInt, IdentityCollection paramParcelIdentityMap)
    {
        paramInt = paramParcelIdentityMap.getKey(paramDataHandler);
        if (paramInt != -1)
        {
            paramParcel.writeInt(paramInt);
        } else {
            paramParcel.writeInt(paramParcelIdentityMap.put(paramDataHandler));
            paramParcel.writeSerializable(paramDataHandler.currentUser);
            // Each ObservableField is preceded by a flag. For example, an amount holding "12.5"
            // writes 1 and then "12.5", while a null amount writes only -1 and nothing else.
            if (paramDataHandler.amount == null)
            {
                paramParcel.writeInt(-1);
            } else {
                paramParcel.writeInt(1);
                paramParcel.writeString(paramDataHandler.amount.get());
            }
            paramParcel.writeSerializable(paramDataHandler.code);
            paramParcel.writeDouble(paramDataHandler.money);
            paramParcel.writeInt(paramDataHandler.type);
            paramParcel.writeString(paramDataHandler.userId);
            if (paramDataHandler.user == null)
            {
                paramParcel.writeInt(-1);
            } else {
                paramParcel.writeInt(1);
                paramParcel.writeSerializable(paramDataHandler.user.get());
            }
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public PayActivity.DataHandler getParcel()
    {
        return dataHandler$$0;
    }

    public void writeToParcel(Parcel paramParcel, int paramInt)
    {
        // A new IdentityCollection for each call means keys are shared only within this one write.
        write(dataHandler$$0, paramParcel, paramInt, new IdentityCollection());
    }

    public static final class Creator
            implements android.os.Parcelable.Creator<PayActivity$DataHandler$$Parcelable>
    {

        public PayActivity$DataHandler$$Parcelable createFromParcel(Parcel paramParcel)
        {
            return readWrapper(paramParcel);
        }

        public PayActivity$DataHandler$$Parcelable readWrapper(Parcel paramParcel)
        {
            // Uses a new IdentityCollection, so keys are matched only within this Parcel, as they
            // were on the writing side.
            return new PayActivity$DataHandler$$Parcelable(PayActivity$DataHandler$$Parcelable.read(paramParcel, new IdentityCollection()));
        }

        public PayActivity$DataHandler$$Parcelable[] newArray(int paramInt)
        {
            return newWrapperArray(paramInt);
        }

        public PayActivity$DataHandler$$Parcelable[] newWrapperArray(int paramInt)
        {
            return new PayActivity$DataHandler$$Parcelable[paramInt];
        }

        Creator()
        {

        }

    }

    static
    {
        CREATOR = new Creator();
    }
}
