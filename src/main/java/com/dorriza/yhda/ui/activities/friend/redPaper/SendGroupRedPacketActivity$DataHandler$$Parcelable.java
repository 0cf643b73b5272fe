/*
 * Writes a SendGroupRedPacketActivity.DataHandler into an Android Parcel and rebuilds it from one,
 * so the red packet form can be carried in a Bundle. write and read walk the fields in the same
 * order: identity key, groupName, isRandom, amount, quantity, targetId, comment. A shared
 * IdentityCollection gives each instance an integer key, so an instance already written in the
 * same pass is stored as its key alone and read back as the same object. The CREATOR and
 * writeToParcel each start a fresh collection, while the static methods use the collection their
 * caller passes in.
 */
package com.dorriza.yhda.ui.activities.friend.redPaper;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SendGroupRedPacketActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<SendGroupRedPacketActivity.DataHandler> {
  /**
   * The wrapped instance: set by the constructor and returned by getParcel.
   */
  private SendGroupRedPacketActivity.DataHandler dataHandler$$0;

  public static final android.os.Parcelable.Creator<SendGroupRedPacketActivity$DataHandler$$Parcelable> CREATOR
      = new android.os.Parcelable.Creator<SendGroupRedPacketActivity$DataHandler$$Parcelable>() {
    @Override public SendGroupRedPacketActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$2) {
      // Each top-level read starts with an empty identity collection, so keys from other parcels
      // never match.
      return new SendGroupRedPacketActivity$DataHandler$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override public SendGroupRedPacketActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new SendGroupRedPacketActivity$DataHandler$$Parcelable[size];
    }
  };

  public SendGroupRedPacketActivity$DataHandler$$Parcelable(SendGroupRedPacketActivity.DataHandler dataHandler$$2) {
    this.dataHandler$$0 = dataHandler$$2;
  }

  @Override public void writeToParcel(Parcel parcel$$3, int flags) {
    write(dataHandler$$0, parcel$$3, flags, new IdentityCollection());
  }

  public static void write(SendGroupRedPacketActivity.DataHandler dataHandler$$3, Parcel parcel$$4, int flags, IdentityCollection identityMap$$10) {
    // getKey returns -1 for an instance not yet written in this pass. Any other value means its
    // fields are already in the parcel, so only the key is written.
    int identity$$14 = identityMap$$10.getKey(dataHandler$$3);
    if (identity$$14 != -1) {
      parcel$$4.writeInt(identity$$14);
    } else {
      parcel$$4.writeInt(identityMap$$10.put(dataHandler$$3));
      parcel$$4.writeString(dataHandler$$3.groupName);
      // Each ObservableField gets a marker int: -1 when the field is null, 1 when it is present.
      // isRandom has a second marker for a null Boolean inside the field. A field holding true
      // writes 1, 1, 1, and a null field writes only -1.
      if (dataHandler$$3.isRandom == null) {
        parcel$$4.writeInt(-1);
      } else {
        parcel$$4.writeInt(1);
        if (dataHandler$$3.isRandom.get() == null) {
          parcel$$4.writeInt(-1);
        } else {
          parcel$$4.writeInt(1); parcel$$4.writeInt(dataHandler$$3.isRandom.get() ? 1 : 0);
        }
      }
      if (dataHandler$$3.amount == null) {
        parcel$$4.writeInt(-1);
      } else {
        // For the String fields the marker covers only the ObservableField. The value inside it,
        // null or not, goes straight to writeString.
        parcel$$4.writeInt(1); parcel$$4.writeString(dataHandler$$3.amount.get());
      }
      if (dataHandler$$3.quantity == null) {
        parcel$$4.writeInt(-1);
      } else {
        parcel$$4.writeInt(1); parcel$$4.writeString(dataHandler$$3.quantity.get());
      }
      // targetId and groupName are plain Strings, so they are written without markers.
      parcel$$4.writeString(dataHandler$$3.targetId);
      if (dataHandler$$3.comment == null) {
        parcel$$4.writeInt(-1);
      } else {
        parcel$$4.writeInt(1); parcel$$4.writeString(dataHandler$$3.comment.get());
      }
    }
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override
  public SendGroupRedPacketActivity.DataHandler getParcel() {
    return dataHandler$$0;
  }

  public static SendGroupRedPacketActivity.DataHandler read(Parcel parcel$$6, IdentityCollection identityMap$$11) {
    int identity$$17 = parcel$$6.readInt();
    if (identityMap$$11.containsKey(identity$$17)) {
      // A reserved key belongs to an instance that is still being built further up the call stack.
      // Returning it would hand out a half-filled object.
      if (identityMap$$11.isReserved(identity$$17)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SendGroupRedPacketActivity.DataHandler) identityMap$$11.get(identity$$17);
    } else {
      // The key is reserved and the empty instance stored before any field is read, so a lookup of
      // this key during reading finds this object.
      int key$$11 = identityMap$$11.reserve();
      SendGroupRedPacketActivity.DataHandler dataHandler$$4 = new SendGroupRedPacketActivity.DataHandler();
      identityMap$$11.put(key$$11, dataHandler$$4);
      dataHandler$$4.groupName = parcel$$6.readString();
      ObservableField<Boolean> boolean$$3;
      if (parcel$$6.readInt() < 0) {
        boolean$$3 = null;
      } else {
        // This mirrors the two markers in write. A negative second marker gives a null Boolean
        // inside a non-null field; otherwise 1 reads as true and any other int as false.
        Boolean boolean$$1 = parcel$$6.readInt() < 0 ? null : parcel$$6.readInt() == 1;
        boolean$$3 = new ObservableField<Boolean>(boolean$$1);
      }
      dataHandler$$4.isRandom = boolean$$3;
      // Each ternary reads its marker before its string, in the order write used. Moving any of
      // these reads would shift every read after it.
      dataHandler$$4.amount = parcel$$6.readInt() < 0 ? null : new ObservableField<String>(parcel$$6.readString());
      dataHandler$$4.quantity = parcel$$6.readInt() < 0 ? null : new ObservableField<String>(parcel$$6.readString());
      dataHandler$$4.targetId = parcel$$6.readString();
      dataHandler$$4.comment = parcel$$6.readInt() < 0 ? null : new ObservableField<String>(parcel$$6.readString());
      // This also stores the instance under the key read from the parcel, so later occurrences of
      // that key in the same parcel return this object.
      identityMap$$11.put(identity$$17, dataHandler$$4);
      return dataHandler$$4;
    }
  }
}
