/*
 * Wraps a LetterActivity.DataHandler so it can travel through an Android Parcel, writing only an
 * identity integer because the handler has no fields to copy. writeToParcel starts a fresh
 * IdentityCollection and calls write, which writes the handler's existing key or registers it and
 * writes the new key. The CREATOR reverses this through read. For a new key, read builds an empty
 * handler; for a key it has already seen, it returns the handler mapped to it. Writer and reader
 * must agree on this one-int layout.
 */
package com.dorriza.yhda.ui.activities.users;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LetterActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<LetterActivity.DataHandler> {

  private LetterActivity.DataHandler dataHandler;

  public LetterActivity$DataHandler$$Parcelable(LetterActivity.DataHandler handler) {
    dataHandler = handler;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(dataHandler, parcel, flags, new IdentityCollection());
  }

  /**
   * An instance already in identityMap is written as its key only, so a handler reached twice in
   * one write stays one object after reading.
   */
  public static void write(LetterActivity.DataHandler handler, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(handler);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(handler));
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public LetterActivity.DataHandler getParcel() {
    return dataHandler;
  }

  public static final Parcelable.Creator<LetterActivity$DataHandler$$Parcelable> CREATOR = new Creator<LetterActivity$DataHandler$$Parcelable>() {
    @Override
    public LetterActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
      return new LetterActivity$DataHandler$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public LetterActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new LetterActivity$DataHandler$$Parcelable[size];
    }
  };

  public static LetterActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
    LetterActivity.DataHandler handler;
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key belongs to an object still being built, so meeting it again is a loop that
      // cannot be resolved.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
        handler = (LetterActivity.DataHandler) identityMap.get(identity);

    } else {
      // The slot is reserved before construction, then the identity read from the parcel is mapped
      // to the same handler so later references to it resolve here.
      int key = identityMap.reserve();
      handler = new LetterActivity.DataHandler();
      identityMap.put(key, handler);
      identityMap.put(identity, handler);
    }
    return handler;
  }

}
