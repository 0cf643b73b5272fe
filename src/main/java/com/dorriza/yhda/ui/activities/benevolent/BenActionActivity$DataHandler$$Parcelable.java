/*
 * Parcelable wrapper for BenActionActivity.DataHandler. That class has no fields, so the only
 * thing written to the parcel is an identity number. write gives each new instance an identity in
 * the IdentityCollection and writes it. read uses that number either to return an instance already
 * rebuilt in the same pass or to create a fresh DataHandler. writeToParcel and CREATOR each start
 * with a new IdentityCollection, so identities are shared only within one parcel.
 */
package com.dorriza.yhda.ui.activities.benevolent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BenActionActivity$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<BenActionActivity.DataHandler> {

  /**
   * The wrapped instance, handed back by getParcel.
   */
  private BenActionActivity.DataHandler dataHandler$$0;

  public BenActionActivity$DataHandler$$Parcelable(BenActionActivity.DataHandler dataHandler$$2) {
    dataHandler$$0 = dataHandler$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    BenActionActivity$DataHandler$$Parcelable.write(
        dataHandler$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(
      BenActionActivity.DataHandler dataHandler$$1,
      Parcel parcel$$1,
      int flags$$0,
      IdentityCollection identityMap$$0) {
    // getKey returns -1 for an instance not yet written; either branch writes exactly one int,
    // which matches the single readInt in read.
    int identity$$0 = identityMap$$0.getKey(dataHandler$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      int identity$$1 = identityMap$$0.put(dataHandler$$1);
      parcel$$1.writeInt(identity$$1);
    }
  }

  @Override
  public BenActionActivity.DataHandler getParcel() {
    return dataHandler$$0;
  }

  /**
   * The static CREATOR that the platform uses to rebuild the wrapper from a Parcel.
   */
  public static final Creator<BenActionActivity$DataHandler$$Parcelable> CREATOR =
      new Creator<BenActionActivity$DataHandler$$Parcelable>() {
        @Override
        public BenActionActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$2) {
          return new BenActionActivity$DataHandler$$Parcelable(
              BenActionActivity$DataHandler$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public BenActionActivity$DataHandler$$Parcelable[] newArray(int size$$0) {
          return new BenActionActivity$DataHandler$$Parcelable[size$$0];
        }
      };

  public static BenActionActivity.DataHandler read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$2 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$2)) {
      // A reserved identity belongs to an instance still under construction, so reaching it again
      // means a loop, and reading stops.
      if (identityMap$$1.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (BenActionActivity.DataHandler) identityMap$$1.get(identity$$2);
      }
    } else {
      // Reserves a slot and fills it with a new instance, then also files that instance under the
      // number read from the parcel, so later repeats of the number return this same object.
      int identity$$3 = identityMap$$1.reserve();
      BenActionActivity.DataHandler dataHandler$$3 = new BenActionActivity.DataHandler();
      identityMap$$1.put(identity$$3, dataHandler$$3);
      identityMap$$1.put(identity$$2, dataHandler$$3);
      return dataHandler$$3;
    }
  }
}
