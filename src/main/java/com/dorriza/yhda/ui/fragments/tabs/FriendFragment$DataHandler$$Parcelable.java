/*
 * Wraps FriendFragment.DataHandler as an Android Parcelable so Parceler can store it in a Bundle
 * and rebuild it. writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to
 * the static write and read. Those two must keep the same field order: an identity int, then the
 * count. The identity key lets an instance that was already written be sent again as a bare key,
 * and read turns that key back into the same object.
 */
package com.dorriza.yhda.ui.fragments.tabs;

import android.databinding.ObservableInt;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FriendFragment$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<FriendFragment.DataHandler>
{

  /**
   * Instance held by this wrapper; getParcel returns it unchanged.
   */
  private FriendFragment.DataHandler dataHandler;

  public static final Parcelable.Creator<FriendFragment$DataHandler$$Parcelable> CREATOR
      = new Parcelable.Creator<FriendFragment$DataHandler$$Parcelable>() {

    @Override
    public FriendFragment$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
      return new FriendFragment$DataHandler$$Parcelable(
          FriendFragment$DataHandler$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public FriendFragment$DataHandler$$Parcelable[] newArray(int size) {
      return new FriendFragment$DataHandler$$Parcelable[size];
    }
  };

  public FriendFragment$DataHandler$$Parcelable(FriendFragment.DataHandler handler) {
    dataHandler = handler;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    FriendFragment$DataHandler$$Parcelable.write(dataHandler, parcel, flags, new IdentityCollection());
  }

  public static void write(FriendFragment.DataHandler handler, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 when this handler has not been seen in the current write pass; otherwise
    // only its key is written and the fields are skipped.
    int identity = identityMap.getKey(handler);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put registers the handler and returns its new key, which is written ahead of the fields so
      // read can register the instance under the same number.
      parcel.writeInt(identityMap.put(handler));
      parcel.writeParcelable(handler.count, flags);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public FriendFragment.DataHandler getParcel() {
    return dataHandler;
  }

  public static FriendFragment.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known key means the instance was already rebuilt in this pass. If the key is still only
    // reserved, the object is half-built, so an exception is thrown instead of returning it.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (FriendFragment.DataHandler) identityMap.get(identity);
    }
    // The slot is reserved and filled before the fields are read, so a nested reference met during
    // reading finds this instance rather than starting a new one.
    int reservation = identityMap.reserve();
    FriendFragment.DataHandler handler = new FriendFragment.DataHandler();
    identityMap.put(reservation, handler);
    // ObservableInt is itself Parcelable and is read back with this wrapper's class loader. The
    // new object replaces the default count of 0 from the field initializer.
    handler.count = ((ObservableInt) parcel.readParcelable(FriendFragment$DataHandler$$Parcelable.class.getClassLoader()));
    identityMap.put(identity, handler);
    return handler;
  }

}
