/*
 * Writes a TakeMoneyActivity.DataHandler into an Android Parcel and rebuilds it for Bundle
 * storage. write emits an identity id and then the fields in one fixed order, and read must
 * consume them in that same order. An IdentityCollection kept for a single pass turns a repeated
 * object into a back-reference id. CREATOR is how Android recreates the wrapper from a parcel.
 */
package com.dorriza.yhda.ui.activities.users;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TakeMoneyActivity$DataHandler$$Parcelable implements android.os.Parcelable, ParcelWrapper<TakeMoneyActivity.DataHandler> {
    private TakeMoneyActivity.DataHandler dataHandler;

    public TakeMoneyActivity$DataHandler$$Parcelable(TakeMoneyActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        write(dataHandler, dest, flags, new IdentityCollection());
    }


    public static void write(TakeMoneyActivity.DataHandler object, Parcel dest, int flags,
                             IdentityCollection identityMap) {
        // A result of -1 means this object has not been written in this pass; otherwise only its
        // earlier id is written.
        int identity = identityMap.getKey(object);

        // if we've already written this object, don't do it twice, just add the
        // reference to the parallel List<Object> that exists within the parcel
        if (identity != -1) {
            dest.writeInt(identity);
            return;
        }

        int id = identityMap.put(object);
        dest.writeInt(id);

        // A null takeMoney field writes -1 alone; otherwise it writes 1 and then the text, which
        // may itself be null.
        if (object.takeMoney == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            dest.writeString(object.takeMoney.get());
        }
        dest.writeInt(object.curAccount);
        // balance goes as a double, and curAccount and accountType as ints, with no flag because
        // primitives cannot be null.
        dest.writeDouble(object.balance);
        dest.writeInt(object.accountType);
        // isValid needs two flags because both the field and its Boolean can be null. A null field
        // writes -1; a field holding null writes 1, -1; a field holding true writes 1, 1, 1.
        if (object.isValid == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            if (object.isValid.get() == null) {
                dest.writeInt(-1);
            } else {
                dest.writeInt(1);
                dest.writeInt(object.isValid.get() ? 1 : 0);
            }
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public TakeMoneyActivity.DataHandler getParcel() {
        return this.dataHandler;
    }

    public static TakeMoneyActivity.DataHandler read(Parcel dest, IdentityCollection identityMap) {
        TakeMoneyActivity.DataHandler object;
        int id = dest.readInt();
        if (identityMap.containsKey(id)) {
            // A reserved id belongs to an object still being read further up, so it cannot be
            // returned here.
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most"
                                + " likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            object = (TakeMoneyActivity.DataHandler) identityMap.get(id);
        } else {
            // The new object is registered under a reserved slot before its fields are read, and
            // again under the parcel's id afterwards.
            int parcelableId = identityMap.reserve();
            object = new TakeMoneyActivity.DataHandler();
            identityMap.put(parcelableId, object);
            object.takeMoney = dest.readInt() < 0 ? null : new ObservableField<String>(dest.readString());
            object.curAccount = dest.readInt();
            object.balance = dest.readDouble();
            object.accountType = dest.readInt();
            // Java evaluates left to right, so this reads the outer flag, then the inner flag,
            // then the value, in the same order write used; 1 becomes true and any other value
            // false.
            object.isValid = dest.readInt() < 0 ? null : new ObservableField<Boolean>(dest.readInt() < 0 ? null : (dest.readInt() == 1));
            identityMap.put(id, object);
        }
        return object;
    }

    public final static Parcelable.Creator<TakeMoneyActivity$DataHandler$$Parcelable> CREATOR =
            new Parcelable.Creator<TakeMoneyActivity$DataHandler$$Parcelable>() {
                public TakeMoneyActivity$DataHandler$$Parcelable createFromParcel(Parcel in) {
                    return new TakeMoneyActivity$DataHandler$$Parcelable(read(in, new IdentityCollection()));
                }

                public TakeMoneyActivity$DataHandler$$Parcelable[] newArray(int size) {
                    return new TakeMoneyActivity$DataHandler$$Parcelable[size];
                }

            };
}
