/*
 * Moves NameChangeActivity.DataHandler through a Parcel as an identity key. The first time the
 * handler is written in a pass, its nickname follows the key. The nickname is written as -1 when
 * the field is null, or as 1 followed by the string; read mirrors this and rebuilds the
 * ObservableField. Each writeToParcel or createFromParcel call starts a fresh IdentityCollection,
 * so keys are scoped to that one pass and repeated handlers collapse to one object.
 */
package com.dorriza.yhda.ui.activities.users;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NameChangeActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<NameChangeActivity.DataHandler> {

  private NameChangeActivity.DataHandler dataHandler;

  public NameChangeActivity$DataHandler$$Parcelable(NameChangeActivity.DataHandler handler) {
    dataHandler = handler;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(dataHandler, parcel, flags, new IdentityCollection());
  }

  public static void write(NameChangeActivity.DataHandler handler, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(handler);
    // A known handler writes only its key; the nickname follows only for a newly put key.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(handler));
      if (handler.nickname == null) {
        parcel.writeInt(-1);
      } else {
        // Example: nickname "Ann" writes key, 1, "Ann"; a null field writes key, -1.
        parcel.writeInt(1);
        parcel.writeString(handler.nickname.get());
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public NameChangeActivity.DataHandler getParcel() {
    return dataHandler;
  }

  public static final Parcelable.Creator<NameChangeActivity$DataHandler$$Parcelable> CREATOR = new Creator<NameChangeActivity$DataHandler$$Parcelable>() {
    @Override
    public NameChangeActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
      return new NameChangeActivity$DataHandler$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public NameChangeActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new NameChangeActivity$DataHandler$$Parcelable[size];
    }
  };

  public static NameChangeActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
    NameChangeActivity.DataHandler handler;
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved but unfinished key means the handler refers back to itself while it is being
      // read, which cannot be resolved.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
        handler = (NameChangeActivity.DataHandler) identityMap.get(identity);

    } else {
      // Reserving before the nickname is read lets a loop be caught; the parcel's identity is
      // linked only after the field is filled.
      int key = identityMap.reserve();
      handler = new NameChangeActivity.DataHandler();
      identityMap.put(key, handler);
      ObservableField<String> nickname;
      // Only the sign is tested, so any negative marker reads as a null field.
      if (parcel.readInt() < 0) {
        nickname = null;
      } else {
        nickname = new ObservableField<String>(parcel.readString());
      }
      handler.nickname = nickname;
      identityMap.put(identity, handler);
    }
    return handler;
  }

}
