/*
 * Parcel wrapper for TakeOutFoodActivity.DataHandler, which has no fields, so only one integer
 * identity key crosses the Parcel. Writing asks an IdentityCollection whether the instance already
 * has a key and writes that key or a newly assigned one. Reading looks the key up: a known key
 * returns the object already built, and an unknown key gets a new DataHandler registered under it.
 * Within one operation, repeated references therefore come back as one shared object.
 * createFromParcel and writeToParcel each open their own collection, so keys never carry over
 * between separate operations.
 */
package com.dorriza.yhda.ui.activities.takeoutfood;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TakeOutFoodActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<TakeOutFoodActivity.DataHandler> {
  private TakeOutFoodActivity.DataHandler dataHandler$$6;
  public static final Parcelable.Creator<TakeOutFoodActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<TakeOutFoodActivity$DataHandler$$Parcelable>() {
    public TakeOutFoodActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$0) {
      // Each unparcel starts from an empty identity map, so the first key read always builds a new
      // DataHandler.
      return new TakeOutFoodActivity$DataHandler$$Parcelable(TakeOutFoodActivity$DataHandler$$Parcelable.read(parcel$$0, new IdentityCollection()));
    }

    public TakeOutFoodActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new TakeOutFoodActivity$DataHandler$$Parcelable[size];
    }
  };

  public TakeOutFoodActivity$DataHandler$$Parcelable(TakeOutFoodActivity.DataHandler dataHandler$$6) {
    this.dataHandler$$6 = dataHandler$$6;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(dataHandler$$6, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(TakeOutFoodActivity.DataHandler dataHandler$$5, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // -1 means this map has not seen the instance yet; any other value is its key and is written
    // again so the reader maps it to the same object.
    int identity$$0 = identityMap$$0.getKey(dataHandler$$5);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put assigns the next key and returns it; this int is the instance's whole parcelled form.
      parcel$$1.writeInt(identityMap$$0.put(dataHandler$$5));
      
    }
  }

  @Override
  public TakeOutFoodActivity.DataHandler getParcel() {
    return dataHandler$$6;
  }

  public static TakeOutFoodActivity.DataHandler read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A key that is still reserved points at an object under construction, so the read throws
      // instead of returning it half made.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (TakeOutFoodActivity.DataHandler) identityMap$$1.get(identity$$1);
    } else {
      // reserve claims a key before the instance exists; storing the new object under that key and
      // under the parcel's identity lets later reads of the identity find it.
      int key$$0 = identityMap$$1.reserve();
      TakeOutFoodActivity.DataHandler dataHandler$$4 = new TakeOutFoodActivity.DataHandler();
      identityMap$$1.put(key$$0, dataHandler$$4);
      identityMap$$1.put(identity$$1, dataHandler$$4);
      
      return dataHandler$$4;
    }
  }
}
