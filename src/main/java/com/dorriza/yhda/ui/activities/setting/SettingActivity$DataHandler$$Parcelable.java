/*
 * Wraps SettingActivity.DataHandler as an Android Parcelable so it can be stored in a Bundle.
 * write emits an identity key and then the three fields, and read consumes the same sequence in
 * the same order. An IdentityCollection lets an instance already handled in this pass be emitted
 * or rebuilt only as a reference to its key. CREATOR and writeToParcel each start a fresh
 * IdentityCollection for every top-level parcel operation.
 */
package com.dorriza.yhda.ui.activities.setting;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SettingActivity$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<SettingActivity.DataHandler>
{

    private SettingActivity.DataHandler dataHandler;
    public static final Parcelable.Creator<SettingActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<SettingActivity$DataHandler$$Parcelable>() {


                @SuppressWarnings({
                    "unchecked"
                }
                )
                public SettingActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
                    return new SettingActivity$DataHandler$$Parcelable(SettingActivity$DataHandler$$Parcelable.read(parcel, new IdentityCollection()));
                }

                public SettingActivity$DataHandler$$Parcelable[] newArray(int size) {
                    return new SettingActivity$DataHandler$$Parcelable[size];
                }

            }
    ;

    public SettingActivity$DataHandler$$Parcelable(SettingActivity.DataHandler handler) {
        dataHandler = handler;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        SettingActivity$DataHandler$$Parcelable.write(dataHandler, parcel, flags, new IdentityCollection());
    }

    public static void write(SettingActivity.DataHandler handler, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for a handler not yet seen in this write. Any other value means it was
        // already written, so only its key goes out and the fields are skipped.
        int identity = identityMap.getKey(handler);
        if (identity != -1) {
            parcel .writeInt(identity);
            return ;
        }
        // Field order here is the pay-password flag as an int, the click time as a long and the
        // tap count as an int. read must match it exactly, so a new field has to go in the same
        // position in both.
        parcel .writeInt(identityMap.put(handler));
        parcel .writeInt(handler.hasSetPayPassWord);
        parcel .writeLong(handler.lastClickTime);
        parcel .writeInt(handler.count);
    }

    public int describeContents() {
        return 0;
    }

    public SettingActivity.DataHandler getParcel() {
        return dataHandler;
    }

    @SuppressWarnings({
        "unchecked"
    }
    )
    public static SettingActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // A known key that is still reserved means the handler is being rebuilt further up this
        // read, and that is refused as a loop.
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((SettingActivity.DataHandler) identityMap .get(identity));
        }
        // Reserving a slot before reading the fields marks this instance as in progress, so the
        // loop check above can catch it. The real key is registered only after all fields are
        // read.
        int reservation = identityMap .reserve();
        SettingActivity.DataHandler handler = new SettingActivity.DataHandler();
        identityMap .put(reservation, handler);
        handler .hasSetPayPassWord = parcel .readInt();
        handler .lastClickTime = parcel .readLong();
        handler .count = parcel .readInt();
        identityMap .put(identity, handler);
        return handler;
    }

}
