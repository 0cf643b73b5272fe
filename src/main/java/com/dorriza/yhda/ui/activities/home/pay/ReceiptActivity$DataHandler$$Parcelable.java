/*
 * Converts a ReceiptActivity.DataHandler to and from an Android Parcel under Parceler's
 * ParcelWrapper contract. CREATOR.createFromParcel calls read with a fresh IdentityCollection, and
 * writeToParcel calls write with another. Both walk the fields in one fixed order, so the two
 * methods must change together. Each instance is first written as an identity number, which lets a
 * repeated reference inside one parcel be restored as the same object. Each nullable field is
 * preceded by a marker int: -1 for null and 1 for present.
 */
package com.dorriza.yhda.ui.activities.home.pay;

import android.databinding.ObservableField;

import org.parceler.ParcelWrapper;

public class ReceiptActivity$DataHandler$$Parcelable
    implements android.os.Parcelable, ParcelWrapper<ReceiptActivity.DataHandler>
{

  /**
   * The wrapped instance; getParcel returns it and writeToParcel serialises it.
   */
  private com.dorriza.yhda.ui.activities.home.pay.ReceiptActivity.DataHandler dataHandler$$0;

  public ReceiptActivity$DataHandler$$Parcelable(com.dorriza.yhda.ui.activities.home.pay.ReceiptActivity.DataHandler dataHandler$$2) {
    dataHandler$$0 = dataHandler$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(dataHandler$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.dorriza.yhda.ui.activities.home.pay.ReceiptActivity.DataHandler dataHandler$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
    // getKey yields -1 for an instance not yet seen in this write pass. A known instance is
    // written only as its number, and read resolves that number back through its own map.
    int identity$$0 = identityMap$$0.getKey(dataHandler$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put assigns the next identity number. It is written before the fields so that read can
      // register the object under it.
      parcel$$1.writeInt(identityMap$$0.put(dataHandler$$1));
      if (dataHandler$$1.money == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        // The inner string gets no marker of its own, because Parcel.writeString and readString
        // carry a null string themselves.
        parcel$$1.writeString(dataHandler$$1.money.get());
      }
      // user is written through Java serialization and read back with readSerializable and a cast
      // to User.
      parcel$$1.writeSerializable(dataHandler$$1.user);
      if (dataHandler$$1.keyboardIsShow == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        // keyboardIsShow has two markers, one for the field and one for the Boolean inside it,
        // then 1 or 0 for true or false. For example, a field holding false writes 1, 1, 0.
        if (dataHandler$$1.keyboardIsShow.get() == null) {
          parcel$$1.writeInt(-1);
        } else {
          parcel$$1.writeInt(1);
          parcel$$1.writeInt(dataHandler$$1.keyboardIsShow.get()  ? 1 : 0);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ReceiptActivity.DataHandler getParcel() {
    return dataHandler$$0;
  }

  public static com.dorriza.yhda.ui.activities.home.pay.ReceiptActivity.DataHandler read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
    com.dorriza.yhda.ui.activities.home.pay.ReceiptActivity.DataHandler dataHandler$$4;
    int int$$1 = parcel$$2.readInt();
    // A number already in the map refers back to an object read earlier in this parcel. A number
    // still marked reserved raises ParcelerRuntimeException instead.
    if (identityMap$$1.containsKey(int$$1)) {
      if (identityMap$$1.isReserved(int$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      dataHandler$$4 = (com.dorriza.yhda.ui.activities.home.pay.ReceiptActivity.DataHandler) identityMap$$1.get(int$$1);
    } else {
      // The object is created and stored under a reserved slot before its fields are read, so
      // nested references to it can resolve during the read.
      int identity$$2 = identityMap$$1.reserve();
      dataHandler$$4 = new com.dorriza.yhda.ui.activities.home.pay.ReceiptActivity.DataHandler();
      identityMap$$1.put(identity$$2, dataHandler$$4);
      // Reads must follow write's order exactly: the money marker and string, then user, then
      // keyboardIsShow's markers and value.
      dataHandler$$4.money = parcel$$2.readInt() < 0
          ? null : new ObservableField<String>(parcel$$2.readString());
      dataHandler$$4.user = (com.dorriza.yhda.model.User) parcel$$2.readSerializable();
      // Java evaluates the outer readInt before the inner ones, so the nested ternary consumes the
      // field marker, the Boolean marker and the value in the order write produced them. For
      // example, 1, 1, 0 rebuilds a field holding false.
      dataHandler$$4.keyboardIsShow = parcel$$2.readInt() < 0
          ? null : new ObservableField<Boolean>(parcel$$2.readInt() < 0
          ? null : parcel$$2.readInt() == 1);
      // Also registers the object under the number read from the parcel, which is the key later
      // back-references use.
      identityMap$$1.put(int$$1, dataHandler$$4);
    }
    return dataHandler$$4;
  }

  public static final android.os.Parcelable.Creator<com.dorriza.yhda.ui.activities.home.pay.ReceiptActivity$DataHandler$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.dorriza.yhda.ui.activities.home.pay.ReceiptActivity$DataHandler$$Parcelable>() {


    @Override
    public com.dorriza.yhda.ui.activities.home.pay.ReceiptActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new com.dorriza.yhda.ui.activities.home.pay.ReceiptActivity$DataHandler$$Parcelable[size];
    }

    @Override
    public com.dorriza.yhda.ui.activities.home.pay.ReceiptActivity$DataHandler$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      // Each unparcel starts with an empty identity map, so back-references never cross parcels.
      return new com.dorriza.yhda.ui.activities.home.pay.ReceiptActivity$DataHandler$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
    }
  };
}
