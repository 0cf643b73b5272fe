/*
 * Wraps MoneyFragment.DataHandler as a Parcelable so its money field can be stored in a Bundle and
 * restored from it. writeToParcel and CREATOR each begin with a new IdentityCollection and hand
 * off to the static write and read methods. Those two methods agree on one layout: an identity
 * int, then a presence flag and the money string. Repeated references to one instance within a
 * parcel are written as just the identity and read back as the same object.
 */
package com.dorriza.yhda.ui.fragments.dialog;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class MoneyFragment$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<com.dorriza.yhda.ui.fragments.dialog.MoneyFragment.DataHandler> {

  private com.dorriza.yhda.ui.fragments.dialog.MoneyFragment.DataHandler dataHandler;

  public MoneyFragment$DataHandler$$Parcelable(com.dorriza.yhda.ui.fragments.dialog.MoneyFragment.DataHandler dataHandler) {
    this.dataHandler = dataHandler;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(dataHandler, parcel, flags, new IdentityCollection());
  }

  public static void write(com.dorriza.yhda.ui.fragments.dialog.MoneyFragment.DataHandler dataHandler, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A result of -1 means this instance has not been written yet in this pass. Anything else is a
    // back-reference, and nothing more is written.
    int identity = identityMap.getKey(dataHandler);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(dataHandler));
      // A null money field writes only -1; otherwise 1 is written, then the string. For example, a
      // money of "12" yields identity, 1, "12".
      if (dataHandler.money == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        
        parcel.writeString(dataHandler.money.get());
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.dorriza.yhda.ui.fragments.dialog.MoneyFragment.DataHandler getParcel() {
    return dataHandler;
  }

  public static final Parcelable.Creator<com.dorriza.yhda.ui.fragments.dialog.MoneyFragment$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<com.dorriza.yhda.ui.fragments.dialog.MoneyFragment$DataHandler$$Parcelable>() {

  @Override
  public com.dorriza.yhda.ui.fragments.dialog.MoneyFragment$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
    return new com.dorriza.yhda.ui.fragments.dialog.MoneyFragment$DataHandler$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
  }

  @Override
  public com.dorriza.yhda.ui.fragments.dialog.MoneyFragment$DataHandler$$Parcelable[] newArray(int size) {
    return new com.dorriza.yhda.ui.fragments.dialog.MoneyFragment$DataHandler$$Parcelable[size];
  }

  };

  public static com.dorriza.yhda.ui.fragments.dialog.MoneyFragment.DataHandler read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
    com.dorriza.yhda.ui.fragments.dialog.MoneyFragment.DataHandler dataHandler;
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // MoneyFragment.DataHandler has been deserialized previously
      if (identityMap.isReserved(identity)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      dataHandler = (com.dorriza.yhda.ui.fragments.dialog.MoneyFragment.DataHandler)identityMap.get(identity);
    } else {
      // MoneyFragment.DataHandler has not been deserialized yet
      int reservation = identityMap.reserve();
      dataHandler = new com.dorriza.yhda.ui.fragments.dialog.MoneyFragment.DataHandler();
      identityMap.put(reservation, dataHandler);
      ObservableField<java.lang.String> money = null;
      // Any flag of 0 or more is read as present. A -1 leaves money null rather than an empty
      // field.
      if (parcel.readInt() >= 0) {
        money = new ObservableField<>(parcel.readString());
      }
      dataHandler.money = money;
      // Registers the finished object under its written identity for any later back-reference.
      identityMap.put(identity, dataHandler);
    }
    return dataHandler;
  }

}
