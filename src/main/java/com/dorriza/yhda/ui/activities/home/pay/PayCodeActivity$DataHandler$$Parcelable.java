/*
 * Converts a PayCodeActivity.DataHandler, whose only field is a PaymentRecord, to and from an
 * Android Parcel. write stores an int instance key and then the record as a Serializable, and read
 * consumes them in the same order. An IdentityCollection makes an instance already written in the
 * same pass appear as its key alone, and read resolves that key back to the same object.
 * writeToParcel and the Creator each start with a new IdentityCollection, so keys are matched only
 * within one Parcel.
 */
package com.dorriza.yhda.ui.activities.home.pay;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.yhda.model.PaymentRecord;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PayCodeActivity$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<PayCodeActivity.DataHandler>
{

    private PayCodeActivity.DataHandler dataHandler$$0;

    public static final Parcelable.Creator<PayCodeActivity$DataHandler$$Parcelable> CREATOR;

    public PayCodeActivity$DataHandler$$Parcelable(PayCodeActivity.DataHandler paramDataHandler) {
        dataHandler$$0 = paramDataHandler;
    }

    /**
     * A known key returns the instance built earlier. A key that is only reserved means
     * construction is still under way, so the read throws instead of returning a partial object.
     */
    public static PayCodeActivity.DataHandler read(Parcel paramParcel, IdentityCollection paramParcelIdentityMap)
    {
        int j = paramParcel.readInt();
        int i = j;
        if (paramParcelIdentityMap.containsKey(i))
        {
            if (paramParcelIdentityMap.isReserved(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PayCodeActivity.DataHandler) paramParcelIdentityMap.get(i);
        } else {
            // The instance is registered under a reserved key before push is read, and under the
            // written key j afterwards.
            int k = paramParcelIdentityMap.reserve();
            PayCodeActivity.DataHandler localDataHandler = new PayCodeActivity.DataHandler();
            paramParcelIdentityMap.put(k, localDataHandler);
            localDataHandler.push = ((PaymentRecord) paramParcel.readSerializable());
            paramParcelIdentityMap.put(j, localDataHandler);
            return localDataHandler;
        }
    }

    /**
     * A repeated instance is written as its key alone. A new one gets a key from put, followed by
     * push. The flags argument is replaced by the looked-up key.
     */
    public static void write(PayCodeActivity.DataHandler paramDataHandler, Parcel paramParcel, int paramInt, IdentityCollection paramParcelIdentityMap)
    {
        paramInt = paramParcelIdentityMap.getKey(paramDataHandler);
        if (paramInt != -1) {
            paramParcel.writeInt(paramInt);
        } else {
            paramParcel.writeInt(paramParcelIdentityMap.put(paramDataHandler));
            paramParcel.writeSerializable(paramDataHandler.push);
        }
    }

    public int describeContents() {
        return 0;
    }

    public PayCodeActivity.DataHandler getParcel() {
        return dataHandler$$0;
    }

    /**
     * Each top-level write starts a new key space, so the matching read must also start with an
     * empty IdentityCollection.
     */
    public void writeToParcel(Parcel paramParcel, int paramInt) {
        write(dataHandler$$0, paramParcel, paramInt, new IdentityCollection());
    }

    static
    {
        CREATOR = new Creator();
    }

    public static final class Creator
            implements Parcelable.Creator<PayCodeActivity$DataHandler$$Parcelable>
    {

        public PayCodeActivity$DataHandler$$Parcelable createFromParcel(Parcel paramParcel)
        {
            return readWrapper(paramParcel);
        }

        public PayCodeActivity$DataHandler$$Parcelable readWrapper(Parcel paramParcel)
        {
            // Uses a new IdentityCollection to match writeToParcel.
            return new PayCodeActivity$DataHandler$$Parcelable(PayCodeActivity$DataHandler$$Parcelable.read(paramParcel, new IdentityCollection()));
        }

        public PayCodeActivity$DataHandler$$Parcelable[] newArray(int paramInt)
        {
            return newWrapperArray(paramInt);
        }

        public PayCodeActivity$DataHandler$$Parcelable[] newWrapperArray(int paramInt)
        {
            return new PayCodeActivity$DataHandler$$Parcelable[paramInt];
        }

        Creator()
        {

        }

    }

}
