/*
 * Carries LoginActivity.DataHandler through a Parcel as an identity key. The first time a handler
 * appears in a pass, its password, phone and type follow the key. write and read must keep the
 * same order: each ObservableField is stored as a -1 marker when null, or as 1 followed by its
 * string, and type follows as a plain int. createFromParcel runs read with a fresh
 * IdentityCollection. The collection lets a handler met twice in one pass come back as a single
 * object.
 */
package com.dorriza.yhda.ui.activities.users;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LoginActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<LoginActivity.DataHandler> {

  private LoginActivity.DataHandler dataHandler;

  public LoginActivity$DataHandler$$Parcelable(LoginActivity.DataHandler handler) {
    dataHandler = handler;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(dataHandler, parcel, flags, new IdentityCollection());
  }

  public static void write(LoginActivity.DataHandler handler, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A handler already written in this pass gets only its key, with no fields after it, so the
    // reader must not read fields for a key it has seen.
    int identity = identityMap.getKey(handler);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(handler));
      // Example: password null, phone "123", type 1 writes key, -1, 1, "123", 1.
      if (handler.password == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeString(handler.password.get());
      }
      if (handler.phone == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeString(handler.phone.get());
      }
      parcel.writeInt(handler.type);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public LoginActivity.DataHandler getParcel() {
    return dataHandler;
  }

  public static final Parcelable.Creator<LoginActivity$DataHandler$$Parcelable> CREATOR = new Creator<LoginActivity$DataHandler$$Parcelable>() {
    @Override
    public LoginActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
      return new LoginActivity$DataHandler$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public LoginActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new LoginActivity$DataHandler$$Parcelable[size];
    }
  };

  public static LoginActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
    LoginActivity.DataHandler handler;
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
        handler = (LoginActivity.DataHandler) identityMap.get(identity);

    } else {
      // The slot is reserved before the fields are read so that a nested reference to this object
      // is caught as a loop; the identity is mapped only after every field is set.
      int key = identityMap.reserve();
      handler = new LoginActivity.DataHandler();
      identityMap.put(key, handler);
      ObservableField<String> password;
      // Only the sign is tested, so any negative marker reads as null, while the writer emits only
      // -1 or 1.
      if (parcel.readInt() < 0) {
        password = null;
      } else {
        // A non-null field that held a null string comes back as a field holding null.
        password = new ObservableField<String>(parcel.readString());
      }
      handler.password = password;
      ObservableField<String> phone;
      if (parcel.readInt() < 0) {
        phone = null;
      } else {
        phone = new ObservableField<String>(parcel.readString());
      }
      handler.phone = phone;
      handler.type = parcel.readInt();
      identityMap.put(identity, handler);
    }
    return handler;
  }

}
