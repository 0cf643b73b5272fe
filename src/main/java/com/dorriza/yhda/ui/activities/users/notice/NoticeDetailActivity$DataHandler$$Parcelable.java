/*
 * Carries a NoticeDetailActivity.DataHandler through an Android Parcel, storing the HelperMessage
 * held in its ObservableField. write produces and read consumes an identity int, then, for a first
 * appearance, a presence flag followed by the message as a Serializable. The flag is -1 for a null
 * field and 1 otherwise. The IdentityCollection started fresh in writeToParcel and
 * createFromParcel lets a repeated handler be written as its key alone and restored as the same
 * object.
 */
package com.dorriza.yhda.ui.activities.users.notice;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.yhda.model.HelperMessage;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.io.Serializable;

public class NoticeDetailActivity$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<NoticeDetailActivity.DataHandler>
{

    /**
     * createFromParcel rebuilds through read; newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<NoticeDetailActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<NoticeDetailActivity$DataHandler$$Parcelable>() {

        public NoticeDetailActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new NoticeDetailActivity$DataHandler$$Parcelable(NoticeDetailActivity$DataHandler$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public NoticeDetailActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new NoticeDetailActivity$DataHandler$$Parcelable[size];
        }

    }
;
    private NoticeDetailActivity.DataHandler dataHandler$$0;

    public NoticeDetailActivity$DataHandler$$Parcelable(NoticeDetailActivity.DataHandler dataHandler$$2) {
        dataHandler$$0 = dataHandler$$2;
    }

    public int describeContents() {
        return  0;
    }

    public NoticeDetailActivity.DataHandler getParcel() {
        return dataHandler$$0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(dataHandler$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(NoticeDetailActivity.DataHandler dataHandler$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // -1 means not yet written; an already written handler is written as its key only.
        int identity$$0 = identityMap$$0 .getKey(dataHandler$$1);
        if (identity$$0 != (-1)) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(dataHandler$$1));
            // Only a null ObservableField writes -1; a field holding a null message writes 1 and
            // passes that null to writeSerializable.
            if (dataHandler$$1.message == null) {
                parcel$$1 .writeInt((-1));
            } else {
                parcel$$1 .writeInt(1);
                // Only the field's content is written; read wraps it in a new ObservableField, so
                // observers registered on the old field are not carried over.
                parcel$$1 .writeSerializable(((Serializable) dataHandler$$1.message.get()));
            }
        }
    }

    public static NoticeDetailActivity.DataHandler read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        NoticeDetailActivity.DataHandler dataHandler$$4;
        int identity$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved key points at a handler still being built; the exception stops
            // deserialization rather than return it half filled.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            dataHandler$$4 = ((NoticeDetailActivity.DataHandler) identityMap$$1 .get(identity$$1));
        } else {
            // Reserving first means a back-reference met while reading fields is caught as a loop.
            int key$$1 = identityMap$$1 .reserve();
            NoticeDetailActivity.DataHandler dataHandler$$3 = new NoticeDetailActivity.DataHandler();
            identityMap$$1 .put(key$$1, (dataHandler$$3));
            // Any negative flag restores a null field; otherwise the message is read back and
            // wrapped in a new field.
            dataHandler$$3.message = (parcel$$2 .readInt()<0) ? null : new ObservableField<HelperMessage>((((HelperMessage) parcel$$2 .readSerializable())));
            // Registering under the parcel's key lets later back-references resolve to this
            // instance.
            identityMap$$1 .put(identity$$1, (dataHandler$$3));
            NoticeDetailActivity.DataHandler dataHandler$$2 = dataHandler$$3;
            dataHandler$$4 = dataHandler$$2;
        }
        return dataHandler$$4;
    }

}
