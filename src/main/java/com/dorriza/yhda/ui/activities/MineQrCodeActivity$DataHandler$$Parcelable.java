/*
 * Wraps a MineQrCodeActivity.DataHandler so it can pass through an Android Parcel, carrying its
 * one user field as a Serializable. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand it to the static write and read methods. Those methods record every
 * instance they handle under an integer key, so an object met a second time in the same pass is
 * written or resolved as just that key, and shared references come back as one object. read must
 * consume ints and values in exactly the order write produced them.
 */
package com.dorriza.yhda.ui.activities;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.yhda.model.User;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MineQrCodeActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<com.dorriza.yhda.ui.activities.MineQrCodeActivity.DataHandler> {

  /**
   * The wrapped instance, set by the constructor and returned unchanged by getParcel.
   */
  private com.dorriza.yhda.ui.activities.MineQrCodeActivity.DataHandler dataHandler$$0;

  public MineQrCodeActivity$DataHandler$$Parcelable(com.dorriza.yhda.ui.activities.MineQrCodeActivity.DataHandler dataHandler$$2) {
    dataHandler$$0 = dataHandler$$2;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(dataHandler$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.dorriza.yhda.ui.activities.MineQrCodeActivity.DataHandler dataHandler$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an instance not yet seen in this write pass, and otherwise the key it
    // got earlier.
    int identity$$0 = identityMap$$0.getKey(dataHandler$$1);

    if (identity$$0 != -1) {
      // A repeat reference writes only the key, so the fields are not written twice and the reader
      // resolves the key from its own map.
      parcel$$1.writeInt(identity$$0);
    }

    else {
      // put assigns a new key, and that key is written before the field so read can register the
      // instance under the same key before it reads user.
      parcel$$1.writeInt(identityMap$$0.put(dataHandler$$1));
      // user is written through Java serialization, so User must be Serializable.
      parcel$$1.writeSerializable(dataHandler$$1.user);
    }
  }

  @Override
  public com.dorriza.yhda.ui.activities.MineQrCodeActivity.DataHandler getParcel() {
    return dataHandler$$0;
  }

  public static com.dorriza.yhda.ui.activities.MineQrCodeActivity.DataHandler read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
    com.dorriza.yhda.ui.activities.MineQrCodeActivity.DataHandler dataHandler$$3;

    int identity$$1 = parcel$$2.readInt();
    int index$$0 = identity$$1;

    // A key already in the map means this DataHandler was read earlier in the same pass.
    if (identityMap$$1.containsKey(index$$0)) {
      // A key that is still reserved belongs to an instance whose construction has not finished,
      // so returning it would hand back a half-built object; reading stops with an exception
      // instead.
      if(identityMap$$1.isReserved(index$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }

      dataHandler$$3 = (com.dorriza.yhda.ui.activities.MineQrCodeActivity.DataHandler) identityMap$$1.get(index$$0);
    }

    else {
      // Reserving a slot first marks this instance as in progress, so a nested reference to it
      // during reading is caught by the isReserved check above.
      index$$0 = identityMap$$1.reserve();
      com.dorriza.yhda.ui.activities.MineQrCodeActivity.DataHandler dataHandler$$1 = new com.dorriza.yhda.ui.activities.MineQrCodeActivity.DataHandler();

      // Registered before its field is read, so any reference to it met while reading user
      // resolves to this instance.
      identityMap$$1.put(index$$0, dataHandler$$1);
      dataHandler$$1.user = (com.dorriza.yhda.model.User) parcel$$2.readSerializable();
      dataHandler$$3 = dataHandler$$1;
      // Also stored under the key read from the parcel, so later repeat keys produced by write
      // find this same instance.
      identityMap$$1.put(identity$$1, dataHandler$$1);
    }

    return dataHandler$$3;
  }

  public static final Parcelable.Creator<com.dorriza.yhda.ui.activities.MineQrCodeActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<com.dorriza.yhda.ui.activities.MineQrCodeActivity$DataHandler$$Parcelable>() {

    @Override
    public com.dorriza.yhda.ui.activities.MineQrCodeActivity$DataHandler$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      return new com.dorriza.yhda.ui.activities.MineQrCodeActivity$DataHandler$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public com.dorriza.yhda.ui.activities.MineQrCodeActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new com.dorriza.yhda.ui.activities.MineQrCodeActivity$DataHandler$$Parcelable[size];
    }

  };
}
