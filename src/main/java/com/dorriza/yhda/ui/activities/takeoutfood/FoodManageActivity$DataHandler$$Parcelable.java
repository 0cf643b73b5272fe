/*
 * Wraps FoodManageActivity.DataHandler so it can cross an Android Parcel, sending each instance as
 * an integer identity taken from Parceler's IdentityCollection instead of field data. write
 * records the instance in the map and writes its key. read turns a key back into an object: it
 * builds a new DataHandler the first time a key appears and returns that same object for later
 * repeats, so shared references survive the trip. DataHandler has no fields, so that int is all
 * the parcel carries. CREATOR and writeToParcel each start their own IdentityCollection, so keys
 * are only shared within one write or one read.
 */
package com.dorriza.yhda.ui.activities.takeoutfood;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FoodManageActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<FoodManageActivity.DataHandler> {
  private FoodManageActivity.DataHandler dataHandler$$2;
  public static final Parcelable.Creator<FoodManageActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<FoodManageActivity$DataHandler$$Parcelable>() {
    public FoodManageActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$0) {
      // A fresh identity map means read has no known keys here, so the first identity it reads
      // always produces a new DataHandler.
      return new FoodManageActivity$DataHandler$$Parcelable(FoodManageActivity$DataHandler$$Parcelable.read(parcel$$0, new IdentityCollection()));
    }

    public FoodManageActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new FoodManageActivity$DataHandler$$Parcelable[size];
    }
  };

  public FoodManageActivity$DataHandler$$Parcelable(FoodManageActivity.DataHandler dataHandler$$2) {
    this.dataHandler$$2 = dataHandler$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(dataHandler$$2, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(FoodManageActivity.DataHandler dataHandler$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an instance not yet seen in this map; a known instance writes its
    // existing key so the reader resolves it to the object it already built.
    int identity$$0 = identityMap$$0.getKey(dataHandler$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put registers the instance and returns the new key it was given, and that key is written
      // in place of any contents.
      parcel$$1.writeInt(identityMap$$0.put(dataHandler$$1));
    }
  }

  @Override
  public FoodManageActivity.DataHandler getParcel() {
    return dataHandler$$2;
  }

  public static FoodManageActivity.DataHandler read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved key whose object is still under construction would return an unfinished
      // instance, so the read stops with an exception instead.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (FoodManageActivity.DataHandler) identityMap$$1.get(identity$$1);
    } else {
      // The reserved slot is filled right after construction, and the instance is also stored
      // under the identity read from the parcel, so any later read of that identity returns this
      // same object.
      int key$$0 = identityMap$$1.reserve();
      FoodManageActivity.DataHandler dataHandler$$0 = new FoodManageActivity.DataHandler();
      identityMap$$1.put(key$$0, dataHandler$$0);
      identityMap$$1.put(identity$$1, dataHandler$$0);
      return dataHandler$$0;
    }
  }
}
