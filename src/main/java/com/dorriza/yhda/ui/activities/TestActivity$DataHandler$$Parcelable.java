/*
 * Lets a TestActivity.DataHandler, which has no fields, pass through an Android Parcel by writing
 * and reading just one integer identity key per instance. writeToParcel and CREATOR each start a
 * new IdentityCollection and call the static write and read methods. Those methods record each
 * instance under a key, so a repeated reference within one pass maps back to one object.
 */
package com.dorriza.yhda.ui.activities;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TestActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<com.dorriza.yhda.ui.activities.TestActivity.DataHandler> {

  /**
   * Instance held for writeToParcel and returned by getParcel.
   */
  private com.dorriza.yhda.ui.activities.TestActivity.DataHandler dataHandler$$0;

  public TestActivity$DataHandler$$Parcelable(com.dorriza.yhda.ui.activities.TestActivity.DataHandler dataHandler$$2) {
    dataHandler$$0 = dataHandler$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(dataHandler$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.dorriza.yhda.ui.activities.TestActivity.DataHandler dataHandler$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // A result of -1 means this instance has not yet been written in this pass.
    int identity$$0 = identityMap$$0.getKey(dataHandler$$1);

    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    }

    else {
      // With no fields, a first write is only the new key; the reader builds a fresh DataHandler
      // for it.
      parcel$$1.writeInt(identityMap$$0.put(dataHandler$$1));
    }
  }

  @Override
  public com.dorriza.yhda.ui.activities.TestActivity.DataHandler getParcel() {
    return dataHandler$$0;
  }

  public static com.dorriza.yhda.ui.activities.TestActivity.DataHandler read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
    com.dorriza.yhda.ui.activities.TestActivity.DataHandler dataHandler$$3;

    int identity$$1 = parcel$$2.readInt();
    int index$$0 = identity$$1;

    if (identityMap$$1.containsKey(index$$0)) {
      // Reserved means the instance under this key is still being built, so the read aborts rather
      // than return it.
      if(identityMap$$1.isReserved(index$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }

      dataHandler$$3 = (com.dorriza.yhda.ui.activities.TestActivity.DataHandler) identityMap$$1.get(index$$0);
    }

    else {
      // The slot is reserved before construction so that a loop back to this instance would be
      // detected above.
      index$$0 = identityMap$$1.reserve();
      com.dorriza.yhda.ui.activities.TestActivity.DataHandler dataHandler$$1 = new com.dorriza.yhda.ui.activities.TestActivity.DataHandler();

      identityMap$$1.put(index$$0, dataHandler$$1);
      dataHandler$$3 = dataHandler$$1;
      // Also stored under the parcel's key, so repeat keys from write resolve to this object.
      identityMap$$1.put(identity$$1, dataHandler$$1);
    }

    return dataHandler$$3;
  }

  public static final Parcelable.Creator<com.dorriza.yhda.ui.activities.TestActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<com.dorriza.yhda.ui.activities.TestActivity$DataHandler$$Parcelable>() {

    @Override
    public com.dorriza.yhda.ui.activities.TestActivity$DataHandler$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      return new com.dorriza.yhda.ui.activities.TestActivity$DataHandler$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public com.dorriza.yhda.ui.activities.TestActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new com.dorriza.yhda.ui.activities.TestActivity$DataHandler$$Parcelable[size];
    }

  };
}
