/*
 * Wraps MineFragment.DataHandler as an Android Parcelable for Parceler, using an identity key so
 * an instance written twice in one pass comes back as the same object. After the key, the field
 * order is: the pay-password int, then badge, then user. The two observable fields are each
 * preceded by an int marker, -1 for a null field and 1 for a present one, followed by the wrapped
 * value as a Serializable. read must consume the ints and values in exactly this order, or every
 * later field is misread.
 */
package com.dorriza.yhda.ui.fragments.tabs;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorriza.yhda.model.HomeOverview;
import com.dorriza.yhda.model.User;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MineFragment$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<MineFragment.DataHandler>
{

  private MineFragment.DataHandler dataHandler;

  public static final Parcelable.Creator<MineFragment$DataHandler$$Parcelable> CREATOR
      = new Parcelable.Creator<MineFragment$DataHandler$$Parcelable>() {

    @Override
    public MineFragment$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
      return new MineFragment$DataHandler$$Parcelable(
          MineFragment$DataHandler$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public MineFragment$DataHandler$$Parcelable[] newArray(int size) {
      return new MineFragment$DataHandler$$Parcelable[size];
    }
  };

  public MineFragment$DataHandler$$Parcelable(MineFragment.DataHandler handler) {
    dataHandler = handler;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    MineFragment$DataHandler$$Parcelable.write(dataHandler, parcel, flags, new IdentityCollection());
  }

  public static void write(MineFragment.DataHandler handler, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means the handler is new in this pass; any other value is its existing key, and only that
    // key is written.
    int identity = identityMap.getKey(handler);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(handler));
      parcel.writeInt(handler.hasSetPayPassWord);
      // The marker distinguishes a null ObservableField from one holding a value. A present field
      // with a null value still writes 1 and then a null Serializable.
      if (handler.badge == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeSerializable(handler.badge.get());
      }
      if (handler.user == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeSerializable(handler.user.get());
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public MineFragment.DataHandler getParcel() {
    return dataHandler;
  }

  public static MineFragment.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A reserved key belongs to an instance still being built, so it cannot be returned and read
    // throws instead.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (MineFragment.DataHandler) identityMap.get(identity);
    }
    int reservation = identityMap.reserve();
    MineFragment.DataHandler handler = new MineFragment.DataHandler();
    identityMap.put(reservation, handler);
    handler.hasSetPayPassWord = parcel.readInt();
    // Any negative marker gives a null field; otherwise a new ObservableField wraps the value.
    // Listeners on the old field are therefore not carried over. For example, a null badge writes
    // -1, and reading that -1 sets badge to null.
    handler.badge = parcel.readInt() < 0
        ? null : new ObservableField<>((HomeOverview) parcel.readSerializable());
    handler.user = parcel.readInt() < 0
        ? null : new ObservableField<>((User) parcel.readSerializable());
    // The handler is also stored under the key read from the parcel, so later references to that
    // key resolve to this instance.
    identityMap.put(identity, handler);
    return handler;
  }

}
