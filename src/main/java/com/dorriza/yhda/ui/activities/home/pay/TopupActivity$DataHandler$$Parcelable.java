/*
 * Converts a TopupActivity.DataHandler to and from an Android Parcel under Parceler's
 * ParcelWrapper contract. writeToParcel and CREATOR.createFromParcel each start a fresh
 * IdentityCollection and call write or read. Both walk the fields in the same fixed order:
 * identity number, payType, money marker and string, rechargeType, then rechargeId. A repeated
 * instance within one parcel is written only as its identity number and restored as the same
 * object.
 */
package com.dorriza.yhda.ui.activities.home.pay;

import android.databinding.ObservableField;

import org.parceler.ParcelWrapper;

public class TopupActivity$DataHandler$$Parcelable
    implements android.os.Parcelable, ParcelWrapper<TopupActivity.DataHandler>
{

  private com.dorriza.yhda.ui.activities.home.pay.TopupActivity.DataHandler dataHandler$$0;

  public TopupActivity$DataHandler$$Parcelable(com.dorriza.yhda.ui.activities.home.pay.TopupActivity.DataHandler dataHandler$$2) {
    dataHandler$$0 = dataHandler$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(dataHandler$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.dorriza.yhda.ui.activities.home.pay.TopupActivity.DataHandler dataHandler$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
    // -1 means this instance has not been written in the current pass.
    int identity$$0 = identityMap$$0.getKey(dataHandler$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The new identity number comes first, so read can register the object before reading its
      // fields.
      parcel$$1.writeInt(identityMap$$0.put(dataHandler$$1));
      parcel$$1.writeInt(dataHandler$$1.payType);
      // money carries a marker: -1 for a null field, or 1 followed by its string. payType and
      // rechargeType are plain ints and need none.
      if (dataHandler$$1.money == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeString(dataHandler$$1.money.get());
      }
      parcel$$1.writeInt(dataHandler$$1.rechargeType);
      // rechargeId is a long, matching readLong in read. For example, payType 2, money "10",
      // rechargeType 1 and rechargeId 42 write the identity number, then 2, 1, "10", 1, 42.
      parcel$$1.writeLong(dataHandler$$1.rechargeId);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public TopupActivity.DataHandler getParcel() {
    return dataHandler$$0;
  }

  public static com.dorriza.yhda.ui.activities.home.pay.TopupActivity.DataHandler read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
    com.dorriza.yhda.ui.activities.home.pay.TopupActivity.DataHandler dataHandler$$4;
    int int$$1 = parcel$$2.readInt();
    // A known number points back to an object already read in this parcel; a number still marked
    // reserved triggers ParcelerRuntimeException.
    if (identityMap$$1.containsKey(int$$1)) {
      if (identityMap$$1.isReserved(int$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      dataHandler$$4 = (com.dorriza.yhda.ui.activities.home.pay.TopupActivity.DataHandler) identityMap$$1.get(int$$1);
    } else {
      // The slot is reserved and the empty instance stored before any fields are read, so nested
      // references resolve during the read.
      int identity$$2 = identityMap$$1.reserve();
      dataHandler$$4 = new com.dorriza.yhda.ui.activities.home.pay.TopupActivity.DataHandler();
      identityMap$$1.put(identity$$2, dataHandler$$4);
      // Each read mirrors write's order; reordering either side shifts every later value.
      dataHandler$$4.payType = parcel$$2.readInt();
      dataHandler$$4.money = parcel$$2.readInt() < 0
          ? null : new ObservableField<String>(parcel$$2.readString());
      dataHandler$$4.rechargeType = parcel$$2.readInt();
      dataHandler$$4.rechargeId = parcel$$2.readLong();
      // Also stores the object under the parcel's own number, which is the key later
      // back-references use.
      identityMap$$1.put(int$$1, dataHandler$$4);
    }
    return dataHandler$$4;
  }

  public static final android.os.Parcelable.Creator<com.dorriza.yhda.ui.activities.home.pay.TopupActivity$DataHandler$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.dorriza.yhda.ui.activities.home.pay.TopupActivity$DataHandler$$Parcelable>() {


    @Override
    public com.dorriza.yhda.ui.activities.home.pay.TopupActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new com.dorriza.yhda.ui.activities.home.pay.TopupActivity$DataHandler$$Parcelable[size];
    }

    @Override
    public com.dorriza.yhda.ui.activities.home.pay.TopupActivity$DataHandler$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      // A fresh identity map per unparcel keeps numbers from different parcels apart.
      return new com.dorriza.yhda.ui.activities.home.pay.TopupActivity$DataHandler$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
    }
  };
}
