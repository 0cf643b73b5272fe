/*
 * Wraps a LinkContactFragment.DataHandler as an Android Parcelable so its phone and user
 * observable fields can go into a Bundle and come back out. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and hand off to the static write
 * and read methods. Those two methods must write and read the same sequence: an identity int, then
 * for phone and then for user a presence flag followed by the value. The identity collection lets
 * an instance that appears more than once in one parcel be written once and read back as the same
 * object.
 */
package com.dorriza.yhda.ui.fragments.dialog;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class LinkContactFragment$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<com.dorriza.yhda.ui.fragments.dialog.LinkContactFragment.DataHandler> {

  /**
   * The wrapped instance, set by the constructor or by createFromParcel and returned by getParcel.
   */
  private com.dorriza.yhda.ui.fragments.dialog.LinkContactFragment.DataHandler dataHandler;

  public LinkContactFragment$DataHandler$$Parcelable(com.dorriza.yhda.ui.fragments.dialog.LinkContactFragment.DataHandler dataHandler) {
    this.dataHandler = dataHandler;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(dataHandler, parcel, flags, new IdentityCollection());
  }

  public static void write(com.dorriza.yhda.ui.fragments.dialog.LinkContactFragment.DataHandler dataHandler, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 when this instance has not been written yet in this pass. Any other value
    // means only its identity number is written, and read resolves that number to the earlier
    // object.
    int identity = identityMap.getKey(dataHandler);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // On a first write, put assigns a new identity number. It is written ahead of the fields so
      // read can register the object under it.
      parcel.writeInt(identityMap.put(dataHandler));
      // Each field is written as a -1 flag for null, or as 1 followed by its value. For example, a
      // null phone with a set user writes identity, -1, 1, then the serialized user.
      if (dataHandler.phone == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        
        parcel.writeString(dataHandler.phone.get());
      }
      if (dataHandler.user == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        
        // The User is written with writeSerializable, so read casts it back from readSerializable.
        parcel.writeSerializable(dataHandler.user.get());
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.dorriza.yhda.ui.fragments.dialog.LinkContactFragment.DataHandler getParcel() {
    return dataHandler;
  }

  public static final Parcelable.Creator<com.dorriza.yhda.ui.fragments.dialog.LinkContactFragment$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<com.dorriza.yhda.ui.fragments.dialog.LinkContactFragment$DataHandler$$Parcelable>() {

  @Override
  public com.dorriza.yhda.ui.fragments.dialog.LinkContactFragment$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
    return new com.dorriza.yhda.ui.fragments.dialog.LinkContactFragment$DataHandler$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
  }

  @Override
  public com.dorriza.yhda.ui.fragments.dialog.LinkContactFragment$DataHandler$$Parcelable[] newArray(int size) {
    return new com.dorriza.yhda.ui.fragments.dialog.LinkContactFragment$DataHandler$$Parcelable[size];
  }

  };

  public static com.dorriza.yhda.ui.fragments.dialog.LinkContactFragment.DataHandler read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
    com.dorriza.yhda.ui.fragments.dialog.LinkContactFragment.DataHandler dataHandler;
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // LinkContactFragment.DataHandler has been deserialized previously
      if (identityMap.isReserved(identity)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      dataHandler = (com.dorriza.yhda.ui.fragments.dialog.LinkContactFragment.DataHandler)identityMap.get(identity);
    } else {
      // LinkContactFragment.DataHandler has not been deserialized yet
      int reservation = identityMap.reserve();
      dataHandler = new com.dorriza.yhda.ui.fragments.dialog.LinkContactFragment.DataHandler();
      identityMap.put(reservation, dataHandler);
      ObservableField<java.lang.String> phone = null;
      // Any non-negative flag counts as present. The -1 written for a null field leaves the field
      // null rather than an empty ObservableField.
      if (parcel.readInt() >= 0) {
        phone = new ObservableField<>(parcel.readString());
      }
      dataHandler.phone = phone;
      ObservableField<com.dorriza.yhda.model.User> user = null;
      if (parcel.readInt() >= 0) {
        user = new ObservableField<>((com.dorriza.yhda.model.User) parcel.readSerializable());
      }
      dataHandler.user = user;
      // Registering under the written identity lets later references carrying the same number
      // return this object.
      identityMap.put(identity, dataHandler);
    }
    return dataHandler;
  }

}
