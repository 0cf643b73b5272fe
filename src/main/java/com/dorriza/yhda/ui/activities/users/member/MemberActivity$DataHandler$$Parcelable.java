/*
 * Saves a MemberActivity.DataHandler to an Android Parcel and rebuilds it from one. writeToParcel
 * and the CREATOR each start a fresh IdentityCollection and hand off to the static write and read
 * methods. Those two must walk the fields in the same order: an identity key, then normal,
 * isNormal, boZuan, vip and user. Each nullable field is preceded by a 1 or -1 marker, so read
 * knows whether a value follows. An object already recorded in the same pass is written as its key
 * alone, and read then returns the instance already stored under that key.
 */
package com.dorriza.yhda.ui.activities.users.member;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MemberActivity$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<MemberActivity.DataHandler>
{

  /**
   * The wrapped instance, kept as given by the constructor or by read, and returned by getParcel.
   */
  private MemberActivity.DataHandler dataHandler;
  /**
   * The Android Parcelable factory, which rebuilds the wrapper from a Parcel.
   */
  public final static Parcelable.Creator<MemberActivity$DataHandler$$Parcelable> CREATOR = new Creator<MemberActivity$DataHandler$$Parcelable>() {


    @SuppressWarnings({
        "unchecked"
    })
    @Override
    public MemberActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
      return new MemberActivity$DataHandler$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public MemberActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new MemberActivity$DataHandler$$Parcelable[size] ;
    }

  }
  ;

  public MemberActivity$DataHandler$$Parcelable(MemberActivity.DataHandler dataHandler) {
    this.dataHandler = dataHandler;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(dataHandler, parcel, flags, new IdentityCollection());
  }

  /**
   * Example of the int and value sequence for a new object with normal set, isNormal holding true,
   * boZuan null and vip 1: key, 1, normal's value, 1, 1, 1, -1, 1, then user. read consumes
   * exactly this sequence.
   */
  public static void write(MemberActivity.DataHandler dataHandler, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey yields -1 for an object not yet recorded in this pass; a repeat is written as its
    // existing key with no fields.
    int identity = identityMap .getKey(dataHandler);
    if (identity != -1) {
      parcel .writeInt(identity);
    } else {
      parcel .writeInt(identityMap .put(dataHandler));
      if (dataHandler .normal == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeSerializable(((com.dorriza.yhda.model.MemberLevel)dataHandler .normal.get()));
      }
      if (dataHandler .isNormal == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        // isNormal needs two markers, one for the field and one for the Boolean it holds, because
        // either can be null.
        if (dataHandler .isNormal.get() == null) {
          parcel .writeInt(-1);
        } else {
          parcel .writeInt(1);
          parcel .writeInt(((boolean)dataHandler .isNormal.get()) ? 1 : 0);
        }
      }
      if (dataHandler .boZuan == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeSerializable(((com.dorriza.yhda.model.MemberLevel)dataHandler .boZuan.get()));
      }
      // vip is a primitive int and always written. user has no marker and is passed to
      // writeSerializable even when null.
      parcel .writeInt(dataHandler .vip);
      parcel .writeSerializable(dataHandler .user);
    }
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public MemberActivity.DataHandler getParcel() {
    return dataHandler;
  }

  /**
   * Consumes values in the order write produced them. Any change to one method's field order must
   * be made in the other.
   */
  public static MemberActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
    MemberActivity.DataHandler dataHandler;
    int identity = parcel .readInt();
    // A key seen earlier in this pass means the object was already rebuilt, so the stored instance
    // is reused instead of reading fields.
    if (identityMap .containsKey(identity)) {
      // A key that is still only reserved points to an object whose fields are being read right
      // now, so the graph cannot be finished.
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        dataHandler = ((MemberActivity.DataHandler) identityMap .get(identity));
      }
    } else {
      // The empty instance is registered under a reserved slot before any fields are read. Its
      // final identity key is stored once all fields are set.
      int reservation = identityMap .reserve();
      dataHandler = new MemberActivity.DataHandler();
      identityMap .put(reservation, dataHandler);
      android.databinding.ObservableField<com.dorriza.yhda.model.MemberLevel> normalField;
      if ((parcel .readInt()) < 0) {
        normalField = null;
      } else {
        normalField = new android.databinding.ObservableField<com.dorriza.yhda.model.MemberLevel>(((com.dorriza.yhda.model.MemberLevel)parcel .readSerializable()));
      }
      dataHandler .normal = normalField;
      android.databinding.ObservableField<java.lang.Boolean> isNormalField;
      if ((parcel .readInt()) < 0) {
        isNormalField = null;
      } else {
        java.lang.Boolean isNormalValue = null;
        if ((parcel .readInt()) < 0) {
          isNormalValue = null;
        } else {
          // Any stored int other than 1 reads back as false, which matches write's 1/0 encoding.
          isNormalValue = (parcel .readInt() == 1);
        }
        isNormalField = new android.databinding.ObservableField<java.lang.Boolean>(isNormalValue);
      }
      dataHandler .isNormal = isNormalField;
      android.databinding.ObservableField<com.dorriza.yhda.model.MemberLevel> boZuanField;
      if ((parcel .readInt()) < 0) {
        boZuanField = null;
      } else {
        boZuanField = new android.databinding.ObservableField<com.dorriza.yhda.model.MemberLevel>(((com.dorriza.yhda.model.MemberLevel)parcel .readSerializable()));
      }
      dataHandler .boZuan = boZuanField;
      dataHandler .vip = parcel .readInt();
      dataHandler .user = ((com.dorriza.yhda.model.User) parcel .readSerializable());
      identityMap .put(identity, dataHandler);
    }
    return dataHandler;
  }

}
